/*
 * Describes one media item: its URL is read from the short key "u", version is a Long, and
 * thumbnail URL and content type may be null.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaJson
@JsonCreator constructor(
        @JsonProperty("u") val url: String,
        @JsonProperty("version") val version: Long,
        @JsonProperty("thumbnailUrl") val thumbnailUrl: String?,
        @JsonProperty("type") val contentType: String?)
