/*
 * Handles each non-null location: one with a floor level sets the level from the event, with the
 * level passed as text, and any other only updates the position.
 */
package solrarix.googlemaps

import app.geo3.GeoLocationData
import kotlinx.coroutines.flow.FlowCollector

class SolraRixStateCollector(private val fragment: ZalteLorFragment) : FlowCollector<GeoLocationData?> {
    override suspend fun emit(value: GeoLocationData?) {
        if (value != null) {
            if (value.floorLevel != null) {
                setLevelFromEvent(fragment, value.floorLevel.toString(), value)
            } else {
                updatePositionStatic(fragment, value)
            }
        }
    }
}
