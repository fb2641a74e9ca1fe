/*
 * Sends a status change for one calendar participation to AppSync, then rebuilds the participation
 * from the mutation response. Fields the response lacks are filled from a local copy of the
 * calendar entry, patched to the target status, and from the original user.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.MutationRequest
import de.elmenex.messeapp.core.business.datasource.appsync.UpdateCalendarEntryParticipationInput
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import de.elmenex.messeapp.core.tools.AppUtils

internal suspend fun AmplifyClient.updateCalendarEntryParticipationStatusWork(
    calendarEntryParticipation: UserCalendarEntryParticipation,
    targetStatus: CalendarEntryParticipationStatus
): UserCalendarEntryParticipation {
    // The entry's start date is formatted through AppUtils.formatIsoDate and sent with the
    // participation id and the target status.
    val input =
        UpdateCalendarEntryParticipationInput(
            id = calendarEntryParticipation.id,
            start = AppUtils.formatIsoDate(calendarEntryParticipation.calendarEntry.start),
            status = targetStatus
        )

    val response = Amplify.API.mutate<UpdateCalendarEntryParticipation>(
        SimpleGraphQLRequest(
            MutationRequest.updateCalendarEntryParticipationStatus,
            mapOf("input" to input),
            UpdateCalendarEntryParticipation::class.java,
            getGsonSerializer(true)
        )
    )
    validate(response)

    val participationResponse = response.data.updateCalendarEntryParticipation

    // local copy of the entry with the participant's status already switched to the target status
    val calendarEntry =
        calendarEntryParticipation.calendarEntry.copy().apply {
            // Only the participation with the matching id changes. For example, with p1 ACCEPTED
            // and p2 REQUESTED, updating p2 to DECLINED leaves p1 ACCEPTED and sets p2 to
            // DECLINED.
            participations = calendarEntryParticipation.calendarEntry.participations.map {
                if (it.id == calendarEntryParticipation.id) {
                    it.copy(status = targetStatus)
                } else it
            }
        }

    // The response's own calendar entry, status and user win. The patched entry and the original
    // user are used only when the response lacks them, and a missing status throws
    // IllegalStateException because no status fallback is passed.
    return participationResponse.toUserCalendarEntryParticipation(calendarEntry,
        user = calendarEntryParticipation.user) ?: throw IllegalStateException()
}
