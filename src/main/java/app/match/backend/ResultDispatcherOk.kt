/*
 * Runs onOk without a forbidden handler for OK, and onFailed for every other result.
 */
package app.match.backend

internal class ResultDispatcherOk(val onOk: ((() -> Unit)?) -> Unit, val onFailed: () -> Unit) : (ActionResult) -> Unit {
    override fun invoke(result: ActionResult) {
        when (result) {
            ActionResult.OK -> onOk(null)
            else -> onFailed()
        }
    }

}
