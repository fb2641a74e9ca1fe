/*
 * Reads only profileId from the registration result and ignores other keys; a missing or null
 * profileId makes construction fail.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchRegisterProfileResponse @JsonCreator constructor(
    @JsonProperty("profileId") val profileId: String
)
