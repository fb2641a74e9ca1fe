/*
 * Holds a unit's category and the id of its hall; only the hall id is readable from outside.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoUnitPropertiesJson @JsonCreator constructor(
        @JsonProperty("category") private val category: String,
        @JsonProperty("hall_id") val hallId: String
)
