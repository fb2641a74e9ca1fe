/*
 * Holds an ordered list of news item ids and a start position for a paged news view, and creates a
 * ViewsFragment to display them. After that fragment has been added, the item finds it again by
 * fragmentTag through the injected navigator's fragment manager, then reads its current page or
 * moves it one page. Tracking id, tracking page name and page name are null, while content type
 * and classification are fixed to the news story values.
 */
package app.detail

import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.FullscreenActivity_
import app.fragments.FragmentNavigator
import app.fragments.ViewsFragment
import javax.inject.Inject
import app.action.PageItem

/**
 * Page item that shows news items in a [ViewsFragment]
 *
 * @param fragmentManager Used to look up the displayed fragment
 */
class NewsListPageItem @Inject constructor(
    private val fragmentManager: FragmentNavigator
) : PageItem() {

    /**
     * Must be assigned before adjacentNewsIds is read; the builder always sets it together with
     * position.
     */
    lateinit var newsItemIds: List<String>

    var position: Int = 0

    /** Ids of the news items before and after the currently shown page. */
    val adjacentNewsIds: List<String?>
        get() {
            val currentPage = findPageFragment().currentPage
            // getOrNull yields null past either end, so with ids [a, b, c] and currentPage 0 the
            // result is [null, b].
            return listOf(newsItemIds.getOrNull(currentPage - 1), newsItemIds.getOrNull(currentPage + 1))
        }

    override fun getTrackingPageName(): String? = null

    /**
     * Throws when the fragment manager is null or the tag does not resolve to a ViewsFragment, so
     * callers may use this only after createFragment's result is attached under fragmentTag.
     */
    private fun findPageFragment(): ViewsFragment {
        return fragmentManager.getFragmentManager()?.findFragmentByTag(
            fragmentTag) as? ViewsFragment
            ?: throw IllegalStateException(
                "Fragment for MatchListsPageItem is no instance of MatchListsFragment")
    }

    override fun createFragment(): ViewsFragment {
        return ViewsFragment()
    }

    override fun getPageName(): Nothing? = null

    override fun getContentType(): String = ContentType.NEWS_STORY.toString()

    override fun getTrackingId(): String? = null

    override fun getItemClassification(): String = ItemClassification.STORY.toString()

    override var targetActivity: Class<out BaseDrawerActivity>? = FullscreenActivity_::class.java

    /**
     * True moves the fragment one page forward and false moves it one page back, rather than
     * toggling a visible state.
     */
    fun setActive(active: Boolean) {
        if (active) {
            findPageFragment().showNextPage()
        } else {
            findPageFragment().showPreviousPage()
        }
    }
}
