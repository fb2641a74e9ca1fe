/*
 * Page entry for the ticket wallet that supplies analytics keys and builds the wallet fragment.
 * Page name, content type and classification are fixed enum strings. The tracking page name and id
 * return the selected title and subtitle, which may be null.
 */
package app.inject

import androidx.fragment.app.Fragment
import app.action.PageItem
import app.syviria.TicketWalletFragment_
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

class TicketWalletPageItem @Inject constructor() : PageItem() {

    private var selectedTitle: String? = null
    private var selectedSubtitle: String? = null

    private val ticketListTitleKey: String = AnalyticsTracker.PageName.TICKET_LIST.toString()
    private val listKey: String = AnalyticsTracker.ItemClassification.LIST.toString()
    private val ticketKey: String = AnalyticsTracker.ContentType.TICKET.toString()

    init {
        // Set at construction, so every instance starts with isPreserved true.
        isPreserved = true
    }

    override fun getTrackingPageName() = selectedTitle
    override fun getTrackingId() = selectedSubtitle
    override fun getContentType() = ticketKey
    override fun getPageName() = ticketListTitleKey
    override fun getItemClassification() = listKey

    /**
     * Each call returns a new fragment instance from the builder.
     */
    override fun createFragment(): Fragment =
        TicketWalletFragment_.builder().build()
}
