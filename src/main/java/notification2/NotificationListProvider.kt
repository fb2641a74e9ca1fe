/*
 * Passes the repository's flow of notification lists through unchanged, with no filtering or
 * mapping here.
 */
package notification2

import app.notification3.Notification
import app.repository2.ExhibitorDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationListProvider @Inject constructor(
  private val notificationRepository: ExhibitorDataSource
) {
  fun observeNotifications(): Flow<List<Notification>> {
    return notificationRepository.observeItems()
  }
}
