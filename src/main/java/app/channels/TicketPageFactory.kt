/*
 * Builds ticket pages from the injected provider, handing each page the ticket id set through
 * withTicketId.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

@StabilityInferred(parameters = 0)
class TicketPageFactory @Inject constructor(
    pageItemProvider: Provider<TicketPage>,
) :  PageItemBuilder<TicketPageFactory,TicketPage>(pageItemProvider) {

    private var ticketId: String? = null

    fun withTicketId(ticketId: String): TicketPageFactory{
        this.ticketId = ticketId
        return this
    }

    override fun build(): TicketPage {
        // Fails with IllegalArgumentException if withTicketId was never called. The local copy
        // keeps the value non-null for the lambda below.
        val ticketId = ticketId ?: throw IllegalArgumentException("ticketId must be set")
        return super.build().also { it.setTicketId(ticketId) }
    }
}
