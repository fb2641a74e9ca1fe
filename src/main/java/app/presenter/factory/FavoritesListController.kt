/*
 * Shows one sectioned list of every record that has a non-empty note, across exhibitors, event
 * dates, products, trademarks, news items, persons and connection records. observeItems reads the
 * notes from the topic realm and groups their titles by category. queryItems turns each group into
 * a sorted asynchronous query on the main realm and merges the results into one list. init must
 * run before the per-item methods (layout, view type, binding, presses, option selection), which
 * pick the cell manager that matches the item's runtime class. close releases the repositories and
 * clears the managers, after which those methods do nothing, and getLayoutId throws.
 */
package app.presenter.factory

import android.view.View
import app.content.UserContentType
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.MatchCellManager
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager
import de.elmenex.messeapp.core.list.cellmanager.ProductCellManager
import de.elmenex.messeapp.core.list.cellmanager.TrademarkCellManager
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry as ItemOptions
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.tools.AppUtils
import event.EventDate
import event.EventDateRepository
import app.data.model.MatchEntity as Exhibitor
import app.data.model.ExhibitorRepository
import io.realm.Realm
import io.realm.RealmResults
import io.realm.RealmObject
import javax.inject.Inject
import app.list.ListUtils
import app.list.MergedResults
import app.listengine.ListDataManager
import app.listengine.ListInfo
import app.globalsearch.ListPageFragment
import app.action.AppComponent
import news.NewsItem
import news.NewsItemRepository
import app.match.records.MatchConnectionRecord
import app.match.records.ProfileRecord as Person
import app.match.records.PersonStore
import app.product.Product
import app.product.ProductRepository
import query.inValues
import cyrivex.CyriVexProvider
import trademark.Trademark
import trademark.TrademarkManager
import app.model2.Event

class FavoritesListController @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider
) : ListPageFragment<RealmObject>(pageManager, bannerHandler) {
    /**
     * The repositories and cell managers are null until init runs and become null again after
     * close. Each cell manager is built from the repository of its own kind.
     */
    private var exhibitorSource: ExhibitorRepository? = null
    private var eventDateSource: EventDateRepository? = null
    private var productSource: ProductRepository? = null
    private var trademarkSource: TrademarkManager? = null
    private var newsItemSource: NewsItemRepository? = null
    private var personSource: PersonStore? = null
    private var exhibitorCells: ListCellManager? = null
    private var eventDateCells: EventDateCellManager? = null
    private var productCells: ProductCellManager? = null
    private var trademarkCells: TrademarkCellManager? = null
    private var newsItemCells: NewsItemCellManager? = null
    private var personCells: MatchCellManager? = null
    /**
     * Holds the latest merged results delivered by the listener in observeItems, and
     * setClickListener builds its sections from it. It stays null until the first results arrive.
     */
    private var entities: List<RealmObject>? = null
    /**
     * Sum of the synchronous count() calls in queryItems, so it is already known before the
     * asynchronous results are delivered.
     */
    private var totalCount = 0
    /**
     * Reported as the tracking page name and the tracking id.
     */
    private var headerTitleText: String? = null
    private var headerSubtitleText: String? = null
    /**
     * Analytics constants converted to strings once, when the controller is created.
     */
    private val notesListKey: String = AnalyticsTracker.PageName.NOTES_LIST.toString()
    private val listKey: String = AnalyticsTracker.ItemClassification.LIST.toString()
    private val notesKey: String = AnalyticsTracker.ContentType.NOTES.toString()

    override fun getTrackingPageName(): String? = headerTitleText
    override fun getTrackingId(): String? = headerSubtitleText
    override fun getListController(): app.exhibitor.query.RealmListQuery<*, *>? = null
    override fun getPageName(): String = notesListKey
    override fun getItemClassification(): String = listKey

    // Without initialized cells the items are loaded once just to compute the count
    fun getItemCount(): Int {
        // A null exhibitorCells is taken to mean init has not run. The count comes from the
        // synchronous counts in queryItems, so it is ready as soon as observeItems returns. close
        // then clears the managers again, so every later call repeats this load.
        if (exhibitorCells == null) {
            init()
            observeItems(null, null)
            close()
        }
        return totalCount
    }

    override fun getContentType(): String = notesKey

    override fun getEmptyTitle(): String = AppUtils.resString(R.string.empty_list_notes_favorites)
    /**
     * Appends the count in parentheses only when it is positive: a base title "X" with 3 noted
     * items becomes "X (3)", and with 0 items it stays "X". Each read can trigger the
     * load-and-close path in getItemCount.
     */
    override val displayTitle: String? get() = getItemCount().toLong().let { if (it > 0) "${super.displayTitle} ($it)" else super.displayTitle }

    /**
     * Person items are converted with toMatchRecords and connection records with toProfileRecord,
     * and personCells handles both. An item of any other type, or a selection made while the
     * managers are null, is ignored.
     */
    override fun onItemSelected(i: Int, any: RealmObject, itemChangeCallback: SectionedListAdapter.ItemChangeCallback) {
        if (any is Exhibitor) {
            exhibitorCells?.onCellOptionClick(i, any, itemChangeCallback)
        } else if (any is EventDate) {
            eventDateCells?.handleAction(i, any, itemChangeCallback)
        } else if (any is Product) {
            productCells?.onActionSelected(i, any, itemChangeCallback)
        } else if (any is Trademark) {
            trademarkCells?.onOptionSelected(i, any, itemChangeCallback)
        } else if (any is NewsItem) {
            newsItemCells?.onActionSelected(i, any, itemChangeCallback)
        } else if (any is Person) {
            personCells?.onActionClicked(i, any.toMatchRecords(), itemChangeCallback)
        } else if (any is MatchConnectionRecord) {
            personCells?.onActionClicked(i, any.toProfileRecord(), itemChangeCallback)
        }
    }

    /**
     * Each cell manager adds its options to the registry and returns the view type. The result
     * falls back to 0 when the manager is null or the type is unknown.
     */
    override fun getItemViewType(options: ItemOptions, entity: RealmObject): Int {
        return when (entity) {
            is Exhibitor -> exhibitorCells?.getCellOptionsLayout(options, entity) ?: 0
            is EventDate -> eventDateCells?.addMenuOptions(options, entity) ?: 0
            is Product -> productCells?.addActions(options, entity) ?: 0
            is Trademark -> trademarkCells?.addOptions(options, entity) ?: 0
            is NewsItem -> newsItemCells?.configureOptions(options, entity) ?: 0
            is Person -> personCells?.bindActionItems(options, entity.toMatchRecords()) ?: 0
            is MatchConnectionRecord -> personCells?.bindActionItems(options, entity.toProfileRecord()) ?: 0
            else -> 0
        }
    }

    /**
     * Both realms come from the host activity and are null when there is none. Every repository
     * gets the main realm and the topic realm as its secondary realm. The event-date and news-item
     * managers take a non-null repository, so those two are forced with !!.
     */
    override fun init() {
        val realm = hostActivity?.realm
        val topicRealm = hostActivity?.topicRealm

        exhibitorSource = ExhibitorRepository.builder().setRealm(realm).setSecondaryRealm(topicRealm).build()
        eventDateSource = EventDateRepository.create().setRealm(realm).setSecondaryRealm(topicRealm).build()
        productSource = ProductRepository.builder().setRealm(realm).setSecondaryRealm(topicRealm).build()
        trademarkSource = TrademarkManager.builder().setRealm(realm).setSecondaryRealm(topicRealm).build()
        newsItemSource = NewsItemRepository.builder().setRealm(realm).setSecondaryRealm(topicRealm).build()
        personSource = PersonStore.builder().setRealm(realm).setSecondaryRealm(topicRealm).build()
        exhibitorCells = ListCellManager(pageManager, exhibitorSource)
        eventDateCells = EventDateCellManager(pageManager, eventDateSource!!)
        productCells = ProductCellManager(pageManager, productSource)
        trademarkCells = TrademarkCellManager(pageManager, trademarkSource)
        newsItemCells = NewsItemCellManager(pageManager, newsItemSource!!)
        personCells = MatchCellManager(pageManager, personSource)
    }

    override fun setClickListener(listInfo: ListInfo) {
        // Groups the current entities into titled sections by item type, with sections forced on.
        // Persons and connection records share one section, and any other type gets an empty
        // title.
        ListUtils.sectionizeWithMode(
            listInfo, entities,
            { realmObject ->
                if (realmObject is Exhibitor) AppUtils.resString(
                    R.string.section_bravano
                )
                else if (realmObject is EventDate) AppUtils.resString(
                    R.string.section_event_dates
                )
                else if (realmObject is Product) AppUtils.resString(
                    R.string.section_products
                )
                else if (realmObject is Trademark) AppUtils.resString(
                    R.string.section_trademarks
                )
                else if (realmObject is NewsItem) AppUtils.resString(
                    R.string.section_news
                )
                else if (realmObject is Person || realmObject is MatchConnectionRecord) AppUtils.resString(
                    R.string.section_persons
                ) else ""
            },
            ListUtils.SectionMode.FORCE_SECTIONS
        )
    }

    /**
     * isAssignableFrom also matches subclasses of the model classes, such as the proxy classes
     * Realm generates. An unknown class throws, and so does a known class whose manager is null,
     * because the let block is skipped and control falls through to the throw.
     */
    override fun getLayoutId(itemClass: Class<out RealmObject?>): Int {
        if (Exhibitor::class.java.isAssignableFrom(itemClass)) {
            exhibitorCells?.let { return it.layoutId }
        } else if (EventDate::class.java.isAssignableFrom(itemClass)) {
            eventDateCells?.let { return it.layoutId }
        } else if (Product::class.java.isAssignableFrom(itemClass)) {
            productCells?.let { return it.layoutId }
        } else if (Trademark::class.java.isAssignableFrom(itemClass)) {
            trademarkCells?.let { return it.layoutId }
        } else if (NewsItem::class.java.isAssignableFrom(itemClass)) {
            newsItemCells?.let { return it.layoutId }
        } else if (Person::class.java.isAssignableFrom(itemClass)) {
            personCells?.let { return it.layoutId }
        } else if (MatchConnectionRecord::class.java.isAssignableFrom(itemClass)) {
            personCells?.let { return it.layoutId }
        }
        throw IllegalArgumentException("unsupported item class: $itemClass")
    }

    override fun observeItems(callback: ListDataManager.FetchCallback<RealmObject>?, searchText: String?) {
        // Without a host activity nothing is queried, entities are left unchanged, and a non-null
        // callback receives an empty list.
        val activity = hostActivity
        if (activity != null) {
            val realm = activity.realm
            val topicRealm = activity.topicRealm
            // Note entries are Event objects in the topic realm. A note counts only if its note is
            // non-null and non-empty. Its title is used as the realmId of the noted record, and
            // its categoryEnum selects the record kind.
            val userContents = topicRealm.where(Event::class.java).isNotNull("note")
                .isNotEmpty("note").findAll()
            // A LinkedHashMap keeps categories in the order they first appear. For example, notes
            // [PRODUCT a, EXHIBITOR b, PRODUCT c] give {PRODUCT: [a, c], EXHIBITOR: [b]}, so
            // products are queried and merged first.
            val idLists = LinkedHashMap<UserContentType, MutableList<String>>()
            for (userContent in userContents) {
                val contentType = userContent.categoryEnum
                var idList = idLists[contentType]
                if (idList == null) {
                    idList = ArrayList()
                    idLists[contentType] = idList
                }
                idList.add(userContent.title)
            }
            // The merged results are stored in entities before the callback receives them, so
            // setClickListener builds its sections from the same list the callback was given.
            queryItems(realm, idLists).setListener { results: MergedResults ->
                entities = results
                callback?.onItemsLoaded(results)
            }
        } else if (callback != null) {
            callback.onItemsLoaded(emptyList())
        }
    }

    /**
     * Runs one query per category, matching realmId against that category's ids. It counts the
     * matches synchronously and then fetches them asynchronously, sorted by orderKey. A category
     * not handled by the when block adds neither to the count nor to the results.
     */
    private fun queryItems(realm: Realm, idLists: Map<UserContentType, List<String>>): MergedResults {
        // Reset here so that repeated loads do not add to the previous total.
        totalCount = 0
        val results: MutableList<RealmResults<*>> = ArrayList()

        for ((contentType, ids) in idLists) {
            when (contentType) {
                UserContentType.EXHIBITOR -> {
                    val query = realm.where(Exhibitor::class.java).inValues("realmId", ids.toTypedArray())
                    totalCount += query.count().toInt()
                    results.add(query.sort("orderKey").findAllAsync())
                }

                UserContentType.EVENT_DATE -> {
                    val query = realm.where(EventDate::class.java).inValues("realmId", ids.toTypedArray())
                    totalCount += query.count().toInt()
                    results.add(query.sort("orderKey").findAllAsync())
                }

                UserContentType.PRODUCT -> {
                    val query = realm.where(Product::class.java).inValues("realmId", ids.toTypedArray())
                    totalCount += query.count().toInt()
                    results.add(query.sort("orderKey").findAllAsync())
                }

                UserContentType.TRADEMARK -> {
                    val query = realm.where(Trademark::class.java).inValues("realmId", ids.toTypedArray())
                    totalCount += query.count().toInt()
                    results.add(query.sort("orderKey").findAllAsync())
                }

                UserContentType.NEWS_ITEM -> {
                    val query = realm.where(NewsItem::class.java).inValues("realmId", ids.toTypedArray())
                    totalCount += query.count().toInt()
                    results.add(query.sort("orderKey").findAllAsync())
                }

                UserContentType.PERSON -> {
                    // Persons must also have an empty sotUserLink, so both the count and the
                    // results leave out persons that have one.
                    val query = realm.where(Person::class.java).inValues("realmId", ids.toTypedArray())
                        .isEmpty("sotUserLink")
                    totalCount += query.count().toInt()
                    results.add(query.sort("orderKey").findAllAsync())
                }

                // Ids in this category are looked up among MatchConnectionRecord objects.
                UserContentType.SERIES_OF_TOPICS_USER -> {
                    val query = realm.where(MatchConnectionRecord::class.java)
                        .inValues("realmId", ids.toTypedArray())
                    totalCount += query.count().toInt()
                    results.add(query.sort("orderKey").findAllAsync())
                }

                else -> {
                }
            }
        }

        // The results keep the category order of idLists.
        return MergedResults(results)
    }

    override fun setSearchQuery(searchText: String?) {
        super.setSearchQuery(searchText)
    }

    /**
     * Search is turned off for this list; setSearchQuery above only passes the text on to the
     * parent.
     */
    override fun isSearchable(): Boolean = false

    /**
     * Closes the repositories first and then drops all references. Afterwards getItemCount sees a
     * null exhibitorCells and initialises again.
     */
    override fun close() {
        exhibitorSource?.close()
        eventDateSource?.close()
        productSource?.close()
        trademarkSource?.close()
        newsItemSource?.close()
        personSource?.close()
        exhibitorCells = null
        eventDateCells = null
        productCells = null
        trademarkCells = null
        newsItemCells = null
        personCells = null
        exhibitorSource = null
        eventDateSource = null
        productSource = null
        trademarkSource = null
        newsItemSource = null
        personSource = null
    }

    /**
     * An item of an unknown type throws here. A supported item whose manager is null is skipped
     * without an error.
     */
    override fun bindItem(view: View, data: RealmObject) {
        if (data is Exhibitor) {
            exhibitorCells?.bindCell(view, data)
        } else if (data is EventDate) {
            eventDateCells?.bind(view, data)
        } else if (data is Product) {
            productCells?.bindItem(view, data)
        } else if (data is Trademark) {
            trademarkCells?.bindView(view, data)
        } else if (data is NewsItem) {
            newsItemCells?.bind(view, data)
        } else if (data is Person) {
            personCells?.bind(view, data.toMatchRecords())
        } else if (data is MatchConnectionRecord) {
            personCells?.bind(view, data.toProfileRecord())
        } else {
            throw IllegalArgumentException("unsupported item class: " + data.javaClass)
        }
    }

    /**
     * A press on an event date goes to the manager's removeItem. Every other kind goes to its
     * manager's click handler, and an unknown type is ignored.
     */
    override fun onItemPress(view: View, item: RealmObject) {
        if (item is Exhibitor) {
            exhibitorCells?.onCellClick(view, item)
        } else if (item is EventDate) {
            eventDateCells?.removeItem(view, item)
        } else if (item is Product) {
            productCells?.onItemClick(view, item)
        } else if (item is Trademark) {
            trademarkCells?.onClick(view, item)
        } else if (item is NewsItem) {
            newsItemCells?.onClick(view, item)
        } else if (item is Person) {
            personCells?.onClick(view, item.toMatchRecords())
        } else if (item is MatchConnectionRecord) {
            personCells?.onClick(view, item.toProfileRecord())
        }
    }

    companion object {
        private val TAG = FavoritesListController::class.java.simpleName
    }
}
