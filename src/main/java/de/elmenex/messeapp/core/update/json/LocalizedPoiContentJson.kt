/*
 * Holds two optional strings, sub1 and sub2, for one language block; either may be null or
 * missing, and unknown keys are skipped.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocalizedPoiContentJson
@JsonCreator constructor(
        @JsonProperty("sub1") val sub1: String?,
        @JsonProperty("sub2") val sub2: String?)
