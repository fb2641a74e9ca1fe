package de.elmenex.messeapp.core.gcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import app.context.ContextProvider
import com.google.firebase.FirebaseApp
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.DrawableIds
import de.elmenex.messeapp.core.R

/**
 * The app's notification manager: initialises Firebase and posts notifications on the channel
 * they name, with the extras the topic picker reads (Extra.TopicId, Extra.ActionType,
 * Extra.ActionParam).
 */
class PushHandler(private val contextProvider: ContextProvider) : AppNotificationManager {

    override fun initFirebase() {
        // Returns null when the app has no Firebase options; notifications still work then.
        if (FirebaseApp.initializeApp(contextProvider.context) == null) {
            Log.i("PushHandler", "no Firebase options, push messaging stays off")
        }
    }

    override fun sendNotification(
        title: String?,
        text: String,
        topicId: String,
        notificationAction: String?,
        notificationActionValue: String?,
        playSound: Boolean,
        channelId: String,
    ) {
        val context = contextProvider.context
        val intent = Intent(context, AppHolder.instance.mainActivityClass).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("Extra.TopicId", topicId)
            notificationAction?.let { putExtra("Extra.ActionType", it) }
            notificationActionValue?.let { putExtra("Extra.ActionParam", it) }
        }
        // The current time is both request code and notification id, so notifications don't
        // replace each other.
        val id = System.currentTimeMillis().toInt()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(
                channelId,
                channelId,
                if (playSound) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_LOW
            )
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(DrawableIds.notificationIcon)
            .setContentTitle(title ?: context.getString(R.string.app_name))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSilent(!playSound)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE))
        manager.notify(id, builder.build())
    }
}
