/*
 * Binds a link from the JSON keys ty, u and t, any of which may be missing or null.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class LinkJson @JsonCreator constructor(
        @JsonProperty("ty") val type: String?,
        @JsonProperty("u") val target: String?,
        @JsonProperty("t") val title: String?
)
