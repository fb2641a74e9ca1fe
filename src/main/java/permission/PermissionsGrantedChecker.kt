package permission

import android.content.Context
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import permission.checks.PermissionsGrantedHelper
import javax.inject.Inject

class PermissionsGrantedChecker @Inject constructor(
	private val permissionsGrantedHelper: PermissionsGrantedHelper,
	private val isForegroundLocationPermissionGranted: ForegroundLocationPermissionChecker,
) {
	/**
	 * Returns true if the check for at least one of the requested permission types yields true.
	 */
	fun areAllPermissionsGranted(context: Context, requestPermissions: List<PermissionCoordinatorItem>): Boolean {
		// Items whose check yields null are dropped by mapNotNull. With an empty input, any
		// returns false.
		return requestPermissions.mapNotNull { item ->
			when (item.permissionType) {
				PermissionType.BLUETOOTH ->
					permissionsGrantedHelper.isBluetoothDisabled(context)
				// The result is negated, so true here means location is still missing. Bluetooth
				// and notification are not negated, as for those true already means missing.
				PermissionType.LOCATION_GPS, PermissionType.LOCATION_INDOOR ->
					!isForegroundLocationPermissionGranted.areLocationPermissionsGranted(context)
				PermissionType.NOTIFICATION ->
					permissionsGrantedHelper.isNotificationPermissionNeeded(context)
				else ->
					!permissionsGrantedHelper.isGranted(context, item.permissionType)
			}
		}.any { it }
	}
}
