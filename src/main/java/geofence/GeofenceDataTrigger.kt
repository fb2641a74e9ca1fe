/*
 * Asks the geofencing controller to set up geofences, but only when foreground location permission
 * is granted. The optional coroutine scope travels inside the request event, and without
 * permission the method returns after logging only the first message.
 */
package geofence

import android.app.Application
import android.util.Log
import app.geofence2.GeoFenceEvent
import app.geofencing.GeoFencingController as GeofencingController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import permission.ForegroundLocationPermissionChecker

class GeofenceDataTrigger @Inject constructor(
    private val isForegroundLocationPermissionGranted: ForegroundLocationPermissionChecker,
    private val application: Application,
    private val geoFencingController: GeofencingController,
) {
    fun validate(coroutineScope: CoroutineScope? = null) {
        Log.d("GEOFENCE_TEST", "GeofenceDataTrigger validate")

        if (!isForegroundLocationPermissionGranted.areLocationPermissionsGranted(application)) {
            return
        }

        Log.d("GEOFENCE_TEST", "GeofenceDataTrigger passed")
        // The scope may be null, which is the default, and it is forwarded unchanged.
        geoFencingController.onEvent(GeoFenceEvent.OnGeoFencesRequested(coroutineScope))
    }
}
