/*
 * Wraps a point read from JSON as a type string plus a coordinate list, and turns it into a Google
 * Maps LatLng. The list is read with longitude first, then latitude.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

/**
 * Field visibility ANY lets Jackson see the private fields.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoPointJson @JsonCreator constructor(
        @JsonProperty("type") private val type: String,
        @JsonProperty("coordinates") @JsonDeserialize(using = CoordinatesDeserializer::class) private val coordinates: ArrayList<Double>) {

    /**
     * Index 1 is latitude, so [7.0, 51.2] gives 51.2; a list shorter than two entries throws on
     * access.
     */
    val latitude: Double get() = coordinates[1]

    /**
     * Index 0 is longitude, so [7.0, 51.2] gives 7.0.
     */
    val longitude: Double get() = coordinates[0]

    fun toLatLng() = LatLng(latitude, longitude)
}
