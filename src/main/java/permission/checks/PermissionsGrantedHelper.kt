/*
 * Reports whether permissions and related device features are currently granted or enabled.
 * isGranted branches on PermissionType: Bluetooth goes to the version-dependent Bluetooth check,
 * notifications to NotificationStatusChecker, and every other type to the manifest permissions
 * listed by PermissionListProvider. All permissions in that list must pass checkSelfPermission.
 * The remaining methods combine SDK-level checks with single-permission checks.
 */
package permission.checks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.device2.BluetoothStatusProvider
import app.device2.NotificationStatusChecker
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import javax.inject.Inject
import permission.Android10Check
import permission.PermissionListProvider

class PermissionsGrantedHelper @Inject constructor(
    private val bluetoothAdapterProvider: BluetoothStatusProvider,
    private val notificationManagerProvider: NotificationStatusChecker,
    private val getPermissions: PermissionListProvider,
    private val isBackgroundLocationAllowed: Android10Check
) {

    fun isGranted(context: Context, permissionType: PermissionType): Boolean {
        return when (permissionType) {
            PermissionType.BLUETOOTH -> isBluetoothEnabled(context)
            PermissionType.NOTIFICATION -> notificationManagerProvider.areNotificationsEnabled()
            else -> areAllGranted(context, getPermissions.getRequiredPermissions(context, permissionType))
        }
    }

    fun needsBackgroundLocation(context: Context): Boolean {
        // True only on Android 10 or later, as reported by the injected check, and while
        // background location is not granted; on earlier versions it is always false.
        return isBackgroundLocationAllowed.isAndroid10OrLater() &&
                !isPermissionGranted(context, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    fun isBluetoothDisabled(context: Context): Boolean? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Below Android 12 (S), a missing adapter gives null; from S on, the result is never
            // null. This is why it is not exactly the opposite of isBluetoothEnabled, which gives
            // false when there is no adapter.
            bluetoothAdapterProvider.getAdapter()?.let { !it.isEnabled }
        } else {
            !areAllGranted(
                context,
                getPermissions.getRequiredPermissions(context, PermissionType.BLUETOOTH)
            )
        }
    }

    fun isBluetoothEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Below S, this asks whether the adapter is switched on; from S on, it checks the
            // runtime Bluetooth permissions instead.
            bluetoothAdapterProvider.getAdapter()?.isEnabled == true
        } else {
            areAllGranted(
                context,
                getPermissions.getRequiredPermissions(context, PermissionType.BLUETOOTH)
            )
        }
    }

    private fun areAllGranted(context: Context, list: List<String>): Boolean {
        return list.all { isPermissionGranted(context, it) }
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        val checkSelfPermission = ContextCompat.checkSelfPermission(context, permission)
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so any
        // result other than granted counts as not granted.
        return checkSelfPermission == PackageManager.PERMISSION_GRANTED
    }

    fun isNotificationPermissionNeeded(context: Context): Boolean {
        val isPostNotificationsPermissionEnabled =
            isPermissionGranted(context, android.Manifest.permission.POST_NOTIFICATIONS)
        // The permission is looked up on every SDK level, but below Android 13 (TIRAMISU) the
        // result is false whatever that lookup gave.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !isPostNotificationsPermissionEnabled
    }
}
