/*
 * Handles the response to a person connection request. Non-success codes, an empty body or a
 * missing profile all go through onFailure. That path clears the person's pending marker and posts
 * either a failed-request event, when the error code says matching is deactivated, or a status
 * event on the main thread. A complete response is finished on an IO coroutine in BackendHelper's
 * scope. There, extra items and then the profile go to getUnmanagedSotUsers, the rejected set
 * follows the action, the pending marker is cleared, the app device is updated and the status
 * event is posted.
 */
package app.match.backend

import android.util.Log
import app.match.event.MatchConnectionRequestFailedEvent
import de.elmenex.messeapp.core.match.data.MatchPersonResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for a person connection request. Handles extraItems and continues the processing in the
 * [BackendHelper] scope.
 */
class MatchPersonCallback(
    private val handleForbidden: (() -> Unit)?,
    private val personId: String,
    private val action: MatchRepository.ConnectionAction
) : Callback<MatchPersonResponse> {

    /**
     * Set from the error body just before onResponse delegates to onFailure, so onFailure can
     * choose the event; it stays null for network failures and empty or incomplete bodies.
     */
    private var updateErrorCode: BackendHelper.ErrorCode? = null

    override fun onFailure(call: Call<MatchPersonResponse>, throwable: Throwable) {
        Log.e("BackendHelper", "request person connection failed", throwable)
        getPendingPersonIds().remove(personId)
        if (updateErrorCode == BackendHelper.ErrorCode.MATCH_DEACTIVATED) {
            EventBus.getDefault().post(MatchConnectionRequestFailedEvent(action, personId))
        } else {
            postOnMainThread(PostPersonStatusEvent(action, personId))
        }
    }

    override fun onResponse(call: Call<MatchPersonResponse>, response: Response<MatchPersonResponse>) {
        if (response.code() == 403) {
            // Returns only when a forbidden handler exists; with a null handler the 403 continues
            // down the ordinary non-success path.
            handleForbidden?.let { return it() }
        }
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()
            updateErrorCode = errorBody?.let(::parseErrorCodeBridge)
            Log.e("BackendHelper", "HTTP ${response.code()}\n${errorBody?.string()}")
            return onFailure(call, IllegalStateException(response.code().toString()))
        }
        val body = response.body() ?: return onFailure(call, IllegalStateException("Response was empty"))
        val profile = body.profile
            ?: return onFailure(call, IllegalStateException("Response was incomplete"))
        val extraItems = body.extraItems.orEmpty()

        BackendHelper.launch(Dispatchers.IO) {

            if (extraItems.isNotEmpty()) {
                BackendHelper.getUnmanagedSotUsers(extraItems, emptyList())
            }
            // REQUEST and ACCEPT clear an earlier rejection, SUSPEND records one, and other
            // actions leave the set as it is.
            when (action) {
                MatchRepository.ConnectionAction.REQUEST ->
                    getRejectedPersonIds().remove(personId)
                MatchRepository.ConnectionAction.ACCEPT ->
                    getRejectedPersonIds().remove(personId)
                MatchRepository.ConnectionAction.SUSPEND ->
                    getRejectedPersonIds().add(personId)
                else -> Unit
            }
            BackendHelper.getUnmanagedSotUsers(emptyList(), listOf(profile))
            getPendingPersonIds().remove(personId)
            BackendHelper.updateAppDevice()
            postOnMainThread(PostPersonStatusEvent(action, personId))
        }

    }
}
