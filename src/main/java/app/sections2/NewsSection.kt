/*
 * Shows news items in a carousel, each card showing the item's location name and avatar and a
 * background chosen by whether the repository marks the item confirmed. A NewsItemRepository is
 * built with the section and closed in onLoad, so bindings that read confirmation have to come
 * before that call. Clicking a card logs it and opens the news list with every item id and the
 * card's position.
 */
package app.sections2

import android.view.LayoutInflater
import android.view.View
import com.squareup.picasso.Picasso
import app.ui.binding.LinearCardBinding
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.ResourceIdsMany
import news.NewsItem
import news.NewsItemRepository
import app.action.PageItem
import app.section.CarouselAdapter
import app.section.CarouselItemViewHolder

class NewsSection(
    key: String?, maxVisible: Int,
    private val config: app.sections.NewsSectionBlock.NewsData
) : CarouselAdapter<NewsItem, NewsSection.ViewHolder>(key, maxVisible, config) {

    abstract class ViewHolder(itemView: View) : CarouselItemViewHolder<NewsItem, ViewHolder>(itemView)

    class NewsViewHolder(val binding: LinearCardBinding) : ViewHolder(binding.root)

    private val headerEnabled = true
    private val entities = config.newsItems
    private val sectionKey = config.sectionTitle
    private val newsRepository = NewsItemRepository.builder().build()

    override fun getItems(): List<NewsItem> = entities

    override fun getTitle(): String = sectionKey

    override fun getShowAllAction(): PageItem {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun isElevated(): Boolean = headerEnabled

    override fun bindItem(viewHolder: ViewHolder, entity: NewsItem) {
        if (viewHolder is NewsViewHolder)
            bindNewsItem(viewHolder, entity)
    }

    private fun bindNewsItem(holder: NewsViewHolder, newsItem: NewsItem) {
        with(holder.binding) {
            val exhibitor = newsItem.location
            // Items with no location return here, leaving the card's views as they were.
            exhibitor ?: return
            title.text = exhibitor.name
            // Without an avatar, any pending image load for this view is cancelled before the
            // placeholder is set, so a late load cannot overwrite it.
            if (exhibitor.avatarUrl == null) {
                Picasso.get().cancelRequest(image)
                image.setImageResource(ResourceIdsMany.exhibitorLogoPlaceholder)
            } else {
                Picasso.get().load(exhibitor.avatarUrl).into(image)
            }
            // getOrCreate yields a record even for an item not yet stored; its isConfirmed picks
            // between the two backgrounds.
            if (!newsRepository.getOrCreate(newsItem).isConfirmed) {
                container.setBackgroundResource(ResourceIdsMany.cardBackground)
            } else {
                container.setBackgroundResource(ResourceIdsMany.cardBackgroundConfirmed)
            }
        }
    }

    override fun onItemClicked(view: View, newsItem: NewsItem) {
        val itemIds = config.newsItems.map { it.itemId }
        // indexOf gives the first equal item, so with items a, b, c a tap on b opens the list at
        // position 1 of the three ids.
        val currentPosition = config.newsItems.indexOf(newsItem)
        AnalyticsTracker.getInstance().logSelectContent(
            config.trackingName + "_sectionNewsStory",
            newsItem.title + "_" + AnalyticsTracker.PageName.NEWS_STORY,
            AnalyticsTracker.ContentType.NEWS_STORY.toString()
        )
        colorScheme.newsListPageItemBuilder.withNewsItemIds(itemIds).withPosition(currentPosition).build().open()
    }

    override fun createCarouselHolder(view: View, viewType: Int): NewsViewHolder {
        val binding = LinearCardBinding.inflate(LayoutInflater.from(view.context))
        return NewsViewHolder(binding)
    }

    override fun onLoad() {
        super.onLoad()
        newsRepository.close()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds only if the carousel is bound, so a resume before the first bind does nothing.
        if (isBound()) {
            notifyChanged()
        }
    }

    override fun hasContent(): Boolean = !config.newsItems.isEmpty()

    companion object
}
