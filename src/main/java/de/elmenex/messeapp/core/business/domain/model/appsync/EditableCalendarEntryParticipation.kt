/*
 * Represents a participation whose id may be null; converting it returns null without an id and
 * defaults a missing status to REQUESTED.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

data class EditableCalendarEntryParticipation(
    val id : String? = null,
    val status : CalendarEntryParticipationStatus? = null,
    val user : User
) {
    fun toCalendarEntryParticipation() : CalendarEntryParticipation? {
        val idNonNull = this.id ?: return null
        val statusNonNull = this.status ?: CalendarEntryParticipationStatus.REQUESTED

        return CalendarEntryParticipation(idNonNull, statusNonNull, user)
    }
}
