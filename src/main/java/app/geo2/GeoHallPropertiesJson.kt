/*
 * Holds the properties of one hall feature, which Jackson reads from GeoJSON through the annotated
 * constructor. The name, display point and level id are required. The stroke and fill styling
 * values are nullable, so they are left null when the JSON does not contain them.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys that are not mapped here are skipped rather than failing the read. The opacity and width
 * values are nullable Floats, so a missing key gives null rather than zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoHallPropertiesJson @JsonCreator constructor(
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("display_point") val displayPoint: GeoPointJson,
    @param:JsonProperty("level_id") val levelId: String,
    // Both "stroke-width" and "stroke_width" are supported.
    @param:JsonAlias("stroke-width")
    @param:JsonProperty("stroke_width") val strokeWidth: Float?,
    @param:JsonProperty("stroke") val stroke: String?,
    // Both "stroke-opacity" and "stroke_opacity" are supported.
    @param:JsonAlias("stroke-opacity")
    @param:JsonProperty("stroke_opacity") val strokeOpacity: Float?,
    @param:JsonProperty("fill") val fill: String?,
    // Both "fill-opacity" and "fill_opacity" are supported.
    @param:JsonAlias("fill-opacity")
    @param:JsonProperty("fill_opacity") val fillOpacity: Float?
)
