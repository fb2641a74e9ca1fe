/*
 * Shows a user's calendar-entry participations as a list page: it creates the inner list fragment
 * with the chosen participation status, then finds that fragment again through two fragment
 * managers to read its data. fetchNextPage and observeItems each register a listener on that
 * fragment. The listener records hasMore and totalCount and passes the items to the list engine
 * callback. setClickListener then copies hasMore into the ListInfo and lets the fragment split the
 * rows into sections. parentFragmentTag and the status must be set before the fragment is created
 * or looked up, and CalendarEntryListPageBuilder sets both.
 */
package app.list.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.action.AppComponent
import app.globalsearch.ListPageFragment
import app.listengine.ListDataManager
import app.listengine.ListInfo
import app.match.backend.UserProfileStore
import app.text.hideView
import app.text.setTextOrHide
import app.ui.binding.BadgeCardBinding
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import javax.inject.Inject
import cyrivex.CyriVexProvider

class CalendarEntryListPage @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider,
    userProfileHelper: UserProfileStore,
) : ListPageFragment<UserCalendarEntryParticipation>(pageManager, bannerHandler) {

    /**
     * Null until setParticipationStatus runs; the list fragment gets whatever this holds when
     * createFragment runs.
     */
    private var participationStatus: CalendarEntryParticipationStatus? = null
    private val userProfileHelper: UserProfileStore
    /**
     * Reading this before it is set throws, so it must be set before any lookup through
     * findEntryFragment.
     */
    lateinit var parentFragmentTag: String

    private var hasMore = false
    private var totalCount = 0
    private lateinit var userId: String

    override fun bindItem(view: View, data: UserCalendarEntryParticipation) {
        userId = this.userProfileHelper.requireProfile().requireId

        val calendarEntry = data.calendarEntry
        BadgeCardBinding.bind(view).let { binding ->
            binding.placeText.text = calendarEntry.title
            binding.listitemSubtitle.setTextOrHide(DateUtils.formatDate(calendarEntry.start, false))
            // Start and end are joined with an en dash on its own line, so start S and end E show
            // as the three lines S, –, E.
            binding.textTime.setTextOrHide(
                listOf(calendarEntry.start, calendarEntry.end).joinToString("\n\u2013\n") {
                    DateUtils.formatSimpleTimeString(it)
                }
            )
            binding.textSash.hideView()
        }
    }

    override fun getListController(): Nothing? = null

    override fun getTrackingPageName(): String? = headerTitle

    override fun getTrackingId(): String? = headerSubtitle

    /**
     * Looks up the outer fragment by parentFragmentTag in the activity's manager, then the list
     * fragment by fragmentTag in that fragment's child manager. A missing step, or a fragment of
     * another type, gives null.
     */
    private fun findEntryFragment(): ListFragmentBase? {
        val fm = hostActivity?.supportFragmentManager
        val container = fm?.findFragmentByTag(parentFragmentTag)
        val childFragmentManager = container?.childFragmentManager
        val fragment = childFragmentManager?.findFragmentByTag(fragmentTag)
        return fragment as? ListFragmentBase
    }

    private var headerTitle: String? = null
    private var headerSubtitle: String? = null

    override fun onItemPress(view: View, calendarEntryParticipation: UserCalendarEntryParticipation) {
        navigator.calendarEntryDetailPageBuilder
            .withParticipation(calendarEntryParticipation)
            .build()
            .open()
    }

    fun setParticipationStatus(status: CalendarEntryParticipationStatus?) {
        participationStatus = status
    }

    private val entryListType: String = AnalyticsTracker.PageName.CALENDAR_ENTRY_LIST.toString()
    private val listType: String = AnalyticsTracker.ItemClassification.LIST.toString()
    private val entryType: String = AnalyticsTracker.ContentType.CALENDAR_ENTRY.toString()

    override fun createFragment(): Fragment {
        val arguments: Bundle = buildArguments()
        listFragment = ListFragment.builder()
            .arg(arguments)
            .withParticipationStatus(participationStatus)
            .build()

        return listFragment as Fragment
    }

    override fun close() {}

    override fun getEmptyTitle(): String {
        return AppUtils.resString(R.string.empty_list_calendarentries)
    }

    override fun fetchNextPage(callback: ListDataManager.FetchCallback<UserCalendarEntryParticipation>, query: String?) {
        // When no fragment is found, nothing is registered and callback is never called.
        findEntryFragment()?.let { entryFragment ->
            entryFragment.setEntriesListener { conversations, hasMore ->
                this.hasMore = hasMore
                // totalCount is the size of this delivery only, not a running sum.
                this.totalCount = conversations.size
                callback.onItemsLoaded(conversations)
            }
            // The next page is asked for after the listener is registered, so the resulting state
            // reaches this callback.
            entryFragment.sendEvent(CalendarListEvent.ForceRefreshEvent)
        }
    }

    override fun init() {}

    override fun setClickListener(listInfo: ListInfo) {
        // Row sections come from the view model's latest state.
        findEntryFragment()?.bindListInfo(listInfo)
        val listView = listInfo
        // listInfo.hasMore mirrors hasMore from the last delivered state. It is false until the first
        // delivery.
        listView.hasMore = hasMore
    }

    override fun getLayoutId(clazz: Class<out UserCalendarEntryParticipation>?): Int = R.layout.list_item_session

    override fun getContentType(): String = entryType

    override fun getPageName(): String = entryListType

    override fun getItemClassification(): String = listType

    override fun observeItems(callback: ListDataManager.FetchCallback<UserCalendarEntryParticipation>, query: String?) {
        // Registers the same kind of listener as fetchNextPage but asks for no refresh, so items
        // arrive only from state the fragment already holds or from later changes.
        findEntryFragment()?.setEntriesListener { calendarEntryParticipations, hasMore ->
            this.hasMore = hasMore
            this.totalCount = calendarEntryParticipations.size
            callback.onItemsLoaded(calendarEntryParticipations)
        }
    }

    init {
        this.userProfileHelper = userProfileHelper
    }

    companion object
}
