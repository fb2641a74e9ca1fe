/*
 * Reads a tag name from the short JSON key t into tagName.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class TagJson @JsonCreator constructor(
        @JsonProperty("t") val tagName: String
)
