/*
 * Turns geofence events into notifications, holding each entered geofence for a moderation delay
 * before acting. invoke starts one coroutine per event, which passes each triggered geofence to
 * handleModerationTime. A second event for the same geofence during the delay cancels the pending
 * work. Once the delay passes, the inbound filter runs, templates are refreshed and relevance is
 * synced. The relevant config's template then goes through the outbound filter, and a notification
 * is sent and its id recorded with the consent service. activeModerationJobs is the only state
 * shared across events.
 */
package notification

import app.consent.service.ConsentService
import app.di.DateGenerator
import app.geofence.log.ContentSource
import app.geofence4.GeofenceEvent
import app.notification5.GeoFencingDataToNotificationDataMapper
import app.notification.GeoFenceData
import app.notification.GeoFencingData
import app.notification.NotificationTemplateData
import app.notification.Result
import app.notification.TransitionType
import app.notification.map
import app.notification2.Synchronizer
import app.notifications.RelevanceRepository
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppSettings
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.usecase.SendNotification

@Singleton
class NotificationChain @Inject constructor(
    private val inboundFilterChain: InboundFilterChain,
    private val outboundFilterChain: OutboundFilterChain,
    private val relevanceRepository: RelevanceRepository,
    private val geoFencingDataToNotificationDataMapper: GeoFencingDataToNotificationDataMapper,
    private val sendNotification: SendNotification,
    private val calculateGeoFenceRelevance: Synchronizer,
    private val updateNotificationTemplates: UpdateNotificationTemplates,
    private val appSettings: AppSettings,
    private val addPossibleConversion: ConsentService,
    private val stateMachineLogService: ContentSource,
    private val dateProvider: DateGenerator
) : CoroutineScope by LoggingScopes.newScope("NotificationChain") {

    /**
     * Maps geofence id to its pending moderation job, so a later event for that id can find and
     * cancel it.
     */
    private val activeModerationJobs = ConcurrentHashMap<String, Job>()

    /**
     * Moderation jobs are children of the returned Job, so that Job completes only after they
     * finish, and cancelling it cancels them.
     */
    operator fun invoke(geoFencingData: GeoFencingData): Job {
        return launch(Dispatchers.Default) {
            // Duplicates are dropped, because a repeated id in one event would cancel the job it
            // had just started.
            geoFencingData.triggeredGeoFences.distinct().forEach { geoFenceTarget ->
                handleModerationTime(this, geoFenceTarget, geoFencingData)
            }
        }
    }

    /**
     * Creates a coroutine that stalls for some (predefined) time before handling the filter chain.
     * A second event for a geofence with a pending coroutine cancels that coroutine instead.
     */
    private fun handleModerationTime(
        scope: CoroutineScope,
        geoFenceTarget: GeoFenceData,
        geofencingData: GeoFencingData
    ) {
        // Any transition, ENTER or not, cancels a pending job for this id. For example, ENTER then
        // EXIT within the delay sends nothing, and a later ENTER starts over.
        if (activeModerationJobs.containsKey(geoFenceTarget.id)) {
            activeModerationJobs[geoFenceTarget.id]?.cancel()
            activeModerationJobs.remove(geoFenceTarget.id)
        } else if (geofencingData.geoFenceTransition == TransitionType.ENTER) {
            // Only an ENTER with no pending job for this id starts a moderation job.
            val job = scope.launch {
                delay(appSettings.getRequestTimeoutMs())

                inboundFilterChain.filter().map {
                    updateNotificationTemplates()
                    calculateGeoFenceRelevance.syncItems(geofencingData.triggeredGeoFences)
                    handleIsThereARelevantConfigForGivenId(geoFenceTarget)
                }

                // Also reached when the inbound filter fails, and skipped on cancellation because
                // delay throws; the cancelling branch removes the entry instead.
                activeModerationJobs.remove(geoFenceTarget.id)
            }
            activeModerationJobs[geoFenceTarget.id] = job
        }
    }

    private suspend fun handleIsThereARelevantConfigForGivenId(geoFenceTarget: GeoFenceData): Result<Any, Unit> {
        // On Failure the failure result is logged and returned.
        return when (val result = relevanceRepository.fetchConfig(geoFenceTarget.id)) {
            is Result.Success -> handleOutboundFilterChain(
                result.value.template,
                geoFenceTarget
            )
            is Result.Failure -> {
                val failureReason = "No unused notification template available."
                val event = GeofenceEvent.Relevance(
                    geofenceId = geoFenceTarget.id,
                    message = failureReason,
                    date = dateProvider.generate()
                )
                stateMachineLogService.storeItem(event)
                result
            }
        }
    }

    private suspend fun handleOutboundFilterChain(
        notificationTemplate: NotificationTemplateData,
        geoFenceTarget: GeoFenceData
    ): Result<Any, Unit> = when (outboundFilterChain.filter(geoFenceTarget.id, notificationTemplate)) {
        is Result.Success -> geoFencingDataToNotificationDataMapper.createNotification(notificationTemplate)
            .let { notificationData ->
                sendNotification(notificationData, notificationTemplate)
            }.let { notificationId ->
                addPossibleConversion.submitConsent(notificationTemplate, notificationId)
            }
        is Result.Failure -> {
            // A rejected template triggers a new config fetch. This repeats until the repository
            // fails or a template passes the outbound filter.
            handleIsThereARelevantConfigForGivenId(geoFenceTarget)
        }
    }
}
