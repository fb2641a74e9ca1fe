/*
 * Sets the given marker to full opacity by assigning an alpha of 1.0.
 */
package solrarix.googlemaps

import app.solrarix.geojson.MapMarkerOptions
import com.google.android.gms.maps.model.Marker

class TextMarkerVisibilityFirst {
    suspend fun createSuspend(markerOptions: MapMarkerOptions, map: Marker, visible: Boolean) {
        map.setAlpha(1.0f)
    }
}
