/*
 * Describes one node read from JSON by its type, optional status, localized block, points of
 * interest and edges.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * id, type and edges must be present and non-null or construction fails, while unknown keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NodeJson @JsonCreator constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("type") val type: String,
        @JsonProperty("status") val status: String?,
        @JsonProperty("localized") val localizedBlock: LocalizedBlockJson?,
        @JsonProperty("pois") val pois: ArrayList<PoiJson>?,
        @JsonProperty("edges") val edges: ArrayList<EdgeJson>
)
