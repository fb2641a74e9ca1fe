/*
 * Checks that the route planner's fair info page displays an address written to the database
 * beforehand. The test starts the androidx startup provider, stores one Exhibitor record in a
 * transaction, opens the page through the page manager, then sets up whatever activity that
 * opening started, or keeps the host activity if none was started, and searches its window for the
 * address.
 */
package app.routing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.routing.edge.Exhibitor;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.stuttgart.StandInBrandingApplication;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J22: the route planner's fair info page opens (its fragment injected through its Hilt base) and shows the fairground's address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class RoutingInfoTest {
    @Test
    public void fairInfoShowsTheFairgroundAddress() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            // The record's id "fair" and address "Fair square 1" are what the page must find; only
            // the address is asserted.
            realm.executeTransaction(r -> {
                Exhibitor fair = new Exhibitor();
                fair.id = "fair";
                fair.setTitle("Trade fair centre");
                fair.setAddress("Fair square 1");
                r.insertOrUpdate(fair);
            });
        }

        // The host is the activity searched when opening the page starts no new activity.
        Activity host = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getRoutingFairInfoFragmentBuilder().build().open();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A started activity is rebuilt from its recorded intent, so it receives the same class
        // and extras the app sent.
        Activity activity = next == null ? host : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        SampleContent.settle();
        View root = activity.getWindow().getDecorView();
        // The failure message carries every text the window shows, so a failed run reveals what
        // the page did display.
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "Fair square 1"));
    }
}
