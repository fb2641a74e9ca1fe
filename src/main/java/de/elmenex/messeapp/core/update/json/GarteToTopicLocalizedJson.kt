/*
 * Holds the texts and file reference of a topic for one key, with every value nullable.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike GarteToLocalizedJson, this type has no infotext, and its property subtitle keeps the JSON
 * spelling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GarteToTopicLocalizedJson @JsonCreator constructor(
    @JsonProperty("title") val title: String?,
    @JsonProperty("subtitle") val subtitle: String?,
    @JsonProperty("file") val file: String?
)
