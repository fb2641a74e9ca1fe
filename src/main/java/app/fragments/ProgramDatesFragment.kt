/*
 * Builds the program pager with one tab for each distinct event date in the current activity's
 * Realm, titled with the formatted date, and opens at the first date that is not before today.
 * loadPageItems queries EventDate objects that are distinct and sorted by date, applies the page's
 * optional params as filters, and creates a chronological, day-grouped list builder for each date.
 * currentPosition reads todayIndex through a lazy, so loadPageItems must set todayIndex before
 * currentPosition is first read. Otherwise 0 is cached for good.
 */
package app.fragments

import app.action.PageItem
import app.action.PageItemBuilder
import app.eventdate.list.EventPage
import app.list.ListUtils
import app.list.SortOrder
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import event.EventDate
import io.realm.Realm
import io.realm.kotlin.where
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import org.androidannotations.annotations.EFragment

@EFragment(resName = "tabbed_viewpager")
open class ProgramDatesFragment : HiltPagerFragmentBase() {

    override var badgeCount: Int = 0

    /**
     * Written by loadPageItems and read once through todayIndexLazy.
     */
    private var todayIndex: Int = 0

    /**
     * The lazy caches the value from its first read, so a later load that changes todayIndex does
     * not move the start tab.
     */
    private val todayIndexLazy = lazy {
        todayIndex
    }

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("EE dd. MMM", Locale.getDefault())

    override fun getTabScope() = "eventdate"

    override val currentPosition: Int
        get() = todayIndexLazy.value

    override val viewPagerResId = ViewIds.viewpager

    override val tabLayoutId = ViewIds.tab_layout

    override val isOptionsMenuEnabled = true

    override val title: CharSequence
        get() = super.title ?: AppUtils.resString(StringIds.tab_program)

    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> {
        // The Realm comes from the activity tracker's current activity. A missing activity or
        // Realm yields no tabs.
        val realm: Realm? = AppHolder.database.activityTracker.activity?.realm

        if (realm == null) {
            return emptyList()
        } else {
            val realmResults = realm.where<EventDate>()
                    .distinct("date")
                    .sort("date")

            // The page params are optional; a null map is passed to the filters and copied per
            // page, so pages never share one map instance.
            // A null map is copied as an empty one.
            val args = (page as EventPage?)?.params
            // The filters are applied to the query before findAll runs it.
            ListUtils.applyFilters(
                realmResults,
                args
            )

            val filter = realmResults.findAll()

            val allDates = filter
                    .map { it.startDate }

            // first page to show: the first date from today on
            val today = DateUtils.today()
            // indexOfFirst returns -1 when there are no dates or all of them lie before today, and
            // coerceAtLeast(0) then selects the first tab. With dates Mon, Tue and Wed and today
            // being Tue the index is 1, and with today after Wed it becomes 0.
            val todayIndexRaw = allDates.indexOfFirst { it >= today }
            todayIndex = todayIndexRaw.coerceAtLeast(0)

            return allDates.map {
                // Each page gets its own copy of the params, which is empty when there are none,
                // together with its single date.
                pageManager.eventDateListBuilder.withSort(SortOrder.CHRONOLOGICAL_GROUP_BY_DAY)
                    .withFilters(HashMap(args ?: emptyMap()))
                    .withDates(it).setTitle(dateFormat.format(it))
            }
        }
    }

}
