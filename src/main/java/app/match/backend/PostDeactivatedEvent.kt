/*
 * When invoked, posts a failed connection request event for the given action and person on the
 * default EventBus.
 */
package app.match.backend

import app.match.event.MatchConnectionRequestFailedEvent
import org.greenrobot.eventbus.EventBus

private class PostDeactivatedEvent(val action: MatchRepository.ConnectionAction, val personId: String) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(MatchConnectionRequestFailedEvent(action, personId))
    }

}
