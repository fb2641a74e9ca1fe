/*
 * Snackbar events. Unlike ShowSnackbar in PermissionEvent, message and action here are plain Int
 * keys without StringRes, so lint does not check them.
 */
package permission.model

import de.elmenex.messeapp.core.fragments.permission.model.PermissionType

sealed class SnackbarEvent {
    object Dismissed : SnackbarEvent()
    object Closed : SnackbarEvent()
    data class OnShowMoreButtonClicked(val permissionType: PermissionType) : SnackbarEvent()

    data class ShowSnackbar(
        val messageKey: Int,
        val actionKey: Int,
        val onActionClick: () -> Unit
    ) : SnackbarEvent()
}
