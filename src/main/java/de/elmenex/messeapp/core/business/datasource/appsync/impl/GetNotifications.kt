/*
 * Wraps a page of Notification records stored as notificationsByUserId and exposes it unchanged
 * through the HasPaginatedResult accessor.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.datastore.generated.model.Notification
import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult

internal data class GetNotifications(
    val notificationsByUserId: PaginatedResult<Notification>
) : HasPaginatedResult<Notification> {
    override fun getPaginatedResult(): PaginatedResult<Notification> = notificationsByUserId
}
