/*
 * Syncs notification templates for the selected topic page by page, starting from the stored
 * last-update timestamp. invoke fetches page 0. paginateCalls then calls itself for each following
 * page until one reports no next page, and only then saves the newest non-blank updatedAt. Any
 * failure is returned at once and leaves the stored timestamp unchanged.
 */
package notification

import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import app.notification.NotificationPaginationData
import app.notification.Result
import app.notification.success
import javax.inject.Inject
import app.notifications.LocalNotificationRepository
import app.text.hasText

class UpdateNotificationTemplates @Inject constructor(
    private val localNotificationRepository: LocalNotificationRepository,
    private val keyValueStorage: KeyedPreferenceStore,
    private val topicManager: TopicManager
){

    /**
     * Holds the latest non-blank updatedAt seen while paging; it is not cleared between
     * invocations.
     */
    private var topicId: String? = null

    /**
     * A stored value without text, including the empty default, is read as null.
     */
    private val lastUpdatedAt: String?
        get() = keyValueStorage.getValue(KeyedPreferenceStore.StoreKey.LATEST_NOTIFICATION_TEMPLATE_UPDATED_AT, "").let {
            if (it.hasText()) it else null
        }

    private suspend fun paginateCalls(paginationData: NotificationPaginationData, currentTopicId: String): Result<Any, NotificationPaginationData> {

        // keep the last non-blank timestamp seen while paging
        topicId = if (paginationData.updatedAt.isNullOrBlank()) topicId else paginationData.updatedAt

        if (!paginationData.hasNext) {
            // we got all!
            keyValueStorage.putValue(KeyedPreferenceStore.StoreKey.LATEST_NOTIFICATION_TEMPLATE_UPDATED_AT, topicId)
            return paginationData.success()
        }

        // Each follow-up request passes the current page's updatedAt and nextPage, while the topic
        // stays the one resolved at the start.
        val result = localNotificationRepository.fetchStatus(paginationData.updatedAt, currentTopicId, paginationData.nextPage)

        return when (result) {
            is Result.Success -> paginateCalls(result.value, currentTopicId)
            is Result.Failure -> result
        }
    }

    suspend operator fun invoke(): Result<Any, NotificationPaginationData> {

        val lastUpdated = lastUpdatedAt

        val currentTopicId = topicManager.resolveSelectedTopic().topicId

        val result = localNotificationRepository.fetchStatus(lastUpdated, currentTopicId, 0)

        return when (result) {
            is Result.Success -> paginateCalls(result.value, currentTopicId)
            is Result.Failure -> result
        }
    }
}
