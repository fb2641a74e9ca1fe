/*
 * Connects the app's screens to the match server: an object running in the main coroutine scope
 * wraps each repository call and turns HTTP errors and exceptions into logged null, false or
 * UNDEFINED results instead of throwing. Collaborators come from a Hilt entry point on every
 * property access. Results are mirrored into SharedPreferences, the profile store, the keystore
 * and Realm. Callback-style Retrofit calls are bridged to suspend functions through
 * suspendCancellableCoroutine and small function classes that resume the continuation once.
 * Connection actions post MatchConnectionRequestInitiatedEvent on EventBus before the request; an
 * HTTP 403 leads to handleForbidden, which drops the local login.
 */
package app.match.backend

import android.os.Handler
import android.os.Looper
import android.util.Log
import answer.PatternEntry
import answer.PatternGroup
import app.match.backend.MatchRepository.ConnectionAction.REQUEST
import app.match.event.MatchConnectionRequestFailedEvent
import app.match.event.MatchConnectionRequestInitiatedEvent
import app.match.event.MatchConnectionRequestSuccessfulEvent
import com.auth0.android.jwt.JWT
import dagger.hilt.android.EntryPointAccessors
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.activities.AccountActivationActivity
import de.elmenex.messeapp.core.match.data.MatchConnectProfileResponse
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus.REQUESTED
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus.UNRELATED
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDoc
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDocsResponse
import de.elmenex.messeapp.core.match.data.MatchPersonJson
import de.elmenex.messeapp.core.match.data.MatchProfileLogoResponse
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.CsvExporter
import io.realm.Realm
import java.io.File
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import de.elmenex.messeapp.core.match.data.ChannelFirstEventDateResponseJson
import de.elmenex.messeapp.core.match.data.EventDateAccessStatusResponseJson
import de.elmenex.messeapp.core.match.data.MatchLogoutResponse
import de.elmenex.messeapp.core.match.data.UnlockSyviRiaResponse
import java.util.Collections
import keystore.KeystoreHelper
import app.errors.CodedException
import app.match.records.MatchConnectionRecord
import de.elmenex.messeapp.core.match.data.AppDeviceResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Kommunikation mit dem Match-Backend
 * - singleton
 */
object BackendHelper : CoroutineScope by MainScope() {

    /**
     * Tag for most log output here; TAG and the local logTag values hold the same string.
     */
    private const val LOG_TAG = "BackendHelper"

    /**
     * SharedPreferences key written by trackLoginState and read by checkLoggedIn; its default of
     * false means a fresh install counts as logged out.
     */
    private const val LOGGED_IN_KEY = "match_logged_in"

    /**
     * Asks EntryPointAccessors again with AppHolder.instance on every access; nothing is cached,
     * so each getter below resolves through this call each time it is read.
     */
    private val dependencies: AppDependencies
        get() = EntryPointAccessors.fromApplication(AppHolder.instance, AppDependencies::class.java)

    /**
     * The property getter would otherwise get the JVM name getMatchApi and clash with the explicit
     * getMatchApi() function below, so it is renamed.
     */
    @get:JvmName("matchApi")
    val matchApi: MatchRepository
        get() = dependencies.getIRepo()
    /**
     * Read only by getContactsCsv, which sets its listener and stream before exporting.
     */
    private val csvExporter: CsvExporter
        get() = dependencies.getCsvExporter()
    /**
     * Renamed for the same reason as matchApi: the explicit getProfileStore() function would clash
     * with the generated getter.
     */
    @get:JvmName("profileStore")
    val profileStore: UserProfileStore
        get() = dependencies.getPaRepo()
    /**
     * Used only by appSyncSignIn to sign in with the profile id, e-mail and the token from the
     * connect response.
     */
    private val appSyncClient
        get() = dependencies.getAppSyncClient()
    /**
     * Comes from getLocationHelper; appSyncSignIn calls its fetchNotifications once the sign-in
     * returned without an exception.
     */
    private val notificationFetcher
        get() = dependencies.getLocationHelper()

    /** Set while an app device update runs; see manageAppDeviceCoroutine. */
    @Volatile
    var isLoggedIn = false

    /**
     * Explicit getter that the top-level getMatchApi() forwards to, so callers outside the object
     * reach the same repository.
     */
    fun getMatchApi(): MatchRepository = matchApi

    /**
     * Explicit getter forwarded by the top-level getProfileStore().
     */
    fun getProfileStore(): UserProfileStore = profileStore

    /**
     * Creates a Handler for the main looper on each call; post always queues, so the action runs
     * later even when called on the main thread.
     */
    fun postOnMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /**
     * The screen the account activation opens with: logged in, token sent to the registered
     * email, a local profile to register, or none yet.
     */
    fun getLoginScreenState(): AccountActivationActivity.ActivationState {
        // Read once, so all branches below judge the same snapshot of the stored profile.
        val profile = profileStore.readProfile()
        // The order of the branches matters: the login flag is checked first, so a logged-in user
        // with a complete profile still gets LOGGED_IN.
        return when {
            checkLoggedIn() -> AccountActivationActivity.ActivationState.LOGGED_IN
            // Both id and email must be set; for example, a profile with an id but no email falls
            // through to INIT.
            profile?.id != null && profile.email != null -> AccountActivationActivity.ActivationState.ENTER_TOKEN
            // Any stored profile that missed the earlier branches, including one without an id.
            profile != null -> AccountActivationActivity.ActivationState.INIT
            else -> AccountActivationActivity.ActivationState.INFO
        }
    }

    /** Shows the login outcome to the user; [callback] receives the state once it was seen. */
    fun showState(state: LoginResult, callback: ((LoginResult) -> Unit)?) {
        // The display itself happens in the object returned by getPcPreferences; nothing here
        // waits for it.
        dependencies.getPcPreferences().login(state, callback)
    }

    /** Whether a match profile is connected (set by [trackLoginState]). */
    fun checkLoggedIn(): Boolean = AppUtils.getPrefs().getBoolean(LOGGED_IN_KEY, false)

    /**
     * apply() writes to disk in the background, but the in-memory preferences change at once, so a
     * following checkLoggedIn already sees the new value.
     */
    fun trackLoginState(loggedIn: Boolean) {
        AppUtils.getPrefs().edit().putBoolean(LOGGED_IN_KEY, loggedIn).apply()
    }

    /** Logs a stored app device token that carries no subject (getAppDeviceData would then find no login). */
    fun verifyLoginToken(token: String) {
        // Only logs; a token that cannot be parsed makes the JWT constructor throw, and that
        // exception is not caught here.
        if (JWT(token).subject == null) {
            Log.e(LOG_TAG, "login token without subject")
        }
    }

    /**
     * Runs [block] when logged in, handing it the 403 handler; otherwise runs [onNotLoggedIn].
     */
    fun ensureLoggedIn(onNotLoggedIn: () -> Unit, block: ((() -> Unit)?) -> Unit) {
        // Not logged in: the block never runs and only onNotLoggedIn is called, on the calling
        // thread.
        if (!checkLoggedIn()) {
            onNotLoggedIn()
            return
        }
        // The lambda handed to the block launches handleForbidden in the main scope; callers pass
        // it on as their 403 handler (onForbidden/onCancel).
        block { launch { handleForbidden() } }
    }

    /** Reloads the own match profile from the server. */
    fun refreshUserProfile() {
        // Without a stored profile id there is nothing to reload and no request is sent.
        val id = profileStore.readProfile()?.id ?: return
        // Fire and forget in the main scope; a failure is only logged and reaches no caller.
        launch {
            try {
                fetchUserProfile(id)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "refresh user profile failed", e)
            }
        }
    }

    /** Replaces the stored user questions and their answer options with the server's. */
    suspend fun fetchUserQuestionsAndAnswerOptions(realm: Realm) {
        // The server's questions replace the local ones only when a body arrived; on an error body
        // the stored questions stay untouched.
        val response = matchApi.getUserQuestions()
        val questions = response.body()?.questions ?: run {
            Log.e(LOG_TAG, "fetch user questions failed: HTTP ${response.code()}\n${response.errorBody()?.string()}")
            return
        }
        // All PatternEntry and PatternGroup objects are deleted first, so a question the server no
        // longer sends disappears locally.
        val write = Realm.Transaction { r ->
            r.delete(PatternEntry::class.java)
            r.delete(PatternGroup::class.java)
            // Each answer option is linked to the managed group returned by copyToRealmOrUpdate,
            // not to the unmanaged object built from the JSON.
            questions.forEach { question ->
                val group = r.copyToRealmOrUpdate(question.toUserQuestion())
                question.answerOptions?.forEach { option ->
                    r.copyToRealmOrUpdate(option.toUserAnswerOption().apply { this.group = group })
                }
            }
        }
        // Realm does not allow nested transactions; when the caller already holds one, the write
        // runs inside it instead of opening a new one.
        if (realm.isInTransaction) write.execute(realm) else realm.executeTransaction(write)
    }

    // ----------------------------------------------------------------------------------------------------------------
    //
    // Suspend functions
    //
    // ----------------------------------------------------------------------------------------------------------------

    /**
     * Lädt das Datenschutzdokument.
     */
    suspend fun fetchPrivacyDoc(): MatchDataPrivacyDoc? = suspendCancellableCoroutine { cont ->
        val callback: (MatchDataPrivacyDoc?) -> Unit = { doc -> cont.resume(doc) }
        // getPrivacyDoc calls back exactly once with the document or null, which resumes the
        // coroutine; it never resumes with an exception.
        getPrivacyDoc(callback)
    }

    /**
     * Lädt die Kontakte als csv-Datei vom Server und speichert sie als Datei.
     * Gibt bei Fehlern `null` zurück.
     *
     * @return File oder `null`
     */
    suspend fun getContactsCsv(): File? = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO; every failure ends as a logged null, including exceptions from
        // the export that arrive through ContactsFileCallback.onError.
        val errorMsg = "get contacts csv file failed"
        try {
            val response = matchApi.getContactsCsv()
            val bodyResponse = response.body()
            // No body means an HTTP error; the error text is logged and no file is written.
            if (bodyResponse == null) {
                val bodyErr = response.errorBody()?.string()
                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n$bodyErr")
                return@withContext null
            }
            val body = bodyResponse

            // The listener is set before the stream and the export call, so it is in place before
            // the exporter can report a result that resumes this coroutine.
            suspendCancellableCoroutine { cont ->
                csvExporter.setListener(createContactsFileListener(cont))
                csvExporter.setStream(body.byteStream())
                csvExporter.export("contacts.csv")
            }.also { file ->
                if (file != null) {
                    Log.d(LOG_TAG, "contacts csv file received")
                } else {
                    Log.d(LOG_TAG, "no permission for file creation")
                }
            }
        } catch (e: Throwable) {
            // Also catches the exception that ContactsFileCallback resumes with when the export
            // fails.
            Log.e(LOG_TAG, errorMsg, e)
            null
        }
    }

    /**
     * QR-Code der Sofortvernetzung abrufen vom Server
     * Gibt bei Fehlern `null` zurück.
     *
     * @return [QR-Code Inhalt][String] oder `null`
     */
    suspend fun getInstantConnectQrCodeContent(): String? = withContext(Dispatchers.IO) {
        // Same pattern as getContactsCsv: IO dispatcher, null on a missing body or any exception.
        val errorMsg = "get instant connection qr code content failed"
        try {
            val response = matchApi.getInstantConnectQrCode()
            val body = response.body()
            if (body == null) {
                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return@withContext null
            }
            Log.d(LOG_TAG, "instant connection qr code content received")
            // The body's qrCodeContent is returned as it is, so it can itself be null.
            body.qrCodeContent
        } catch (e: Throwable) {
            Log.e(LOG_TAG, errorMsg, e)
            null
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    //
    // Callback functions
    //
    // ----------------------------------------------------------------------------------------------------------------

    /**
     * Überträgt das Nutzerprofil an das Backend und speichert es lokal.
     * Der Callback erhält das gespeicherte Profil oder `null`.
     */
    fun updateUserProfile(profile: UserProfile, callback: ((UserProfile?) -> Unit)?) {
        // The lambda given to ensureLoggedIn runs only when the user is not logged in; the
        // callback then gets null on the main thread without a request.
        ensureLoggedIn({
            postOnMainThread { callback?.invoke(null) }
        }) { _ ->
            val errorMsg = "could not update match profile"
            // The 403 handler from ensureLoggedIn is ignored here; onResponse handles 403 itself.
            try {
                matchApi.updateProfile(object : Callback<MatchPersonJson> {
                    override fun onFailure(call: Call<MatchPersonJson>, t: Throwable) {
                        Log.e(LOG_TAG, errorMsg, t)
                        callback?.invoke(null)
                    }

                    override fun onResponse(call: Call<MatchPersonJson>, response: Response<MatchPersonJson>) {
                        // HTTP 403: Zugriff verweigert
                        if (response.code() == 403) {
                            // The local login is dropped asynchronously; the callback gets null
                            // right away without waiting for handleForbidden.
                            launch { handleForbidden() }
                            callback?.invoke(null)
                            return
                        }
                        if (!response.isSuccessful) {
                            Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                            callback?.invoke(null)
                            return
                        }
                        // Starts as null so that every early return inside the try still reaches
                        // the finally with a null result.
                        var updatedProfile: UserProfile? = null
                        try {
                            val body = response.body()
                            if (body == null) {
                                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                                // This return still runs the finally, so the callback gets null
                                // exactly once.
                                return
                            }
                            // The profile the caller passed in is stored and reported; the
                            // returned MatchPersonJson is only checked for presence, its content
                            // is not read.
                            updatedProfile = profile
                            profileStore.saveProfile(profile)
                            Log.d(LOG_TAG, "user profile updated")
                        } catch (e: Exception) {
                            updatedProfile = null
                            Log.e(LOG_TAG, errorMsg, e)
                        } finally {
                            callback?.invoke(updatedProfile)
                        }
                    }
                }, MatchPersonJson.fromUserProfile(profile))
            } catch (e: IllegalStateException) {
                // An IllegalStateException while issuing the call is reported as null on the main
                // thread; other exceptions are not caught.
                postOnMainThread { callback?.invoke(null) }
            }
        }
    }

    /**
     * Callback für das Hochladen des Profil-Logos: speichert die neue Logo-URL im lokalen Nutzerprofil.
     */
    private fun createProfileLogoCallback(
        onForbidden: (() -> Unit)?,
        errorMsg: String,
        callback: ((Boolean) -> Unit)?
    ): Callback<MatchProfileLogoResponse> = object : Callback<MatchProfileLogoResponse> {
        // Transport failure: logged, and the callback gets false.
        override fun onFailure(call: Call<MatchProfileLogoResponse>, t: Throwable) {
            Log.e(LOG_TAG, errorMsg, t)
            callback?.invoke(false)
        }

        // With onForbidden null, a 403 falls through to the isSuccessful check below and is logged
        // as an ordinary HTTP error.
        override fun onResponse(call: Call<MatchProfileLogoResponse>, response: Response<MatchProfileLogoResponse>) {
            if (response.code() == 403 && onForbidden != null) {
                // When onForbidden handles the 403, the callback still reports false.
                onForbidden()
                callback?.invoke(false)
                return
            }
            if (!response.isSuccessful) {
                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                callback?.invoke(false)
                return
            }
            // Stays false unless the profile with the new logo URL was saved; the finally reports
            // it in every case.
            var success = false
            try {
                val body = response.body()
                if (body == null) {
                    Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                    return
                }
                // Keeps every other field of the stored profile and replaces only the logo URL.
                val profile = profileStore.readProfile()?.copy(logoUrl = body.logoUrl)
                // The upload succeeded at the server, but without a local profile the callback
                // still gets false.
                if (profile == null) {
                    Log.e(LOG_TAG, "no user profile found")
                    return
                }
                profileStore.saveProfile(profile)
                Log.d(LOG_TAG, "profile logo uploaded: " + body.logoUrl)
                success = true
            } catch (e: Exception) {
                Log.e(LOG_TAG, errorMsg, e)
            } finally {
                callback?.invoke(success)
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    //
    // Bridge between suspend functions and callbacks
    //
    // ----------------------------------------------------------------------------------------------------------------

    private fun createContactsFileListener(continuation: CancellableContinuation<File?>): CsvExporter.ExportListener =
        ContactsFileCallback(continuation)

    /**
     * Setzt die Coroutine mit der exportierten Datei oder dem Fehler fort.
     */
    private class ContactsFileCallback(
        private val continuation: CancellableContinuation<File?>
    ) : CsvExporter.ExportListener {
        // A null exception is replaced by a generic one so the coroutine still ends with an
        // exception; getContactsCsv then catches it and returns null.
        override fun onError(e: Exception?) {
            continuation.resumeWithException(e ?: Exception("unknown error"))
        }

        override fun onSuccess(file: File) {
            // Must be called at most once per continuation; a second onSuccess or onError on the
            // same listener would throw IllegalStateException.
            continuation.resume(file)
        }
    }

    /**
     * Maps the answer to a status pair: request failure or missing body gives (UNDEFINED, null),
     * HTTP 404 gives (UNRELATED, null), a body gives (REQUESTED, body.message).
     */
    suspend fun getOrgaConnection(mac: String): Pair<MatchConnectionStatus, String?> {
        val logTag = "BackendHelper"
        val errorLogMessage = "get orga connection failed"

        // A network exception leaves this function here, before any status is read.
        val response = try {
            matchApi.getOrgaConnectionRequest(mac)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            return Pair(MatchConnectionStatus.UNDEFINED, null)
        }
        return try {
            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                // This return leaves the whole function, not only the try expression.
                return Pair(MatchConnectionStatus.UNRELATED, null)
            }
            val body = response.body() ?: run {
                Log.e(logTag, "$errorLogMessage: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return Pair(MatchConnectionStatus.UNDEFINED, null)
            }
            Log.d(logTag, "orga connection received")
            Pair(MatchConnectionStatus.REQUESTED, body.message)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            Pair(MatchConnectionStatus.UNDEFINED, null)
        }
    }

    /**
     * Pending "viewed" requests are sent first, so the counts fetched next already take them into
     * account.
     */
    suspend fun getUnviewedConnections(): Pair<Long, Long>? {
        refreshPendingConnections()

        val logTag = "BackendHelper"
        val errorLogMessage = "receiving unviewed connections failed"

        return try {
            val response = matchApi.getUnviewedConnections()
            val body = response.body() ?: run {
                Log.e(logTag, "$errorLogMessage: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return null
            }
            Log.d(logTag, "unviewed connections received")
            // First the unviewed requested count, then the unviewed connected count.
            Pair(body.unviewedRequested, body.unviewedConnected)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            null
        }
    }

    /**
     * Can be used wherever a () -> Unit is expected; it reports false to the callback on the main
     * thread.
     */
    class CallbackFailureAction(
        private val callback: ((Boolean) -> Unit)?,
    ) : () -> Unit {
        override fun invoke() {
            postOnMainThread { callback?.invoke(false) }
        }
    }

    // Signs in to AppSync and fetches notifications; the callback receives the result in any case.
    suspend fun appSyncSignIn(
        profile: UserProfile,
        response: MatchConnectProfileResponse,
        callback: ((ProfileConnectionData) -> Unit)?,
        result: ProfileConnectionData,
    ) {
        // fetchNotifications runs only when signIn returned without an exception.
        try {
            appSyncClient.signIn(profile.requireId, profile.requireEmail, response.token)
            notificationFetcher.fetchNotifications()
        } catch (e: Exception) {
            // A failed sign-in is only logged; the given result is handed to the callback
            // unchanged.
            Log.e("BackendHelper", "AppSync sign in failed", e)
        } finally {
            callback?.invoke(result)
        }
    }

    /**
     * Resumes the continuation with the result; a second call on the same continuation would throw
     * IllegalStateException.
     */
    class ResumeWithResultCallback(
        private val continuation: CancellableContinuation<ActionResult>,
    ) : (ActionResult) -> Unit {
        override fun invoke(result: ActionResult) {
            continuation.resume(result)
        }
    }

    /**
     * Meant as the block for ensureLoggedIn: onCancel is the 403 handler that ensureLoggedIn hands
     * over.
     */
    class FileOpenAction(
        private val file: File?,
        private val callback: ((Boolean) -> Unit)?,
    ) : ((() -> Unit)?) -> Unit {
        override fun invoke(onCancel: (() -> Unit)?) {
            try {
                // A null file means the logo is removed; a file is uploaded.
                if (file == null) {
                    deleteProfileLogoBridge(onCancel, callback)
                } else {
                    invokeUploadProfileLogo(file, onCancel, callback)
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException while issuing the call is reported as false on the main
                // thread.
                postOnMainThread { callback?.invoke(false) }
            }
        }
    }

    /**
     * Adapts a (Boolean) -> Unit callback to a continuation; it must be invoked once.
     */
    class BooleanResumeCallback(
        private val continuation: CancellableContinuation<Boolean>,
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            continuation.resume(result)
        }
    }

    /**
     * Answers only whether a profile arrived; the profile itself is dropped.
     */
    class ProfileExistsCallback(
        private val continuation: CancellableContinuation<Boolean>,
    ) : (UserProfile?) -> Unit {
        override fun invoke(profile: UserProfile?) {
            onProfileLoaded(profile)
        }

        private fun onProfileLoaded(profile: UserProfile?) {
            continuation.resume(profile != null)
        }
    }

    /**
     * Returns (actionType, actionParam); a body without an actionType yields null just like an
     * error, and a missing actionParam gives a pair with a null second value.
     */
    suspend fun handleQRCodeAction(
        qrCode: String,
    ): Pair<String, String?>? {
        val logTag = "BackendHelper"
        val errorLogMessage = "handle qr code action failed"

        return try {
            val response = matchApi.handleQRCodeAction(qrCode)
            val body = response.body() ?: run {
                Log.e(logTag, "$errorLogMessage: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return null
            }
            Log.d(logTag, "qr code handled")
            body.actionType?.to(body.actionParam)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            null
        }
    }


    /**
     * Same value as LOG_TAG; used by the functions from here down to the data privacy docs.
     */
    private const val TAG = "BackendHelper"

    /**
     * Always ends in exactly one outcome: a successful event, a failed event with an error code,
     * or PostRequestEventAction on the main thread.
     */
    private suspend fun requestOrgaConnection(orgaId: String, personId: String, what: String) {
        var status: MatchConnectionStatus? = null
        var errorCode: ErrorCode? = null
        var success = false
        try {
            // Observers get the initiated event before the request, with orgaId as the target id.
            EventBus.getDefault().post(
                MatchConnectionRequestInitiatedEvent(REQUEST, orgaId))

            val response = getMatchApi().createOrgaConnectionRequest(orgaId, personId)

            if (response.isSuccessful) {
                // Only HTTP 200 counts as requested and is stored in the local record; another 2xx
                // code, for example 204, still counts as success but reports UNRELATED.
                status = if (response.code() == 200) {
                    REQUESTED.also { updateConnectionStatus(orgaId, personId, REQUESTED) }
                } else UNRELATED

                Log.d(TAG, "orga connection requested")
                success = true
            } else {
                status = UNRELATED
                val errorBody = response.errorBody()
                // parseErrorCode only peeks at the body, so errorBody.string() on the next line
                // still logs the full text.
                errorCode = errorBody?.parseErrorCode()
                Log.e(TAG, "$what: HTTP ${response.code()}\n${errorBody?.string()}")
            }
        } catch (e: Throwable) {
            // After an exception, success and errorCode stay unset, so the finally posts
            // PostRequestEventAction.
            Log.e(TAG, what, e)
        } finally {
            // success is set only after status was assigned, so status!! holds in this branch.
            if (success) {
                EventBus.getDefault().post(
                    MatchConnectionRequestSuccessfulEvent(REQUEST, orgaId, status!!))
            } else {
                if (errorCode === null)
                    postOnMainThread(PostRequestEventAction(orgaId))
                else
                    EventBus.getDefault().post(
                        MatchConnectionRequestFailedEvent(REQUEST, orgaId, errorCode))
            }
        }
    }

    /**
     * Keeps a preferences set of ids whose "viewed" call has not succeeded yet: a success removes
     * the id, an HTTP error adds it, and an exception leaves the set as it was read.
     */
    private suspend fun setConnectionViewed(connectionExhibitorId: String, onResponse: ((success: Boolean) -> Unit)?) {
        val what = "set connection viewed failed: $connectionExhibitorId"
        // Copied into a new HashSet because the set returned by getStringSet must not be modified
        // in place.
        val pendingViewedIds = HashSet(
            AppUtils.getPrefs().getStringSet(getPendingViewedKey(), emptySet()))
        var success = false
        try {
            val response = getMatchApi().setConnectionViewed(connectionExhibitorId)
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
            // Written back in every case, followed by onResponse. Example: "a" is pending, the
            // server answers OK, "a" is removed and onResponse gets true.
            AppUtils.getPrefs().edit().putStringSet(getPendingViewedKey(), pendingViewedIds).apply()
            onResponse?.invoke(success)
        }
    }

    /**
     * Exceptions from the request propagate; onMatchProfileConnected catches them.
     */
    private suspend fun fetchPublicMatchPersons(profile: UserProfile) {
        Log.i(TAG, "Fetching public persons' match profiles")

        val response = getMatchApi().getPublicPersons(profile)
        val publicMatchProfiles = response.body()?.publicPersonProfiles

        // Without a profile list nothing is stored, not even the extra items.
        if (publicMatchProfiles === null) {
            val errorBody = response.errorBody()
            Log.e(TAG, "HTTP ${response.code()}\n${errorBody?.string()}")
            return
        }

        val items = response.body()?.extraItems ?: emptyList()
        // The returned unmanaged records are not needed here; only the write to Realm matters.
        getUnmanagedSotUsers(items, publicMatchProfiles)

        Log.i(TAG, "Public persons' match profiles fetched successfully")
    }

    // Fetches the data privacy docs, stores them in the user profile and hands the first one to onDocs
    class FetchDataPrivacyDocsFunction(
        private val onDocs: ((doc: MatchDataPrivacyDoc?) -> Unit)?
    ) : (((() -> Unit)?) -> Unit) {
        /**
         * Calls onDocs at most once, with the first document or with null on any failure.
         */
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
                        // With an onForbidden handler, a 403 ends here and onDocs gets no call.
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
                            // A missing body is only logged; body?.apply below is then skipped and
                            // the document stays null.
                            if (body === null) {
                                val errorBody = response.errorBody()
                                Log.e(TAG, "could not fetch data privacy docs: HTTP ${response.code()}\n${errorBody?.string()}")
                            }

                            body?.apply {
                                // With no stored profile, a new UserProfile is created just to
                                // hold the docs.
                                val draft = getProfileStore().readProfile() ?: UserProfile()
                                val profile = draft.copy(dataPrivacyDocs = dataPrivacyDocs)
                                getProfileStore().saveProfile(profile)
                                Log.d(TAG, "data privacy docs fetched")
                                // An empty list gives a null document, which then takes the
                                // main-thread branch in the finally.
                                dataPrivacyDoc = dataPrivacyDocs.getOrNull(0)
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "could not fetch data privacy docs", e)
                        } finally {
                            // A null result is posted to the main thread; a document is handed
                            // over directly on the thread that runs this callback.
                            if (dataPrivacyDoc === null) {
                                postOnMainThread { onDocs?.invoke(dataPrivacyDoc) }
                            } else {
                                onDocs?.invoke(dataPrivacyDoc)
                            }
                        }
                    }
                })
            } catch (e: IllegalStateException) {
                // A failure to issue the call reports null on the main thread.
                postOnMainThread { onDocs?.invoke(null) }
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    //
    // App device, login state, profile logo, connections
    //
    // ----------------------------------------------------------------------------------------------------------------

    /** Guards [isLoggedIn] and [cachedCallbacks]; see manageAppDeviceCoroutine. */
    val appDeviceMutex = Mutex()

    /** Held while the app device is updated or created. */
    val profileMutexStatic = Mutex()

    /** Callbacks of callers that arrived while an app device update was running. */
    val cachedCallbacks = mutableListOf<((ActionResult?) -> Unit)?>()

    /** Called once at app start: registers the app device at the match server or updates it. */
    fun initialize() {
        // The result is not needed at start, so no callback is given.
        fetchAppDeviceStatus(null)
    }

    /** Updates the app device, or creates it when no device token is stored, and reports the result. */
    fun fetchAppDeviceStatus(callback: ((ActionResult) -> Unit)?) {
        // Launched in the main scope; the call returns before the device update has run.
        launch {
            // Wraps the callback so a null result reaches it as FAILED; without a callback, null
            // is passed on.
            manageAppDeviceCoroutine(callback?.let { cb -> { result: ActionResult? -> cb(result ?: ActionResult.FAILED) } })
        }
    }

    /** Reports true once the app device is registered at the match server. */
    fun ensureAppDevice(callback: (Boolean) -> Unit) {
        // Only OK counts; FORBIDDEN and FAILED both become false.
        fetchAppDeviceStatus { result -> callback(result == ActionResult.OK) }
    }

    /**
     * Logs the profile out at the match server and drops the local login; the app device stays
     * registered under the plain token the server returns. Reports true once done.
     */
    fun logout(callback: (Boolean) -> Unit) {
        // Each path calls the callback once; only the IllegalStateException path posts it to the
        // main thread.
        try {
            matchApi.logout(object : Callback<MatchLogoutResponse> {
                override fun onFailure(call: Call<MatchLogoutResponse>, t: Throwable) {
                    Log.e(LOG_TAG, "could not log out", t)
                    callback(false)
                }

                override fun onResponse(call: Call<MatchLogoutResponse>, response: Response<MatchLogoutResponse>) {
                    // Without a body nothing local changes; the login stays as it was.
                    val body = response.body() ?: run {
                        Log.e(LOG_TAG, "could not log out: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                        callback(false)
                        return
                    }
                    // The callback gets true only after the token was stored and the session
                    // cleared.
                    launch {
                        handleLogout(body)
                        callback(true)
                    }
                }
            })
        } catch (e: IllegalStateException) {
            // A failure to issue the call is reported as false on the main thread.
            postOnMainThread { callback(false) }
        }
    }

    /**
     * A missing app device record means the device is created; otherwise it is updated.
     */
    suspend fun invokeUpdateOrCreateAppDevice(): Response<AppDeviceResponse> =
        if (matchApi.getAppDeviceData() == null) matchApi.createAppDevice() else matchApi.updateAppDevice()

    /** Runs the app device update and hands its result to the callers queued meanwhile. */
    suspend fun awaitUpdateAppDeviceBridge(): ActionResult {
        // Maps the outcome: success gives OK, a CodedException with code 403 gives FORBIDDEN, any
        // other exception gives FAILED.
        val result = try {
            updateAppDeviceAsync()
            ActionResult.OK
        } catch (e: CodedException) {
            Log.e(LOG_TAG, "app device update failed", e)
            if (e.code == HttpURLConnection.HTTP_FORBIDDEN) ActionResult.FORBIDDEN else ActionResult.FAILED
        } catch (e: Exception) {
            Log.e(LOG_TAG, "app device update failed", e)
            ActionResult.FAILED
        }
        // isLoggedIn is reset and the waiting callbacks are taken and cleared under
        // appDeviceMutex, so callers queued meanwhile are reported exactly once.
        val waiting = appDeviceMutex.withLock {
            isLoggedIn = false
            cachedCallbacks.toList().also { cachedCallbacks.clear() }
        }
        // Invoked outside the lock, so a callback that reaches appDeviceMutex again does not wait
        // on a lock this coroutine still holds.
        waiting.forEach { it?.invoke(result) }
        return result
    }

    /**
     * The package name is needed: without it the call would resolve to this member and call
     * itself.
     */
    suspend fun executePendingViewedRequests() = app.match.backend.executePendingViewedRequests()

    /** Sends the connections marked viewed while offline again. */
    suspend fun refreshPendingConnections() {
        // Kept as its own name for the callers; it adds nothing to executePendingViewedRequests.
        executePendingViewedRequests()
    }

    /**
     * The same key that setConnectionViewed uses for its set of pending ids.
     */
    fun getPendingViewedKey(): String = PENDING_VIEWED_KEY

    /** HTTP 403: the server no longer accepts this login, so the local login is dropped. */
    suspend fun handleForbidden() {
        // Login flag and profile are cleared on the main dispatcher; the profile's interests are
        // kept.
        Log.e(LOG_TAG, "HTTP 403: match login no longer accepted")
        withContext(Dispatchers.Main) {
            trackLoginState(false)
            profileStore.clear(keepInterests = true)
        }
    }

    /** Error codes the match server sends in the `errorCode` field of an error body. */
    enum class ErrorCode(val code: String) {
        /**
         * The string values must match the server's errorCode field exactly.
         */
        PRIVACY_POLICY_DOCS_OUTDATED("privacyPolicyDocsOutdated"),
        MATCH_DEACTIVATED("matchDeactivated"),
        NO_CONTACT_INFORMATION("noContactInformation");

        companion object {
            /**
             * A null or unknown code, including a missing field, yields null.
             */
            fun fromCode(code: String?): ErrorCode? = values().firstOrNull { it.code == code }
        }
    }

    /** Reads the error code without consuming the body, so it can still be logged. */
    fun ResponseBody.parseErrorCode(): ErrorCode? = try {
        // Any body that is not a JSON object ends in the catch below and yields null.
        ErrorCode.fromCode(JSONObject(source().peek().readUtf8()).optString("errorCode"))
    } catch (e: Exception) {
        null
    }

    /**
     * Gives code outside the object access to the extension function.
     */
    fun parseErrorCodeBridge(errorBody: ResponseBody): ErrorCode? = errorBody.parseErrorCode()

    /** Loads the data privacy document; the callback receives null on any error. */
    fun getPrivacyDoc(callback: ((MatchDataPrivacyDoc?) -> Unit)?) {
        // No onForbidden is given, so a 403 is handled as an ordinary HTTP error and the callback
        // gets null.
        FetchDataPrivacyDocsFunction(callback).invoke(null)
    }

    /** Uploads the given file as profile logo, or deletes the logo for null; reports the success. */
    suspend fun uploadProfileLogoAsync(file: File?): Boolean = suspendCancellableCoroutine { cont ->
        ensureLoggedIn({ cont.resume(false) }, FileOpenAction(file, BooleanResumeCallback(cont)))
    }

    /**
     * Sent as the form field "file" with the media type image/jpeg, whatever the file holds.
     */
    fun invokeUploadProfileLogo(file: File, onForbidden: (() -> Unit)?, callback: ((Boolean) -> Unit)?) {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        // The response is handled by createProfileLogoCallback, which saves the new URL into the
        // stored profile.
        matchApi.uploadProfileLogo(createProfileLogoCallback(onForbidden, "could not upload profile logo", callback), part)
    }

    fun deleteProfileLogoBridge(onForbidden: (() -> Unit)?, callback: ((Boolean) -> Unit)?) {
        val errorMsg = "could not delete profile logo"
        // Void: only the status code is checked, the body is never read.
        matchApi.deleteProfileLogo(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                Log.e(LOG_TAG, errorMsg, t)
                callback?.invoke(false)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Same 403 rule as the upload: only with a handler is a 403 treated apart, and the
                // callback still gets false.
                if (response.code() == 403 && onForbidden != null) {
                    onForbidden()
                    callback?.invoke(false)
                    return
                }
                if (!response.isSuccessful) {
                    Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                    callback?.invoke(false)
                    return
                }
                // Success clears the stored logo URL; without a stored profile nothing is saved,
                // but true is still reported.
                profileStore.readProfile()?.let { profileStore.saveProfile(it.copy(logoUrl = null)) }
                callback?.invoke(true)
            }
        })
    }

    /** Stores the connection status of [targetId] in its local connection record, if there is one. */
    fun updateConnectionStatus(targetId: String, personId: String?, status: MatchConnectionStatus) {
        // use closes the Realm instance after the transaction; the record is matched by realmId,
        // and a missing record changes nothing.
        dependencies.getRealmCache2().use { realm ->
            realm.executeTransaction { r ->
                r.where(MatchConnectionRecord::class.java).equalTo("realmId", targetId).findFirst()
                    ?.setConnectionStatus(status)
            }
        }
    }

    /**
     * Stores the given persons (and the extra items sent with them) as connection records and returns
     * unmanaged copies of the persons' records.
     */
    fun getUnmanagedSotUsers(
        extraItems: List<MatchPersonJson>,
        profiles: List<MatchPersonJson>,
    ): List<MatchConnectionRecord> {
        // Built before the transaction; these unmanaged objects are what is returned, so they stay
        // readable after the Realm instance is closed.
        val records = profiles.map { it.toSeriesOfTopicUser() }
        // copyToRealmOrUpdate needs a primary key on MatchConnectionRecord; existing records with
        // the same key are overwritten.
        dependencies.getRealmCache2().use { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(extraItems.map { it.toSeriesOfTopicUser() })
                // Written after the extra items, so a person sent in both lists keeps the version
                // from the profiles list.
                r.copyToRealmOrUpdate(records)
            }
        }
        // The records returned are the unmanaged copies built above, not the managed ones written
        // to Realm.
        return records
    }
    // ----------------------------------------------------------------------------------------------------------------
    //
    // Entry points of the screens
    //
    // ----------------------------------------------------------------------------------------------------------------

    /** Ids of persons whose connection request is still on its way. */
    val pendingPersonIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Ids of persons whose latest connection action was a rejection. */
    val rejectedPersonIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /**
     * Overload for Runnable objects such as PostConnectionStatusEvent; like the lambda version it
     * always queues on the main looper.
     */
    fun postOnMainThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * Exposed for the top-level bridge of the same name.
     */
    fun createConnectMatchProfileCallbackBridge(callback: ((ProfileConnectionData) -> Unit)?): Callback<MatchConnectProfileResponse> =
        MatchConnectCallback(callback, "could not connect match profile")

    /** Registers (or logs in, with a password) the given e-mail address once the app device is registered. */
    fun registerMatchProfile(email: String, password: String?, callback: ((ProfileConnectionData) -> Unit)?) {
        // The device update runs first; its result goes to ResultDispatcherOk together with a
        // LoginAction and a RetryLoginAction.
        fetchAppDeviceStatus(ResultDispatcherOk(LoginAction(password, email, callback), RetryLoginAction(callback)))
    }

    /** Connects the registered profile with the activation token the user received by e-mail. */
    fun connectMatchProfile(userToken: String, callback: ((ProfileConnectionData) -> Unit)?) {
        // The ConnectWithRetry is built and invoked with an empty lambda only when
        // ResultDispatcherOk runs the first action.
        fetchAppDeviceStatus(ResultDispatcherOk({ ConnectWithRetry(callback, userToken).invoke {} }, RetryLoginAction(callback)))
    }

    /** Signs in to AppSync with the new login and loads the public persons' match profiles. */
    suspend fun onMatchProfileConnected(profile: UserProfile, response: MatchConnectProfileResponse) {
        // No callback is given, so the result passed here is never read; a failed sign-in does not
        // stop the fetch below.
        appSyncSignIn(profile, response, null, ProfileConnectionData(LoginResult.OK))
        try {
            // Fetch errors are only logged; the caller cannot tell whether the public persons were
            // loaded.
            fetchPublicMatchPersons(profile)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "fetch public match persons failed", e)
        }
    }

    /** Sends the profile to the server and stores it; true when saved. */
    suspend fun updateProfile(profile: UserProfile): Boolean = suspendCancellableCoroutine { cont ->
        updateUserProfile(profile) { saved -> cont.resume(saved != null) }
    }

    /** Deletes the match account at the server and the local login; true when done. */
    suspend fun deleteUserProfile(): Boolean = suspendCancellableCoroutine { cont ->
        ensureLoggedIn({ cont.resume(false) }) { DeleteMatchProfileAction { success -> cont.resume(success) }.invoke {} }
    }

    /** After logout or account deletion: keeps the plain app device token the server returned. */
    suspend fun handleLogout(response: MatchLogoutResponse) {
        // The returned token is stored before the session is cleared, so the app device stays
        // usable after the login is gone.
        KeystoreHelper.setValue("jwt_app_device", response.token)
        clearSession()
    }

    /** Drops the local login: login state, profile (its interests stay) and the own QR code. */
    suspend fun clearSession() {
        // Runs on the main dispatcher, like handleForbidden, and also removes the stored
        // instant-connect QR content.
        withContext(Dispatchers.Main) {
            trackLoginState(false)
            profileStore.clear(keepInterests = true)
            KeystoreHelper.removeValue("instant_connect_qr_content")
        }
    }

    /** Sends a contact request to a person; the outcome arrives as MatchConnectionRequest*Event. */
    fun requestConnection(personId: String, message: String) {
        // Without a stored profile, nothing is sent and only the status event is posted.
        if (profileStore.readProfile() == null) {
            postOnMainThread(PostConnectionStatusEvent(REQUEST, personId))
            return
        }
        // The id is marked pending before the initiated event, so observers already see it as
        // pending.
        pendingPersonIds.add(personId)
        EventBus.getDefault().post(MatchConnectionRequestInitiatedEvent(REQUEST, personId))
        ensureLoggedIn({
            pendingPersonIds.remove(personId)
            postOnMainThread(PostConnectionStatusEvent(REQUEST, personId))
        }) {
            launch {
                val result = connectPerson(personId, REQUEST, message)
                // Cleared after connectPerson has returned; a null result means failure, while a
                // success event was already posted by connectPerson.
                pendingPersonIds.remove(personId)
                if (result == null) postOnMainThread(PostConnectionStatusEvent(REQUEST, personId))
            }
        }
    }

    /** Accepts the contact request of a person; the outcome arrives as MatchConnectionRequest*Event. */
    fun acceptConnectionRequest(personId: String) {
        // Same flow as the other actions; only the action constant differs.
        sendPersonConnection(personId, MatchRepository.ConnectionAction.ACCEPT)
    }

    /** Ignores the contact request of a person; the outcome arrives as MatchConnectionRequest*Event. */
    fun suspendConnection(personId: String) {
        sendPersonConnection(personId, MatchRepository.ConnectionAction.SUSPEND)
    }

    /** Withdraws the own contact request to a person; the outcome arrives as MatchConnectionRequest*Event. */
    fun cancelConnectionRequest(personId: String) {
        sendPersonConnection(personId, MatchRepository.ConnectionAction.CANCEL)
    }

    /**
     * Shared by accept, suspend and cancel; it mirrors requestConnection but sends an empty
     * message.
     */
    private fun sendPersonConnection(personId: String, action: MatchRepository.ConnectionAction) {
        val profile = profileStore.readProfile() ?: run {
            postOnMainThread(PostConnectionStatusEvent(action, personId))
            return
        }
        // Marked pending before the initiated event, like requestConnection.
        pendingPersonIds.add(personId)
        EventBus.getDefault().post(MatchConnectionRequestInitiatedEvent(action, personId))
        ensureLoggedIn({
            pendingPersonIds.remove(personId)
            // MatchPersonRequest is the block ensureLoggedIn runs when logged in; it receives the
            // 403 handler.
            postOnMainThread(PostConnectionStatusEvent(action, personId))
        }, MatchPersonRequest(profile, personId, action, ""))
    }

    /** Sends a contact request to an organisation; the outcome arrives as MatchConnectionRequest*Event. */
    fun requestOrgaConnection(orgaId: String, message: String?) {
        // message.orEmpty() is passed as the second argument, so a null message arrives as an
        // empty string.
        launch { requestOrgaConnection(orgaId, message.orEmpty(), "request orga connection failed") }
    }

    /** Connects with the person whose instant-connect QR code ([jwt]) was scanned, or runs another action. */
    suspend fun connectPerson(
        personId: String,
        action: MatchRepository.ConnectionAction,
        message: String? = null,
        jwt: String? = null,
    ): MatchConnectionResult? {
        // Without a stored profile no request is sent and null is returned.
        val profile = profileStore.readProfile() ?: return null
        return try {
            val response = matchApi.createPersonConnection(profile, personId, action, message, jwt)
            val person = response.body()?.profile ?: run {
                Log.e(LOG_TAG, "connect person failed: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return null
            }
            // The returned person is stored together with the extra items from the same body.
            getUnmanagedSotUsers(response.body()?.extraItems.orEmpty(), listOf(person))
            // A person without a connection status is reported as UNDEFINED.
            val status = person.myConnectionStatus ?: MatchConnectionStatus.UNDEFINED
            EventBus.getDefault().post(MatchConnectionRequestSuccessfulEvent(action, personId, status))
            MatchConnectionResult(action, personId, status)
        } catch (e: Throwable) {
            Log.e(LOG_TAG, "connect person failed", e)
            null
        }
    }

    /**
     * The viewed call runs first and records its outcome in the pending set; errors from
     * fetchUserProfile then propagate.
     */
    suspend fun markProfileViewed(personId: String) {
        setConnectionViewed(personId, null)
        fetchUserProfile(personId)
    }

    /** Unlocks the guard [syviRiaId] of a ticket with the scanned [qrCode]. */
    suspend fun unlockSyviRia(syviRiaId: String, qrCode: String): UnlockSyviRiaResponse =
        app.match.backend.unlockSyviRia(qrCode, syviRiaId)

    /**
     * Qualified for the same reason as executePendingViewedRequests: unqualified it would call
     * itself.
     */
    suspend fun deleteOrgaConnection(backendId: String): Boolean = app.match.backend.deleteOrgaConnection(backendId)

    /** Unviewed (requested, connected) counts. */
    suspend fun fetchServerTimestamps(): Pair<Long, Long>? = getUnviewedConnections()

    /** The own instant-connect QR code content. */
    suspend fun fetchAppDeviceToken(): String? = getInstantConnectQrCodeContent()

    /** The contacts as CSV file. */
    suspend fun fetchProfileLogo(): File? = getContactsCsv()

    /**
     * Forwards to handleQRCodeAction with the same null rules.
     */
    suspend fun fetchAccountInfoPair(qrCode: String): Pair<String, String?>? = handleQRCodeAction(qrCode)

    /**
     * Same as getPrivacyDoc, so a 403 also reaches the callback as null.
     */
    fun fetchDataPrivacyDocCallback(callback: ((MatchDataPrivacyDoc?) -> Unit)?) = getPrivacyDoc(callback)

    /**
     * Reads only the stored login flag; nothing is asked of the server.
     */
    fun isMatchAvailable(): Boolean = checkLoggedIn()

    /** Registers or updates the app device; used by ManageAppDeviceWorker. */
    suspend fun createAppDevice(): ActionResult = suspendCancellableCoroutine { cont ->
        fetchAppDeviceStatus { result -> cont.resume(result) }
    }

    /**
     * Fire and forget: no callback, so the result is dropped.
     */
    fun updateAppDevice() {
        fetchAppDeviceStatus(null)
    }

    /**
     * null on an HTTP error or an exception; the cause is only logged.
     */
    suspend fun getEventDateAccessStatus(eventDateId: String, userId: String): EventDateAccessStatusResponseJson? =
        bodyOrNull("get event date access status failed") { matchApi.getEventDateAccessStatus(eventDateId, userId) }

    /**
     * Same null rules as getEventDateAccessStatus.
     */
    suspend fun requestEventDateAccess(eventDateId: String, userId: String): EventDateAccessStatusResponseJson? =
        bodyOrNull("request event date access failed") { matchApi.requestEventDateAccess(eventDateId, userId) }

    /**
     * Delegates to requestEventDateAccess with the arguments in the same order.
     */
    suspend fun requestAccess(eventDateId: String, userId: String): EventDateAccessStatusResponseJson? =
        requestEventDateAccess(eventDateId, userId)

    /**
     * null when the server sends no body or the request throws.
     */
    suspend fun getChannelFirstEventDate(channelId: String): ChannelFirstEventDateResponseJson? =
        bodyOrNull("get channel first event date failed") { matchApi.getChannelFirstEventDate(channelId) }

    /**
     * Shared wrapper for suspend requests: it returns the body, or null after logging the status
     * code and error text, or null after logging an exception.
     */
    private suspend fun <T> bodyOrNull(errorMsg: String, request: suspend () -> Response<T>): T? = try {
        val response = request()
        // For example, an HTTP 404 with an error body logs "<errorMsg>: HTTP 404" followed by that
        // body, and returns null.
        response.body() ?: run {
            Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
            null
        }
    } catch (e: Throwable) {
        Log.e(LOG_TAG, errorMsg, e)
        null
    }
}

/**
 * Top-level forwarder so package-level code reaches the object's repository.
 */
fun getMatchApi(): MatchRepository = BackendHelper.getMatchApi()

/**
 * Top-level forwarder to the object's profile store.
 */
fun getProfileStore(): UserProfileStore = BackendHelper.getProfileStore()

/**
 * Top-level forwarder; the action is queued on the main looper.
 */
fun postOnMainThread(action: () -> Unit) = BackendHelper.postOnMainThread(action)

/**
 * Runnable overload of the forwarder above.
 */
fun postOnMainThread(runnable: Runnable) = BackendHelper.postOnMainThread(runnable)

/**
 * The synchronized set itself is returned, so changes made by callers are visible to the object.
 */
fun getPendingPersonIds(): MutableSet<String> = BackendHelper.pendingPersonIds

/**
 * Returns the shared synchronized set of rejected ids, not a copy.
 */
fun getRejectedPersonIds(): MutableSet<String> = BackendHelper.rejectedPersonIds

/**
 * Top-level access to the error code parsing, which leaves the body readable.
 */
fun parseErrorCodeBridge(errorBody: ResponseBody): BackendHelper.ErrorCode? = BackendHelper.parseErrorCodeBridge(errorBody)

/**
 * Top-level access to the connect-profile callback with its fixed error message.
 */
fun createConnectMatchProfileCallbackBridge(callback: ((ProfileConnectionData) -> Unit)?) =
    BackendHelper.createConnectMatchProfileCallbackBridge(callback)

/**
 * Builds the RegisterProfileCallback directly, with its own fixed error message; it does not go
 * through the object.
 */
fun getRegisterProfileCallback(email: String, onResult: ((ProfileConnectionData) -> Unit)?) =
    RegisterProfileCallback(email, "could not register match profile", onResult)

/** Preferences key of the connection ids whose "viewed" request is still to be sent. */
const val PENDING_VIEWED_KEY = "match_pending_viewed_connections"
