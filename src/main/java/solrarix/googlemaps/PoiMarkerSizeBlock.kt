package solrarix.googlemaps

import app.solrarix.geojson.MapMarkerOptions
import app.solrarix.geojson.MarkerItem
import com.google.android.gms.maps.model.Marker

internal class PoiMarkerSizeBlock(private val marker: MarkerItem) {
    /**
     * Active markers are drawn above the others, z-index 80 versus 50.
     */
    suspend fun invokeWithVisibility(markerOptions: MapMarkerOptions, camera: Marker, visible: Boolean) {
        if (marker.isActive) {
            camera.zIndex = 80f
        } else {
            camera.zIndex = 50f
        }

        // Hidden markers stay on the map but fully transparent
        if (!visible) {
            camera.alpha = 0f
        }
    }
}
