/*
 * Turns a domain Notification into a LocalNotification by first looking up its template through
 * RemoteItemService by templateId, then copying the notification's fields onto a new
 * LocalNotification inside map on the returned Result.
 */
package mapper

import javax.inject.Inject
import app.localnotification.LocalNotification
import app.notification3.Notification
import app.notification.Result
import app.notification.map
import app.data4.RemoteItemService

class DomainToLocalNotificationMapper @Inject constructor(
    private val localNotificationService: RemoteItemService
) {
    suspend fun map(domain: Notification): Result<Any, LocalNotification> = localNotificationService.getById(domain.templateId)
        .map { template ->
            LocalNotification().apply {
                realmId = domain.id
                notificationText = domain.notificationText
                scheduledTime = domain.notificationTimestamp
                // isRead is stored as isDismissed and pending as isScheduled.
                isDismissed = domain.isRead
                isScheduled = domain.pending
                typeName = domain.entityType?.name
                subtitle = domain.entityId
                this.template = template
            }
        }
}
