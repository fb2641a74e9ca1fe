/*
 * Sends a delete-profile request and reports a Boolean outcome to the optional callback. A 403
 * clears the session and reports true. Other HTTP errors and transport failures report false. A
 * successful body is handed to BackendHelper.handleLogout in a launched coroutine, and then true
 * is reported. If the request cannot be started because of an IllegalStateException, false is
 * posted through postOnMainThread.
 */
package app.match.backend

import android.util.Log
import de.elmenex.messeapp.core.match.data.MatchLogoutResponse
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteMatchProfileAction(
    private val callback: ((Boolean) -> Unit)?
) : (() -> Unit) -> Unit {
    override fun invoke(block: () -> Unit) {
        try {
            BackendHelper.matchApi.deleteProfile(object : Callback<MatchLogoutResponse> {
                private val errorMessage = "could not delete match profile"

                override fun onFailure(
                    call: Call<MatchLogoutResponse>,
                    t: Throwable
                ) {
                    Log.e("BackendHelper", errorMessage, t)
                    BackendHelper.postOnMainThread {
                        callback?.invoke(false)
                    }
                }

                override fun onResponse(
                    call: Call<MatchLogoutResponse>,
                    response: Response<MatchLogoutResponse>
                ) {
                    // A 403 counts as success: the session is cleared in a coroutine, and the
                    // callback runs only after clearSession returns, inside that coroutine.
                    if (response.code() == 403) {
                        BackendHelper.launch {
                            BackendHelper.clearSession()
                            callback?.invoke(true)
                        }
                        return
                    }

                    if (!response.isSuccessful) {
                        Log.e(
                            "BackendHelper",
                            "${errorMessage}: HTTP ${response.code()}\n${
                                response.errorBody()
                                    ?.string()
                            }"
                        )
                        // This false is invoked directly rather than through postOnMainThread as
                        // in onFailure.
                        callback?.invoke(false)
                        return
                    }

                    var success = false
                    try {
                        val logoutResponse = response.body() ?: run {
                            Log.e(
                                "BackendHelper",
                                "${errorMessage}: HTTP ${response.code()}\n${
                                    response.errorBody()
                                        ?.string()
                                }"
                            )
                            null
                        }
                        if (logoutResponse == null) {
                            // Returning here still runs the finally block, so a missing body
                            // reports false.
                            return
                        }
                        BackendHelper.launch { BackendHelper.handleLogout(logoutResponse) }
                        // success is set as soon as handleLogout is launched, so true is reported
                        // without waiting for it to finish.
                        success = true
                    } catch (e: Exception) {
                        Log.e(
                            "BackendHelper",
                            errorMessage,
                            e
                        )
                    } finally {
                        callback?.invoke(success)
                    }
                }
            })
        } catch (e: IllegalStateException) {
            BackendHelper.postOnMainThread {
                callback?.invoke(false)
            }
        }
    }
}
