/*
 * Shows the detail page of one product from the read realm, assembling it block by block from the
 * section list stored in the database. For each data block, createSectionsForBlock fills in that
 * block type's data from the loaded Product, and returns null for block types it does not handle.
 * A repository component opened at construction over both realms supplies per-product user data
 * such as notes, and note edits are written back through the write realm. The product id must be
 * set through setProductId before the entity is loaded. onStart then fills the analytics fields,
 * and onDestroy closes the component.
 */
package app.channels

import android.view.Menu
import android.view.View
import app.catalog.CategoryEntityType as EntityType
import app.detail.DetailPageStickyHeaderConfig
import app.list3.EntityListPage
import app.product.Product
import app.product.ProductRepository
import app.section.SectionItem
import app.sections.CategorySection
import app.sections.DescriptionCell
import app.sections.GalleryImageSection
import app.sections.HeaderBlock
import app.sections.KeyValueSection
import app.sections.LinkSectionBlock
import app.sections.NotesCell
import app.sections.OrganizationSection
import app.sections.ProductSection
import app.sections.SectionBlock
import app.sections.StandListSection
import app.sections.TrademarkSectionProvider
import app.text.findRootCategories
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import java.util.Date
import java.util.Locale
import javax.inject.Inject

open class ProductDetailFragment @Inject constructor() : DetailPageItem<Product>() {
    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if read before setProductId
     * assigns it.
     */
    override lateinit var entityId: String

    /**
     * Kotlin lazy computes this once, on the first getPageName call, so a later change to
     * customTitle is not reflected; a blank or null customTitle falls back to the product page
     * name.
     */
    private val titleLazy = lazy {
        if (!customTitle.isNullOrBlank()) {
            customTitle
        } else {
            AnalyticsTracker.PageName.PRODUCT.toString()
        }
    }

    private val trackingName = "product"
    override val analyticsPrefix = trackingName

    override val headerLayoutId = ResourceIdsMany.productDetailTitle

    override val contentLayoutId = ResourceIdsMany.productDetailLayout

    override fun getPageName(): String? = titleLazy.value

    override fun getItemClassification() = AnalyticsTracker.ItemClassification.DETAILS.toString()
    override fun getContentType() = AnalyticsTracker.ContentType.PRODUCT.toString()

    /**
     * Assigned only in onStart, so reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var analyticsItemId: String
    override lateinit var analyticsItemName: String

    /**
     * Opened when the fragment is constructed, over readRealm for lookups and writeRealm as the
     * secondary realm, and closed in onDestroy; it must not be used after that.
     */
    private val component = ProductRepository.builder().setRealm(readRealm).setSecondaryRealm(writeRealm).build()
    /**
     * Read once at construction from the section DAO, so the block layout is fixed for the
     * lifetime of this fragment.
     */
    override val blockList: List<SectionBlock> = AppHolder.database.sectionDao.sections

    override fun getTrackingData() = DetailPageStickyHeaderConfig(
        logoUrl = entity.logoUrl,
        backgroundUrl = entity.backgroundPictureUrl,
        title = entity.name,
        subtitle = DisplayTextHelper.instance.productExhibitorNames(entity)
    )

    override fun loadEntity(): Product? {
        // Matches on the realmId field rather than any other id, and yields null when no product
        // has that id.
        return readRealm.where(Product::class.java).equalTo("realmId", entityId).findFirst()
    }

    override fun createSectionsForBlock(block: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        // Looked up, or created if absent, on every call, that is once per block, even though only
        // the NotesCell branch uses it.
        val userData = component.getOrCreate(entity)
        return when (block) {
            is HeaderBlock -> {
                block.createSections(
                    HeaderBlock.HeaderData(
                        title = entity.name,
                        iconUrl = entity.logoUrl,
                        onClickListener = View.OnClickListener { toggleFavorite() }
                    )
                )
            }

            is KeyValueSection -> {
                // Entries keep insertion order: the category row first when a category exists,
                // then properties by ascending orderKey, e.g. keys 3, 1, 2 appear as 1, 2, 3.
                val values = mutableListOf<Pair<String, String>>()
                entity.category?.let {
                    values += AppUtils.resString(StringIds.detailCategory) to it.getName()
                }
                entity.properties?.let { tags ->
                    for (tag in tags.sortedBy { it.orderKey }) {
                        values += tag.name to tag.value
                    }
                }

                block.createSections(
                    KeyValueSection.Data(
                        sectionTitle = AppUtils.resString(StringIds.detailBlockProductDetailTitle),
                        entries = values,
                    )
                )
            }

            is StandListSection -> {
                // The filter lambda narrows the stands list opened from this section to stands
                // linked to this product id.
                block.createSections(
                    StandListSection.StandListData(
                        sectionTitle = AppUtils.resString(StringIds.detailBlockStands),
                        standItems = entity.stands.map { StandListSection.StandItem(stand = it) },
                        contextName = entity.name,
                        standListEntityTypeFilter = { withProductIds(entityId) },
                        trackingName = trackingName
                    )
                )
            }

            is DescriptionCell -> {
                block.createSections(
                    DescriptionCell.DescriptionData(
                        descriptionText = entity.subtitle,
                        descriptionTitle = entity.description,
                        sectionTitle = AppUtils.resString(StringIds.detailBlockDescription),
                        contextName = entity.name,
                    )
                )
            }

            is GalleryImageSection -> {
                // Only media whose mimeType starts with "image" are kept, so "image/png" passes
                // and "video/mp4" is dropped; no caption is passed.
                block.createSections(
                    GalleryImageSection.GalleryData(
                        sectionTitle = AppUtils.resString(StringIds.detailBlockGallery),
                        images = entity.media.filter { it.mimeType.startsWith("image") }
                            .map { GalleryImage(it.realmId, null, it.url, it.thumbnailUrl) },
                        contextName = entity.name
                    )
                )
            }

            is CategorySection -> {
                // Root categories fall back to an empty list when there is no host activity or
                // realm.
                block.createSections(
                    CategorySection.CategoryData(
                        relatedEntityId = entityId,
                        rootCategories = hostActivity?.realm?.findRootCategories(type = EntityType.PRODUCT) ?: listOf(),
                        categoryType = EntityType.PRODUCT,
                        categories = entity.categoryBindings
                            .filter { it.isConfirmed }
                            .map { it.category }
                            .filter {
                                // Keeps non-synthetic categories that have an ancestor matching
                                // the block's tracking name; sorting lowercases with Locale.ROOT
                                // so the order does not depend on the device language.
                                !it.isSynthetic && it.hasAncestor(block.trackingName)
                            }.sortedBy { it.orderKey.lowercase(Locale.ROOT) },
                        contextName = entity.name,
                        trackingName = trackingName
                    )
                )
            }

            is OrganizationSection -> {
                block.createSections(
                    OrganizationSection.OrganizationSectionData(
                        sectionTitle = AppUtils.resString(StringIds.detailBlockListBravano),
                        organizations = entity.bravano,
                        contextName = entity.name,
                        organizationsListEntityTypeFilter = { filterByProducts(entityId) },
                        trackingName = trackingName
                    )
                )
            }

            is ProductSection -> {
                // Collects products of every organization in entity.bravano and removes this
                // product; flatMap does not deduplicate, so with organization A holding p1 and p2,
                // B holding p2 and p3, and p1 shown, the list is p2, p2, p3.
                block.createSections(
                    ProductSection.ProductSectionData(
                        sectionTitle = AppUtils.resString(StringIds.detailBlockListProductsProduct),
                        products = entity.bravano.flatMap { it.products }.filter { it.id != entityId },
                        contextName = entity.name,
                        productsListEntityTypeFilter = { productsListPageItemBuilder ->
                            productsListPageItemBuilder.organizations(*entity.bravano.map { o -> o.id }.toTypedArray())
                        },
                        trackingName = trackingName
                    )
                )
            }

            is TrademarkSectionProvider -> {
                block.createSections(
                    TrademarkSectionProvider.Data(
                        sectionTitle = AppUtils.resString(StringIds.detailBlockListTrademarks),
                        trademarks = entity.trademarks,
                        contextName = entity.name,
                        trademarksListEntityTypeFilter = { withProductIds(entityId) },
                        trackingName = trackingName
                    )
                )
            }

            is LinkSectionBlock -> {
                block.createSections(
                    LinkSectionBlock.Data(
                        sectionTitle = AppUtils.resString(StringIds.detailBlockListLinks),
                        links = entity.links,
                        contextName = entity.name,
                        entityType = EntityListPage.EntityType.PRODUCT,
                        relatedEntityId = entityId,
                        trackingName = trackingName
                    )
                )
            }

            is NotesCell -> {
                // Existing notes come from the user-data record fetched above for this block.
                block.createSections(
                    NotesCell.NotesData(
                        entityId = entityId,
                        notes = userData.note,
                        trackingName = trackingName,
                        onNotesChanged = { notes ->
                            writeRealm.executeTransaction {
                                // Both fields change inside one transaction on the write realm, so
                                // the timestamp in epoch milliseconds and the note text are stored
                                // together.
                                userData.updatedAt = Date().time
                                userData.note = notes
                            }
                        }
                    )
                )
            }

            else -> null
        }
    }

    /**
     * The route item is updated unconditionally, while the share and title items are updated only
     * when getUserContent returns a value.
     */
    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)
        updateRouteMenuItem(menu)

        getUserContent()?.let {
            updateShareMenuItem(menu, it)
            updateTitleMenuItem(menu, it)
        }
    }

    override fun onEditSelected() {
        // Both texts replace the "#productname" placeholder in the resource strings with the
        // product name before the share chooser opens.
        val subject = AppUtils.resString(StringIds.recommendDefaultSubjectProduct).replace("#productname", entity.name)
        val shareText = AppUtils.resString(StringIds.recommendProductText).replace("#productname", entity.name)
        val intent = ShareIntentHelper()
        intent.subject = subject
        intent.text = shareText
        intent.showChooser()
        // The analytics item id is the product name with a "product_" prefix, not the entity id,
        // and the event is logged after the chooser is shown.
        val itemId = "product_" + entity.name
        val contentType = AnalyticsTracker.ContentType.SHARE.toString()
        AnalyticsTracker.getInstance()
            .logActionEvent("productDetails_optionButtonSocialMedia", itemId, contentType)
    }

    override fun onStart() {
        super.onStart()

        // Reading entity here requires that loading has succeeded by now.
        analyticsItemName = entity.name
        analyticsItemId = entityId

        // When no section produced any items, the page title is set to the product name so the
        // page still has a title.
        if (!hasSectionWithItems()) {
            title = entity.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is closed after the superclass teardown, so it stays open for anything
        // super.onDestroy still does.
        component.close()
    }

    /**
     * Must be called before the entity is loaded, since loadEntity and the section filters read
     * entityId.
     */
    fun setProductId(productId: String) {
        entityId = productId
    }

    companion object
}
