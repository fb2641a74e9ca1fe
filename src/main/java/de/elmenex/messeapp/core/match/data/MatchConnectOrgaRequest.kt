/*
 * Carries a required status and an optional message as a JSON body.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

data class MatchConnectOrgaRequest(
    @JsonProperty("status")
    val status: String,
    @JsonProperty("message")
    val message: String?,
)
