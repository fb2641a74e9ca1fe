/*
 * Registration request that sends an SSO token in place of email credentials, alongside the base
 * privacy documents and language.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

open class MatchRegisterProfileWithSsoTokenRequest(
    @JsonProperty("ssoToken") @JvmField val ssoToken: String,
    dataPrivacyDocs: List<MatchDataPrivacyDoc>,
) : MatchRegisterProfileRequest(dataPrivacyDocs)
