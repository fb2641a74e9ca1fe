/*
 * Builds MatchListsPageItem instances and hands each one an optional first tab set through
 * withInitialTab. When the tab is left null, the item opens on the saved tab instead.
 */
package app.networking

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class MatchListsPageItemBuilder @Inject constructor(
    pageItemProvider: Provider<MatchListsPageItem>
):  PageItemBuilder<MatchListsPageItemBuilder, MatchListsPageItem>(pageItemProvider) {
    private var initialTab: ContactStatus? = null

    override fun build(): MatchListsPageItem {
        val pageItem = super.build()
        pageItem.setInitialTab(initialTab)
        return pageItem
    }

    /**
     * Returns the same builder so calls can be chained; the tab is applied at build time.
     */
    fun withInitialTab(initialTab: ContactStatus?): MatchListsPageItemBuilder {
        this.initialTab = initialTab
        return this
    }
}
