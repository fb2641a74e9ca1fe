/*
 * Stores a story id through a chained setter, then build gets a fresh item from the injected
 * provider and assigns that id to it.
 */
package app.detail

import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

class NewsStoryPageItemBuilder @Inject constructor(pageItemProvider: Provider<NewsStoryPageItem>)
    : PageItemBuilder<NewsStoryPageItemBuilder, NewsStoryPageItem>(pageItemProvider) {
    private var newsItemId: String? = null

    fun withNewsItemId(newsItemId: String): NewsStoryPageItemBuilder {
        this.newsItemId = newsItemId
        return this
    }

    /**
     * The id check comes first, so a missing id throws IllegalArgumentException without
     * super.build ever being called.
     */
    override fun build(): NewsStoryPageItem {
        newsItemId?.let {
            val pageItem: NewsStoryPageItem = super.build()
            pageItem.newsItemId = it
            return pageItem
        } ?: throw IllegalArgumentException("newsItemId must be set")
    }
}
