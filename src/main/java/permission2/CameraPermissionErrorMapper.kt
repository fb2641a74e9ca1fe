/*
 * Turns a permission type into the ErrorInfo title shown for it, with both storage types sharing
 * one title.
 */
package permission2

import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import javax.inject.Inject
import permission.ErrorInfo

class CameraPermissionErrorMapper @Inject constructor() {

    fun createRequest(permissionType: PermissionType): ErrorInfo {
        // Any other type fails through error with an IllegalStateException.
        return when (permissionType) {
            PermissionType.CAMERA_SELFIE -> ErrorInfo(
                title = StringIds.cameraSelfiePermissionTitle,
            )
            PermissionType.READ_EXTERNAL_STORAGE,
            PermissionType.WRITE_EXTERNAL_STORAGE -> ErrorInfo(
                title = StringIds.storagePermissionTitle
            )
            else -> error("Got unsupported type $permissionType")
        }
    }
}
