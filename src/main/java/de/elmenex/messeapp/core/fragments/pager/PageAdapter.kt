/*
 * Turns the page items a PageItemProvider supplies into pager fragments, tagging each, marking it
 * preserved and registering it as a listener before building it. Item ids live in a position-to-id
 * map owned by the caller.
 */
package de.elmenex.messeapp.core.fragments.pager

import androidx.fragment.app.Fragment
import de.elmenex.messeapp.core.AppHolder

/**
 * Adapter that creates the page fragments of a view pager from a [PageItemProvider] and hands out stable item ids
 * per position.
 */
class PageAdapter(fragment: Fragment, private val pageItemProvider: PageItemProvider, private val positionIdMap: MutableMap<Int, Long>) : CSFragmentStateAdapter(fragment) {

    private var nextItemId = 0L

    override fun getFragmentTag(position: Int): String = pageItemProvider.getPageItemTag(position)

    override fun containsItem(itemId: Long): Boolean = positionIdMap.containsValue(itemId)

    override fun createFragment(position: Int) = pageItemProvider.getPageItem(position).apply {
        isPreserved = true
        fragmentTag = pageItemProvider.getPageItemTag(position)

        with(AppHolder.database) {
            appComponent.addListener(this@apply)
        }
    }.buildFragment()

    override fun getItemCount(): Int {
        return pageItemProvider.itemCount
    }

    /**
     * A new position takes the next counter value, e.g. after ids 0 and 1 and clearPositionIds,
     * position 0 gets 2, so the old ids no longer pass containsItem.
     */
    override fun getItemId(position: Int) = positionIdMap.getOrPut(position) { nextItemId++ }

    fun clearPositionIds() {
        positionIdMap.clear()
    }
}
