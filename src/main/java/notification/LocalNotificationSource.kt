/*
 * Supplies local notification templates by forwarding to the repository's loadCategories and
 * returning its Result as is.
 */
package notification

import app.notification.NotificationTemplateData
import app.notification.Result
import app.notifications.LocalNotificationRepository
import javax.inject.Inject

class LocalNotificationSource @Inject constructor (
    private val localNotificationRepository: LocalNotificationRepository
) {
    suspend fun getLocalNotifications():Result<Any, List<NotificationTemplateData>> = localNotificationRepository.loadCategories()
}
