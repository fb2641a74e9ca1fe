/*
 * Pairs a transition type with the list of geofences it triggered.
 */
package app.notification

data class GeoFencingData(
    var geoFenceTransition: TransitionType,
    var triggeredGeoFences: List<GeoFenceData>
)
