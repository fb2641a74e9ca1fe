/*
 * Links a news item to a person and that person's function, both given as id strings.
 */
package de.elmenex.messeapp.core.update.json

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both references are non-null, so an entry missing "r" or "fr" does not decode.
 */
@StabilityInferred(parameters = 0)
data class NewsItemPersonJson @JsonCreator constructor(
    @JsonProperty("r")
    val idRef: String,
    @JsonProperty("fr")
    val functionIdRef: String,
)
