package app.match.backend

import android.util.Log
import de.elmenex.messeapp.core.match.data.MatchDataPrivacyDoc
import de.elmenex.messeapp.core.match.data.MatchPersonJson
import de.elmenex.messeapp.core.match.data.MatchProfileLogoResponse
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.CsvExporter
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Kommunikation mit dem Match-Backend
 * - singleton
 */
object BackendHelper : CoroutineScope by MainScope() {

    private const val LOG_TAG = "BackendHelper"

    private val matchApi = MatchBackendApi()
    private val csvExporter = CsvExporter()
    private val profileStore = ProfileStore()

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
        // The callback resumes the continuation directly, so getPrivacyDoc must call it exactly
        // once.
        getPrivacyDoc(callback)
    }

    /**
     * Lädt die Kontakte als csv-Datei vom Server und speichert sie als Datei.
     * Gibt bei Fehlern `null` zurück.
     *
     * @return File oder `null`
     */
    suspend fun getContactsCsv(): File? = withContext(Dispatchers.IO) {
        val errorMsg = "get contacts csv file failed"
        try {
            val response = matchApi.getContactsCsv()
            val bodyResponse = response.body()
            if (bodyResponse == null) {
                // errorBody() can only be read once; it is read here only for the log.
                val bodyErr = response.errorBody()?.string()
                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n$bodyErr")
                return@withContext null
            }
            // Captured as a non-null val so the lambda below can use the body without a null
            // check.
            val body = bodyResponse

            // Suspends until the exporter listener calls back; exporter errors resume with an
            // exception that the catch below turns into null.
            suspendCancellableCoroutine { cont ->
                csvExporter.listener = createContactsFileListener(cont)
                csvExporter.setStream(body.byteStream())
                csvExporter.export("contacts.csv")
            }.also { file ->
                if (file != null) {
                    Log.d(LOG_TAG, "contacts csv file received")
                } else {
                    // A null file is logged as missing permission for file creation.
                    Log.d(LOG_TAG, "no permission for file creation")
                }
            }
        } catch (e: Throwable) {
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
        val errorMsg = "get instant connection qr code content failed"
        try {
            val response = matchApi.getInstantConnectQrCodeContent()
            val body = response.body()
            if (body == null) {
                // Covers both error responses and successful responses without a body; both return
                // null.
                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return@withContext null
            }
            Log.d(LOG_TAG, "instant connection qr code content received")
            // A successful response with a body still yields null if qrCodeContent is null.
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
        // Without a login the request is never sent and the callback receives null.
        ensureLoggedIn({
            runCallback { callback?.invoke(null) }
        }) { _ ->
            val errorMsg = "could not update match profile"
            try {
                matchApi.updateProfile(object : Callback<MatchPersonJson> {
                    override fun onFailure(call: Call<MatchPersonJson>, t: Throwable) {
                        Log.e(LOG_TAG, errorMsg, t)
                        callback?.invoke(null)
                    }

                    override fun onResponse(call: Call<MatchPersonJson>, response: Response<MatchPersonJson>) {
                        // HTTP 403: Zugriff verweigert
                        if (response.code() == 403) {
                            // handleForbidden suspends, so it is started in the MainScope of this
                            // object while the caller gets null right away.
                            launch { handleForbidden() }
                            callback?.invoke(null)
                            return
                        }
                        if (!response.isSuccessful) {
                            Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                            callback?.invoke(null)
                            return
                        }
                        var updatedProfile: UserProfile? = null
                        try {
                            val body = response.body()
                            if (body == null) {
                                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                                return
                            }
                            // The stored and returned profile is the one that was sent, not the
                            // response body, which is only checked for presence.
                            updatedProfile = profile
                            profileStore.save(profile)
                            Log.d(LOG_TAG, "user profile updated")
                        } catch (e: Exception) {
                            updatedProfile = null
                            Log.e(LOG_TAG, errorMsg, e)
                        } finally {
                            // Every path after the status checks reaches here, so a null body or a
                            // failed save reports null exactly once.
                            callback?.invoke(updatedProfile)
                        }
                    }
                }, MatchPersonJson.fromUserProfile(profile))
            } catch (e: IllegalStateException) {
                runCallback { callback?.invoke(null) }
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
        override fun onFailure(call: Call<MatchProfileLogoResponse>, t: Throwable) {
            Log.e(LOG_TAG, errorMsg, t)
            callback?.invoke(false)
        }

        override fun onResponse(call: Call<MatchProfileLogoResponse>, response: Response<MatchProfileLogoResponse>) {
            // Without an onForbidden handler a 403 falls through to the isSuccessful check and
            // reports false.
            if (response.code() == 403 && onForbidden != null) {
                // When onForbidden handles the 403, the callback is not invoked at all.
                onForbidden()
                return
            }
            if (!response.isSuccessful) {
                Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                callback?.invoke(false)
                return
            }
            var success = false
            try {
                val body = response.body()
                if (body == null) {
                    Log.e(LOG_TAG, "$errorMsg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                    return
                }
                // The logo URL is only merged into a locally stored profile; with no stored
                // profile, success stays false.
                val profile = profileStore.load()?.copy(logoUrl = body.logoUrl)
                if (profile == null) {
                    Log.e(LOG_TAG, "no user profile found")
                    return
                }
                profileStore.save(profile)
                Log.d(LOG_TAG, "profile logo uploaded: " + body.logoUrl)
                success = true
            } catch (e: Exception) {
                Log.e(LOG_TAG, errorMsg, e)
            } finally {
                // Runs on every path after the status checks, including the early returns for a
                // null body or missing profile, so the callback always gets exactly one result.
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
        override fun onError(e: Exception?) {
            // A null error from the exporter still has to resume the coroutine, otherwise
            // getContactsCsv would stay suspended forever.
            continuation.resumeWithException(e ?: Exception("unknown error"))
        }

        override fun onFileReady(file: File) {
            // Must be called at most once per continuation; a second onFileReady or onError on the
            // same listener would throw IllegalStateException.
            continuation.resume(file)
        }
    }
}
