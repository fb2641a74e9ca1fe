/*
 * Builds a schedule list of exhibitors grouped by day. For each candidate day it reads the
 * scheduled exhibitor IDs from the secondary realm and queries the matching exhibitors from the
 * primary realm, optionally limited to hall IDs. Only days with at least one match become
 * sections. The per-day results are merged, and each time they change, populateSections flattens
 * them into one item list with a date row after each section, then adds trailing info and footer
 * rows. The fixed dates, sort order, selected date and hall IDs are read only when observeItems
 * runs, and schedule changes trigger a refresh by posting a Label event carrying the list id.
 */
package app.routing3

import android.view.View
import android.widget.TextView
import app.action.AppComponent
import app.content.RealmUtils
import app.content.UserContentType
import app.data.model.MatchEntity as Exhibitor
import app.data.model.ExhibitorRepository
import app.exhibitor.query.ExhibitorListQuery
import app.globalsearch.ListPageFragment
import app.list.ListUtils
import app.list.MergedResults
import app.match.event.Timestamp
import app.model.Label
import app.scroll.ListLayoutHolder
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.SessionCellManager
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import event.Event
import event.EventDate
import io.realm.RealmResults
import app.listengine.ListDataManager
import app.listengine.ListInfo
import organization.ListFilterKey
import sponsor.banner.BannerPlace
import cyrivex.CyriVexProvider
import ui.RealmQueryHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import javax.inject.Inject

class ExhibitorScheduleList @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider
) : ListPageFragment<Any>(pageManager, bannerHandler) {

    /**
     * CHRONOLOGICAL keeps the days in source order, and a null sort order behaves the same way;
     * TIME_AWARE rotates past days to the end in buildSectionDates.
     */
    enum class SortOrder { CHRONOLOGICAL, TIME_AWARE }

    /**
     * These analytics strings are computed once in init and returned unchanged by getPageName,
     * getItemClassification and getContentType.
     */
    private val routingDestinationKey: String
    private val listKey: String
    private val routingKey: String

    /**
     * Returned by getListController; on every merged pass populateSections hands it only the
     * Exhibitor items.
     */
    private lateinit var exhibitorListDataDelegate: ExhibitorListQuery<Exhibitor, ExhibitorRepository>
    private lateinit var exhibitorPersistenceHelper: ExhibitorRepository
    private lateinit var exhibitorCellManager: ListCellManager
    private lateinit var eventCellManager: SessionCellManager
    private lateinit var eventDateCellManager: EventDateCellManager

    private lateinit var listInfo: ListInfo
    /**
     * When non-null, these replace the current topic's days as the candidate section days.
     */
    private var fixedDates: Array<Date>? = null
    private var sortOrder: SortOrder? = null
    /**
     * Moved to the front of the day list, but only when it equals one of the candidate days;
     * otherwise it is ignored.
     */
    private var selectedDate: Date? = null
    private var hallIds: Array<String>? = null
    /**
     * Set by schedule-change events and cleared at the start of observeItems; while it stays true,
     * onResume posts a refresh.
     */
    private var scheduleChanged: Boolean = false

    /**
     * Prefix shared by the three banner keys built in getPageTabBar, getTopTabBar and
     * getSponsorTabBar.
     */
    private val scheduleListKey: String
        get() = "schedule_list"

    init {
        this.routingDestinationKey = AnalyticsTracker.PageName.ROUTING_DESTINATION_LIST.toString()
        this.listKey = AnalyticsTracker.ItemClassification.LIST.toString()
        this.routingKey = AnalyticsTracker.ContentType.ROUTING.toString()
        pageSize = true
    }

    /**
     * Expects sectionDates to be index-aligned with listInfo.sections, which observeItems
     * guarantees by adding both in the same loop. For example, with section counts [3, 2] the five
     * items get date rows inserted at index 3 and then at index 6, giving seven rows and counts
     * [4, 3].
     */
    private fun populateSections(exhibitorScheduleList: ExhibitorScheduleList, listInfo: ListInfo, fetchCallback: ListDataManager.FetchCallback<Any>?,
                                 sectionDates: List<Date>, mergedResults: MergedResults) {
        exhibitorScheduleList.exhibitorListDataDelegate.setResults(mergedResults.filterIsInstance(Exhibitor::class.java))
        val dataList = mergedResults.map { it as Any }.toMutableList()

        // With no sections, an empty-state row and a dateless date row form a two-item section
        // titled with the no-date string.
        if (listInfo.sections.size <= 0) {
            dataList.add(ExhibitorRoutingList.EmptyItem())
            dataList.add(DateHolder())
            listInfo.addSection(AppUtils.resString(StringIds.routing_no_date), 2)
        } else {
            // Each section gets a date row appended after its own items
            var idx = 0
            listInfo.sections.forEachIndexed { sectionIndex, section ->
                val date = sectionDates[sectionIndex]
                // idx is the start of the current section in the growing list, so idx + count
                // lands just after its last item; the count is then raised to include the inserted
                // row.
                dataList.add(idx + section.count, DateHolder(date))
                section.count++
                idx += section.count
            }
        }
        // The info row (B) and the footer row (A) always come last; the two-item section added
        // below covers exactly these rows.
        dataList.add(ComposeStabilityMarkerB())
        dataList.add(ComposeStabilityMarkerA())

        listInfo.addSection(AppUtils.resString(StringIds.routing_more), 2)
        // Stored so that setClickListener and onSectionClick see the sections of the latest pass.
        exhibitorScheduleList.listInfo = listInfo
        fetchCallback?.onItemsLoaded(dataList)
    }

    /**
     * Under TIME_AWARE, the days [Mon, Tue, Wed] with today = Tue become [Tue, Wed, Mon]. When the
     * last day is already past, nothing rotates, so the while loop always finds a day on or after
     * today and stops. Indexing the last element requires a non-empty day list in that mode.
     */
    private fun buildSectionDates(): List<Date> {
        val allDates = this.fixedDates?.toMutableList()
            ?: entryPoint.topicManager().currentOrDefault.days.toMutableList()
        if (sortOrder == SortOrder.TIME_AWARE) {
            // Rotate past dates to the end unless all dates are already past
            val today = DateUtils.today()
            if (allDates[allDates.size-1] >= today) {
                while(allDates[0] < today) {
                    allDates.add(allDates.removeAt(0))
                }
            }
        }
        val selected = selectedDate
        return allDates.also {
            // contains uses Date equality, so the selected date must match a candidate day to the
            // millisecond. For example, [Tue, Wed, Mon] with Mon selected becomes [Mon, Tue, Wed].
            if (selected != null && allDates.contains(selected)) {
                allDates.remove(selected)
                allDates.add(0, selected)
            }
        }
    }

    /**
     * Posts the same list-id Label event as removeSchedule, onResume and the schedule-change
     * handler.
     */
    private fun postRefreshEvent(exhibitorScheduleList: ExhibitorScheduleList) {
        EventBus.getDefault().post(Label(exhibitorScheduleList.getListId()))
    }

    /**
     * Always reports ViewIds.cell_options; the cell manager call is made only for bravano.
     */
    override fun getItemViewType(options: ViewTypeRegistry, entity: Any): Int {
        if (entity is Exhibitor) {
            exhibitorCellManager.getCellOptionsLayout(options, entity)
        }
        return ViewIds.cell_options
    }

    override fun getTrackingPageName(): String? {
        return title
    }

    override fun getListController(): ExhibitorListQuery<Exhibitor, ExhibitorRepository> {
        return exhibitorListDataDelegate
    }

    /**
     * The first matching branch wins. Real entities use their cell manager's style, the synthetic
     * rows get no empty-state holder, and any other class gets a new default holder.
     */
    override fun getEmptyState(itemClass: Class<out Any>): ListLayoutHolder? {
        return when {
            Exhibitor::class.java.isAssignableFrom(itemClass) -> exhibitorCellManager.style
            Event::class.java.isAssignableFrom(itemClass) -> eventCellManager.style
            EventDate::class.java.isAssignableFrom(itemClass) -> eventDateCellManager.style
            ExhibitorRoutingList.EmptyItem::class.java.isAssignableFrom(itemClass) -> null
            DateHolder::class.java.isAssignableFrom(itemClass) -> null
            ComposeStabilityMarkerB::class.java.isAssignableFrom(itemClass) -> null
            ComposeStabilityMarkerA::class.java.isAssignableFrom(itemClass) -> null
            else -> ListLayoutHolder.create()
        }
    }

    override fun getTrackingId(): String? {
        return subtitle
    }

    override fun getContentType(): String {
        return this.routingKey
    }

    fun setFixedDates(dates: Array<Date>?) {
        this.fixedDates = dates
    }

    /**
     * The empty-state row and the info row get background 0; date rows, the footer row and the
     * entities use the superclass value.
     */
    override fun getItemBackground(itemClass: Class<out Any>): Int {
        if (ExhibitorRoutingList.EmptyItem::class.java.isAssignableFrom(itemClass)) {
            return 0
        }
        if (ComposeStabilityMarkerB::class.java.isAssignableFrom(itemClass)) {
            return 0
        }
        return super.getItemBackground(itemClass)
    }

    override fun getPageName(): String {
        return this.routingDestinationKey
    }

    fun setHallIds(hallIds: Array<String>?) {
        this.hallIds = hallIds
    }

    override fun getItemClassification(): String {
        return this.listKey
    }

    fun setSortOrder(sortOrder: SortOrder) {
        this.sortOrder = sortOrder
    }

    fun setSelectedDate(selectedDate: Date?) {
        this.selectedDate = selectedDate
    }

    override fun isSearchable(): Boolean {
        return false
    }

    override fun onItemSelected(modeB: Int, entity: Any, callback: SectionedListAdapter.ItemChangeCallback) {
        if (modeB == ListCellManager.ClickMode.PLANNING.ordinal) {
            // Created but not handed on; the given callback is used below
            val refreshCallback = SectionedListAdapter.ItemChangeCallback { postRefreshEvent(this) }
        }
        // Only Exhibitor items are forwarded, together with the click mode and the caller's
        // callback; Event and EventDate selections do nothing.
        when (entity) {
            is Exhibitor -> exhibitorCellManager.onCellOptionClick(modeB, entity, callback)
            is Event -> {}
            is EventDate -> {}
        }
    }

    /**
     * After the superclass removes the schedule, the posted Label event prompts a reload of this
     * list.
     */
    override fun removeSchedule(adapter: SectionedListAdapter<Any>?) {
        super.removeSchedule(adapter)
        EventBus.getDefault().post(Label(getListId()))
    }

    override fun bindItem(view: View, data: Any) {
        // A date row's header shows the no-date string when its date is null; the other synthetic
        // rows are not bound here.
        when (data) {
            is Exhibitor -> exhibitorCellManager.bindCell(view, data)
            is Event -> eventCellManager.bind(view, data)
            is EventDate -> eventDateCellManager.bind(view, data)
            is DateHolder -> view.findViewById<TextView>(ViewIds.header_text)
                    .setText(if (data.date == null) StringIds.routing_plan_no_date else StringIds.routing_plan_date)
        }
    }

    override fun onSectionClick(view: View, sectionTitle: String?, sectionPosition: Int) {
        if (sectionPosition == this.listInfo.sections.size - 1) {
            super.onSectionClick(view, sectionTitle, sectionPosition)
        } else {
            super.onSectionClick(view, sectionTitle, sectionPosition)
        }
    }

    /**
     * Closes the repository that init built over the two realms.
     */
    override fun close() {
        exhibitorPersistenceHelper.close()
    }

    /**
     * Pressing a date row opens the exhibitor list in planning mode for that date, titled with the
     * relative date or the no-date string. Pressing the info row opens the fair info page, and
     * pressing an EventDate removes it through its cell manager.
     */
    override fun onItemPress(view: View, item: Any) {
        when (item) {
            is Exhibitor -> exhibitorCellManager.onCellClick(view, item)
            is Event -> eventCellManager.onClick(view, item)
            is EventDate -> eventDateCellManager.removeItem(view, item)
            is ComposeStabilityMarkerB -> entryPoint.pageManager().routingFairInfoFragmentBuilder.build().open()
            is DateHolder -> entryPoint.pageManager().exhibitorListBuilder
                .withCellTypeAndArg(ListCellManager.ClickMode.PLANNING, item.date)
                .setTitle(
                    if (item.date == null) AppUtils.resString(StringIds.routing_no_date)
                    else DateUtils.formatRelativeDate(item.date))
                .build().open(HomeAsUpActivity_::class.java)
        }
    }

    override fun getEmptyTitle(): String {
        return AppUtils.resString(StringIds.routing_no_data)
    }

    /**
     * Enables favorites, scheduling and visited marking, but not search, since isSearchable
     * returns false.
     */
    override fun getEnabledFeatures(): Set<ListPageFragment.ListFeature> {
        return setOf(ListPageFragment.ListFeature.FAVORITE, ListPageFragment.ListFeature.SCHEDULE, ListPageFragment.ListFeature.VISITED)
    }

    override fun init() {
        // Returns without assigning anything if the activity or either realm is missing; a later
        // access to those lateinit fields would then throw UninitializedPropertyAccessException.
        val defaultRealm = baseActivity?.realm ?: return
        val ucRealm = baseActivity?.topicRealm ?: return

        // The default realm supplies the exhibitor data, and the topic realm becomes the secondary
        // realm that observeItems reads scheduled IDs from.
        exhibitorPersistenceHelper = ExhibitorRepository.builder()
            .setRealm(defaultRealm)
            .setSecondaryRealm(ucRealm)
            .build()

        // The query delegate uses an empty filter map and a new repository builder, separate from
        // exhibitorPersistenceHelper.
        exhibitorListDataDelegate = ExhibitorListQuery(Exhibitor::class.java, emptyMap())
        exhibitorListDataDelegate.initFromBuilder(ExhibitorRepository.builder())

        exhibitorCellManager = ListCellManager(navigator, exhibitorPersistenceHelper)
    }

    override fun getPageTabBar(): BannerPlace? {
        // Each banner key is assigned only while it is null, so a key set earlier is kept.
        if (pageKey == null) {
            pageKey = "${this.scheduleListKey}_SponsorSandwichBanner"
        }
        return super.getPageTabBar()
    }

    override fun onResume() {
        super.onResume()
        // Posts a refresh only if a schedule change arrived since the last observeItems run reset
        // the flag.
        if (scheduleChanged) {
            EventBus.getDefault().post(Label(getListId()))
        }
    }

    /**
     * Runs on the main thread. It posts a refresh at once and also sets the flag, so the next
     * onResume posts again unless a reload clears it first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduledStatusChangedEvent(event: Timestamp) {
        scheduleChanged = true
        EventBus.getDefault().post(Label(getListId()))
    }

    override fun setClickListener(listInfo: ListInfo) {
        // Copies the stored sections into a new list; the list is separate but the section objects
        // are shared.
        listInfo.sections = ArrayList(this.listInfo.sections)
    }

    override fun getTopTabBar(): BannerPlace? {
        if (topTabKey == null) {
            topTabKey = "${this.scheduleListKey}_SponsorSplashscreen"
        }
        return super.getTopTabBar()
    }

    override fun getSponsorTabBar(): BannerPlace? {
        if (sponsorTabKey == null) {
            sponsorTabKey = "${this.scheduleListKey}_SponsorTabBar"
        }
        return super.getSponsorTabBar()
    }

    /**
     * Unlike getEmptyState, an unknown item class throws here instead of getting a default.
     */
    override fun getLayoutId(itemClass: Class<out Any>): Int {
        return when {
            Exhibitor::class.java.isAssignableFrom(itemClass) -> exhibitorCellManager.getLayoutId()
            Event::class.java.isAssignableFrom(itemClass) -> eventCellManager.getLayoutId()
            EventDate::class.java.isAssignableFrom(itemClass) -> eventDateCellManager.getLayoutId()
            ExhibitorRoutingList.EmptyItem::class.java.isAssignableFrom(itemClass) -> LayoutIds.list_item_routing_empty
            DateHolder::class.java.isAssignableFrom(itemClass) -> LayoutIds.list_item_routing_date
            ComposeStabilityMarkerB::class.java.isAssignableFrom(itemClass) -> LayoutIds.list_item_routing_info
            ComposeStabilityMarkerA::class.java.isAssignableFrom(itemClass) -> LayoutIds.list_item_routing_footer
            else -> throw IllegalArgumentException("unsupported item class: $itemClass")
        }
    }

    override fun observeItems(fetchCallback: ListDataManager.FetchCallback<Any>?, searchFilter: String?) {
        // Cleared on each reload so onResume posts a refresh only for changes made after
        // this load.
        scheduleChanged = false

        val listInfo = ListInfo()
        listInfo.sections = ArrayList()
        val sectionResults = ArrayList<RealmResults<Exhibitor>>()
        val allDates = buildSectionDates()
        val sectionDates = ArrayList<Date>()
        val sectionTitles = ArrayList<String>()
        val sectionCounts = ArrayList<Int>()
        for (date in allDates) {
            // Days without any scheduled exhibitor IDs are skipped before the primary realm is
            // queried.
            val scheduledIdsRealmQuery = RealmUtils.getScheduledIds(
                exhibitorPersistenceHelper.getSecondaryRealm(),
                UserContentType.EXHIBITOR,
                date
            )
            if (scheduledIdsRealmQuery.isEmpty()) {
                continue
            }
            val realmQuery = exhibitorPersistenceHelper.getRealm().where(Exhibitor::class.java)
            // Restricts the exhibitor query to rows whose realmId is among that day's scheduled
            // IDs.
            val words = RealmQueryHelper.whereIn(realmQuery, "realmId", scheduledIdsRealmQuery.toTypedArray())
            val fieldName = ListUtils.getListFieldPath(ListFilterKey.HALL_IDS)
            // The hall restriction applies only when hallIds is non-null and non-empty; otherwise
            // every hall is allowed.
            if (hallIds?.isNotEmpty() == true) RealmQueryHelper.whereIn(words, fieldName, hallIds!!)
            // A day whose filtered count is zero produces no section. The kept days fill
            // sectionDates, sectionTitles, sectionCounts and sectionResults in step, so their
            // indexes stay aligned.
            val sectionItemCount = words.count().toInt()
            if (sectionItemCount <= 0) {
                continue
            }
            sectionDates.add(date)
            listInfo.addSection(DateUtils.formatRelativeDate(date), sectionItemCount)
            sectionTitles.add(DateUtils.formatRelativeDate(date))
            sectionCounts.add(sectionItemCount)
            // Each section's results are sorted by orderKey before being merged in day order.
            sectionResults.add(words.sort("orderKey").findAll())
        }

        // The listener runs on every merged change and rebuilds the section info from the saved
        // titles and counts, so earlier passes do not change later ones.
        MergedResults(sectionResults).setListener {
            // Each pass starts from fresh section info, since populateSections changes it.
            val passInfo = ListInfo()
            passInfo.sections = ArrayList()
            sectionTitles.forEachIndexed { i, title -> passInfo.addSection(title, sectionCounts[i]) }
            populateSections(this, passInfo, fetchCallback, sectionDates, it)
        }
    }
}
