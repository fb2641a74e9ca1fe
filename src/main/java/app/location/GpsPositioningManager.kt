/*
 * Turns Android location updates into a Flow of GeoLocationData. Each collection of observeState
 * registers one listener with both the GPS and network providers, converts every fix with
 * LocationConverter, and removes the listener when the collector stops. A missing location
 * permission ends the flow with a MessageException.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import app.geo3.GeoLocationData
import app.notification.MessageException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import location.LocationConverter

class GpsPositioningManager @Inject constructor(
    private val context: Context,
    private val locationToGeoLocationDataMapper: LocationConverter
) : SyncStateProvider {
    /**
     * Null if the service is unavailable; requests are then skipped and the flow emits nothing.
     */
    private val locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    private var started = false

    companion object

    @SuppressLint("MissingPermission")
    private fun removeLocationListener(
        locationManager: LocationManager,
        locationListenerCompat: LocationListenerCompat
    ) {
        LocationManagerCompat.removeUpdates(locationManager, locationListenerCompat)
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates(
        locationManager: LocationManager,
        provider: String,
        locationListenerCompat: LocationListenerCompat
    ) {
        // Asks for a fix roughly every 250 ms, but a fix less than 5 m from the last delivered one
        // is suppressed.
        val request = LocationRequestCompat.Builder(250L)
            .setMinUpdateDistanceMeters(5.0f)
            .build()
        // Callbacks are delivered on the main looper whatever dispatcher collects the flow.
        LocationManagerCompat.requestLocationUpdates(
            locationManager,
            provider,
            request,
            locationListenerCompat,
            Looper.getMainLooper()
        )
    }

    private fun requestGpsAndNetworkUpdates(listener: LocationListenerCompat?) {
        if (listener == null) return
        try {
            locationManager?.let {
                requestUpdates(it, LocationManager.GPS_PROVIDER, listener)
                // Both providers share one listener, so their fixes arrive interleaved; if the GPS
                // request throws, the network request is never made.
                requestUpdates(locationManager, LocationManager.NETWORK_PROVIDER, listener)
            }
        } catch (e: SecurityException) {
            // Only SecurityException is converted, keeping its message; other exceptions propagate
            // unchanged.
            throw MessageException("Permission not granted: " + e.message)
        }
    }

    override fun observeState(): Flow<GeoLocationData> = callbackFlow {
        var locationListener: LocationListenerCompat? = null
        // trySend does not suspend: when the flow's buffer is full the fix is dropped. Every fix
        // is tagged "GPS", even one from the network provider.
        locationListener = LocationListenerCompat { location ->
            trySend(locationToGeoLocationDataMapper.createLocationModel(location, "GPS"))
            Log.d("PositioningManager", "Observing User Location: $location")
        }

        try {
            requestGpsAndNetworkUpdates(locationListener)
        } catch (e: Exception) {
            // Drop any provider that did register before the flow ends with the error.
            locationListener?.let { listener ->
                locationManager?.let { removeLocationListener(it, listener) }
            }
            throw e
        }

        // Runs when the collector cancels, unregistering the listener so no further updates are
        // delivered.
        awaitClose {
            locationListener?.let { listener ->
                locationManager?.let { removeLocationListener(it, listener) }
            }
            locationListener = null
        }
    }

    /**
     * Reports the started flag rather than whether a listener is currently registered.
     */
    override fun isActive(): Boolean = started
}
