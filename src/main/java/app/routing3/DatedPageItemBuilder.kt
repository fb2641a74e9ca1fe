/*
 * Builds route page items with an optional date: withDate stores it, and build sets it as
 * initialDate on the item the base builder returns, leaving it null if withDate was never called.
 */
package app.routing3

import app.action.PageItemBuilder
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class DatedPageItemBuilder @Inject constructor(pageItemProvider: Provider<RoutePageItem>) : PageItemBuilder<DatedPageItemBuilder, RoutePageItem>(pageItemProvider) {
    private var date: Date? = null

    override fun build(): RoutePageItem {
        val pageItem = super.build()

        pageItem.initialDate = date

        return pageItem
    }

    fun withDate(date: Date?): DatedPageItemBuilder {
        this.date = date
        return this
    }
}
