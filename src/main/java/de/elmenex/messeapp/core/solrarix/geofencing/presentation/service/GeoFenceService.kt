/*
 * Runs a foreground service. A start command posts an ongoing notification and asks the geofencing
 * controller for geofences, and a stop command leaves the foreground and stops the service.
 * onCreate registers the notification channel that buildNotification posts to, and Android calls
 * it before onStartCommand. The notification opens the main activity with the selected topic. Its
 * stop action sends an intent back into onStartCommand. The controller, clock and topic manager
 * are lateinit injected fields, so reading them before injection throws.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.presentation.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import app.geofence2.GeoFenceEvent
import app.geofencing.GeoFencingController
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.DrawableIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.TopicManager
import icons.IconIds
import javax.inject.Inject

@Keep
internal class GeoFenceService : GeoFenceServiceBase() {

    @Inject lateinit var geoFencingManager: GeoFencingController
    /**
     * The clock value, cut to its low 32 bits by toInt, becomes the content PendingIntent's
     * request code, so notifications built at different times get separate intents.
     */
    @Inject lateinit var provideCurrentTime: () -> Long
    @Inject lateinit var topicManager: TopicManager

    private fun buildNotification(): NotificationCompat.Builder {
        val intent = Intent(this, AppHolder.instance.mainActivityClass)
        intent.apply {
            action = "main_action"
            // starts the activity in a new, cleared task
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("Extra.ActionType", "solrarix")
            putExtra("Extra.ActionParam", "")
            // The topic is read each time the notification is built, so it follows the current
            // selection.
            putExtra("Extra.TopicId", topicManager.resolveSelectedTopic().topicId)
        }

        // The channel id must match the one registered in onCreate, or the notification has no
        // channel to post to.
        val builder = NotificationCompat.Builder(this, "location_based_marketing")
            .setContentTitle(resources.getString(StringIds.notificationTitle))
            .setTicker(resources.getString(StringIds.notificationTicker))
            .setSmallIcon(DrawableIds.notificationSmallIcon)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(
                    /* context = */ this,
                    /* requestCode = */ provideCurrentTime().toInt(),
                    /* intent = */ intent,
                    /* flags = */ PendingIntent.FLAG_IMMUTABLE
                )
            )
            .addAction(
                IconIds.icon,
                resources.getString(StringIds.stopPositioningAction),
                buildPendingIntentWithAction("stop_positioning_action")
            )
        return builder
    }

    /**
     * Targets this service, so tapping the action delivers its action string to onStartCommand;
     * with request code 0, calls with the same action resolve to one shared PendingIntent.
     */
    private fun buildPendingIntentWithAction(action: String): PendingIntent {
        val intent = Intent(this, GeoFenceService::class.java)
        intent.action = action
        return PendingIntent.getService(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    @SuppressLint("NewApi")
    override fun onCreate() {
        super.onCreate()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
            /* id = */ "location_based_marketing",
            /* name = */ resources.getString(StringIds.notificationChannelName),
            /* importance = */ NotificationManager.IMPORTANCE_LOW
        )
        // Re-creating a channel with an existing id updates it rather than adding a duplicate.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent, as after a sticky restart, or an unknown action falls to the else branch.
        when (intent?.action) {
            "startForeground" -> {
                startForeground(101, buildNotification().build())
                geoFencingManager.onEvent(GeoFenceEvent.OnGeoFencesRequested())
                // Asks the system to recreate the service if it is killed.
                return START_STICKY
            }

            "stop_positioning_action",
            "stopForeground" -> {
                // Passing true also removes the ongoing notification.
                stopForeground(true)
                stopSelf()
            }

            else -> super.onStartCommand(intent, flags, startId)
        }
        // Every branch except startForeground returns the base class result from here.
        return super.onStartCommand(intent, flags, startId)
    }
}
