/*
 * Pairs a required id with a start string and a participation status, either of which may be null.
 */
package de.elmenex.messeapp.core.business.datasource.appsync

import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus

data class UpdateCalendarEntryParticipationInput(
    val id: String,
    val start: String?,
    val status: CalendarEntryParticipationStatus?
)
