/*
 * Describes a point of interest by its required icon and optional localized block.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing icon makes construction fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PoiJson @JsonCreator constructor(
        @JsonProperty("icon") val icon: String,
        @JsonProperty("localized") val localized: LocalizedPoiBlockJson?
)
