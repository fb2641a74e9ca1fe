/*
 * Reports stored conversions whose data matches the given consent texts and retries the failures
 * after a growing delay. Each round loads all conversions, skips unread premium ones, reports the
 * rest against the selected topic, and clears each one that succeeds. retryCount belongs to the
 * instance and only ever grows, so the attempt cap covers all calls on one object.
 */
package app.consent.service

import de.elmenex.messeapp.core.TopicManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.notification.local.MagazineStore
import app.notification.Conversion
import app.notification.Result
import app.notification.Shared
import app.notification.failure
import app.notification.getOrElse
import app.notification.isSuccess
import app.notification.map
import app.notifications.ConversionRepository

class ReportPotentialConversions @Inject constructor(
    private val conversionRepository: ConversionRepository,
    private val notificationLocalService: MagazineStore,
    private val topicManager: TopicManager
) {
    private var retryCount = 0

    suspend fun reportConversions(consentTexts: List<String>): Result<Any, Unit> {
        // After four failing rounds the count reaches 4 and the next call fails without reporting;
        // the waits before it were 500, 1000, 1500 and 2000 ms.
        if (retryCount == 4) {
            return failure(Shared.INSTANCE)
        }

        return conversionRepository.getConversions().map { conversions ->

            val currentTopicId = topicManager.resolveSelectedTopic().topicId
            // Texts with no matching conversion, and skipped premium ones, produce no result, so
            // they are never retried.
            val results = consentTexts.mapNotNull { consentText ->
                conversions.find { it.data == consentText }?.let { conversion ->
                    if (conversion.isPremium && !hasReadNotification(conversion)) {
                        null
                    } else {
                        reportConversion(currentTopicId, conversion, consentText)
                    }
                }
            }
            val allSuccessful = results.all { it.isSuccess }

            if (allSuccessful) {
                return@map
            }

            // A failed report carries its consent text, and dropping blanks leaves only those
            // texts for the retry.
            val resultsErrors = results.map { it.getOrElse("") }
            val nonEmptyResultErrors = resultsErrors.filterNot { it.isBlank() }

            // Retry the failed ones after a delay that grows with each attempt
            retryCount++
            delay(retryCount * 500L)

            reportConversions(nonEmptyResultErrors)
        }
    }

    private suspend fun hasReadNotification(conversion: Conversion): Boolean {
        // A failed load counts as unread, which skips the premium conversion.
        return when (val result = notificationLocalService.loadEdition(conversion.notificationId)) {
            is Result.Success -> {
                val lastReading = result.value.isDismissed
                lastReading
            }
            is Result.Failure -> {
                false
            }
        }
    }

    private suspend fun reportConversion(topicId: String, conversion: Conversion, consentText: String): Result<String, Unit> {
        // Only success clears the stored conversion, so a retry can find a failed one again.
        val result = conversionRepository.reportNotificationTemplateConversion(topicId, conversion.templateId, conversion.isPremium)
        return when (result) {
            is Result.Failure -> failure(consentText)
            is Result.Success -> {
                conversionRepository.clearConversion(conversion.id)
                result
            }
        }
    }
}
