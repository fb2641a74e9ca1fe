/*
 * Holds the immutable input for creating a conversation, carrying user, type and member-id hash.
 */
package de.elmenex.messeapp.core.business.datasource.appsync

import com.amplifyframework.datastore.generated.model.ConversationType

data class CreateConversationInput(val userId: String, val type: ConversationType, val memberIdsHash: String)
