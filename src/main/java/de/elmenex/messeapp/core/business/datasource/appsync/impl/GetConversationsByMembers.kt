/*
 * Wraps a page of Conversation records and exposes it through HasPaginatedResult, so shared paging
 * code can handle it like the other pages.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.Conversation
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

internal data class GetConversationsByMembers(
    val getConversationsByMembers: PaginatedResult<Conversation>
) : HasPaginatedResult<Conversation> {
    override fun getPaginatedResult(): PaginatedResult<Conversation> = getConversationsByMembers
}
