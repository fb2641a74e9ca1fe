package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Reference to an organization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchOrganizationRefJson(
    @JvmField @JsonProperty("sotUserId") val sotUserId: String,
    @JvmField @JsonProperty("orgaId") val orgaId: String
)
