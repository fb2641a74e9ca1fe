/*
 * Describes one content entry as Jackson reads it from the update reply. Every field is nullable,
 * so an entry that lacks any key still deserializes, with null in that place.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemKind
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemType

/**
 * Unknown keys are skipped. The "localized" value maps each key string to its own texts and file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GarteToContentJson @JsonCreator constructor(
    @JsonProperty("type") val type: GarteToViewItemType?,
    @JsonProperty("kind") val kind: GarteToViewItemKind?,
    @JsonProperty("topic") val topic: String?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("localized") val localized: Map<String, GarteToLocalizedJson>?
)
