/*
 * Holds one language's name, opening and info texts, built by Jackson through the annotated
 * constructor; all three are non-null strings.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys in the incoming JSON are skipped instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocalizedContentJson
@JsonCreator constructor(
        @JsonProperty("name") val name: String,
        @JsonProperty("opening") val opening: String,
        @JsonProperty("info") val info: String)
