/*
 * Updates an existing calendar entry and its participants through an Amplify GraphQL mutation. The
 * editable entry is flattened into a mutation input, sent and validated. The server's reply is
 * converted into a domain calendar entry.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.MutationRequest
import de.elmenex.messeapp.core.business.datasource.appsync.UpdateCalendarEntryWithParticipantsInput
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry

internal class AmplifyClientUpdateCalendarEntry(
    private val inputCalendarEntry: EditableCalendarEntry,
    private val client: AmplifyClient,
    private val topicName: String,
    private val userPoolName: String,
) {

    suspend operator fun invoke(): CalendarEntry {
        // An entry with no id fails here with IllegalArgumentException before any request is sent.
        // A missing location sends null for all three location fields. userId is the signed-in
        // profile, not the organizer. participantIds lists the participants' user ids, then the
        // organizer's: participants u1 and u2 with organizer o give [u1, u2, o], with no
        // deduplication.
        val input = UpdateCalendarEntryWithParticipantsInput(
            id = requireNotNull(inputCalendarEntry.id) { "Calendar entry must have an existing ID." },
            start = inputCalendarEntry.start.toISO8601String(),
            end = inputCalendarEntry.end.toISO8601String(),
            title = inputCalendarEntry.title,
            description = inputCalendarEntry.description,
            locationName = inputCalendarEntry.location?.name,
            locationActionType = inputCalendarEntry.location?.actionType?.typeName,
            locationActionParam = inputCalendarEntry.location?.actionParam,
            isVirtual = inputCalendarEntry.virtual,
            userId = client.userProfileHelper.requireProfile().id,
            null,
            topicName = topicName,
            userPoolName = userPoolName,
            participantIds = listOf(
                inputCalendarEntry.participations
                    .map { participation -> participation.user.id },
                listOf(inputCalendarEntry.organizer.id)
            ).flatten(),
        )

        // Execute the mutation
        val request = SimpleGraphQLRequest<UpdateCalendarEntry>(
            MutationRequest.updateCalendarEntryWithParticipants,
            mapOf("input" to input),
            UpdateCalendarEntry::class.java,
            client.getGsonSerializer(true)
        )
        val response = Amplify.API.mutate(request)
        client.validate(response)
        // The result is built from the server's response rather than the input, after validate has
        // checked it.
        return response.data.updateCalendarEntryWithParticipants.toCalendarEntry()
    }
}
