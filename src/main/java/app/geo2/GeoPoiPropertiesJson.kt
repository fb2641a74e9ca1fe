/*
 * Holds the properties of a point of interest, built by Jackson through the annotated constructor.
 * Level, group and name are non-null parameters; text, the id lists and links may be absent and
 * then hold null.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the whole object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoPoiPropertiesJson @JsonCreator constructor(
        @JsonProperty("level")  val levelId: String,
        @JsonProperty("group")  val group: GeoPoiPropertiesGroupJson,
        @JsonProperty("name")  val name: LocalizedPropertyJson,
        @JsonProperty("text")  val text: LocalizedPropertyJson?,
        @JsonProperty("organizationIds")  val organizationIds: List<String>?,
        @JsonProperty("eventIds")  val eventIds: List<String>?,
        @JsonProperty("eventDateIds")  val eventDateIds: List<String>?,
        @JsonProperty("links")  val links: List<LinkPropertyJson>?
)
