/*
 * Builds the start page's sections by turning each configured section block into section items.
 * Most blocks query the current activity's Realm for matching records and wrap them with a title,
 * the start-page tracking key and, for several blocks, a lambda that carries the same filters to a
 * follow-up list. Appointment blocks work differently: they start an asynchronous load on the
 * page's own coroutine scope and show a status section until the load ends, then call
 * recreateBlocks to rebuild. loadState, appointments and lastFetchTime are shared between the
 * section builder, that coroutine and the retry callback; onResume requests rebuilds and onDestroy
 * cancels pending loads.
 */
package app.channels

import android.util.Log
import app.content.RealmUtils
import app.content.UserContentType
import coroutines.LoggingScopes as CoroutineScopeFactory
import app.data.model.MatchEntity
import app.eventdate.list.EventDateListFragment
import query.inValues
import app.section.SectionItem
import app.match.backend.BackendHelper
import app.sections2.AppointmentItem
import app.section.StartPageFragment
import app.sections.AppointmentSections
import app.sections.BannerSection
import app.sections.EmptySectionsBlock
import app.sections.EventDatesSection
import app.sections.HighlightSection
import app.sections.InterestsSection
import app.sections.EventAndExhibitorSection
import app.sections.JobOffersSection
import app.sections.NewsSliderSection
import app.sections.NewsSectionBlock
import app.sections.OrganizationSection
import app.sections.OrganizationsByCategorySection
import app.sections.ProductSection
import app.sections.PromotionsSection
import app.sections.SectionBlock
import app.sections.StatusSection
import app.sections.NewsSectionBlock as StoriesSection
import app.sections.TrademarkSectionProvider as TrademarkSection
import app.util.filterJobOffers
import app.util.filterPromotions
import app.text.hasText
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification as BasicItemType
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType as FallbackItemType
import de.elmenex.messeapp.core.AnalyticsTracker.PageName as StartPageItemType
import event.EventDate
import io.realm.Realm
import io.realm.Sort
import app.realm.model.TopicRealmObject
import news.NewsItem
import news.NewsItemRepository
import news.ItemKind as NewsType
import app.product.Product as ProductRealmObject
import promotion2.EntityItem
import trademark.Trademark
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("unused")
class StartPageItem @Inject constructor(
    private val appSettings: AppSettings
) : SectionedPage(), CoroutineScope {

    /**
     * Only stored and returned by getPageCount and setPageCount; nothing else in this class reads
     * it.
     */
    private var pageCount: Int? = null

    /**
     * Null until a load succeeds, and reset to null when a load fails; while null,
     * buildAppointmentsSection shows a status section instead of appointments.
     */
    private var appointments: List<AppointmentItem>? = null
    /**
     * Holds the appointment block's getCount() from the latest build; onResume passes it to
     * recreateBlocks. It stays 0 until an appointment block has been built.
     */
    private var refreshInterval = 0
    /**
     * Set from the promotions block's columnCount on each build and passed to recreateBlocks by
     * onResume; it stays 0 if no promotions block was built.
     */
    private var promotionRefreshInterval = 0
    /**
     * Epoch milliseconds of the latest fetch start or end. A value of 0 makes the next appointment
     * build fetch, which resetPageState relies on.
     */
    private var lastFetchTime = 0L

    /**
     * The page reports no tracking name and no tracking id; the three overrides below return fixed
     * constant names.
     */
    override fun getTrackingPageName(): String? = null

    override fun getTrackingId(): String? = null

    override fun getContentType(): String =
        FallbackItemType.BASIC.toString()

    override fun getPageName(): String =
        StartPageItemType.STARTPAGE.toString()

    override fun getItemClassification(): String =
        BasicItemType.BASIC.toString()

    /**
     * Scope named "StartPage". coroutineContext delegates to it, so the launch in
     * fetchAppointments runs in it and the cancel in onDestroy stops that load.
     */
    private val coroutineScope = CoroutineScopeFactory.newScope("StartPage")
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * LOADING is the initial state, FINISHED and ERROR are set by fetchAppointments, and
     * NOT_AVAILABLE is set only by resetPageState.
     */
    private enum class PageState {
        NOT_AVAILABLE,
        LOADING,
        FINISHED,
        ERROR
    }

    /**
     * The custom setter only stores the value, so assigning triggers nothing else.
     */
    private var loadState = PageState.LOADING
        set(value) {
            field = value
        }

    /**
     * Evaluated once, when the object is built, so blockList returns this same block list for the
     * object's whole life.
     */
    private val sectionBlocks = AppHolder.database.startPageConfig().sectionBlocks()

    companion object {
        // Passed as the tracking key or name to every section data below that takes one.
        private const val KEY_START_PAGE = "startPage"
    }

    override val blockList get() = sectionBlocks

    /**
     * Read again on each access and may be null; when it is, every query below yields an empty
     * list.
     */
    private val currentActivity get() = AppHolder.database.activityTracker.activity

    override fun createFragment() = StartPageFragment()

    /**
     * Reads the realm once per call and dispatches on the block's type. A null realm still
     * produces sections with empty data, and a block type not listed here returns null.
     */
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {

        val realm: Realm? = currentActivity?.realm

        return when(sectionBlock) {
            is HighlightSection -> sectionBlock.createSections(HighlightSection.Data(listOf(), KEY_START_PAGE))
            is BannerSection -> sectionBlock.createSections(null)
            is AppointmentSections -> buildAppointmentsSection(sectionBlock)
            is OrganizationSection -> {
                // Without categoryIds, every MatchEntity is listed, sorted by orderKey. With
                // categoryIds ["a","b"], only entities that have a binding whose category id is a
                // or b are kept.
                val organizations = realm?.let { realm ->
                    val query = realm.where(MatchEntity::class.java)
                    if (sectionBlock.categoryIds != null) {
                        val categoryField = RealmUtils.joinWithDots("categoryBindings", "category", "categoryId")
                        query.inValues(categoryField, sectionBlock.categoryIds.toTypedArray())
                    }
                    query.sort("orderKey")?.findAll()
                } ?: emptyList<MatchEntity>()
                val sectionTitle = sectionBlock.sectionTitle ?: AppUtils.resString(R.string.startpage_exhibitor_title)
                return sectionBlock.createSections(
                    OrganizationSection.OrganizationSectionData(sectionTitle, organizations, null,
                        {
                            // The follow-up list gets the same category filter; when categoryIds
                            // is null the lambda does nothing.
                            sectionBlock.categoryIds?.let {
                                filterByCategories(*it.toTypedArray())
                            }
                        }, trackingName = KEY_START_PAGE)
                )
            }
            is OrganizationsByCategorySection -> {
                // Example: with titles ["x"] and an exhibitor bound to categories x and y, only
                // the pair (x, exhibitor) survives. Pairs are sorted by category key and then
                // grouped, and groupBy keeps first-seen order, so categories come out in key
                // order, each with its exhibitors. Exhibitors without a pictureUrl never appear.
                val organizations = realm?.let { realm ->
                    val query = realm.where(MatchEntity::class.java)
                        .isNotNull("pictureUrl")
                    // With no titles every binding of each exhibitor is used; with titles, the
                    // query narrows bravano and the mapNotNull below narrows their bindings.
                    if (sectionBlock.titles != null) {
                        val categoryField = RealmUtils.joinWithDots("categoryBindings", "category", "categoryId")
                        query.inValues(categoryField, sectionBlock.titles.toTypedArray())
                    }
                    query.findAll().flatMap { exhibitor ->
                        exhibitor.categoryBindings
                            .mapNotNull { binding ->
                                if (!sectionBlock.titles.isNullOrEmpty()) {
                                    // Entries in titles are compared with binding.category.id, the
                                    // same ids the query matched on categoryId.
                                    if (sectionBlock.titles.contains(binding.category.id))
                                        binding.category to exhibitor else null
                                } else binding.category to exhibitor
                            }
                    }.sortedBy { it.first.key }.groupBy({ it.first }, { it.second }).toList()
                } ?: emptyList()
                val title = AppUtils.resString(R.string.bravano_by_categories_title)
                return sectionBlock.createSections(
                   OrganizationsByCategorySection.Data(title, organizations)
                )
            }
            is NewsSliderSection -> {
                // Set to true on every build, whatever the block held before.
                sectionBlock.expanded = true
                // Up to three independent filters are combined: tags on category ids, keywords on
                // the news source's itemId, and newsTypes on typeName. Results come newest first.
                val newsItems = realm?.let {
                    val query = it.where(NewsItem::class.java)
                    if (sectionBlock.tags != null) {
                        val field = RealmUtils.joinWithDots(
                            "categoryBindings", "category", "categoryId"
                        )
                        query.inValues(field, sectionBlock.tags.toTypedArray())
                    }
                    if (sectionBlock.keywords != null) {
                        val field = RealmUtils.joinWithDots(
                            "newsSource", "itemId"
                        )
                        query.inValues(field, sectionBlock.keywords.toTypedArray())
                    }
                    if (sectionBlock.newsTypes.isNotEmpty()) {
                        val types = sectionBlock.newsTypes.map { it.name }
                        query.inValues("typeName", types.toTypedArray())
                    }
                    query.sort("publicationDate", Sort.DESCENDING)?.findAll()
                } ?: emptyList<NewsItem>()
                // label wins when set. Otherwise the organization-news title is used only when
                // newsTypes is exactly [ORGANIZATION]; any other list, including an empty one,
                // gets the general news title.
                val sectionTitle = sectionBlock.label
                    ?: if (sectionBlock.newsTypes.size == 1 && sectionBlock.newsTypes[0] == NewsType.ORGANIZATION)
                        AppUtils.resString(R.string.startpage_organization_news_title)
                    else
                        AppUtils.resString(R.string.startpage_news_title)
                return sectionBlock.createSections(
                    NewsSliderSection.NewsSectionData(
                        sectionTitle, newsItems, null, {
                    // Mirrors each query filter onto the follow-up list's builder, so that list
                    // shows the same selection as this slider.
                    sectionBlock.tags?.let { ids ->
                        it.categoryIds(*ids.toTypedArray())
                    }
                    sectionBlock.keywords?.let { ids ->
                        it.sourceIds(*ids.toTypedArray())
                    }
                    if (sectionBlock.newsTypes.isNotEmpty()) {
                        it.typeFilters(sectionBlock.newsTypes)
                    }
                }, KEY_START_PAGE))
            }
            is EventDatesSection -> {
                // When showDate is set and a user-content realm exists, only favorited event dates
                // are kept. If getFavoriteIdsArray returns null, no favorites filter is applied.
                val events = realm?.let {
                    val query = it.where(EventDate::class.java)
                    if (sectionBlock.ids != null) {
                        val field = RealmUtils.joinWithDots(
                           "categoryBindings", "category", "categoryId"
                        )
                        query.inValues(field, sectionBlock.ids.toTypedArray())
                    }
                    if (sectionBlock.locationNames != null) {
                        val field = RealmUtils.joinWithDots("location", "name")
                        query.inValues(field, sectionBlock.locationNames.toTypedArray())
                    }
                    if (sectionBlock.showDate) {
                        currentActivity?.topicRealm?.let { userContentRealm ->
                            RealmUtils.getFavoriteIdsArray(userContentRealm, UserContentType.EVENT_DATE)?.let { ids ->
                                query.inValues("realmId", ids)
                            }
                        }
                    }
                    query.sort("startDateTime", Sort.ASCENDING)?.findAll()
                } ?: emptyList<EventDate>()
                val eventsFiltered = when (sectionBlock.listMode) {
                        EventDateListFragment.TimeFilter.ALL -> events
                        EventDateListFragment.TimeFilter.TODAY,
                        EventDateListFragment.TimeFilter.CURRENT,
                        EventDateListFragment.TimeFilter.UPCOMING,
                        EventDateListFragment.TimeFilter.WHATS_ON_NOW -> TODO("refactor lists so that we can use a uniform querying logic without code duplication")
                        // Example: at 10:00 the cutoff is 9:45, so a deadline of 9:50 or a null
                        // deadline is kept and a deadline of 9:30 is dropped. If nothing is left,
                        // the unfiltered list is shown instead.
                        EventDateListFragment.TimeFilter.FUTURE_OR_ALL -> {
                            val now = DateUtils.addMinutes(Date(), -15)
                            events.filter { it.deadline == null || it.deadline >= now }.takeUnless { it.isEmpty() }
                                ?: events
                        }
                    }
                val title = sectionBlock.sectionTitle ?: AppUtils.resString(R.string.startpage_eventdates_title)
                return sectionBlock.createSections(
                    EventDatesSection.EventDatesData(
                        title,
                        eventsFiltered,
                        null,
                        sectionBlock.maxItems,
                        sectionBlock.minItems,
                        sectionBlock.ticketLimit,
                        sectionBlock.spacing,
                        true,
                        {
                            // The list mode and every query filter are forwarded; showDate maps to
                            // withFavoritesOnly.
                            it.withType(sectionBlock.listMode)
                            if (sectionBlock.ids != null)
                                it.withCategoryIds(*sectionBlock.ids.toTypedArray())
                            if (sectionBlock.locationNames != null)
                                it.withLocationNames(*sectionBlock.locationNames.toTypedArray())
                            if (sectionBlock.showDate)
                                it.withFavoritesOnly()
                        },
                        KEY_START_PAGE)
                )
            }
            is EmptySectionsBlock -> sectionBlock.createSections(null)
            is StoriesSection -> {
                // A repository is created for each build and closed below. getOrCreate is used
                // only inside the sortedBy step.
                val newsItemRepository = NewsItemRepository.builder().build()
                // Because results are already newest first, distinctBy keeps the newest story for
                // each location id. sortedBy is stable and false sorts before true, so
                // non-archived stories come first and keep newest-first order within each group.
                val stories = realm?.where(NewsItem::class.java)
                    ?.isNotEmpty("media")
                    ?.equalTo("typeName", NewsType.STORY.name)
                    ?.sort("publicationDate", Sort.DESCENDING)
                    ?.findAll()
                    ?.distinctBy { it.location?.id }
                    ?.filter { hasText(it.location?.pictureUrl) }
                    ?.sortedBy { newsItemRepository.getOrCreate(it).isArchived }
                // The chain above produces a finished list before this line, so every getOrCreate
                // call has run before the repository is closed.
                newsItemRepository.close()
                sectionBlock.createSections(
                    StoriesSection.NewsData(
                        AppUtils.resString(R.string.startpage_stories_title),
                        stories ?: emptyList(),
                        KEY_START_PAGE
                    )
                )
            }
            is TrademarkSection -> {
                // The orderKey result is shuffled, so trademarks appear in a new random order on
                // each build.
                val trademarks = realm?.where(Trademark::class.java)?.sort("orderKey")?.findAll()?.shuffled()
                sectionBlock.createSections(
                    TrademarkSection.Data(
                        AppUtils.resString(R.string.detail_block_list_trademarks),
                        trademarks ?: emptyList(),
                        null,
                        {},
                        KEY_START_PAGE
                    )
                )
            }
            is ProductSection -> {
                // As with trademarks, products are shuffled into a new random order on each build.
                val products = realm?.where(ProductRealmObject::class.java)?.sort("orderKey")?.findAll()?.shuffled()
                sectionBlock.createSections(
                    ProductSection.ProductSectionData(
                        AppUtils.resString(R.string.detail_block_list_products),
                        products ?: emptyList(),
                        null,
                        {},
                        trackingName = KEY_START_PAGE
                    )
                )
            }
            is JobOffersSection -> {
                // filterJobOffers narrows the TopicRealmObject query before it is sorted by order;
                // the title comes from contextName when that is set.
                val jobOffers = realm?.where(TopicRealmObject::class.java)?.filterJobOffers()?.sort("order")?.findAll()
                val title = sectionBlock.contextName ?: AppUtils.resString(R.string.detail_block_list_joboffers)
                sectionBlock.createSections(
                    JobOffersSection.Data(
                        title,
                        jobOffers ?: emptyList(),
                        null,
                        sectionBlock.sashColor,
                        sectionBlock.textColor,
                        sectionBlock.subtitleColor,
                        {},
                        KEY_START_PAGE
                    )
                )
            }
            is PromotionsSection -> {
                // Stored so that onResume can pass it to recreateBlocks.
                promotionRefreshInterval = sectionBlock.columnCount
                // Sorted by order, and shuffled only when randomOrder is set on the block.
                var promotions = realm?.where(EntityItem::class.java)?.sort("order")?.findAll()?.let {
                    if (sectionBlock.randomOrder) it.shuffled() else it
                }
                // filterPromotions runs on the list only when appSettings.isShowLoadingIndicator
                // is set.
                if (appSettings.isShowLoadingIndicator) {
                    promotions = promotions?.filterPromotions()
                }
                val title = sectionBlock.getContextName() ?: AppUtils.resString(R.string.detail_block_list_promotions)
                sectionBlock.createSections(
                    PromotionsSection.SectionData(
                        title,
                        promotions ?: emptyList(),
                        null,
                        sectionBlock.getSashColor(),
                        sectionBlock.getTextColor(),
                        sectionBlock.getSubtitleColor(),
                        {},
                        trackingName = KEY_START_PAGE
                    )
                )
            }
            is EventAndExhibitorSection -> {
                // A missing profile gives an empty interests list. Both queries below filter on
                // these interest category ids.
                val profile = BackendHelper.profileStore.readProfile()
                val interests = profile?.interests ?: emptyList()
                // Events are sorted by date and then startTime. Each event yields one pair for
                // every binding whose category is an interest, so an event matching two interests
                // is listed under both categories.
                val eventsByCategory = realm?.where(EventDate::class.java)
                    ?.inValues(
                        RealmUtils.joinWithDots("categoryBindings", "category", "categoryId"),
                        interests.toTypedArray()
                    )
                    ?.sort("date", Sort.ASCENDING, "startTime", Sort.ASCENDING)
                    ?.findAll()
                    ?.flatMap { eventDate ->
                        eventDate.categoryBindings.mapNotNull { binding ->
                            if (interests.contains(binding.category.id)) binding.category to eventDate else null
                        }
                    }
                    ?.groupBy({ it.first }, { it.second })
                    ?.toList()
                // Only exhibitors with a pictureUrl are included, sorted by level descending and
                // then orderKey ascending. They are grouped by matching interest category in the
                // same way as the events.
                val bravanoByCategory = realm?.where(MatchEntity::class.java)
                    ?.isNotNull("pictureUrl")
                    ?.inValues(
                        RealmUtils.joinWithDots("categoryBindings", "category", "categoryId"),
                        interests.toTypedArray()
                    )
                    ?.sort(arrayOf("level", "orderKey"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                    ?.findAll()
                    ?.flatMap { exhibitor ->
                        exhibitor.categoryBindings.mapNotNull { binding ->
                            if (interests.contains(binding.category.id)) binding.category to exhibitor else null
                        }
                    }
                    ?.groupBy({ it.first }, { it.second })
                    ?.toList()
                sectionBlock.createSections(
                    EventAndExhibitorSection.Data(
                        AppUtils.resString(R.string.startpage_interests_title),
                        eventsByCategory ?: emptyList(),
                        bravanoByCategory ?: emptyList()
                    )
                )
            }
            else -> null
        }
    }

    /**
     * Clearing lastFetchTime to 0 makes the next buildAppointmentsSection call pass the one-second
     * check and start a new fetch.
     */
    private fun resetPageState() {
        loadState = PageState.NOT_AVAILABLE
        lastFetchTime = 0L
    }

    /**
     * Both branches set lastFetchTime to now before calling recreateBlocks. The rebuild this
     * triggers therefore falls inside the one-second window and shows the result without starting
     * another fetch.
     */
    private fun fetchAppointments(section: AppointmentSections) {
        launch {
            try {
                val res = AppHolder.database.appointments().loadItems()
                appointments = res
                // FINISHED together with a non-null list is what lets buildAppointmentsSection
                // render the appointments.
                loadState = PageState.FINISHED
                lastFetchTime = System.currentTimeMillis()
                recreateBlocks(section.getCount())
            }
            catch (e: Exception) {
                Log.e("StartPage", "failed loading appointments", e)
                // ERROR plus a null list makes the next build show the error status with its retry
                // callback.
                loadState = PageState.ERROR
                appointments = null
                lastFetchTime = System.currentTimeMillis()
                recreateBlocks(section.getCount())
            }
        }
    }

    /**
     * Every build at least one second after lastFetchTime starts a new background fetch, even
     * after a successful one, while returning whatever state is current.
     */
    private fun buildAppointmentsSection(section: AppointmentSections): List<SectionItem> {
        // Records the count so onResume can rebuild with it later.
        refreshInterval = section.getCount()
        // fetch at most once per second
        if (System.currentTimeMillis() - lastFetchTime > 1000) {
            // Set before launching, so builds during the next second do not start a second fetch.
            // Example: a build at t=5000 with lastFetchTime 0 fetches; a build at t=5400 does not.
            lastFetchTime = System.currentTimeMillis()
            fetchAppointments(section)
        }

        // The status is LOADING while appointments is null without an error, and ERROR after a
        // failure. The retry callback resets the state and rebuilds, which starts a new fetch.
        return if (appointments == null || loadState == PageState.ERROR) {
            val status = if (loadState == PageState.ERROR) StatusSection.LoadingStatus.ERROR else
                StatusSection.LoadingStatus.LOADING

            StatusSection().createSections(
                StatusSection.Data(status) {
                    resetPageState()
                    recreateBlocks(section.getCount())
                }
            )
        }
        else
            section.createSections(
                AppointmentSections.SectionData(
                    AppUtils.resString(R.string.page_appointments_title),
                    appointments ?: listOf()
                )
            )
    }

    fun getPageCount(): Int? {
        return pageCount
    }

    fun setPageCount(pageCount: Int?) {
        this.pageCount = pageCount
    }

    /**
     * The superclass teardown runs first, then the scope is cancelled, which stops a fetch that is
     * still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // When isActive is false, the state goes back to LOADING and blocks are rebuilt using the
        // stored appointment count.
        if (!isActive) {
            loadState = PageState.LOADING
            recreateBlocks(refreshInterval)
        }
        // Promotion blocks are rebuilt on every resume when isShowLoadingIndicator is set, using
        // the stored column count.
        if (appSettings.isShowLoadingIndicator) {
            recreateBlocks(promotionRefreshInterval)
        }
    }
}
