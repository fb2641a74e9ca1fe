/*
 * Hosts a ViewPager2 whose pages come from page item builders loaded asynchronously once the view
 * exists. afterViews finds the pager, optional tab layout and search view, then runs loadPageItems
 * in the fragment's own coroutine scope and, if items came back, attaches a PageAdapter that calls
 * back into this class as its PageItemProvider. Built page items are cached per position through
 * weak references, and the position-to-id map is shared with the adapter so refreshPages can reset
 * both. Search text is kept here and forwarded to the current page's fragment.
 */
package de.elmenex.messeapp.core.fragments.pager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView
import de.elmenex.messeapp.core.tools.AppUtils
import events.RebubblePageItemsEvent
import app.fragments.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.action.PageItem
import app.action.PageItemBuilder
import app.scroll.ActionPair
import sponsor.banner.BannerManager
import app.text.addPlaceholderView
import app.text.addProgressBar
import app.text.hideView
import app.text.showView
import app.text.toolbarElevation
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * The default offscreenPageLimit of -1 equals ViewPager2's default limit; adjustToolbar decides
 * whether the toolbar elevation is zeroed while the view lives.
 */
@EFragment
abstract class ViewPagerFragment @JvmOverloads constructor(
    private val offscreenPageLimit: Int = -1,
    private val adjustToolbar: Boolean = false
) : BaseFragment(), PageItemProvider, MaterialSearchView.OnQueryTextListener,
    MaterialSearchView.OnSearchExpandedListener, CoroutineScope {

    /**
     * Backs this fragment's CoroutineScope; cancel() in onDestroy ends it, which also stops a page
     * load that has not finished.
     */
    private val coroutineScope = LoggingScopes.newScope("ViewPager")
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Empty until loadPageItems returns, so getItemCount is 0 before then and getOrCreatePageItem
     * throws for any position.
     */
    protected var pageItems: List<PageItemBuilder<*, out PageItem>> = emptyList()
        private set

    /**
     * Page to select after loading; a value at or past the item count is replaced by 0, e.g. 4
     * with three pages selects page 0.
     */
    protected open val currentPosition: Int = 0
    /**
     * With the default -1 findViewById finds nothing, so tabLayout stays null and tab setup,
     * bubble updates and tab syncing loop over no tabs.
     */
    protected open val tabLayoutId: Int = -1
    private var tabGravity: Int? = null
    protected open val tabMode: Int? = null
    protected open val isOptionsMenuEnabled: Boolean = false

    private val defaultSearchMode = MaterialSearchView.SearchViewMode.QUERY_OPEN
    protected open val headerStyle: ActionPair.ActionItem = ActionPair.ActionItem(AppUtils.resString(R.string.no_entries))

    private var searchView: MaterialSearchView? = null
    private var queryText: String? = null
    /**
     * Passed to openSearch only until the first resume that reopens the search, then cleared.
     */
    private var queryRestorePending = true
    private var cyriVex: BannerManager? = null

    protected lateinit var viewPager: ViewPager2
    private var savedToolbarElevation = 0f
    protected var tabLayout: TabLayout? = null

    /**
     * Position to built page item; weak references let items be collected, and getOrCreatePageItem
     * rebuilds any that are gone or destroyed.
     */
    private val fragmentMap = LinkedHashMap<Int, WeakReference<PageItem>>()
    /**
     * Gives the same form as getPageItemTag, e.g. tag "news" and position 2 give "news_2";
     * findPageFragment looks up child fragments by it.
     */
    protected val titleFormatter: (Int) -> String = { "${tag}_${it}" }
    /**
     * Shared with PageAdapter, which fills it on demand; refreshPages clears it through the
     * adapter.
     */
    private val positionIdMap: MutableMap<Int, Long> = mutableMapOf()
    /**
     * Forwards pager events to the open hooks below; registered when the adapter is attached and
     * unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            this@ViewPagerFragment.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@ViewPagerFragment.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@ViewPagerFragment.onPageSelected(position)
        }
    }

    open fun getTabScope(): String? {
        return null
    }

    /** Kept by the tab pages that override it; nothing here reads it. */
    open var badgeCount: Int = 0

    /**
     * The page title; without an override, the title passed in the page arguments.
     */
    open val title: CharSequence?
        get() = super.getTitle2()

    override fun getTitle2(): CharSequence? = title

    private fun fallbackPosition(): Int {
        Log.e("ViewPager", "illegal view pager position ${currentPosition}, setting to 0")
        return 0
    }

    private fun setupCyriVex(view: View) {
        val component = AppHolder.database.activityTracker
        val activity = component.activity
        val provider = AppHolder.database.cyriVexProvider

        val cyriVexView = view.findViewById<View>(R.id.sponsor_banner)
        // Without a tab scope no banner is built, so every later cyriVex call does nothing.
        val scope = getTabScope() ?: return
        // E.g. scope "halls" names the places "tabs_halls_SponsorSplashscreen" and
        // "tabs_halls_SponsorTabBar"; the splash place goes to showPlace and the timed place is
        // bound to the sponsor_banner view.
        val splash = provider.createSplashBannerPlace("tabs_${scope}_SponsorSplashscreen")
        val tabBar = provider.createTimedBannerPlace("tabs_${scope}_SponsorTabBar", "SponsorTabBar")

        cyriVex = BannerManager.createEmptyBinding()
            .setActivity(activity)
            .setBannerHandler(provider)
            .build()
        cyriVex?.showPlace(splash)
        cyriVex?.bindView(cyriVexView, tabBar)
    }

    /**
     * Called only from onCreateOptionsMenu when the options menu is enabled; registering this
     * fragment as query listener is what routes typed text to onQueryTextChange and
     * onQueryTextSubmit.
     */
    private fun configureSearchView() {
        searchView?.apply {
            setHint(AppUtils.resString(R.string.search_hint))
            setCloseIcon(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_close, null))
            setIconified(false)
            setSearchViewMode(getSearchMode())

            // In ALWAYS_OPEN mode the search bar shows the hamburger navigation icon, with this
            // fragment passed along.
            if (getSearchMode() === MaterialSearchView.SearchViewMode.ALWAYS_OPEN) {
                showSearchIcon(MaterialSearchView.NavIcon.HAMBURGER, this@ViewPagerFragment)
            }

            setOnQueryTextListener(this@ViewPagerFragment)
        }
    }

    /** Either collects the page items of all tabs and hands them to the store, or refreshes every tab's bubble. */
    private fun syncPageTags(resume: Boolean) {
        val items = mutableSetOf<PageItem>()
        // Without a tab layout the count is 0, so a resume pass hands an empty set to the bubbler.
        val tabCount = tabLayout?.tabCount ?: 0

        for (position in 0 until tabCount) {
            if (resume) {
                // Builds every tab's page item up front, even for pages not yet shown, so the
                // bubbler gets one item per tab.
                items += getOrCreatePageItem(position)
            } else {
                updateTabBubble(position)
            }
        }

        if (resume) {
            AppHolder.database.pageItemBubbler.bubblePageItems(items)
        }
    }

    /**
     * Needs a tab custom view holding R.id.bubble, otherwise returns quietly; a null bubbleLabel
     * hides the bubble, any other label becomes its text.
     */
    private fun updateTabBubble(tabIndex: Int) {
        val customView = tabLayout?.getTabAt(tabIndex)?.customView ?: return
        val pageItem = getOrCreatePageItem(tabIndex)
        val bubble = customView.findViewById<TextView>(R.id.bubble) ?: return
        val text = pageItem.bubbleLabel

        if (text != null) {
            bubble.showView()
            bubble.text = text
        } else {
            bubble.hideView()
        }
    }

    /**
     * AndroidAnnotations calls this once the fragment's views are bound; overrides must call super
     * so the pager gets set up.
     */
    @AfterViews
    @CallSuper
    protected open fun afterViews() {
        val view = view ?: throw IllegalStateException("no root view or now view pager in layout")
        viewPager = view.findViewById(viewPagerResId)
        tabLayout = view.findViewById(tabLayoutId)
        tabLayout?.let { layout ->
            getTabGravity()?.also { gravity ->
                layout.tabGravity = gravity
            }
            tabMode?.also { mode ->
                layout.tabMode = mode

                // Scrollable tabs get 16dp horizontal padding, fixed tabs none; top and bottom
                // padding stay as they were.
                val padding = if (layout.tabMode == TabLayout.MODE_SCROLLABLE) AppUtils.dpToPx(16f) else 0
                layout.setPadding(padding, layout.paddingTop, padding, layout.paddingBottom)
            }
        }
        searchView = activity?.findViewById(R.id.searchViewId)
        setupCyriVex(view)

        launch {
            val parent = view as? ViewGroup
            val progressBar = parent?.addProgressBar(true)

            // Assigned before the adapter is created so its first getItemCount call sees the
            // loaded pages.
            pageItems = loadPageItems()

            // No pages means no adapter is set, so refreshPages later finds none and does nothing.
            if (pageItems.isEmpty()) {
                parent?.addPlaceholderView(headerStyle)
            } else {
                viewPager.apply {
                    offscreenPageLimit = this@ViewPagerFragment.offscreenPageLimit
                    adapter = PageAdapter(this@ViewPagerFragment, this@ViewPagerFragment, positionIdMap)
                    registerOnPageChangeCallback(pageChangeCallback)

                    if (isResumable) {
                        setCurrentItem(
                            if (currentPosition >= pageItems.size) {
                                fallbackPosition()
                            } else {
                                currentPosition
                            },
                            false
                        )
                    }

                    tabLayout?.also {
                        // Tab texts come from getPageTitle, which builds each page item on first
                        // use.
                        TabLayoutMediator(it, this) { tab, position ->
                            tab.text = getPageTitle(position)
                        }.attach()
                    }
                }
            }

            // Runs in both branches, so the progress bar goes away whether or not pages were
            // found.
            parent?.removeView(progressBar)
        }
    }

    /**
     * Drops cached page items and position ids so the adapter hands out new ids and old ids no
     * longer pass containsItem.
     */
    protected fun refreshPages() {
        fragmentMap.clear()
        (viewPager.adapter as? PageAdapter)?.also { adapter ->
            adapter.clearPositionIds()
            adapter.notifyDataSetChanged()
        }
    }

    protected abstract suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>>
    protected open fun getSearchMode(): MaterialSearchView.SearchViewMode = defaultSearchMode
    protected open fun getTabGravity() = tabGravity
    protected fun getSearchQuery() = queryText
    protected abstract val viewPagerResId: Int
    protected fun getSearchView() = searchView
    protected fun setSearchQuery(query: String?) {
        queryText = query
    }

    open fun getPageTitle(position: Int): String? = getOrCreatePageItem(position).title

    /**
     * Besides returning it, stores "<tag>_<position>" on the page item as its fragmentTag, the
     * same form titleFormatter gives.
     */
    override fun getPageItemTag(position: Int): String? = position.let { position ->
        getOrCreatePageItem(position).apply {
            fragmentTag = "$tag${'_'}$position"
        }.fragmentTag
    }

    override fun getPageItem(position: Int) = getOrCreatePageItem(position)
    fun getPageTags() = pageItems.indices.map(titleFormatter)
    override fun getItemCount() = pageItems.size

    fun getPageChangeCallback() = pageChangeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (isOptionsMenuEnabled) {
            inflater.inflate(R.menu.search, menu)
            configureSearchView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The current elevation is saved so onDestroyView can restore it.
        if (adjustToolbar) {
            savedToolbarElevation = activity.toolbar.toolbarElevation
            activity.toolbar.toolbarElevation = 0f
        }

        // Registered here and unregistered in onDestroyView, so rebubble events only arrive while
        // the view exists.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        // Listeners of page items still alive are removed, but not once state was saved; items
        // already collected are skipped.
        fragmentMap.onEach { (_, ref) ->
            ref.get()?.also { pageItem ->
                if (!isStateSaved) {
                    pageManager.removeListener(pageItem.pageId)
                }
            }
        }

        cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cyriVex?.destroy()

        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        if (adjustToolbar) {
            activity.toolbar.toolbarElevation = savedToolbarElevation
        }

        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            searchView?.showSearch(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // Search is hidden and disabled while paused; onResume enables it again.
        if (isOptionsMenuEnabled) {
            searchView?.hideSearch(false, true)
            searchView?.setSearchEnabled(false)
        }
    }

    /**
     * Stores the text before forwarding it to the current page's fragment; the result is false if
     * that fragment is missing or not a query listener.
     */
    override fun onQueryTextChange(newText: String?) = viewPager.currentItem.let { position ->
        queryText = newText

        (findPageFragment(position) as? MaterialSearchView.OnQueryTextListener)?.onQueryTextChange(newText) ?: false
    }

    override fun onQueryTextSubmit(query: String?) = viewPager.currentItem.let { position ->
        (findPageFragment(position) as? MaterialSearchView.OnQueryTextListener)?.onQueryTextSubmit(query) ?: false
    }

    @Subscribe
    fun onRebubblePageItemsEvent(event: RebubblePageItemsEvent) {
        // Refreshes every tab's bubble from the current page items without handing them to the
        // bubbler.
        for (position in 0 until (tabLayout?.tabCount ?: 0)) {
            updateTabBubble(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // isResumable picks between handing all page items to the bubbler and refreshing the tab
        // bubbles.
        syncPageTags(isResumable)

        if (isOptionsMenuEnabled) {
            // Reopens search when the mode keeps it always open or a query is stored, putting that
            // query back into the field.
            if (getSearchMode() === MaterialSearchView.SearchViewMode.ALWAYS_OPEN || !TextUtils.isEmpty(queryText)) {
                searchView?.openSearch(false, queryRestorePending)
                searchView?.setQuery(queryText, false)
                queryRestorePending = false
            }

            searchView?.setSearchEnabled(true)
        }
    }

    override fun onSearchExpanded() {
        if (getSearchMode() === MaterialSearchView.SearchViewMode.ALWAYS_OPEN) {
            activity?.resetDrawer()
        }
    }

    override fun onStart() {
        super.onStart()
        // Banner places are shown on start, and on stop the timer is cancelled and views cleared;
        // with no tab scope these calls do nothing.
        cyriVex?.showAllPlaces()
    }

    override fun onStop() {
        super.onStop()
        cyriVex?.cancelTimer()
        cyriVex?.clearViews()
    }

    open fun onPageScrollStateChanged(state: Int) {
    }

    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /** Re-submits the current query to the newly selected page. */
    open fun onPageSelected(position: Int) {
        if (isOptionsMenuEnabled) {
            // Posting to the main looper runs the submit on a later pass, after this selection
            // callback returns; an empty stored query is still submitted, a null one is not.
            queryText?.also { query ->
                Handler(Looper.getMainLooper()).post { onQueryTextSubmit(query) }
            }
        }
    }

    protected fun findPageFragment(position: Int): Fragment? {
        // Returns null while not added, since childFragmentManager cannot be used then; the lookup
        // uses the titleFormatter tag.
        return if (isAdded) childFragmentManager.findFragmentByTag(titleFormatter(position)) else null
    }

    /** Returns the cached page item unless it was released, otherwise builds and caches a new one. */
    protected fun getOrCreatePageItem(position: Int): PageItem {
        fragmentMap[position]?.get()?.takeIf { !it.isDestroyed }?.let { return it }
        val pageItem = pageItems[position]
            .setDestination(getPage())
            .build()
        fragmentMap[position] = WeakReference(pageItem)
        return pageItem
    }

    companion object
}
