/*
 * Loads one page of a user's conversations through an AppSync query and maps each returned item to
 * the domain Conversation, keeping the response's nextToken for the following page. The caller
 * passes the previous page's token to continue, or null to start at the first page.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.QueryRequest
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

suspend fun AmplifyClient.queryConversations(
    userId: String,
    limit: Int,
    memberLimit: Int,
    nextToken: String?
): PaginatedResult<Conversation> {
    val variables = mapOf(
        "userId" to userId,
        "callLimit" to limit,
        "memberLimit" to memberLimit
    )

    val request = SimpleGraphQLRequest<UserConversationsByUser>(
        QueryRequest.userConversations,
        variables.toMutableMap<String, Any>().apply {
            // The token is put only when non-null, so the first request omits the key.
            if (nextToken != null) put("nextToken", nextToken)
        },
        UserConversationsByUser::class.java,
        getGsonSerializer(true)
    )

    val response = Amplify.API.query(request)
    validate(response)
    val (items, respToken) = response.data.paginatedResult

    return PaginatedResult(
        items = items.map { it.toConversation() },
        nextToken = respToken
    )
}
