/*
 * Wraps a webservice response whose "unlockedTickets" array becomes a list of TicketJson entries.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Other keys are ignored, but the list is non-nullable, so a missing array fails deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UnlockSyviRiaWebserviceResponse @JsonCreator constructor(
        @JsonProperty("unlockedTickets") val unlockedTickets: ArrayList<TicketJson>
)
