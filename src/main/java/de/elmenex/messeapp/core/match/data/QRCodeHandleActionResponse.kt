/*
 * Action type and parameter returned for a handled QR code; both may be null.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

data class QRCodeHandleActionResponse(
    @JsonProperty("actionType") @JvmField val actionType: String?,
    @JsonProperty("actionParam") @JvmField val actionParam: String?,
)
