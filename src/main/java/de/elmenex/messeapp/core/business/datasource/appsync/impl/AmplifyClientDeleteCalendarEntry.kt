/*
 * Deletes a calendar entry by id through a GraphQL mutation and returns the deleted record as the
 * generated CalendarEntry model, not the domain type.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.CalendarEntry
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.DeleteCalendarEntryInput
import de.elmenex.messeapp.core.business.datasource.appsync.MutationRequest

internal suspend fun AmplifyClient.amplifyClientDeleteCalendarEntry(
    entryId: String,
): CalendarEntry? {
    val params = DeleteCalendarEntryInput(
        id = entryId,
    )
    val request = SimpleGraphQLRequest<DeleteCalendarEntry>(
        MutationRequest.deleteCalendarEntry,
        mapOf("input" to params),
        DeleteCalendarEntry::class.java,
        getGsonSerializer(true),
    )
    val response = Amplify.API.mutate(request)
    validate(response)
    // The deleteCalendarEntry field may be null and is returned as it is, after validate has run.
    return response.data.deleteCalendarEntry
}
