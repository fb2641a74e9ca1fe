/*
 * Routes an action result: OK runs onOk with onForbidden as its handler, FORBIDDEN and FAILED call
 * their own handlers, and anything else is ignored.
 */
package app.match.backend

private class ResultDispatcher(
    val onOk: ((() -> Unit)?) -> Unit,
    val onForbidden: () -> Unit,
    val onFailed: () -> Unit
) : (ActionResult) -> Unit {
    override fun invoke(result: ActionResult) {
        when (result) {
            ActionResult.OK -> onOk(onForbidden)
            ActionResult.FORBIDDEN -> onForbidden()
            ActionResult.FAILED -> onFailed()
            else -> Unit
        }
    }
}
