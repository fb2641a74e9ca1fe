/*
 * Reports INTERNAL_ERROR to the optional callback, posted through BackendHelper.postOnMainThread.
 */
package app.match.backend

class RetryLoginAction(
    private val callback: ((ProfileConnectionData) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        BackendHelper.postOnMainThread {
            callback?.invoke(ProfileConnectionData(LoginResult.INTERNAL_ERROR))
        }
    }
}
