/*
 * Classifies one permission type for an activity as granted, denied, or needing a warning. The
 * result rests on the grant state and on whether the system would show a rationale for its
 * underlying Android permissions.
 */
package app.permission

import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import permission.PermissionListProvider
import permission.checks.PermissionsGrantedHelper
import permission.model.PermissionResult
import javax.inject.Inject

class PermissionStatusChecker @Inject constructor(
    private val permissionsGrantedHelper: PermissionsGrantedHelper,
    private val getPermissions: PermissionListProvider,
) {

    fun checkPermissionStatus(
        activity: Activity,
        permissionType: PermissionType,
        showWarning: Boolean,
    ): PermissionResult {
        return if (permissionsGrantedHelper.isGranted(activity, permissionType)) {
            PermissionResult.SUCCESS
        } else {
            // SHOW_WARNING needs both the caller's showWarning flag and shouldShowRationale; if
            // either is false, an ungranted type yields DENIED.
            if (showWarning && shouldShowRationale(activity, permissionType)) {
                PermissionResult.SHOW_WARNING
            } else {
                PermissionResult.DENIED
            }
        }
    }

    // True on API levels above Q when the system would not show a rationale for at least one permission
    fun shouldShowRationale(activity: Activity, permissionType: PermissionType): Boolean {
        // all returns true for an empty permission list, so a type with no required permissions
        // never makes this method return true.
        val allShowRationale = getPermissions.getRequiredPermissions(activity, permissionType).all { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
        return !allShowRationale && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
    }
}
