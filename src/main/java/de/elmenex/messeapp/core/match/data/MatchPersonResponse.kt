/*
 * Deserialized match person payload: one profile plus extra items, both nullable, so an absent
 * JSON key yields null; unknown keys are ignored.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchPersonResponse @JsonCreator constructor(
    @JsonProperty("profile") val profile: MatchPersonJson?,
    @JsonProperty("extraItems") val extraItems: List<MatchPersonJson>?
)
