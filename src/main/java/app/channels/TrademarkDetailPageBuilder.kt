/*
 * Fluent builder that stores a trademark id and, on build, gets a page from the injected provider
 * through the base builder and passes it that id; build throws IllegalArgumentException when
 * setTrademarkId was never called.
 */
package app.channels

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class TrademarkDetailPageBuilder
    @Inject constructor(
    pageItemProvider: Provider<TrademarkDetailPage>
) : PageItemBuilder<TrademarkDetailPageBuilder, TrademarkDetailPage>(
    pageItemProvider
) {
    private var trademarkId: String? = null



    fun setTrademarkId(trademarkId: String): TrademarkDetailPageBuilder {
        this.trademarkId = trademarkId
        return this
    }

    override fun build(): TrademarkDetailPage {
        val objectId = trademarkId
        require(objectId != null) { "trademarkId must be set" }

        val pageItem = super.build()
        pageItem.setTrademarkId(objectId)
        return pageItem
    }
}
