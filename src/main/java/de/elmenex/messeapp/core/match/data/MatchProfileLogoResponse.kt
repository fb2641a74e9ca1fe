/*
 * Reads only logoUrl and ignores other keys; because logoUrl is non-null, a missing or null value
 * makes construction fail.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchProfileLogoResponse @JsonCreator constructor(
    @JsonProperty("logoUrl") val logoUrl: String
)
