package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model holding a profile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchConnectProfileResponse @JsonCreator constructor(
    /**
     * The profile which the user now is connected with.
     */
    @JsonProperty("profile") val profile: MatchPersonJson,

    /**
     * The token of the connection profile itself.
     */
    @JsonProperty("beConnectionToken") val token: String
)
