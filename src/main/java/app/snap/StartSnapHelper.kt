/*
 * Picks which child to snap and how far to scroll so that its decorated start, or its end for
 * Gravity.END, lines up with the padded edge of the list. findSnapView chooses the child with the
 * smallest absolute edge distance, and calculateDistanceToFinalSnap turns that distance into an x
 * or y scroll. Both share one cached OrientationHelper.
 */
package app.snap

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest to the start edge (Gravity.START) or the end edge (Gravity.END) of a
 * linear list to that edge, instead of to the centre.
 */
class StartSnapHelper(private val gravity: Int) : LinearSnapHelper() {

    private var helper: OrientationHelper? = null

    /**
     * The cached helper is reused only while it belongs to the same layout manager; otherwise a
     * new horizontal or vertical one is built and cached.
     */
    private fun orientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        helper?.takeIf { it.layoutManager === layoutManager }
            ?: (if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
            else OrientationHelper.createVerticalHelper(layoutManager)).also { helper = it }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = distanceToEdge(orientationHelper(layoutManager), targetView)
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Layout managers that are not linear fall back to the centre snapping of
        // LinearSnapHelper.
        val linear = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val helper = orientationHelper(layoutManager)
        // At the list's end the last item is left where it is, so the end can be reached.
        val atEnd = if (gravity == Gravity.END) linear.findFirstCompletelyVisibleItemPosition() == 0
        else linear.findLastCompletelyVisibleItemPosition() == linear.itemCount - 1
        if (atEnd) return null
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until linear.childCount) {
            val child = linear.getChildAt(i) ?: continue
            // Example: children starting 40 px before and 120 px after the padded start give
            // distances of 40 and 120, so the first child is chosen.
            val distance = Math.abs(distanceToEdge(helper, child))
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    private fun distanceToEdge(helper: OrientationHelper, view: View): Int =
        if (gravity == Gravity.END) helper.getDecoratedEnd(view) - helper.endAfterPadding
        else helper.getDecoratedStart(view) - helper.startAfterPadding
}
