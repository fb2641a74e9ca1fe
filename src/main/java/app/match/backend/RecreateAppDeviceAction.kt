/*
 * Deletes the stored app device JWT and fetches the device status again. An OK result runs onOk
 * without a forbidden handler; any other result runs onFailed.
 */
package app.match.backend

import android.util.Log
import keystore.KeystoreHelper

private class RecreateAppDeviceAction(
    val onOk: ((() -> Unit)?) -> Unit,
    val onFailed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        Log.d("BackendHelper", "update app device unsuccessful, creating a new one")
        KeystoreHelper.removeValue("jwt_app_device")
        BackendHelper.fetchAppDeviceStatus(ResultDispatcherOk(onOk, onFailed))
    }
}
