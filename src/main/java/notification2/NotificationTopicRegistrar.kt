/*
 * Submits a template update to the local notification repository. It pairs the currently selected
 * topic with the requested topic name and sends a usage record built from the device id, the
 * profile id and the caller's text, client id and confirmation time.
 */
package notification2

import app.notifications.LocalNotificationRepository
import app.match.backend.MatchRepository
import app.match.backend.UserProfileStore
import app.notification.NotificationTemplateUsageData
import app.notification.Result
import app.util.valueOrZero
import de.elmenex.messeapp.core.TopicManager
import javax.inject.Inject

class NotificationTopicRegistrar
@Inject
constructor(
    private val localNotificationRepository: LocalNotificationRepository,
    private val topicManager: TopicManager,
    private val userProfileHelper: UserProfileStore,
    private val backendCommunicator: MatchRepository,
) {
  suspend fun registerTopic(
      topicName: String,
      clientId: String,
      text: String,
      confirmedAt: String,
  ): Result<Any, Unit> {
    val currentTopicName = topicManager.resolveSelectedTopic().topicId
    // A missing device record or a non-numeric id such as "abc" reaches valueOrZero as null.
    val deviceId: Int =
        valueOrZero(backendCommunicator.getAppDeviceData()?.id?.toIntOrNull())
    // This is null when no profile is stored, and it is passed on as is.
    val usrName: String? = userProfileHelper.readProfile()?.id

    return localNotificationRepository.submitTemplateUpdate(
        currentTopicName,
        topicName,
        NotificationTemplateUsageData(
            deviceId,
            usrName,
            text,
            clientId,
            confirmedAt,
        ),
    )
  }
}
