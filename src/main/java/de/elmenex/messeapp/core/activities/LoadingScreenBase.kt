/*
 * Shows loading progress by observing the update manager's state and writing each state's text
 * into the progress view. In the INCOMPLETE phase it finishes with RESULT_CANCELED. In the DONE
 * phase it calls appController.onLoadingDone, finishes with RESULT_OK, and other phases only
 * update the text.
 */
package de.elmenex.messeapp.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import app.update.UpdateManager

@EActivity(resName = "activity_loadingscreen")
open class LoadingScreenBase : BaseLoadingActivity() {
    @ViewById(resName = "text_progress")
    protected lateinit var textProgress: TextView

    override fun hasDrawer(): Boolean = false

    override fun initNavHost() {
        super.initNavHost()
        val state = AppHolder.database.getUpdateManager().stateLiveData;

        // Observing with the activity as lifecycle owner ties the updates to this screen's
        // lifecycle.
        state.observe(this) {
            textProgress.setText(it.text)
            when (it.phase) {
                UpdateManager.UiState.Phase.INCOMPLETE -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }

                UpdateManager.UiState.Phase.DONE -> {
                    setResult(RESULT_OK)
                    // onLoadingDone is called before finish, so the controller is notified while
                    // this activity still exists.
                    appController.onLoadingDone()
                    finish()
                }

                else -> Unit
            }
        }
    }

    /**
     * The empty override without a super call keeps the user on this screen until a final phase
     * closes it, and the annotation suppresses the lint warning.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.setTranslucentStatus(this, true)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }
}
