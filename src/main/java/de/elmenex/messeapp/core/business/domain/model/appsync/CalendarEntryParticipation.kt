/*
 * Parcelable link between a user and a status; toEditable copies all three fields unchanged into
 * an EditableCalendarEntryParticipation.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarEntryParticipation(
    val id: String,
    val status: CalendarEntryParticipationStatus,
    val user: User
) : Parcelable {
    fun toEditable() = EditableCalendarEntryParticipation(
        id = id,
        status = status,
        user = user
    )
}
