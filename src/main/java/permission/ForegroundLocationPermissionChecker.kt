/*
 * Checks whether both coarse and fine location permissions are granted to the given context.
 */
package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ForegroundLocationPermissionChecker @Inject constructor() {
    /**
     * all requires both, so a user who granted only approximate location gets false.
     */
    fun areLocationPermissionsGranted(context: Context) =
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ).all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
}
