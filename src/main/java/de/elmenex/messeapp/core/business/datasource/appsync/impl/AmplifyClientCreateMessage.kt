/*
 * Sends a create-message GraphQL mutation through Amplify and returns the created record mapped to
 * the domain Message. The topic is not a parameter: it is read from topicManager's
 * current-or-default topic at call time.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.kotlin.core.Amplify
import de.elmenex.messeapp.core.business.datasource.appsync.CreateMessageInput
import de.elmenex.messeapp.core.business.datasource.appsync.MutationRequest
import de.elmenex.messeapp.core.business.domain.model.appsync.Message

internal suspend fun AmplifyClient.amplifyClientCreateMessage(
    authorId: String,
    conversationId: String,
    content: String,
): Message {
    // Author, conversation and content pass through unchanged, with no blank check here.
    val params = CreateMessageInput(
        authorId = authorId,
        conversationId = conversationId,
        content = content,
        topic = topicManager.currentOrDefault.topicId,
    )
    val apiRequest = SimpleGraphQLRequest<CreateMessage>(
        MutationRequest.createMessage,
        mapOf("input" to params),
        CreateMessage::class.java,
        getGsonSerializer(true),
    )
    // validate runs inside also, before data is read and createMessage is converted.
    return Amplify.API.mutate(apiRequest).also { validate(it) }.data.createMessage.toMessage()
}
