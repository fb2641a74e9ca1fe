/*
 * Shows entrance and exit gate pages for the fragment's date as two tabs, and opens on the tab
 * that matches the gate type passed as an argument.
 */
package app.routing

import app.action.PageItem
import app.action.PageItemBuilder
import app.routing3.RoutingGatePickerIntent.GateType
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import java.util.Date

@EFragment(resName = "tabbed_viewpager")
open class GateTabbedFragment : TabbedBaseFragment() {
    @FragmentArg protected lateinit var initGateType: GateType
    @FragmentArg protected lateinit var date: Date

    override val viewPagerResId = ViewIds.viewpager

    override val tabLayoutId = ViewIds.tab_layout

    /**
     * Both pages come from the same gatePageItemBuilder and differ only in gate type and title.
     * The order of this list fixes the tab order that currentPosition depends on.
     */
    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> = listOf(
        pageManager.gatePageItemBuilder
                .withGateType(GateType.ENTRANCE)
                .withDate(date)
                .setTitle(StringIds.ab),

        pageManager.gatePageItemBuilder
                .withGateType(GateType.EXIT)
                .withDate(date)
                .setTitle(StringIds.bb)
    )

    /**
     * Maps the argument to the index of its entry in loadPageItems. For example, EXIT gives 1, the
     * second tab.
     */
    override val currentPosition: Int get() = when(initGateType){
        GateType.ENTRANCE -> 0
        GateType.EXIT -> 1
    }

    override fun getTitleResId(): Int = ViewIds.A9
    override fun getDescriptionResId(): Int = ViewIds.qc
}
