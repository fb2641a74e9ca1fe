/*
 * Wraps one PaginatedResult of CalendarEntryParticipation so callers reach it through the
 * HasPaginatedResult interface instead of the long property name.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.CalendarEntryParticipation
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

internal data class CalendarEntryParticipationByUserAndStatus(
    val calendarEntryParticipationByUserAndStatusSorted: PaginatedResult<CalendarEntryParticipation>,
) : HasPaginatedResult<CalendarEntryParticipation> {
    /**
     * Returns the stored page itself, with no copying or filtering.
     */
    override fun getPaginatedResult(): PaginatedResult<CalendarEntryParticipation> = calendarEntryParticipationByUserAndStatusSorted
}
