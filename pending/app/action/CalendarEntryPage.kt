package app.action

import androidx.fragment.app.Fragment
import app.fragments.AnnotatedFragment
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

/**
 * Page for displaying calendar entries
 */

class CalendarEntryPage @Inject constructor() : PageItem() {

    /**
     * No override or fallback tab is reported; the screen view logged by trackPage carries only
     * the calendar entry tab names below.
     */
    override val overrideTab: String?
        get() = null

    override val fallbackTab: String?
        get() = null

    override val entryTabs: String
        get() = AnalyticsTracker.PageName.CALENDAR_ENTRY_TABS.toString()

    override val tabs: String
        get() = AnalyticsTracker.ItemClassification.TABS.toString()

    override val entryTab: String
        get() = AnalyticsTracker.ContentType.CALENDAR_ENTRY.toString()

    /**
     * Called anew on each buildFragment or commit, so it must return a new fragment every time.
     */
    override fun createFragment(): Fragment {
        return AnnotatedFragment.builder().build()
    }
}
