/*
 * Maps a stored NotificationTemplate to NotificationTemplateData under different field names:
 * subtitle becomes entityId, body the entity type, footer the text, and title the parsed selector.
 */
package data.mapper

import app.localnotification.NotificationTemplate
import app.notification.NotificationTemplateData
import de.elmenex.messeapp.core.business.domain.model.EntityType
import javax.inject.Inject

class SolrarixMapper @Inject constructor(
    private val localSelectorToSelectorMapper: LocalSelectorToSelectorMapper
) {
    fun toDomain(origin: NotificationTemplate) =
        NotificationTemplateData(
            id = origin.id,
            entityId = origin.subtitle ?: "",
            entityType = origin.body?.let { EntityType.valueOf(it) },
            text = origin.footer ?: "",
            relatedIds = origin.tags.toMutableList(),
            selector = origin.title?.let { localSelectorToSelectorMapper.map(it) }
        )
}
