/*
 * Sends one person connection request whose callback carries the forbidden handler. If the lookup
 * or send throws IllegalStateException, the person leaves the pending set and a connection status
 * event is posted on the main thread.
 */
package app.match.backend

import de.elmenex.messeapp.core.match.data.UserProfile

internal class MatchPersonRequest(
    private val profile: UserProfile, private val personId: String,
    private val action: MatchRepository.ConnectionAction, private val requestMessage: String
) : ((() -> Unit)?) -> Unit {

    override fun invoke(handleForbidden: (() -> Unit)?) {
        val callback = MatchPersonCallback(handleForbidden, personId, action)
        try {
            getMatchApi().sendPersonConnection(profile, personId, action, requestMessage, callback)
        } catch (e: IllegalStateException) {
            getPendingPersonIds().remove(personId)
            postOnMainThread(PostConnectionStatusEvent(action, personId))
        }
    }
}
