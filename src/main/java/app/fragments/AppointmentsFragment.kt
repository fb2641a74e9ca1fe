/*
 * Builds a tabbed pager of appointments with one tab for each calendar day on which at least one
 * appointment starts, and adds an alarms action to the options menu. loadPageItems loads every
 * appointment, reduces each start time to its start of day and turns each distinct day into a
 * list-page builder titled with that day. Choosing the alarms item runs the database's
 * ongoing-alarm processing.
 */
package app.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.action.PageItem
import app.action.PageItemBuilder
import app.text.startOfDay
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import app.scroll.ActionPair.ActionItem
import java.text.SimpleDateFormat
import java.util.Locale
import org.androidannotations.annotations.EFragment

/**
 * Appointment tabs, one page per day that has appointments.
 */
@EFragment(resName = "tabbed_viewpager")
open class AppointmentsFragment : PagerHiltFragment() {

    override var badgeCount: Int = 0

    override val headerStyle = ActionItem(AppUtils.resString(StringIds.appointments_header))

    override val viewPagerResId = ViewIds.viewpager

    override val tabLayoutId = ViewIds.tab_layout

    override val isOptionsMenuEnabled = true

    override val title: String
        get() = AppUtils.resString(StringIds.page_appointments_title)

    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> {
        // create a tab/page for each day
        val format = SimpleDateFormat("EEE dd. MMM", Locale.getDefault())
        val appointments = AppHolder.database.appointments().loadItems()
        // distinct() keeps the order of first occurrence, so tabs follow the order in which
        // loadItems returns appointments. Appointments at 10:00 and 15:00 on the same day share
        // one start-of-day value and give a single tab.
        return appointments.map { startOfDay(it.startTime) }.distinct().map {
                val builder: PageItemBuilder<*, out PageItem>
                // Every page receives the full appointment list, and withDays(it) ties the page to
                // its own day. Sections are turned off.
                builder = pageManager.appointmentsListPageItemBuilder.withDays(it)
                                .withItems(appointments).withSections(false).setTitle(format.format(it))
                builder
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The alarms entry is inflated after super, so it is added to whatever the superclass menu
        // already holds.
        inflater.inflate(MenuRes2.menu_alarms, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the alarms item as handled. Any other id goes to the superclass.
        return if (item.itemId == ViewIds.action_alarms) {
            AppHolder.database.alarms().processAlarmsOngoing()
            true
        } else super.onOptionsItemSelected(item)
    }

}
