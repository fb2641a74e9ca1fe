/*
 * Checks that a geofence entry leads to a notification for the allowed template and a logged
 * refusal for the expired one, then that the stored conversion gets reported. A local match server
 * is started as HTTP proxy with two templates for geofence hall-4, and the app is set to the dev
 * environment with debug mode on. The geofence service is started and an ENTER transition for
 * hall-4 is pushed straight into its manager's state. The test then polls the notification manager
 * and the Realm decision log, waits for two stored conversions, runs the report worker for hall-7,
 * and checks what the server received and what stays stored.
 */
package app.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.geofence3.GeoMessage;
import app.notification.GeoFenceData;
import app.notification.GeoFencingData;
import app.notification.TransitionType;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import conversion.LocalConversion;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceService;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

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
 * to the geofence decision log. The sent template's conversion is stored for its destination geofence, and the
 * conversion report worker reports it to the match server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class GeoFenceNotificationTest {
    @Test
    public void enteringAGeofencePostsTheAllowedTemplate() throws Exception {
        // Runs the androidx.startup initializers declared in the manifest, as a device does at
        // process start, before any app component is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Port 0 lets the system pick a free port, so parallel runs do not clash.
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        // This template has an end time in the past, so the outbound filters refuse it and it must
        // appear only in the decision log, never as a notification.
        ms.addNotificationTemplate("tpl-old", "ORGANIZATION", "E1", "Last year's offer",
                "{\"geofences\":[{\"id\":\"hall-4\"}],\"credits\":100,\"time-end\":\"2020-01-01T00:00:00Z\"}");
        // This template has no end time and names hall-7 as its destination geofence, which is
        // where its conversion is stored later.
        ms.addNotificationTemplate("tpl-now", "ORGANIZATION", "E42", "Visit Bosch in hall 4",
                "{\"geofences\":[{\"id\":\"hall-4\"}],\"credits\":1,\"geofence-destination\":\"hall-7\"}");
        // Written before the service is built, so the service already reads these values when it
        // is created.
        AppUtils.getPrefs().edit().putString("environment", "dev").putBoolean("DEBUG_MODE_ACTIVE", true).apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);

        // Creates the service with the startForeground action, then calls onStartCommand with
        // flags 0 and start id 1, as the system would after startService.
        GeoFenceService service = Robolectric.buildService(GeoFenceService.class,
                new Intent().setAction("startForeground")).create().startCommand(0, 1).get();
        // Setting the state value stands in for a location event. Both templates list hall-4, so
        // both pass through the outbound filters for this single entry.
        service.getGeoFencingManager().getGeoFencesState().setValue(new GeoFencingData(TransitionType.ENTER,
                Collections.singletonList(new GeoFenceData("hall-4", "Hall 4", null, 48.69, 9.19, null))));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf turns a missing text extra into "null", which never matches, so
        // notifications without text are skipped without a NullPointerException.
        BooleanSupplier sent = () -> shadowOf(nm).getAllNotifications().stream()
                .anyMatch(n -> "Visit Bosch in hall 4".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))));
        // 400 rounds of 50 ms allow about 20 seconds for the server round trip and the
        // notification.
        await(sent, 400);

        // try-with-resources closes this Realm instance again, so no open instance is left behind.
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            List<GeoMessage> log = realm.where(GeoMessage.class).findAll();
            // Only an OUTBOUND entry carrying the end-time reason counts, so unrelated log entries
            // cannot satisfy the check.
            assertTrue(log.stream().anyMatch(m -> m.getType() == GeoMessage.MessageKind.OUTBOUND
                    && m.getMessage().contains("End time lies in the past")));
        }

        // the sent template's conversion (regular and premium) is stored for its destination geofence; the report
        // worker, as entering that geofence enqueues it, reports the regular one to the match server and clears it
        await(() -> conversions() == 2, 100);
        // Enqueues the worker directly, with the same unique name and input key that entering
        // hall-7 would use.
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // APPEND_OR_REPLACE appends to an existing chain under this name, or replaces that chain
        // if it failed or was cancelled.
        workManager.beginUniqueWork("ReportConversion", ExistingWorkPolicy.APPEND_OR_REPLACE,
                new OneTimeWorkRequest.Builder(ReportConversionWorker.class).setInputData(new Data.Builder()
                        .putStringArray("reportConversionGeofenceIdsKey", new String[] {"hall-7"}).build()).build()).enqueue();
        await(() -> finished(workManager), 200);
        // The unique name holds this one request, so index 0 is the worker that just ran.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosForUniqueWork("ReportConversion").get().get(0).getState());
        // Only the regular conversion reaches the server; the premium one is not reported.
        assertEquals(Collections.singletonList("tpl-now premium=false"), ms.conversions());
        // One of the two rows remains after the report, the premium conversion that was not sent.
        assertEquals(1, conversions());
        ms.stop();
    }

    /**
     * Opens and closes a fresh Realm on each call, so every poll counts the rows committed so far.
     */
    private static long conversions() {
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            return realm.where(LocalConversion.class).count();
        }
    }

    /**
     * isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the wait also ends on a failure,
     * and the state assertion then shows which one it was. The checked exceptions of get() are
     * rethrown unchecked because a BooleanSupplier cannot throw them.
     */
    private static boolean finished(WorkManager workManager) {
        try {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("ReportConversion").get();
            return !infos.isEmpty() && infos.get(0).getState().isFinished();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks the condition before each 50 ms sleep and runs the queued main-looper tasks after it.
     * The final assertion evaluates the condition once more, so a condition that turns true in the
     * last round still passes.
     */
    private static void await(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
