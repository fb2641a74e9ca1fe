/*
 * Describes a POI category read from JSON, with a localized name and sort key. Each category can
 * embed its parent, which forms a chain that ends at a null parent.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true) // Ignore all params not mapped here.
data class GeoPoiCategoryJson @JsonCreator constructor(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: LocalizedPropertyJson,
    @param:JsonProperty("orderKey") val orderKey: LocalizedPropertyJson,
    @param:JsonProperty("parent") val parent: GeoPoiCategoryJson?
)
