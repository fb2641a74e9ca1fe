/*
 * Adds an email to the base registration request; dataPrivacyDocs passes up to the superclass,
 * which serializes it.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

open class MatchRegisterProfileWithEmailRequest(
    @JsonProperty("email") @JvmField val email: String,
    dataPrivacyDocs: List<MatchDataPrivacyDoc>,
) : MatchRegisterProfileRequest(dataPrivacyDocs)
