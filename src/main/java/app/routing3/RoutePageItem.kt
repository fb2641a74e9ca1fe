/*
 * Describes the generated-route page. It holds an optional initial date, passes it to
 * RoutingGeneratedFragment's builder when the fragment is created, and reports routing analytics
 * constants with the ROUTING_ROUTE page name, where the gate page uses ROUTING_GATE.
 */
package app.routing3

import app.action.PageItem
import androidx.fragment.app.Fragment
import de.elmenex.messeapp.core.AnalyticsTracker
import app.routing.RoutingGeneratedFragment
import java.util.Date
import javax.inject.Inject

class RoutePageItem @Inject constructor() : PageItem() {

    /**
     * May stay null; createFragment forwards it unchanged to the fragment builder.
     */
    var initialDate: Date? = null

    override fun getTrackingPageName(): String? {
        return pageTitle
    }

    override fun getTrackingId(): String? {
        return pageSubtitle
    }

    override fun getContentType(): String {
        return contentTypeRouting
    }

    override fun getPageName(): String {
        return pageNameRoute
    }

    override fun getItemClassification(): String {
        return itemClassification
    }

    override fun createFragment(): Fragment {
        return RoutingGeneratedFragment.builder().withInitialDate(initialDate).build()
    }

    private var pageTitle: String? = null
    private var pageSubtitle: String? = null
    private val pageNameRoute: String = AnalyticsTracker.PageName.ROUTING_ROUTE.toString()
    private val itemClassification: String = AnalyticsTracker.ItemClassification.BASIC.toString()
    private val contentTypeRouting: String = AnalyticsTracker.ContentType.ROUTING.toString()

}
