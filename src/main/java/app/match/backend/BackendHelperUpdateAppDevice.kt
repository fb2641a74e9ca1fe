/*
 * Creates or updates the app device on the backend, throwing `CodedException` with the HTTP code
 * when the body is missing. A returned token is stored under "jwt_app_device" and verified. Any
 * leftover "aws_endpoint_arn" preference is then removed.
 */
package app.match.backend

import android.util.Log
import app.errors.CodedException
import de.elmenex.messeapp.core.tools.AppUtils
import keystore.KeystoreHelper

suspend fun updateAppDeviceAsync() {
    val msg = "could not update / create app device"

    val response = BackendHelper.invokeUpdateOrCreateAppDevice()
    val body = response.body() ?: throw CodedException(
        response.code(),
        "$msg: HTTP ${response.code()}\n${response.errorBody()?.string()}"
    )

    // Without a token in the body, the keystore keeps its previous value and no verification runs.
    body.token?.let {
        KeystoreHelper.setValue("jwt_app_device", it)
        BackendHelper.verifyLoginToken(it)
    }

    // The preference is edited only when the key exists, so a missing key leads to no write.
    if (AppUtils.getPrefs().getString("aws_endpoint_arn", null) != null) {
        AppUtils.getPrefs().edit().remove("aws_endpoint_arn").apply()
    }

    Log.d("BackendHelper", "app device updated / created")
}
