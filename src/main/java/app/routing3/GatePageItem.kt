/*
 * Describes a routing gate page. It carries the gate type and date that GatePageItemBuilder copies
 * in, hands both to GateFragment's builder when the page's fragment is created, and reports fixed
 * routing analytics values.
 */
package app.routing3

import app.action.PageItem
import androidx.fragment.app.Fragment
import de.elmenex.messeapp.core.AnalyticsTracker
import app.routing.GateFragment
import java.util.Date
import javax.inject.Inject
import app.routing3.RoutingGatePickerIntent as Gate

class GatePageItem @Inject constructor() : PageItem() {

    /**
     * Stays ENTRANCE unless a caller assigns another gate type.
     */
    var gateType: Gate.GateType = Gate.GateType.ENTRANCE
    /**
     * Must be assigned before createFragment runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var date: Date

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
        return pageNameGate
    }

    override fun getItemClassification(): String {
        return itemClassification
    }

    override fun createFragment(): Fragment {
        return GateFragment.builder().withGateType(gateType).withDate(date).build()
    }

    private var pageTitle: String? = null
    private var pageSubtitle: String? = null
    private val pageNameGate: String = AnalyticsTracker.PageName.ROUTING_GATE.toString()
    private val itemClassification: String = AnalyticsTracker.ItemClassification.BASIC.toString()
    private val contentTypeRouting: String = AnalyticsTracker.ContentType.ROUTING.toString()
}
