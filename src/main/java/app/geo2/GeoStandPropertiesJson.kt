/*
 * Holds the properties of a stand: name, priority, the point where it is displayed, its hall, an
 * optional logo placement and optional stroke and fill styling. Priority and display point come
 * from snake_case keys.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each styling key is accepted in snake_case or hyphenated form, so "stroke-width" and
 * "stroke_width" both fill strokeWidth; missing styling values stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoStandPropertiesJson @JsonCreator constructor(
        @JsonProperty("name") val name: String, //TODO make  localizable
        @JsonProperty("priority") val priority: Double,
        @JsonProperty("display_point") val displayPoint: GeoPointJson,
        @JsonProperty("hall_id") val hallId: String,
        @JsonProperty("logo_place") val logoPlace: LogoJson?,
        @JsonAlias("stroke-width") @JsonProperty("stroke_width") val strokeWidth: Float?,
        @JsonProperty("stroke") val stroke: String?,
        @JsonAlias("stroke-opacity") @JsonProperty("stroke_opacity") val strokeOpacity: Float?,
        @JsonProperty("fill") val fill: String?,
        @JsonAlias("fill-opacity") @JsonProperty("fill_opacity") val fillOpacity: Float?
)
