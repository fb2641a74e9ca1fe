/*
 * Shows one job offer as a detail page. The entity is looked up in readRealm by the id the builder
 * sets, and each section block of the page is turned into section items filled from that entity.
 * Menu handling refreshes the route and share entries. The edit action opens a share chooser with
 * placeholder-filled recommendation text and then logs an analytics event. In onStart the
 * analytics fields are set, and the page title too when no section has items. A repository over
 * the read and write realms is built with the fragment and closed in onDestroy.
 */
package app.channels

import android.view.Menu
import android.view.View
import app.catalog.Category
import app.catalog.CategoryBinding
import app.catalog.CategoryEntityType as EntityType
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import app.section.SectionItem
import app.realm.model.JobOfferRepository
import app.realm.model.TopicRealmObject
import app.text.findRootCategories
import app.sections.CategorySection
import app.sections.CategorySection.CategoryData
import app.sections.DescriptionCell
import app.sections.DescriptionCell.DescriptionData
import app.sections.DescriptionSectionProvider
import app.sections.DescriptionSectionProvider.Data as DescriptionSectionData
import app.sections.GalleryImageSection
import app.sections.GalleryImageSection.GalleryData
import app.sections.HeaderBlock
import app.sections.HeaderBlock.HeaderData
import app.sections.KeyValueSection
import app.sections.KeyValueSection.Data as KeyValueData
import app.sections.OrganizationSection
import app.sections.OrganizationSection.OrganizationSectionData
import app.sections.PersonSectionFactory
import app.sections.PersonSectionFactory.PersonListData
import app.sections.SectionBlock
import app.detail.DetailPageStickyHeaderConfig
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Detail page whose entity is a TopicRealmObject. The id has to be given through setJobOfferId
 * before the entity is loaded or any lateinit id field is read.
 */
class JobOfferFragment @Inject constructor() : DetailPageItem<TopicRealmObject>() {
    /**
     * This is lateinit, so reading it before setJobOfferId throws
     * UninitializedPropertyAccessException. loadEntity, the category and organization filters and
     * onStart all read it.
     */
    override lateinit var entityId: String
    override lateinit var analyticsItemId: String
    override lateinit var analyticsItemName: String

    // Falls back to the default page name when no custom title is set.
    private val lazyTitle: Lazy<String?> =
        lazy {
            val title = customTitle
            // The title is worked out once, on the first getPageName call, and cached by the lazy,
            // so later changes to customTitle are not seen. A null or blank title such as "  "
            // falls back to the JOB_OFFER page name.
            if (title !== null && !title.isBlank()) {
                return@lazy customTitle
            }
            PageName.JOB_OFFER.toString()
        }
    override fun getItemClassification(): String = ItemClassification.DETAILS.toString()
    override fun getContentType(): String = ContentType.JOB_OFFER.toString()
    override val analyticsPrefix = "joboffer"
    override val contentLayoutId: Int = R.drawable.job_offer_detail_content
    override val headerLayoutId: Int = R.drawable.job_offer_detail_header
    override fun getPageName(): String? = lazyTitle.value
    /**
     * The block list is taken from the shared database's section provider when the fragment is
     * constructed. createSectionsForBlock is then asked to fill each block.
     */
    override val blockList = AppHolder.database.sectionProvider.createSections()
    /**
     * The sticky header uses the entity's logo and image URLs, its title, and the company name
     * from DisplayTextHelper as the subtitle.
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig =
            DetailPageStickyHeaderConfig(
                entity.logoUrl,
                entity.imageUrl,
                title = entity.requireTitle(),
                subtitle = DisplayTextHelper.jobOfferCompanyName(entity),
            )

    /**
     * The repository is built when the fragment is created, over readRealm with writeRealm as the
     * secondary realm. onDestroy closes it, so it lives exactly as long as the fragment.
     */
    private val component =
        JobOfferRepository
            .builder()
            .setRealm(readRealm)
            .setSecondaryRealm(writeRealm)
            .build()

    /**
     * Picks the data by the block's concrete type and returns null for any block type not listed.
     * For the category block, bindings are filtered by isEnabled, then mapped to categories.
     * Synthetic categories are then dropped, along with those lacking an ancestor matching the
     * block's trackingName. What remains is sorted by OrderKeyComparator. Root categories become
     * an empty list when hostActivity or its realm is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? =
        when (sectionBlock) {
            is HeaderBlock ->
                sectionBlock.createSections(
                    HeaderData(
                        title = entity.requireTitle(),
                        iconUrl = entity.logoUrl,
                        onClickListener = View.OnClickListener { toggleFavorite() },
                    ),
                )

            is KeyValueSection ->
                sectionBlock.createSections(
                    KeyValueData(
                        sectionTitle = AppUtils.resString(R.string.detail_block_job_detail_title),
                        entries =
                            listOfNotNull(
                                entity.location?.let { R.string.detail_block_job_detail_location to it },
                                entity.publishDate?.let {
                                    // The publish date is formatted in UTC, not the device zone.
                                    // Each optional field adds a row only when non-null, so an
                                    // offer with just a location and an email gives two rows in
                                    // that order. Label resource ids are turned into strings after
                                    // the nulls are dropped.
                                    R.string.detail_block_job_detail_publish_date to
                                        DateUtils.formatDateInTimeZone(it, false, false, TimeZone.getTimeZone("UTC"))
                                },
                                entity.homeOffice?.let {
                                    // A null homeOffice leaves the row out entirely. Otherwise
                                    // true shows the yes string and false shows the no string.
                                    R.string.detail_block_job_detail_remote to
                                        AppUtils.resString(if (it) R.string.yes else R.string.no)
                                },
                                entity.email?.let { R.string.detail_block_job_detail_email to it },
                                entity.website?.let { R.string.detail_block_job_detail_website to it },
                            ).map { (labelRes, value) -> AppUtils.resString(labelRes) to value },
                    ),
                )

            is DescriptionCell ->
                sectionBlock.createSections(
                    DescriptionData(
                        descriptionTitle = entity.descriptionLong,
                        sectionTitle = AppUtils.resString(R.string.detail_block_description),
                        contextName = entity.requireTitle(),
                    ),
                )

            is DescriptionSectionProvider ->
                sectionBlock.createSections(
                    DescriptionSectionData(
                        webRepresentationUrl = entity.webUrl,
                        sectionTitle = AppUtils.resString(R.string.detail_block_web_link),
                        contextName = entity.requireTitle(),
                    ),
                )

            is OrganizationSection ->
                sectionBlock.createSections(
                    OrganizationSectionData(
                        sectionTitle = AppUtils.resString(R.string.detail_block_list_bravano),
                        organizations = listOf(entity.requireExhibitor()),
                        contextName = entity.requireTitle(),
                        organizationsListEntityTypeFilter = { filterByBravano(entityId) },
                        trackingName = analyticsPrefix,
                    ),
                )

            is PersonSectionFactory ->
                sectionBlock.createSections(
                    PersonListData(
                        entity.personBindings,
                        entity.requireTitle(),
                        { withExhibitorIds(entityId) },
                        { it.nickname ?: it.website },
                    ),
                )

            is GalleryImageSection ->
                sectionBlock.createSections(
                    GalleryData(
                        sectionTitle = AppUtils.resString(R.string.detail_block_gallery),
                        images =
                            entity.media
                                .filter { it.mimeType.contains("image") }
                                .map {
                                    // Only media whose mimeType contains "image" reach the
                                    // gallery. For example, "image/png" is kept and "video/mp4" is
                                    // dropped. Each image keeps its realmId, URL and thumbnail
                                    // URL, and the second argument is null.
                                    GalleryImage(
                                        it.realmId,
                                        null,
                                        it.url,
                                        it.thumbnailUrl,
                                    )
                                },
                        contextName = entity.requireTitle(),
                        trackingName = analyticsPrefix,
                    ),
                )

            is CategorySection ->
                sectionBlock.createSections(
                    CategoryData(
                        entityId,
                        rootCategories = hostActivity?.realm?.findRootCategories(EntityType.JOBOFFER)
                            ?: emptyList(),
                        categoryType = EntityType.JOBOFFER,
                        categories =
                            entity.categoryBindings
                                .filter(CategoryBinding::isEnabled)
                                .map(CategoryBinding::getCategory)
                                .filterNot(Category::isSynthetic)
                                .filter { it.hasAncestor(sectionBlock.trackingName) }
                                .sortedWith(OrderKeyComparator()),
                        contextName = entity.requireTitle(),
                        trackingName = analyticsPrefix,
                    ),
                )

            else -> null
        }

    /**
     * The route item is always updated. The share item is updated only when getUserContent returns
     * non-null; otherwise the method returns early.
     */
    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)
        updateRouteMenuItem(menu)
        updateShareMenuItem(menu, getUserContent() ?: return)
    }

    /**
     * Builds the recommendation text from resource templates. "#joboffername" becomes the entity
     * title in both subject and text, and "#appurl" becomes the app URL in the text only.
     */
    override fun onEditSelected() {
        val appLink = AppUtils.resString(R.string.app_url)
        val subject =
            AppUtils.resString(R.string.recommend_default_subject_joboffer)
                .replace("#joboffername", entity.requireTitle())
        val text =
            AppUtils.resString(R.string.recommend_default_text_joboffer)
                .replace("#joboffername", entity.requireTitle())
                .replace("#appurl", appLink)
        // Subject and text are set on the helper before showChooser, so the chooser opens with
        // both filled in.
        ShareIntentHelper()
            .apply {
                setSubject(subject)
                setText(text)
            }.showChooser()
        // The event is logged after the chooser is shown, with the label "jobOffer_" plus the
        // title.
        AnalyticsTracker.getInstance().trackEvent(
            "jobOfferDetails_optionButtonSocialMedia",
            "jobOffer_" + entity.requireTitle(),
            ContentType.SHARE.toString(),
        )
    }

    /**
     * The analytics name and id are refreshed on every start from the loaded entity. The title is
     * set here only when no section has items to show.
     */
    override fun onStart() {
        super.onStart()
        analyticsItemName = entity.requireTitle()
        analyticsItemId = entityId
        if (!hasSectionWithItems()) {
            title = entity.requireTitle()
        }
    }

    /**
     * The repository is closed after the superclass has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        component.close()
    }

    /**
     * Returns the first TopicRealmObject whose realmId equals entityId, or null when none matches.
     */
    override fun loadEntity(): TopicRealmObject? =
        readRealm
            .where(TopicRealmObject::class.java)
            .equalTo("realmId", entityId)
            .findFirst()

    /**
     * JobOfferDetailBuilder.build calls this method right after creating the fragment.
     */
    fun setJobOfferId(jobOfferId: String) {
        entityId = jobOfferId
    }

    /**
     * Compares orderKey values case-insensitively. Both keys are lowercased with Locale.ROOT, so
     * the result does not depend on the device language. For example, "A1" sorts before "b0".
     */
    private class OrderKeyComparator : Comparator<Category> {
        override fun compare(o1: Category, o2: Category): Int =
            compareValues(
                o1.orderKey.lowercase(Locale.ROOT),
                o2.orderKey.lowercase(Locale.ROOT),
            )
    }

    companion object
}
