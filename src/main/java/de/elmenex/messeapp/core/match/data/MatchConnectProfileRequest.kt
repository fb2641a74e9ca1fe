package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request payload for connecting with a profile.
 */
data class MatchConnectProfileRequest(
    /**
     * The user token of the profile to connect with.
     */
    @JvmField @JsonProperty("userToken") val userToken: String
)
