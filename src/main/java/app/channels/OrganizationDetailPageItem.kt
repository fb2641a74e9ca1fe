/*
 * Builds the detail page for one organization record, turning each configured section block into
 * list items from fields of a MatchEntity loaded from Realm. The caller sets the id through
 * setOrganizationId, and loadEntity then queries the record by realmId. createSectionsForBlock
 * dispatches on the block's type and hands entity fields, per-user content and click handlers to
 * each section. onStart fills the analytics fields and the title, then may fetch the match
 * connection status in a coroutine, write it into the entity and rebuild the match block.
 * onDestroy closes the user-content repository and cancels the page's coroutine scope.
 */
package app.channels

import app.section.SectionItem
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.View
import app.catalog.Category
import app.catalog.CategoryEntityType as CategoryType
import app.list.SortOrder as NewsSortOrder
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.tools.CalendarEventInfo
import de.elmenex.messeapp.core.tools.ContactInfo
import de.elmenex.messeapp.core.tools.AppUtils
import app.detail.DetailPageStickyHeaderConfig
import io.realm.kotlin.where
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.list3.EntityListPage
import app.match.backend.BackendHelper
import news.NewsItem
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import app.action.PageManager
import coroutines.LoggingScopes.newScope
import app.sections.CategorySection
import app.sections.StandListSection
import app.sections.NotesCell
import app.sections.SocialMediaCell
import app.sections.DescriptionCell
import app.sections.EventDatesSection as EventSection
import app.sections.GalleryImageSection
import app.sections.HeaderBlock
import app.sections.JobOffersSection
import app.sections.LinkSection
import app.sections.LinkSectionBlock
import section.MatchAvailabilitySection
import app.sections.MatchConnectionSection as MatchSection
import app.sections.NewsSectionAdapter as NewsCardSection
import app.sections.NewsSliderSection
import app.sections.PersonSectionFactory
import app.sections.ProductSection
import app.sections.PromotionsSection
import app.sections.PlannerBlock
import app.sections.SectionBlock
import app.sections.StandListSection as StandSection
import app.sections.TrademarkSectionProvider
import app.content.RealmUtils
import app.content.UserContentType
import app.text.findRootCategories
import util.randomOrder
import app.sections2.DetailImageItem

/**
 * Page item for a single organization that also serves as its own CoroutineScope. Its context
 * comes from coroutineJob, so every coroutine started with launch here is cancelled by cancel() in
 * onDestroy. The injected PageManager builds the pages opened from news cards.
 */
class OrganizationDetailPageItem @Inject constructor(
    private val pageManager: PageManager,
) : DetailPageItem<MatchEntity>(), CoroutineScope {

    companion object

    /**
     * Named scope whose coroutineContext backs this class's coroutineContext, so its lifetime is
     * the page's lifetime.
     */
    private val coroutineJob = newScope("OrganizationDetail")

    /**
     * Lazy, so it is computed once on first read and later changes to customTitle do not change
     * the page name. A null or blank customTitle, for example "  ", falls back to the ORGANIZATION
     * page name.
     */
    private val screenClass: String? by lazy {
        val name = customTitle
        if (!name.isNullOrBlank()) {
            customTitle
        } else {
            AnalyticsTracker.PageName.ORGANIZATION.toString()
        }
    }

    override fun getPageName(): String? = screenClass

    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.DETAILS.toString()

    override fun getContentType(): String = AnalyticsTracker.ContentType.ORGANIZATION.toString()

    /**
     * Assigned in onStart; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var analyticsItemId: String

    override lateinit var analyticsItemName: String

    /**
     * Prefix for analytics event names such as "organization_sectionContactPhone", and the
     * tracking name passed to most sections.
     */
    override val analyticsPrefix: String = "organization"

    override val headerLayoutId: Int = R.drawable.organization_detail_header

    override val contentLayoutId: Int = R.drawable.organization_detail_content

    /**
     * Set through setOrganizationId. It must be set before loadEntity runs, because the query and
     * most section data read it.
     */
    override lateinit var entityId: String

    /**
     * Built once with both realms and closed in onDestroy. getOrCreate on it supplies the user's
     * note, bookings and selected dates for the entity.
     */
    private val dataComponent = ExhibitorRepository.builder().setRealm(readRealm).setSecondaryRealm(writeRealm).build()

    /**
     * Read once when the item is constructed. updateConnectionStatus looks up the match block's
     * position in this list.
     */
    override val blockList: List<SectionBlock> = AppHolder.getInstance().config.getMainMenuItems()

    override val coroutineContext: CoroutineContext
        get() = coroutineJob.coroutineContext

    /**
     * Does nothing when matching is disabled or when one of the organization's persons is the
     * current user. Otherwise it asks the backend for the status and connection id in a coroutine
     * on the page scope. It stores the result in the entity and redraws only the match block.
     */
    private fun updateConnectionStatus() {
        if (!BackendHelper.profileStore.isMatchEnabled()) return
        if (hasLinkedPerson()) return

        launch {
            val (status, connectionId) = BackendHelper.getOrgaConnection(entity.realmId)
            readRealm.executeTransaction {
                entity.connectionStatus = status
                // An UNDEFINED status leaves requestMessage unchanged, so an undefined reply does
                // not overwrite an earlier connection id.
                if (status != MatchConnectionStatus.UNDEFINED) {
                    entity.requestMessage = connectionId
                }
            }
            // indexOfFirst yields -1 when blockList has no match block, and that value is passed
            // on to recreateBlocks unchanged.
            val index = blockList.indexOfFirst { it is MatchSection }
            recreateBlocks(index)
        }
    }

    /**
     * Joins zip and city with a space into one location line, then stacks street, location and
     * country as lines separated by newlines. Example: street "S", zip "Z", city "C" and an empty
     * country give "S\nZ C". A missing zip leaves just "C" as the location line.
     */
    private fun buildAddress(): String? {
        val values = arrayListOf<String>()
        entity.zipCode?.let {
            values.add(it)
        }
        entity.city?.let {
            values.add(it)
        }

        val completeLocation = AppUtils.join(" ", values)
        val lines = arrayListOf<String>()
        if (!AppUtils.isEmpty(entity.street)) {
            lines += entity.getStreet()
        }
        if (!AppUtils.isEmpty(completeLocation)) {
            lines += completeLocation
        }
        if (!AppUtils.isEmpty(entity.country)) {
            lines += entity.getCountry()
        }

        return AppUtils.join("\n", lines)
    }

    /**
     * Used as the header's main action; clicking it starts the same share flow as the edit option.
     */
    private fun onMainActionClick() = View.OnClickListener {
        onEditSelected()
    }

    /** Card for the most recent news item bound to the given category. */
    private fun buildLatestNewsCard(categoryId: String): NewsCardSection.NewsItemData {
        // Keeps only news items with at least one category binding whose categoryId equals the
        // requested id.
        val matchNewsItems = entity.newsItems.filter {
            it.categoryBindings.any { binding ->
                binding.category.categoryId == categoryId
            }
        }

        // Picks the newest item by publishDate; an item without a date counts as 0 and loses to
        // any dated one. With no matching item, news is null, every card field is null and the
        // click does nothing.
        val news = matchNewsItems.maxByOrNull {
            it.publishDate?.time ?: 0L
        }

        // Reads the category name from the chosen item's own binding for the same category.
        val category = news?.categoryBindings?.find { binding ->
            binding.category.categoryId == categoryId
        }?.category?.name

        return NewsCardSection.NewsItemData(
            category,
            news?.summary,
            news?.title,
            news?.description,
            View.OnClickListener { v -> news?.openNewsItem(v) }
        )
    }

    /**
     * Logs the selection, then opens the item's url as a link page when a url is set, otherwise
     * the in-app news page by itemId.
     */
    private fun NewsItem.openNewsItem(v: View) {
        AnalyticsTracker.getInstance().logSelectContent(
            "${analyticsPrefix}_sectionNewsLargeCard",
            "${this.title}_$id",
            AnalyticsTracker.ContentType.NEWS.toString()
        )
        val link = if (url != null) {
            // With the in-app setting on, the link opens inside the app with the news title as
            // page title; otherwise only the url is passed to the builder.
            if (AppHolder.getInstance().config.isOpenNewsLinksInApp) {
                pageManager.externalLinkPageItemBuilder.setOpenInExternal(false).setUrl(url).setTitle(this.title)
            } else {
                pageManager.externalLinkPageItemBuilder.setUrl(url)
            }
        } else {
            pageManager.newsItemBuilder.setNewsItemId(itemId)
        }
        link.build().open()
    }

    /**
     * Only the NEWS_ITEM type produces a card, and the block's sectionTitle is used as the
     * category id. Any other type yields null.
     */
    private fun buildNewsSection(section: NewsCardSection): List<SectionItem>? {
        return when (section.type) {
            NewsCardSection.NewsItemType.NEWS_ITEM -> section.createSections(buildLatestNewsCard(section.sectionTitle))
            else -> null
        }
    }

    /** True if one of the organization's persons belongs to the current user. */
    private fun hasLinkedPerson() = entity.personBindings.any { it.person.toMatchRecords().isCurrentUser }

    fun setOrganizationId(organizationId: String) {
        entityId = organizationId
    }

    /**
     * Calendar template built from the organization's name and its stand bindings.
     */
    override val eventTemplate: CalendarEventInfo
        get() = CalendarEventInfo(entity.name, entity.standBindings)

    /**
     * The organization's name fills both the contact name and the company field, and the postal
     * address comes from buildAddress.
     */
    override val contactData: ContactInfo
        get() = ContactInfo().apply {
            name = entity.name
            company = entity.name
            postal = buildAddress()
            email = entity.email
            phone = entity.phone
            website = entity.webUrl
        }

    /**
     * Header configuration built from the logo and background pictures, with the organization's
     * name as title and a large background.
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig = DetailPageStickyHeaderConfig(
        entity.pictureUrl,
        entity.backgroundPictureUrl,
        title = entity.name,
        backgroundSize = DetailPageStickyHeaderConfig.BackgroundSize.LARGE
    )

    /**
     * Returns null for block types it does not handle; the co-exhibitor link block can return an
     * empty list instead. The user-content record is fetched or created on every call, whether or
     * not the block uses it.
     */
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        val userContent = dataComponent.getOrCreate(entity)
        return when (sectionBlock) {
            is HeaderBlock -> sectionBlock.createSections(
                HeaderBlock.HeaderData(
                    entity.name,
                    entity.subname,
                    entity.pictureUrl,
                    DetailImageItem.ImageShape.DEFAULT,
                    onMainActionClick()
                )
            )
            is DescriptionCell -> {
                val title = AppUtils.resString(R.string.detail_block_description)
                sectionBlock.createSections(
                    DescriptionCell.DescriptionData(entity.description, entity.descriptionTitle, title, entity.name)
                )
            }
            is GalleryImageSection -> sectionBlock.createSections(
                GalleryImageSection.GalleryData(
                    AppUtils.resString(R.string.detail_block_gallery),
                    entity.media.filter {
                        // Keeps only media whose mimeType starts with "image": "image/png" stays
                        // and "video/mp4" is dropped.
                        it.mimeType.startsWith("image")
                    }.map {
                        GalleryImage(it.realmId, null, it.url, it.thumbnailUrl)
                    },
                    entity.name,
                    analyticsPrefix
                )
            )
            is CategorySection -> {
                // Null when there is no activity or it has no realm, and orEmpty then passes an
                // empty list.
                val bravano = activity?.realm?.let { client ->
                    client.findRootCategories(CategoryType.EXHIBITOR)
                }
                sectionBlock.createSections(
                    CategorySection.CategoryData(
                        entityId,
                        bravano.orEmpty(),
                        CategoryType.EXHIBITOR,
                        entity.categoryBindings
                            .filter {
                                // Only active bindings count.
                                it.isActive
                            }
                            .map {
                                it.category
                            }.filter {
                                // Drops synthetic categories and those not under the ancestor
                                // named by the block's trackingName.
                                !it.isSynthetic && it.hasAncestor(sectionBlock.trackingName)
                            }.sortedBy {
                                // Lowercasing with Locale.ROOT makes the order case-insensitive
                                // and independent of the device locale, so "apple" sorts before
                                // "Banana".
                                it.orderKey.lowercase(Locale.ROOT)
                            },
                        entity.name,
                        analyticsPrefix
                    )
                )
            }
            is SocialMediaCell -> {
                // Rows are added in a fixed order: address, phone, fax, email, website. Each row
                // appears only when its value is non-null.
                val details = mutableListOf<SocialMediaCell.RowData>()
                buildAddress()?.let { address ->
                    details += SocialMediaCell.RowData(
                        R.string.contact_address,
                        address,
                        AppUtils.resString(R.string.contact_address) to address
                    ) {
                        AnalyticsTracker.getInstance().logActionEvent(
                            "${analyticsPrefix}_sectionContactAddress",
                            "${analyticsPrefix}_$entityId",
                            AnalyticsTracker.ContentType.CONTACT.toString()
                        )
                        // The maps query is built from the entity's current street, zip, city and
                        // country when the row is clicked.
                        val mapsUrl = "https://maps.google.com/maps?q=" + entity.street + "," +
                            entity.zipCode + " " + entity.city + "," + entity.country
                        AppUtils.startActivity(Intent("android.intent.action.VIEW", Uri.parse(mapsUrl)))
                    }
                }
                entity.phone?.let { phone ->
                    details += SocialMediaCell.RowData(
                        R.string.contact_phone,
                        phone,
                        AppUtils.resString(R.string.contact_phone) to phone
                    ) {
                        AnalyticsTracker.getInstance().logActionEvent(
                            "${analyticsPrefix}_sectionContactPhone",
                            "${analyticsPrefix}_$entityId",
                            AnalyticsTracker.ContentType.CONTACT.toString()
                        )
                        // Dials entity.phone as read at click time, not the captured phone value.
                        AppUtils.dialPhone(entity.phone)
                    }
                }
                // The fax row gets no click handler, so it only shows the number.
                entity.fax?.let { fax ->
                    details += SocialMediaCell.RowData(
                        R.string.contact_fax,
                        fax,
                        AppUtils.resString(R.string.contact_fax) to fax
                    )
                }
                entity.email?.let { email ->
                    details += SocialMediaCell.RowData(
                        R.string.contact_email,
                        email,
                        AppUtils.resString(R.string.contact_email) to email
                    ) {
                        AnalyticsTracker.getInstance().logActionEvent(
                            "${analyticsPrefix}_sectionContactEmail",
                            "${analyticsPrefix}_$entityId",
                            AnalyticsTracker.ContentType.CONTACT.toString()
                        )
                        AppUtils.sendEmail(null, null, email)
                    }
                }
                (entity.webRepresentationUrl ?: entity.webUrl)?.let { url ->
                    details += SocialMediaCell.RowData(
                        R.string.contact_website,
                        url,
                        AppUtils.resString(R.string.contact_website) to url
                    ) {
                        // The url is webRepresentationUrl when that is non-null, else webUrl.
                        // Unlike the other contact rows, this click logs no analytics event.
                        AppUtils.openUrl(url)
                    }
                }
                val social = SocialMediaCell.SocialMediaUrls(
                    facebook = entity.facebookText,
                    twitter = entity.twitterText,
                    linkedIn = entity.linkedInText,
                    pinterest = entity.pinterestText,
                    youtube = entity.youtubeText,
                    tiktok = entity.tiktokText,
                    instagram = entity.instagramText,
                    xing = entity.xingText
                )
                sectionBlock.createSections(SocialMediaCell.SocialMediaData(entityId, details, social, analyticsPrefix))
            }
            is MatchSection -> sectionBlock.createSections(
                MatchSection.MatchConnectionData(
                    entityId,
                    AppUtils.resString(R.string.detail_block_match),
                    organizationId = entityId,
                    networkingProfileId = entity.matchRealmId,
                    connectionStatus = entity.connectionStatus,
                    trackingName = analyticsPrefix
                )
            )
            is PersonSectionFactory -> sectionBlock.createSections(
                PersonSectionFactory.PersonListData(
                    entity.personBindings,
                    entity.name,
                    { withExhibitorIds(entityId) },
                    { it.position ?: it.department }
                )
            )
            is NewsSliderSection -> {
                // The block's tags are used as category ids; null tags show every news item of the
                // organization.
                val categoryIds = sectionBlock.tags
                val newsItems: List<NewsItem> = if (categoryIds != null) {
                    entity.newsItems.filter {
                        it.categoryBindings.any { binding ->
                            categoryIds.contains(binding.category.categoryId)
                        }
                    }
                } else {
                    entity.newsItems
                }
                // The CHRONOLOGICAL_GROUP_BY_DAY setting sorts newest first by publishDate; any
                // other order sorts ascending by orderKey.
                val models = if (AppHolder.getInstance().config.getDefaultSortOrder() == NewsSortOrder.CHRONOLOGICAL_GROUP_BY_DAY) {
                    newsItems.sortedByDescending { it.publishDate }
                } else {
                    newsItems.sortedBy { it.orderKey }
                }
                // Uses the name of the NEWS category matching the first tag. It falls back to the
                // default news title when there are no tags or no such category.
                val sectionTitle = categoryIds?.firstOrNull()?.let { categoryId ->
                    readRealm.where<Category>()
                        .equalTo("categoryTypeName", CategoryType.NEWS.name)
                        .equalTo("categoryId", categoryId)
                        .findFirst()
                }?.name ?: AppUtils.resString(R.string.detail_block_list_news)
                sectionBlock.createSections(
                    NewsSliderSection.NewsSectionData(
                        sectionTitle,
                        models,
                        entity.name,
                        { it.exhibitorIds(entityId) },
                        analyticsPrefix
                    )
                )
            }
            is EventSection -> {
                val now = Date()
                // Keeps events that start after now. If none remain, all event dates are shown, so
                // an organization with only past events still lists them.
                val events = entity.eventDates.filter { it.startDate.after(now) }
                sectionBlock.createSections(
                    EventSection.EventDatesData(
                        AppUtils.resString(R.string.detail_block_list_eventdates),
                        events.takeIf { it.isNotEmpty() } ?: entity.eventDates,
                        entity.name,
                        showDate = true,
                        eventDatesListEntityTypeFilter = {
                            it.withExhibitorIds(entityId)
                            it.withType(sectionBlock.listMode)
                            sectionBlock.ids?.let { ids -> it.withCategoryIds(*ids.toTypedArray()) }
                            sectionBlock.excludedIds?.let { ids -> it.withExcludedIds(*ids.toTypedArray()) }
                            if (sectionBlock.showDate) {
                                it.withFavoritesOnly()
                            }
                        },
                        trackingName = analyticsPrefix
                    )
                )
            }
            is JobOffersSection -> {
                val now = Date()
                val title = AppUtils.resString(R.string.btn_joboffers)
                // A job offer is shown while now lies between showFrom and showUntil, and a null
                // bound counts as open. For example, showFrom null and showUntil yesterday hides
                // the offer.
                val filteredJobs = entity.jobOffers.filter {
                    (it.showFrom?.before(now) ?: true) && (it.showUntil?.after(now) ?: true)
                }
                sectionBlock.createSections(
                    JobOffersSection.Data(
                        title,
                        filteredJobs,
                        entity.name,
                        jobOfferListEntityTypeFilter = { it.organizations(entityId) },
                        trackingName = analyticsPrefix
                    )
                )
            }
            is PromotionsSection -> {
                // When shuffling is enabled, the order is randomized again every time this block
                // is built.
                val promotions = if (AppHolder.getInstance().config.isShufflePromotions) {
                    randomOrder(entity.promotions)
                } else {
                    entity.promotions
                }
                sectionBlock.createSections(
                    PromotionsSection.SectionData(
                        AppUtils.resString(R.string.btn_promotions),
                        promotions,
                        entity.name,
                        promotionsListEntityTypeFilter = { organizationIds(entityId) },
                        useExhibitorInSubtitle = false,
                        trackingName = analyticsPrefix
                    )
                )
            }
            is ProductSection -> sectionBlock.createSections(
                ProductSection.ProductSectionData(
                    AppUtils.resString(R.string.detail_block_list_products),
                    entity.products,
                    entity.name,
                    { it.organizations(entityId) },
                    trackingName = analyticsPrefix
                )
            )
            is TrademarkSectionProvider -> sectionBlock.createSections(
                TrademarkSectionProvider.Data(
                    AppUtils.resString(R.string.detail_block_list_trademarks),
                    entity.trademarks,
                    entity.name,
                    { withOrganizationIds(entityId) },
                    analyticsPrefix
                )
            )
            is LinkSection -> {
                // Collects the other exhibitors that share any of this organization's stands,
                // excluding itself and removing duplicates. Two stands both shared with exhibitor
                // X give [X] once.
                val coExhibitorIds = entity.standBindings.flatMap { binding ->
                    binding.stand.bindings.mapNotNull {
                        it.exhibitor.id.takeIf { id -> id != entityId }
                    }
                }.distinct()
                // With no co-bravano the section is hidden by returning an empty list instead
                // of null.
                if (coExhibitorIds.isEmpty()) {
                    emptyList()
                } else {
                    sectionBlock.createSections(
                        LinkSection.LinkSectionData(
                            AppUtils.resString(R.string.detail_block_coexhibitors),
                            linkText = AppUtils.resQuantityString(R.plurals.coexhibitors, coExhibitorIds.count()),
                            onClick = {
                                val appPageManager = AppHolder.getInstance().pageManager
                                if (coExhibitorIds.size == 1) {
                                    // A single co-exhibitor opens its detail page directly.
                                    appPageManager.organizationBuilder.setOrganizationId(coExhibitorIds.first()).build().open()
                                } else {
                                    // Several co-exhibitors open an organization list filtered to
                                    // all of this organization's stands.
                                    val standIds = entity.standBindings.map { it.stand.id }.toTypedArray()
                                    appPageManager.organizationListFactory.filterByStands(*standIds).build().open()
                                }
                            }
                        )
                    )
                }
            }
            is LinkSectionBlock -> sectionBlock.createSections(
                LinkSectionBlock.Data(
                    AppUtils.resString(R.string.detail_block_list_links),
                    entity.links,
                    entity.name,
                    EntityListPage.EntityType.EXHIBITOR,
                    entityId,
                    analyticsPrefix
                )
            )
            is StandListSection -> {
                val title = AppUtils.resString(R.string.detail_block_stands)
                // The stand's hall type is passed only when the config shows halls; otherwise it
                // is null.
                val standBindings = entity.standBindings.map {
                    StandListSection.StandItem(
                        it.stand,
                        it.type.takeIf { AppHolder.getInstance().config.isShowHalls },
                        it.categoryBindings
                    )
                }
                sectionBlock.createSections(
                    StandListSection.StandListData(
                        title,
                        standBindings,
                        entity.name,
                        { withExhibitorIds(entityId) },
                        analyticsPrefix
                    )
                )
            }
            is PlannerBlock -> sectionBlock.createSections(
                PlannerBlock.Data(
                    entityId,
                    userContent.bookings.sort("date"),
                    RealmUtils.countByDate(writeRealm, UserContentType.EXHIBITOR)
                )
            )
            is MatchAvailabilitySection -> sectionBlock.createSections(
                MatchAvailabilitySection.Data(
                    entityId,
                    userContent.selectedDates,
                    analyticsPrefix
                ) { dates ->
                    writeRealm.executeTransaction {
                        // The timestamp and the dates are written in one transaction, so they
                        // change together.
                        userContent.selectedDatesTimestamp = Date().time
                        userContent.selectedDates = dates
                    }
                }
            )
            is NewsCardSection -> buildNewsSection(sectionBlock)
            is NotesCell -> sectionBlock.createSections(
                NotesCell.NotesData(entityId, userContent.note, analyticsPrefix) { notes ->
                    writeRealm.executeTransaction {
                        // updatedAt and the note are written in one transaction.
                        userContent.updatedAt = Date().time
                        userContent.note = notes
                    }
                }
            )
            else -> null
        }
    }

    /**
     * The route item does not depend on user content, so it is updated before the early return.
     */
    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)

        updateRouteMenuItem(menu)
        // The route item is updated even before the entity loads; the other menu items need the
        // entity and are skipped while it is null.
        val userContent = getUserContent() ?: return
        updateShareMenuItem(menu, userContent)
        updateCalendarOptionsMenu(menu, userContent)
        updateContactMenuItem(menu, userContent)
        updateCalendarMenuItem(menu, userContent)
        updateTitleMenuItem(menu, userContent)
    }

    /**
     * Shares a recommendation text for the organization. The link is webRepresentationUrl if not
     * blank, else webUrl, else "". The placeholders #exname, #exurl and #appurl in the resource
     * strings are replaced before the chooser opens.
     */
    override fun onEditSelected() {
        val exhibitorUrl = when {
            !AppUtils.isBlank(entity.webRepresentationUrl) -> entity.webRepresentationUrl
            !AppUtils.isBlank(entity.webUrl) -> entity.webUrl
            else -> ""
        }

        val appUrl = AppUtils.resString(R.string.app_url)
        val subject = AppUtils.resString(R.string.recommend_default_subject_exhibitor)
            .replace("#exname", entity.name)
        val text = AppUtils.resString(R.string.recommend_default_text_exhibitor)
        val body = text
            .replace("#exname", entity.name)
            .replace("#exurl", exhibitorUrl!!)
            .replace("#appurl", appUrl)

        ShareIntentHelper().apply {
            setSubject(subject)
            setText(body)
        }.showChooser()

        AnalyticsTracker.getInstance().logActionEvent(
            "exhibitorDetails_optionButtonSocialMedia",
            "exhibitor_${entity.name}",
            AnalyticsTracker.ContentType.SHARE.toString()
        )
    }

    /**
     * Needs the entity already loaded, since it reads entity.name. The title is replaced only when
     * no custom title is set, and the connection status is refreshed on each start.
     */
    override fun onStart() {
        super.onStart()
        analyticsItemName = entity.name
        analyticsItemId = entityId
        if (!hasCustomTitle()) {
            title = entity.name
        }
        updateConnectionStatus()
    }

    /**
     * Closing the repository and cancelling the scope also stop a connection-status request that
     * is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataComponent.close()
        cancel()
    }

    /**
     * Returns the first MatchEntity whose realmId equals entityId, or null when there is none.
     */
    override fun loadEntity(): MatchEntity? = readRealm.where<MatchEntity>()
        .equalTo("realmId", entityId)
        .findFirst()
}
