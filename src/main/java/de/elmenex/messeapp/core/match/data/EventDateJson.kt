/*
 * Holds one event date as read from JSON by Jackson, with each field bound to an explicit key
 * through the annotated constructor. Date and time values stay as raw strings and are not parsed
 * here, while the access level and channel are read into the AccessLevel and ChannelJson types.
 */
package de.elmenex.messeapp.core.match.data

import ui.types.AccessLevel
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys in the payload are skipped rather than failing the read. Only id and ticketUrls are
 * non-nullable, so a payload that omits either or sends null for it fails to construct. Every
 * other missing key becomes null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EventDateJson @JsonCreator constructor(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("initials")
    val initials: String?,
    @JsonProperty("date")
    val date: String?,
    @JsonProperty("start")
    val start: String?,
    @JsonProperty("end")
    val end: String?,
    @JsonProperty("startdatetime")
    val startdatetime: String?,
    @JsonProperty("enddatetime")
    val enddatetime: String?,
    @JsonProperty("formattedDateAndTime")
    val formattedDateAndTime: String?,
    @JsonProperty("formattedDate")
    val formattedDate: String?,
    @JsonProperty("logoUrl")
    val logoUrl: String?,
    @JsonProperty("location")
    val location: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("accessProvider")
    val accessProvider: AccessLevel?,
    @JsonProperty("isPrivate")
    val isPrivate: Boolean?,
    @JsonProperty("ticketUrls")
    val ticketUrls: List<String>,
    @JsonProperty("restrictedAreaType")
    val restrictedAreaType: String?,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("teaser")
    val teaser: String?,
    @JsonProperty("text")
    val text: String?,
    @JsonProperty("type")
    val type: String?,
    @JsonProperty("liveStreamingPreviewUrl")
    val liveStreamingPreviewUrl: String?,
    @JsonProperty("videoOnDemandUrl")
    val videoOnDemandUrl: String?,
    @JsonProperty("typeformUrl")
    val typeformUrl: String?,
    @JsonProperty("breakoutAccess")
    val breakoutAccess: Boolean?,
    @JsonProperty("channel")
    val channel: ChannelJson?,
    @JsonProperty("organizationId")
    val organizationId: String?,
    @JsonProperty("organizationLogoUrl")
    val organizationLogoUrl: String?,
    @JsonProperty("organizationName")
    val organizationName: String?,
    @JsonProperty("roundTableAccessStatus")
    val roundTableAccessStatus: String?,
)
