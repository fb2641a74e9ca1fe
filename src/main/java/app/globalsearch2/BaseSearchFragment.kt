package app.globalsearch2

import app.action.PageItem
import app.action.PageItemBuilder
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * Base of the search page: a view pager with one result list per page builder, below the search
 * view. Subclasses load the builders, name the title and set up the banner once the views exist.
 */
abstract class BaseSearchFragment : HiltSearchFragmentBase() {

    /** The builders of the result pages, in tab order. */
    protected val pages: List<PageItemBuilder<*, out PageItem>>
        get() = pageItems

    override val viewPagerResId: Int = ViewIds.pager

    override val isOptionsMenuEnabled: Boolean
        get() = hasOverflowMenu()

    override val title: CharSequence?
        get() = getTitleRes().takeIf { it > 0 }?.let { AppUtils.resString(it) } ?: super.title

    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> = loadItemsAsync()

    protected abstract suspend fun loadItemsAsync(): List<PageItemBuilder<*, *>>

    override fun afterViews() {
        super.afterViews()
        setupBanner()
    }

    /** The text of the search view. */
    protected fun currentQuery(): String? = getSearchQuery()

    protected fun updateSearchText(query: String?) = setSearchQuery(query)

    /** Rebuilds the result pages after the builders were configured anew. */
    protected fun refreshResults() = refreshPages()

    /** Called once the views exist. */
    protected open fun setupBanner() {
    }

    /** String resource of the page title; 0 keeps the title from the page arguments. */
    protected open fun getTitleRes(): Int = 0

    protected open fun getOverlayTitleRes(): Int = 0

    protected open fun getEmptyIconRes(): Int = 0

    /** Whether the page adds its search menu to the toolbar. */
    protected open fun hasOverflowMenu(): Boolean = false

    protected open fun getSearchHintRes(): Int = 0
}
