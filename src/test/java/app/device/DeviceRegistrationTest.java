/*
 * Starts a match server as HTTP proxy, stores the dev environment and an FCM token, and gives the
 * shadowed connectivity manager a validated internet network. It then calls
 * DeviceSyncScheduler.schedule(), polls the unique work "ManageAppDevice" until it finishes, and
 * checks that the run succeeded and that the server holds exactly one device.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * J31: DeviceSyncScheduler queues ManageAppDeviceWorker under "ManageAppDevice"; WorkManager runs it
 * and the worker registers the app device with the match server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class DeviceRegistrationTest {
    @Test
    public void scheduledWorkerRegistersTheAppDevice() throws Exception {
        // The second argument is the authority under which the startup provider is registered.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                "de.elmenex.messeapp.core.androidx-startup");
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").putString("fcmToken", "fcm-1").apply();

        // the device's network: connected and validated, as WorkManager's NetworkConnectedController needs it
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network so that WorkManager's network
        // tracking sees it as connected.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        new DeviceSyncScheduler(AppHolder.getDatabase().getActivityTracker()).schedule();

        WorkManager wm = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        WorkInfo.State state = null;
        // At most 400 polls of 50 ms, about 20 seconds; state stays null until the unique work is
        // queued.
        for (int i = 0; i < 400; i++) {
            List<WorkInfo> infos = wm.getWorkInfosForUniqueWork("ManageAppDevice").get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
            if (state != null && state.isFinished()) break;
            Thread.sleep(50);
            // Idling the main looper runs WorkManager callbacks posted to the main thread between
            // polls.
            ShadowLooper.idleMainLooper();
        }
        // If the loop ran out, state holds the last value seen, so the failure message shows where
        // the work stopped.
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        // Exactly one device was registered, not zero and not a duplicate.
        assertEquals(1, ms.deviceCount());
        ms.stop();
    }
}
