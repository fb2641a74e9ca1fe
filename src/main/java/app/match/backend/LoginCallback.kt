/*
 * Wraps a login result callback and passes every result on unchanged. Only when the result is OK
 * and the settings ask to remember the password is the password first stored in the keystore.
 */
package app.match.backend

import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import keystore.KeystoreHelper

internal class LoginCallback(
    private val password: String,
    private val onResult: ((ProfileConnectionData) -> Unit)?
) : (ProfileConnectionData) -> Unit {

    override fun invoke(result: ProfileConnectionData) {
        if (result.state == LoginResult.OK && AppHolder.database.getSettings().getLoginMethod() ==
                    AppSettings.LoginMethod.USERNAME_AND_REMEMBER_PASSWORD) {
            KeystoreHelper.setValue("login_password", password)
        }
        onResult?.invoke(result)
    }
}
