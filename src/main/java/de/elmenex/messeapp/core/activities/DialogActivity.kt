/*
 * Shows a modal AlertDialog in its own activity, with the title, message and button texts passed
 * as intent extras. Builder collects those extras in a Bundle and starts the activity. The click
 * callback is kept in the static companion field, because no activity instance exists yet when
 * Builder runs. A button click records which button was pressed and finishes the activity. onStop
 * then posts a task that hands that result to the static listener once and clears the listener.
 */
package de.elmenex.messeapp.core.activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * Zeigt einen modalen Dialog an, dessen Inhalt über die Intent-Extras übergeben wird.
 */
class DialogActivity : AppCompatActivity() {
    enum class ButtonResult { POSITIVE, NEGATIVE, NEUTRAL }

    /**
     * Assigned only in onResume, and only when a title or message extra is present.
     */
    private lateinit var dialog: Dialog
    /**
     * Stays null if the activity stops without a click, for example when it goes to the
     * background. In that case no result is reported and the static listener stays set.
     */
    private var clickedButton: ButtonResult? = null

    /**
     * In yes/no mode there are positive and negative buttons, and a missing text falls back to OK
     * or Cancel. Otherwise there is a single neutral OK button, and the yes/no text extras are
     * ignored.
     */
    private fun createDialog(title: String, message: String): AlertDialog =
        AlertDialog.Builder(this).run {
            if (intent.getBooleanExtra(INTENT_DIALOG_IS_ALERT, false))
                setIconAttribute(android.R.attr.alertDialogIcon)

            // Title und Message setzen
            setTitle(title).setMessage(message)

            if (intent.getBooleanExtra(INTENT_DIALOG_USE_YES_NO, false)) {
                val yesOptionText = (intent.getStringExtra(INTENT_DIALOG_YES_OPTION_TEXT)
                    ?: AppUtils.resString(android.R.string.ok))
                val noOptionText = (intent.getStringExtra(INTENT_DIALOG_NO_OPTION_TEXT)
                    ?: AppUtils.resString(android.R.string.cancel))

                setPositiveButton(yesOptionText) { di, _ -> onPositiveClick(this@DialogActivity, di, 0) }
                setNegativeButton(noOptionText) { di, _ -> onNegativeClick(this@DialogActivity, di, 0) }
            }
            else
                setNeutralButton(android.R.string.ok) { di, _ -> onNeutralClick(this@DialogActivity, di, 0) }

            // AlertDialog erzeugen
            create()
        }

    /**
     * Together with setCancelable(false), this means the dialog can only be left through one of
     * its buttons.
     */
    override fun onBackPressed() {
        // Zurück-Taste deaktivieren
    }

    override fun onPause() {
        super.onPause()
        // resumed lives in the companion, so it is shared by every instance and read through
        // isResumed.
        resumed = false
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        // A dialog is shown when at least one of the two extras exists, and a missing one becomes
        // an empty string.
        if (intent.hasExtra(INTENT_DIALOG_TITLE) || intent.hasExtra(INTENT_DIALOG_MESSAGE)) {
            val title = intent.getStringExtra(INTENT_DIALOG_TITLE) ?: ""
            val message = intent.getStringExtra(INTENT_DIALOG_MESSAGE) ?: ""
            dialog = createDialog(title, message).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
            }

            // Die Daten für das Fenster und die Message wieder entfernen
            intent.removeExtra(INTENT_DIALOG_TITLE)
            intent.removeExtra(INTENT_DIALOG_MESSAGE)
        }
    }

    override fun onStop() {
        super.onStop()
        // Das Ergebnis erst nach onStop an den Listener melden
        val activity = this
        // Posting defers the callback until after onStop has returned.
        Handler(mainLooper).post { notifyButtonResult(activity) }
    }

    private fun notifyButtonResult(activity: DialogActivity) {
        // The listener is cleared after it is called, so it fires at most once per click.
        activity.clickedButton?.let {
            buttonListener?.invoke(it)
            buttonListener = null
        }
    }

    /**
     * Each of the three click handlers only records its button and finishes. Finishing leads to
     * onStop, which delivers the result.
     */
    private fun onNeutralClick(activity: DialogActivity, di: DialogInterface, which: Int) {
        activity.clickedButton = ButtonResult.NEUTRAL
        activity.finish()
    }

    private fun onNegativeClick(activity: DialogActivity, di: DialogInterface, which: Int) {
        activity.clickedButton = ButtonResult.NEGATIVE
        activity.finish()
    }

    private fun onPositiveClick(activity: DialogActivity, di: DialogInterface, which: Int) {
        activity.clickedButton = ButtonResult.POSITIVE
        activity.finish()
    }

    /**
     * The listener is held here and copied to the static field only when showUnlessBackgrounded
     * actually starts the activity.
     */
    class Builder {
        private val args = Bundle()
        private var buttonListener: ((ButtonResult) -> Unit)? = null


        /**
         * Dieser Callback wird nach dem Schließen der [DialogActivity] mit dem geklickten
         * Button aufgerufen.
         */
        fun setButtonListener(buttonListener: (ButtonResult) -> Unit): Builder {
            this.buttonListener = buttonListener
            return this
        }

        fun setYesNoOption(yesNo: Boolean): Builder {
            args.putBoolean(INTENT_DIALOG_USE_YES_NO, yesNo)
            return this
        }

        fun setAlert(alert: Boolean): Builder {
            args.putBoolean(INTENT_DIALOG_IS_ALERT, alert)
            return this
        }

        fun setMessage2(message: String): Builder {
            args.putString(INTENT_DIALOG_MESSAGE, message)
            return this
        }

        /**
         * The resource overloads resolve the string right away and store the text, not the
         * resource id.
         */
        fun setNoOptionText(@StringRes noOptionTextStringRes: Int): Builder {
            val txt = AppUtils.resString(noOptionTextStringRes)
            return setNoOptionText(txt)
        }

        fun setNoOptionText(noOptionText: String): Builder {
            args.putString(INTENT_DIALOG_NO_OPTION_TEXT, noOptionText)
            return this
        }

        fun setTitle(@StringRes titleResId: Int): Builder {
            val txt = AppUtils.resString(titleResId)
            return setTitle(txt)
        }

        fun setTitle(title: String): Builder {
            args.putString(INTENT_DIALOG_TITLE, title)
            return this
        }

        fun setYesOptionText(@StringRes yesOptionTextStringRes: Int): Builder {
            val txt = AppUtils.resString(yesOptionTextStringRes)
            return setYesOptionText(txt)
        }

        fun setYesOptionText(yesOptionText: String): Builder {
            args.putString(INTENT_DIALOG_YES_OPTION_TEXT, yesOptionText)
            return this
        }

        /**
         * Äquivalent zu [showUnlessBackgrounded] mit `false` für den ersten Parameter.
         */
        fun show() {
            showUnlessBackgrounded(false)
        }

        /**
         * Zeigt den Dialog an.
         *
         * @param evenIfBackgrounded Dialog auch anzeigen, wenn sich die App gerade im
         * Hintergrund befindet; sonst wird er in diesem Fall verworfen.
         */
        fun showUnlessBackgrounded(evenIfBackgrounded: Boolean) {
            // Dialogs dropped here never install their listener, so an earlier listener is not
            // replaced.
            if (!evenIfBackgrounded && AppHolder.instance.isInBackground()) {
                Log.i("DialogActivity", "Dialog discarded because App is in background")
                return
            }
            // A null listener skips this call, so a listener left over from an earlier dialog
            // stays in place.
            buttonListener?.let { DialogActivity.setButtonListener(it) }
            val context = AppHolder.database.getContextHolder().getContext()
            val intent = Intent(context, DialogActivity::class.java).apply {
                putExtras(args)
                // the context may be the application's (start failures), which needs a new task
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }


            context.startActivity(intent)
        }
    }

    companion object {
        private var resumed = false
        private const val INTENT_DIALOG_IS_ALERT = "modalDialogActivity_is_alert"
        private const val INTENT_DIALOG_MESSAGE = "modalDialogActivity_message"
        private const val INTENT_DIALOG_NO_OPTION_TEXT = "modalDialogActivity_no_option_text"
        private const val INTENT_DIALOG_TITLE = "modalDialogActivity_title"
        private const val INTENT_DIALOG_USE_YES_NO = "modalDialogActivity_yes_no_option"
        private const val INTENT_DIALOG_YES_OPTION_TEXT = "modalDialogActivity_yes_option_text"

        /**
         * Only one listener is held at a time. Showing a second dialog with a listener before the
         * first result arrives replaces the first listener.
         */
        private var buttonListener: ((ButtonResult) -> Unit)? = null

        /**
         * Reports the shared flag, which is set in onResume and cleared in onPause.
         */
        fun isResumed(): Boolean = resumed

        fun setButtonListener(listener: ((ButtonResult) -> Unit)?) {
            buttonListener = listener
        }
    }
}
