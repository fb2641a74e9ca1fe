/*
 * Runs the news update the way pull to refresh starts it and checks that the RSS source's item is
 * stored. The update manager is asked to start the background update, the service intent it sends
 * is taken from the Robolectric application, and the service is created and given a start command
 * by the test. SampleContent.update wraps these steps and returns the status set, which must
 * report success before stored items are counted.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.update.SampleContent;
import app.update.UpdateStatusSet;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.update.DataUpdateService;
import io.realm.Realm;
import news.NewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: the background news update (DataUpdateService) stores the items of the RSS news source. */
@RunWith(RobolectricTestRunner.class)
public class RssNewsUpdateTest {
    @Test
    public void newsUpdateStoresTheRssItems() throws Exception {
        SampleContent.start();
        // as the news list's pull to refresh does: the manager starts the update service
        UpdateStatusSet result = SampleContent.update(() -> {
            assertTrue(AppHolder.getDatabase().getUpdateManager().startBackgroundNewsUpdate());
            // Robolectric records a started service without running it, so the intent is fetched
            // here and the service is driven below.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DataUpdateService.class.getName(), started.getComponent().getClassName());
            // Flags 0 and start id 1 stand for a single plain start.
            Robolectric.buildService(DataUpdateService.class, started).create().startCommand(0, 1);
        });
        assertTrue("update succeeded", result.isSuccess());

        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            // Exactly one item must match this source and title, so a missing item or a stored
            // duplicate both fail.
            assertEquals(1, realm.where(NewsItem.class).equalTo("newsSource.itemId", "ns-rss")
                    .equalTo("title", "Hall 2 opens a day early").count());
        }
    }
}
