package de.elmenex.messeapp.core.appsync;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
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

/** J36: the inbox lists the user's AppSync notifications with an unread mark; reading the last unread one clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class NotificationInboxTest {
    @Test
    public void inboxListsNotificationsAndMarksThemRead() throws Exception {
        MatchServer ms = MatchSession.start();

        // the user's inbox on the AppSync side, before the login fetches it
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        AppSyncStandIn.INSTANCE.getBackend().addNotification(me, "{\"title\":\"Welcome\",\"text\":\"Welcome to the fair\",\"clientId\":\"n-1\"}", "LOCAL");
        AppSyncStandIn.INSTANCE.getBackend().addNotification(me, "{\"title\":\"Talk\",\"text\":\"Your talk starts soon\",\"clientId\":\"n-2\"}", "LOCAL");

        MatchSession.logIn(ms, "ben@example.org");

        // the start page's notification icon opens the inbox page in the main activity
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getNotificationListPageBuilder().build().open();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(activity.getHeaderLayoutId());
        assertTrue(String.valueOf(page), page instanceof NotificationListFragment);
        NotificationListViewModel vm = new ViewModelProvider(page).get(NotificationListViewModel.class);
        await(() -> content(vm) != null && content(vm).getItems().size() == 2);
        NotificationListState.Content content = content(vm);
        assertTrue(content.getShouldShowMarkAllAsReadText());

        for (NotificationItemUi item : content.getItems()) {
            vm.handleEvent(new NotificationListAction.OnNotificationItemClick(item));
        }
        await(() -> content(vm) != null && !content(vm).getShouldShowMarkAllAsReadText());
        assertEquals(2, content(vm).getItems().size());
    }

    private static NotificationListState.Content content(NotificationListViewModel vm) {
        NotificationListState s = vm.getState().getValue().getNotificationListState();
        return s instanceof NotificationListState.Content ? (NotificationListState.Content) s : null;
    }
}
