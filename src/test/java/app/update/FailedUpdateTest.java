package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.model.MatchEntity;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import events.UpdateFinishedEvent;
import io.realm.Realm;
import standin.keystore.AndroidKeyStoreProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * J4: a full update whose downloads fail (content server gone) ends as failed: the finished event
 * carries no success, the user sees the update-failed message, and the loaded content stays.
 */
@RunWith(RobolectricTestRunner.class)
public class FailedUpdateTest {
    public static class Finished {
        volatile UpdateStatusSet result;

        @Subscribe
        public void onFinished(UpdateFinishedEvent event) {
            result = event.getResult();
        }
    }

    private static UpdateStatusSet fullUpdate(UpdateManager updates, Finished finished) throws Exception {
        finished.result = null;
        assertTrue(updates.startFullUpdate());
        for (int i = 0; i < 600 && finished.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull("update finished", finished.result);
        return finished.result;
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        AndroidKeyStoreProvider.install();
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        ShadowStatFs.registerStats(new java.io.File(AppUtils.getFilesPath()).getParentFile(), 100_000, 100_000, 100_000);
        Finished finished = new Finished();
        EventBus.getDefault().register(finished);
        UpdateManager updates = AppHolder.getDatabase().getUpdateManager();

        assertTrue("first update succeeded", fullUpdate(updates, finished).isSuccess());
        cs.stop();
        UpdateStatusSet second = fullUpdate(updates, finished);
        assertFalse("failed update reported", second.isSuccess());
        assertEquals(AppUtils.resString(de.elmenex.messeapp.core.StringIds.UPDATE_FAILED), ShadowToast.getTextOfLatestToast());
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertNotNull(realm.where(MatchEntity.class).equalTo("realmId", "o1").findFirst());
        }
    }
}
