/*
 * A grouped request entry: an integer group plus an optional user and an optional organization
 * connection request, either of which may be null; unknown keys are ignored.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RequestGroupJson(
    @JsonProperty("group") @JvmField val group: Int,
    @JsonProperty("sotUser") @JvmField val sotUser: MatchPersonJson?,
    @JsonProperty("orgaConnectionRequest") @JvmField val orgaConnectionRequest: MatchOrganizationRefJson?
)
