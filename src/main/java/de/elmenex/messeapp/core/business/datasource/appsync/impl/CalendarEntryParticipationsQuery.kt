/*
 * Fetches one page of a user's calendar entry participations for a single status through an
 * AppSync GraphQL query sent with Amplify. It builds the query variables, optionally adds a
 * start-time key condition relative to the current moment, and appends the paging token. It then
 * sends the request, passes the response to validate, and converts the returned items into domain
 * participations.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.CalendarEntryStartTimeFilter
import de.elmenex.messeapp.core.business.datasource.appsync.ModelStringKeyConditionInput
import de.elmenex.messeapp.core.business.datasource.appsync.QueryRequest
import de.elmenex.messeapp.core.business.datasource.appsync.SortDirection
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import de.elmenex.messeapp.core.tools.AppUtils
import java.util.Date

suspend fun AmplifyClient.queryCalendarEntryParticipations(
    userId: String,
    participationStatus: CalendarEntryParticipationStatus,
    limit: Int,
    sortDirection: SortDirection,
    nextToken: String?,
    calendarEntryStartTimeFilter: CalendarEntryStartTimeFilter
): PaginatedResult<UserCalendarEntryParticipation> {
    val variables = mutableMapOf<String, Any?>(
        "userIdStatus" to userId + participationStatus,
        "limit" to limit,
        "sortDirection" to sortDirection,
    )

    // PAST uses lt and FUTURE uses ge against the same current time, so an entry starting exactly
    // now counts as future. ALL yields null, the let block is skipped, and no "start" variable is
    // sent.
    when (calendarEntryStartTimeFilter) {
        CalendarEntryStartTimeFilter.PAST -> ModelStringKeyConditionInput(
            lt = AppUtils.formatIsoDate(Date())
        )
        CalendarEntryStartTimeFilter.FUTURE -> ModelStringKeyConditionInput(
            ge = AppUtils.formatIsoDate(Date())
        )
        CalendarEntryStartTimeFilter.ALL -> null
    }?.let {
        variables["start"] = it
    }

    val request = SimpleGraphQLRequest<CalendarEntryParticipationByUserAndStatus>(
        QueryRequest.calendarEntryParticipationByUserAndStatus,
        variables.toMutableMap().apply {
            // nextToken is only added when present, so the first-page request carries no such key
            // at all.
            if (nextToken != null) put("nextToken", nextToken)
        },
        CalendarEntryParticipationByUserAndStatus::class.java,
        getGsonSerializer(true)
    )
    val response = Amplify.API.query(request)
    validate(response)
    val (items, respToken) = response.data.paginatedResult
    return PaginatedResult(
        items = items.mapNotNull { it.toUserCalendarEntryParticipationOrNull(participationStatus = participationStatus) },
        nextToken = respToken
    )
}
