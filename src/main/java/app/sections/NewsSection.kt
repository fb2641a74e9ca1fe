/*
 * Shows news items from the section data, with a header that counts them, one row per item and a
 * click handler. A click first archives the matching record in the current activity's topic realm.
 * It then picks a target page from the item's type and link, logs the choice in most cases and
 * opens that page.
 */
package app.sections

import android.view.View
import app.content.RealmUtils
import app.globalsearch.ListPageFragment
import app.section.EntitySection
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils
import news.ItemKind
import news.NewsItem

class NewsSection(
    id: String? = null,
    position: Int,
    private val sectionData: NewsSliderSection.NewsSectionData,
    private val contextSuffix: String? = null
) : EntitySection<NewsItem>(id, position, sectionData) {
    private val contextName = sectionData.sectionTitle
    private val items = sectionData.newsItems

    override fun getItems() = items

    override fun getTitle(): String = contextName

    /**
     * The header shows the item count, formatted into the news-count string, next to the news
     * icon.
     */
    override fun bindHeader(viewHolder: EntitySection<NewsItem>.EntityHeaderViewHolder) {
        val binding = viewHolder.binding
        binding.text.text = AppUtils.resFormat(StringIds.newsCount, items.size)
        binding.icon.setImageResource(ResourceIdsMany.newsIcon)
    }

    override fun bindItem(viewHolder: EntitySection<NewsItem>.EntityItemViewHolder, entity: NewsItem) {
        val activity = AppHolder.database.activityTracker.activity
        val binding = viewHolder.binding
        binding.caption.text = entity.title
        binding.subtitle.text = entity.thumbnail
        // Cancelling the pending Picasso load stops an image from an earlier binding of this
        // reused view from later replacing the placeholder icon.
        if (entity.getThumbnailUrl() == null) {
            Picasso.get().cancelRequest(binding.image)
            binding.image.setImageResource(ResourceIdsMany.newsIcon)
        } else {
            Picasso.get().load(entity.getThumbnailUrl()).into(binding.image)
        }
    }

    override fun onItemClicked(view: View, entity: NewsItem) {
        // Without a current activity or topic realm, the click does nothing: it neither archives
        // the item nor navigates.
        val topicRealm = AppHolder.database.activityTracker.activity?.topicRealm
                ?: return
        val item = RealmUtils.findByEntity(topicRealm, entity, true)
        // Realm allows writes only inside a transaction, and a record that was not found leaves
        // the block with no effect.
        topicRealm.executeTransaction {
            item?.isArchived = true
        }

        with(pageManager) {
            // The branches are tried in order. Stories open a news list that holds only this item
            // and are not logged. Items with no extra open the news detail page. Otherwise extra
            // is used as a URL, opened in the in-app page when the setting asks for it and
            // externally when it does not. A null contextSuffix shows up as the text null in the
            // tracking name.
            val open = when {
                entity.type == ItemKind.STORY -> newsListPageItemBuilder.withNewsItemIds(listOf(entity.itemId))
                entity.extra == null -> {
                    AnalyticsTracker.getInstance().logSelectContent("${sectionData.trackingName}_${contextSuffix}", "${entity.title}_${entity.id}", AnalyticsTracker.ContentType.NEWS.toString())
                    newsItemBuilder.setNewsItemId(entity.itemId)
                }
                AppHolder.database.settings.isOpenNewsLinksInApp -> {
                    AnalyticsTracker.getInstance().logSelectContent("${sectionData.trackingName}_${contextSuffix}", "${entity.title}_${entity.id}", AnalyticsTracker.ContentType.NEWS.toString())
                    externalLinkPageItemBuilder.setOpenInExternal(false).setUrl(entity.extra).setTitle(entity.title)
                }
                else -> {
                    AnalyticsTracker.getInstance().logSelectContent("${sectionData.trackingName}_${contextSuffix}", entity.extra, AnalyticsTracker.ContentType.EXTERNAL_URL.toString())
                    externalLinkPageItemBuilder.setUrl(entity.extra)
                }
            }
            open.build().open()
        }
    }

    /**
     * The full list reuses the section's entity-type filter and is titled with the section title
     * and contextName.
     */
    override fun buildListFragment(): ListPageFragment<*> {
        return pageManager.newsListFragmentBuilder
            .also { sectionData.newsItemListEntityTypeFilter(it) }
            .setTitle(getTitle(), sectionData.contextName)
            .build()
    }
}
