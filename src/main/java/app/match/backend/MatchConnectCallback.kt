/*
 * Handles the reply to a match profile connect request and reports a ProfileConnectionData to the
 * optional callback. Status codes 400, 401 and 403 map to specific LoginResult values. On success
 * it stores the returned token and merges the returned profile into the stored one. It then resets
 * sync markers and reports OK after onMatchProfileConnected completes in a coroutine. Other
 * failures, a missing body, a missing stored profile or a thrown exception report INTERNAL_ERROR.
 */
package app.match.backend

import android.util.Log
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.match.data.MatchConnectProfileResponse
import de.elmenex.messeapp.core.tools.AppUtils
import kotlinx.coroutines.launch
import lh.EventLogger
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import keystore.KeystoreHelper

class MatchConnectCallback(
    private val callback: ((ProfileConnectionData) -> Unit)?,
    private val errorMessage:String
) : Callback<MatchConnectProfileResponse> {

    override fun onFailure(call: Call<MatchConnectProfileResponse>, t: Throwable) {
        Log.e("BackendHelper", errorMessage, t)
        callback?.invoke(ProfileConnectionData(LoginResult.INTERNAL_ERROR))
    }
    override fun onResponse(
        call: Call<MatchConnectProfileResponse>,
        response: Response<MatchConnectProfileResponse>
    ) {
        // This is the default result for every path that doesn't set its own.
        var result = ProfileConnectionData(LoginResult.INTERNAL_ERROR)
        try {
            val errorJson = try {
                // peek() reads the error body without consuming it, so parseErrorCodeBridge and
                // errorBody().string() below can still read it. An empty or non-JSON body gives
                // null.
                JSONObject(response.errorBody()?.source()?.peek()?.readUtf8() ?: "")
            } catch (e: JSONException) {
                null
            }

            when (response.code()) {
                // A 400 that matches neither error code falls through to the generic failure check
                // below and reports INTERNAL_ERROR.
                400 -> {
                    if (response.errorBody()
                            ?.let { BackendHelper.parseErrorCodeBridge(it) } == BackendHelper.ErrorCode.PRIVACY_POLICY_DOCS_OUTDATED
                    ) {
                        result = ProfileConnectionData(LoginResult.DATA_PRIVACY_DOCS_OUTDATED)
                        callback?.invoke(result)
                        return
                    }

                    if (errorJson?.get("errorCode") == "maximumLoginAttempts") {
                        result = ProfileConnectionData(LoginResult.MAX_LOGIN_ATTEMPTS)
                        callback?.invoke(result)
                        return
                    }
                }

                401 -> {
                    // opt yields null rather than throwing when errorCode is absent.
                    val noTicket = errorJson?.opt("errorCode") == "noTicket"
                    val shopUrl = try {
                        (errorJson?.get("additionalData") as? JSONObject)?.get("ticketShopUrl") as? String
                    } catch (e: JSONException) {
                        null
                    }

                    // Example: a 401 with errorCode noTicket gives NO_TICKET plus the shop URL, if
                    // present. Otherwise the stored login method picks WRONG_TOKEN for email
                    // verification or WRONG_EMAIL_OR_PASSWORD.
                    result = if (noTicket) {
                        ProfileConnectionData(LoginResult.NO_TICKET, shopUrl)
                    } else if (AppHolder.database.settings.getLoginMethod() == AppSettings.LoginMethod.EMAIL_WITH_VERIFICATION) {
                        ProfileConnectionData(LoginResult.WRONG_TOKEN)
                    } else {
                        ProfileConnectionData(LoginResult.WRONG_EMAIL_OR_PASSWORD)
                    }

                    // loginBlocked overrides whichever result was chosen above.
                    if (errorJson?.opt("errorCode") == "loginBlocked") {
                        result = ProfileConnectionData(LoginResult.LOGIN_BLOCKED)
                    }
                    callback?.invoke(result)
                    return
                }

                403 -> {
                    result = ProfileConnectionData(LoginResult.MATCH_REGISTRATION_NOT_ALLOWED)
                    callback?.invoke(result)
                    return
                }
            }

            if (!response.isSuccessful) {
                Log.e(
                    "BackendHelper",
                    "${errorMessage}: HTTP ${response.code()}\n${response.errorBody()?.string()}"
                )
                callback?.invoke(result)
                return
            }

            val connectProfileResponse = response.body() ?: run {
                Log.e(
                    "BackendHelper",
                    "${errorMessage}: HTTP ${response.code()}\n${response.errorBody()?.string()}"
                )
                null
            }

            if (connectProfileResponse == null) {
                callback?.invoke(result)
                return
            }

            // The token is stored before verifyLoginToken and before the profile check, so it
            // stays stored even if a later step fails.
            KeystoreHelper.setValue("jwt_app_device", connectProfileResponse.token)
            BackendHelper.verifyLoginToken(connectProfileResponse.token)

            val userProfile = BackendHelper.profileStore.readProfile() ?: run {
                Log.e("BackendHelper", "no user profile found")
                null
            }

            if (userProfile == null) {
                callback?.invoke(result)
                return
            }

            // The returned profile is merged onto the stored one via toUserProfile and saved back.
            val updatedProfile =
                connectProfileResponse.profile.toUserProfile(userProfile)
            BackendHelper.profileStore.saveProfile(updatedProfile)

            // Both sync markers are reset to zero for the newly connected profile.
            AppUtils.getPrefs().edit().putLong("lastFavSyncTimestamp", 0L).apply()
            AppHolder.database.syncSettings().setSyncVersion(0)
            BackendHelper.trackLoginState(true)

            Log.d("BackendHelper", "match profile connected")
            result = ProfileConnectionData(LoginResult.OK)
            EventLogger().track()

            // the result is reported once the connected profile has been processed
            BackendHelper.launch {
                BackendHelper.onMatchProfileConnected(updatedProfile, connectProfileResponse)
                callback?.invoke(result)
            }

        } catch (e: Exception) {
            // result may already be OK here if something after it was set throws, such as
            // EventLogger().track().
            Log.e("BackendHelper", errorMessage, e)
            callback?.invoke(result)
        }
    }
}
