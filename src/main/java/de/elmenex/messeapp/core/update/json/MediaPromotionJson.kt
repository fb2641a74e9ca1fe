/*
 * Mirrors MediaJson's fields but reads the URL from "url" and, lacking @JsonIgnoreProperties,
 * leaves unknown keys to the ObjectMapper's settings.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class MediaPromotionJson
@JsonCreator constructor(
    @JsonProperty("url") val url: String,
    @JsonProperty("version") val version: Long,
    @JsonProperty("thumbnailUrl") val thumbnailUrl: String?,
    @JsonProperty("type") val contentType: String?)
