/*
 * Carries the full CalendarEntry after an update, not just its id.
 */
package app.match.event

import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry

data class CalendarEntryUpdatedEvent(val calendarEntry: CalendarEntry)
