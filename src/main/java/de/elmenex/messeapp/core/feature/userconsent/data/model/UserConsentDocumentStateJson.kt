/*
 * Carries one document's consent flag, keyed by id, between JSON and the domain
 * UserConsentDocumentState.
 */
package de.elmenex.messeapp.core.feature.userconsent.data.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import consent2.UserConsentDocumentState

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserConsentDocumentStateJson @JsonCreator constructor(
    @JvmField @JsonProperty("id") val id: String,
    @JvmField @JsonProperty("consentState") val consentState: Boolean
) {
    /**
     * Passes id and consentState by position, so their order must match the
     * UserConsentDocumentState constructor.
     */
    fun toDomain() = UserConsentDocumentState(id, consentState)
}
