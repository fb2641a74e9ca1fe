/*
 * Sealed event: either Idle, or an update of whether the rational warning message should show.
 */
package permission.model

sealed class RationalWarningEvent {
    object Idle : RationalWarningEvent()
    data class UpdateShouldShowRationalWarningMessage(
        val shouldShowRationalWarningMessage: Boolean
    ) : RationalWarningEvent()
}
