/*
 * Wraps a page of AmplifyMessage records held as messagesByConversationId and hands it to paging
 * code through HasPaginatedResult.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

internal data class GetMessages(
    val messagesByConversationId: PaginatedResult<AmplifyMessage>
) : HasPaginatedResult<AmplifyMessage> {
    override fun getPaginatedResult(): PaginatedResult<AmplifyMessage> = messagesByConversationId
}
