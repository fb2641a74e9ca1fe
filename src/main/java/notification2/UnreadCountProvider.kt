/*
 * Passes the repository's observeCount flow through unchanged; nothing is counted here.
 */
package notification2

import app.repository2.ExhibitorDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UnreadCountProvider @Inject constructor(
  private val notificationRepository: ExhibitorDataSource
) {
  fun observeUnreadCount(): Flow<Int> {
    return notificationRepository.observeCount()
  }
}
