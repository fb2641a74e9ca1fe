/*
 * Describes a single news story page: each createFragment call returns a new
 * NewsItemStoryFragment, content type and classification are fixed story values, and tracking and
 * page names are null.
 */
package app.detail

import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import app.fragments.NewsItemStoryFragment
import javax.inject.Inject
import app.action.PageItem

class NewsStoryPageItem @Inject constructor() : PageItem() {
    override fun getTrackingPageName(): Nothing? = null

    override fun createFragment(): NewsItemStoryFragment {
        return NewsItemStoryFragment()
    }

    override fun getTrackingId(): Nothing? = null

    override fun getPageName(): Nothing? = null

    override fun getContentType(): String = ContentType.NEWS_STORY.toString()

    override fun getItemClassification(): String = ItemClassification.STORY.toString()

    /**
     * Lateinit, so reading it before NewsStoryPageItemBuilder.build assigns it throws.
     */
    lateinit var newsItemId: String
}
