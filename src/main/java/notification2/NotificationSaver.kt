/*
 * Builds a Notification entity from template data and a device id, then writes it through the
 * repository's updateItem, returning the repository's result.
 */
package notification2

import app.notification.NotificationTemplateData
import app.notification.Result
import app.notification3.Notification
import app.repository2.ExhibitorDataSource
import javax.inject.Inject

class NotificationSaver @Inject constructor(
  private val currentTime: () -> Long,
  private val notificationRepository: ExhibitorDataSource
) {
  suspend fun saveNotification(data: NotificationTemplateData, deviceId: String): Result<Any, Unit> {
    val entity = toEntity(data, deviceId)
    return notificationRepository.updateItem(entity)
  }

  /**
   * Arguments are positional, so their order must match the Notification constructor; the clock is
   * read once per call.
   */
  private fun toEntity(data: NotificationTemplateData, deviceId: String): Notification {
    return Notification(
      deviceId,
      data.id,
      data.text,
      currentTime(),
      false,
      true,
      data.entityType,
      data.entityId
    )
  }
}
