/*
 * Pairs a document id with its consent flag and converts it to the JSON model.
 */
package consent2

import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentDocumentStateJson

data class UserConsentDocumentState(val id: String, val consentState: Boolean) {
  fun toJson(): UserConsentDocumentStateJson = UserConsentDocumentStateJson(id, consentState)
}
