/*
 * Reads a POI group from JSON with a localized name, icon name, tint color and an optional list of
 * categories.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Categories may be null rather than empty. The priority is read from the "prio" key and kept as a
 * String.
 */
@JsonIgnoreProperties(ignoreUnknown = true) // Ignore all params not mapped here.
data class GeoPoiPropertiesGroupJson @JsonCreator constructor(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: LocalizedPropertyJson,
    @param:JsonProperty("categories") val categories: List<GeoPoiCategoryJson>?,
    @param:JsonProperty("iconName") val iconName: String,
    @param:JsonProperty("tintColor") val tintColor: String,
    @param:JsonProperty("prio") val priority: String
)
