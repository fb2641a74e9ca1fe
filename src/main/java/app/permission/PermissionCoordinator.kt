/*
 * Turns a list of requested permission items into the data the permission screens need, keeping
 * only the items that still need attention. Each item's grant state is read once up front. The
 * permission type then decides whether the item goes into the result and what its lazily evaluated
 * shouldShowFragment check does, with location and Bluetooth handled apart from all other types.
 */
package app.permission

import android.content.Context
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import permission.ForegroundLocationPermissionChecker
import permission.checks.PermissionsGrantedHelper
import permission.model.PermissionFragmentData
import javax.inject.Inject

class PermissionCoordinator @Inject constructor(
    private val permissionsGrantedHelper: PermissionsGrantedHelper,
    private val isForegroundLocationPermissionGranted: ForegroundLocationPermissionChecker,
) {

    fun buildPermissionStates(
        context: Context,
        permissionTypes: List<PermissionCoordinatorItem>
    ): List<PermissionFragmentData> = buildList {
        // Output keeps input order and holds at most one entry per input item; an empty input
        // gives an empty list, and duplicate items give duplicate entries.
        permissionTypes.forEach { permissionCoordinatorItem ->
            val isGranted = permissionsGrantedHelper.isGranted(
                context = context,
                permissionType = permissionCoordinatorItem.permissionType
            )
            when (permissionCoordinatorItem.permissionType) {
                // Both location types are added only when not granted; their shouldShowFragment
                // lambda re-reads foreground location permission each time it is invoked rather
                // than reusing isGranted.
                PermissionType.LOCATION_GPS, PermissionType.LOCATION_INDOOR -> {
                    if (!isGranted) {
                        add(
                            PermissionFragmentData(
                                permissionType = permissionCoordinatorItem.permissionType,
                                shouldShowFragment = {
                                    isForegroundLocationPermissionGranted.areLocationPermissionsGranted(context)
                                },
                                cancelable = permissionCoordinatorItem.cancelable
                            )
                        )
                    }
                }

                PermissionType.BLUETOOTH -> {
                    val isBluetoothEnabled =
                        permissionsGrantedHelper.isBluetoothEnabled(context)
                    // The Bluetooth entry depends only on whether Bluetooth is enabled, not on
                    // isGranted; comparing with true makes a null result count as disabled, so the
                    // item is skipped.
                    if (isBluetoothEnabled == true) {
                        add(
                            PermissionFragmentData(
                                permissionType = permissionCoordinatorItem.permissionType,
                                shouldShowFragment = {
                                    !isForegroundLocationPermissionGranted.areLocationPermissionsGranted(
                                        context = context
                                    ) &&
                                            !permissionsGrantedHelper.isGranted(
                                                context = context,
                                                permissionType = PermissionType.LOCATION_INDOOR
                                            ) &&
                                            permissionsGrantedHelper.isBluetoothEnabled(context) == true
                                },
                                cancelable = permissionCoordinatorItem.cancelable
                            )
                        )
                    }
                }

                else -> {
                    // For every other type, shouldShowFragment captures isGranted from build time,
                    // and since entries are added only when it is false, the lambda returns false
                    // for them even if the permission is granted later.
                    if (!isGranted) {
                        add(
                            PermissionFragmentData(
                                permissionType = permissionCoordinatorItem.permissionType,
                                shouldShowFragment = { isGranted },
                                cancelable = permissionCoordinatorItem.cancelable
                            )
                        )
                    }
                }
            }
        }
    }
}
