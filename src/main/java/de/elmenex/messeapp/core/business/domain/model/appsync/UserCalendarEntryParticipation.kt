/*
 * Links a user to a calendar entry with a participation status, and orders participations by their
 * entry.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

data class UserCalendarEntryParticipation(val id: String, val status: CalendarEntryParticipationStatus, val user: User, val calendarEntry: CalendarEntry) : Comparable<UserCalendarEntryParticipation> {

  override fun compareTo(other: UserCalendarEntryParticipation): Int {
    // Compares only the entries, by start, then end, title and id; status and user never break
    // ties.
    return compareBy<CalendarEntry>({ it.start }, { it.end }, { it.title }, { it.id }).compare(this.calendarEntry, other.calendarEntry)
  }
}
