/*
 * Reports an INTERNAL_ERROR login result to the optional callback, and does nothing when it is
 * null.
 */
package app.match.backend

internal class LoginInternalErrorAction(private val onResult: ((ProfileConnectionData) -> Unit)?) : () -> Unit {
    override fun invoke() {
        onResult?.invoke(ProfileConnectionData(LoginResult.INTERNAL_ERROR))
    }

}
