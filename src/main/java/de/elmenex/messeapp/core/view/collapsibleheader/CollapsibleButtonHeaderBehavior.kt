/*
 * Extends the base header behavior so that a CollapsibleButtonHeader's button also slides between
 * its two bottom spacers, and so that the header's start and end heights also count the button
 * height and spacer top margin. The base class calls computeStartOffset and computeEndOffset while
 * it captures the header state, then onPostMeasure, which records the spacer positions. After
 * that, each progress change moves the button.
 */
package de.elmenex.messeapp.core.view.collapsibleheader

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout

open class CollapsibleButtonHeaderBehavior(
    collapseMode: CollapsibleHeaderBehavior.CollapseMode = CollapsibleHeaderBehavior.CollapseMode.DEFAULT
) : CollapsibleHeaderBehavior(collapseMode) {

    private lateinit var headerView: CollapsibleHeaderView
    private var spacerStartY = 0f
    private var spacerEndY = 0f

    /**
     * Interpolates linearly from the start spacer's y to the end spacer's y: progress 0 gives
     * spacerStartY, 1 gives spacerEndY, and 0.5 with 200 and 100 gives 150.
     */
    private fun positionButton(headerView: CollapsibleButtonHeader, progress: Float) {
        val travelDy = (spacerStartY - spacerEndY) * progress
        val y = spacerStartY - travelDy
        headerView.buttonView.y = y
    }

    override fun onProgressChanged(headerView: CollapsibleHeaderView, progress: Float) {
        if (headerView is CollapsibleButtonHeader) {
            positionButton(headerView, progress)
        }
    }

    override fun computeEndOffset(headerView: CollapsibleHeaderView): Int {
        if (headerView is CollapsibleButtonHeader) {
            val params = headerView.bottomSpacerEnd
                .layoutParams as ConstraintLayout.LayoutParams
            // The collapsed height adds room below the end spacer for its top margin plus the
            // whole button.
            return params.topMargin + headerView.buttonView.height
        }
        return super.computeStartOffset(headerView)
    }

    override fun computeStartOffset(headerView: CollapsibleHeaderView): Int {
        if (headerView is CollapsibleButtonHeader) {
            val params = headerView.bottomSpacerStart
                .layoutParams as ConstraintLayout.LayoutParams
            // The expanded height adds the start spacer's top margin plus the button height to
            // that spacer's y.
            return params.topMargin + headerView.buttonView.height
        }
        return super.computeStartOffset(headerView)
    }

    override fun onPostMeasure(headerView: CollapsibleHeaderView, appBarLayout: AppBarLayout) {
        if (headerView is CollapsibleButtonHeader) {
            this.headerView = headerView
            // These are read after the base class has captured its state, so the spacers are
            // already laid out.
            spacerStartY = headerView.bottomSpacerStart.y
            spacerEndY = headerView.bottomSpacerEnd.y
        }
    }

}
