package app.match.backend

import android.util.Log
import app.match.backend.MatchApi.ConnectionAction.REQUEST
import app.match.event.MatchConnectionRequestFailedEvent
import app.match.event.MatchConnectionRequestInitiatedEvent
import app.match.event.MatchConnectionRequestSuccessfulEvent
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus.REQUESTED
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus.UNRELATED
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDoc
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDocsResponse
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.AppUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal object BackendHelper {

    private const val TAG = "BackendHelper"

    private suspend fun requestOrgaConnection(orgaId: String, personId: String, what: String) {
        var status: MatchConnectionStatus? = null
        var errorCode: ErrorCode? = null
        var success = false
        try {
            EventBus.getDefault().post(
                MatchConnectionRequestInitiatedEvent(REQUEST, orgaId))

            val response = getMatchApi().createOrgaConnectionRequest(orgaId, personId)

            if (response.isSuccessful) {
                // Only HTTP 200 counts as requested and updates the stored status; any other 2xx
                // still reports success, but with UNRELATED.
                status = if (response.code() == 200) {
                    REQUESTED.also { updateConnectionStatus(orgaId, personId, REQUESTED) }
                } else UNRELATED

                Log.d(TAG, "orga connection requested")
                success = true
            } else {
                status = UNRELATED
                val errorBody = response.errorBody()
                errorCode = errorBody?.parseErrorCode()
                Log.e(TAG, "$what: HTTP ${response.code()}\n${errorBody?.string()}")
            }
        } catch (e: Throwable) {
            Log.e(TAG, what, e)
        } finally {
            // The finally block sends exactly one outcome event for every initiated event,
            // including after an exception thrown by the API call.
            if (success) {
                EventBus.getDefault().post(
                    MatchConnectionRequestSuccessfulEvent(REQUEST, orgaId, status))
            } else {
                // Without a parsed error code (exception, or a 2xx that never set one) no failed
                // event is sent; a PostRequestEventAction for the orga is posted on the main
                // thread instead.
                if (errorCode === null)
                    postOnMainThread(PostRequestEventAction(orgaId))
                else
                    EventBus.getDefault().post(
                        MatchConnectionRequestFailedEvent(REQUEST, orgaId, errorCode))
            }
        }
    }

    private suspend fun setConnectionViewed(connectionExhibitorId: String, onResponse: ((success: Boolean) -> Unit)?) {
        val what = "set connection viewed failed: $connectionExhibitorId"
        // The pending set is copied into a new HashSet so the set returned by SharedPreferences is
        // never edited in place.
        val pendingViewedIds = HashSet(
            AppUtils.getPrefs().getStringSet(getPendingViewedKey(), emptySet()))
        var success = false
        try {
            val response = getMatchApi().setConnectionViewed2(connectionExhibitorId)
            if (response.isSuccessful) {
                pendingViewedIds.remove(connectionExhibitorId)
                Log.d(TAG, "set connection viewed: $connectionExhibitorId")
                success = true
            } else {
                pendingViewedIds.add(connectionExhibitorId)
                val errorBody = response.errorBody()
                Log.e(TAG, "$what: HTTP ${response.code()}\n${errorBody?.string()}")
            }
        } catch (e: Exception) {
            Log.e(TAG, what, e)
        } finally {
            // The pending set is written back on every path, so an id stays queued until a later
            // call succeeds.
            AppUtils.getPrefs().edit().putStringSet(getPendingViewedKey(), pendingViewedIds).apply()
            // The callback runs on the caller's coroutine thread and receives false for both HTTP
            // errors and exceptions.
            onResponse?.invoke(success)
        }
    }

    private suspend fun fetchPublicMatchPersons(profile: UserProfile) {
        Log.i(TAG, "Fetching public persons' match profiles")

        val response = getMatchApi().getPublicPersons(profile)
        val publicMatchProfiles = response.body()?.publicPersonProfiles

        // A null body and a body without profiles are handled alike: only the error is logged and
        // nothing is stored.
        if (publicMatchProfiles === null) {
            val errorBody = response.errorBody()
            Log.e(TAG, "HTTP ${response.code()}\n${errorBody?.string()}")
            return
        }

        // Missing extra items become an empty list, so profiles are still processed when the
        // response carries none.
        val items = response.body()?.extraItems ?: emptyList()
        getUnmanagedSotUsers(items, publicMatchProfiles)

        Log.i(TAG, "Public persons' match profiles fetched successfully")
    }

    // Fetches the data privacy docs, stores them in the user profile and hands the first one to onDocs
    class FetchDataPrivacyDocsFunction(
        private val onDocs: ((doc: MatchDataPrivacyDoc?) -> Unit)?
    ) : ((onForbidden: (() -> Unit)?) -> Unit) {
        override fun invoke(onForbidden: (() -> Unit)?) {
            try {
                getMatchApi().fetchDataPrivacyDocs(object : Callback<MatchDataPrivacyDocsResponse> {
                    override fun onFailure(call: Call<MatchDataPrivacyDocsResponse>, t: Throwable) {
                        Log.e(TAG, "could not fetch data privacy docs", t)
                        postOnMainThread { onDocs?.invoke(null) }
                    }

                    override fun onResponse(
                        call: Call<MatchDataPrivacyDocsResponse>,
                        response: Response<MatchDataPrivacyDocsResponse>
                    ) {
                        // A 403 goes to onForbidden only if one was given; without it, a 403 takes
                        // the generic error path and onDocs gets null.
                        if (response.code() == 403 && onForbidden != null) {
                            onForbidden.invoke()
                            return
                        } else if (!response.isSuccessful) {
                            val errorBody = response.errorBody()
                            Log.e(TAG, "could not fetch data privacy docs: HTTP ${response.code()}\n${errorBody?.string()}")
                            onDocs?.invoke(null)
                            return
                        }

                        var dataPrivacyDoc: MatchDataPrivacyDoc? = null
                        try {
                            val body = response.body()
                            // A successful response with an empty body is logged, and onDocs still
                            // gets null from the finally block.
                            if (body === null) {
                                val errorBody = response.errorBody()
                                Log.e(TAG, "could not fetch data privacy docs: HTTP ${response.code()}\n${errorBody?.string()}")
                            }

                            body?.apply {
                                val draft = getProfileStore().getProfile() ?: UserProfile()
                                val profile = draft.copy(dataPrivacyDocs = dataPrivacyDocs)
                                getProfileStore().saveProfile(profile)
                                Log.d(TAG, "data privacy docs fetched")
                                // The first doc is handed on; an empty list leaves it null.
                                dataPrivacyDoc = dataPrivacyDocs.getOrNull(0)
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "could not fetch data privacy docs", e)
                        } finally {
                            // A null result is delivered via postOnMainThread, while a found doc
                            // is delivered directly on the callback thread.
                            if (dataPrivacyDoc === null) {
                                postOnMainThread { onDocs?.invoke(dataPrivacyDoc) }
                            } else {
                                onDocs?.invoke(dataPrivacyDoc)
                            }
                        }
                    }
                })
            } catch (e: IllegalStateException) {
                postOnMainThread { onDocs?.invoke(null) }
            }
        }
    }
}
