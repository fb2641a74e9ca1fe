package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.update.UpdateManager;
import app.update.UpdateStatusSet;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.DataUpdateService;
import events.UpdateFinishedEvent;
import io.realm.Realm;
import news.NewsItem;
import standin.keystore.AndroidKeyStoreProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** J13: the background news update (DataUpdateService) stores the items of the RSS news source. */
@RunWith(RobolectricTestRunner.class)
public class RssNewsUpdateTest {
    public static class Finished {
        volatile UpdateStatusSet result;

        @Subscribe
        public void onFinished(UpdateFinishedEvent event) {
            result = event.getResult();
        }
    }

    @Test
    public void newsUpdateStoresTheRssItems() throws Exception {
        AndroidKeyStoreProvider.install();
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        ShadowStatFs.registerStats(new java.io.File(AppUtils.getFilesPath()).getParentFile(), 100_000, 100_000, 100_000);

        Finished finished = new Finished();
        EventBus.getDefault().register(finished);
        // as the news list's pull to refresh does: the manager starts the update service
        UpdateManager updates = AppHolder.getDatabase().getUpdateManager();
        assertTrue(updates.startBackgroundNewsUpdate());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DataUpdateService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(DataUpdateService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 600 && finished.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull("update finished", finished.result);
        assertTrue("update succeeded", finished.result.isSuccess());

        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertEquals(1, realm.where(NewsItem.class).equalTo("newsSource.itemId", "ns-rss")
                    .equalTo("title", "Hall 2 opens a day early").count());
        }
    }
}
