/*
 * Hosts a tabbed pager for routing: a route-planner tab and, with full agenda access, a dated
 * routing tab. The starting tab comes from the mode argument, and LAST_USED reads the tab index
 * that onStop stores in preferences. A floating button, shown only on the first tab, opens the
 * exhibitor list in planning mode. EventBus events for list selection mode hide the button, pause
 * the scroll listener and fade the tab bar to the theme's action-mode color. Leaving selection
 * mode reverses this, using the color the enter handler saved.
 */
package app.routing

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.MenuItem
import app.action.PageItem
import app.action.PageItemBuilder
import app.model.CodedCaption
import app.model.Placeholder
import app.routing3.RoutingListFragment.RoutingListMode
import app.scroll.ScrollCallback
import app.ui.binding.FabLayoutBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings.AgendaAccess
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager.ClickMode
import de.elmenex.messeapp.core.tools.AppUtils
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

@EFragment(resName = "fragment_routing")
open class RoutingTabsFragment : TabbedBaseFragment() {
    @FragmentArg @JvmField var mode: RoutingListMode? = null
    @FragmentArg @JvmField var date: Date? = null

    private lateinit var binding: FabLayoutBinding

    /**
     * The same listener is handed to the planner page as its filter. Selection-mode handlers
     * switch it off and on through scrollEnabled.
     */
    private val scrollListener = FabScrollListener { null }
    private val planningPageItem =
            pageManager.routePlannerBuilder.setTitle(StringIds.qb).setFilter(scrollListener)
    private val routingPageItem =
            pageManager.datedPageItemBuilder.setTitle(StringIds.rb)

    /**
     * fabWasVisible and savedActionBarColor are set on entering selection mode and read on leaving
     * it, so the button and tab color can be restored.
     */
    private var fabWasVisible = false
    private var savedActionBarColor: Int? = null

    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>>  {
        // A null access level counts as FULL. PLANNING_ONLY and NONE both yield only the planning
        // tab.
        return when (AppHolder.instance.appSettings.getAgendaAccess() ?: AgendaAccess.FULL) {
            AgendaAccess.FULL -> listOf(planningPageItem, routingPageItem)
            AgendaAccess.PLANNING_ONLY -> listOf(planningPageItem)
            AgendaAccess.NONE -> listOf(planningPageItem)
        }
    }

    override fun getInitialTabIndex(): Int = when(mode) {
        // Reads the index saved in onStop, defaulting to 0. For example, leaving the screen on tab
        // 1 makes the next LAST_USED visit start on tab 1.
        RoutingListMode.LAST_USED -> AppUtils.getPrefs().getInt(RoutingLastSelectedMode, 0)
        RoutingListMode.ROUTE -> 1
        RoutingListMode.DESTINATIONS, null -> 0
    }

    override fun initViews() {
        // The date and the defaulted mode are set before super.initViews() runs. After this, mode
        // is never null, so the null branch of getInitialTabIndex is only reached before
        // initViews.
        routingPageItem.withDate(date)
        mode = mode ?: RoutingListMode.LAST_USED
        super.initViews()
        binding = FabLayoutBinding.bind(requireView())

        // Opens the exhibitor list with planning click mode in HomeAsUpActivity_.
        binding.fabButton.setOnClickListener {
            pageManager.exhibitorListBuilder
                .withCellType(ClickMode.PLANNING)
                .build()
                .open(HomeAsUpActivity_::class.java)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The button is shown only when the first tab is both the selected position and the
        // pager's current item.
        if (position == 0 && viewPager.currentItem == 0) {
            showFab()
        } else {
            hideFab()
        }
    }

    override fun onPageDeselected(position: Int) {
        super.onPageDeselected(position)
        // Leaving any tab other than the first posts a Placeholder, the event type that
        // onListSelectionModeLeftEvent handles. It also disables and hides the button.
        if (position != 0) {
            EventBus.getDefault().post(Placeholder())
            binding.fabButton.apply {
                isEnabled = false
                hide()
            }
        }
    }

    /**
     * Invoked when a list enters selection mode. Hides the fab and animates the tab background
     * to the action mode background color.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListSelectionModeEnteredEvent(codedCaption: CodedCaption) {
        // Remembered so that leaving selection mode only brings the button back if it was showing
        // before.
        fabWasVisible = binding.fabButton.isShown
        binding.fabButton.hide()

        (tabLayout?.background as? ColorDrawable)?.let { backgroundColor ->
            savedActionBarColor = backgroundColor.color
            // The resolved attribute value is read from TypedValue.data and used as the
            // animation's target color.
            val targetColorRes = TypedValue().apply {
                context?.theme?.resolveAttribute(android.R.attr.actionModeBackground, this, true)
            }.data

            ValueAnimator.ofObject(ArgbEvaluator(),
                savedActionBarColor,
                targetColorRes).apply {
                duration = 500L
                addUpdateListener { animateBackgroundForSelection(this) }
                start()
            }

            scrollListener.scrollEnabled = false
        }
    }

    /**
     * Invoked when a list leaves selection mode. Shows the fab again if it was visible and
     * animates the tab background back to its saved color.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListSelectionModeLeftEvent(event: Placeholder) {
        if (fabWasVisible) {
            showFab()
        }

        // With no saved color, for example when entering did not animate, no reverse animation
        // runs.
        savedActionBarColor?.let { savedColor ->
            val currentColorRes = TypedValue().apply {
                context?.theme?.resolveAttribute(android.R.attr.actionModeBackground, this, true)
            }.data

            ValueAnimator.ofObject(ArgbEvaluator(),
                currentColorRes,
                savedColor).apply {
                duration = 500L
                addUpdateListener { animateBackgroundForReset(this) }
                start()
            }
        }

        // Cleared so that a later leave event without a matching enter does not animate again.
        savedActionBarColor = null
        scrollListener.scrollEnabled = true
    }

    private fun animateBackgroundForSelection(animation: ValueAnimator) {
        tabLayout?.let { tabLayout ->
            tabLayout.setBackgroundColor(animation.animatedValue as Int)
        }
    }

    private fun animateBackgroundForReset(animation: ValueAnimator) {
        tabLayout?.let { tabLayout ->
            tabLayout.setBackgroundColor(animation.animatedValue as Int)
        }
    }

    fun showFab() {
        binding.fabButton.apply {
            show()
            isEnabled = true
        }
    }

    fun hideFab() {
        binding.fabButton.apply {
            isEnabled = false
            hide()
        }
    }

    /**
     * Hides the button while content scrolls with positive dy and shows it again on negative dy.
     * Events are ignored while scrollEnabled is false, and the button is fetched from fabProvider
     * on each event.
     */
    class FabScrollListener(
        private val fabProvider: () -> FloatingActionButton?
    ) : ScrollCallback {
        var scrollEnabled = true

        override fun onScrolled(dx: Int, dy: Int) {
            if (!scrollEnabled) return

            fabProvider()?.let { fab ->
                if (dy > 0 && fab.isShown) {
                    fab.hide()
                }

                if (dy < 0 && !fab.isShown) {
                    fab.show()
                }
            }
        }

        companion object {
            private const val serialVersionUID: Long = -2271686798444594114L
        }
    }

    /**
     * No tab count override; the tab count follows the number of loaded page items.
     */
    override fun getTabCountOverride(): Int? = null

    override fun getTitleResId(): Int = ViewIds.A9
    override fun getDescriptionResId(): Int = ViewIds.qc

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The k7 menu item opens the fair info page and consumes the click. Any other item goes to
        // the base class.
        if (item.itemId == ViewIds.k7) {
            pageManager.routingFairInfoFragmentBuilder
                .build()
                .open()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // Saves the selected tab under RoutingLastSelectedMode before stopping. getInitialTabIndex
        // reads this value for LAST_USED. Nothing is saved if there is no tab layout.
        tabLayout?.selectedTabPosition?.let { currentTab ->
            AppUtils.getPrefs().edit()
                .putInt(RoutingLastSelectedMode, currentTab)
                .apply()
        }
        super.onStop()
    }

    companion object {
        private const val RoutingLastSelectedMode = "RoutingLastSelectedMode"
    }
}
