/*
 * Builds a create-calendar-entry GraphQL mutation from an editable entry, sends it through
 * Amplify's API and converts the returned record into the domain CalendarEntry. The input object
 * is assembled first and wrapped in a request under the key "input". The request is then sent and
 * the response validated, and only after that is its data read and mapped.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import app.text.TextHelper
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.CreateCalendarEntryWithParticipantsInput
import de.elmenex.messeapp.core.business.datasource.appsync.MutationRequest
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntryParticipation

internal suspend fun AmplifyClient.amplifyClientCreateCalendarEntry(
    editableCalendarEntry: EditableCalendarEntry,
    topicName: String,
    userPoolName: String,
): CalendarEntry {
    // Start and end are converted in that order, so index 0 is start and index 1 is end when the
    // input is built below. Building that input throws an IllegalArgumentException with no message
    // when the title is null or blank by TextHelper, before any request is sent. The user id comes
    // from the required profile.
    val modifiedDatePoints = editableCalendarEntry.run {
        listOf(start, end).map { it.toISO8601String() }
    }

    // Id, organizationId and status stay null here; the topic name and user pool name are passed
    // through as they are.
    val params = CreateCalendarEntryWithParticipantsInput(
        id = null,
        start = modifiedDatePoints[0],
        end = modifiedDatePoints[1],
        title = editableCalendarEntry.title?.takeIf { TextHelper.isNotBlank(it) } ?: throw IllegalArgumentException(),
        description = editableCalendarEntry.description,
        locationName = editableCalendarEntry.location?.name,
        locationActionType = editableCalendarEntry.location?.actionType?.typeName,
        locationActionParam = editableCalendarEntry.location?.actionParam,
        isVirtual = editableCalendarEntry.virtual,
        userId = userProfileHelper.requireProfile().requireId,
        otherParticipantIds = editableCalendarEntry.participations.map { participation: EditableCalendarEntryParticipation ->
            participation.user.id
        },
        organizationId = null,
        status = null,
        topicName = topicName,
        userPoolName = userPoolName,
    )

    // The created record comes back in the createCalendarEntryWithParticipants field of the
    // CreateCalendarEntry response type.
    val request = SimpleGraphQLRequest<CreateCalendarEntry>(
        MutationRequest.createCalendarEntry,
        mapOf("input" to params),
        CreateCalendarEntry::class.java,
        getGsonSerializer(false),
    )

    val response = Amplify.API.mutate(request)
    // Validation runs before data is read, so the mapping below only sees a response that got past
    // validate.
    validate(response)
    return response.data.createCalendarEntryWithParticipants.toCalendarEntry()
}
