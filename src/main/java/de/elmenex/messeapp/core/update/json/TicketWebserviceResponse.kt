/*
 * Wraps the ticket reply as a single list of TicketJson entries.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The list is non-nullable, so a reply without a "tickets" key fails to construct. Extra keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TicketWebserviceResponse @JsonCreator constructor(
    @JsonProperty("tickets") val tickets: ArrayList<TicketJson>
)
