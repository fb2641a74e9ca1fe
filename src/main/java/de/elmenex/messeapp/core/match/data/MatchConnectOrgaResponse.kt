/*
 * Holds a reply naming the sotUser, orga and status, with an optional message.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored, but the three non-null fields must be present.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchConnectOrgaResponse(
    @JsonProperty("sotUser")
    val sotUser: String,
    @JsonProperty("orga")
    val orga: String,
    @JsonProperty("status")
    val status: String,
    @JsonProperty("message")
    val message: String?,
)
