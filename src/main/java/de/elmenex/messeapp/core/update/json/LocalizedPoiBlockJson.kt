/*
 * Pairs a required LocalizedPoiContentJson under "default" with an optional one under "de", which
 * may be null; unknown keys are ignored.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocalizedPoiBlockJson
@JsonCreator constructor(
        @JsonProperty("default") val defaultLang: LocalizedPoiContentJson,
        @JsonProperty("de") val de: LocalizedPoiContentJson?)
