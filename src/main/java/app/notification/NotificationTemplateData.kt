/*
 * Describes a notification template: its id and text, the entity it belongs to with related ids,
 * and an optional Selector.
 */
package app.notification

import de.elmenex.messeapp.core.business.domain.model.EntityType
import de.elmenex.messeapp.core.solrarix.geofencing.domain.model.Selector

data class NotificationTemplateData(
    val entityId: String,
    val entityType: EntityType?,
    val relatedIds: List<String>,
    val id: String,
    val text: String,
    val selector: Selector?,
)
