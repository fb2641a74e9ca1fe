/*
 * Geofence event type; its one event may carry a coroutine scope.
 */
package app.geofence2

import kotlinx.coroutines.CoroutineScope

interface GeoFenceEvent {
    data class OnGeoFencesRequested(val coroutineScope: CoroutineScope? = null): GeoFenceEvent
}
