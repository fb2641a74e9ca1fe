/*
 * markRead passes the notification id to the repository's searchByName and returns its result as
 * is.
 */
package notification2

import app.notification.Result
import app.repository2.ExhibitorDataSource
import javax.inject.Inject

class NotificationMarker @Inject constructor(
  private val notificationRepository: ExhibitorDataSource
) {
  suspend fun markRead(notificationId: String): Result<Any, Unit> {
    return notificationRepository.searchByName(notificationId)
  }
}
