/*
 * Reads the geofenceId navigation argument from a Bundle into a typed args object, and throws
 * IllegalArgumentException if the key is missing or holds null.
 */
package app.debug.logs

import android.os.Bundle
import androidx.navigation.NavArgs

data class DebugGeofenceDetailsFragmentArgs(
    val geofenceId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebugGeofenceDetailsFragmentArgs {
            // Values read from the bundle are unparcelled with this class's class loader.
            bundle.classLoader = DebugGeofenceDetailsFragmentArgs::class.java.classLoader
            val __geofenceId : String?
            if (bundle.containsKey("geofenceId")) {
                __geofenceId = bundle.getString("geofenceId")
                // A key that is present but null gets its own message, separate from the
                // missing-key case.
                if (__geofenceId == null) {
                    throw IllegalArgumentException("Argument \"geofenceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"geofenceId\" is missing and does not have an android:defaultValue")
            }
            return DebugGeofenceDetailsFragmentArgs(__geofenceId)
        }
    }
}
