/*
 * Carries one promotion read from JSON: its texts, ordering value, links, validity window,
 * optional promoted entity, owning organization and any attached stands and media.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import de.elmenex.messeapp.core.business.domain.model.EntityType
import java.util.Date

/**
 * Only id, title and organization are required, and the JSON key "organization" fills
 * organizationId. validStart and validEnd are read from strings of the form
 * year-month-dayThour:minute:second with no offset, so the mapper's configured time zone decides
 * which instant they mean. order stays a string, so any comparison on it is textual, where "10"
 * sorts before "9".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionJson @JsonCreator constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("descriptionTitle") val descriptionTitle: String?,
        @JsonProperty("descriptionShort") val descriptionShort: String?,
        @JsonProperty("descriptionLong") val descriptionLong: String?,
        @JsonProperty("order") val order: String?,
        @JsonProperty("logoUrl") val logoUrl: String?,
        @JsonProperty("url") val url: String?,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("validStart") val validStart: Date?,
        @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
        @JsonProperty("validEnd") val validEnd: Date?,
        @JsonProperty("promotedEntityType") val promotedEntityType: EntityType?,
        @JsonProperty("promotedEntity") val promotedEntity: String?,
        @JsonProperty("organization") val organizationId: String,
        @JsonProperty("stands") val stands: List<StandPromotionJson>?,
        @JsonProperty("media") val media: List<MediaPromotionJson>?
)
