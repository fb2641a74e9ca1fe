package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.data.model.MatchEntity;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J4: a full update whose downloads fail (content server gone) ends as failed: the finished event
 * carries no success, the user sees the update-failed message, and the loaded content stays.
 */
@RunWith(RobolectricTestRunner.class)
public class FailedUpdateTest {
    @Test
    public void failedDownloadIsReported() throws Exception {
        ContentServer cs = SampleContent.start();

        assertTrue("first update succeeded", SampleContent.fullUpdate().isSuccess());
        cs.stop();
        UpdateStatusSet second = SampleContent.fullUpdate();
        assertFalse("failed update reported", second.isSuccess());
        assertEquals(AppUtils.resString(de.elmenex.messeapp.core.StringIds.UPDATE_FAILED), ShadowToast.getTextOfLatestToast());
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertNotNull(realm.where(MatchEntity.class).equalTo("realmId", "o1").findFirst());
        }
    }
}
