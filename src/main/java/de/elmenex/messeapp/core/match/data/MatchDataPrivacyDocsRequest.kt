package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty

import de.elmenex.messeapp.core.tools.AppUtils

/**
 * Request model for the data privacy doc for the app.
 */
class MatchDataPrivacyDocsRequest {

    /**
     * Evaluated once per instance, so the language is fixed when the request is built.
     */
    @JsonProperty("lang")
    val language: String = AppUtils.getDeviceLanguage()
}
