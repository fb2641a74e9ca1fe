/*
 * Shows the match list of one category as a paged list. The list engine calls observeItems to
 * start again from page 1 and fetchNextPage for each further page. Each call runs one backend
 * request on the main dispatcher, appends that page to items and reports the whole list so far to
 * the callback. setClickListener hands hasMore and the item count to ListInfo. Persons are bound
 * and clicked through the MatchCellManager, organizations through the ListCellManager over the
 * local exhibitor query; init creates both queries and close releases them.
 */
package app.matches

import android.util.Log
import android.view.View
import app.action.AppComponent
import app.action.PageItemBubbler
import app.context.ContextProvider
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import app.exhibitor.query.RealmListQuery
import app.globalsearch.ListPageFragment
import app.listengine.ListDataManager
import app.listengine.ListInfo
import app.match.backend.BackendHelper
import app.match.backend.MatchRepository.MatchItemCategory
import app.match.backend.UserProfileStore
import app.match.records.PersonStore
import app.match.records.ProfileRecord
import cyrivex.CyriVexProvider
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.MatchCellManager
import de.elmenex.messeapp.core.match.data.MatchItemsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Match list of one connection category (relevant, requested or connected), loaded page by page
 * from the match backend. Persons are shown with the match cell, organizations with the exhibitor
 * cell.
 */
class MatchItemsListPageItem @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider,
    private val userProfileStore: UserProfileStore,
    private val pageItemBubbler: PageItemBubbler,
) : ListPageFragment<StampedValue<*>>(pageManager, bannerHandler) {

    companion object {
        private const val TAG = "MatchItemsListPageItem"
    }

    lateinit var contextProvider: ContextProvider

    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    /**
     * Stays null until setMatchConnectionType is called; while it is null, every load reports the
     * current list with no further page, and getTrackingId returns null.
     */
    private var matchConnectionType: MatchItemCategory? = null
    /**
     * Only stored and read back through its two accessors in this class.
     */
    private var addressBookEnabled = false

    private lateinit var personQuery: RealmListQuery<ProfileRecord, PersonStore>
    private lateinit var exhibitorQuery: RealmListQuery<MatchEntity, ExhibitorRepository>
    private lateinit var personCellManager: MatchCellManager
    private lateinit var exhibitorCellManager: ListCellManager
    /**
     * Guards close, so the queries are closed only after init created them and never twice;
     * reading the lateinit queries before init would throw.
     */
    private var initialized = false

    /** page that the next fetchNextPage loads; the first page is 1 */
    private var nextPage = 1
    /**
     * Whether the server reported a further page; any failure sets it false, so the list engine
     * stops asking for more.
     */
    private var hasMore = false
    /**
     * Holds every page loaded since the last observeItems; listeners get copies made with toList,
     * so later appends do not change lists already handed out.
     */
    private val items = mutableListOf<StampedValue<*>>()

    fun setMatchConnectionType(matchConnectionType: MatchItemCategory) {
        this.matchConnectionType = matchConnectionType
    }

    fun getMatchConnectionType(): MatchItemCategory? = matchConnectionType

    fun setAddressBookEnabled(addressBookEnabled: Boolean) {
        this.addressBookEnabled = addressBookEnabled
    }

    fun isAddressBookEnabled(): Boolean = addressBookEnabled

    override fun getTrackingPageName(): String? = null

    override fun getTrackingId(): String? = matchConnectionType?.name

    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.LIST.toString()

    override fun getContentType(): String = AnalyticsTracker.ContentType.PERSON.toString()

    override fun getPageName(): String = AnalyticsTracker.PageName.PERSON_LIST.toString()

    override fun getListController(): Nothing? = null

    override fun init() {
        personQuery = RealmListQuery<ProfileRecord, PersonStore>(ProfileRecord::class.java)
            .apply { initFromBuilder(PersonStore.builder()) }
        exhibitorQuery = RealmListQuery<MatchEntity, ExhibitorRepository>(MatchEntity::class.java)
            .apply { initFromBuilder(ExhibitorRepository.builder()) }
        // The cell managers take the queries' data sources, so they must be created after the
        // queries.
        personCellManager = MatchCellManager(pageManager, personQuery.getDataSource())
        exhibitorCellManager = ListCellManager(pageManager, exhibitorQuery.getDataSource())
        initialized = true
    }

    override fun close() {
        if (!initialized) return
        personQuery.close()
        exhibitorQuery.close()
        initialized = false
    }

    /**
     * ExhibitorItem and its subclasses take the exhibitor layout; any other class, and a null
     * class, takes the person layout.
     */
    override fun getLayoutId(itemClass: Class<out StampedValue<*>>?): Int =
        if (itemClass != null && ExhibitorItem::class.java.isAssignableFrom(itemClass)) {
            exhibitorCellManager.getLayoutId()
        } else {
            personCellManager.getLayoutId()
        }

    override fun bindItem(view: View, item: StampedValue<*>) {
        // A person is converted to a ProfileRecord for the MatchCellManager; any other
        // StampedValue type is left unbound.
        when (item) {
            is SotUserItem -> personCellManager.bind(view, item.getValue().toProfileRecord())
            is ExhibitorItem -> exhibitorCellManager.bindCell(view, item.getValue())
        }
    }

    override fun onItemPress(view: View, item: StampedValue<*>) {
        when (item) {
            is SotUserItem -> personCellManager.onClick(view, item.getValue().toProfileRecord())
            is ExhibitorItem -> exhibitorCellManager.onCellClick(view, item.getValue())
        }
    }

    /**
     * Only copies the paging state into listInfo: whether another page exists and how many items
     * are loaded.
     */
    override fun setClickListener(listInfo: ListInfo) {
        listInfo.hasMore = hasMore
        listInfo.itemCount = items.size
    }

    /** Loads the first page again; earlier pages are dropped. */
    override fun observeItems(listener: ListDataManager.FetchCallback<StampedValue<*>>, query: String?) {
        items.clear()
        nextPage = 1
        loadPage(listener, query)
    }

    override fun fetchNextPage(listener: ListDataManager.FetchCallback<StampedValue<*>>, query: String?) {
        loadPage(listener, query)
    }

    /**
     * Requests the next page of the category and hands the whole list loaded so far to the
     * listener. Without a category or a profile, or when the request fails, the list stays as it
     * is and no further page is offered.
     */
    private fun loadPage(listener: ListDataManager.FetchCallback<StampedValue<*>>, query: String?) {
        // When either is missing, no request is made and the callback runs at once, synchronously.
        val category = matchConnectionType
        val profile = userProfileStore.readProfile()
        if (category == null || profile == null) {
            hasMore = false
            listener.onItemsLoaded(items.toList())
            return
        }
        // The page is captured before launch, so nextPage advances from the page actually
        // requested: after page 2 loads, nextPage becomes 3.
        val page = nextPage
        // loadPage returns before the request ends; items, hasMore and nextPage change inside this
        // coroutine on the main thread, and the listener is called from it.
        AppHolder.scope.launch(Dispatchers.Main) {
            try {
                val response = BackendHelper.matchApi.getMatchItems(
                    category,
                    profile,
                    page,
                    AppHolder.database.getSettings().getItemsPerPage(),
                    query ?: ""
                )
                val body = response.body()
                // Needs both a successful status and a body; otherwise nextPage stays the same, so
                // a later load asks for the same page again.
                if (response.isSuccessful && body != null) {
                    items.addAll(toListItems(body))
                    hasMore = body.hasNextPage
                    nextPage = page + 1
                    // Loading a page changes the viewed state on the server, so bubbles are
                    // computed again.
                    pageItemBubbler.bubbleAll()
                } else {
                    Log.w(TAG, "match items request failed with code ${response.code()}")
                    hasMore = false
                }
            } catch (e: Exception) {
                // Also catches errors thrown while turning the response into items, such as an
                // empty result from getUnmanagedSotUsers.
                Log.e(TAG, "error while loading match items", e)
                hasMore = false
            }
            // Runs after success and after failure alike, always with a copy of every item loaded
            // so far.
            listener.onItemsLoaded(items.toList())
        }
    }

    /**
     * Each group becomes a person item or an organization item, stamped with its group number.
     * Organizations missing from the local database are left out.
     */
    private fun toListItems(response: MatchItemsResponse): List<StampedValue<*>> =
        response.items.orEmpty().mapNotNull { group ->
            val sotUser = group.sotUser
            val organization = group.orgaConnectionRequest
            // A group that has both a user and an organization becomes a person item, because that
            // branch is checked first; a group with neither is dropped.
            when {
                // The user is passed alone with an empty first list, and first() takes the single
                // result; an empty result throws NoSuchElementException, which loadPage's catch
                // turns into a failed page.
                sotUser != null -> SotUserItem(BackendHelper.getUnmanagedSotUsers(emptyList(), listOf(sotUser)).first(), group.group)
                // A miss in the local data source gives null, which mapNotNull drops, so a page of
                // 20 groups can yield fewer than 20 items.
                organization != null -> exhibitorQuery.getDataSource().findByRealmId(organization.orgaId)
                    ?.let { ExhibitorItem(it, group.group) }
                else -> null
            }
        }

    /**
     * Marks the loaded person with the given id as viewed, so its cell no longer shows the match
     * indicator.
     */
    fun markProfileViewed(personId: String) {
        // Changes loaded person entries in place and calls setDefault(true) on every one with that
        // id; nothing is reported to the listener here.
        items.filterIsInstance<SotUserItem>()
            .map { it.getValue() }
            .filter { it.realmId == personId }
            .forEach { it.setDefault(true) }
    }
}
