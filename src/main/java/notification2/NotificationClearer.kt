/*
 * clearAll forwards to the repository's fetchAll and returns that result unchanged.
 */
package notification2

import app.notification.Result
import app.repository2.ExhibitorDataSource
import javax.inject.Inject

class NotificationClearer @Inject constructor(
  private val notificationRepository: ExhibitorDataSource
) {
  suspend fun clearAll(): Result<Any, Unit> {
    return notificationRepository.fetchAll()
  }
}
