/*
 * Tab pager base that reports the tab to show through getInitialTabIndex, lets subclasses override
 * the tab count, and turns page selection into a deselect-then-select pair.
 */
package app.routing

import androidx.annotation.CallSuper
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment

abstract class TabbedBaseFragment : ViewPagerFragment() {

    private var selectedPosition: Int? = null

    override val viewPagerResId = ViewIds.viewpager

    override val tabLayoutId = ViewIds.tab_layout

    override val currentPosition: Int
        get() = getInitialTabIndex()

    protected open fun getInitialTabIndex(): Int = 0

    protected open fun getTabCountOverride(): Int? = null

    protected open fun getDescriptionResId(): Int = 0

    override fun getItemCount() = getTabCountOverride() ?: super.getItemCount()

    @CallSuper
    open fun initViews() {
        afterViews()
    }

    override fun onPageSelected(position: Int) {
        // Selecting 0 then 1 calls onPageDeselected(0). Selecting 1 again deselects nothing, and
        // the first selection has no previous page to deselect.
        selectedPosition?.takeIf { it != position }?.let { onPageDeselected(it) }
        selectedPosition = position
        super.onPageSelected(position)
    }

    open fun onPageDeselected(position: Int) {
    }
}
