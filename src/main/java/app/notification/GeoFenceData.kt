/*
 * Mutable record of one geofence: id, optional name, payload, coordinates, trace id.
 */
package app.notification

data class GeoFenceData(
    var id: String,
    var name: String?,
    var payload: Map<String, Any?>?,
    var latitude: Double?,
    var longitude: Double?,
    var traceId: String?
)
