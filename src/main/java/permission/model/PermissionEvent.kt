/*
 * The closed set of permission-screen events, so a when over them can be exhaustive. Cases carry a
 * permission type, snackbar resources, or a cancelable flag.
 */
package permission.model

import androidx.annotation.StringRes
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType

sealed class PermissionEvent {
    object Dismissed : PermissionEvent()
    object Closed : PermissionEvent()

    data class ShowMoreButtonClicked(val permissionType: PermissionType) : PermissionEvent()

    // Permission event
    data class PermissionAllowed(val permissionType: PermissionType) : PermissionEvent()

    // Snackbar events
    data class ShowSnackbar(
        @StringRes val message: Int,
        @StringRes val actionText: Int,
        val onActionClick: () -> Unit
    ) : PermissionEvent()

    // State update events
    data class UpdateCurrentPermission(
        val permissionType: PermissionType,
        val cancelable: Boolean
    ) : PermissionEvent()
}
