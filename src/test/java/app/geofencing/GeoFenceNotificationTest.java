package app.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.geofence3.GeoMessage;
import app.notification.GeoFenceData;
import app.notification.GeoFencingData;
import app.notification.TransitionType;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceService;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37: entering a geofence while the geofence service runs sends the local notification of the
 * template the outbound filters allow; the template they refuse (its end time has passed) is written
 * to the geofence decision log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class GeoFenceNotificationTest {
    @Test
    public void enteringAGeofencePostsTheAllowedTemplate() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        ms.addNotificationTemplate("tpl-old", "ORGANIZATION", "E1", "Last year's offer",
                "{\"geofences\":[{\"id\":\"hall-4\"}],\"credits\":100,\"time-end\":\"2020-01-01T00:00:00Z\"}");
        ms.addNotificationTemplate("tpl-now", "ORGANIZATION", "E42", "Visit Bosch in hall 4",
                "{\"geofences\":[{\"id\":\"hall-4\"}],\"credits\":1}");
        AppUtils.getPrefs().edit().putString("environment", "dev").putBoolean("DEBUG_MODE_ACTIVE", true).apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);

        GeoFenceService service = Robolectric.buildService(GeoFenceService.class,
                new Intent().setAction("startForeground")).create().startCommand(0, 1).get();
        service.getGeoFencingManager().getGeoFencesState().setValue(new GeoFencingData(TransitionType.ENTER,
                Collections.singletonList(new GeoFenceData("hall-4", "Hall 4", null, 48.69, 9.19, null))));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        BooleanSupplier sent = () -> shadowOf(nm).getAllNotifications().stream()
                .anyMatch(n -> "Visit Bosch in hall 4".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))));
        await(sent, 400);

        List<GeoMessage> log = AppHolder.getDatabase().getRealm().where(GeoMessage.class).findAll();
        assertTrue(log.stream().anyMatch(m -> m.getType() == GeoMessage.MessageKind.OUTBOUND
                && m.getMessage().contains("End time lies in the past")));
        ms.stop();
    }

    private static void await(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
