/*
 * Sends one local notification and returns the client id generated for it. Bookkeeping runs first:
 * counters and the instance work request, then the saved information. Only after that is the
 * notification posted with the message, topic, sound and channel from the notification data. The
 * template's entity type and id become the tap action and its value.
 */
package notification.usecase

import app.di.StringGenerator
import app.notification.NotificationTemplateData
import de.elmenex.messeapp.core.business.domain.model.EntityType
import de.elmenex.messeapp.core.gcm.AppNotificationManager
import javax.inject.Inject
import app.notification3.NotificationData

class SendNotification @Inject constructor(
    private val notificationManager: AppNotificationManager,
    private val updateNotificationInformation: UpdateNotificationInformation,
    private val saveNotificationInformation: SaveNotificationInformation,
    private val uuidProvider: StringGenerator,
) {

    suspend operator fun invoke(
        notificationData: NotificationData,
        templateData: NotificationTemplateData,
    ): String {

        // The same id links the update step, the saved record and the returned value.
        val clientId = uuidProvider.generate()

        updateNotificationInformation.invoke(
            templateData = templateData,
            clientId = clientId,
        )

        // store notification information
        saveNotificationInformation.invoke(
            templateData = templateData,
            clientId = clientId,
        )

        // Null when either the entity type or its action type is null, and that null is passed on
        // as the action.
        val notificationAction = templateData.entityType?.actionType?.typeName

        notificationManager.sendNotification(
            title = null,
            text = notificationData.message,
            topicId = notificationData.topicId,
            notificationAction = notificationAction,
            notificationActionValue = templateData.entityId,
            playSound = notificationData.playSound,
            channelId = notificationData.channelId,
        )

        return clientId
    }
}
