/*
 * Counts rapid clicks on the view it is attached to. On the seventh click of a series that started
 * at most three seconds earlier, it opens a developer flow on the activity that AppHolder
 * currently tracks. With devMode set, the environment picker opens at once; otherwise a masked
 * code prompt comes first. The picker stores the chosen environment in preferences, flags the
 * update manager and then restarts the app.
 */
package de.elmenex.messeapp.core.tools

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.jakewharton.processphoenix.ProcessPhoenix

import app.update.UpdateManager
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R

/**
 * A [View.OnClickListener] that opens a dev dialog after 7 consecutive clicks.
 */
class DevMenuTrigger(private val devMode: Boolean) : View.OnClickListener {
    /**
     * Number of clicks in the current series; it goes back to 0 when a series expires or reaches
     * seven.
     */
    private var clickCount = 0
    /**
     * Holds the time of the first click of the series, because it is only set when a series
     * starts.
     */
    private var lastClickTime: Long = 0


    private fun showDevCodeDialog() {
        // With no tracked activity there is nothing to host a dialog, so the prompt is skipped
        // without notice.
        val currentActivity = AppHolder.database.activityTracker.activity ?: return
        val dialogView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_dev_code, null)
        val editText = dialogView.findViewById<TextView>(R.id.edit_text)!!
        val passwordStyle = InputType.TYPE_TEXT_VARIATION_PASSWORD
        // OR-ing in the password variation masks the typed code and keeps the input class set by
        // the layout.
        editText.inputType = editText.inputType or passwordStyle
        editText.hint = "Enter dev code"
        AlertDialog.Builder(currentActivity)
                .setTitle("Dev code")
                .setView(dialogView)
                .setPositiveButton(R.string.dialog_ok
                ) { _, _ ->
                    if ("102030" == editText.text.toString()) {
                        // Reached only on an exact match of the entered text; any other input just
                        // closes the prompt.
                        showEnvironmentDialog()
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create().apply {
                    // Prevent touch outside from closing dialog
                    setCanceledOnTouchOutside(false)
                }
                .show()

    }

    private fun showEnvironmentDialog() {
        val environments = if (devMode)
            arrayOf("dev", "integration", "staging", "live")
        else
            arrayOf("integration", "staging", "live")
        val currentActivity = AppHolder.database.activityTracker.activity ?: return
        val dialogView = currentActivity.layoutInflater.inflate(R.layout.dialog_environment, null) as LinearLayout
        val radioGroup = dialogView.findViewById<RadioGroup>(R.id.radio_group)!!
        UiHelper.populateRadioGroup(radioGroup, environments, AppUtils.getEnvironment())
        val dialog = AlertDialog.Builder(currentActivity)
                .setTitle(R.string.environment_dialog_title)
                .setView(dialogView)
                .setPositiveButton(R.string.dialog_ok
                ) { _, _ ->
                    val rbtnId = radioGroup.checkedRadioButtonId
                    // The label of the checked button is the environment name itself, so its text
                    // is stored unchanged.
                    val rbtn = radioGroup.findViewById<RadioButton>(rbtnId)!!
                    val selectedEnvironment = rbtn.text.toString()
                    // Choosing the environment that is already active closes the dialog without
                    // writing preferences or restarting.
                    if (selectedEnvironment == AppUtils.getEnvironment()) {
                        // No change
                        return@setPositiveButton
                    } else {
                        // The preference and the pending ENVIRONMENT_INVALID state are recorded
                        // before triggerRebirth, so both are in place before the app restarts.
                        AppUtils.getPrefs().edit().putString("environment", selectedEnvironment).apply()
                        AppHolder.database.updateManager.addPendingState(UpdateManager.DataState.ENVIRONMENT_INVALID)
                        // Restart the app with the new environment
                        ProcessPhoenix.triggerRebirth(currentActivity)
                    }
                }
                .setNegativeButton(R.string.dialog_cancel, null)
                .setNeutralButton("Settings") { dialog, which ->
                    val settingsRootPage = AppHolder.database.pageManager.settingsPageItemBuilder.build()
                    settingsRootPage.open()
                }
                .create().apply {
                    // Prevent touch outside from closing dialog
                    setCanceledOnTouchOutside(false)
                }
        dialog.show()
    }

    /**
     * Triggers dialogs for internal developers
     */
    override fun onClick(v: View?) {
        // Start a new click series when the first click of the current one is more than 3 seconds ago
        if (clickCount == 0 || System.currentTimeMillis() - lastClickTime > 3000) {
            // A new series starts on the first click or when more than 3000 ms have passed since
            // the series began. Clicks at 0, 500, …, 3000 ms reach seven, but a seventh click at
            // 3100 ms restarts the count at 1.
            lastClickTime = System.currentTimeMillis()
            clickCount = 0
        }
        clickCount++

        if (clickCount == 7) {
            // Resetting here makes the next click start a fresh series, so an eighth click does
            // not reopen the dialog.
            clickCount = 0
            lastClickTime = 0
            // we are in dev mode, so we can immediately show the dev menu
            if (devMode) {
                showEnvironmentDialog()
            } else {
                showDevCodeDialog()
            }
        }
    }
}
