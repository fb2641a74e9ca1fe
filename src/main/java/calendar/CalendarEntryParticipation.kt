/*
 * Classifies a calendar participation against the current time using strict comparisons of its
 * entry's start and end.
 */
package calendar

import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import java.util.Date

fun UserCalendarEntryParticipation.isUpcoming(): Boolean {
    val now = Date()
    return this.calendarEntry.start.after(now)
}

fun UserCalendarEntryParticipation.isOngoing(): Boolean {
    val now = Date()
    // An entry starting exactly now is neither upcoming nor ongoing.
    return this.calendarEntry.start.before(now) && this.calendarEntry.end.after(now)
}

fun UserCalendarEntryParticipation.isPast(): Boolean {
    val now = Date()
    return this.calendarEntry.end.before(now)
}
