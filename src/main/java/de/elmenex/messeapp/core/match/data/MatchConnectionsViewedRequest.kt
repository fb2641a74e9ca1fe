package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request payload for marking connections as viewed.
 */
data class MatchConnectionsViewedRequest(
    /**
     * The tokens of all connections having been viewed.
     */
    @JvmField @JsonProperty("viewedProfiles") val viewedProfiles: List<String>
)
