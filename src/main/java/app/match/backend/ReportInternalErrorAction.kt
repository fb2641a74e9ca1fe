/*
 * Passes an INTERNAL_ERROR connection result to the optional callback on the calling thread.
 */
package app.match.backend

internal class ReportInternalErrorAction(val onResult: ((ProfileConnectionData) -> Unit)?) : () -> Unit {
    override fun invoke() {
        onResult?.invoke(ProfileConnectionData(LoginResult.INTERNAL_ERROR))
    }

}
