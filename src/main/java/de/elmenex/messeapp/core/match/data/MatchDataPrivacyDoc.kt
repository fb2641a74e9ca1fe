package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The data privacy doc.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchDataPrivacyDoc @JsonCreator constructor(
    @JvmField @JsonProperty("key") val key: String,

    /**
     * The URL of the document.
     */
    @JvmField @JsonProperty("url") val url: String
)
