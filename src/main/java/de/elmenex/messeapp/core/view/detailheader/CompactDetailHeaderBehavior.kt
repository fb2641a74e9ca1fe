/*
 * Slides a compact header down from above its resting place while the AppBarLayout in the same
 * CoordinatorLayout scrolls past an anchor view, and shrinks the toolbar toward the header's
 * height at the same pace. Heights are measured on the first dependency change only and reused for
 * every later scroll.
 */
package de.elmenex.messeapp.core.view.detailheader

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import de.elmenex.messeapp.core.R
import kotlin.math.abs

open class CompactDetailHeaderBehavior : CoordinatorLayout.Behavior<DefaultCompactDetailHeaderView>() {

    private var initialized = false
    private var scrollRange = 0

    private var baseHeight = 0

    private var startY = 0
    private var endY = 0

    private var interpolator: Interpolator = DecelerateInterpolator()

    private fun initOffsets(headerView: DefaultCompactDetailHeaderView, appBarLayout: AppBarLayout) {

        val toolbarView = appBarLayout.findViewById<View>(R.id.header_toolbar)

        baseHeight = toolbarView.height
        startY = -headerView.height
        scrollRange = appBarLayout.height - baseHeight
    }

    protected open fun applyProgress(headerView: DefaultCompactDetailHeaderView, progress: Float) {
        // Moves y linearly from startY to endY; for a 120 px header and progress 0.5, y is -120 -
        // (-120 - 0) * 0.5 = -60.
        headerView.y = startY - (startY - endY) * progress
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: DefaultCompactDetailHeaderView, dependency: View) = dependency is AppBarLayout

    final override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            headerView: DefaultCompactDetailHeaderView,
            dependency: View
    ): Boolean {
        val appBarLayout = dependency as AppBarLayout
        val toolbarView = appBarLayout.findViewById<View>(R.id.header_toolbar)
        val anchorView = appBarLayout.findViewById<View>(R.id.header_anchor)

        if (!initialized) {
            initOffsets(headerView, appBarLayout)
            initialized = true
        }

        // scroll distance of the AppBarLayout beyond the anchorView
        val distanceAnchorViewOffset = abs(appBarLayout.y) - anchorView.y
        // remaining scroll range beyond the anchorView
        val scrollRangeAnchorOffset = scrollRange - anchorView.y

        // Clamped at zero so the header stays at startY until the anchor is passed; with
        // scrollRange 600, anchor y 200 and AppBarLayout y -400, progress is (400 - 200) / (600 -
        // 200) = 0.5.
        val progress = (distanceAnchorViewOffset / scrollRangeAnchorOffset).coerceAtLeast(0F)

        applyProgress(headerView, interpolator.getInterpolation(progress))

        // shrink the toolbar towards the header height
        toolbarView.layoutParams = (toolbarView.layoutParams as LinearLayout.LayoutParams).apply {
            // Uses the raw progress, not the interpolated one; with baseHeight 200, header height
            // 80 and progress 0.5 the toolbar becomes 200 - 0.5 * 120 = 140.
            height = (baseHeight - progress * (baseHeight - headerView.height)).toInt()
        }

        return true
    }
}
