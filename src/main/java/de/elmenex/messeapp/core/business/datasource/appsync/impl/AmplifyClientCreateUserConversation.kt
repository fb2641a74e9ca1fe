/*
 * Creates the link between a user and a conversation, with its muted flag, through a GraphQL
 * mutation sent via Amplify.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.UserConversation
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.CreateUserConversationInput
import de.elmenex.messeapp.core.business.datasource.appsync.MutationRequest

internal suspend fun AmplifyClient.amplifyClientCreateUserConversation(
    userId: String,
    conversationId: String,
    isMuted: Boolean,
): UserConversation {
    val params = CreateUserConversationInput(
        userId = userId,
        conversationId = conversationId,
        isMuted = isMuted,
    )
    val request = SimpleGraphQLRequest<UserConversation>(
        MutationRequest.createUserConversation,
        mapOf("input" to params),
        UserConversation::class.java,
        getGsonSerializer(true),
    )
    // The response data is returned as the generated UserConversation model itself, with no domain
    // mapping, unlike the message and calendar calls. validate is applied to the response first,
    // inside also.
    return Amplify.API.mutate(request).also { validate(it) }.data
}
