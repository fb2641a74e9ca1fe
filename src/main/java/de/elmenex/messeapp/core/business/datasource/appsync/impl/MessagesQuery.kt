/*
 * Loads one page of messages for a conversation through an AppSync query and maps each item to the
 * domain Message. The response's nextToken is returned so the caller can pass it back to fetch the
 * next page, with null requesting the first page.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.QueryRequest
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

suspend fun AmplifyClient.queryMessages(
    conversationId: String,
    limit: Int,
    nextToken: String?
): PaginatedResult<Message> {
    val variables = mapOf(
        "conversationId" to conversationId,
        "limit" to limit
    )

    val request = SimpleGraphQLRequest<GetMessages>(
        QueryRequest.messagesByConversationId,
        variables.toMutableMap<String, Any>().apply {
            // Adding the key only for a non-null token keeps the first-page request free of a
            // nextToken variable.
            if (nextToken != null) put("nextToken", nextToken)
        },
        GetMessages::class.java,
        getGsonSerializer(true)
    )

    val response = Amplify.API.query(request)
    validate(response)
    val (items, respToken) = response.data.paginatedResult

    return PaginatedResult(
        items = items.map { it.toMessage() },
        nextToken = respToken
    )
}
