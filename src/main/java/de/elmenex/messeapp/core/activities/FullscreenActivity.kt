/*
 * Runs a screen that hides the action bar and the system bars shortly after creation and can bring
 * them back or toggle them. hideUi hides the action bar at once and posts the system-bar hide
 * after UI_ANIMATION_DELAY. showUi shows the system bars at once and posts the action-bar show.
 * Each cancels the other's pending task, so the most recent call wins. Auto-hide goes through
 * scheduleAutoHide, which replaces any pending hideUiTask, and systemUiVisible records the state
 * that toggleUi flips.
 */
package de.elmenex.messeapp.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_fullscreen")
open class FullscreenActivity : HiltActivityBase() {

    @ViewById(resName = "fullscreen_content")
    protected lateinit var fullscreenContent: View

    /**
     * Bound to the main looper, so the posted tasks run on the main thread, where window and
     * action-bar changes must happen.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var autoHideEnabled = true
    private var systemUiVisible = false
    private var toggleOnClick = false



    /**
     * Turning off decor fitting lets the content draw under the bars. The swipe behavior brings
     * them back only for a short while instead of showing them for good.
     */
    private val hideSystemUiTask = Runnable {
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        WindowInsetsControllerCompat(this.window, fullscreenContent).let {
            it.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private val showActionBarTask = Runnable {
        supportActionBar?.show()
    }

    private val hideUiTask = Runnable {
        hideUi()
    }

    private val touchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> scheduleAutoHide(AUTO_HIDE_DELAY_MILLIS)
            MotionEvent.ACTION_UP -> view.performClick()
            else -> {}
        }
        false
    }

    override fun hasDrawer() = true

    fun hideUi() {
        supportActionBar?.hide()
        systemUiVisible = false
        handler.removeCallbacks(showActionBarTask)
        handler.postDelayed(hideSystemUiTask, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Only affects later scheduleAutoHide calls; a hide that was already posted still runs.
     */
    fun setAutoHide(autoHide: Boolean) {
        autoHideEnabled = autoHide
    }

    fun showUi() {
        WindowCompat.setDecorFitsSystemWindows(this.window, true)
        WindowInsetsControllerCompat(this.window, fullscreenContent)
            .show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())

        systemUiVisible = true
        handler.removeCallbacks(hideSystemUiTask)
        handler.postDelayed(showActionBarTask, UI_ANIMATION_DELAY.toLong())
    }

    private fun toggleUi() {
        if (systemUiVisible) {
            hideUi()
        } else {
            showUi()
        }
    }

    /**
     * Removing first keeps at most one pending hideUiTask, so repeated calls restart the countdown
     * instead of stacking hides.
     */
    private fun scheduleAutoHide(delayMillis: Int) {
        if (!autoHideEnabled) {
            return
        }

        handler.removeCallbacks(hideUiTask)
        handler.postDelayed(hideUiTask, delayMillis.toLong())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()

        if (toggleOnClick) {
            fullscreenContent.setOnClickListener { toggleUi() }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the translucent status setting is in place before the
        // base class sets up the window.
        AppUtils.setTranslucentStatus(this, true)

        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The bars are visible at start, and toggleUi relies on this flag to pick hideUi on its
        // first call.
        systemUiVisible = true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // With the 300 ms animation delay in hideUi, the system bars go away about 400 ms after
        // onPostCreate, unless auto-hide has been turned off.
        scheduleAutoHide(100)
    }

    override fun getHeaderLayoutId(): Int = ViewIds.fullscreen_header

    companion object {
        private const val AUTO_HIDE_DELAY_MILLIS = 3000
        private const val UI_ANIMATION_DELAY = 300
    }
}
