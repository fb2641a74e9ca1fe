/*
 * Immutable snapshot of one geofence: its state, linked template ids and last state-change
 * timestamp.
 */
package notification.debug

import app.geofence3.GeoFenceStatus

data class GeofenceItem(
    val id: String,
    val name: String?,
    val state: GeoFenceStatus.FenceState,
    val templateIds: List<String>,
    val lastStatusChangeTimestamp: Long
)
