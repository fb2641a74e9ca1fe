/*
 * Bundles a user ID, a conversation ID and a muted flag into one input.
 */
package de.elmenex.messeapp.core.business.datasource.appsync

data class CreateUserConversationInput(
    val userId: String,
    val conversationId: String,
    val isMuted: Boolean,
)
