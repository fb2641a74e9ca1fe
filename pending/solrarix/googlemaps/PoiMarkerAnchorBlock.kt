package solrarix.googlemaps

import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.MarkerItem
import markers.MapCamera

internal class PoiMarkerAnchorBlock(private val marker: MarkerItem) {
    /**
     * Active markers get 70, others 60, unlike the size block.
     */
    suspend fun invokeWithVisibility(markerOptions: MapMarkerOptions, camera: MapCamera, visible: Boolean) {
        if (marker.isActive) {
            camera.size(70f)
        } else {
            camera.size(60f)
        }
        // Anchors at horizontal centre, top edge.
        camera.anchor(0.5f, 0.0f)
    }
}
