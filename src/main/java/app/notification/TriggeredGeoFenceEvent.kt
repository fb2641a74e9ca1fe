/*
 * Holds one triggered geofence transition with its id, optional name and trace id, and time.
 */
package app.notification

import java.util.Date

data class TriggeredGeoFenceEvent(
    val geoFenceTransition: TransitionType,
    val id: String,
    val name: String?,
    val traceId: String?,
    val date: Date
)
