package app.match.backend

import android.util.Log
import de.elmenex.messeapp.core.match.data.MatchConnectProfileResponse
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.match.data.UserProfile
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import java.net.HttpURLConnection
import kotlin.coroutines.resume

object BackendHelper {
    suspend fun getOrgaConnection(mac: String): Pair<MatchConnectionStatus, String?> {
        val logTag = "BackendHelper"
        val errorLogMessage = "get orga connection failed"

        val response = try {
            matchApi.getOrgaConnectionRequest2(mac)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            return Pair(MatchConnectionStatus.UNDEFINED, null)
        }
        return try {
            // A 404 means no connection exists, so it maps to UNRELATED rather than UNDEFINED. It
            // is checked before the body because a 404 carries no body.
            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                return Pair(MatchConnectionStatus.UNRELATED, null)
            }
            val body = response.body() ?: run {
                Log.e(logTag, "$errorLogMessage: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return Pair(MatchConnectionStatus.UNDEFINED, null)
            }
            Log.d(logTag, "orga connection received")
            // Any non-null body counts as REQUESTED; its message is passed through unchanged.
            Pair(MatchConnectionStatus.REQUESTED, body.message)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            Pair(MatchConnectionStatus.UNDEFINED, null)
        }
    }

    suspend fun getUnviewedConnections(): Pair<Long, Long>? {
        // Pending connections are refreshed before the counts are read, and this runs even if the
        // count request then fails.
        refreshPendingConnections()

        val logTag = "BackendHelper"
        val errorLogMessage = "receiving unviewed connections failed"

        return try {
            val response = matchApi.getUnviewedConnections2()
            val body = response.body() ?: run {
                Log.e(logTag, "$errorLogMessage: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return null
            }
            Log.d(logTag, "unviewed connections received")
            // First is the unviewed requested count, second the unviewed connected count. Null
            // means the counts are unknown, not zero.
            Pair(body.unviewedRequested, body.unviewedConnected)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            null
        }
    }

    class CallbackFailureAction(
        private val callback: ((Boolean) -> Unit)?,
    ) : () -> Unit {
        override fun invoke() {
            // Failure is always reported as false on the main thread.
            postOnMainThread { callback?.invoke(false) }
        }
    }

    // Signs in to AppSync and fetches notifications; the callback receives the result in any case.
    suspend fun appSyncSignIn(
        profile: UserProfile,
        response: MatchConnectProfileResponse,
        callback: ((ConnectProfileResult) -> Unit)?,
        result: ConnectProfileResult,
    ) {
        // Notifications are fetched only after sign-in succeeds.
        try {
            appSyncClient.signIn(profile.requireId, profile.requireEmail, response.token)
            notificationFetcher.fetchNotifications()
        } catch (e: Exception) {
            Log.e("BackendHelper", "AppSync sign in failed", e)
        } finally {
            // The callback always receives the given result, even if sign-in or fetching failed.
            callback?.invoke(result)
        }
    }

    class ResumeWithResultCallback(
        private val continuation: CancellableContinuation<ActionResult>,
    ) : (ActionResult) -> Unit {
        override fun invoke(result: ActionResult) {
            // Resuming a continuation a second time throws, so this callback must fire at most
            // once.
            continuation.resume(result)
        }
    }

    class FileOpenAction(
        private val file: File?,
        private val callback: ((Boolean) -> Unit)?,
    ) : ((() -> Unit)?) -> Unit {
        override fun invoke(onCancel: (() -> Unit)?) {
            try {
                // A null file means the logo is deleted instead of uploaded.
                if (file == null) {
                    deleteProfileLogoBridge(onCancel, callback)
                } else {
                    invokeUploadProfileLogo(file, onCancel, callback)
                }
            } catch (e: IllegalStateException) {
                postOnMainThread { callback?.invoke(false) }
            }
        }
    }

    class BooleanResumeCallback(
        private val continuation: CancellableContinuation<Boolean>,
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            continuation.resume(result)
        }
    }

    class ProfileExistsCallback(
        private val continuation: CancellableContinuation<Boolean>,
    ) : (UserProfile?) -> Unit {
        override fun invoke(profile: UserProfile?) {
            onProfileLoaded(profile)
        }

        private fun onProfileLoaded(profile: UserProfile?) {
            // Resumes true exactly when a profile was loaded.
            continuation.resume(profile != null)
        }
    }

    suspend fun handleQRCodeAction(
        qrCode: String,
    ): Pair<String, String>? {
        val logTag = "BackendHelper"
        val errorLogMessage = "handle qr code action failed"

        return try {
            val response = matchApi.handleQRCodeAction(qrCode)
            val body = response.body() ?: run {
                Log.e(logTag, "$errorLogMessage: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return null
            }
            Log.d(logTag, "qr code handled")
            // Returns null when the body has no action type.
            body.actionType?.to(body.actionParam)
        } catch (e: Throwable) {
            Log.e(logTag, errorLogMessage, e)
            null
        }
    }
}
