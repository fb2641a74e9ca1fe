package camera

import permission.ErrorInfo

/**
 * One-time effects of the selfie camera screen: ready to ask for permissions, or an error to show.
 */
sealed class CameraEffect {
    object CameraStateReady : CameraEffect()

    data class CameraStateError(val errorInfo: ErrorInfo) : CameraEffect()
}
