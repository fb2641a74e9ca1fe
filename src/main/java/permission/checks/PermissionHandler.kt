/*
 * Runs an action at once when calendar or contact permission is already granted. Otherwise it
 * shows PermissionCoordinatorFragment with one cancelable request for that permission. Both
 * methods take the same steps: get the current activity from ContextProvider, ask
 * PermissionsGrantedHelper.isGranted, then branch. When the permission is missing, onAllowAction
 * is neither called here nor passed to the fragment.
 */
package permission.checks

import app.context.ContextProvider
import app.hilt.PermissionCoordinatorFragment
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import javax.inject.Inject

class PermissionHandler @Inject constructor(
    private val permissionsGrantedHelper: PermissionsGrantedHelper,
    private val contextProvider: ContextProvider,
) {
    fun requireCalendarPermission(onAllowAction: () -> Unit) {
        // Without a current activity this throws before any check is made, so no branch runs.
        val context = contextProvider.activity
            ?: throw IllegalStateException("Cannot provide activity")

        // The request list is built up front, although only the not-granted branch uses it.
        val permissionRequestList = listOf(
            PermissionCoordinatorItem(
                permissionType = PermissionType.CALENDAR,
                cancelable = true
            )
        )

        val isPermissionGranted = permissionsGrantedHelper.isGranted(
            context = context,
            permissionType = PermissionType.CALENDAR,
        )

        if (isPermissionGranted) {
            onAllowAction()
        } else {
            // The fragment is shown through the activity's supportFragmentManager, so it is tied
            // to the activity fetched above.
            PermissionCoordinatorFragment.show(
                context.supportFragmentManager,
                permissionRequestList
            )
        }
    }

    /**
     * Same steps as requireCalendarPermission, with PermissionType.CONTACT in both the request and
     * the check.
     */
    fun requireContactPermission(onAllowAction: () -> Unit) {
        val context = contextProvider.activity
            ?: throw IllegalStateException("Cannot provide activity")

        val permissionRequestList = listOf(
            PermissionCoordinatorItem(
                permissionType = PermissionType.CONTACT,
                cancelable = true
            )
        )

        val isPermissionGranted = permissionsGrantedHelper.isGranted(
            context = context,
            permissionType = PermissionType.CONTACT,
        )

        if (isPermissionGranted) {
            onAllowAction()
        } else {
            PermissionCoordinatorFragment.show(
                context.supportFragmentManager,
                permissionRequestList
            )
        }
    }
}
