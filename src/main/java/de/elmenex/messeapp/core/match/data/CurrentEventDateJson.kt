/*
 * Holds one event date read from JSON by Jackson through the annotated constructor. Every value,
 * including start, end, date and the two datetime fields, stays a raw string with no parsing or
 * validation. Each text field and its De counterpart are stored side by side, and choosing between
 * them is left to callers.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON properties are skipped. But alias, id and ticketUrls are non-null Kotlin types, so
 * a payload that omits them or sends null makes the constructor's null check throw and
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CurrentEventDateJson @JsonCreator constructor(
    @JsonProperty("alias") val alias: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("nameDe") val nameDe: String?,
    @JsonProperty("organizationId") val organizationId: String?,
    @JsonProperty("start") val start: String?,
    @JsonProperty("end") val end: String?,
    @JsonProperty("date") val date: String?,
    @JsonProperty("startdatetime") val startdatetime: String?,
    @JsonProperty("enddatetime") val enddatetime: String?,
    @JsonProperty("descriptionLong") val descriptionLong: String?,
    @JsonProperty("descriptionLongDe") val descriptionLongDe: String?,
    @JsonProperty("descriptionTitle") val descriptionTitle: String?,
    @JsonProperty("descriptionTitleDe") val descriptionTitleDe: String?,
    @JsonProperty("descriptionShort") val descriptionShort: String?,
    @JsonProperty("descriptionShortDe") val descriptionShortDe: String?,
    @JsonProperty("typeformUrl") val typeformUrl: String?,
    @JsonProperty("accessProvider") val accessProvider: String?,
    @JsonProperty("ticketUrls") val ticketUrls: List<String>,
    @JsonProperty("restrictedAreaType") val restrictedAreaType: String?,
)
