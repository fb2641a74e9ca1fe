package solrarix.googlemaps

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope

/**
 * Called once the map of a hall plan screen is ready, with the scope of the view's lifecycle and
 * the camera update that shows the whole venue.
 */
interface GarteToCallback {
    suspend fun onMapReady(
        scope: CoroutineScope,
        googleMapWrapper: GoogleMap,
        cameraUpdate: CameraUpdate
    )
}
