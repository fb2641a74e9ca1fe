/*
 * Fetches the current user's calendar participations page by page, trims each page by a time
 * window, stores every participant as a connection record, then emits the page. loadParticipations
 * maps the requested window onto a server start-time filter and sort direction, then trims the
 * returned page against the present time. It passes the trimmed page to storeParticipants before
 * emitting success, so the records are written before collectors see the data.
 */
package appointments.interactor

import android.util.Log
import app.match.backend.UserProfileStore
import app.match.records.MatchConnectionRecord
import app.match.records.SeriesOfTopicsUserStore
import app.message.Resource
import data.DataSource
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.business.datasource.appsync.CalendarEntryStartTimeFilter
import de.elmenex.messeapp.core.business.datasource.appsync.SortDirection
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadCalendarEntriesInteractor @Inject constructor(
    private val appSyncClient: AppSyncClient,
    private val userProfileHelper: UserProfileStore
) {

    /**
     * Time windows a caller can request; getNext steps from NOW to FUTURE to PAST and then returns
     * null, which ends the sequence.
     */
    enum class CalendarEntryTimeFilter {
        NOW,
        FUTURE,
        PAST;

        fun getNext(): CalendarEntryTimeFilter? {
            return when (this) {
                NOW -> FUTURE
                FUTURE -> PAST
                PAST -> null
            }
        }
    }

    /**
     * Read afresh from the profile store on every access, so each load queries for whoever holds
     * the profile at that moment.
     */
    private val currentUserId: String get() = userProfileHelper.requireProfile().requireId

    /**
     * Gathers the participants of every entry on the page, including repeats across entries, and
     * writes them as connection records carrying id, name and picture.
     */
    private fun storeParticipants(result: PaginatedResult<UserCalendarEntryParticipation>) {
        val users = mutableListOf<User>()
        result.items.forEach {
            users.addAll(it.calendarEntry.participations.map {
                it.user
            })
        }
        SeriesOfTopicsUserStore.builder()
            .withFlags(DataSource.MATCH)
            .build()
            .use { records ->
                records.insertOrUpdate(
                    users.distinct().map {
                        MatchConnectionRecord().also { connection ->
                            connection.realmId = it.id
                            connection.firstName = it.name
                            connection.pictureUrl = it.pictureUrl
                        }
                    }
                )
            }
    }

    fun loadParticipations(calendarEntryParticipationStatus: CalendarEntryParticipationStatus, calendarEntryTimeFilter: CalendarEntryTimeFilter, limit: Int, nextToken: String?): Flow<Resource<PaginatedResult<UserCalendarEntryParticipation>>> = flow {
        try {
            emit(Resource.loading())
            // NOW and PAST both query with the past start-time filter, newest first; FUTURE
            // queries with the future filter, oldest first.
            val (startTimeFilter, sortDirection) = when (calendarEntryTimeFilter) {
                CalendarEntryTimeFilter.FUTURE -> CalendarEntryStartTimeFilter.FUTURE to SortDirection.ASC
                CalendarEntryTimeFilter.NOW,
                CalendarEntryTimeFilter.PAST-> CalendarEntryStartTimeFilter.PAST to SortDirection.DESC
            }
            val result = appSyncClient.getCalendarEntryParticipations(
                currentUserId,
                calendarEntryParticipationStatus,
                startTimeFilter,
                sortDirection,
                limit,
                nextToken
            )
            val now = Date()
            val filteredResult = when (calendarEntryTimeFilter) {
                CalendarEntryTimeFilter.FUTURE -> {
                    result
                }
                CalendarEntryTimeFilter.NOW -> {
                    // Keeps entries whose end is still ahead. For example, a page of 5 with 3
                    // unfinished yields 3 items and a null token, while a page where all 5 are
                    // unfinished keeps the token.
                    val allItems = result.items.filter { item -> now < item.calendarEntry.end }
                    val nextToken = result.nextToken
                    result.copy(
                        items = allItems,
                        nextToken = nextToken.takeIf { result.items.size == allItems.size }
                    )
                }
                CalendarEntryTimeFilter.PAST -> {
                    // Keeps only ended entries; the token passes through unchanged, so paging can
                    // continue.
                    result.copy(items = result.items.filter { item -> item.calendarEntry.end <= now })
                }
            }
            storeParticipants(filteredResult)
            emit(Resource.success(
                data = filteredResult
            ))
        } catch (e: Exception) {
            // Logs and rethrows, so the collector still gets the exception after the loading state
            // already emitted.
            Log.e("LoadParticipations", "error", e)
            throw e
        }
    }
}
