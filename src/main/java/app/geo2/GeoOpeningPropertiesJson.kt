package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a single opening/door for a hall within the geojson object.
 */
@JsonIgnoreProperties(ignoreUnknown = true) // Ignore all attributes not mapped here.
data class GeoOpeningPropertiesJson @JsonCreator constructor(
    @param:JsonProperty("hall_id") val hallId: String
)
