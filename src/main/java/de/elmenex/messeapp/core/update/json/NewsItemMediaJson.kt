/*
 * Holds one media attachment of a news item, decoded by Jackson from the keys "u", "v", "tu" and
 * "ty".
 */
package de.elmenex.messeapp.core.update.json

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only url and version are non-null, while the thumbnail and content type may be absent.
 */
@StabilityInferred(parameters = 0)
data class NewsItemMediaJson @JsonCreator constructor(
    @JsonProperty("u")  val url:String,
    @JsonProperty("v")  val version:Long,
    @JsonProperty("tu") val thumbnailUrl: String?,
    @JsonProperty("ty") val contentType: String?
)
