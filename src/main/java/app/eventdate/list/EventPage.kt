/*
 * A page item for the event date list that reports fixed analytics keys as content type, page name
 * and item classification, and opens a GeneratedPageFragment. The keys are the tracker enums'
 * toString values. Its params map is filled in by EventPageBuilder.build.
 */
package app.eventdate.list

import androidx.fragment.app.Fragment
import app.fragments.GeneratedPageFragment
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import app.action.PageItem
import javax.inject.Inject

class EventPage @Inject constructor() : PageItem() {

    private var pageTitle: String? = null

    private var pageSubtitle: String? = null

    /**
     * The three key fields are computed once per instance and returned unchanged by the getters
     * below.
     */
    private val eventDateListKey: String = PageName.EVENT_DATE_LIST.toString()

    private val tabsKey: String = ItemClassification.TABS.toString()

    private val eventDateKey: String = ContentType.EVENT_DATE.toString()

    /**
     * Stays null until EventPageBuilder.build assigns the builder's own map.
     */
    var params: Map<FilterKey, Array<String>?>? = null

    override fun getTrackingPageName(): String? {
        return pageTitle
    }

    override fun getTrackingId(): String? {
        return pageSubtitle
    }

    override fun getContentType(): String {
        return eventDateKey
    }

    override fun getPageName(): String {
        return eventDateListKey
    }

    override fun getItemClassification(): String {
        return tabsKey
    }

    override fun createFragment(): Fragment {
        return GeneratedPageFragment.builder().build()
    }
}
