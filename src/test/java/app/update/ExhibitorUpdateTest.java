package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import events.UpdateFinishedEvent;
import standin.keystore.AndroidKeyStoreProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** J4: a full data update of the sample topic fills the content realm from the content server. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorUpdateTest {
    public static class Finished {
        volatile UpdateStatusSet result;

        @Subscribe
        public void onFinished(UpdateFinishedEvent event) {
            result = event.getResult();
        }
    }

    @Test
    public void fullUpdateStoresTheSampleExhibitors() throws Exception {
        AndroidKeyStoreProvider.install();
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        // the sample topic chosen, as the topic picker does
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        // the device has room for the downloads (Robolectric's file system reports no free space)
        ShadowStatFs.registerStats(new java.io.File(AppUtils.getFilesPath()).getParentFile(), 100_000, 100_000, 100_000);

        Finished finished = new Finished();
        EventBus.getDefault().register(finished);
        UpdateManager updates = AppHolder.getDatabase().getUpdateManager();
        assertTrue(updates.startFullUpdate());
        for (int i = 0; i < 600 && finished.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull("update finished", finished.result);
        assertTrue("update succeeded", finished.result.isSuccess());

        try (ExhibitorRepository exhibitors = ExhibitorRepository.builder().build()) {
            MatchEntity acme = exhibitors.findByRealmId("o1");
            assertNotNull(acme);
            assertEquals("Acme Tools GmbH", acme.getName());
            assertNotNull(exhibitors.findByRealmId("o2"));
        }
    }
}
