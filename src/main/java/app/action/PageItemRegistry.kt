package app.action

import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide set of the page manager's fixed pages, kept in the order they were handed over; an
 * item handed over again keeps its first position.
 */
@Singleton
class PageItemRegistry @Inject constructor() {
    private val pageItems: MutableSet<PageItem> = LinkedHashSet()

    fun addAll(items: Collection<PageItem>) {
        pageItems.addAll(items)
    }
}
