package app.match.backend

import android.util.Log
import app.match.event.MatchConnectionRequestFailedEvent
import app.match.event.MatchConnectionRequestInitiatedEvent
import app.match.event.MatchConnectionRequestSuccessfulEvent
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import org.greenrobot.eventbus.EventBus

/**
 * Suspend implementation of [BackendHelper.deleteOrgaConnection].
 *
 * Deletes the orga connection in the backend and, on success, stores the
 * [MatchConnectionStatus.UNRELATED] status for the peer.
 *
 * @param backendId unique identifier of the connected peer.
 * @return `true` if the backend call succeeded; `false` on API error or exception.
 */
internal suspend fun deleteOrgaConnection(backendId: String): Boolean {
    val errorMessage = "delete orga connection failed"
    return try {
        // The initiated event is posted on the calling thread, before any network work.
        EventBus.getDefault().post(
            MatchConnectionRequestInitiatedEvent(MatchRepository.ConnectionAction.CANCEL, backendId)
        )

        val response = BackendHelper.matchApi.deleteOrgaConnectionRequest(backendId)
        val body = response.body()
        // A missing body counts as failure even for a 2xx response, so no status is stored.
        if (body == null) {
            Log.e(
                "BackendHelper",
                "$errorMessage: HTTP ${response.code()}\n${response.errorBody()?.string()}"
            )
            // Failure events go through the main-thread hop, unlike the initiated and success
            // events.
            BackendHelper.postOnMainThread {
                EventBus.getDefault().post(
                    MatchConnectionRequestFailedEvent(MatchRepository.ConnectionAction.CANCEL, backendId)
                )
            }
            return false
        }

        // The local status changes only after the backend confirmed the deletion.
        BackendHelper.updateConnectionStatus(backendId, null, MatchConnectionStatus.UNRELATED)

        Log.d("BackendHelper", "orga connection deleted")
        EventBus.getDefault().post(
            MatchConnectionRequestSuccessfulEvent(
                MatchRepository.ConnectionAction.CANCEL, backendId, MatchConnectionStatus.UNRELATED
            )
        )
        true
    } catch (t: Throwable) {
        Log.e("BackendHelper", errorMessage, t)
        BackendHelper.postOnMainThread {
            EventBus.getDefault().post(
                MatchConnectionRequestFailedEvent(MatchRepository.ConnectionAction.CANCEL, backendId)
            )
        }
        false
    }
}
