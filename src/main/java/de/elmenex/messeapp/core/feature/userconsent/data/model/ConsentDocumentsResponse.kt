/*
 * Wraps the list found under the consentDocuments key. Each element is bound as a
 * ConsentDocumentJson, and any other top-level key is ignored.
 */
package de.elmenex.messeapp.core.feature.userconsent.data.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsentDocumentsResponse @JsonCreator constructor(
    @JsonProperty("consentDocuments") val consentDocuments: List<ConsentDocumentJson>
)
