/*
 * Pages through news stories, one page for each news item id carried by the page item, and opens
 * at that page item's position. The ids and the start position are each read once, lazily, from
 * the page item. If there is no page item, markRedirected is called and the list is empty. The
 * next and previous calls move the pager only within bounds, and moving past the last story calls
 * markRedirected. Whenever scrolling settles, the visible story fragment resumes its progress.
 */
package app.fragments

import androidx.viewpager2.widget.ViewPager2
import app.action.PageItem
import app.action.PageItemBuilder
import app.detail.NewsListPageItem
import de.elmenex.messeapp.core.ViewIds
import org.androidannotations.annotations.EFragment

/**
 * Pages through the news items of a list as stories
 */
@EFragment(resName = "fragment_news_stories")
open class NewsStoriesFragment : HiltNewsStoriesFragment() {

    /**
     * The lazy runs only on first access, so markRedirected is called from here at most once and
     * later reads return the cached list.
     */
    private val storyTitlesLazy = lazy {
        (page as NewsListPageItem?)?.newsItemIds ?: run {
            markRedirected()
            emptyList()
        }
    }

    private val titleResId = ViewIds.news_stories_pager

    private val storyTitles: List<String>
        get() = storyTitlesLazy.value

    /**
     * The start position from the page item, used as currentPosition;
     * 0 when there is no page item.
     */
    private val startPositionLazy = lazy { (page as NewsListPageItem?)?.position ?: 0 }

    private val startPosition: Int
        get() = startPositionLazy.value

    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> {
        // Creates one story page for each id, in the same order as the list.
        return storyTitles.map { pageManager.newsStoryPageItemBuilder.withNewsItemId(it) }
    }

    val currentPage get() = viewPager.currentItem

    fun showNextPage() {
        // With 3 stories and index 2, 2 + 1 < 3 is false, so markRedirected runs instead of
        // advancing.
        if(viewPager.currentItem + 1 < storyTitles.size)
            viewPager.currentItem++
        else
            markRedirected()
    }

    fun showPreviousPage() {
        // At index 0 the call does nothing.
        if(viewPager.currentItem > 0)
            viewPager.currentItem--
    }

    /**
     * This is the fixed start position from the page item. The live index is currentPage.
     */
    override val currentPosition: Int
        get() = startPosition

    override val viewPagerResId: Int
        get() = titleResId

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        // The story resumes only once scrolling is idle, not during a drag or settle. The safe
        // cast gives null, and so does nothing, when the found fragment is not a
        // NewsItemStoryFragment.
        if(state == ViewPager2.SCROLL_STATE_IDLE) {
            (findPageFragment(viewPager.currentItem) as? NewsItemStoryFragment)?.apply {
                resumeProgress()
            }
        }
    }

    companion object

}
