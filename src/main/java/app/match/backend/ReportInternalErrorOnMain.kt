/*
 * Schedules ReportInternalErrorAction on the main thread instead of reporting directly.
 */
package app.match.backend

internal class ReportInternalErrorOnMain(val onResult: ((ProfileConnectionData) -> Unit)?) : () -> Unit {
    override fun invoke() {
        postOnMainThread(ReportInternalErrorAction(onResult))
    }

}
