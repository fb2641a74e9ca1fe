/*
 * Holds one notification: its text, timestamp, read and pending flags, and an optional linked
 * entity type and id.
 */
package app.notification3

import de.elmenex.messeapp.core.business.domain.model.EntityType

data class Notification(
    val id: String,
    val templateId: String,
    val notificationText: String,
    val notificationTimestamp: Long,
    val isRead: Boolean,
    val pending: Boolean,
    val entityType: EntityType?,
    val entityId: String?
)
