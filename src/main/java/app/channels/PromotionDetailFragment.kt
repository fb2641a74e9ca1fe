/*
 * Builds the detail page for one promotion: the promotion is loaded from the read Realm by its id,
 * and each configured section block is then turned into section items from that promotion's
 * fields. createSectionsForBlock chooses the content by block type. It returns an empty list when
 * the data for a block is missing and null for block types it does not handle. The menu's route
 * and share items are refreshed in prepareMenu, onEditSelected opens a share chooser, and onStart
 * fills the analytics name and id. setPromotionId must be called before the entity is loaded, and
 * the repository built at construction is closed in onDestroy.
 */
package app.channels

import android.view.Menu
import android.view.View
import app.data.model.MatchEntity
import app.detail.DetailPageStickyHeaderConfig
import app.product.Product
import app.realm.model.TopicRealmObject
import app.match.records.ProfileRecord
import app.section.SectionItem
import app.sections.CategorySection
import app.sections.DescriptionCell
import app.sections.GalleryImageSection
import app.sections.HeaderBlock
import app.sections.KeyValueSection
import app.sections.LinkSection
import app.sections.LinkedEntitySectionBlock
import app.sections.OrganizationSection
import app.sections.SectionBlock
import app.sections.StandListSection
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.EntityType
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import event.Event
import event.EventDate
import io.realm.kotlin.where
import news.NewsItem
import promotion2.EntityItem
import promotion2.PromotionRepository
import trademark.Trademark
import java.util.TimeZone
import javax.inject.Inject

class PromotionDetailFragment @Inject constructor(
    private val appSettings: AppSettings
) : DetailPageItem<EntityItem>() {

    /**
     * Computed once on first use: a null or blank customTitle, such as "", falls back to the
     * PROMOTION page name, and any other customTitle is used as it stands.
     */
    private val resolvedId: String? by lazy {
        if (customTitle.isNullOrBlank()) AnalyticsTracker.PageName.PROMOTION.toString() else customTitle
    }
    override fun getPageName(): String? = resolvedId
    override fun getContentType(): String
        = AnalyticsTracker.ContentType.PROMOTION.toString()
    override val analyticsPrefix: String
        get() = "promotion"
    override fun getItemClassification(): String
        = AnalyticsTracker.ItemClassification.DETAILS.toString()
    override val headerLayoutId: Int
        get() = CoreIds.promotion_detail_header
    override val contentLayoutId: Int
        get() = CoreIds.promotion_detail_content

    /**
     * The sticky header takes the promotion's title, with the exhibitor name that
     * DisplayTextHelper derives from the promotion as its subtitle.
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig = DetailPageStickyHeaderConfig(
        entity.notes, entity.backgroundImageUrl, title = entity.requireTitle(), subtitle = DisplayTextHelper.instance.promotionExhibitorName(entity)
    )

    /**
     * The link's subtitle shows entity.code, or "" when it is null, and a click opens that same
     * code as a URL.
     */
    private fun buildLinksItem(): LinkSection.LinkSectionData {
        val title = AppUtils.resString(StringIds.detail_block_list_links)
        val subtitle = (if (entity.code != null) entity.code.toString() else "")
        return LinkSection.LinkSectionData(title, null, subtitle, { AppUtils.openUrl(entity.code) })
    }

    /**
     * Only URL link blocks are handled here. Such a block yields no rows when the promotion has no
     * code, and every other link type gives null.
     */
    private fun buildUrlSection(linkSectionBlock: LinkSection): List<SectionItem>? {
        when (linkSectionBlock.type) {
            LinkSection.LinkType.URL -> {
                if (entity.code == null) return emptyList()
                return linkSectionBlock.createSections(buildLinksItem())
            }

            else -> return null
        }
    }

    /**
     * Dispatches on the concrete block class. Blocks whose data is absent produce an empty list,
     * and unknown block types produce null.
     */
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? { return when (sectionBlock) {
        is HeaderBlock -> {
            sectionBlock.createSections(HeaderBlock.HeaderData(entity.requireTitle(), iconUrl = entity.notes,
                onClickListener = View.OnClickListener { toggleFavorite() }))
        }

        is StandListSection -> {
            // Every entry of entity.notifications becomes one StandItem, and the click callback
            // passes the current entityId to withPromotionIds.
            sectionBlock.createSections(StandListSection.StandListData(AppUtils.resString(StringIds.detail_block_stands),
                entity.notifications.map { stand ->
                        StandListSection.StandItem(stand)
                    }, entity.requireTitle(), {
                    withPromotionIds(entityId)
                }, analyticsPrefix, ))
        }

        is OrganizationSection -> {
            // The exhibitor list always holds exactly one element, the promotion's required
            // exhibitor.
            sectionBlock.createSections(OrganizationSection.OrganizationSectionData(AppUtils.resString(StringIds.promotion_exhibitor_title),
                listOf(entity.requireExhibitor()),
                entity.requireTitle(), {
                    withPromotionId(entityId)
                }, trackingName = analyticsPrefix))
        }

        is LinkedEntitySectionBlock -> {
            // A linked-entity section needs both a resolvable entity type and a promoted entity
            // id; if either is null, nothing is shown.
            val type = entity.resolveEntityType() ?: return emptyList()
            val id = entity.promotedEntityId ?: return emptyList()
            // Picks the Realm class to query and the section title for each entity type. Because
            // this when is used as an expression, it must cover every EntityType. EVENT and
            // EVENTDATE share one title.
            val (dataClass, sectionTitleResId) = when (type) {
                EntityType.ORGANIZATION -> MatchEntity::class.java to StringIds.linked_organization_title
                EntityType.PRODUCT -> Product::class.java to StringIds.linked_product_title
                EntityType.TRADEMARK -> Trademark::class.java to StringIds.linked_trademark_title
                EntityType.EVENT -> Event::class.java to StringIds.linked_event_title
                EntityType.EVENTDATE -> EventDate::class.java to StringIds.linked_event_title
                EntityType.PERSON -> ProfileRecord::class.java to StringIds.linked_person_title
                EntityType.NEWS -> NewsItem::class.java to StringIds.linked_news_title
                EntityType.JOBOFFER -> TopicRealmObject::class.java to StringIds.linked_joboffer_title
                EntityType.PROMOTION -> EntityItem::class.java to StringIds.linked_promotion_title
            }
            // Looks up the linked record by its realmId field in the read Realm, so an id with no
            // matching record hides the section.
            val linkedEnt = readRealm.where(dataClass)
                .equalTo("realmId", id).findFirst()
                ?: return emptyList()
            // When isOnboardingShown is true and the linked record is itself a promotion, the
            // section is shown only if that promotion has a local notification. Linked records of
            // other types are not affected.
            val appMode = appSettings.isOnboardingShown()
            if (appMode && linkedEnt is EntityItem) {
                if (!linkedEnt.hasLocalNotification()) {
                    return emptyList()
                }
            }

            sectionBlock.createSections(
                LinkedEntitySectionBlock.Data(
                    AppUtils.resString(sectionTitleResId),
                    linkedEnt
                )
            )
        }

        is DescriptionCell -> {
            // The heading comes from entity.category, and no description text is passed.
            sectionBlock.createSections(DescriptionCell.DescriptionData(descriptionTitle = entity.category,
                descriptionText = null,
                sectionTitle = AppUtils.resString(StringIds.detail_block_description),
                contextName = entity.requireTitle(), ))
        }

        is LinkSection -> {
            // For a link type other than URL, this passes on the null from buildUrlSection rather
            // than an empty list.
            buildUrlSection(sectionBlock)
        }

        // a promotion has no category bindings, so its category block has nothing to show
        is CategorySection -> emptyList()

        is GalleryImageSection -> {
            // Only tags whose MIME type starts with "image" are kept; for example, "image/png"
            // stays and "application/pdf" is dropped. Each kept tag becomes a GalleryImage with a
            // null second argument.
            sectionBlock.createSections(GalleryImageSection.GalleryData(AppUtils.resString(StringIds.detail_block_gallery),
                entity.tags.filter { file -> file.getMimeType().startsWith("image") }.map { image -> GalleryImage(image.getRealmId(), null, image.getUrl(), image.getThumbnailUrl()) },
                entity.requireTitle(), analyticsPrefix, ))
        }

        is KeyValueSection -> {
            // Builds up to two validity rows. A null start or end date drops its row, so a
            // promotion with neither date gives an empty entries list. Dates are formatted in the
            // UTC time zone.
            sectionBlock.createSections(KeyValueSection.Data(sectionTitle = AppUtils.resString(StringIds.promotion_validity_title),
                entries = listOf(StringIds.valid_from to entity.startDate, StringIds.valid_until to entity.endDate)
                    .mapNotNull { (labelRes, date) ->
                        date?.let {
                            val pair = AppUtils.resString(labelRes) to DateUtils.formatDateInTimeZone(it,
                                false,
                                false,
                                TimeZone.getTimeZone("UTC"))
                            pair
                        }
                    }, ))
        }

        else -> null
    }
    }

    /**
     * Returns the promotion block list that was read from the app's detail page config when this
     * fragment was constructed.
     */
    override val blockList: List<SectionBlock> get() = blocks

    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)
        updateRouteMenuItem(menu)
        // The share item is updated only when getUserContent returns non-null.
        getUserContent()?.let { updateShareMenuItem(menu, it) }
    }

    /**
     * The promotion title replaces "#promotionname" in both subject and text, but "#appurl" is
     * replaced only in the text. The share action is then logged with the title prefixed by
     * "promotion_".
     */
    override fun onEditSelected() {
        val appUrl = AppUtils.resString(StringIds.app_url)
        val subject = AppUtils.resString(StringIds.share_subject_promotion).replace("#promotionname", entity.requireTitle())
        var text = AppUtils.resString(StringIds.share_text_promotion).replace("#promotionname", entity.requireTitle())
        text = text.replace("#appurl", appUrl)
        val share = ShareIntentHelper()
        share.setSubject(subject)
        share.setText(text)
        share.showChooser()
        AnalyticsTracker.getInstance().logActionEvent("promotionDetails_optionButtonSocialMedia", "promotion_" + entity.requireTitle(), AnalyticsTracker.ContentType.SHARE.toString())
    }

    override fun onStart() {
        super.onStart()
        // Requires the entity to be loaded, since requireTitle is read here for analytics.
        analyticsItemName = entity.requireTitle()
        analyticsItemId = entityId
        // The fragment title is set to the promotion's title only when no section has items.
        if (!hasSectionWithItems()) title = entity.requireTitle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the repository after the superclass has finished its own teardown.
        component.close()
    }

    /**
     * Built when the fragment is constructed, from the base class's read and write Realms.
     */
    private val component: PromotionRepository = PromotionRepository.builder().setRealm(readRealm).setSecondaryRealm(writeRealm).build()
    private val blocks: List<SectionBlock> = AppHolder.getInstance().getDetailPageConfig().getPromotionBlocks()
    /**
     * Returns null when no promotion matches entityId.
     */
    override fun loadEntity(): EntityItem? = readRealm.where<EntityItem>()
        .equalTo("realmId", entityId).findFirst()

    override lateinit var analyticsItemName: String
    override lateinit var analyticsItemId: String
    /**
     * Must be set through setPromotionId before anything reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var entityId: String

    fun setPromotionId(promotionId: String) {
        entityId = promotionId
    }

    companion object
}
