/*
 * Holds a deserialized news reply: a language code plus the entries read from the "ns" key, with
 * unknown keys skipped.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NewsWebserviceResponse @JsonCreator constructor(
        @JsonProperty("lang") val lang: String,
        @JsonProperty("ns") val newsItems: ArrayList<NewsItemJson>
)
