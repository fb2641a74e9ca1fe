/*
 * Builds a GlobalSearchList and sets its visibleEntityTypes only from a non-empty items list; an
 * empty list leaves the list's own value.
 */
package app.globalsearch

import javax.inject.Inject
import javax.inject.Provider

class ListPageItemBuilder @Inject constructor(
    provider: Provider<GlobalSearchList>?
) : BaseListBuilder<ListPageItemBuilder, GlobalSearchList>(provider) {

    private var items: List<GlobalSearchList.EntityType> = ArrayList()

    override fun build(): GlobalSearchList {
        return super.build().also {
            if (items.isNotEmpty()) {
                it.visibleEntityTypes = this.items
            }
        }
    }
}
