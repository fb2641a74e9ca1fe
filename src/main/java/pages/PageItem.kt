/*
 * Describes a page with no page name or tracking data and with basic classification and content
 * type. Its fragment is a TabbedViewPagerFragment_ built without arguments.
 */
package pages

import app.action.PageItem as AppPageItem
import androidx.fragment.app.Fragment
import app.scanner.TabbedViewPagerFragment_
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import javax.inject.Inject

class PageItem @Inject constructor() : AppPageItem() {

    /**
     * The return type Nothing? allows only null.
     */
    override fun getPageName(): Nothing? = null
    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null
    override fun getItemClassification(): String = ItemClassification.BASIC.toString()
    override fun getContentType(): String = ContentType.BASIC.toString()

    override fun createFragment(): Fragment {
        return TabbedViewPagerFragment_.builder()
            .build()
    }
}
