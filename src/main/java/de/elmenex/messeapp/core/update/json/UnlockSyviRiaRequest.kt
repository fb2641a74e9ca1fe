/*
 * Holds a request body with one required string under the JSON key "content", ignoring unknown
 * keys when read.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UnlockSyviRiaRequest @JsonCreator constructor(@JsonProperty("content") val content: String)
