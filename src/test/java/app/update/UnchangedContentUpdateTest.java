package app.update;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.model.MatchEntity;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J4: a second full update with nothing changed on the server skips the unchanged sections (same
 * ETag as stored): an exhibitor removed locally after the first update is not parsed in again.
 */
@RunWith(RobolectricTestRunner.class)
public class UnchangedContentUpdateTest {
    @Test
    public void secondUpdateSkipsUnchangedSections() throws Exception {
        ContentServer cs = SampleContent.start();

        assertTrue("first update succeeded", SampleContent.fullUpdate().isSuccess());
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            realm.executeTransaction(r -> r.where(MatchEntity.class).equalTo("realmId", "o2").findFirst().deleteFromRealm());
        }

        assertTrue("second update succeeded", SampleContent.fullUpdate().isSuccess());
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertNotNull(realm.where(MatchEntity.class).equalTo("realmId", "o1").findFirst());
            assertNull("unchanged exhibitors not parsed again", realm.where(MatchEntity.class).equalTo("realmId", "o2").findFirst());
        }
    }
}
