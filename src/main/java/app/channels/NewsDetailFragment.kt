/*
 * Builds a news item's detail page from a list of section blocks set in the news settings, turning
 * the loaded NewsItem into the data each block needs. loadEntity reads the item by entityId from
 * readRealm, so setNewsItemId must run before anything touches entityId or entity.
 * createSectionsForBlock picks the data by block type and returns null for types it does not
 * handle. A component built over readRealm and writeRealm when the fragment is constructed
 * supplies the per-item record that holds the user's note, and it is closed in onDestroy. Menu
 * preparation and the share action sit beside this, and the share action logs an analytics event.
 */
package app.channels

import android.view.Menu
import android.view.View
import app.catalog.CategoryEntityType
import app.detail.DetailPageStickyHeaderConfig
import app.list3.EntityListPage
import app.section.SectionItem
import app.sections.CategorySection
import app.sections.DescriptionCell
import app.sections.GalleryImageSection
import app.sections.HeaderBlock
import app.sections.LinkSectionBlock
import app.sections.NotesCell
import app.sections.OrganizationSection
import app.sections.PersonSectionFactory
import app.sections.SectionBlock
import app.text.TextHelper
import app.text.findRootCategories
import app.sections2.DetailImageItem
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage
import de.elmenex.messeapp.core.tools.AppUtils.resString
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import javax.inject.Inject
import news.NewsItem
import news.NewsItemRepository
import news.NewsSource
import java.util.Date
import java.util.Locale

class NewsDetailFragment @Inject constructor() : DetailPageItem<NewsItem>() {

    companion object {}

    /**
     * lateinit: setNewsItemId fills it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var entityId: String
    /**
     * analyticsItemName and analyticsItemId are set from the entity in onStart, each time the
     * fragment starts.
     */
    override lateinit var analyticsItemName: String
    override lateinit var analyticsItemId: String
    // Falls back to the news page name when no page title is set
    private val titleLazy = lazy {
        val title = customTitle
        if (title == null || title.isBlank()) AnalyticsTracker.PageName.NEWS.toString() else customTitle
    }
    private val detailsTag: String = AnalyticsTracker.ItemClassification.DETAILS.toString()
    private val newsTag: String = AnalyticsTracker.ContentType.NEWS.toString()
    override val analyticsPrefix: String = "news"
    override val contentLayoutId: Int = R.drawable.news_detail_content
    override val headerLayoutId: Int = R.drawable.news_detail_header
    override fun getPageName(): String?
        = titleLazy.value

    override fun getItemClassification(): String = detailsTag
    override fun getContentType(): String = newsTag
    override fun getTrackingData(): DetailPageStickyHeaderConfig = DetailPageStickyHeaderConfig(entity.description, entity.summary, title = entity.title, subtitle = DisplayTextHelper.newsSubtitle(entity))

    /**
     * Runs during construction, so readRealm and writeRealm must already be usable when the
     * fragment is created.
     */
    private val detailComponent = NewsItemRepository.builder().setRealm(readRealm).setSecondaryRealm(writeRealm).build()
    /**
     * Read once at construction; blockList returns this same list on every access.
     */
    private val sections: List<SectionBlock> = AppHolder.database.newsSettings.detailBlocks
    override val blockList: List<SectionBlock> get() = sections
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        // This runs for every block passed in, not only the notes block that uses it.
        val realmSource = detailComponent.getOrCreate(entity)
        // In the branches below, the gallery keeps only media whose mimeType starts with "image".
        // Categories keep active bindings and drop synthetic ones and those without the block's
        // trackingName as ancestor, then sort by orderKey lowercased with Locale.ROOT. Root
        // categories become an empty list when hostActivity or its realm is null.
        return when (sectionBlock) {
            is HeaderBlock -> {
                // For TWITTER sources the header gets no title, only the thumbnail; a click on it
                // toggles the favorite.
                sectionBlock.createSections(HeaderBlock.HeaderData(
                    title = if (entity.newsSource.sourceType != NewsSource.SourceType.TWITTER) entity.title else null,
                    iconUrl = entity.thumbnailUrl,
                    iconMode = DetailImageItem.ImageShape.FULL_WIDTH,
                    onClickListener = View.OnClickListener { toggleFavorite() }
                ))
            }
            is DescriptionCell -> {
                var timePublished: String? = DateUtils.formatDateDefault(entity.publishDate)
                // A formatted date is kept only if it is not blank and the settings allow publish
                // dates. With the setting off, the "date unavailable" text shows even when a date
                // exists.
                timePublished = if (TextHelper.isNotBlank(timePublished) && AppHolder.database.newsSettings.isPublishDateVisible) timePublished else null
                val dateString = timePublished ?: resString(R.string.news_date_unavailable)
                // The first field gets the title for TWITTER sources and the url for all other
                // sources.
                sectionBlock.createSections(DescriptionCell.DescriptionData(if (entity.newsSource.sourceType == NewsSource.SourceType.TWITTER) entity.title else entity.url, entity.thumbnail, dateString, entity.title, entity.imageUrl))
            }
            is GalleryImageSection -> sectionBlock
                    .createSections(GalleryImageSection.GalleryData(resString(R.string.detail_block_gallery), entity.media.asSequence().filter { it.mimeType.startsWith("image") }.toList().map { GalleryImage(it.realmId, null, it.url, it.thumbnailUrl) }, entity.title, analyticsPrefix))
            is CategorySection -> sectionBlock
                    .createSections(CategorySection.CategoryData(entityId, hostActivity?.realm?.findRootCategories(CategoryEntityType.NEWS) ?: emptyList(), CategoryEntityType.NEWS, entity.categoryBindings
                            .asSequence()
                            .filter { it.isActive }
                            .map { it.category }
                            .filter { !it.isSynthetic && it.hasAncestor(sectionBlock.trackingName) }
                            .toList()
                            .sortedBy { it.orderKey.lowercase(Locale.ROOT) },
                            entity.title, analyticsPrefix))
            is OrganizationSection -> sectionBlock
                    .createSections(OrganizationSection.OrganizationSectionData(resString(R.string.detail_block_list_bravano), listOfNotNull(entity.location), entity.title, { filterByNewsItems(entityId) }, trackingName = analyticsPrefix))
            is PersonSectionFactory -> {
                // Unlike categories, person bindings are passed without filtering or sorting, and
                // withNewsItemIds(entityId) is deferred in a lambda.
                sectionBlock.createSections(PersonSectionFactory.PersonListData(entity.personBindings, entity.title, { withNewsItemIds(entityId) }))
            }
            is LinkSectionBlock -> {
                // The links are tied to this item through entity type NEWS_ITEM and
                // relatedEntityId.
                sectionBlock
                        .createSections(LinkSectionBlock.Data(
                                sectionTitle = resString(R.string.detail_block_list_links),
                                links = entity.links,
                                entityType = EntityListPage.EntityType.NEWS_ITEM,
                                contextName = entity.title,
                                relatedEntityId = entityId,
                                trackingName = analyticsPrefix
                        ))
            }
            is NotesCell -> {
                // The note comes from the repository record, not from entity, and edits are
                // written back to that record.
                sectionBlock.createSections(NotesCell.NotesData(
                        entityId = entityId,
                        notes = realmSource.note,
                        trackingName = analyticsPrefix,
                        onNotesChanged = { notes: String? ->
                            writeRealm.executeTransaction {
                                // The timestamp and the note change in one transaction, so they
                                // are committed together.
                                realmSource.setUpdatedAt(Date().time)
                                realmSource.note = notes
                            }
                        }
                ))
            }
            else -> null
        }
    }

    /**
     * The route item is updated even when there is no user content; the share and title items only
     * when getUserContent returns a value.
     */
    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)
        updateRouteMenuItem(menu)
        val news = getUserContent() ?: return
        updateShareMenuItem(menu, news)
        updateTitleMenuItem(menu, news)
    }

    override fun onEditSelected() {
        // A null imageUrl is swapped for an empty value so that String.replace gets a non-null
        // argument.
        var img = entity.imageUrl
        if (img == null) img = ""
        val appUrl = resString(R.string.app_url)
        val subject = resString(R.string.news_share_subject)
                .replace("#newstitle", entity.title)
        val body = resString(R.string.news_share_text)
        // Placeholders are replaced in turn; for example "Read #newstitle" with title "Fair opens"
        // becomes "Read Fair opens".
        val text = body.replace("#newstitle", entity.title)
                .replace("#newsurl", img)
                .replace("#appurl", appUrl)
        val shareIntentHelper = ShareIntentHelper()
        shareIntentHelper.setSubject(subject)
        shareIntentHelper.setText(text)
        shareIntentHelper.showChooser()

        // Logged after the chooser is shown, labelled "news_" plus the title, whether or not the
        // user goes on to share.
        AnalyticsTracker.getInstance().logActionEvent(
                "newsDetails_optionButtonSocialMedia",
                "news_${entity.title}",
                AnalyticsTracker.ContentType.SHARE.toString())
    }

    override fun onStart() {
        super.onStart()
        analyticsItemName = entity.title
        analyticsItemId = entityId
        // The entity title becomes the page title only when no section has items.
        if (!hasSectionWithItems()) title = entity.title
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, which closes the repository component when the fragment is
        // destroyed.
        detailComponent.close()
    }

    /**
     * Returns the first NewsItem whose realmId matches, or null if none does.
     */
    override fun loadEntity(): NewsItem? = readRealm.where(NewsItem::class.java).equalTo("realmId", entityId).findFirst()

    /**
     * Must be called before the fragment starts, because onStart and loadEntity read entityId.
     */
    fun setNewsItemId(newsItemId: String) {
        entityId = newsItemId
    }
}
