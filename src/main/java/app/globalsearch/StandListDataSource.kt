/*
 * Builds a sectioned list of the stand bindings, event dates, products, promotions and custom
 * entities linked to a set of stand ids, and sends each row's layout, binding, press and option
 * handling to a cell manager chosen by the row's runtime class. init() must run first, because it
 * builds the repositories from the activity's two realms and the cell managers on top of them, and
 * it sets the flag that close() checks. observeItems() builds one async query per type in
 * queryEntities(), merges them, and caches each delivered result in entities. setClickListener()
 * later splits that cache into sections titled by resolveEntityTitle(). setStandIds() has to be
 * called before observeItems(), because the stand filters are applied only when ids are present.
 */
package app.globalsearch

import app.action.AppComponent
import android.view.View
import repository.Identifiable
import app.content.RealmUtils
import customentity.CustomEntity
import customentity.CustomEntityRepository
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.list.cellmanager.BaseCellManager
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.ProductCellManager
import de.elmenex.messeapp.core.list.cellmanager.PromotionCellManager
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import event.EventDate
import event.EventDateRepository
import app.exhibition.StandBinding
import app.exhibition.StandBindingRepository
import app.exhibition.StandBindingType
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.RealmObject
import app.list.ListUtils
import app.list.MergedResults
import app.listengine.ListDataManager
import app.listengine.ListInfo
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import app.product.Product
import app.product.ProductRepository
import app.product.list.ProductListModel
import app.promotion.PromotionListFragment
import app.entitylist.EntityListBase
import app.exhibitor.query.RealmListQuery
import app.eventdate.list.EventDateListFragment
import promotion2.EntityItem
import promotion2.PromotionRepository
import cyrivex.CyriVexProvider
import text.TextUtils2
import javax.inject.Inject
import app.match.backend.AppDependencies
import dagger.hilt.android.EntryPointAccessors

class StandListDataSource @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider,
    private val settings: AppSettings
) : ListPageFragment<RealmObject>(pageManager, bannerHandler) {
    /**
     * Picks the cell manager by the entity's runtime class and returns whatever int it gives back
     * for the options registry. A StandBinding is handed over as its exhibitor rather than as the
     * binding itself. An unknown class, or a CustomEntity while no stand cell manager is
     * available, yields 0.
     */
    override fun getItemViewType(
        options: ViewTypeRegistry,
        entity: RealmObject
    ): Int {
        return if (entity is StandBinding) {
            exhibitorCellManager.getCellOptionsLayout(
                options,
                (entity as StandBinding).getExhibitor()
            )
        } else if (entity is EventDate) {
            eventDateCellManager.addMenuOptions(options, entity as EventDate)
        } else if (entity is Product) {
            productCellManager.addActions(options, entity as Product)
        } else if (entity is EntityItem) {
            promotionCellManager.configureOptions(options, entity as EntityItem)
        } else if (entity is CustomEntity) {
            // A property with a custom getter can't be smart-cast, so its value is copied to a
            // local before the null check.
            val standCellManager = standCellManager
            if (standCellManager != null) {
                return standCellManager.addActionItem(options, entity)
            }
            0
        } else {
            0
        }
    }

    /**
     * StandBinding and MatchEntity both bind through the exhibitor cell manager as Identifiable. A
     * CustomEntity stays unbound when no stand cell manager exists, and any other class throws.
     */
    override fun bindItem(view: View, entity: RealmObject) {
        if (entity is StandBinding) {
            exhibitorCellManager.bindCell(
                view,
                entity as Identifiable
            )
        } else if (entity is MatchEntity) {
            exhibitorCellManager.bindCell(
                view,
                entity as Identifiable
            )
        } else if (entity is EventDate) {
            eventDateCellManager.bind(
                view,
                entity as EventDate
            )
        } else if (entity is Product) {
            productCellManager.bindItem(view, entity)
        } else if (entity is EntityItem) {
            promotionCellManager.bind(view, entity)
        } else if (entity is CustomEntity) {
            val standCellManager = standCellManager
            standCellManager?.bind(view, entity)
        } else {
            throw IllegalArgumentException("unsupported item class: " + entity.javaClass)
        }
    }

    /**
     * Classes that match no branch fall through without any action, whereas bindItem throws for
     * them.
     */
    override fun onItemPress(view: View, item: RealmObject) {
        if (item is StandBinding) {
            exhibitorCellManager.onCellClick(view, item as Identifiable)
        } else if (item is EventDate) {
            eventDateCellManager.removeItem(
                view,
                item
            )
        } else if (item is CustomEntity) {
            standCellManager?.onItemClick(view, item)
        } else if (item is Product) {
            productCellManager.onItemClick(view, item)
        } else if (item is EntityItem) {
            promotionCellManager.onClick(view, item)
        }
    }

    /**
     * Passes the row position and the adapter callback on, so the chosen cell manager can report
     * item changes. As in getItemViewType, a StandBinding is passed as its exhibitor.
     */
    override fun onItemSelected(
        position: Int,
        entity: RealmObject,
        callback: SectionedListAdapter.ItemChangeCallback
    ) {
        if (entity is StandBinding) {
            exhibitorCellManager.onCellOptionClick(
                position,
                entity.getExhibitor(),
                callback
            )
        } else if (entity is EventDate) {
            eventDateCellManager.handleAction(
                position,
                entity,
                callback
            )
        } else if (entity is Product) {
            productCellManager.onActionSelected(position, entity, callback)
        } else if (entity is EntityItem) {
            promotionCellManager.onAction(
                position,
                entity,
                callback
            )
        } else if (entity is CustomEntity) {
            standCellManager?.onActionClicked(position, entity, callback)
        }
    }

    /**
     * Stand realm ids that every stand filter in queryEntities matches against. When this is null
     * or empty, no stand filter is applied at all.
     */
    private var standIds: Array<String>? = null
    /**
     * The repositories and cell managers below are lateinit and are assigned only in init().
     * Touching any of them before init() has completed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exhibitorPersistenceHelper: ExhibitorRepository
    private lateinit var standBindingPersistenceHelper: StandBindingRepository
    private lateinit var eventDatePersistenceHelper: EventDateRepository
    private lateinit var productPersistenceHelper: ProductRepository
    private lateinit var promotionPersistenceHelper: PromotionRepository
    private lateinit var customEntityPersistenceHelper: CustomEntityRepository
    private lateinit var exhibitorCellManager: ListCellManager
    private lateinit var eventDateCellManager: EventDateCellManager
    private lateinit var productCellManager: ProductCellManager
    private lateinit var promotionCellManager: PromotionCellManager
    /**
     * Resolved through the Hilt entry point on first access, then cached by lazy. orNull() lets
     * the factory supply no manager. In that case every CustomEntity branch degrades: the view
     * type and layout become 0, and binding, pressing and option selection do nothing.
     */
    private val standCellManagerLazy: Lazy<BaseCellManager?> =
        lazy { EntryPointAccessors.fromApplication(AppHolder.instance, AppDependencies::class.java).getCellManagerFactory().orNull() }
    private val standCellManager: BaseCellManager?
        get() = standCellManagerLazy.value
    /**
     * The last merged result handed to observeItems' listener, which setClickListener sections. It
     * stays null until the first delivery.
     */
    private var entities: List<RealmObject>? = null
    /**
     * Stays false when init() returns early because no activity is attached.
     */
    private var initialized = false
    fun setStandIds(standIds: Array<String>) {
        this.standIds = standIds
    }

    /**
     * Returns early when init() never completed, since reading the lateinit repositories would
     * otherwise throw.
     */
    override fun close() {
        if (!initialized) {
            return
        }
        standBindingPersistenceHelper.close()
        exhibitorPersistenceHelper.close()
        eventDatePersistenceHelper.close()
        customEntityPersistenceHelper.close()
        productPersistenceHelper.close()
        promotionPersistenceHelper.close()
    }

    private var primarySubtitle: String? = null
    private var secondarySubtitle: String? = null
    override fun getTrackingPageName(): String? {
        return primarySubtitle
    }

    override fun getTrackingId(): String? {
        return secondarySubtitle
    }

    override fun getContentType(): String {
        return STAND_KEY
    }

    override fun getItemClassification(): String {
        return LIST_KEY
    }

    override fun getListController(): Nothing? {
        return null
    }

    override fun getPageName(): String {
        return STAND_ENTITIES_LIST_KEY
    }

    override fun getEmptyTitle(): String {
        return AppUtils.resString(R.string.standinfo_not_available)
    }

    /**
     * The primary realm backs every repository. The topic realm is added as a secondary realm for
     * all of them except the stand binding repository. The cell managers are created after the
     * repositories because each one takes its repository in the constructor.
     */
    override fun init() {
        val baseActivity = getBaseActivity()
        if (baseActivity == null) return
        val realm = baseActivity.getRealm()
        val ucRealm = baseActivity.getTopicRealm()
        standBindingPersistenceHelper = StandBindingRepository.builder().setRealm(realm).build()
        exhibitorPersistenceHelper = ExhibitorRepository.builder()
            .setRealm(realm)
            .setSecondaryRealm(ucRealm).build()
        eventDatePersistenceHelper =
            EventDateRepository.create().setRealm(realm).setSecondaryRealm(ucRealm)
                .build()
        productPersistenceHelper = ProductRepository.builder()
            .setRealm(realm)
            .setSecondaryRealm(ucRealm).build()
        promotionPersistenceHelper = PromotionRepository.builder()
            .setRealm(realm)
            .setSecondaryRealm(ucRealm).build()
        customEntityPersistenceHelper = CustomEntityRepository.builder()
            .setRealm(realm)
            .setSecondaryRealm(ucRealm).build()

        exhibitorCellManager = ListCellManager(pageManager, exhibitorPersistenceHelper)
        eventDateCellManager = EventDateCellManager(pageManager, eventDatePersistenceHelper, true)
        productCellManager = ProductCellManager(pageManager, productPersistenceHelper)
        promotionCellManager = PromotionCellManager(pageManager, promotionPersistenceHelper)
        exhibitorCellManager.setShowRatings(settings.isShowRatings())
        pageSize = false
        // Set last, so an early return at the missing-activity check leaves close() a no-op.
        initialized = true
    }


    // One query per entity type that can be linked to the selected stands
    private fun queryEntities(realm: Realm, searchText: String?): MergedResults {
        // Six queries are added to this list in a fixed order: main bindings, other bindings,
        // event dates, products, promotions and custom entities. MergedResults receives them in
        // that order.
        val queries = ArrayList<RealmResults<out RealmObject>>()
        val mainContentQuery: RealmQuery<StandBinding> =
            realm.where(StandBinding::class.java)
        // Both binding queries start on StandBinding. The typeName filters below split them into
        // MAIN and everything else, so a binding lands in at most one of the two.
        val similarExhibitorQuery = realm.where(StandBinding::class.java)
        val eventDateQuery = realm.where(EventDate::class.java)
        val customEntityQuery = realm.where(CustomEntity::class.java)
        val productQuery = realm.where(Product::class.java)
        val entityItemQuery = realm.where(EntityItem::class.java)
        // Copied to a local so the null and size checks smart-cast the mutable property.
        val standIds = standIds
        // Without ids, the stand filters and both binding sorts are skipped. Those queries are
        // then not restricted by stand at all.
        if (standIds != null && standIds.size > 0) {
            productQuery.`in`(
                ListUtils.joinPath("stands", "realmId"),
                standIds
            )
            // After onboarding, a promotion must both link to one of the stands and have a realmId
            // among the names from RealmUtils.getPromotionNames. The groups keep the two in
            // conditions joined by and(). Example: stands {s1} and names {p2} keep only a
            // promotion linked to s1 whose realmId is p2.
            if (settings.isOnboardingShown()) {
                val localNotificationPromotionIds =
                    RealmUtils.getPromotionNames(realm)
                entityItemQuery.beginGroup()
                    .`in`(
                        ListUtils.joinPath("stands", "realmId"),
                        standIds
                    )
                    .endGroup()
                    .and()
                    .beginGroup()
                    .`in`("realmId", localNotificationPromotionIds.toTypedArray())
                    .endGroup()
            } else {
                entityItemQuery.`in`(
                    ListUtils.joinPath("stands", "realmId"),
                    standIds
                )
            }
            // Bindings filter through their single stand link, while products and promotions
            // filter through a stands list. For a list link, Realm matches when any linked stand
            // has one of the ids.
            mainContentQuery.`in`(
                ListUtils.joinPath("stand", "realmId"),
                standIds
            ).equalTo("typeName", StandBindingType.MAIN.name)
            similarExhibitorQuery.`in`(
                ListUtils.joinPath("stand", "realmId"),
                standIds
            ).notEqualTo("typeName", StandBindingType.MAIN.name)
            // Event dates attach to a stand through their location. The location type must equal
            // the stand link type, and location.extras must match one of the ids.
            val joinPath = ListUtils.joinPath("location", "type")
            val link = LinkType.STAND_LINK
            eventDateQuery.equalTo(joinPath, link.name)
                .`in`(ListUtils.joinPath("location", "extras"), standIds)
            // Custom entities qualify through the section parts of their detail page links. They
            // use the same pairing of stand link kind and stand id as event dates.
            customEntityQuery.equalTo(
                ListUtils.joinPath(
                    "detailPage",
                    "links",
                    "sectionParts",
                    "kind"
                ), link.name
            )
                .`in`(
                    ListUtils.joinPath(
                        "detailPage",
                        "links",
                        "sectionParts",
                        "link"
                    ), standIds
                )
            // Both binding lists are ordered by the linked exhibitor's orderKey. This sort is
            // applied only when ids are present.
            mainContentQuery.sort(
                RealmUtils.joinWithDots(
                    "exhibitor",
                    "orderKey"
                )
            )
            similarExhibitorQuery.sort(
                RealmUtils.joinWithDots(
                    "exhibitor",
                    "orderKey"
                )
            )
        }
        // A search text keeps only the entities that match it in the fields their own lists search
        if (searchText != null) {
            // The exhibitor fields are reached through the binding's exhibitor link. searchText
            // arrives already wrapped as *text* by observeItems, so applySearch receives a
            // wildcard pattern.
            val exhibitorFields = setOf(ListUtils.joinPath("exhibitor", "lowerCaseSearchString"), ListUtils.joinPath("exhibitor", "name"))
            RealmListQuery.applySearch(mainContentQuery, searchText, exhibitorFields)
            RealmListQuery.applySearch(similarExhibitorQuery, searchText, exhibitorFields)
            RealmListQuery.applySearch(eventDateQuery, searchText, EventDateListFragment.buildSearchFields())
            RealmListQuery.applySearch(productQuery, searchText, ProductListModel.getFieldsToLoad())
            RealmListQuery.applySearch(entityItemQuery, searchText, PromotionListFragment.getSearchFields())
            RealmListQuery.applySearch(customEntityQuery, searchText, EntityListBase.requiredFields())
        }
        // Event dates always sort ascending by date, then start time, end time and orderKey,
        // whether or not stand ids were given. The four directions pair by index with the four
        // fields.
        val fields: Array<String> = arrayOf(
            "date", "startTime",
            "endTime", "orderKey"
        )
        val directions =
            arrayOf<Sort?>(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
        eventDateQuery.sort(fields, directions)
        // findAllAsync returns at once, and the results are filled in later by Realm's background
        // query. MergedResults combines all six.
        queries.add(mainContentQuery.findAllAsync())
        queries.add(similarExhibitorQuery.findAllAsync())
        queries.add(eventDateQuery.findAllAsync())
        queries.add(productQuery.findAllAsync())
        queries.add(entityItemQuery.findAllAsync())
        queries.add(customEntityQuery.findAllAsync())
        return MergedResults(queries)
    }

    override fun getHiddenFeatures(): Set<Int> {
        return setOf(ViewIds.standListHiddenFeature)
    }

    /**
     * Sections the cached entities, labelled by resolveEntityTitle and using FORCE_SECTIONS mode.
     * The !! in the lambda makes a null item throw NullPointerException.
     */
    override fun setClickListener(info: ListInfo?) {
        ListUtils.sectionizeWithMode(info, entities, { item: RealmObject? ->
            resolveEntityTitle(
                item!!
            )
        }, ListUtils.SectionMode.FORCE_SECTIONS)
    }

    /**
     * isAssignableFrom lets subclasses of each model class share its layout. A CustomEntity gets 0
     * when there is no stand cell manager. An unknown class throws IllegalArgumentException, and a
     * null class already throws from the first isAssignableFrom call.
     */
    override fun getLayoutId(itemClass: Class<out RealmObject>?): Int {
        return if (StandBinding::class.java.isAssignableFrom(itemClass)) {
            exhibitorCellManager.getLayoutId()
        } else if (MatchEntity::class.java.isAssignableFrom(itemClass)) {
            exhibitorCellManager.getLayoutId()
        } else if (EventDate::class.java.isAssignableFrom(itemClass)) {
            eventDateCellManager.getLayoutId()
        } else if (Product::class.java.isAssignableFrom(itemClass)) {
            productCellManager.getLayoutId()
        } else if (EntityItem::class.java.isAssignableFrom(itemClass)) {
            promotionCellManager.getLayoutId()
        } else if (CustomEntity::class.java.isAssignableFrom(itemClass)) {
            val standCellManager = standCellManager
            standCellManager?.layoutId ?: 0
        } else {
            throw IllegalArgumentException("unsupported item class: " + itemClass)
        }
    }

    /**
     * StandBinding and MatchEntity share the bravano header. Any other class gets an empty
     * title.
     */
    private fun resolveEntityTitle(item: RealmObject): String {
        // Each title is read from string resources, so it follows the app's current locale.
        return if (item is StandBinding) {
            AppUtils.resString(R.string.bravano)
        } else if (item is MatchEntity) {
            AppUtils.resString(R.string.bravano)
        } else if (item is EventDate) {
            AppUtils.resString(R.string.event_dates)
        } else if (item is Product) {
            AppUtils.resString(R.string.products)
        } else if (item is EntityItem) {
            AppUtils.resString(R.string.promotions)
        } else if (item is CustomEntity) {
            AppUtils.resString(R.string.custom_entities)
        } else {
            ""
        }
    }

    /**
     * Without an activity, the callback receives null right away and no query is started.
     */
    override fun observeItems(callback: ListDataManager.FetchCallback<RealmObject>?, s: String?) {
        val activity = getBaseActivity()
        if (activity == null) {
            callback?.onItemsLoaded(null)
            return
        }
        val realm = activity.getRealm()
        // A blank search becomes null, which skips the search filters. Otherwise the text is
        // trimmed and wrapped in asterisks, so "  hall " becomes "*hall*".
        val queryText = if (TextUtils2.isEmpty(s)) null else "*" + s?.trim() + "*"
        val result = queryEntities(realm, queryText)
        // Each time the listener fires, the merged results are cached in entities before they are
        // handed to the callback. This lets setClickListener section the same data the callback
        // received.
        result.setListener { entities: MergedResults? ->
            this.entities = entities
            if (callback != null) {
                callback.onItemsLoaded(entities)
            }
        }
    }

    /**
     * The analytics keys are stored as strings and returned by getPageName, getItemClassification
     * and getContentType.
     */
    private val STAND_ENTITIES_LIST_KEY: String = AnalyticsTracker.PageName.STAND_ENTITIES_LIST.toString()
    private val LIST_KEY: String = AnalyticsTracker.ItemClassification.LIST.toString()
    private val STAND_KEY: String = AnalyticsTracker.ContentType.STAND.toString()
}
