/*
 * Checks that a refreshed push token reaches the server. MatchSession starts a match server and
 * logs a user in, and the app device id is read from the backend's match API. Robolectric then
 * builds and creates the messaging service, and the test calls onNewToken on it directly. The
 * shared await waits until the server stores that token under the same device id, and then the
 * server is stopped.
 */
package de.elmenex.messeapp.core.gcm;

import static de.elmenex.stuttgart.MatchSession.await;

import app.match.backend.BackendHelper;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J31: a new Firebase registration token, handed to the app's messaging service, reaches the logged-in app device on the match server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class FcmNewTokenTest {
    @Test
    public void newTokenReachesTheAppDevice() throws Exception {
        MatchServer ms = MatchSession.start();
        MatchSession.logIn(ms, "push@example.com");
        String device = BackendHelper.INSTANCE.getMatchApi().getAppDeviceData().getId();

        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        service.onNewToken("fcm-token-2");

        await(() -> "fcm-token-2".equals(ms.pushToken(device)));
        ms.stop();
    }
}
