package app.channels

import app.section.SectionItem
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.View
import app.catalog.Category
import app.catalog.EntityType2 as CategoryType
import config.NewsSortOrder
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.MailSharer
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
import links.LinkList
import match.MatchManager
import news.NewsItem
import organization.DataComponent
import app.data.model.MatchEntity
import app.action.PageManager
import coroutines.LoggingScopes.newScope
import app.sections.CategorySection
import section.CoExhibitorSection
import section.ContactSection
import section.DescriptionSection
import section.EventSection
import app.sections2.GallerySection
import section.HeaderSection
import section.JobOfferSection
import app.sections.LinkSection
import section.MatchAvailabilitySection
import section.MatchSection
import section.NewsCardSection
import section.NewsSection
import section.PersonSection
import app.sections.ProductSection
import app.sections.PromotionSection
import section.ScheduleSection
import app.sections.SectionBlock
import section.StandSection
import section.TrademarkSection
import usercontent.UserContentHelper
import app.content.UserContentType
import de.elmenex.messeapp.core.presentation.profile.pages.queryCategories
import util.randomOrder
import view.MainActionButton

class OrganizationDetailPageItem @Inject constructor(
    private val pageManager: PageManager,
) : DetailPageItem<MatchEntity>(), CoroutineScope {

    companion object

    private val coroutineJob = newScope("OrganizationDetail")

    /**
     * Computed once on first access, so a customScreenClass set after that has no effect. A blank
     * custom value falls back to the organization screen class.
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

    override lateinit var analyticsItemId: String

    override lateinit var analyticsItemName: String

    override val analyticsPrefix: String = "organization"

    override val headerLayoutId: Int = R.layout.organization_detail_header

    override val contentLayoutId: Int = R.layout.organization_detail_content

    override lateinit var entityId: String

    /**
     * Holds the realm and user realm; it is closed in onDestroy.
     */
    private val dataComponent = DataComponent.builder().realm(readRealm).userRealm(writeRealm).build()

    override val blockList: List<SectionBlock> = AppHolder.getInstance().config.organizationDetailSections

    override val coroutineContext: CoroutineContext
        get() = coroutineJob.coroutineContext

    private fun updateConnectionStatus() {
        // Skips the network call entirely when matching is disabled, leaving the stored status as
        // it is.
        if (!MatchManager.isEnabled()) return
        // When one of the organization's persons is the current user, no connection status is
        // fetched at all.
        if (hasLinkedPerson()) return

        launch {
            // Runs inside this page's scope; if the page is destroyed first, cancel() in onDestroy
            // stops the fetch before it writes to the realm.
            val (status, connectionId) = MatchManager.fetchConnectionStatusForPerson(entity.realmId)
            readRealm.executeTransaction {
                entity.connectionStatus = status
                // An UNDEFINED status keeps the previously stored connectionId, so a failed or
                // unknown lookup does not erase a known connection.
                if (status != MatchConnectionStatus.UNDEFINED) {
                    entity.connectionId = connectionId
                }
            }
            // If no MatchSection is configured, indexOfFirst gives -1 and that value is passed to
            // refreshSection unchanged.
            val index = blockList.indexOfFirst { it is MatchSection }
            refreshSection(index)
        }
    }

    private fun buildAddress(): String? {
        val values = arrayListOf<String>()
        entity.zipCode?.let {
            values.add(it)
        }
        entity.city?.let {
            values.add(it)
        }

        // Zip code comes before city, separated by a space, e.g. "12345 Springfield"; either part
        // may be missing.
        val completeLocation = AppUtils.join(" ", values)
        val lines = arrayListOf<String>()
        if (!AppUtils.isEmpty(entity.street)) {
            lines += entity.street
        }
        if (!AppUtils.isEmpty(completeLocation)) {
            lines += completeLocation
        }
        if (!AppUtils.isEmpty(entity.country)) {
            lines += entity.country
        }

        // Lines are street, then zip and city, then country, and empty parts are left out. For
        // example street "Main St 1", zip "12345", city "Springfield" and no country join to "Main
        // St 1\n12345 Springfield".
        return AppUtils.join("\n", lines)
    }

    private fun onMainActionClick() = View.OnClickListener {
        onEditSelected()
    }

    /** Card for the most recent news item bound to the given category. */
    private fun buildLatestNewsCard(categoryId: String): NewsCardSection.Data {
        val matchNewsItems = entity.newsItems.filter {
            it.categoryBindings.any { binding ->
                binding.category.categoryId == categoryId
            }
        }

        // News without a publish date counts as time 0, so it is chosen only when no dated item
        // matches. If nothing matches, news is null and every card field is null.
        val news = matchNewsItems.maxByOrNull {
            it.publishDate?.time ?: 0L
        }

        // Takes the name of the category that matched categoryId, not whichever category the news
        // item lists first.
        val category = news?.categoryBindings?.find { binding ->
            binding.category.categoryId == categoryId
        }?.category?.name

        return NewsCardSection.Data(
            category,
            news?.summary,
            news?.title,
            news?.text,
            View.OnClickListener { v -> news?.openNewsItem(v) }
        )
    }

    private fun NewsItem.openNewsItem(v: View) {
        AnalyticsTracker.getInstance().logSelectContent(
            "${analyticsPrefix}_sectionNewsLargeCard",
            "${this.title}_$id",
            AnalyticsTracker.ContentType.NEWS.toString()
        )
        // A news item with a URL opens that URL, in the in-app web view or the external browser
        // depending on config. Without a URL it opens the news detail page by id.
        val link = if (url != null) {
            if (AppHolder.getInstance().config.isOpenNewsLinksInApp) {
                pageManager.webView().url(url).title(this.title)
            } else {
                pageManager.browser().url(url)
            }
        } else {
            pageManager.newsDetail().newsId(id)
        }
        link.build().open()
    }

    private fun buildNewsSection(section: NewsCardSection): List<SectionItem>? {
        return when (section.type) {
            // Only the NEWS_ITEM card type produces items; any other type yields null, the same as
            // an unhandled block.
            NewsCardSection.Type.NEWS_ITEM -> section.createSections(buildLatestNewsCard(section.categoryId))
            else -> null
        }
    }

    /** True if one of the organization's persons belongs to the current user. */
    private fun hasLinkedPerson() = entity.personBindings.any { it.person.account.isCurrentUser }

    fun setOrganizationId(organizationId: String) {
        entityId = organizationId
    }

    override val eventTemplate: CalendarEventInfo
        get() = CalendarEventInfo(entity.name, entity.standBindings)

    override val contactData: ContactInfo
        get() = ContactInfo().apply {
            name = entity.name
            company = entity.name
            postal = buildAddress()
            email = entity.email
            phone = entity.phone
            website = entity.website
        }

    override fun getTrackingData(): DetailPageStickyHeaderConfig = DetailPageStickyHeaderConfig(
        entity.logoUrl,
        entity.bannerUrl,
        title = entity.name,
        backgroundSize = DetailPageStickyHeaderConfig.BackgroundSize.LARGE
    )

    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        // Read for every block, even blocks that do not use it.
        val userContent = dataComponent.userContentFor(entity)
        return when (sectionBlock) {
            is HeaderSection -> sectionBlock.createSections(
                HeaderSection.Data(
                    entity.name,
                    entity.subtitle,
                    entity.logoUrl,
                    MainActionButton.Appearance.DEFAULT,
                    onMainActionClick()
                )
            )
            is DescriptionSection -> {
                val title = AppUtils.resString(R.string.detail_block_description)
                sectionBlock.createSections(
                    DescriptionSection.Data(entity.description, entity.descriptionHtml, title, entity.name)
                )
            }
            is GallerySection -> sectionBlock.createSections(
                GallerySection.Data(
                    AppUtils.resString(R.string.detail_block_gallery),
                    entity.media.filter {
                        // Only media whose MIME type starts with "image" is shown; video and other
                        // types are dropped from the gallery.
                        it.mimeType.startsWith("image")
                    }.map {
                        GalleryImage(it.id, null, it.url, it.thumbnailUrl)
                    },
                    entity.name,
                    analyticsPrefix
                )
            )
            is CategorySection -> {
                // Stays null when there is no activity or realm; orEmpty() then passes an empty
                // list instead of failing.
                val bravano = activity?.realm?.let { client ->
                    queryCategories(client, CategoryType.EXHIBITOR)
                }
                sectionBlock.createSections(
                    CategorySection.Data(
                        entityId,
                        bravano.orEmpty(),
                        CategoryType.EXHIBITOR,
                        entity.categoryBindings
                            .filter {
                                it.isListed
                            }
                            .map {
                                it.category
                            }.filter {
                                // Hidden categories and those outside the block's filter are
                                // removed. The rest sort by orderKey ignoring case, using the root
                                // locale so the order does not change with the device language.
                                !it.isHidden && it.belongsTo(sectionBlock.filter)
                            }.sortedBy {
                                it.orderKey.lowercase(Locale.ROOT)
                            },
                        entity.name,
                        analyticsPrefix
                    )
                )
            }
            is ContactSection -> {
                val details = mutableListOf<ContactSection.Entry>()
                // buildAddress joins whatever parts exist, so it may return an empty string rather
                // than null; the entry is still added in that case.
                buildAddress()?.let { address ->
                    details += ContactSection.Entry(
                        R.string.contact_address,
                        address,
                        AppUtils.resString(R.string.contact_address) to address
                    ) {
                        AnalyticsTracker.getInstance().logActionEvent(
                            "${analyticsPrefix}_sectionContactAddress",
                            "${analyticsPrefix}_$entityId",
                            AnalyticsTracker.ContentType.CONTACT.toString()
                        )
                        // Missing parts are concatenated as the text "null", and the query is not
                        // URL-encoded before it is parsed.
                        val mapsUrl = "https://maps.google.com/maps?q=" + entity.street + "," +
                            entity.zipCode + " " + entity.city + "," + entity.country
                        AppUtils.startActivity(Intent("android.intent.action.VIEW", Uri.parse(mapsUrl)))
                    }
                }
                entity.phone?.let { phone ->
                    details += ContactSection.Entry(
                        R.string.contact_phone,
                        phone,
                        AppUtils.resString(R.string.contact_phone) to phone
                    ) {
                        AnalyticsTracker.getInstance().logActionEvent(
                            "${analyticsPrefix}_sectionContactPhone",
                            "${analyticsPrefix}_$entityId",
                            AnalyticsTracker.ContentType.CONTACT.toString()
                        )
                        AppUtils.dialPhone(entity.phone)
                    }
                }
                entity.fax?.let { fax ->
                    details += ContactSection.Entry(
                        R.string.contact_fax,
                        fax,
                        AppUtils.resString(R.string.contact_fax) to fax
                    )
                }
                entity.email?.let { email ->
                    details += ContactSection.Entry(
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
                (entity.detailUrl ?: entity.website)?.let { url ->
                    details += ContactSection.Entry(
                        R.string.contact_website,
                        url,
                        AppUtils.resString(R.string.contact_website) to url
                    ) {
                        AppUtils.openUrl(url)
                    }
                }
                val social = ContactSection.SocialLinks(
                    entity.facebook,
                    entity.twitter,
                    entity.linkedin,
                    entity.pinterest,
                    entity.youtube,
                    entity.whatsapp,
                    entity.instagram,
                    entity.xing
                )
                sectionBlock.createSections(ContactSection.Data(entityId, details, social, analyticsPrefix))
            }
            is MatchSection -> sectionBlock.createSections(
                MatchSection.Data(
                    entityId,
                    AppUtils.resString(R.string.detail_block_match),
                    matchId = entityId,
                    realmId = entity.matchRealmId,
                    status = entity.connectionStatus,
                    analyticsPrefix = analyticsPrefix
                )
            )
            is PersonSection -> sectionBlock.createSections(
                PersonSection.Data(
                    entity.personBindings,
                    entity.name,
                    { it.forOrganization(entityId) },
                    { it.displayName ?: it.fullName }
                )
            )
            is NewsSection -> {
                val categoryIds = sectionBlock.categoryIds
                val newsItems: List<NewsItem> = if (categoryIds != null) {
                    entity.newsItems.filter {
                        it.categoryBindings.any { binding ->
                            categoryIds.contains(binding.category.categoryId)
                        }
                    }
                } else {
                    entity.newsItems
                }
                // Chronological grouping shows the newest first. Every other sort order uses
                // ascending orderKey.
                val models = if (AppHolder.getInstance().config.newsSortOrder == NewsSortOrder.CHRONOLOGICAL_GROUP_BY_DAY) {
                    newsItems.sortedByDescending { it.publishDate }
                } else {
                    newsItems.sortedBy { it.orderKey }
                }
                // The title comes from the first configured news category, looked up by id and the
                // NEWS type. If there are no category ids or no match, the default string is used.
                val sectionTitle = categoryIds?.firstOrNull()?.let { categoryId ->
                    readRealm.where<Category>()
                        .equalTo("categoryTypeName", CategoryType.NEWS.name)
                        .equalTo("categoryId", categoryId)
                        .findFirst()
                }?.name ?: AppUtils.resString(R.string.detail_block_list_news)
                sectionBlock.createSections(
                    NewsSection.Data(
                        sectionTitle,
                        models,
                        entity.name,
                        { it.forOrganization(entityId) },
                        analyticsPrefix
                    )
                )
            }
            is EventSection -> {
                val now = Date()
                // Only events starting after now are kept. If none remain, all event dates are
                // shown, so past events appear instead of an empty section.
                val events = entity.eventDates.filter { it.startDate.after(now) }
                sectionBlock.createSections(
                    EventSection.Data(
                        AppUtils.resString(R.string.detail_block_list_eventdates),
                        events.takeIf { it.isNotEmpty() } ?: entity.eventDates,
                        entity.name,
                        expandable = true,
                        query = {
                            it.forOrganization(entityId)
                            it.dateFilter(sectionBlock.dateFilter)
                            sectionBlock.categoryIds?.let { ids -> it.categoryIds(*ids.toTypedArray()) }
                            sectionBlock.excludedCategoryIds?.let { ids -> it.excludedCategoryIds(*ids.toTypedArray()) }
                            if (sectionBlock.onlyMyEvents) {
                                it.onlyMyEvents()
                            }
                        },
                        analyticsPrefix = analyticsPrefix
                    )
                )
            }
            is JobOfferSection -> {
                val now = Date()
                val title = AppUtils.resString(R.string.btn_joboffers)
                // A missing validFrom or validUntil counts as open-ended, so a job with neither
                // date is always listed. Both bounds are exclusive of now.
                val filteredJobs = entity.jobOffers.filter {
                    (it.validFrom?.before(now) ?: true) && (it.validUntil?.after(now) ?: true)
                }
                sectionBlock.createSections(
                    JobOfferSection.Data(
                        title,
                        filteredJobs,
                        entity.name,
                        query = { it.forOrganization(entityId) },
                        analyticsPrefix = analyticsPrefix
                    )
                )
            }
            is PromotionSection -> {
                val promotions = if (AppHolder.getInstance().config.isShufflePromotions) {
                    randomOrder(entity.promotions)
                } else {
                    entity.promotions
                }
                sectionBlock.createSections(
                    PromotionSection.Data(
                        AppUtils.resString(R.string.btn_promotions),
                        promotions,
                        entity.name,
                        query = { it.forOrganization(entityId) },
                        useOptionalSorting = false,
                        analyticsPrefix = analyticsPrefix
                    )
                )
            }
            is ProductSection -> sectionBlock.createSections(
                ProductSection.Data(
                    AppUtils.resString(R.string.detail_block_list_products),
                    entity.products,
                    entity.name,
                    { it.forOrganization(entityId) },
                    analyticsPrefix = analyticsPrefix
                )
            )
            is TrademarkSection -> sectionBlock.createSections(
                TrademarkSection.Data(
                    AppUtils.resString(R.string.detail_block_list_trademarks),
                    entity.trademarks,
                    entity.name,
                    { it.forOrganization(entityId) },
                    analyticsPrefix
                )
            )
            is CoExhibitorSection -> {
                // Collects the other organizations sharing any of this organization's stands; this
                // organization is excluded and each id appears once. For example, two stands each
                // shared with organization B give [B].
                val coExhibitorIds = entity.standBindings.flatMap { binding ->
                    binding.stand.standBindings.mapNotNull {
                        it.organization.id.takeIf { id -> id != entityId }
                    }
                }.distinct()
                // With no co-bravano the section is hidden by returning an empty list instead
                // of null.
                if (coExhibitorIds.isEmpty()) {
                    emptyList()
                } else {
                    sectionBlock.createSections(
                        CoExhibitorSection.Data(
                            AppUtils.resString(R.string.detail_block_coexhibitors),
                            text = AppUtils.resQuantityString(R.plurals.coexhibitors, coExhibitorIds.count()),
                            onClick = {
                                val appPageManager = AppHolder.getInstance().pageManager
                                if (coExhibitorIds.size == 1) {
                                    // A single co-exhibitor opens that organization directly. With
                                    // several, the exhibitor list opens, filtered to this
                                    // organization's stands.
                                    appPageManager.organizationDetail().organizationId(coExhibitorIds.first()).build().open()
                                } else {
                                    val standIds = entity.standBindings.map { it.stand.id }.toTypedArray()
                                    appPageManager.bravanoList().stands(*standIds).build().open()
                                }
                            }
                        )
                    )
                }
            }
            is LinkSection -> sectionBlock.createSections(
                LinkSection.Data(
                    AppUtils.resString(R.string.detail_block_list_links),
                    entity.links,
                    entity.name,
                    LinkList.OwnerType.EXHIBITOR,
                    entityId,
                    analyticsPrefix
                )
            )
            is StandSection -> {
                val title = AppUtils.resString(R.string.detail_block_stands)
                val standBindings = entity.standBindings.map {
                    StandSection.Stand(
                        it.stand,
                        it.hall.takeIf { AppHolder.getInstance().config.isShowHalls },
                        it.categoryBindings
                    )
                }
                sectionBlock.createSections(
                    StandSection.Data(
                        title,
                        standBindings,
                        entity.name,
                        { it.forOrganization(entityId) },
                        analyticsPrefix
                    )
                )
            }
            is ScheduleSection -> sectionBlock.createSections(
                ScheduleSection.Data(
                    entityId,
                    userContent.scheduledTopics.sort("date"),
                    UserContentHelper.getScheduledEntityCounts(writeRealm, UserContentType.EXHIBITOR)
                )
            )
            is MatchAvailabilitySection -> sectionBlock.createSections(
                MatchAvailabilitySection.Data(
                    entityId,
                    userContent.selectedDates,
                    analyticsPrefix
                ) { dates ->
                    writeRealm.executeTransaction {
                        // Records when the dates were last changed, inside the same transaction as
                        // the dates, so the two values are always written together.
                        userContent.selectedDatesTimestamp = Date().time
                        userContent.selectedDates = dates
                    }
                }
            )
            is NewsCardSection -> buildNewsSection(sectionBlock)
            else -> null
        }
    }

    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)

        updateCalendarMenuItem(menu)
        // The calendar item is updated even before the entity loads; the other menu items need the
        // entity and are skipped while it is null.
        val userContent = entityOrNull ?: return
        updateShareMenuItem(menu, userContent)
        updateCalendarOptionsMenu(menu, userContent)
        updateContactMenuItem(menu, userContent)
        updateRouteMenuItem(menu, userContent)
        updateTitleMenuItem(menu, userContent)
    }

    override fun onEditSelected() {
        val exhibitorUrl = when {
            // Non-blank values are preferred in order: detail URL, then website, then an empty
            // string, so the "#exurl" placeholder is always replaced.
            !AppUtils.isBlank(entity.detailUrl) -> entity.detailUrl
            !AppUtils.isBlank(entity.website) -> entity.website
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

        MailSharer().apply {
            setSubject(subject)
            setText(body)
        }.share()

        AnalyticsTracker.getInstance().logActionEvent(
            "exhibitorDetails_optionButtonSocialMedia",
            "exhibitor_${entity.name}",
            AnalyticsTracker.ContentType.SHARE.toString()
        )
    }

    override fun onStart() {
        super.onStart()
        // Sets the analytics fields declared lateinit, so they must not be read before the page is
        // first shown.
        analyticsItemName = entity.name
        analyticsItemId = entityId
        // A custom title from the caller wins over the organization name.
        if (!hasCustomTitle()) {
            title = entity.name
        }
        updateConnectionStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataComponent.close()
        // Cancels the coroutine scope only after the data component is closed, so a pending
        // connection-status fetch cannot write to the entity after the page is gone.
        cancel()
    }

    override fun loadEntity(): MatchEntity? = readRealm.where<MatchEntity>()
        .equalTo("realmId", entityId)
        .findFirst()
}
