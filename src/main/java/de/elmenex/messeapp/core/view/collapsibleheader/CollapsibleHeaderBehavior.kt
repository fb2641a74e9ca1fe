/*
 * Animates a collapsible header inside a CoordinatorLayout as the AppBarLayout it depends on
 * scrolls. On the first dependency change it runs the hooks onPreMeasure, captureHeaderState and
 * onPostMeasure in that order. captureHeaderState sizes the app bar and its first child and
 * records the start and end geometry of the icon, title and subtitle. Every later change turns the
 * app bar's offset into a 0 to 1 progress. Each view is then interpolated from its start position
 * to its end position, and subclasses hook in through the open methods.
 */
package de.elmenex.messeapp.core.view.collapsibleheader

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import app.text.showView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.sin

open class CollapsibleHeaderBehavior(
    collapseMode: CollapseMode = CollapseMode.DEFAULT
) : CoordinatorLayout.Behavior<CollapsibleHeaderView>() {

    /**
     * Maps linear collapse progress onto an eased value. Only the icon uses it.
     */
    fun interface Interpolator {
        fun interpolate(progress: Float): Float
    }

    class EaseInOutSineInterpolator : Interpolator {
        override fun interpolate(progress: Float): Float {
            // Values follow a sine ease: 0 gives 0, 0.5 gives 0.5, and 1 gives 1, with slower
            // change near both ends.
            return sin(progress * Math.PI - Math.PI / 2).toFloat() / 2f + 0.5f
        }
    }

    /**
     * DEFAULT follows the scroll, while the other two modes keep progress fixed at 1 or 0.
     */
    enum class CollapseMode { DEFAULT, ALWAYS_COLLAPSED, ALWAYS_EXPANDED }

    /**
     * Stays false until the first dependency change has captured the header geometry. After that,
     * capture is never repeated.
     */
    var initialized = false
    /**
     * When true, the first pass collapses the app bar without animation and reports progress 1.
     */
    var startCollapsed = false
    var collapseMode = collapseMode

    private var interpolator: Interpolator = EaseInOutSineInterpolator()

    //region misc state
    private var scrollRange = 0
    private var iconStartX = 0f
    private var iconEndX = 0f
    private var iconStartY = 0f
    private var iconEndY = 0f
    private var iconStartWidth = 0f
    private var iconStartHeight = 0f
    private var iconEndHeight = 0f
    private var titleStartX = 0f
    private var titleEndX = 0f
    private var titleStartY = 0f
    private var titleEndY = 0f
    private var titleStartSize = 0f
    private var titleEndSize = 0f
    private var titleStartWidth = 0f
    private var titleEndWidth = 0f
    private var subtitleStartX = 0f
    private var subtitleEndX = 0f
    private var subtitleStartY = 0f
    private var subtitleEndY = 0f
    private var subtitleStartWidth = 0f
    /**
     * All of these are filled by captureHeaderState and read by the update methods. Their start
     * values correspond to progress 0 and their end values to progress 1.
     */
    private var subtitleEndWidth = 0f
    //endregion

    protected open fun onPreMeasure(headerView: CollapsibleHeaderView, appBarLayout: AppBarLayout) {
        //empty
    }

    protected open fun onPostMeasure(headerView: CollapsibleHeaderView, appBarLayout: AppBarLayout) {
        //empty
    }

    /**
     * Called after the icon, title and subtitle are updated, with the linear progress rather than
     * the eased one.
     */
    protected open fun onProgressChanged(headerView: CollapsibleHeaderView, progress: Float) {
        //empty
    }

    /**
     * Extra height added to the start spacer's y in captureHeaderState, and 0 here.
     */
    protected open fun computeStartOffset(headerView: CollapsibleHeaderView): Int {
        return 0
    }

    protected open fun computeEndOffset(headerView: CollapsibleHeaderView): Int {
        return 0
    }

    /**
     * Each property is computed as start minus (start minus end) times progress, so 0 gives the
     * start value and 1 gives the end value.
     */
    protected open fun updateTitle(headerView: CollapsibleHeaderView, progress: Float) {
        if (!headerView.hasTitle) return
        val dx = (titleStartX - titleEndX) * progress
        val dy = (titleStartY - titleEndY) * progress
        val dTextSize = (titleStartSize - titleEndSize) * progress
        val titleView = headerView.titleView
        // The title stays centered only while it is nearly expanded, and beyond 5% progress it
        // aligns to the start.
        titleView.gravity = if (progress > 0.05) {
            Gravity.START
        } else {
            Gravity.CENTER
        }
        titleView.x = titleStartX - dx
        titleView.y = titleStartY - dy
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleStartSize - dTextSize)
        val dWidth = (titleStartWidth - titleEndWidth) * progress
        // Adds 5 px at both ends and up to 40 px at progress 0.5.
        val slop = 5 + 35 * sin(Math.PI * progress)
        titleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (titleStartWidth - dWidth + slop).toInt()
        }
    }

    /**
     * Receives the eased bias and scales the icon's position and size together.
     */
    protected open fun updateIcon(headerView: CollapsibleHeaderView, progress: Float) {
        if (!headerView.hasIcon) return
        val iconView = headerView.iconView
        val dWidth = iconStartWidth - iconEndHeight
        val dHeight = iconStartHeight - iconEndHeight
        val dx = (iconStartX - iconEndX) * progress
        val dy = (iconStartY - iconEndY) * progress
        iconView.x = iconStartX - dx
        iconView.y = iconStartY - dy
        iconView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (iconStartWidth - dWidth * progress).toInt()
            height = (iconStartHeight - dHeight * progress).toInt()
        }
    }

    /**
     * Works like updateTitle, but the text size and width stay unchanged apart from the
     * interpolated width.
     */
    protected open fun updateSubtitle(headerView: CollapsibleHeaderView, progress: Float) {
        if (!headerView.hasSubtitle) return
        val subtitleView = headerView.subtitleView
        val dx = (subtitleStartX - subtitleEndX) * progress
        val dy = (subtitleStartY - subtitleEndY) * progress
        val dWidth = (subtitleStartWidth - subtitleEndWidth) * progress
        subtitleView.gravity = if (progress > 0.05) {
            Gravity.START
        } else {
            Gravity.CENTER
        }
        subtitleView.x = subtitleStartX - dx
        subtitleView.y = subtitleStartY - dy
        subtitleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (subtitleStartWidth - dWidth).toInt()
        }
    }

    protected fun captureHeaderState(
        headerView: CollapsibleHeaderView,
        appBarLayout: AppBarLayout
    ) {
        // Only the app bar's first child is inspected, and its layout params must be
        // AppBarLayout.LayoutParams.
        val externalScrollView = appBarLayout.getChildAt(0)
        val params = externalScrollView.layoutParams as AppBarLayout.LayoutParams
        // Without exit-until-collapsed scrolling, the collapsed height maxH becomes 0.
        val scrollable = (params.scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) ==
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        // minH is the expanded height, and maxH is the collapsed height.
        val minH = headerView.bottomSpacerStart.y.toInt() + computeStartOffset(headerView)
        val maxH = if (scrollable) {
            headerView.bottomSpacerEnd.y.toInt() + computeEndOffset(headerView)
        } else {
            0
        }
        // DEFAULT gives the app bar its expanded height and gives the child a minimum of the
        // collapsed height, so the bar can scroll between the two. The fixed modes use a single
        // height.
        appBarLayout.layoutParams = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
            height = when (collapseMode) {
                CollapseMode.DEFAULT -> minH
                CollapseMode.ALWAYS_COLLAPSED -> maxH
                CollapseMode.ALWAYS_EXPANDED -> minH
            }
        }
        externalScrollView.minimumHeight = when (collapseMode) {
            CollapseMode.DEFAULT -> maxH
            CollapseMode.ALWAYS_COLLAPSED -> maxH
            CollapseMode.ALWAYS_EXPANDED -> minH
        }
        // With minH 300 and maxH 100 the range is 200, the scroll distance that maps to progress
        // 1.
        scrollRange = minH - maxH
        if (startCollapsed) {
            appBarLayout.setExpanded(false, false)
        }

        val iconViewStart = headerView.iconViewStart
        val iconViewEnd = headerView.iconViewEnd

        iconStartWidth = iconViewStart.width.toFloat()
        iconStartHeight = iconViewStart.height.toFloat()
        iconStartX = iconViewStart.x
        iconStartY = iconViewStart.y

        iconEndHeight = iconViewEnd.height.toFloat()
        iconEndX = iconViewEnd.x
        iconEndY = iconViewEnd.y

        val titleViewStart = headerView.titleViewStart
        val titleViewEnd = headerView.titleViewEnd

        titleStartX = titleViewStart.x
        titleStartY = titleViewStart.y
        titleStartSize = titleViewStart.textSize
        titleStartWidth = titleViewStart.width.toFloat()

        titleEndX = titleViewEnd.x
        titleEndY = titleViewEnd.y
        titleEndSize = titleViewEnd.textSize
        titleEndWidth = titleViewEnd.width.toFloat()

        val subtitleViewStart = headerView.subtitleViewStart
        val subtitleViewEnd = headerView.subtitleViewEnd

        subtitleStartX = subtitleViewStart.x
        subtitleStartY = subtitleViewStart.y
        subtitleStartWidth = subtitleViewStart.width.toFloat()

        subtitleEndX = subtitleViewEnd.x
        subtitleEndY = subtitleViewEnd.y
        subtitleEndWidth = subtitleViewEnd.width.toFloat()

    }

    //region inheritance
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: CollapsibleHeaderView,
        dependency: View
    ): Boolean {
        // The behavior reacts only to AppBarLayout siblings.
        return dependency is AppBarLayout
    }

    final override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        headerView: CollapsibleHeaderView,
        dependency: View
    ): Boolean {
        // The cast throws if the dependency is not an AppBarLayout. layoutDependsOn only reports
        // AppBarLayout dependencies.
        dependency as AppBarLayout
        // The first pass measures first, so the stored geometry exists before any view is moved.
        val isCollapsed = if (!this.initialized) {
            onPreMeasure(headerView, dependency)
            captureHeaderState(headerView, dependency)
            onPostMeasure(headerView, dependency)
            this.initialized = true
            startCollapsed
        } else {
            headerView.showView()
            // After the first pass, the fixed modes stop here and leave the views where the first
            // pass put them.
            if (collapseMode != CollapseMode.DEFAULT) return false
            false
        }
        // The app bar's y becomes negative as it scrolls up, so its absolute value is the distance
        // scrolled. For example, y = -50 with range 200 gives progress 0.25.
        val totalScroll = abs(dependency.y)
        val progress = when (collapseMode) {
            CollapseMode.DEFAULT -> if (isCollapsed) 1f else {
                // A range of 0 or less yields progress 0, which avoids division by zero.
                if (scrollRange > 0) totalScroll / scrollRange else 0f
            }

            CollapseMode.ALWAYS_COLLAPSED -> 1f
            CollapseMode.ALWAYS_EXPANDED -> 0f
        }
        // Only the icon follows the eased curve, while the title, subtitle and subclasses receive
        // linear progress.
        val bias = interpolator.interpolate(progress)
        updateIcon(headerView, bias)
        updateTitle(headerView, progress)
        updateSubtitle(headerView, progress)
        onProgressChanged(headerView, progress)
        return true
    }

    //endregion
}
