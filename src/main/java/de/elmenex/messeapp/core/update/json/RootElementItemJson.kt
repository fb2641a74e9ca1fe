/*
 * Holds one JSON config entry: title, target reference and icon settings, all nullable.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored; the JSON key target is read into targetId.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RootElementItemJson @JsonCreator constructor(
        @JsonProperty("title") val title: String?,
        @JsonProperty("target") val targetId: String?,
        @JsonProperty("icon") val icon: String?,
        @JsonProperty("iconSelected") val iconSelected: String?,
        @JsonProperty("iconMode") val iconMode: String?
)
