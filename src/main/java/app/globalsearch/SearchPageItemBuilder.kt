/*
 * Builds a SearchPageItem from the provider and replaces its settings-based filters only when a
 * filter list was set; null keeps the default.
 */
package app.globalsearch

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class SearchPageItemBuilder @Inject constructor(
    pageItemProvider: Provider<SearchPageItem>
) : PageItemBuilder<SearchPageItemBuilder, SearchPageItem>(pageItemProvider) {

    private var filters: List<GlobalSearchList.EntityType>? = null

    override fun build(): SearchPageItem {
        return super.build().also {
            filters?.also { filters ->
                it.filters = filters
            }
        }
    }
}
