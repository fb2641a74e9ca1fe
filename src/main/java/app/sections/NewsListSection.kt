/*
 * Shows news items as a card that uses a coloured cell layout built from the icon and colour
 * arguments. The repository and the cell manager are both created eagerly, when the section is
 * constructed, and the repository gets no realm. The text card shows how many items there are. An
 * item click logs analytics and then goes to the cell manager. The full list fragment reuses the
 * same cell layout and the data's filter, so that the list matches the card.
 */
package app.sections

import android.view.View
import app.news.NewsListFragment
import app.section.CardSection
import app.sections.NewsSliderSection.NewsSectionData
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager
import de.elmenex.messeapp.core.tools.AppUtils
import news.NewsItem
import news.NewsItemRepository

class NewsListSection(
    title:String? = null,
    imageResId: Int,
    private val data: NewsSectionData,
    iconResId: Int?,
    backgroundColor: Int?,
    titleColor: Int?,
    subtitleColor: Int?,
    private val collapsible: Boolean,
    private val trackingName: String? = null) :
    CardSection<NewsItem>(
        title,
        imageResId,
        iconResId,
        iconResId,
        sectionData = data) {

    private val newsItems = data.newsItems
    private val listKey = data.sectionTitle
    private val persistenceHelper = NewsItemRepository.builder().build()
    /**
     * The list fragment built in buildListFragment uses this same layout object.
     */
    private val cellSettings = NewsItemCellManager.CellLayout.ColoredCellLayout(
        iconResId, backgroundColor, titleColor, subtitleColor
    )

    private val cellManager = NewsItemCellManager(
        pageManager = pageManager,
        persistenceHelper = persistenceHelper,
        layout = cellSettings
    )

    override fun getItems() = newsItems
    override fun getTitle() = listKey

    /**
     * Elevation follows the collapsible flag.
     */
    override fun isElevated(): Boolean {
        return collapsible
    }

    override fun bindTextItem(viewHolder: TextCardHolder) {
        val binding = viewHolder.binding
        // With four news items, the item-count string is formatted with 4.
        binding.text.text = AppUtils.resFormat(StringIds.itemCount, getItems().size)
        binding.icon.setImageResource(ResourceIdsMany.newsSectionIcon)
    }

    override fun onLoad() {
        // The base class's load handling runs before the repository is closed.
        super.onLoad()
        persistenceHelper.close()
    }

    override fun bindItem(viewHolder: ImageCardHolder, entity: NewsItem) {
        val view = viewHolder.binding.root
        cellManager.bind(view,entity)
    }

    override fun onItemClicked(view: View, entity: NewsItem) {
        val contentItem = data.trackingName + "_" + trackingName
        // An external URL is logged only when the item has an extra and auto-login is off.
        // Otherwise the title and id, joined by an underscore, are logged.
        if (entity.extra!= null && !AppHolder.database.settings.isAutoLoginEnabled){
            AnalyticsTracker.getInstance().logSelectContent(contentItem, entity.extra, AnalyticsTracker.ContentType.EXTERNAL_URL.toString())
        }
        else AnalyticsTracker.getInstance().logSelectContent(contentItem, entity.title + "_" + entity.id, AnalyticsTracker.ContentType.NEWS.toString())

        cellManager.onClick(view,entity)
    }

    /**
     * Filter, cell layout and title are applied in that order, before the fragment is built.
     */
    override fun buildListFragment(): NewsListFragment {
        return pageManager.newsListFragmentBuilder.apply {
            data.newsItemListEntityTypeFilter(this)
        }.cellLayout(cellSettings).setTitle(getTitle(), data.contextName).build()
    }
}
