/*
 * Carries the id of a calendar entry participation that was deleted.
 */
package app.match.event

data class CalendarEntryDeletedEvent(val calendarEntryParticipationId: String)
