/*
 * Turns a login result or a logout into a modal alert dialog. `login` maps each `LoginResult` to a
 * title and message resource pair and passes them to `createDialogBuilder`. `showDialog` then adds
 * an OK button and a cancel listener and shows the dialog. `LoginResult.OK` skips the dialog. The
 * dialog is built on the context returned by `entryPoint.contextProvider()`.
 */
package app.match.backend

import androidx.appcompat.app.AlertDialog
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject

open class AlertDialogPresenter @Inject constructor() : LoginService {
    /**
     * The same callback is wired to both the OK button and the cancel listener, so the caller
     * hears back whether the user confirms or dismisses the dialog.
     */
    private fun showDialog(builder: AlertDialog.Builder, callback: (() -> Unit)?) {
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            callback?.invoke()
        }.setOnCancelListener {
            callback?.invoke()
        }.show()
    }

    override fun login(state: LoginResult, callback: ((LoginResult) -> Unit)?) {
        val title: Int
        val message: Int
        when (state) {
            // A successful login shows nothing: the callback gets the state at once and the early
            // return skips `showDialog`.
            LoginResult.OK -> {
                callback?.invoke(state)
                return
            }
            LoginResult.DATA_PRIVACY_DOCS_OUTDATED -> {
                title = StringIds.dataPrivacyDocsOutdatedTitle
                message = StringIds.dataPrivacyDocsOutdatedMessage
            }
            LoginResult.MATCH_REGISTRATION_NOT_ALLOWED -> {
                title = StringIds.matchRegistrationNotAllowedTitle
                message = StringIds.matchRegistrationNotAllowedMessage
            }
            LoginResult.WRONG_TOKEN -> {
                title = StringIds.wrongTokenTitle
                message = StringIds.wrongTokenMessage
            }
            LoginResult.WRONG_EMAIL_OR_PASSWORD -> {
                title = StringIds.wrongEmailOrPasswordTitle
                message = StringIds.wrongEmailOrPasswordMessage
            }
            LoginResult.INTERNAL_ERROR -> {
                title = StringIds.internalErrorTitle
                message = StringIds.internalErrorMessage
            }
            LoginResult.LOGIN_BLOCKED -> {
                title = StringIds.loginBlockedTitle
                message = StringIds.loginBlockedMessage
            }
            LoginResult.MAX_LOGIN_ATTEMPTS -> {
                title = StringIds.maxLoginAttemptsTitle
                message = StringIds.maxLoginAttemptsMessage
            }
            else -> {
                // Results not listed above still show a dialog, built with 0 as both the title and
                // the message id.
                title = 0
                message = 0
            }
        }

        // The original state is handed back only after the dialog is closed, so callers can
        // continue from the same result they passed in.
        showDialog(
            createDialogBuilder(title, message)
        ) {
            callback?.invoke(state)
        }
    }

    /**
     * Logout always shows its dialog, and the optional callback is passed straight to
     * `showDialog`.
     */
    override fun logout(callback: (() -> Unit)?) {
        showDialog(
            createDialogBuilder(
                StringIds.logoutTitle, StringIds.logoutMessage
            ),
            callback
        )
    }

    /**
     * The method is protected so subclasses of this open class can reuse it. The title is passed
     * as a resource id, while the message is first resolved through `AppUtils.resStringWithRefs`.
     * The builder is returned unshown so that `showDialog` can attach the button and listener
     * first.
     */
    protected fun createDialogBuilder(title: Int, message: Int): AlertDialog.Builder {
        return AlertDialog.Builder(
            entryPoint.contextProvider().getContext()
        )
            .setTitle(title)
            .setMessage(AppUtils.resStringWithRefs(message))
            .setIconAttribute(android.R.attr.alertDialogIcon)
    }
}
