/*
 * Binds one job offer response: the lang string and the joboffers list are both required, and
 * unknown keys are ignored.
 */
package de.elmenex.messeapp.core.update.json

@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
data class JobOfferWebserviceResponse @com.fasterxml.jackson.annotation.JsonCreator constructor(
        @com.fasterxml.jackson.annotation.JsonProperty("lang") val lang: String,
        @com.fasterxml.jackson.annotation.JsonProperty("joboffers") val jobOffer: List<JobOfferJson>
)
