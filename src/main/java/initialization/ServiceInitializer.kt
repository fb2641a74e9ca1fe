package initialization

import app.match.backend.BackendHelper
import com.google.firebase.messaging.RemoteMessage
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.gcm.AppNotificationManager
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject

/**
 * What FcmListenerService does with the Firebase messaging callbacks: a new registration token is
 * stored under "fcmToken", where the app device request reads it, and sent to the match server; a
 * push message is shown as a notification of its topic, carrying its action (NotificationData's
 * fields: message, topicId, channelId, actionType, actionParam, playSound).
 */
class ServiceInitializer(
    private val notificationManager: AppNotificationManager,
    private val topicManager: TopicManager,
) {

    fun onNewToken(token: String) {
        AppUtils.getPrefs().edit().putString("fcmToken", token).apply()
        if (BackendHelper.checkLoggedIn()) {
            BackendHelper.updateAppDevice()
        }
    }

    fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = message.notification
        val text = data["message"] ?: notification?.body ?: return
        val topicId = data["topicId"] ?: topicManager.resolveSelectedTopic().topicId
        notificationManager.sendNotification(
            title = data["title"] ?: notification?.title,
            text = text,
            topicId = topicId,
            notificationAction = data["actionType"],
            notificationActionValue = data["actionParam"],
            playSound = data["playSound"]?.toBoolean() ?: (notification?.sound != null),
            channelId = data["channelId"] ?: notification?.channelId ?: topicId,
        )
    }

    class Factory @Inject constructor(
        private val notificationManager: AppNotificationManager,
        private val topicManager: TopicManager,
    ) {
        fun create(): ServiceInitializer = ServiceInitializer(notificationManager, topicManager)
    }
}
