/*
 * Decides whether an outbound geofence notification passes the ticket filter by comparing the
 * user's ticket ids with the selector's allow and deny lists, falling back to the filter's
 * default. Each rejection is stored as a Ticket outbound event stamped with the generated date.
 */
package app.geofence.outbound

import app.di.DateGenerator
import app.geofence.log.ContentSource
import app.geofence4.GeofenceEvent
import app.notification2.TicketIdsProvider
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector
import javax.inject.Inject

class TicketOutboundFilter @Inject constructor(
    private val stateMachineLogService: ContentSource,
    private val getTicketGrades: TicketIdsProvider,
    private val dateProvider: DateGenerator,
) : OutboundFilter.OutboundFilterStep {
    @Suppress("ReturnCount")
    override suspend fun validate(geofenceId: String, templateId: String, selector: Selector?): Boolean {
        // A missing selector or ticket filter lets the notification through; null allow or deny
        // lists act as empty.
        val filter = selector?.ticketsFilter ?: return true
        val allow = filter.allow ?: emptyList()
        val deny = filter.deny ?: emptyList()

        val userTickets = getTicketGrades.getTicketIds()
        // Without any user tickets the lists are never consulted and the default alone decides.
        if (userTickets.isEmpty()) {
            if (!filter.filterDefaultBoolean) logDecision(geofenceId, templateId, "Filter default is deny")
            return filter.filterDefaultBoolean
        }

        // Allow is checked before deny, so an allow match wins: with user tickets [A, B], allow
        // [A] and deny [B], the result is true.
        if (allow.any { ticket: String -> userTickets.contains(ticket) }) return true
        if (deny.any { ticket: String -> userTickets.contains(ticket) }) {
            logDecision(geofenceId, templateId, "User tickets are in list of denied tickets.\n" +
                    " • User tickets: ${userTickets.joinToString()}\n" +
                    " • Denied tickets: ${deny.joinToString()}")
            return false
        }

        if (!filter.filterDefaultBoolean) logDecision(geofenceId, templateId, "Filter default is deny")
        return filter.filterDefaultBoolean
    }

    /**
     * Called only just before a false result, so only rejections are recorded.
     */
    private suspend fun logDecision(geofenceId: String, templateId: String, message: String) {
        stateMachineLogService.storeItem(
            GeofenceEvent.Outbound(
                geofenceId = geofenceId,
                templateId = templateId,
                filterKind = "Ticket",
                message = message,
                date = dateProvider.generate()))
    }
}
