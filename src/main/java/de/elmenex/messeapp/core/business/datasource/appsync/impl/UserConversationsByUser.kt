/*
 * Holds a page of generated UserConversation models in the domain PaginatedResult type and hands
 * it out through HasPaginatedResult, so code written against that interface can read it.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.UserConversation

import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

internal data class UserConversationsByUser(
    val userConversationsByUser: PaginatedResult<UserConversation>
) : HasPaginatedResult<UserConversation> {
    override fun getPaginatedResult(): PaginatedResult<UserConversation> = userConversationsByUser
}
