package app.match.backend

import app.match.event.MatchConnectionRequestFailedEvent
import org.greenrobot.eventbus.EventBus

/**
 * [Runnable] that posts a [app.match.event.MatchConnectionRequestFailedEvent]
 * with the given [action] and [backendId] to the EventBus via
 * [BackendHelper.postOnMainThread].
 *
 * @property action the connection action that failed.
 * @property backendId the identifier of the person concerned.
 */
internal class DispatchDeleteStatus(
    private val action: MatchRepository.ConnectionAction,
    private val backendId: String
) : Runnable {
    override fun run() {
        // The event is posted through the main-thread hop rather than directly, so subscribers
        // receive it on the main thread.
        BackendHelper.postOnMainThread {
            EventBus.getDefault().post(MatchConnectionRequestFailedEvent(action, backendId))
        }
    }
}
