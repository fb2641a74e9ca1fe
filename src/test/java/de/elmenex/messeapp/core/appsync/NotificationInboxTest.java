package de.elmenex.messeapp.core.appsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.match.backend.BackendHelper;
import app.match.backend.LoginResult;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import app.fragment.NotificationListFragment;
import de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;
import notifications.NotificationItemUi;
import notifications.NotificationListAction;
import notifications.NotificationListState;
import standin.appsync.AppSyncStandIn;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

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
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);

        // the user's inbox on the AppSync side, before the login fetches it
        String me = ms.addProfile("ben@example.org", "Ben", "Bauer", "Acme");
        AppSyncStandIn.INSTANCE.getBackend().addNotification(me, "{\"title\":\"Welcome\",\"text\":\"Welcome to the fair\",\"clientId\":\"n-1\"}", "LOCAL");
        AppSyncStandIn.INSTANCE.getBackend().addNotification(me, "{\"title\":\"Talk\",\"text\":\"Your talk starts soon\",\"clientId\":\"n-2\"}", "LOCAL");

        signIn(ms, "ben@example.org");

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

    static void signIn(MatchServer ms, String email) throws Exception {
        BackendHelper.INSTANCE.initialize();
        await(() -> BackendHelper.INSTANCE.getMatchApi().getAppDeviceData() != null);
        AtomicReference<Object> result = new AtomicReference<>();
        BackendHelper.INSTANCE.fetchDataPrivacyDocCallback(doc -> { result.set(doc); return null; });
        await(() -> result.get() != null);
        result.set(null);
        BackendHelper.INSTANCE.registerMatchProfile(email, null, data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        result.set(null);
        BackendHelper.INSTANCE.connectMatchProfile(ms.activationToken(email), data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        assertTrue(BackendHelper.INSTANCE.checkLoggedIn());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // the main looper's clock moves on with the time waited (delays posted on the main thread run)
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
