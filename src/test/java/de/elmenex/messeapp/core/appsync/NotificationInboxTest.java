/*
 * Checks the notification inbox against two notifications placed on the AppSync backend before
 * login. The start page's bell badge must show 2. Tapping the bell opens the inbox page in a main
 * activity, and its ViewModel lists both with the mark-all-as-read text. Clicking each item
 * through ViewModel events must hide that text, keep both items and hide the badge. The badge and
 * content helpers read fresh state on every call, so they fit inside await conditions.
 */
package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import app.fragment.NotificationListFragment;
import de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import notifications.NotificationItemUi;
import notifications.NotificationListAction;
import notifications.NotificationListState;
import standin.appsync.AppSyncStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J36: the start page's bell opens the inbox, which lists the user's AppSync notifications with an unread mark; its badge counts the unread ones; reading the last unread one clears both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class NotificationInboxTest {
    @Test
    public void inboxListsNotificationsAndMarksThemRead() throws Exception {
        // The sample content server is loaded first, and the match server is started behind it.
        ContentServer cs = SampleContent.load();
        MatchServer ms = MatchSession.startBehind(cs);

        // the user's inbox on the AppSync side, before the login fetches it
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        // Each notification's payload is a JSON string with a title, a text and a distinct
        // clientId; both start unread.
        AppSyncStandIn.INSTANCE.getBackend().addNotification(me, "{\"title\":\"Welcome\",\"text\":\"Welcome to the fair\",\"clientId\":\"n-1\"}", "LOCAL");
        AppSyncStandIn.INSTANCE.getBackend().addNotification(me, "{\"title\":\"Talk\",\"text\":\"Your talk starts soon\",\"clientId\":\"n-2\"}", "LOCAL");

        // The login is what fetches the inbox, which is why the notifications were added before
        // it.
        MatchSession.logIn(ms, "ben@example.org");

        // the main screen's start page: its inbox bell opens the inbox page in the main activity
        BrandingDashboardActivity_ main = Robolectric.buildActivity(BrandingDashboardActivity_.class).setup().get();
        // Lets the dashboard's pending work run before the badge is checked.
        SampleContent.settle();
        // the bell's badge counts the notifications the login fetched before the inbox is opened
        await(() -> badge(main) != null && badge(main).getVisibility() == View.VISIBLE && "2".contentEquals(badge(main).getText()));
        // The bell's click only records a started activity; the inbox activity is then built from
        // that intent.
        main.findToolbar().findViewById(ViewIds.notificationMenuItem).performClick();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The inbox page is expected in the container named by getHeaderLayoutId.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(activity.getHeaderLayoutId());
        assertTrue(String.valueOf(page), page instanceof NotificationListFragment);
        // The provider keyed to the page returns that page's NotificationListViewModel.
        NotificationListViewModel vm = new ViewModelProvider(page).get(NotificationListViewModel.class);
        // Both notifications must be listed before the content is captured.
        await(() -> content(vm) != null && content(vm).getItems().size() == 2);
        NotificationListState.Content content = content(vm);
        // The mark-all-as-read text is shown while unread notifications exist.
        assertTrue(content.getShouldShowMarkAllAsReadText());
        // the fetched notifications are counted on the bell's badge
        await(() -> badge(main).getVisibility() == View.VISIBLE && "2".contentEquals(badge(main).getText()));

        // Iterates the content captured above, so state updates made by the clicks do not change
        // the items being walked.
        for (NotificationItemUi item : content.getItems()) {
            vm.handleEvent(new NotificationListAction.OnNotificationItemClick(item));
        }
        // Once both are read, the state no longer asks for the mark-all-as-read text.
        await(() -> content(vm) != null && !content(vm).getShouldShowMarkAllAsReadText());
        // Reading a notification keeps it in the list; only its unread state changes.
        assertEquals(2, content(vm).getItems().size());
        // With no unread notifications left, the badge is hidden entirely rather than showing 0.
        await(() -> badge(main).getVisibility() == View.GONE);
    }

    /**
     * Looked up on every call, so it finds a badge inflated after the first call; returns null
     * while the toolbar has no such view.
     */
    private static TextView badge(BrandingDashboardActivity_ main) {
        return main.findToolbar().findViewById(ViewIds.notificationBadge);
    }

    private static NotificationListState.Content content(NotificationListViewModel vm) {
        NotificationListState s = vm.getState().getValue().getNotificationListState();
        // Any state other than Content yields null, which the await conditions treat as not ready
        // yet.
        return s instanceof NotificationListState.Content ? (NotificationListState.Content) s : null;
    }
}
