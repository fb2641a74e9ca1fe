/*
 * Reads an access-status response through the Jackson constructor. Only id and status are
 * non-null, and every other field may arrive as null.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Without ignoreUnknown here, an extra JSON property fails deserialization unless the ObjectMapper
 * is configured otherwise. Status must also be readable as an EventDateStatus.
 */
data class EventDateAccessStatusResponseJson @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("restrictedAreaId") val restrictedAreaId: String?,
    @JsonProperty("restrictedAreaType") val restrictedAreaType: String?,
    @JsonProperty("status") val status: EventDateStatus,
    @JsonProperty("requestReason") val requestReason: String?,
    @JsonProperty("topic") val topic: String?,
    @JsonProperty("createdAt") val createdAt: String?,
)
