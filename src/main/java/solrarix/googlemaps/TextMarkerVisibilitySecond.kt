package solrarix.googlemaps

import app.solrarix.geojson.MapMarkerOptions
import v3.MapCamera

class TextMarkerVisibilitySecond {
    suspend fun createSuspend(markerOptions: MapMarkerOptions, map: MapCamera, visible: Boolean) {
        // Alpha is set to fully opaque whatever the visible flag says; markerOptions is not read.
        map.setAlpha(1.0f)
    }
}
