/*
 * Injectable page item for calendar entry tabs: its getters feed PageItem's screen-view log on
 * resume, and it builds an AnnotatedFragment as content.
 */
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
     * Null here, so logScreenView receives null for the tracking page name and id.
     */
    override fun getTrackingPageName(): String? = null

    override fun getTrackingId(): String? = null

    override fun getPageName(): String = AnalyticsTracker.PageName.CALENDAR_ENTRY_TABS.toString()

    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.TABS.toString()

    override fun getContentType(): String = AnalyticsTracker.ContentType.CALENDAR_ENTRY.toString()

    override fun createFragment(): Fragment {
        return AnnotatedFragment.builder().build()
    }
}
