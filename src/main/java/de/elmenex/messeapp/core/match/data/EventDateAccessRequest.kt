/*
 * Request body carrying the reason for an event date access request, written by Jackson.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class EventDateAccessRequest(
    @JsonProperty
    val requestReason: String,
)
