package de.elmenex.messeapp.core.gcm

/**
 * Starts Firebase messaging for the app and shows the app's notifications (local ones and those
 * that arrive by push). A tap opens the topic picker with the topic and the action as extras.
 */
interface AppNotificationManager {
    fun initFirebase()

    fun sendNotification(
        title: String?,
        text: String,
        topicId: String,
        notificationAction: String?,
        notificationActionValue: String?,
        playSound: Boolean,
        channelId: String,
    )
}
