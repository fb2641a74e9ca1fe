package solrarix.googlemaps

import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.MarkerItem
import markers.MapCamera

internal class PoiMarkerSizeBlock(private val marker: MarkerItem) {
    /**
     * Active markers are drawn larger, 80 versus 50.
     */
    suspend fun invokeWithVisibility(markerOptions: MapMarkerOptions, camera: MapCamera, visible: Boolean) {
        if (marker.isActive) {
            camera.size(80f)
        } else {
            camera.size(50f)
        }

        // Hidden markers stay on the map but fully transparent
        if (!visible) {
            camera.alpha(0f)
        }
    }
}
