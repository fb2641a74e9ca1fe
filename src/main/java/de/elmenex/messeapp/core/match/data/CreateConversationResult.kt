/*
 * Value holder for a conversation's ids, display name and mute setting.
 */
package de.elmenex.messeapp.core.match.data

data class CreateConversationResult(
    val conversationId: String? = null,
    var ownConversationId: String? = null,
    val targetConversationId: String? = null,
    val displayName: String? = null,
    val isMutedConversation: String? = null
)
