/*
 * Builds NotificationData from a template's text, the topic currently selected in TopicManager and
 * a fixed channel name.
 */
package app.notification5

import app.notification.NotificationTemplateData
import app.notification3.NotificationData
import de.elmenex.messeapp.core.TopicManager
import javax.inject.Inject

class GeoFencingDataToNotificationDataMapper @Inject constructor(
    private val topicManager: TopicManager,
) {
    fun createNotification(origin: NotificationTemplateData): NotificationData
    {
        // The topic is resolved on each call, so it is the one selected when the notification is
        // built.
        val currentTopicId = topicManager.resolveSelectedTopic().topicId
        return NotificationData(
            origin.text,
            currentTopicId,
            "DefaultAppNotificationChannel",
        )
    }
}
