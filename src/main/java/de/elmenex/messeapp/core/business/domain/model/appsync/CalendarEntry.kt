/*
 * Parcelable calendar entry with an organizer and a mutable participation list; toEditable copies
 * it into an EditableCalendarEntry and converts each kept participation to its editable form.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarEntry(
    val id: String,
    val title: String?,
    val description: String?,
    val virtual: Boolean,
    val location: Location?,
    val start: Date,
    val end: Date,
    val organizer: User,
    var participations: List<CalendarEntryParticipation> = emptyList()
) : Parcelable {
    /**
     * Drops each participation whose user id equals the organizer's id, so the organizer never
     * appears as a participant; for example, entries for u1 (organizer) and u2 yield only u2.
     */
    fun toEditable() =
        EditableCalendarEntry(
            id = id,
            title = title,
            description = description,
            virtual = virtual,
            location = location,
            start = start,
            end = end,
            organizer = organizer,
            participations = participations
                .filterNot { it.user.id == organizer.id }
                .map { it.toEditable() }
        )
}
