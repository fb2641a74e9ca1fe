package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model of the data privacy doc for the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchDataPrivacyDocsResponse @JsonCreator constructor(
    /**
     * Array of privacy doc entries.
     */
    @JsonProperty("dataPrivacyDocs") val dataPrivacyDocs: List<MatchDataPrivacyDoc>,
)
