/*
 * Holds the consent states sent under the consents key. It has no @JsonCreator, so it is shaped to
 * be written out by Jackson.
 */
package de.elmenex.messeapp.core.feature.userconsent.data.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserConsentDocumentsStateRequest(
    @JvmField @JsonProperty("consents") val consents: List<UserConsentDocumentStateJson>
)
