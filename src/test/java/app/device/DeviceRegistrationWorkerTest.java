/*
 * Gives the shadowed network validated internet, starts a match session and registers the device,
 * then opens the profile editor. Through the editor's view model it selects one interest and
 * saves, waits with MatchSession.await until the unique work "ManageAppDevice" has finished, and
 * asserts that the run succeeded.
 */
package app.device;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.profile.editor.ProfileEvent;
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileActivity_;
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.List;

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
        // The capabilities go on the active network so that WorkManager's network constraint
        // counts as met.
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        MatchServer ms = MatchSession.start();
        // The device is registered before the save, so the server already knows it when the worker
        // runs.
        MatchSession.registerDevice();

        EditUserProfileActivity_ activity = Robolectric.buildActivity(EditUserProfileActivity_.class).setup().get();
        // Idling runs the activity's posted main-thread setup before the view model is used.
        ShadowLooper.idleMainLooper();
        // A ViewModelProvider scoped to the activity returns the activity-scoped instance,
        // creating it on first request.
        EditUserProfileViewModel vm = new ViewModelProvider(activity).get(EditUserProfileViewModel.class);
        // Events go through handleEvent in order: an interest is picked first, then Save.
        vm.handleEvent(new ProfileEvent.InterestClicked("interest-1"));
        vm.handleEvent(ProfileEvent.Save.INSTANCE);

        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        await(() -> {
            // get() throws checked exceptions, which a lambda for await cannot declare, so they
            // are wrapped.
            try {
                List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("ManageAppDevice").get();
                // An empty list means the work is not queued yet, which counts as not done.
                return !infos.isEmpty() && infos.get(0).getState().isFinished();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The query is repeated after waiting, and only SUCCEEDED passes, so a failed or cancelled
        // run that has finished still fails the test.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosForUniqueWork("ManageAppDevice").get().get(0).getState());
    }
}
