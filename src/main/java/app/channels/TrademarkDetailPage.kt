/*
 * Builds the detail page for one Trademark stored in Realm: analytics labels, a sticky header
 * config, layout ids and, for each configured section block, the list of section items it shows.
 * The entityId property is lateinit, so setTrademarkId must run before loadEntity or anything that
 * reads entityId. createSectionsForBlock matches each block to its type and packs fields of the
 * loaded entity into that block's data object. The notes block writes edits back through
 * writeRealm onto a record from a TrademarkManager built from both realms. onStart fills in the
 * analytics fields and a fallback title, and onDestroy closes the manager.
 */
package app.channels

import android.view.Menu
import android.view.View
import app.catalog.CategoryEntityType as EntityType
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
import app.sections.ProductSection
import app.sections.SectionBlock
import app.text.findRootCategories
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import trademark.Trademark
import trademark.TrademarkManager

class TrademarkDetailPage @Inject constructor() : DetailPageItem<Trademark>() {
    override lateinit var entityId: String
    override lateinit var analyticsItemName: String
    override lateinit var analyticsItemId: String

    /**
     * Resolved once, on first access. It yields customTitle when that holds non-blank text and
     * otherwise the trademark page-name constant, so later changes to customTitle are not seen.
     */
    private val _title by lazy {
        if (customTitle.isNullOrBlank()) {
            return@lazy AnalyticsTracker.PageName.TRADEMARK.toString()
        }
        return@lazy customTitle
    }

    private val _detailsLabel: String =
        AnalyticsTracker.ItemClassification.DETAILS.toString()

    private val _trademarkLabel: String =
        AnalyticsTracker.ContentType.TRADEMARK.toString()


    override fun getPageName(): String? = _title

    override fun getItemClassification(): String = _detailsLabel

    override fun getContentType(): String = _trademarkLabel

    override val analyticsPrefix: String = "trademark"

    /**
     * Reads entity, so it needs the trademark to be loaded first; the subtitle is the exhibitor
     * names taken from the entity.
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig {
        return DetailPageStickyHeaderConfig(
            logoUrl = entity.logoUrl,
            title = entity.name,
            subtitle = DisplayTextHelper.exhibitorNames(entity)
        )
    }

    /**
     * Built at construction from both realms and closed in onDestroy, so it must not be used after
     * the page is destroyed.
     */
    private val component: TrademarkManager = TrademarkManager.builder()
        .setRealm(readRealm)
        .setSecondaryRealm(writeRealm)
        .build()

    /**
     * Read once from the global section config when the page is constructed; blockList hands back
     * this same list on every access.
     */
    private val sectionBlocks: List<SectionBlock> =
        AppHolder.getInstance().getSectionConfig().getTrademarkBlocks()

    override val blockList: List<SectionBlock> get() {
        return sectionBlocks
    }

    override val headerLayoutId: Int get() {
        return CoreIds.detail_page_header
    }

    override val contentLayoutId: Int get() {
        return CoreIds.detail_page_content
    }

    /**
     * Returns the first Trademark whose realmId equals entityId, or null when none matches; it
     * throws if entityId was never assigned.
     */
    override fun loadEntity(): Trademark? {
        return readRealm
            .where(Trademark::class.java)
            .equalTo("realmId", entityId)
            .findFirst()
    }

    fun setTrademarkId(trademarkId: String) {
        entityId = trademarkId
    }

    override fun createSectionsForBlock(block: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        // Called for every block, and the record it returns holds the note that the notes block
        // shows and edits.
        val trademarkCno = component.getOrCreate(entity)

        // The type checks run in order and the first match wins; a block of any other type gets
        // null instead of sections.
        return if (block is HeaderBlock) {
            val title = entity.name
            val description = entity.description
            // Tapping the header toggles the trademark's favourite state.
            val clickListener: View.OnClickListener =
                View.OnClickListener { this.toggleFavorite() }
            val headerData =
                HeaderBlock.HeaderData(title = title, iconUrl = entity.logoUrl, onClickListener = clickListener)
            block.createSections(headerData)
        } else if (block is DescriptionCell) {
            val descriptionTitle =
                AppUtils.resString(StringIds.detail_block_description)
            val trademarkDescription: String? = entity.description
            val trademarkSecondText = entity.descriptionTitle
            val shareUrl = entity.name
            var descData = DescriptionCell.DescriptionData(
                trademarkDescription,
                trademarkSecondText,
                descriptionTitle,
                shareUrl
            )
            block.createSections(descData)
        } else if (block is GalleryImageSection) {
            val sectionTitle = AppUtils.resString(StringIds.detail_block_gallery)
            var images = entity.media
            // Only media whose mime type starts with "image" are kept. For example, media typed
            // "image/png" and "video/mp4" yield one GalleryImage, with the media realmId, a null
            // second argument, the url and the thumbnail url.
            var galleryImages = mutableListOf<GalleryImage>()

            // only media files with an image mime type are shown in the gallery
            for (image in images.filter { it.mimeType.startsWith("image") }) {
                galleryImages.add(GalleryImage(image.realmId, null, image.url, image.thumbnailUrl))
            }

            val contextId = entity.name
            val analyticsPrefix = this.analyticsPrefix
            val galleryData = GalleryImageSection.GalleryData(
                sectionTitle, galleryImages, contextId, analyticsPrefix
            )
            block.createSections(galleryData)
        } else if (block is CategorySection) {
            val sectionTitle = entityId
            // Gets the root trademark categories from the activity's realm; falls back to an empty
            // tree when the activity or its realm is null.
            val tree = activity?.realm?.findRootCategories(EntityType.TRADEMARK) ?: emptyList()

            // Only active bindings count. Their categories are then dropped if synthetic or
            // lacking an ancestor matched by block.trackingName, and sorted by lower-cased
            // orderKey under Locale.ROOT so the order does not depend on the device locale. For
            // example, keys "beta" and "Alpha" sort as "Alpha", "beta".
            val bindings = entity.categoryBindings.filter { it.isActive }
            val categoriesFromBindings = bindings
                .map { it.category }
                .filter { !it.isSynthetic && it.hasAncestor(block.trackingName) }
                .sortedBy { it.orderKey.lowercase(Locale.ROOT) }

            val contextId = entity.name
            val analyticsPrefix = this.analyticsPrefix
            val categoryData = CategorySection.CategoryData(
               sectionTitle, tree, EntityType.TRADEMARK, categoriesFromBindings, contextId, analyticsPrefix
            )
            block.createSections(categoryData)
        } else if (block is OrganizationSection) {
            val sectionTitle = AppUtils.resString(StringIds.detail_block_list_bravano)
            // The lambda passed on hands filterByTrademarks the current entityId.
            val organizations = entity.bravano
            val organizationSectionData = OrganizationSection.OrganizationSectionData(
              sectionTitle,
                organizations,
                entity.name,
                { filterByTrademarks(entityId) },
                trackingName = analyticsPrefix
            )
            block.createSections(organizationSectionData)
        } else if (block is ProductSection) {
            val sectionTitle = AppUtils.resString(StringIds.detail_block_list_products)
            val products = entity.products
            // The lambda calls trademarks(entityId) on the value it receives, tying it to this
            // trademark.
            val productSectionData = ProductSection.ProductSectionData(
              sectionTitle,
                products,
                entity.name,
                { p -> p.trademarks(entityId) },
                trackingName = analyticsPrefix
            )
            block.createSections(productSectionData)
        } else if (block is LinkSectionBlock) {
            val sectionTitle = AppUtils.resString(StringIds.detail_block_list_links)
            val links = entity.links
            // The link data carries the list entity type TRADEMARK together with entityId.
            val sectionData = LinkSectionBlock.Data(
                sectionTitle,
                links,
                entity.name,
                EntityListPage.EntityType.TRADEMARK,
                entityId,
                analyticsPrefix
            )
            block.createSections(sectionData)
        } else if (block is NotesCell) {
            val entityId = this.entityId
            val notes = trademarkCno.note
            val trackingName = analyticsPrefix

            // The save callback updates updatedAt to the current epoch milliseconds and stores the
            // new note, which may be null, inside one executeTransaction on writeRealm, so both
            // fields are committed together.
            val sectionData = NotesCell.NotesData(entityId, notes, trackingName) { value: String? ->
                writeRealm
                    .executeTransaction { realm ->
                        trademarkCno.updatedAt = Date().time
                        trademarkCno.note = value
                    }
            }

            block.createSections(sectionData)
        } else {
            null
        }
    }

    /**
     * Calls the base class and updates the route item first. The share and title items are updated
     * only when getUserContent returns a value; otherwise the method returns early.
     */
    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)

        updateRouteMenuItem(menu)

        val manager = getUserContent() ?: return

        this.updateShareMenuItem(menu, manager)

        this.updateTitleMenuItem(menu, manager)
    }

    /**
     * Replaces every "#trademarkname" in the subject and text resources with the trademark name,
     * then opens the share chooser. It logs an action of "trademark_" plus the name; a trademark
     * named Nova gives "trademark_Nova".
     */
    override fun onEditSelected() {
        val subjectFormat = AppUtils.resString(StringIds.recommend_default_subject_trademark)
        val subject = subjectFormat.replace(
            "#trademarkname",
            entity.name
        )

        val textFormat = AppUtils.resString(StringIds.recommend_default_text_trademark)
        val text = textFormat.replace(
            "#trademarkname",
            entity.name
        )

        val shareHelper = ShareIntentHelper()
        shareHelper.subject = subject
        shareHelper.text = text
        shareHelper.showChooser()
        val action = "trademark_" + entity.name
        AnalyticsTracker.getInstance()
            .logActionEvent(
                "trademarkDetails_optionButtonSocialMedia",
                action,
                AnalyticsTracker.ContentType.SHARE.toString()
            )
    }

    /**
     * Runs after the base start, reads the loaded entity for the analytics fields, and uses the
     * trademark name as the page title only when no section has items.
     */
    override fun onStart() {
        super.onStart()

        analyticsItemName = entity.name
        analyticsItemId = entityId

        if (!hasSectionWithItems()) {
            title = entity.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the manager built at construction; this runs after the base class's destroy.
        component.close()
    }

    companion object
}
