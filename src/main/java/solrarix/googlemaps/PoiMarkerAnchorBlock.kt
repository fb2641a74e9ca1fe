/*
 * Sets a map marker's z-order from its item's active state and anchors the icon at its top centre.
 */
package solrarix.googlemaps

import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.MarkerItem
import com.google.android.gms.maps.model.Marker

internal class PoiMarkerAnchorBlock(private val marker: MarkerItem) {
    /**
     * Active markers get z-index 70, others 60, unlike the size block.
     */
    suspend fun invokeWithVisibility(markerOptions: MapMarkerOptions, camera: Marker, visible: Boolean) {
        if (marker.isActive) {
            camera.zIndex = 70f
        } else {
            camera.zIndex = 60f
        }
        // The anchor is given in icon fractions, so (0.5, 0) puts the horizontal centre of the top
        // edge on the position.
        camera.setAnchor(0.5f, 0.0f)
    }
}
