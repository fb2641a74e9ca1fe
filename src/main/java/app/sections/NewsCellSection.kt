/*
 * Shows a capped number of news items as highlighted cells, taken from the section data along with
 * its title. A cell manager binds each cell and handles each click. It is created lazily around a
 * repository that is also created lazily, from the realms of whichever activity is current when
 * the repository is first used. A click first logs an analytics event and then goes to the cell
 * manager. The show-all action opens the news list with the data's own filter applied.
 */
package app.sections

import android.view.View
import app.action.PageItem
import app.section.LimitedSection
import app.sections.NewsSliderSection.NewsSectionData
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager
import news.NewsItem
import news.NewsItemRepository

class NewsCellSection(
    title: String? = null,
    limit: Int,
    private val data: NewsSectionData,
    private val trackingName: String? = null
) : LimitedSection<NewsItem>(
    title = title,
    maxVisibility = limit
) {
    private val listKey = data.sectionTitle

    private val newsItems = data.newsItems

    /**
     * If no activity is current, both realm arguments are null.
     */
    private val persistenceHelper : NewsItemRepository by lazy {
        val activity = AppHolder.database.activityHolder.current
        NewsItemRepository.builder()
            .setRealm(activity?.realm)
            .setSecondaryRealm(activity?.topicRealm).build()
    }

    /**
     * Highlighting is set once, when the manager is first created.
     */
    private val cellManager by lazy {
        NewsItemCellManager(
            pageManager = pageManager,
            persistenceHelper = persistenceHelper
        ).apply {
            setHighlighted(true)
        }
    }

    override fun getItems() = newsItems
    override fun onLoad() {
       persistenceHelper.close()
    }

    override fun getTitle() = listKey

    override fun bindCell(cellView: View, entity: NewsItem) {
        cellManager.bind(cellView, entity)
    }

    override fun onCellClick(view: View, entity: NewsItem) {
        // A data tracking name "home" and a section tracking name "fair" give "home_fair".
        val contentItem = data.trackingName + "_" + trackingName
        // The external-URL event is logged only when the item has an extra and auto-login is off.
        // Otherwise the event carries the title and id joined by an underscore.
        if (entity.extra!= null && !AppHolder.database.settings.isAutoLoginEnabled){
            AnalyticsTracker.getInstance().logSelectContent(contentItem, entity.extra, AnalyticsTracker.ContentType.EXTERNAL_URL.toString())
        }
        else AnalyticsTracker.getInstance().logSelectContent(contentItem, entity.title + "_" + entity.id, AnalyticsTracker.ContentType.NEWS.toString())

        cellManager.onClick(view, entity)
    }

    override fun cellLayoutFor(entity: NewsItem): Int {
        return cellManager.layoutId
    }

    override fun getShowAllAction(): PageItem {
        // The builder first gets the data's entity-type filter, and then the section title and
        // context name.
        return pageManager.newsListFragmentBuilder.apply {
            data.newsItemListEntityTypeFilter(this)
        }.setTitle(getTitle(), data.contextName).build()
    }

}
