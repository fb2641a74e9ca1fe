/*
 * Slides a header in from above once the AppBarLayout has scrolled past the middle of its
 * detail_header child, easing the movement with a DecelerateInterpolator. Offsets are measured on
 * the first dependency change only.
 */
package de.elmenex.messeapp.core.view.detailheader

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import de.elmenex.messeapp.core.R
import kotlin.math.abs

open class MatchHeaderBehavior : CoordinatorLayout.Behavior<View>() {

    private var initialized = false
    private var scrollOffset = 0

    private var startY = 0
    private var endY = 0

    private var interpolator: Interpolator = DecelerateInterpolator(2F)

    private fun initOffsets(headerView: View, appBarLayout: AppBarLayout) {

        startY = -headerView.height

        // the header starts to appear once the middle of this view is scrolled past
        val detailHeader = appBarLayout.findViewById<View>(R.id.detail_header)
        // Midpoint of detail_header inside the AppBarLayout; y 200 and height 300 give 350.
        scrollOffset = (detailHeader.y + detailHeader.height / 2).toInt()

        val matchHeaderFull = appBarLayout.children.firstOrNull { it is MatchHeaderFullView } as MatchHeaderFullView
        // Keeps the MatchHeaderFullView child at least as tall as the sliding header; the cast
        // throws if the AppBarLayout has no such child.
        matchHeaderFull.minimumHeight = headerView.height
    }

    open fun applyProgress(headerView: View, progress: Float) {
        headerView.y = startY - (startY - endY) * progress
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency is AppBarLayout

    final override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            headerView: View,
            dependency: View
    ): Boolean {
        val appBarLayout = dependency as AppBarLayout

        if (!initialized) {
            initOffsets(headerView, appBarLayout)
            initialized = true
        }

        // Not clamped; with AppBarLayout height 800, header 100 and scrollOffset 300, y -500 gives
        // (500 - 300) / (800 - 100 - 300) = 0.5, and scroll positions before the midpoint give
        // negative values.
        val progress = abs(appBarLayout.y).minus(scrollOffset) / (appBarLayout.height - headerView.height - scrollOffset)

        applyProgress(headerView, interpolator.getInterpolation(progress))

        return true
    }
}
