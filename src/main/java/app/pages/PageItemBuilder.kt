/*
 * Produces stop-events PageItem instances. super.build() yields the item, and build then copies
 * this builder's paging bounds, selected attributes and attribute groups onto it.
 */
package app.pages

import javax.inject.Inject
import javax.inject.Provider

class PageItemBuilder @Inject constructor(
        pageItemProvider: Provider<PageItem>
) : app.action.PageItemBuilder<PageItemBuilder, PageItem>(pageItemProvider) {
    private var startPage: Int? = null
    private var endPage: Int? = null
    private var selectedAttributes: Array<String> = emptyArray()
    /**
     * A LinkedHashMap keeps the groups in insertion order.
     */
    private var attributeGroups: Map<String, List<StopLineInfo>> = LinkedHashMap()

    override fun build(): PageItem {
        val pageItem = super.build()
        // The array and map are assigned by reference, so the item and this builder share them.
        pageItem.selectedAttributes = this.selectedAttributes
        pageItem.attributeGroups = this.attributeGroups
        pageItem.startPage = this.startPage
        pageItem.endPage = this.endPage
        return pageItem
    }

}
