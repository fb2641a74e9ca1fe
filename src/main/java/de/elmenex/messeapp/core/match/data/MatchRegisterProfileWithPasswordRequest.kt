/*
 * Extends the email request with a password, so the body holds email, password, dataPrivacyDocs
 * and lang.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

class MatchRegisterProfileWithPasswordRequest(
    email: String,
    @JsonProperty("password") @JvmField val password: String,
    dataPrivacyDocs: List<MatchDataPrivacyDoc>,
) : MatchRegisterProfileWithEmailRequest(email, dataPrivacyDocs)
