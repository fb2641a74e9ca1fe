/*
 * Runs one search screen that sends the same query to several result pages, each a list builder
 * picked from the dynamic config's globalSearchTypes and kept only when the local Realm database
 * holds that kind of data. Typed text waits 500 ms, then runSearch reconfigures every page with
 * the query, the hall chosen in the "where" overlay and the date filter chosen in the "when"
 * overlay, refreshes the results and decides whether the suggestion overlay shows. The chosen hall
 * id and the date filter are shared fields: overlay choices set them, and selecting a toggle
 * clears one. onCreate must create overlayCoordinator and onViewCreated must store rootView before
 * setupBanner binds views, and toggleStates is filled by loadItems before onPageSelected reads it.
 */
package app.globalsearch2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import sponsor.banner.BannerManager
import customentity.CustomEntity
import app.entitylist.EntityListBuilder
import app.ui.binding.SearchOverlayBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.DynamicConfig
import de.elmenex.messeapp.core.GlobalSearchType
import de.elmenex.messeapp.core.ResourceIdsOne
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.tools.DateUtils.today
import de.elmenex.messeapp.core.tools.AppUtils
import app.eventdate.list.EventListBuilder
import event.EventDate
import app.model.Label
import organization.OrganizationListFactory
import app.data.model.MatchEntity
import app.exhibition.Hall
import io.realm.RealmQuery
import io.realm.kotlin.where
import java.util.Date
import javax.inject.Inject
import joboffer.JobOfferListBuilder
import app.realm.model.TopicRealmObject
import app.globalsearch.BaseListBuilder
import app.match.backend.MatchRepository
import app.matches.MatchItemBuilder
import app.matches.PersonListBuilder
import news.NewsItem
import news.ItemKind
import app.news.NewsListFragmentBuilder
import org.androidannotations.annotations.EFragment
import org.greenrobot.eventbus.EventBus
import app.action.PageItemBuilder
import app.match.records.ProfileRecord
import app.product.list.ProductListModelBuilder
import app.product.Product
import app.promotion.PromotionListFragmentBuilder
import promotion2.EntityItem
import de.elmenex.messeapp.core.ConfigProvider
import app.trademark2.TrademarkListBuilder
import trademark.Trademark
import utils.addDays
import app.text.hideView
import app.text.showView

@EFragment(resName = "fragment_global_search_lists")
open class GlobalSearchFragment
    : BaseSearchFragment() {

    private var titleRes: Int = 0

    private val overlayTitleRes: Int = ViewIds.overlayTitle

    private val emptyIconRes: Int = 0

    private val searchHintRes: Int = ViewIds.searchHint

    private val overflowMenuEnabled: Boolean = true

    private val overlayEnabled: Boolean = true

    // Maps each pager position to its builder. Being lazy, it is built once on first access, so it
    // reflects the contents of pages at that moment.
    private val pageMap: Map<Int, PageItemBuilder<*, *>> by lazy {
        LinkedHashMap<Int, PageItemBuilder<*, *>>().apply {
            pages.forEachIndexed { index, builder -> put(index, builder) }
        }.toMap()
    }

    @Inject
    lateinit var configProvider: ConfigProvider
    // Read through on each access, so a changed config is seen on the next lookup.
    private val config: DynamicConfig get() = configProvider.dynamicConfig

    private val searchMode: MaterialSearchView.SearchViewMode = MaterialSearchView.SearchViewMode.ALWAYS_OPEN
    private val pagerKey: String = "globalsearch_view_pager"
    // Starts true and is overwritten by addSuggestions. When false, updateOverlay never opens the
    // suggestions.
    private var searchOpen = true
    private val handler = Handler(Looper.getMainLooper())

    // Holds the when/where toggle state per builder. It is filled by addPageItem and read in
    // onPageSelected.
    private val toggleStates = LinkedHashMap<PageItemBuilder<*, *>, ToggleButtonsState>()

    // Each branch starts from reset() and then applies only the values its list uses, so a value
    // missing from one call is not carried over from an earlier one. With no text arguments, as in
    // loadItems, a page is configured unfiltered. A builder type without a branch here throws, so
    // a new page type needs a branch.
    private fun configure(
        builder: PageItemBuilder<*, *>,
        searchText: String? = null,
        filterText: String? = null,
        queryFilter: ((RealmQuery<*>) -> Unit)? = null
    ): BaseListBuilder<*, *> {
        return when (builder) {
            is OrganizationListFactory -> builder.reset()
                .setTitle(StringIds.tabBravano)
                .filterByHalls(filterText)
                .setSortKey(searchText)

            is TrademarkListBuilder -> builder.reset()
                .setTitle(StringIds.tabTrademarks)
                .withStandIds(filterText)
                .withSearchTerm(searchText)

            is ProductListModelBuilder -> builder.reset()
                .setTitle(StringIds.tabProducts)
                .stands(filterText)
                .searchText(searchText)

            is JobOfferListBuilder -> builder.reset()
                .setTitle(StringIds.tabJobOffers)
                .search(searchText)

            is PromotionListFragmentBuilder -> builder.reset()
                .setTitle(StringIds.tabPromotions)
                .withSearchText(searchText)

            is EventListBuilder -> builder.reset()
                .setTitle(StringIds.tabEventDates)
                .withValues(filterText)
                .withQueryFilter(queryFilter)
                .withSearchText(searchText)

            is PersonListBuilder -> builder.reset()
                .setTitle(StringIds.tabPersons)
                .withSearchQuery(searchText)

            is NewsListFragmentBuilder -> builder.reset()
                .setTitle(StringIds.tabNews)
                .typeFilters(listOf(ItemKind.EVENTORGANIZER, ItemKind.ORGANIZATION))
                .searchQuery(searchText)

            is EntityListBuilder -> builder.reset()
                .setTitle(StringIds.tabCustomEntities)
                .withQuery(searchText)

            is MatchItemBuilder -> builder.reset()
                .setTitle(StringIds.tabMatches)
                .setConnectionType(MatchRepository.MatchItemCategory.RELEVANT)
                .setTitle(searchText)
                .setHighlighted(false)

            else -> throw IllegalArgumentException("configure() not implemented for ${builder.javaClass}")
        }
    }

    // Holds the hall id chosen in the "where" overlay, not the typed query. It is passed to
    // runSearch as filterText, and null means no hall filter.
    private var searchText: String? = null
    // Holds the date filter from the "when" overlay, and null means no date filter. The lambda is
    // applied to each query when it runs, not when it is stored.
    private var queryFilter: ((RealmQuery<*>) -> Unit)? = null

    private lateinit var bannerHelper: BannerManager
    private lateinit var rootView: View
    private lateinit var viewBinding: SearchOverlayBinding
    private lateinit var overlayCoordinator: SearchOverlayController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // overlayListener is a property initializer, so it already exists when the constructor
        // finishes and can be handed over here.
        overlayCoordinator = SearchOverlayController(activity, overlayListener)
    }

    override fun setupBanner() {
        super.setupBanner()

        // The same banner handler supplies both places and the BannerManager, so the places and
        // the manager share one source.
        val bannerHandler = AppHolder.database.cyriVexProvider

        val splashBannerPlace = bannerHandler.createSplashBannerPlace(pagerKey + "_SponsorSplashscreen")
        val tabBarBannerPlace = bannerHandler.createTimedBannerPlace(pagerKey + "_SponsorTabBar", "SponsorTabBar")

        bannerHelper = BannerManager.createEmptyBinding()
            .setActivity(activity)
            .setBannerHandler(bannerHandler)
            .build()

        bannerHelper.showPlace(splashBannerPlace)

        // Needs rootView from onViewCreated. If this runs earlier, the lateinit access throws.
        viewBinding = SearchOverlayBinding.bind(rootView)

        bannerHelper.bindView(viewBinding.done, tabBarBannerPlace)

        overlayCoordinator.bindContainer(viewBinding.container, viewBinding.toggleStart, viewBinding.toggleEnd, !overlayEnabled)

        // addSuggestions must run before updateOverlay because it sets searchOpen. Hall choices
        // need the open activity Realm.
        addSuggestions()
        registerOverlayActions()
        addHallItems()
        updateOverlay()
    }

    private fun registerOverlayActions() {
        overlayCoordinator.apply {
            // Each "when" choice replaces the date filter and searches again with the current
            // query and the same hall.
            addWhenChoiceRes("when.now", StringIds.whenNow) { _, _ ->
                queryFilter = { applyDateFilter(it, Date()) }
                runSearch(currentQuery(), searchText, queryFilter)
            }
            addWhenChoiceRes("when.today", StringIds.whenToday) { _, _ ->
                queryFilter = { it.equalTo("date", today()) }
                runSearch(currentQuery(), searchText, queryFilter)
            }
            addWhenChoiceRes("when.tomorrow", StringIds.whenTomorrow) { _, _ ->
                queryFilter = {
                    val tomorrow = today().addDays(1)
                    it.equalTo("date", tomorrow)
                }
                runSearch(currentQuery(), searchText, queryFilter)
            }
            addWhenDatePickerRes(StringIds.whenPickDate) { date ->
                queryFilter = { applyDateFilter(it, date) }
                runSearch(currentQuery(), searchText, queryFilter)
            }
        }
    }

    private fun addSuggestions() {
        // With an empty suggestion array, searchOpen becomes false and nothing is added.
        val suggestions = AppUtils.resStringArray(ResourceIdsOne.searchSuggestions)
        searchOpen = suggestions.isNotEmpty()
        if (!searchOpen) return
        overlayCoordinator.let { overlay ->
            suggestions.forEach { sugg ->
                overlay.addSuggestion(sugg) { text ->
                    getSearchView()?.post { getSearchView()?.setQuery(text, true) }
                }
            }
        }
    }

    private fun addHallItems() {
        // Each Hall becomes a "where" choice with realmId as its first line and displayName as its
        // second.
        val halls = activity.realm.where<Hall>().findAll()
        halls.forEach { item: Hall ->
            val firstLine = item.realmId
            val secondLine = item.displayName
            overlayCoordinator.addWhereChoice(firstLine, secondLine) { id, _ ->
                searchText = id
                runSearch(currentQuery(), id, queryFilter)
            }
        }
    }

    private val overlayListener = object : SearchOverlayController.ActionHandler {
        // The toolbar is hidden while any overlay part is shown and comes back only when all parts
        // are closed.
        override fun onOverlayShown() {
            viewBinding.toolbar.root.hideView()
        }

        override fun onPartSelected(overlayPartId: FilterToggleOverlay.OverlayKind) {
            when (overlayPartId) {
                // Selecting the WHEN toggle drops any earlier date filter and reruns the search,
                // so results are unfiltered by date until a new choice is made.
                FilterToggleOverlay.OverlayKind.WHEN -> {
                    queryFilter = null
                    runSearch(currentQuery(), searchText, queryFilter)
                }

                // Selecting the WHERE toggle likewise drops the hall filter before a new hall is
                // picked.
                FilterToggleOverlay.OverlayKind.WHERE -> {
                    searchText = null
                    runSearch(currentQuery(), searchText, queryFilter)
                }

                FilterToggleOverlay.OverlayKind.SUGGESTIONS -> Unit
            }
        }

        override fun onAllPartsClosed() {
            viewBinding.toolbar.root.showView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerHelper.destroy()
    }

    override fun onPageSelected(position: Int) {
        val pageItemBuilder = pageMap[position]
        // A position with no builder leaves the toggles unchanged. A builder with no recorded
        // state enables both toggles.
        if (pageItemBuilder !== null) {
            val toggleButtonsStatus = toggleStates[pageItemBuilder]
            overlayCoordinator.setWhenEnabled(toggleButtonsStatus?.whenEnabled ?: true)
            overlayCoordinator.setWhereEnabled(toggleButtonsStatus?.whereEnabled ?: true)
        }
    }

    override fun onQueryTextChange(query: String?): Boolean {
        updateSearchText(query)

        // Removing every pending callback makes this a debounce. If "a", "ab" and "abc" are typed
        // within 500 ms, only one search runs, for "abc".
        handler.removeCallbacksAndMessages(null)
        // The posted lambda reads searchText and queryFilter when it fires, not when it is posted.
        handler.postDelayed({ runSearch(query, searchText, queryFilter) }, 500)

        return true
    }

    // Submitting starts no search of its own. Searches run only through the delayed call in
    // onQueryTextChange or through overlay choices.
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    private fun runSearch(searchText: String?, filterText: String?, queryFilter: ((RealmQuery<*>) -> Unit)?) {
        // All pages are reconfigured with the same arguments, including pages whose builders
        // ignore the filter text or the query filter.
        pages.forEach {
            configure(it, searchText, filterText, queryFilter)
        }
        refreshResults()
        // Runs after every search so the suggestions close as soon as a query or filter exists.
        updateOverlay()
    }

    private fun updateOverlay() {
        if (searchOpen) {
            val query = currentQuery()
            // Suggestions open only when the query is null or empty and neither a hall nor a date
            // filter is set. In that case the pager jumps to the first page without animation. Any
            // other state stops the suggestions.
            if ((query == null || query.isEmpty()) && (searchText == null) && (queryFilter == null)) {
                viewPager.setCurrentItem(0, false)
                overlayCoordinator.openSuggestions()
                return
            }
        }
        overlayCoordinator.stopSuggestions()
    }

    private suspend fun loadItems(): List<PageItemBuilder<*, *>> {
        val realm = activity.realm
        // Each check fetches at most one row of its type, only to learn whether any data exists.
        val hasEventDates = realm.where<EventDate>().findFirst() != null
        val hasBravano = realm.where<MatchEntity>().findFirst() != null
        val hasTrademarks = realm.where<Trademark>().findFirst() != null
        val hasProducts = realm.where<Product>().findFirst() != null
        val hasTopics = realm.where<TopicRealmObject>().findFirst() != null
        val hasEntityItems = realm.where<EntityItem>().findFirst() != null
        val hasProfiles = realm.where<ProfileRecord>().findFirst() != null
        val hasNews = realm.where<NewsItem>().findFirst() != null
        val hasCustom = realm.where<CustomEntity>().findFirst() != null
        val hasMatches: Boolean = AppHolder.database.coreComponent.isMatchmakingEnabled()
        // Pages follow the order of config.globalSearchTypes. A type whose data check fails
        // contributes no page.
        return mutableListOf<PageItemBuilder<*, *>>().apply {
            // Iterate the globalSearchTypes in the dynamicConfig
            config.globalSearchTypes.forEach { type ->
                val page = when (type) {
                    GlobalSearchType.EVENTDATE -> {
                        // addPageItem records the toggle state before takeIf runs, so a builder
                        // dropped for lack of data still gets an entry in toggleStates. Date and
                        // hall filters are enabled only for event dates.
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.eventDateListBuilder), whenEnabled = true, whereEnabled = true)
                            .takeIf { hasEventDates }
                    }

                    GlobalSearchType.EXHIBITOR -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.organizationListFactory), whenEnabled = false, whereEnabled = true)
                            .takeIf { hasBravano }
                    }

                    GlobalSearchType.TRADEMARK -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.trademarkListBuilder), whenEnabled = false, whereEnabled = true)
                            .takeIf { hasTrademarks }
                    }

                    GlobalSearchType.PRODUCT -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.productListModelBuilder), whenEnabled = false, whereEnabled = true)
                            .takeIf { hasProducts }
                    }

                    GlobalSearchType.JOBOFFER -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.jobOfferListBuilder), whenEnabled = false, whereEnabled = true)
                            .takeIf { hasTopics }
                    }

                    GlobalSearchType.PROMOTION -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.promotionListFragmentBuilder), whenEnabled = false, whereEnabled = true)
                            .takeIf { hasEntityItems }
                    }

                    GlobalSearchType.PERSON -> {
                        // The last four page types disable both toggles, so onPageSelected turns
                        // off the when and where buttons on these pages.
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.personListBuilder), whenEnabled = false, whereEnabled = false)
                            .takeIf { hasProfiles }
                    }

                    GlobalSearchType.NETWORKING -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.matchItemBuilder), whenEnabled = false, whereEnabled = false)
                            .takeIf { hasMatches }
                    }

                    GlobalSearchType.NEWSITEM -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.newsListFragmentBuilder), whenEnabled = false, whereEnabled = false)
                            .takeIf { hasNews }
                    }

                    GlobalSearchType.CUSTOMENTITY -> {
                        this@GlobalSearchFragment.addPageItem(configure(pageManager.entityListBuilder), whenEnabled = false, whereEnabled = false)
                            .takeIf { hasCustom }
                    }
                }
                if (page != null) {
                    add(page)
                }
            }
        }
    }

    // Remembers the state of the when/where toggle buttons for the page.
    private fun addPageItem(
        builder: PageItemBuilder<*, *>,
        whenEnabled: Boolean,
        whereEnabled: Boolean
    ): PageItemBuilder<*, *> {
        // A builder added again overwrites its earlier state, because toggleStates has one entry
        // per key.
        toggleStates[builder] = ToggleButtonsState(whenEnabled, whereEnabled)
        return builder
    }

    // Restricts the query to the day of the given date and to times around it.
    private fun applyDateFilter(query: RealmQuery<*>, date: Date) {
        // The day match uses the truncated date, while the time bounds come from the value given
        // by DateUtils.toEpochDate.
        val today = DateUtils.truncateToDay(date)
        val correctDate = DateUtils.toEpochDate(date)
        val minTimePoint = DateUtils.addMinutes(correctDate, -15)
        val maxTimePoint = DateUtils.addMinutes(correctDate, 120)
        val maxEndTime = DateUtils.addMinutes(correctDate, 15)
        with(query) {
            equalTo("date", today)
            // startTime must be null or lie in the half-open window from 15 minutes before to 120
            // minutes after the reference time. For 14:00 this is 13:45 up to but not including
            // 16:00.
            beginGroup().isNull("startTime").or().beginGroup().greaterThanOrEqualTo("startTime", minTimePoint).lessThan("startTime", maxTimePoint).endGroup()
            endGroup()
            // endTime must be null or at least 15 minutes past the reference time, 14:15 for
            // 14:00, so entries about to end are left out.
            beginGroup().isNull("endTime").or().greaterThanOrEqualTo("endTime", maxEndTime)
            endGroup()
        }
    }

    override fun getTitleRes(): Int {
        // Starts at 0 and is never reassigned in this class.
        return titleRes
    }

    override fun getSearchMode(): MaterialSearchView.SearchViewMode {
        return searchMode
    }

    override fun getOverlayTitleRes(): Int {
        return overlayTitleRes
    }

    override fun getEmptyIconRes(): Int {
        return emptyIconRes
    }

    override fun hasOverflowMenu(): Boolean {
        return overflowMenuEnabled
    }

    override fun getSearchHintRes(): Int {
        return searchHintRes
    }

    override suspend fun loadItemsAsync(): List<PageItemBuilder<*, *>> {
        return loadItems()
    }

    override fun onResume() {
        super.onResume()

        // Only the first match page counts. When there is none, indexOfFirst returns -1 and
        // nothing is posted.
        val firstMatchPageIndex = pages.indexOfFirst { it is MatchItemBuilder }
        if (firstMatchPageIndex >= 0) {
            val key = getPageItemTag(firstMatchPageIndex)
            // The default EventBus carries a Label holding that page's tag to any subscribers.
            EventBus.getDefault().post(Label(key))
        }
    }

    /**
     * Enabled state of the when/where toggle buttons for a page.
     */
    private data class ToggleButtonsState(
        val whenEnabled: Boolean,
        val whereEnabled: Boolean
    )

    override fun onStart() {
        super.onStart()
        /**
         * bannerHelper is set in setupBanner, so that setup must have run before onStart.
         * Otherwise the lateinit access throws.
         */
        bannerHelper.showAllPlaces()
    }

    override fun onStop() {
        super.onStop()
        // Stopping the timer and clearing the views on onStop pairs with showAllPlaces on onStart,
        // so the banners are shown again when the fragment becomes visible.
        bannerHelper.cancelTimer()
        bannerHelper.clearViews()
    }

    companion object
}
