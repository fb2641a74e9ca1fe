/*
 * Describes one news source from the news-sources web service, with its id, type and url.
 */
package de.elmenex.messeapp.core.update.json

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Uses full key names, unlike the abbreviated news item keys, and all three values must be present
 * and non-null.
 */
@StabilityInferred(parameters = 0)
data class NewsSourceJson @JsonCreator constructor(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("url")
    val url: String
)
