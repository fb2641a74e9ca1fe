/*
 * Describes a notification's payload as seven nullable fields that Jackson fills by JSON key
 * through the annotated constructor.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import de.elmenex.messeapp.core.business.domain.model.EntityType

/**
 * Every parameter is nullable, so a missing JSON key gives null for that field instead of failing
 * the read.
 */
internal data class NotificationContent @JsonCreator constructor(
    @JsonProperty("title") val title: String?,
    @JsonProperty("text") val text: String?,
    @JsonProperty("entityType") val entityType: EntityType?,
    @JsonProperty("entityId") val entityId: String?,
    @JsonProperty("templateId") val templateId: String?,
    @JsonProperty("templateAlias") val templateAlias: String?,
    @JsonProperty("clientId") val clientId: String?
)
