package camera

import de.elmenex.messeapp.core.fragments.permission.model.PermissionType

/**
 * Events of the selfie camera screen.
 */
sealed class CameraEvent {
    /** The screen was opened. */
    object InitializeIntent : CameraEvent()

    /** A permission the camera needs was denied. */
    data class PermissionDeniedEvent(val permissionType: PermissionType) : CameraEvent()
}
