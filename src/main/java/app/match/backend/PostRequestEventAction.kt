/*
 * The action is always REQUEST and only the person id is supplied, so this event never describes
 * failed accept or suspend actions.
 */
package app.match.backend

import app.match.event.MatchConnectionRequestFailedEvent
import org.greenrobot.eventbus.EventBus

/**
 * PostRequestEventAction posts a match connection request failed event.
 */
internal class PostRequestEventAction(private val personId: String) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(MatchConnectionRequestFailedEvent(MatchRepository.ConnectionAction.REQUEST, personId))
    }
}
