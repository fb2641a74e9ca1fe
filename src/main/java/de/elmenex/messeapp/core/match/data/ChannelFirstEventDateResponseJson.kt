/*
 * Jackson model for a reply carrying the current and next event dates.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and both dates are nullable, so an absent key leaves that date null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChannelFirstEventDateResponseJson @JsonCreator constructor(
    @JsonProperty("currentEventDate") val currentEventDate: EventDateJson?,
    @JsonProperty("nextEventDate") val nextEventDate: EventDateJson?
)
