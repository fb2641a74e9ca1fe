/*
 * Records a participation status change, holding both the old and the new status so receivers can
 * compare the transition.
 */
package app.match.event

import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus

data class CalendarEntryParticipationStatusChangedEvent(
    val calendarEntryParticipationId: String,
    val oldStatus: CalendarEntryParticipationStatus,
    val newStatus: CalendarEntryParticipationStatus
)
