/*
 * Turns a registration response into exactly one LoginResult for the optional callback. onResponse
 * starts from INTERNAL_ERROR, and its finally block reports the state however the method returns
 * or throws. A 400 with outdated privacy docs, a 401 with loginBlocked and every 403 get their own
 * results. Other responses need a body: its profile id and the email are copied into the stored
 * profile, which is saved before OK is reported.
 */
package app.match.backend

import android.util.Log
import de.elmenex.messeapp.core.match.data.MatchRegisterProfileResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterProfileCallback(
    private val email: String,
    private val errorMessage: String,
    private val onResult: ((ProfileConnectionData) -> Unit)?
) : Callback<MatchRegisterProfileResponse> {

    override fun onFailure(call: Call<MatchRegisterProfileResponse>, t: Throwable) {
        Log.e("BackendHelper", errorMessage, t)
        reportResult(LoginResult.INTERNAL_ERROR)
    }

    override fun onResponse(
        call: Call<MatchRegisterProfileResponse>,
        response: Response<MatchRegisterProfileResponse>
    ) {
        var state = LoginResult.INTERNAL_ERROR
        try {
            val errorBody = response.errorBody()
            when (response.code()) {
                // A 400 with any other code falls through; Retrofit gives such a response no body,
                // so it ends as INTERNAL_ERROR.
                400 -> {
                    val errorCode = errorBody?.let(::parseErrorCodeBridge)
                    if (errorCode == BackendHelper.ErrorCode.PRIVACY_POLICY_DOCS_OUTDATED) {
                        state = LoginResult.DATA_PRIVACY_DOCS_OUTDATED
                        return
                    }
                }
                401 -> {
                    var jsonObject: JSONObject? = null
                    try {
                        // A null error body returns at once; a non-JSON body leaves jsonObject
                        // null, and the state stays INTERNAL_ERROR.
                        jsonObject = JSONObject(errorBody?.string() ?: return)
                    } catch (e: JSONException) { // not json or unexpected format
                    }
                    // get throws JSONException when errorCode is absent; the outer catch then logs
                    // it and INTERNAL_ERROR is reported.
                    val errorCode = jsonObject?.get("errorCode")
                    if (errorCode == "loginBlocked") {
                        state = LoginResult.LOGIN_BLOCKED
                    }
                    return
                }
                403 -> {
                    state = LoginResult.MATCH_REGISTRATION_NOT_ALLOWED
                    return
                }
            }
            val loginResponse = response.body()
            if (loginResponse == null) {
                Log.e("BackendHelper", "$errorMessage: HTTP ${response.code()}\n${errorBody?.string()}")
                return
            }

            val profile = getProfileStore().readProfile()?.copy(
                id = loginResponse.profileId,
                email = email
            ) ?: run {
                Log.e("BackendHelper", "no user profile found")
                return
            }
            getProfileStore().saveProfile(profile)
            Log.d("BackendHelper", "match profile registered")
            state = LoginResult.OK
        } catch (e: Exception) {
            Log.e("BackendHelper", errorMessage, e)
        } finally {
            reportResult(state)
        }
    }

    /**
     * Called once per request, either from onFailure or from the finally block of onResponse.
     */
    private fun reportResult(state: LoginResult) {
        onResult?.invoke(ProfileConnectionData(state))
    }
}
