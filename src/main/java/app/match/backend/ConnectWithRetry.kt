/*
 * Starts a match profile connect request with a callback bridge and the given message; if starting
 * it throws IllegalStateException, INTERNAL_ERROR is posted to the callback through
 * postOnMainThread.
 */
package app.match.backend

class ConnectWithRetry(
    private val callback: ((ProfileConnectionData) -> Unit)?,
    private val errorMessage:String
) : (() -> Unit) -> Unit {
    override fun invoke(block: () -> Unit) {
        try {
            BackendHelper.matchApi.connectProfile(
                BackendHelper.createConnectMatchProfileCallbackBridge(
                    callback
                ),
                errorMessage
            )
        } catch (e: IllegalStateException) {
            BackendHelper.postOnMainThread {
                callback?.invoke(ProfileConnectionData(LoginResult.INTERNAL_ERROR))
            }
        }
    }
}
