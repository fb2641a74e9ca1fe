/*
 * Posts false to the optional callback through BackendHelper.postOnMainThread.
 */
package app.match.backend

class RetryLoginFalseAction(
    private val callback: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        BackendHelper.postOnMainThread { callback?.invoke(false) }
    }
}
