package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model of the instant connect.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchInstantConnectResponse @JsonCreator constructor(
    /**
     * The string defining the QR code.
     */
    @JsonProperty("qrCodeContent") val qrCodeContent: String
)
