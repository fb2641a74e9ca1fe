/*
 * Runs one text search across up to nine kinds of stored records and shows the hits in a single
 * sectioned list, one section per kind. observeItems trims the text and hands it to
 * searchAllEntities. That method builds a Realm query per visible EntityType, records each kind's
 * full hit count in resultCounts, caps each query at rowsPerType rows and merges the non-empty
 * async results. deliverResults then stores them in currentItems and passes them to the list
 * callback. Every per-item hook (view type, binding, layout, empty state, press, action) picks a
 * cell manager by the item's class. init must run before any search or close, because it creates
 * the query delegates and cell managers that the rest reads.
 */
package app.globalsearch

import android.view.View
import android.widget.TextView

import sponsor.banner.BannerPlace
import customentity.CustomEntity
import customentity.CustomEntityRepository
import app.entitylist.EntityListBase
import event.EventDate
import event.EventDateRepository
import app.eventdate.list.EventDateListFragment
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.RealmObject
import javax.inject.Inject
import app.match.backend.AppDependencies
import dagger.hilt.android.EntryPointAccessors
import app.realm.model.JobOfferRepository
import app.realm.model.TopicRealmObject
import joboffer.JobOfferList
import app.scroll.ActionPair
import app.scroll.ListLayoutHolder
import app.listengine.ListDataManager
import app.listengine.ListInfo
import app.exhibitor.query.ExhibitorListQuery
import app.exhibitor.query.RealmListQuery
import app.list.ListUtils
import app.list.MergedResults
import news.NewsItem
import news.NewsItemRepository
import app.news.NewsListFragment
import app.action.AppComponent
import app.action.PageItem
import repository.Identifiable
import app.match.records.PersonStore
import app.match.records.ProfileRecord
import app.matches.PersonListPresenter
import app.product.Product
import app.product.ProductRepository
import app.product.list.ProductListModel
import promotion2.EntityItem
import promotion2.PromotionRepository
import app.promotion.PromotionListFragment
import cyrivex.CyriVexProvider
import text.TextUtils2
import trademark.Trademark
import trademark.TrademarkManager
import app.trademark2.TrademarkListPresenter

import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.list.cellmanager.BaseCellManager
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager
import de.elmenex.messeapp.core.list.cellmanager.TopicCellManager as JobOfferCellManager
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.MatchCellManager
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager
import de.elmenex.messeapp.core.list.cellmanager.ProductCellManager
import de.elmenex.messeapp.core.list.cellmanager.PromotionCellManager
import de.elmenex.messeapp.core.list.cellmanager.TrademarkCellManager
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * List page for the global search; it provides no list controller and turns paging off, because
 * each kind's results are already capped per search.
 */
class GlobalSearchList @Inject constructor(pageManager: AppComponent, bannerHandler: CyriVexProvider) : ListPageFragment<RealmObject>(pageManager, bannerHandler) {

    /**
     * Fixed key from which the three banner getters derive their keys by appending a suffix,
     * giving for example globalsearch_list_SponsorSandwichBanner.
     */
    @get:JvmName("globalSearchListId")
    private val listId: String
        get() = "globalsearch_list"
    private var listTitle: String? = null
    private var listSubtitle: String? = null


    // ====================================================================
    //  Entity types
    // ====================================================================

    private lateinit var exhibitorListDelegate: ExhibitorListQuery<MatchEntity, ExhibitorRepository>
    /**
     * Like the exhibitor delegate above, each delegate is created and initialised in init, builds
     * its kind's query in searchAllEntities and is released in close; reading one before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productListDelegate: RealmListQuery<Product, ProductRepository>
    private lateinit var trademarkListDelegate: RealmListQuery<Trademark, TrademarkManager>
    private lateinit var eventDateListDelegate: RealmListQuery<EventDate, EventDateRepository>
    private lateinit var personListDelegate: RealmListQuery<ProfileRecord, PersonStore>
    private lateinit var newsItemListDelegate: RealmListQuery<NewsItem, NewsItemRepository>
    private lateinit var customEntityListDelegate: RealmListQuery<CustomEntity, CustomEntityRepository>
    private lateinit var jobOfferListDelegate: RealmListQuery<TopicRealmObject, JobOfferRepository>
    private lateinit var promotionListDelegate: RealmListQuery<EntityItem, PromotionRepository>


    // Cell managers per entity type
    private lateinit var exhibitorCellManager: ListCellManager
    /**
     * Each manager is built in init from its delegate's data source and then serves layout,
     * binding, clicks and actions for records of one class.
     */
    private lateinit var productCellManager: ProductCellManager
    private lateinit var trademarkCellManager: TrademarkCellManager
    private lateinit var eventDateCellManager: EventDateCellManager
    private lateinit var personCellManager: MatchCellManager
    private lateinit var newsItemCellManager: NewsItemCellManager
    /**
     * Nullable because it comes from a Hilt entry point in init that may yield nothing; each use
     * then falls back to 0, null or no action.
     */
    private var customEntityCellManager: BaseCellManager? = null
    private lateinit var jobOfferCellManager: JobOfferCellManager
    private lateinit var promotionCellManager: PromotionCellManager

    // ====================================================================
    //  Items model
    // ====================================================================

    private var currentItems: List<RealmObject>? = null

    // Number of shown results across all entity types
    private var totalCount = 0L
    /**
     * Holds the text exactly as passed to observeItems, untrimmed; openEntityList forwards it to
     * the full list of the chosen kind.
     */
    private var searchText: String? = null
    /**
     * Per-kind row cap, read from settings once when the page is constructed; it limits each query
     * and is the threshold for the show-all link.
     */
    private val rowsPerType = AppHolder.database.getSettings().getMaxBadges().toLong()
    /**
     * Decides both which kinds are searched and their order: queries are run, results merged and
     * section indexes matched to kinds in this order.
     */
    var visibleEntityTypes: List<EntityType> = AppHolder.database.getSettings().getBadgeTypes()
    /**
     * Full, uncapped hit count per kind, keyed by kind and overwritten for each visible kind on
     * every non-blank search.
     */
    private val resultCounts: MutableMap<EntityType, Long> = LinkedHashMap()

    // ====================================================================
    //  Default search view integration
    // ====================================================================
    private val globalSearchViewKey: String = PageName.GLOBAL_SEARCH.toString()
    /**
     * These three strings are what getItemClassification, getContentType and getPageName return.
     */
    private val basicViewKey: String = ItemClassification.BASIC.toString()
    private val searchViewKey: String = ContentType.SEARCH.toString()

    // Field each entity type's results are sorted by
    private val orderKeys: Map<EntityType, String> = mapOf(
            EntityType.EXHIBITOR to "orderKey",
            EntityType.PRODUCT to "orderKey",
            EntityType.TRADEMARK to "orderKey",
            EntityType.EVENT_DATE to "orderKey",
            EntityType.PERSON to "orderKey",
            EntityType.NEWS_ITEM to "orderKey",
            EntityType.JOB_OFFER to "order",
            EntityType.PROMOTION to "order"
    )

    override fun getListController(): Nothing? {
        return null
    }

    /**
     * Groups currentItems into sections titled by getEntityTitle with sections forced on; it reads
     * the items stored by deliverResults, so it reflects only a search that has already delivered.
     */
    override fun setClickListener(listInfo: ListInfo) {
        ListUtils.sectionizeWithMode(listInfo, currentItems, { item -> getEntityTitle(item) }, ListUtils.SectionMode.FORCE_SECTIONS)
    }

    /**
     * The field keeps the raw text for openEntityList while the local copy is trimmed, and blank
     * or null text becomes null so searchAllEntities turns every query into a no-hit query. For "
     * shoes " the field holds "  shoes " and the queries search for "shoes".
     */
    override fun observeItems(callback: ListDataManager.FetchCallback<RealmObject>?, text: String?) {
        searchText = text
        val searchText = if (!TextUtils2.isBlank(text) && text != null) text.trim() else null
        val searchAllEntities: MergedResults = searchAllEntities(searchText)
        // The callback is reached only through the listener set here, so items arrive whenever
        // MergedResults invokes it rather than as a return value.
        searchAllEntities.setListener { items -> deliverResults(this, callback, items) }
    }

    /**
     * Queries all enabled entity types with the given text filter.
     * Returns only non-empty result lists, merged client-side.
     */
    private fun searchAllEntities(text: String?): MergedResults {
        // Collects one async result set per kind that has hits; it stays empty for blank text.
        val results: MutableList<Any?> = ArrayList<Any?>()

        // Build one query per entity type
        val exhibitorQuery = exhibitorListDelegate.buildQuery(text, exhibitorListDelegate.searchFields(), null)
        // All nine queries are built even for hidden kinds, each with the field list taken from
        // that kind's list class and no extra filter.
        val productQuery = productListDelegate.buildQuery(text, ProductListModel.getFieldsToLoad(), null)
        val trademarkQuery = trademarkListDelegate.buildQuery(text, TrademarkListPresenter.getRealmFields(), null)
        val eventDateQuery = eventDateListDelegate.buildQuery(text, EventDateListFragment.buildSearchFields(), null)
        val personQuery = personListDelegate.buildQuery(text, PersonListPresenter.getSearchFields(), null)
        val newsItemQuery = newsItemListDelegate.buildQuery(text, NewsListFragment.getSearchFields(), null)
        val customEntityQuery = customEntityListDelegate.buildQuery(text, EntityListBase.requiredFields(), null)
        val jobOfferQuery = jobOfferListDelegate.buildQuery(text, JobOfferList.requiredFields(), null)
        val promotionQuery = promotionListDelegate.buildQuery(text, PromotionListFragment.getSearchFields(), null)

        // Map each visible entity type to its query
        val queries: MutableMap<EntityType, RealmQuery<*>> = java.util.LinkedHashMap()
        // Copying only visible kinds keeps the map in this fixed order; the loop below reads it in
        // visibleEntityTypes order instead.
        for (entry in mapOf<EntityType, RealmQuery<*>>(
                EntityType.EXHIBITOR to exhibitorQuery,
                EntityType.PRODUCT to productQuery,
                EntityType.TRADEMARK to trademarkQuery,
                EntityType.EVENT_DATE to eventDateQuery,
                EntityType.PERSON to personQuery,
                EntityType.NEWS_ITEM to newsItemQuery,
                EntityType.CUSTOM_ENTITY to customEntityQuery,
                EntityType.JOB_OFFER to jobOfferQuery,
                EntityType.PROMOTION to promotionQuery
        ).entries) if (visibleEntityTypes.contains(entry.key)) {
            queries[entry.key] = entry.value
        }

        // With blank text every visible query is forced to match nothing and no result set is
        // added, so the merged list is empty and totalCount is 0.
        if (TextUtils2.isBlank(text)) {
            totalCount = 0L
            for (query in queries.values) {
                query.alwaysFalse()
            }
        } else {
            totalCount = 0L
            // Walking visibleEntityTypes, not the map, fixes the order of result sets and so of
            // sections; a kind with no query entry is skipped.
            for (type in visibleEntityTypes) {
                val q = queries[type] ?: continue
                // CUSTOM_ENTITY has no entry in orderKeys, so its query is left unsorted.
                val orderKey = orderKeys[type]
                if (orderKey != null) {
                    q.sort(orderKey)
                }
                val count = q.count()
                // The full, uncapped count is kept per type. onSectionClick compares it against
                // rowsPerType to decide whether to offer "show all". It must therefore be read
                // before the query is narrowed on the next lines.
                resultCounts[type] = count
                q.limit(rowsPerType)
                // Only up to rowsPerType rows per type are counted as shown. With rowsPerType = 5 and
                // counts 12, 0 and 3, totalCount is 5 + 0 + 3 = 8. The full count goes to
                // resultCounts instead.
                totalCount += minOf(rowsPerType, count)
                // Kinds with no hits add no result set, which is why onSectionClick drops zero
                // counts when mapping a section index to a kind.
                if (count > 0) {
                    results.add(q.findAllAsync())
                }
            }
        }

        // The unchecked cast relies on every element being a RealmResults from findAllAsync above.
        return MergedResults(results as MutableList<out RealmResults<out RealmObject?>?>)
    }

    /**
     * Stores the merged results and passes them to the callback.
     */
    private fun deliverResults(fragment: GlobalSearchList, callback: ListDataManager.FetchCallback<RealmObject>?, items: MergedResults?) {
        // Stored so setClickListener can sectionize the same items the callback receives.
        fragment.currentItems = items
        // A null callback only skips delivery; the items are still stored.
        callback?.onItemsLoaded(items)
    }

    // ====================================================================
    //  Polymorphic cell dispatch
    // ====================================================================

    /**
     * Polymorphic cell definition lookup for viewType grouping.
     * Delegates to the appropriate CellManager based on the concrete object type.
     */
    override fun getItemViewType(options: ViewTypeRegistry, item: RealmObject): Int {
        // Each branch asks that kind's manager for an int view type; profile records are converted
        // with toMatchRecords first. Custom entities without a manager and unknown classes map to
        // 0 and share that view type instead of failing, while bindItem throws for unknown
        // classes.
        return when (item) {
            is MatchEntity
                -> exhibitorCellManager.getCellOptionsLayout(options, item as Identifiable)

            is Product
                -> productCellManager.addActions(options, item)

            is Trademark
                -> trademarkCellManager.addOptions(options, item)

            is EventDate
                -> eventDateCellManager.addMenuOptions(options, item)

            is ProfileRecord
                -> personCellManager.bindActionItems(options, item.toMatchRecords())

            is NewsItem
                -> newsItemCellManager.configureOptions(options, item)

            is TopicRealmObject
                -> jobOfferCellManager.configureOptions(options, item)

            is EntityItem
                -> promotionCellManager.configureOptions(options, item)

            is CustomEntity
                -> customEntityCellManager?.addActionItem(options, item) ?: 0

            else
                -> 0
        }
    }

    /**
     * These three getters return the analytics keys fixed in the fields above: search content
     * type, global-search page name and basic classification.
     */
    override fun getContentType(): String {
        return searchViewKey
    }

    override fun getPageName(): String {
        return globalSearchViewKey
    }

    override fun getItemClassification(): String {
        return basicViewKey
    }

    /**
     * Releases all nine query delegates; as they are lateinit, this assumes init has run.
     */
    override fun close() {
        exhibitorListDelegate.close()
        productListDelegate.close()
        trademarkListDelegate.close()
        eventDateListDelegate.close()
        personListDelegate.close()
        newsItemListDelegate.close()
        customEntityListDelegate.close()
        jobOfferListDelegate.close()
        promotionListDelegate.close()
    }

    /**
     * Unlike getItemViewType, an unsupported class throws here, so a new searchable kind needs a
     * branch in both places; a custom entity without a manager binds nothing.
     */
    override fun bindItem(cellView: View, item: RealmObject) {
        when (item) {
            is MatchEntity
                -> exhibitorCellManager.bindCell(cellView, item as Identifiable)

            is Product
                -> productCellManager.bindItem(cellView, item)

            is Trademark
                -> trademarkCellManager.bindView(cellView, item)

            is EventDate
                -> eventDateCellManager.bind(cellView, item)

            is ProfileRecord
                -> personCellManager.bind(cellView, item.toMatchRecords())

            is NewsItem
                -> newsItemCellManager.bind(cellView, item)

            is CustomEntity
                -> customEntityCellManager?.bind(cellView, item)

            is TopicRealmObject
                -> jobOfferCellManager.bind(cellView, item)

            is EntityItem
                -> promotionCellManager.bind(cellView, item)

            else
                -> throw IllegalArgumentException("unsupported item class: " + item.javaClass)
        }
    }

    override fun getTrackingPageName(): String? {
        return listTitle
    }

    override fun getTrackingId(): String? {
        return listSubtitle
    }

    /**
     * Polymorphic cell ID dispatch (getCellLayoutId interface method).
     */
    override fun getLayoutId(entityClass: Class<out RealmObject>): Int {
        // isAssignableFrom also accepts subclasses of each listed class, so derived classes
        // resolve to the same layout; a missing custom-entity manager yields 0 and any other class
        // throws.
        return if (MatchEntity::class.java.isAssignableFrom(entityClass)) {
            exhibitorCellManager.getLayoutId()
        } else if (Product::class.java.isAssignableFrom(entityClass)) {
            productCellManager.getLayoutId()
        } else if (Trademark::class.java.isAssignableFrom(entityClass)) {
            trademarkCellManager.getLayoutId()
        } else if (EventDate::class.java.isAssignableFrom(entityClass)) {
            eventDateCellManager.getLayoutId()
        } else if (ProfileRecord::class.java.isAssignableFrom(entityClass)) {
            personCellManager.getLayoutId()
        } else if (NewsItem::class.java.isAssignableFrom(entityClass)) {
            newsItemCellManager.getLayoutId()
        } else if (TopicRealmObject::class.java.isAssignableFrom(entityClass)) {
            jobOfferCellManager.getLayoutId()
        } else if (EntityItem::class.java.isAssignableFrom(entityClass)) {
            promotionCellManager.getLayoutId()
        } else if (CustomEntity::class.java.isAssignableFrom(entityClass)) {
            customEntityCellManager?.getLayoutId() ?: 0
        } else {
            throw IllegalArgumentException("unsupported item class: $entityClass")
        }
    }

    override fun getEmptyState(entityClass: Class<out RealmObject>): ListLayoutHolder? {
        // Same class dispatch as getLayoutId, returning the manager's style holder; for custom
        // entities with no manager it returns null.
        return if (MatchEntity::class.java.isAssignableFrom(entityClass)) {
            exhibitorCellManager.getStyle()
        } else if (Product::class.java.isAssignableFrom(entityClass)) {
            productCellManager.getStyle()
        } else if (Trademark::class.java.isAssignableFrom(entityClass)) {
            trademarkCellManager.getStyle()
        } else if (EventDate::class.java.isAssignableFrom(entityClass)) {
            eventDateCellManager.getStyle()
        } else if (ProfileRecord::class.java.isAssignableFrom(entityClass)) {
            personCellManager.getStyle()
        } else if (NewsItem::class.java.isAssignableFrom(entityClass)) {
            newsItemCellManager.getStyle()
        } else if (CustomEntity::class.java.isAssignableFrom(entityClass)) {
            customEntityCellManager?.getStyle()
        } else if (TopicRealmObject::class.java.isAssignableFrom(entityClass)) {
            jobOfferCellManager.getStyle()
        } else if (EntityItem::class.java.isAssignableFrom(entityClass)) {
            promotionCellManager.getStyle()
        } else {
            throw IllegalArgumentException("unsupported item class: $entityClass")
        }
    }

    /**
     * Classes without a branch are ignored, as is a custom entity when no manager exists.
     */
    override fun onItemPress(cellView: View, item: RealmObject) {
        when (item) {
            is MatchEntity
                -> exhibitorCellManager.onCellClick(cellView, item as Identifiable)

            is Product
                -> productCellManager.onItemClick(cellView, item)

            is Trademark
                -> trademarkCellManager.onClick(cellView, item)

            is EventDate
                -> eventDateCellManager.removeItem(cellView, item)

            is ProfileRecord
                -> personCellManager.onClick(cellView, item.toMatchRecords())

            is NewsItem
                -> newsItemCellManager.onClick(cellView, item)

            is CustomEntity
                -> customEntityCellManager?.onItemClick(cellView, item)

            is TopicRealmObject
                -> jobOfferCellManager.onClick(cellView, item)

            is EntityItem
                -> promotionCellManager.onClick(cellView, item)
        }
    }

    /**
     * Passes the position and change callback on to the kind's manager; unmatched classes and a
     * missing custom-entity manager leave the callback untouched.
     */
    override fun onItemSelected(position: Int, item: RealmObject, callback: SectionedListAdapter.ItemChangeCallback) {
        when (item) {
            is MatchEntity
                -> exhibitorCellManager.onCellOptionClick(position, item as Identifiable, callback)

            is Product
                -> productCellManager.onActionSelected(position, item, callback)

            is Trademark
                -> trademarkCellManager.onOptionSelected(position, item, callback)

            is EventDate
                -> eventDateCellManager.handleAction(position, item, callback)

            is ProfileRecord
                -> personCellManager.onActionClicked(position, item.toMatchRecords(), callback)

            is NewsItem
                -> newsItemCellManager.onActionSelected(position, item, callback)

            is CustomEntity
                -> customEntityCellManager?.onActionClicked(position, item, callback)

            is TopicRealmObject
                -> jobOfferCellManager.onAction(position, item, callback)

            is EntityItem
                -> promotionCellManager.onAction(position, item, callback)
        }
    }

    /**
     * Fills a section header: the title goes into the title view, and the show-all view is set up
     * from the counts of the latest search.
     */
    override fun onSectionClick(view: View, title: String, section: Int) {
        (view.findViewById<View?>(ViewIds.section_title) as TextView).setText(title)
        val typeTextView = view.findViewById<View?>(ViewIds.section_show_all) as TextView
        // Show the "show all" link only if the entity type has more results than the page size
        val nonEmptyTypes = visibleEntityTypes.filter { type: EntityType -> (resultCounts[type] ?: 0L) > 0L }
        // An index beyond the non-empty kinds throws IndexOutOfBoundsException, so sections must
        // come one per non-empty kind.
        val entityType = nonEmptyTypes[section]
        val totalCount = resultCounts[entityType] ?: 0L
        // The link appears only when the type has more hits than one page can show. It displays
        // the full count, and with exactly rowsPerType hits it stays hidden.
        if (totalCount > rowsPerType) {
            typeTextView.setVisibility(View.VISIBLE)
            // The format string receives the full count, so with rowsPerType 5 and 12 hits the
            // link shows 12 while the section lists 5 rows.
            typeTextView.setText(String.format(AppUtils.resString(StringIds.global_search_show_all), totalCount))
            // The click opens the complete list for that kind, filtered by the stored raw search
            // text.
            typeTextView.setOnClickListener { v: View? -> openEntityList(entityType, this, v) }
        } else {
            typeTextView.setVisibility(View.GONE)
        }
    }

    /**
     * Keys for the visibility setting, the query and count maps, the sort fields and
     * openEntityList.
     */
    enum class EntityType {
        EXHIBITOR,
        PRODUCT,
        TRADEMARK,
        EVENT_DATE,
        PERSON,
        NEWS_ITEM,
        CUSTOM_ENTITY,
        JOB_OFFER,
        PROMOTION
    }

    /**
     * Must run before any search, binding or close, since it assigns the lateinit delegates and
     * cell managers.
     */
    override fun init() {

        // Create one query delegate per entity type
        exhibitorListDelegate = ExhibitorListQuery<MatchEntity, ExhibitorRepository>(MatchEntity::class.java, emptyMap())
        productListDelegate = RealmListQuery<Product, ProductRepository>(Product::class.java)
        trademarkListDelegate = RealmListQuery<Trademark, TrademarkManager>(Trademark::class.java)
        eventDateListDelegate = RealmListQuery<EventDate, EventDateRepository>(EventDate::class.java)
        personListDelegate = RealmListQuery<ProfileRecord, PersonStore>(ProfileRecord::class.java)
        newsItemListDelegate = RealmListQuery<NewsItem, NewsItemRepository>(NewsItem::class.java)
        customEntityListDelegate = RealmListQuery<CustomEntity, CustomEntityRepository>(CustomEntity::class.java)
        jobOfferListDelegate = RealmListQuery<TopicRealmObject, JobOfferRepository>(TopicRealmObject::class.java)
        promotionListDelegate = RealmListQuery<EntityItem, PromotionRepository>(EntityItem::class.java)

        // initFromBuilder runs before getDataSource below, because the cell managers are built
        // from the data sources the initialised delegates hold.
        exhibitorListDelegate.initFromBuilder(ExhibitorRepository.builder())
        productListDelegate.initFromBuilder(ProductRepository.builder())
        trademarkListDelegate.initFromBuilder(TrademarkManager.builder())
        eventDateListDelegate.initFromBuilder(EventDateRepository.create())
        personListDelegate.initFromBuilder(PersonStore.builder())
        newsItemListDelegate.initFromBuilder(NewsItemRepository.builder())
        customEntityListDelegate.initFromBuilder(CustomEntityRepository.builder())
        jobOfferListDelegate.initFromBuilder(JobOfferRepository.builder())
        promotionListDelegate.initFromBuilder(PromotionRepository.builder())
        val exhibitorDataSource: ExhibitorRepository? = exhibitorListDelegate.getDataSource()
        exhibitorCellManager = ListCellManager(pageManager, exhibitorDataSource)
        productCellManager = ProductCellManager(pageManager, productListDelegate.getDataSource())
        val trademarkDataSource: TrademarkManager? = trademarkListDelegate.getDataSource()
        trademarkCellManager = TrademarkCellManager(pageManager, trademarkDataSource)
        eventDateCellManager = EventDateCellManager(pageManager, eventDateListDelegate.getDataSource())
        personCellManager = MatchCellManager(pageManager, personListDelegate.getDataSource())
        newsItemCellManager = NewsItemCellManager(pageManager, newsItemListDelegate.getDataSource())
        // The custom-entity manager comes from a Hilt entry point on the application; orNull
        // leaves it null when none is provided.
        customEntityCellManager = EntryPointAccessors.fromApplication(AppHolder.instance, AppDependencies::class.java).getCellManagerFactory().orNull()
        JobOfferCellManager.Companion
        jobOfferCellManager = JobOfferCellManager(pageManager, jobOfferListDelegate.getDataSource())
        PromotionCellManager.Companion
        promotionCellManager = PromotionCellManager(pageManager, promotionListDelegate.getDataSource())

        // Paging is turned off because each type is already capped at rowsPerType rows per search.
        pageSize = false
    }

    /**
     * Builds the two header states: the first pairs the search-hint title and text, the second the
     * no-results title and text, both with the search icon.
     */
    override fun createHeaderInfo(): ActionPair {
        val ok = CoreIds.search_icon
        val first = ActionPair.ActionItem(
            AppUtils.resString(StringIds.search_hint_title),
            AppUtils.resString(StringIds.search_hint_text),
            ok
        )
        val second = ActionPair.ActionItem(
            AppUtils.resString(StringIds.search_no_results_title),
            AppUtils.resString(StringIds.search_no_results_text),
            ok
        )
        return ActionPair(first, second)
    }

    override fun getEmptyResource(): Int {
        return LayoutIds.global_search_header
    }

    /**
     * Sets the banner key on the first call only, from listId plus a suffix, then lets the base
     * class resolve the banner; a key already set is kept.
     */
    override fun getPageTabBar(): BannerPlace {
        if (pageKey == null) {
            pageKey = this.listId + "_SponsorSandwichBanner"
        }
        return super.getPageTabBar()
    }

    /**
     * Same lazy key setup as getPageTabBar, with the splash-screen suffix.
     */
    override fun getTopTabBar(): BannerPlace? {
        if (topTabKey == null) {
            topTabKey = this.listId + "_SponsorSplashscreen"
        }
        return super.getTopTabBar()
    }

    /**
     * Same lazy key setup, with the tab-bar suffix.
     */
    override fun getSponsorTabBar(): BannerPlace? {
        if (sponsorTabKey == null) {
            sponsorTabKey = this.listId + "_SponsorTabBar"
        }
        return super.getSponsorTabBar()
    }

    /**
     * Without search text the search view is held open and nothing loads on start; a query runs at
     * start only when text is present.
     */
    override fun updateSearchView() {
        if (!hasSearchText()) {
            searchMode = MaterialSearchView.SearchViewMode.ALWAYS_OPEN
        }
        setLoadOnStart(hasSearchText())
    }

    companion object {
        /**
         * Picks that kind's list builder from pageManager, gives it the stored search text and
         * opens the built list. The when is an expression, so it must cover every EntityType and a
         * new constant fails to compile until a branch is added.
         */
        private fun openEntityList(entityType: EntityType, fragment: GlobalSearchList, view: View?) {
            val sub: BaseListBuilder<*, *>
            sub = when (entityType) {
                EntityType.EXHIBITOR -> fragment.pageManager.organizationListFactory.setSortKey(fragment.searchText)
                EntityType.PRODUCT -> fragment.pageManager.productListModelBuilder.searchText(fragment.searchText)
                EntityType.TRADEMARK -> fragment.pageManager.trademarkListBuilder.withSearchTerm(fragment.searchText)
                EntityType.EVENT_DATE -> fragment.pageManager.eventDateListBuilder.withSearchText(fragment.searchText)
                EntityType.PERSON -> fragment.pageManager.personListBuilder.withSearchQuery(fragment.searchText)
                EntityType.NEWS_ITEM -> fragment.pageManager.newsListFragmentBuilder.searchQuery(fragment.searchText)
                EntityType.CUSTOM_ENTITY -> fragment.pageManager.entityListBuilder.withQuery(fragment.searchText)
                EntityType.JOB_OFFER -> fragment.pageManager.jobOfferListBuilder.search(fragment.searchText)
                EntityType.PROMOTION -> fragment.pageManager.promotionListFragmentBuilder.withSearchText(fragment.searchText)
            }
            sub.build().open()
        }

        // Section title for the entity type of the given object
        private fun getEntityTitle(item: RealmObject): String {
            // The returned title is the section key used by setClickListener, so records of one
            // kind share one header; classes not listed fall to the else branch.
            return when (item) {
                is MatchEntity -> AppUtils.resString(StringIds.section_bravano)
                is Product -> AppUtils.resString(StringIds.section_products)
                is Trademark -> AppUtils.resString(StringIds.section_trademarks)
                is EventDate -> AppUtils.resString(StringIds.section_event_dates)
                is ProfileRecord -> AppUtils.resString(StringIds.section_persons)
                is NewsItem -> AppUtils.resString(StringIds.section_news_items)
                is CustomEntity -> AppUtils.resString(StringIds.section_custom_entities)
                is TopicRealmObject -> AppUtils.resString(StringIds.section_job_offers)
                is EntityItem -> AppUtils.resString(StringIds.section_promotions)
                else -> ""
            }
        }
    }
}
