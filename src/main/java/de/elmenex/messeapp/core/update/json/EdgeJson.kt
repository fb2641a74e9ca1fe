/*
 * Maps one JSON edge object onto an immutable value: a string type, the target's string id and a
 * numeric weight.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys in the edge JSON are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EdgeJson @JsonCreator constructor(
		@JsonProperty("type") val type: String,
		@JsonProperty("target") val target: String,
		@JsonProperty("weight") val weight: Double
)
