/*
 * Asks the backend to unlock a ticket guard. It first looks up the local SyviRia record for the
 * realm to get the document key and guard type, then sends these with the ticket id, app language
 * and optional stored password. On success it returns the unlocked tickets with their converted
 * guards. On an HTTP error it builds an `Error` from the error JSON's localized title, message and
 * action buttons. Missing local data, an empty error body or an exception return the default error
 * built from string resources.
 */
package app.match.backend

import android.util.Log
import app.text.TextHelper
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.match.data.UnlockSyviRiaDialogActionButton
import de.elmenex.messeapp.core.match.data.UnlockSyviRiaResponse
import de.elmenex.messeapp.core.match.data.UnlockedTicket
import de.elmenex.messeapp.core.tools.AppUtils
import document.SyviRiaManager
import keystore.KeystoreHelper
import org.json.JSONObject

suspend fun unlockSyviRia(ticketId: String, realmId: String): UnlockSyviRiaResponse {
    val msg = "unlock ticket guard failed"
    // The default title and text are resolved up front, so both the generic `errorResponse` and
    // the per-field JSON fallbacks below share them.
    val defaultErrorTitle = AppUtils.resString(StringIds.unlockSyviRiaErrorTitle)
    val defaultErrorText = AppUtils.resString(StringIds.unlockSyviRiaErrorText)
    val errorResponse = UnlockSyviRiaResponse.Error(
        defaultErrorTitle,
        defaultErrorText
    )

    try {
        // a missing stored password is sent as null
        val password = KeystoreHelper.getValue("login_password")?.let {
            JSONObject().put("password", it).toString()
        }

        // `use` closes the manager after the lookup. Because `use` is inline, each `return
        // errorResponse` inside the lambda exits `unlockSyviRia` itself, not just the lambda.
        val (documentKey, guardType) = SyviRiaManager.builder().build().use { syviRiaManager ->
            val syviRia = syviRiaManager.findByRealmId(realmId) ?: return errorResponse

            val document = syviRia.document ?: return errorResponse

            val key = document.key ?: return errorResponse

            // A record without a guard type also aborts, even when its document has a key.
            key to (syviRia.type ?: return errorResponse)
        }

        val language = AppUtils.getLanguageName()
        val response = BackendHelper.getMatchApi().unlockSyviRia(documentKey, guardType, ticketId, language, password)

        if (response.isSuccessful) {
            // A successful status with a null body is still treated as a failure.
            val responseBody = response.body() ?: run {
                Log.e("BackendHelper", "$msg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
                return errorResponse
            }
            Log.d("BackendHelper", "ticket guard '$guardType' for ticket '$documentKey' unlocked")
            return UnlockSyviRiaResponse.Success(responseBody.unlockedTickets.map {
                // A null guard list counts as empty, and guards for which `toSyviRia` gives null
                // are dropped.
                val guards = (it.guards ?: emptyList()).mapNotNull { guard -> guard.toSyviRia() }
                UnlockedTicket(it.toTicket(), guards)
            })
        }

        // With no error body the default error is returned. A body that is not valid JSON throws,
        // and the catch below turns that into the default error too.
        val errorJson = JSONObject(response.errorBody()?.string() ?: return errorResponse)
        Log.e("BackendHelper", "$msg: HTTP ${response.code()}\n${errorJson.optString("errorCode")} : ${errorJson.optString("errorMessage")}")

        // `buttons` stays null when the array is absent. Non-object entries are skipped, a missing
        // `localizedTitle` falls back to the default title, and a blank `actionParam` becomes
        // null.
        val buttons = errorJson.optJSONArray("extraActionButtons")?.run {
            val buttons = arrayListOf<UnlockSyviRiaDialogActionButton>()
            for (i in 0 until length()) {
                val button = optJSONObject(i) ?: continue
                buttons.add(
                    UnlockSyviRiaDialogActionButton(
                        button.optString("localizedTitle", defaultErrorTitle),
                        AppHolder.database.getActionBuilder().findLinkType(button.optString("actionType")),
                        button.optString("actionParam").takeIf { TextHelper.isNotBlank(it) }
                    )
                )
            }
            buttons
        }

        // Title and message fall back to the defaults one field at a time, so a partial error JSON
        // still yields a complete `Error`.
        return UnlockSyviRiaResponse.Error(
            errorJson.optString("localizedTitle", defaultErrorTitle),
            errorJson.optString("localizedMessage", defaultErrorText),
            buttons
        )
    } catch (e: Exception) {
        Log.e("BackendHelper", msg, e)
        return errorResponse
    }
}
