/*
 * Reads a level's numeric ordinal and short name from GeoJSON properties and skips any other keys.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoLevelPropertiesJson @JsonCreator constructor(
    @param:JsonProperty("ordinal") val ordinal: Int,
    @param:JsonProperty("short_name") val shortName: String
)
