/*
 * Reads a consents list, binding each entry as a UserConsentDocumentStateJson. It uses the same
 * key and element type as the request body.
 */
package de.elmenex.messeapp.core.feature.userconsent.data.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserConsentDocumentsStateResponse @JsonCreator constructor(
    @JsonProperty("consents") val consents: List<UserConsentDocumentStateJson>
)
