/*
 * Creates a NewsDetailFragment through the injected provider. setNewsItemId must be called before
 * build, which passes the id on to the new fragment.
 */
package app.channels

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class NewsItemBuilder @Inject
constructor(pageItemProvider: Provider<NewsDetailFragment>) : PageItemBuilder<NewsItemBuilder
        , NewsDetailFragment>(pageItemProvider) {
    private var newsItemId: String? = null

    fun setNewsItemId(newsItemId: String): NewsItemBuilder {
        this.newsItemId = newsItemId
        return this
    }

    override fun build(): NewsDetailFragment {
        // With no id set, this throws before the provider is asked for a fragment.
        if (newsItemId == null) {
            throw IllegalArgumentException("news item id must be set")
        }
        val itemFragment = super.build()
        itemFragment.setNewsItemId(newsItemId!!)
        return itemFragment
    }
}
