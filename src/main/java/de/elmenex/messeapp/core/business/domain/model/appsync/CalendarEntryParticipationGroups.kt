/*
 * Holds participations in three lists named now, future and past, with no logic of its own.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

data class CalendarEntryParticipationGroups(
    val now: List<CalendarEntryParticipation>,
    val future: List<CalendarEntryParticipation>,
    val past: List<CalendarEntryParticipation>
)
