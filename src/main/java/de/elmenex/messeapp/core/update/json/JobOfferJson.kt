/*
 * Describes one job offer as Jackson reads it from JSON. The annotated constructor gets each field
 * by its JSON key, so Kotlin names may differ: organizationId is filled from the key organization.
 * Instances are immutable values. JobOfferWebserviceResponse holds a list of them, and the nested
 * category, media and person lists are read through their own JSON classes.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * Keys the constructor does not name are skipped rather than failing the read. The id, title and
 * organization keys must be present and non-null, because Kotlin checks these non-null parameters
 * and the read then fails. Every other key may be absent and becomes null, so a missing list is
 * null, not empty. The four dates use the pattern yyyy-MM-dd'T'HH:mm:ss, such as
 * 2021-03-15T08:30:00. It carries no zone, so the mapper's time zone applies.
 */
@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
data class JobOfferJson @com.fasterxml.jackson.annotation.JsonCreator constructor(
        @com.fasterxml.jackson.annotation.JsonProperty("id") val id: String,
        @com.fasterxml.jackson.annotation.JsonProperty("title") val title: String,
        @com.fasterxml.jackson.annotation.JsonProperty("location") val location: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("employment") val employment: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("careerLevel") val careerLevel: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("descriptionShort") val descriptionShort: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("descriptionLong") val descriptionLong: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("requirements") val requirements: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("order") val order: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("logoUrl") val logoUrl: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("backgroundImageUrl") val backgroundImageUrl: String?,
        @com.fasterxml.jackson.annotation.JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING) @com.fasterxml.jackson.annotation.JsonProperty("start") val start: Date?,
        @com.fasterxml.jackson.annotation.JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING) @com.fasterxml.jackson.annotation.JsonProperty("updated") val updated: Date?,
        @com.fasterxml.jackson.annotation.JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING) @com.fasterxml.jackson.annotation.JsonProperty("showFrom") val showFrom: Date?,
        @com.fasterxml.jackson.annotation.JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING) @com.fasterxml.jackson.annotation.JsonProperty("showUntil") val showUntil: Date?,
        @com.fasterxml.jackson.annotation.JsonProperty("homeOffice") val homeOffice: Boolean?,
        @com.fasterxml.jackson.annotation.JsonProperty("organization") val organizationId: String,
        @com.fasterxml.jackson.annotation.JsonProperty("cats") val cats: List<CategoryRefJson>?,
        @com.fasterxml.jackson.annotation.JsonProperty("media") val media: List<MediaJson>?,
        @com.fasterxml.jackson.annotation.JsonProperty("persons") val persons: List<PersonJson>?,
        @com.fasterxml.jackson.annotation.JsonProperty("email") val email: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("website") val website: String?,
        @com.fasterxml.jackson.annotation.JsonProperty("webUrl") val webUrl: String?
)
