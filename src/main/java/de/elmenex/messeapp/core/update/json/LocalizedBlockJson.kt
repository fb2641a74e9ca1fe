/*
 * Holds content under the required JSON key default plus an optional de variant, ignoring any
 * other keys.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocalizedBlockJson @JsonCreator constructor(
        @JsonProperty("default") val defaultLang: LocalizedContentJson,
        @JsonProperty("de") val de: LocalizedContentJson?
)
