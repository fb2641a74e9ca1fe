/*
 * Base registration request carrying the accepted privacy documents; subclasses add the credential
 * fields.
 */
package de.elmenex.messeapp.core.match.data

import de.elmenex.messeapp.core.tools.AppUtils
import com.fasterxml.jackson.annotation.JsonProperty

open class MatchRegisterProfileRequest(
    @JsonProperty("dataPrivacyDocs") @JvmField val dataPrivacyDocs: List<MatchDataPrivacyDoc>,
) {
    /**
     * Set from the device at construction time, never supplied by callers.
     */
    @JsonProperty("lang")
    @JvmField
    val language: String = AppUtils.getDeviceLanguage()
}
