/*
 * Decides whether one notification template may be shown for a geofence. It fails at once when the
 * template has no selector, and it fails when the template id is already in the stored set of used
 * ids, logging a GeofenceEvent.Outbound. Otherwise it passes the six filter steps to
 * OutboundFilter.validate and succeeds only if that returns true.
 */
package notification

import app.di.DateGenerator
import app.geofence.log.ContentSource
import app.geofence.outbound.AllowedTimeOutboundFilter
import app.geofence.outbound.CountryOutboundFilter
import app.geofence.outbound.EmailOutboundFilter
import app.geofence.outbound.InterestsOutboundFilter
import app.geofence.outbound.OutboundFilter
import app.geofence.outbound.OutboundFilter.OutboundFilterStep
import app.geofence.outbound.QuestionOutboundFilter
import app.geofence.outbound.TicketOutboundFilter
import app.geofence4.GeofenceEvent
import app.notification.NotificationTemplateData
import app.notification.Result
import app.notification.Shared
import app.notification.failure
import app.notification.success
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey
import javax.inject.Inject

open class CoreOutboundFilterChain @Inject constructor(
    private val outboundFilter: OutboundFilter,
    private val emailOutboundFilter: EmailOutboundFilter,
    private val countryOutboundFilter: CountryOutboundFilter,
    private val ticketOutboundFilter: TicketOutboundFilter,
    private val interestsOutboundFilter: InterestsOutboundFilter,
    private val questionOutboundFilter: QuestionOutboundFilter,
    private val allowedTimeOutboundFilter: AllowedTimeOutboundFilter,
    private val stateMachineLogService: ContentSource,
    private val keyValueStorage: KeyedPreferenceStore,
    private val dateProvider: DateGenerator
) : OutboundFilterChain {
    /**
     * A new list is built on every filter call, and this order is the order handed to validate.
     */
    private fun getAllOutboundFilters(): List<OutboundFilterStep> =
        listOf(
            emailOutboundFilter,
            countryOutboundFilter,
            ticketOutboundFilter,
            interestsOutboundFilter,
            questionOutboundFilter,
            allowedTimeOutboundFilter
            // Notice: more filter can added here
        )

    override suspend fun filter(geofenceId: String, notification: NotificationTemplateData): Result<Any, Unit> {
      failure(Shared.INSTANCE)
      // A template without a selector cannot be checked by the filters, so it fails before any
      // storage read.
      val selector = notification.selector ?: return failure(Shared.INSTANCE)
      val allFilters = getAllOutboundFilters()
      return if (isValidOutboundFilterAndPreviousNotificationHidden(
            geofenceId,
            notification.id,
            selector,
            allFilters
         )) {
         success(Unit)
      } else {
         failure(Shared.INSTANCE)
      }
    }

    /**
     * Membership is by template id alone; geofenceId only goes into the log entry. With no stored
     * set, the empty default means no template counts as shown.
     */
    private suspend fun isNotificationAlreadyShown(geofenceId: String, notificationId: String): Boolean {
        val usedNotificationTemplateIds: Set<String> =
           keyValueStorage.getValue(
            StoreKey.USED_NOTIFICATION_TEMPLATE_IDS,
            emptySet()
         )
        val notificationAlreadyShown = usedNotificationTemplateIds.contains(notificationId)

      if (notificationAlreadyShown) {
         val item: GeofenceEvent = GeofenceEvent.Outbound(
            geofenceId = geofenceId,
            templateId = notificationId,
            filterKind = "Actually Inbound",
            message = "Notification was already shown",
            date = dateProvider.generate()
         )
         stateMachineLogService.storeItem(item)
      }

        return notificationAlreadyShown
    }

    private suspend fun isValidOutboundFilterAndPreviousNotificationHidden(
        geofenceId: String,
        notificationId: String,
        selector: Selector,
        allFilters: List<OutboundFilterStep>
    ): Boolean {
        // The already-shown check runs first, so validate and its filter steps are skipped for
        // templates that were already used.
        return if (isNotificationAlreadyShown(geofenceId, notificationId)) {
            false
        } else {
            outboundFilter.validate(geofenceId, notificationId, selector, allFilters)
        }
    }
}
