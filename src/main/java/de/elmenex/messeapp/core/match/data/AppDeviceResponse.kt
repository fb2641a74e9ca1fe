/*
 * Jackson response model that keeps only one token from a larger reply.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Other fields in the reply are skipped, and the JSON key beConnectionToken is read into token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AppDeviceResponse @JsonCreator constructor(
    @JsonProperty("beConnectionToken") val token: String?,
)
