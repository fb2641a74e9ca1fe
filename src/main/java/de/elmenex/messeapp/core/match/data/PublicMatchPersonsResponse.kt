/*
 * A list of public person profiles plus extra items; either list is null when its key is absent,
 * so callers must handle null rather than expect an empty list.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PublicMatchPersonsResponse @JsonCreator constructor(
    @JsonProperty("publicPersonProfiles") val publicPersonProfiles: List<MatchPersonJson>?,
    @JsonProperty("extraItems") val extraItems: List<MatchPersonJson>?
)
