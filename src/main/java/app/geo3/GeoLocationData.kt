/*
 * Holds one position fix with coordinates, accuracy, bearing, optional floor and source.
 */
package app.geo3

data class GeoLocationData(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double,
    val bearing: Double,
    val floorLevel: Int?,
    val source: String)
