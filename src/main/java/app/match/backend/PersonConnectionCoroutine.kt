package app.match.backend

import android.util.Log
import app.match.event.MatchConnectionRequestSuccessfulEvent
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.match.data.MatchPersonJson
import de.elmenex.messeapp.core.match.data.MatchPersonResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * Suspend implementation of [BackendHelper.personConnection].
 *
 * Persists [personList] together with [targetPerson] and posts the success event for
 * [targetId] with the persisted connection status. If nothing was persisted, the
 * [callback] is notified of the failure instead.
 *
 * @param personList list of persons to persist.
 * @param targetPerson the single person whose state is reported back to the UI.
 * @param call the originating Retrofit call used to forward onFailure on error.
 */
internal suspend fun CoroutineScope.personConnectionCoroutine(
    personList: List<MatchPersonJson>,
    targetPerson: MatchPersonJson,
    targetId: String,
    action: MatchRepository.ConnectionAction,
    callback: MatchPersonCallback,
    call: Call<MatchPersonResponse>,
) {
    // async followed at once by await runs the block as a child of this scope and suspends until
    // it finishes.
    async {
        val processedList = BackendHelper.getUnmanagedSotUsers(personList, listOf(targetPerson))
        // Only the first persisted profile is reported; an empty result means nothing was
        // persisted.
        val response = processedList.firstOrNull()
        if (response == null) {
            // Failure goes through the callback; targetId stays in pendingPersonIds on this path.
            callback.onFailure(call, IllegalStateException("No profiles persisted"))
            return@async
        }
        Log.d("BackendHelper", "Profile persisted: ${response.firstName} ${response.lastName} / ${response.id}")

        // Cleared only after persistence succeeded.
        BackendHelper.pendingPersonIds.remove(targetId)

        EventBus.getDefault().post(
            MatchConnectionRequestSuccessfulEvent(
                action, targetId, response.getConnectionStatus() ?: MatchConnectionStatus.UNRELATED
            )
        )
    }.await()
}
