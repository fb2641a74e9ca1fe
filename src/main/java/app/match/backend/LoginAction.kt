/*
 * Registers a match profile by email alone when no password is given, otherwise by email and
 * password, attaching the privacy docs of the stored profile. An IllegalStateException from the
 * lookups or the call is reported as an internal error on the main thread.
 */
package app.match.backend

internal class LoginAction(
    val password: String?,
    val email: String,
    val onResult: ((ProfileConnectionData) -> Unit)?
) : ((() -> Unit)?) -> Unit {

    override fun invoke(handleForbidden: (() -> Unit)?) {
        try {
            // A missing profile or doc list becomes an empty list instead of aborting.
            val privacyDocs = getProfileStore().readProfile()?.dataPrivacyDocs?.toList().orEmpty()
            if (password == null) {
                getMatchApi().registerProfileWithEmail(getRegisterProfileCallback(email, onResult), email, privacyDocs)
            } else {
                getMatchApi().registerProfileWithPassword(createConnectMatchProfileCallbackBridge(LoginCallback(password, onResult)), email, password, privacyDocs)
            }
        } catch (e: IllegalStateException) {
            postOnMainThread(LoginInternalErrorAction(onResult))
        }
    }
}
