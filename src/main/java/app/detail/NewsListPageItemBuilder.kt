/*
 * Collects news ids and a start position through chained setters that return the builder. build
 * then takes a fresh item from the injected provider via super.build and copies both values onto
 * it.
 */
package app.detail

import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

class NewsListPageItemBuilder @Inject constructor(pageItemProvider: Provider<NewsListPageItem>)
    : PageItemBuilder<NewsListPageItemBuilder, NewsListPageItem>(pageItemProvider) {

    private var newsItemIds: List<String>? = null

    private var position: Int = 0

    fun withNewsItemIds(newsItemIds: List<String>): NewsListPageItemBuilder {
        this.newsItemIds = newsItemIds
        return this
    }

    fun withPosition(position: Int): NewsListPageItemBuilder {
        this.position = position
        return this
    }

    /**
     * Fails with IllegalArgumentException if withNewsItemIds was never called, while position
     * falls back to 0; on failure no item is taken from the provider.
     */
    override fun build(): NewsListPageItem {
        newsItemIds?.let {
            val newsListPageItem = super.build()
            newsListPageItem.newsItemIds = it
            newsListPageItem.position = position
            return newsListPageItem
        } ?: throw IllegalArgumentException("newsItemIds must be set")
    }
}
