/*
 * Request body that sends raw scanned QR content under the qrContent key.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

data class QRCodeHandleActionRequest(
    @JsonProperty("qrContent") @JvmField val qrContent: String
)
