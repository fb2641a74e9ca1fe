/*
 * Defines the top-level shape of the content update reply, which groups the files, content entries
 * and topics into one object.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three lists are non-nullable, so a reply that lacks any of these keys fails to construct.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GarteToContentWebserviceResponse @JsonCreator constructor(
    @JsonProperty("files") val files: ArrayList<GarteToFilesJson>,
    @JsonProperty("content") val content: ArrayList<GarteToContentJson>,
    @JsonProperty("topics") val topics: ArrayList<GarteToTopicsJson>
)
