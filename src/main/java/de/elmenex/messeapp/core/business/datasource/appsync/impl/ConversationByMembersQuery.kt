/*
 * Looks up a conversation for a pair of member ids with an AppSync query and returns the first
 * item of the response page, or null when the page is empty.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.Conversation
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.QueryRequest

suspend fun AmplifyClient.queryConversationByMembers(
    userId: String,
    opponentId: String
): Conversation? {
    val variables = mapOf<String, Any>(
        "memberId1" to userId,
        "memberId2" to opponentId
    )

    val request = SimpleGraphQLRequest<GetConversationsByMembers>(
        QueryRequest.conversationByMembers,
        variables.toMutableMap(),
        GetConversationsByMembers::class.java,
        getGsonSerializer(true)
    )

    val response = Amplify.API.query(request)
    validate(response)
    val (items, _) = response.data.paginatedResult

    // Only the first item is used; any other matches and the returned paging token are discarded.
    return items.firstOrNull()
}
