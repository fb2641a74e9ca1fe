package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.match.backend.BackendHelper;
import app.profile.editor.ProfileEvent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileActivity_;
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J31: an anonymous profile saved in the profile editor schedules the device registration worker
 * (DeviceSyncScheduler), which updates the app device on the match server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class DeviceRegistrationWorkerTest {
    @Test
    public void savedProfileUpdatesTheAppDevice() throws Exception {
        // the device is online: the default network has validated internet (the worker's network constraint)
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);
        BackendHelper.INSTANCE.initialize();
        await(() -> BackendHelper.INSTANCE.getMatchApi().getAppDeviceData() != null);

        EditUserProfileActivity_ activity = Robolectric.buildActivity(EditUserProfileActivity_.class).setup().get();
        ShadowLooper.idleMainLooper();
        EditUserProfileViewModel vm = new ViewModelProvider(activity).get(EditUserProfileViewModel.class);
        vm.handleEvent(new ProfileEvent.InterestClicked("interest-1"));
        vm.handleEvent(ProfileEvent.Save.INSTANCE);

        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        await(() -> {
            try {
                List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("ManageAppDevice").get();
                return !infos.isEmpty() && infos.get(0).getState().isFinished();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosForUniqueWork("ManageAppDevice").get().get(0).getState());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
