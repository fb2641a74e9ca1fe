/*
 * Jackson model of one notification template, where every field is nullable, so a missing key
 * parses as null rather than failing.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * The selector stays a raw JsonNode, so its structure is not checked while parsing, and any keys
 * beyond these six are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class NotificationTemplateResponse @JsonCreator constructor(
    @param:JsonProperty("deleted")
    val deleted: Boolean?,
    @param:JsonProperty("entityId")
    val entityId: String?,
    @param:JsonProperty("entityType")
    val entityType: String?,
    @param:JsonProperty("id")
    val id: String?,
    @param:JsonProperty("text")
    val text: String?,
    @param:JsonProperty("selector")
    val selector: JsonNode?
)
