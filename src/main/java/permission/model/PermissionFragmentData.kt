/*
 * Describes one permission screen: its type, a check deferred until called, and a cancelable flag.
 */
package permission.model

import de.elmenex.messeapp.core.fragments.permission.model.PermissionType

data class PermissionFragmentData(
    val permissionType: PermissionType,
    val shouldShowFragment: () -> Boolean,
    val cancelable: Boolean,
)
