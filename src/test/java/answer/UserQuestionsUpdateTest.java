package answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import io.realm.Realm;
import matchserver.MatchServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 5, the answer family: the full update of a signed-in visitor stores the match server's user
 * questions with their answer options, and the cache warmer's clean-up through the question and
 * answer option repositories keeps them; a question finds its options through its backlink.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class UserQuestionsUpdateTest {
    @Test
    public void signedInUpdateStoresTheUserQuestions() throws Exception {
        ContentServer cs = SampleContent.start();
        MatchServer ms = MatchSession.startBehind(cs);
        MatchSession.logIn(ms, "hans@example.org");

        assertTrue("update succeeded", SampleContent.fullUpdate().isSuccess());

        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            PatternGroup question = realm.where(PatternGroup.class).equalTo("realmId", "q1").findFirst();
            assertNotNull("user question", question);
            assertEquals("What are you looking for?", question.getText());
            assertEquals(2, question.getMaxCount());
            List<String> options = new ArrayList<>();
            for (PatternEntry option : question.getEntries()) {
                options.add(option.getPosition() + " " + option.getValue());
            }
            Collections.sort(options);
            assertEquals(List.of("1 Suppliers", "2 Customers", "3 Partners"), options);
        }
    }
}
