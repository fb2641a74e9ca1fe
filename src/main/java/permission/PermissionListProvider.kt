/*
 * Maps a permission type to the Android permission strings that should be requested for it. Most
 * types return a fixed list, while location and read storage can return an empty list when there
 * is nothing to ask for.
 */
package permission

import android.Manifest
import android.content.Context
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import javax.inject.Inject

class PermissionListProvider @Inject constructor(
    private val isLegacyStorage: BelowAndroid11Check,
    private val isForegroundLocationPermissionGranted: ForegroundLocationPermissionChecker,
) {
    fun getRequiredPermissions(
        context: Context,
        permissionType: PermissionType,
    ): List<String> =
        when (permissionType) {
            PermissionType.LOCATION_GPS,
            PermissionType.LOCATION_INDOOR,
            ->
                buildList {
                    // Both location permissions are requested together whenever either is missing,
                    // since the checker reports false unless both are granted.
                    if (!isForegroundLocationPermissionGranted.areLocationPermissionsGranted(context)) {
                        add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        add(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }

            PermissionType.CAMERA_SCAN -> listOf(Manifest.permission.CAMERA)
            PermissionType.CAMERA_SELFIE -> listOf(Manifest.permission.CAMERA)
            PermissionType.CALENDAR -> listOf(Manifest.permission.READ_CALENDAR)
            PermissionType.CONTACT -> listOf(Manifest.permission.READ_CONTACTS)
            PermissionType.NETWORKING_CONTACT -> listOf(Manifest.permission.READ_CONTACTS)
            PermissionType.READ_EXTERNAL_STORAGE ->
                buildList {
                    // When isBelowAndroid11 returns false the list stays empty.
                    if (isLegacyStorage.isBelowAndroid11()) add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            PermissionType.WRITE_EXTERNAL_STORAGE -> listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionType.BLUETOOTH ->
                listOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                )
            PermissionType.NOTIFICATION -> listOf(Manifest.permission.POST_NOTIFICATIONS)
        }
}
