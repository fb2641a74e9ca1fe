/*
 * Describes a stop-events page for analytics: page name, content type and classification are fixed
 * AnalyticsTracker values, and both tracking name and id are null. Paging bounds, selected
 * attributes and attribute groups are mutable and are filled in by PageItemBuilder after
 * construction.
 */
package app.pages

import androidx.fragment.app.Fragment
import app.stopevents.StopEventsFragmentFactory
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

class PageItem @Inject constructor() : app.action.PageItem() {

    override fun getPageName(): String = AnalyticsTracker.PageName.STOP_EVENTS.toString()
    override fun getContentType(): String = AnalyticsTracker.ContentType.EVENT.toString()
    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.BASIC.toString()

    var startPage: Int? = null
    var endPage: Int? = null
    var selectedAttributes: Array<String> = emptyArray()
    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null

    /**
     * Stop-line entries grouped under a string key; this stays empty until it is assigned.
     */
    var attributeGroups: Map<String, List<StopLineInfo>> = emptyMap()

    override fun createFragment(): Fragment {
        // The fragment is built with no arguments, so none of this item's fields reach it here.
        return StopEventsFragmentFactory.builder().build()
    }
}
