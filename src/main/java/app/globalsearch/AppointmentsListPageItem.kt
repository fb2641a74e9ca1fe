/*
 * Shows appointments as an unsectioned list page. observeItems loads entries in a coroutine,
 * narrows them by selected days and a title filter, and hands the result to the fetch callback.
 * filteredEntries is the shared state that setClickListener later passes to ListUtils, and
 * cellManager binds and handles presses for every row. The builder sets selectedDates, allEntries
 * and the countdown flag before observeItems runs; close stops cell timers and cancels the
 * coroutine scope.
 */
package app.globalsearch

import android.view.View
import app.action.AppComponent
import app.list.ListUtils
import app.sections2.AppointmentItem
import app.text.startOfDay
import coroutines.LoggingScopes.newScope
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.list.cellmanager.ItemCellManager
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import app.listengine.ListDataManager
import app.listengine.ListInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import cyrivex.CyriVexProvider
import java.util.Date
import javax.inject.Inject

class AppointmentsListPageItem @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider
) : ListPageFragment<AppointmentItem>(pageManager, bannerHandler), CoroutineScope {

    /**
     * A getter rather than an initializer, so scope, declared below, is read only after
     * construction has finished.
     */
    override val coroutineContext get() = scope.coroutineContext

    private var headerTitle: String? = null
    private var headerSubtitle: String? = null

    private val scope = newScope("AppointmentsList")

    /**
     * Null or empty turns the day filter off.
     */
    var selectedDates: Array<out Date>? = null
    var allEntries: List<AppointmentItem> = listOf()

    private var filteredEntries: List<AppointmentItem> = listOf()

    private val entryListType = AnalyticsTracker.PageName.CALENDAR_ENTRY_LIST.toString()
    private val listType = AnalyticsTracker.ItemClassification.LIST.toString()
    private val entryType = AnalyticsTracker.ContentType.CALENDAR_ENTRY.toString()

    private val cellManager = ItemCellManager()

    override fun getEmptyTitle(): String = AppUtils.resString(StringIds.empty_list_appointments)
    override fun getTrackingPageName() = headerTitle
    override fun getTrackingId() = headerSubtitle
    override fun getContentType() = entryType
    override fun getPageName() = entryListType
    override fun getItemClassification() = listType
    override fun getListController(): Nothing? = null

    override fun init() {
    }

    override fun setClickListener(listInfo: ListInfo) {
        // Sectionizes whatever the last observeItems run stored, so before the first load it gets
        // an empty list.
        ListUtils.sectionizeWithMode(listInfo, filteredEntries, null, ListUtils.SectionMode.NO_SECTIONS)
    }

    override fun onItemSelected(position: Int, entity: AppointmentItem, callback: SectionedListAdapter.ItemChangeCallback) = Unit

    override fun getLayoutId(itemClass: Class<out AppointmentItem>) = cellManager.layoutId
    override fun getItemViewType(options: ViewTypeRegistry, entity: AppointmentItem) = 0

    override fun observeItems(handler: ListDataManager.FetchCallback<AppointmentItem>?, filter: String?) {
        launch {
            // fetch all data from db.
            allEntries = if (allEntries.isEmpty()) {
                AppHolder.database.appointments().loadItems()
            } else allEntries

            // apply filter if necessary.
            if (selectedDates != null && selectedDates!!.isNotEmpty()) {
                val appointments = selectedDates!!
                // An entry stays only when startOfDay of its start time equals a selected date
                // exactly, so the dates must be in the form startOfDay returns.
                allEntries = allEntries.filter { e -> appointments.any { startOfDay(e.startTime) == it } }
            }

            // A null filter keeps every entry; a non-null filter is matched against each title,
            // ignoring case.
            filteredEntries = if (filter != null) {
                allEntries.filter {
                    it.title.contains(filter, true)
                }
            } else allEntries

            // The callback sees the same list that setClickListener later sectionizes.
            handler?.onItemsLoaded(filteredEntries)
        }
    }

    override fun bindItem(view: View, entity: AppointmentItem) {
        cellManager.bind(view, entity)
    }

    override fun onItemPress(view: View, item: AppointmentItem) {
        cellManager.runItemCallback(view, item)
    }

    fun setSectionsEnabled(enabled: Boolean) {
        // The builder's section flag ends up as the cell manager's countdown switch.
        cellManager.countdownEnabled = enabled
    }

    override fun getHiddenFeatures() = setOf(ViewIds.hidden_feature)

    override fun close() {
        cellManager.resetTimers()
        // Cancels this page's scope, so loads that have not started are dropped and later launches
        // do not run.
        cancel()
    }
}
