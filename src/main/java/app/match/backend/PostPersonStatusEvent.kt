/*
 * Runnable that reports a failed connection request by posting a MatchConnectionRequestFailedEvent
 * for its action and backend id.
 */
package app.match.backend

import app.match.event.MatchConnectionRequestFailedEvent
import org.greenrobot.eventbus.EventBus

internal class PostPersonStatusEvent(
    private val action: MatchRepository.ConnectionAction,
    private val backendId: String
) : Runnable {
    override fun run() {
        // Posts directly from the calling thread, without switching to the main thread first.
        EventBus.getDefault().post(
            MatchConnectionRequestFailedEvent(
                action,
                backendId
            )
        )
    }
}
