package app.match.backend

/**
 * Defers the internal-error report to the main thread.
 */
private class ReportInternalErrorOnMain(val onResult: ((ProfileConnectionData) -> Unit)?) : () -> Unit {
    override fun invoke() {
        postOnMainThread(ReportInternalErrorAction(onResult))
    }

}
