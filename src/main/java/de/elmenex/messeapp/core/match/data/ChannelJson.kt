/*
 * Jackson model for a channel's id, names and URL.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored; id and url are non-null, so a reply without them cannot build this
 * object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChannelJson @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String?,
    @JsonProperty("slidoName") val slidoName: String?,
    @JsonProperty("url") val url: String
)
