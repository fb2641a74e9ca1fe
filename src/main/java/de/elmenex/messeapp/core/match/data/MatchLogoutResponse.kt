package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model with the new profile token after logout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchLogoutResponse @JsonCreator constructor(
    /**
     * The token of the new profile after logout.
     */
    @JsonProperty("beConnectionToken") val token: String
)
