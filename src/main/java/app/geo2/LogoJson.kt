/*
 * Places a logo at a display point with a width, a height and a rotation, all read as required
 * JSON values.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LogoJson @JsonCreator constructor(
        @JsonProperty("display_point") val displayPoint: GeoPointJson,
        @JsonProperty("width") val width: Double,
        @JsonProperty("height") val height: Double,
        @JsonProperty("rotation") val rotation: Double
)
