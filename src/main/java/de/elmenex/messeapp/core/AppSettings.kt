/*
 * Holds one app variant's configuration in an abstract class, AppSettings, that subclasses finish
 * by supplying the home title, the config name and storage for the available topics, and by
 * overriding the open switches they need. Most values are private fields with getters. Only
 * daysAhead, cacheTtl and showProgress have setters, so every other private field keeps its
 * initializer for the object's life. Detail layouts are ordered lists of SectionBlock objects
 * built once per settings object, and each accessor hands back one of these lists. Construction
 * runs an init block that may empty the topic list and record that in the flag hasChanged reports.
 */
package de.elmenex.messeapp.core

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.catalog.CategoryEntityType as EntityType
import app.calendar.edit.LocationActionSection as AppointmentHeaderSection
import app.calendar.edit.EventTimeSection as AppointmentTimeSection
import app.calendar.edit.ParticipantsSection
import catalog.ContentType
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DetailLevel
import de.elmenex.messeapp.core.viewmodels.OnboardingViewModel
import app.globalsearch.GlobalSearchList
import app.profile.editor.EditUserProfile
import app.sections.LinkSection
import sections.AddressSection
import app.sections.BannerSection
import app.sections.CategorySection
import sections.CompanySection
import sections.ContactSection
import app.sections.DescriptionCell as DescriptionSection
import sections.DocumentsSection
import app.sections.EventDatesSection
import app.sections.EventListSection
import sections.FooterSection
import app.sections.GalleryImageSection
import app.sections.HeaderBlock
import sections.HighlightsSection
import app.sections.TypedInfoItem
import app.sections.InterestsSection
import app.sections.JobOffersSection
import app.sections.KeyValueSection
import app.sections.LinkSectionBlock
import app.sections.OrganizationSection as LocationSection
import sections.LogoSection
import app.sections.MatchConnectionSection
import app.sections.NewsSectionBlock as NewsSection
import sections.NewsTextSection
import app.sections.NotesCell
import app.sections.OrganizationsByCategorySection as PartnersSection
import app.sections.ProductSection
import app.sections.SectionBlock
import sections.SocialMediaSection
import app.sections.PersonSectionFactory
import app.sections.OrganizationSection as SponsorSection
import app.sections.StandListSection
import sections.TagsSection
import app.sections.TrademarkSectionProvider
import app.sections.ScheduleSectionBlock as VideoSection
import app.sections.TicketSection
import app.list.SortOrder
import java.util.concurrent.TimeUnit

/**
 * The Context is kept only for drawerColor, which resolves a colour resource through it on every
 * read.
 */
abstract class AppSettings(private val context: Context) {

    companion object {
        /** Whether the user allowed analytics; defaults to true. */
        fun isAnalyticsAllowed(): Boolean {
            // Reads the shared preferences on every call with no caching, so a change to the
            // stored flag is seen by the next call.
            return AppUtils.getPrefs().getBoolean("IS_ANALYTICS_ALLOWED", true)
        }
    }

    /**
     * Every flag from here to showBadges starts false, and no member of this class writes any of
     * them, so each matching getter always returns false.
     */
    private var autoLoginEnabled: Boolean = false
    private var cacheEnabled: Boolean = false
    private var paginationEnabled = false
    private var searchEnabled = false
    private var notificationsEnabled = false
    private var swipeRefreshEnabled = false
    private var trackingEnabled = false
    private var sortByDate = false
    private var compactHeader = false
    /**
     * Stays 0, like resultLimit below, because no member writes it.
     */
    private var columnCount = 0
    private var showLogo = false
    private var resultLimit = 0
    private var showMap = false
    /**
     * Stays null, so getFontTypeface returns null unless a caller supplies its own typeface.
     */
    private var fontTypeface: Typeface? = null
    private var dividersVisible = false
    /**
     * 0 names no Android resource; both this and emptyIconRes are never written, so their getters
     * return 0.
     */
    @DrawableRes
    private var placeholderIconRes = 0
    private var hideEmptyStates = false
    @DrawableRes
    private var emptyIconRes = 0
    private var showFavorites: Boolean = false
    private var showTicketInfo = false
    private var showDescription = false
    private var showLinks: Boolean = false
    private var showMenu: Boolean = false
    private var showSearchBar: Boolean = false
    private var boldTitles = false
    private var offlineAvailable = false
    private var showFilters = false
    private var allowBack = false
    private var animateCards = false
    private var onboardingShown = false
    private var useFallbackLayout = false
    private var showTabBar = false
    private var showBanner: Boolean = false
    private var showBadges = false

    /**
     * Reads pinnedHeader, which is declared just below and never written, so the result is always
     * false.
     */
    fun isPinnedHeader(): Boolean {
        return pinnedHeader
    }

    private var pinnedHeader = false
    private var showHeaderImage: Boolean = false
    /**
     * Independent of pageSize and thumbnailCount, which also start at 10; changing one leaves the
     * others as they are.
     */
    private var itemsPerPage = 10
    /**
     * Returned by getLoginMethod; the other LoginMethod values are only reached through code
     * outside this class.
     */
    private var loginMethod: LoginMethod = LoginMethod.EMAIL_WITH_VERIFICATION
    private var registrationOpen = true
    /**
     * sessionTimeoutHours is in hours, while debounceMs is in milliseconds: 1500 ms is 1.5
     * seconds.
     */
    private var sessionTimeoutHours: Long = 24L
    private var debounceMs: Long = 1500L
    /**
     * A one-element list holding a PermissionCoordinatorItem for PermissionType.NOTIFICATION with
     * false as its second argument; getPermissionItems returns this same list.
     */
    private var permissionItems: List<PermissionCoordinatorItem> = listOf(
        PermissionCoordinatorItem(
            PermissionType.NOTIFICATION,
            false
        ))

    private var showPermissions = true
    /**
     * Created once per settings object; the base getStyleConfig returns this same instance on each
     * call, but it is open, so a variant may return another object.
     */
    private var editUserProfile = EditUserProfile()
    private var showProgress = true
    private var showHints = true
    private var showCalendar = true
    private var showMapButton = true
    private var showNewsTab = true
    private var showExhibitorTab = true
    /**
     * gridSpan (3) is a separate value from columnCount (0); views that read one do not see the
     * other.
     */
    private var gridSpan: Int = 3
    /**
     * An Int in milliseconds, separate from the Long debounceMs (1500); neither one derives from
     * the other.
     */
    private var searchDelayMs: Int = 300
    private var pageSize: Int = 10
    private var previewCount: Int = 3
    private var thumbnailCount: Int = 10
    private var showSplash: Boolean = true
    private var showLegend: Boolean = true
    private var showAgenda: Boolean = true
    private var showEventCalendar: Boolean = true
    private var showPlanner: Boolean = true
    private var viewStyle: ViewStyle = ViewStyle.CAROUSEL
    private var filterStyle: FilterStyle = FilterStyle.CHIPS
    /**
     * Only EXHIBITOR, PRODUCT and NEWS are listed, in that order, and getHighlightTypes returns
     * them in that order.
     */
    private var highlightTypes: List<ContentType> = listOf(
        ContentType.EXHIBITOR,
        ContentType.PRODUCT,
        ContentType.NEWS
    )

    private var showOnboardingHint: Boolean = true
    private var useBottomSheet: Boolean = true

    private var agendaAccess: AgendaAccess = AgendaAccess.NONE
    /**
     * Empty by default; getOnboardingPages returns the array itself, so a caller that writes into
     * it changes what later calls see.
     */
    private var onboardingPages: Array<OnboardingViewModel.PersonaItem> = arrayOf()
    private var showLoadingIndicator: Boolean = true
    private var showToolbar: Boolean = true
    private var showRatings: Boolean = true
    /**
     * The default is ".", so a number such as 2.5 keeps its point unless a variant changes this
     * field.
     */
    private var decimalSeparator: String = "."
    private var showTimestamps: Boolean = true
    private var showSocialLinks: Boolean = true
    private var showLastUpdated: Boolean = true
    private var showRecommendations: Boolean = true
    private var showPartners: Boolean = true
    private var showCategories: Boolean = true
    private var showTags: Boolean = true
    private var showTeaser: Boolean = true
    private var showNewsFeed: Boolean = true
    /**
     * News sources whose items are listed without an image; only "newsWithoutIcon" is listed by
     * default.
     */
    private var hiddenSections: List<String> = listOf("newsWithoutIcon")
    /**
     * detailTarget and listDetailTarget share only the value DETAIL_PAGE; their third values
     * differ, PRODUCT against TRADEMARK.
     */
    private var detailTarget: DetailTarget = DetailTarget.DETAIL_PAGE
    private var listDetailTarget: ListDetailTarget = ListDetailTarget.DETAIL_PAGE
    /**
     * The order here is the order getMainMenuItems returns. DescriptionSection is an import alias
     * for DescriptionCell, so the list holds that class.
     */
    private var mainMenuItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        ContactSection(),
        DescriptionSection(),
        AddressSection(),
        LinkSectionBlock(),
        CategorySection(),
        DocumentsSection(),
        ProductSection(),
        StandListSection(),
        NotesCell(),
        SocialMediaSection(),
        GalleryImageSection(),
        EventDatesSection(),
        PersonSectionFactory(),
        TagsSection(),
        JobOffersSection(),
        FooterSection()
    )
    private var exhibitorMenuItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        LogoSection(),
        LocationSection(),
        CategorySection(),
        TrademarkSectionProvider(),
        LinkSectionBlock(),
        DocumentsSection(),
        TagsSection()
    )
    /**
     * Returned by getPromotionBlocks. LocationSection is an import alias for OrganizationSection,
     * so the third element is an OrganizationSection with no arguments.
     */
    private var productMenuItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        DescriptionSection(),
        LocationSection(),
        NewsTextSection(),
        CategorySection(),
        LinkSection(LinkSection.LinkType.URL),
        DocumentsSection(),
        LogoSection()
    )
    /**
     * Returned by both the sections property and the detailBlocks property, so those two give the
     * same list and the same block objects.
     */
    private var newsMenuItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        LogoSection(),
        LocationSection(),
        DescriptionSection(),
        GalleryImageSection(),
        NotesCell(),
        TagsSection(),
        CategorySection(),
        DocumentsSection(),
        SocialMediaSection(),
        FooterSection()
    )
    private var eventMenuItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        LocationSection(),
        SocialMediaSection(),
        DescriptionSection(),
        TagsSection(),
        CategorySection(),
        PersonSectionFactory(),
        DocumentsSection(),
        FooterSection()
    )
    /**
     * Returned by getLocationFilters. VideoSection is an import alias for ScheduleSectionBlock,
     * and the four TypedInfoItem entries come in the order LOCATION, DATE, COMPANY, LANGUAGE.
     */
    private var locationFilters: List<SectionBlock> = listOf(
        HeaderBlock(),
        VideoSection(),
        LinkSection(LinkSection.LinkType.OPEN_VIDEOPLAYER),
        LinkSectionBlock(),
        LocationSection(),
        TypedInfoItem(TypedInfoItem.ItemType.LOCATION),
        TypedInfoItem(TypedInfoItem.ItemType.DATE),
        CategorySection(),
        PersonSectionFactory(),
        TypedInfoItem(TypedInfoItem.ItemType.COMPANY),
        TypedInfoItem(TypedInfoItem.ItemType.LANGUAGE),
        TagsSection(),
        NotesCell(),
        FooterSection()
    )
    /**
     * getEventDetailBlocks returns a copy made with toMutableList. Callers can add or remove
     * entries without changing this list, but the SectionBlock objects inside are shared.
     */
    private var personFilters: List<SectionBlock> = listOf(
        HeaderBlock(),
        LinkSectionBlock(),
        TypedInfoItem(TypedInfoItem.ItemType.LOCATION),
        TypedInfoItem(TypedInfoItem.ItemType.DATE),
        CategorySection(),
        NotesCell(),
        EventDatesSection(EventDatesSection.DisplayMode.LIST, 10)
    )
    /**
     * Returned by the personDetailBlocks property; the two LinkSection entries use OPEN_CHAT and
     * then OPEN_APPOINTMENTS.
     */
    private var infoItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        TypedInfoItem(TypedInfoItem.ItemType.INFO),
        LinkSection(LinkSection.LinkType.OPEN_CHAT),
        LinkSection(LinkSection.LinkType.OPEN_APPOINTMENTS),
        ContactSection(),
        AddressSection(),
        CompanySection(),
        TypedInfoItem(TypedInfoItem.ItemType.AREA_OF_RESPONSIBILITY),
        InterestsSection(),
        CategorySection(),
        MatchConnectionSection(),
        FooterSection()
    )
    /**
     * Returned by getTrademarkBlocks; only the CategorySection here is built with size = 10.
     */
    private var exhibitorFilters: List<SectionBlock> = listOf(
        HeaderBlock(),
        DescriptionSection(),
        CategorySection(size = 10),
        DocumentsSection(),
        TagsSection(),
        NotesCell(),
        LocationSection(),
        LinkSectionBlock(),
        FooterSection()
    )
    /**
     * A single TicketSection, returned by ticketSectionBlocks.
     */
    private var placeholderItems: List<SectionBlock> = listOf(TicketSection())
    /**
     * Returned by the function detailBlocks(), while the property detailBlocks returns
     * newsMenuItems. The two names differ only by the call parentheses but give different lists.
     */
    private var productFilters: List<SectionBlock> = listOf(
        DescriptionSection(),
        TypedInfoItem(TypedInfoItem.ItemType.DATE),
        EventListSection(),
        LocationSection(),
        PersonSectionFactory(),
        EventDatesSection()
    )
    /**
     * Returned by calendarEntryDetailBlocks. AppointmentHeaderSection and AppointmentTimeSection
     * are import aliases for LocationActionSection and EventTimeSection, and the organizer section
     * comes before the invitees section.
     */
    private var appointmentItems: List<SectionBlock> = listOf(
        AppointmentHeaderSection(),
        AppointmentTimeSection(),
        ParticipantsSection(ParticipantsSection.ParticipantRole.ORGANIZER),
        ParticipantsSection(ParticipantsSection.ParticipantRole.INVITEES)
    )
    /**
     * Returned by sectionBlocks(). SponsorSection and NewsSection are import aliases for
     * OrganizationSection and NewsSectionBlock, and PartnersSection stands for
     * OrganizationsByCategorySection.
     */
    private var sponsorItems: List<SectionBlock> = listOf(
        BannerSection("top"),
        EventDatesSection(EventDatesSection.DisplayMode.LARGE_CARD),
        HighlightsSection(),
        SponsorSection("sectionSponsor"),
        PartnersSection(),
        NewsSection()
    )
    /**
     * createSectionBlocks returns a fresh mutable copy of this list on each call; the block
     * objects themselves are not copied.
     */
    private var personItems: List<SectionBlock> = listOf(
        TypedInfoItem(TypedInfoItem.ItemType.INFO),
        LocationSection(),
        PersonSectionFactory(),
        EventDatesSection(),
        NotesCell()
    )
    /**
     * Returned by getUserProfileBlocks as the same list on every call.
     */
    private var detailItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        AddressSection(),
        CategorySection(),
        InterestsSection()
    )
    /**
     * Returned by createSections, which hands back this stored list and does not build new blocks.
     */
    private var jobOfferItems: List<SectionBlock> = listOf(
        HeaderBlock(),
        KeyValueSection(),
        DescriptionSection(),
        LocationSection(),
        PersonSectionFactory(),
        GalleryImageSection(),
        CategorySection()
    )
    /**
     * The order is kept as listed, and getBadgeTypes returns this list as it stands.
     */
    private var badgeTypes: List<GlobalSearchList.EntityType> = listOf(
        GlobalSearchList.EntityType.EXHIBITOR,
        GlobalSearchList.EntityType.TRADEMARK,
        GlobalSearchList.EntityType.PRODUCT,
        GlobalSearchList.EntityType.EVENT_DATE,
        GlobalSearchList.EntityType.PERSON,
        GlobalSearchList.EntityType.NEWS_ITEM,
        GlobalSearchList.EntityType.CUSTOM_ENTITY
    )
    /**
     * Returned by getMaxBadges. No member of this class compares it with badgeTypes or badgeIcons.
     */
    private var maxBadges: Int = 5

    /**
     * When isCacheEnabled is true, the init block calls this during the base constructor. An
     * implementation then runs before the subclass's own property initializers have run.
     */
    abstract fun setAvailableTopics(topics: Array<Topic>)

    abstract fun getAvailableTopics(): Array<Topic>

    /**
     * getImprintPageId returns this id string, and getNotificationsKey returns notificationsKey
     * unchanged.
     */
    private var impressumPage: String = "page_impressum"
    private var notificationsKey: String = "notifications"
    private var extraItems: List<TextPair> = listOf()
    private var showHelp: Boolean = true
    private var showAbout: Boolean = true
    /**
     * With titleSize LONG and subtitleSize NONE, getTitleSize and getSubtitleSize always return
     * those two levels, because neither field is written.
     */
    private var titleSize = DetailLevel.LONG
    private var subtitleSize = DetailLevel.NONE
    /**
     * Returned by getDefaultSortOrder, which reports calendar-style day grouping unless code
     * outside this class supplies another SortOrder.
     */
    private var groupingMode = SortOrder.CHRONOLOGICAL_GROUP_BY_DAY
    private var notificationLimit: Int = 13

    private var badgeIcons: List<BadgeIcon> = listOf()
    private var timeDisplayStyle: TimeDisplayStyle = TimeDisplayStyle.BOX
    private var showTimeOnly: Boolean = true
    private var showAgendaTimes: Boolean = true
    private var showRoomNames: Boolean = true
    private var daysAhead: Int = 7
    /**
     * 20 minutes is 1,200,000 ms; setCacheTtl replaces it with any Long and does no range check.
     */
    private var cacheTtl: Long = TimeUnit.MINUTES.toMillis(20L)
    /**
     * 10 seconds is 10,000 ms.
     */
    private var requestTimeoutMs: Long = TimeUnit.SECONDS.toMillis(10L)
    /**
     * 1 minute is 60,000 ms, and syncInterval below is 3 minutes, 180,000 ms.
     */
    private var refreshInterval: Long = TimeUnit.MINUTES.toMillis(1L)
    private var syncInterval: Long = TimeUnit.MINUTES.toMillis(3L)
    private var showOfflineMap: Boolean = true
    /**
     * Written only in the init block, so hasChanged can become true only during construction.
     */
    private var topicsCleared: Boolean = false

    // When enabled, start with an empty topic list and remember that it was cleared.
    init {
        // isCacheEnabled is open, so a variant's override decides this branch. The base getter
        // reads cacheEnabled, which is false, so without an override the branch is skipped.
        if (isCacheEnabled) {
            setAvailableTopics(arrayOf())
            // Set after the topic list is emptied, so hasChanged() is true only when
            // setAvailableTopics(arrayOf()) has returned. The field must stay declared above this
            // init block: initializers run in source order, and one placed below would reset it to
            // false.
            topicsCleared = true
        }
    }

    /**
     * Supplied by each subclass; no member of this class reads it.
     */
    abstract val homeTitle: String

    /**
     * The title property forwards to this value, so both always return the same string.
     */
    abstract val configName: String

    /** The name of the series of topics: the backend's path segment and the chat user pool name. */
    val title: String
        get() = configName

    val isAutoLoginEnabled: Boolean
        get() = autoLoginEnabled

    /**
     * Read by the init block while the object is still being built, as well as by later callers.
     */
    open val isCacheEnabled: Boolean
        get() = cacheEnabled

    /**
     * isPaginationEnabled is a separate value from isPagingEnabled and isPagingDisabled, and
     * overriding one does not change the others.
     */
    open val isPaginationEnabled: Boolean
        get() = paginationEnabled

    val isSearchEnabled: Boolean
        get() = searchEnabled

    val isNotificationsEnabled: Boolean
        get() = notificationsEnabled

    fun getTitleSize(): DetailLevel {
        return titleSize
    }

    fun getSubtitleSize(): DetailLevel {
        return subtitleSize
    }

    fun getDefaultSortOrder(): SortOrder {
        return groupingMode
    }

    val isSwipeRefreshEnabled: Boolean
        get() = swipeRefreshEnabled

    val isTrackingEnabled: Boolean
        get() = trackingEnabled

    fun getExtraItems(): List<TextPair> {
        return extraItems
    }

    val isSortByDate: Boolean
        get() = sortByDate

    val isCompactHeader: Boolean
        get() = compactHeader

    fun getColumnCount(): Int {
        return columnCount
    }

    fun getTimeDisplayStyle(): TimeDisplayStyle {
        return timeDisplayStyle
    }

    fun getBadgeIcons(): List<BadgeIcon> {
        return badgeIcons
    }

    val isShowLogo: Boolean
        get() = showLogo

    /**
     * Returns "de" unchanged. For any other code it returns "en" when the topic manager has a
     * selected topic, and otherwise the input itself. With "fr" and a selected topic the result is
     * "en"; with "fr" and none it is "fr".
     */
    fun resolveLanguage(language: String): String {
        if ("de" == language) {
            return "de"
        }
        // A null selected topic skips getFallbackLanguage, and then the elvis operator returns the
        // caller's language.
        val topic = AppHolder.database.topicManager.selectedTopic
        val fallback = topic?.let { getFallbackLanguage(it) }
        return fallback ?: language
    }

    /**
     * Ignores its topic and always returns "en". It is not open, so a variant cannot change this
     * result by overriding.
     */
    fun getFallbackLanguage(topic: Topic?): String {
        return "en"
    }

    fun getResultLimit(): Int {
        return resultLimit
    }

    fun isShowMap(): Boolean {
        return showMap
    }

    fun isShowTimeOnly(): Boolean {
        return showTimeOnly
    }

    fun isShowRoomNames(): Boolean {
        return showRoomNames
    }

    fun isShowAgendaTimes(): Boolean {
        return showAgendaTimes
    }

    fun getDaysAhead(): Int {
        return daysAhead
    }

    /**
     * No check is made, so a zero or negative day count is stored as given.
     */
    fun setDaysAhead(daysAhead: Int) {
        this.daysAhead = daysAhead
    }

    fun getCacheTtl(): Long {
        return cacheTtl
    }

    fun setCacheTtl(cacheTtl: Long) {
        this.cacheTtl = cacheTtl
    }

    fun getRequestTimeoutMs(): Long {
        return requestTimeoutMs
    }

    fun getRefreshInterval(): Long {
        return refreshInterval
    }

    fun getSyncInterval(): Long {
        return syncInterval
    }

    val isShowOfflineMap: Boolean get() {
        return showOfflineMap
    }

    /**
     * True only when the init block took the cache branch and setAvailableTopics(arrayOf())
     * returned without throwing.
     */
    fun hasChanged(): Boolean {
        return topicsCleared
    }

    fun getFontTypeface(): Typeface? {
        return fontTypeface
    }

    fun isDividersVisible(): Boolean {
        return dividersVisible
    }

    fun getPlaceholderIconRes(): Int {
        return placeholderIconRes
    }

    fun isHideEmptyStates(): Boolean {
        return hideEmptyStates
    }

    fun getEmptyIconRes(): Int {
        return emptyIconRes
    }

    val isShowFavorites: Boolean
        get() = showFavorites

    fun isShowTicketInfo(): Boolean {
        return showTicketInfo
    }

    fun isShowDescription(): Boolean {
        return showDescription
    }

    fun isShowLinks(): Boolean {
        return showLinks
    }

    val isShowMenu: Boolean get() {
        return showMenu
    }

    fun isShowSearchBar(): Boolean {
        return showSearchBar
    }

    fun isBoldTitles(): Boolean {
        return boldTitles
    }

    fun isOfflineAvailable(): Boolean {
        return offlineAvailable
    }

    fun isShowFilters(): Boolean {
        return showFilters
    }

    fun isAllowBack(): Boolean {
        return allowBack
    }

    fun isAnimateCards(): Boolean {
        return animateCards
    }

    fun isOnboardingShown(): Boolean {
        return onboardingShown
    }

    fun isUseFallbackLayout(): Boolean {
        return useFallbackLayout
    }

    fun isShowTabBar(): Boolean {
        return showTabBar
    }

    fun isShowBanner(): Boolean {
        return showBanner
    }

    fun isShowBadges(): Boolean {
        return showBadges
    }

    fun isShowHeaderImage(): Boolean {
        return showHeaderImage
    }

    fun getItemsPerPage(): Int {
        return itemsPerPage
    }

    fun getLoginMethod(): LoginMethod {
        return loginMethod
    }

    fun isRegistrationOpen(): Boolean {
        return registrationOpen
    }

    fun getSessionTimeoutHours(): Long {
        return sessionTimeoutHours
    }

    fun getDebounceMs(): Long {
        return debounceMs
    }

    fun getPermissionItems(): List<PermissionCoordinatorItem> {
        return permissionItems
    }

    fun isShowPermissions(): Boolean {
        return showPermissions
    }

    /**
     * Open so that a variant can supply its own EditUserProfile; the base version returns the
     * single stored instance.
     */
    open fun getStyleConfig(): EditUserProfile {
        return editUserProfile
    }

    fun isShowProgress(): Boolean {
        return showProgress
    }

    /**
     * Only this setter and the two above it change a field after construction, and they write the
     * new value without validating it.
     */
    fun setShowProgress(showProgress: Boolean) {
        this.showProgress = showProgress
    }

    fun isShowHints(): Boolean {
        return showHints
    }

    fun isShowCalendar(): Boolean {
        return showCalendar
    }

    fun isShowMapButton(): Boolean {
        return showMapButton
    }

    fun isShowNewsTab(): Boolean {
        return showNewsTab
    }

    fun isShowExhibitorTab(): Boolean {
        return showExhibitorTab
    }

    fun getGridSpan(): Int {
        return gridSpan
    }

    fun getSearchDelayMs(): Int {
        return searchDelayMs
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun getPreviewCount(): Int {
        return previewCount
    }

    fun getThumbnailCount(): Int {
        return thumbnailCount
    }

    fun isShowSplash(): Boolean {
        return showSplash
    }

    fun isShowLegend(): Boolean {
        return showLegend
    }

    fun isShowAgenda(): Boolean {
        return showAgenda
    }

    fun isShowEventCalendar(): Boolean {
        return showEventCalendar
    }

    fun isShowPlanner(): Boolean {
        return showPlanner
    }

    fun getViewStyle(): ViewStyle {
        return viewStyle
    }

    fun getFilterStyle(): FilterStyle {
        return filterStyle
    }

    fun getHighlightTypes(): List<ContentType> {
        return highlightTypes
    }

    fun isOnboardingHintShown(): Boolean {
        return showOnboardingHint
    }

    fun isUseBottomSheet(): Boolean {
        return useBottomSheet
    }

    fun getAgendaAccess(): AgendaAccess {
        return agendaAccess
    }

    fun getOnboardingPages(): Array<OnboardingViewModel.PersonaItem> {
        return onboardingPages
    }

    val isShowLoadingIndicator: Boolean get() {
        return showLoadingIndicator
    }

    fun isShowToolbar(): Boolean {
        return showToolbar
    }

    fun isShowRatings(): Boolean {
        return showRatings
    }

    fun getDecimalSeparator(): String {
        return decimalSeparator
    }

    fun isShowTimestamps(): Boolean {
        return showTimestamps
    }

    fun isShowSocialLinks(): Boolean {
        return showSocialLinks
    }

    fun isShowLastUpdated(): Boolean {
        return showLastUpdated
    }

    fun isShowRecommendations(): Boolean {
        return showRecommendations
    }

    fun isShowPartners(): Boolean {
        return showPartners
    }

    fun isShowCategories(): Boolean {
        return showCategories
    }

    fun isShowTags(): Boolean {
        return showTags
    }

    fun isShowTeaser(): Boolean {
        return showTeaser
    }

    fun isShowNewsFeed(): Boolean {
        return showNewsFeed
    }

    /**
     * Exposes hiddenSections under this name; the default list holds the single id
     * "newsWithoutIcon".
     */
    val newsSourceIdsWithoutIcon: List<String> get() {
        return hiddenSections
    }

    fun getDetailTarget(): DetailTarget {
        return detailTarget
    }

    fun getClickMode(): ListDetailTarget {
        return listDetailTarget
    }

    fun getMainMenuItems(): List<SectionBlock> {
        return mainMenuItems
    }

    /**
     * Returns newsMenuItems, which is also what the detailBlocks property returns.
     */
    val sections: List<SectionBlock> get() {
        return newsMenuItems
    }

    fun getPromotionBlocks(): List<SectionBlock> {
        return productMenuItems
    }

    val detailBlocks: List<SectionBlock> get() {
        return newsMenuItems
    }

    /**
     * Hands back jobOfferItems as it is stored and builds no new blocks on each call.
     */
    fun createSections(): List<SectionBlock> {
        return jobOfferItems
    }

    fun getLocationFilters(): List<SectionBlock> {
        return locationFilters
    }

    fun getEventDetailBlocks(): MutableList<SectionBlock> {
        return personFilters.toMutableList()
    }

    val personDetailBlocks: List<SectionBlock> get() {
        return infoItems
    }

    fun getTrademarkBlocks(): List<SectionBlock> {
        return exhibitorFilters
    }

    fun ticketSectionBlocks(): List<SectionBlock> {
        return placeholderItems
    }

    fun detailBlocks(): List<SectionBlock> {
        return productFilters
    }

    fun calendarEntryDetailBlocks(): List<SectionBlock> {
        return appointmentItems
    }

    fun sectionBlocks(): List<SectionBlock> {
        return sponsorItems
    }

    fun createSectionBlocks(): MutableList<SectionBlock> {
        return personItems.toMutableList()
    }

    fun getUserProfileBlocks(): List<SectionBlock> {
        return detailItems
    }

    fun getBadgeTypes(): List<GlobalSearchList.EntityType> {
        return badgeTypes
    }

    fun getMaxBadges(): Int {
        return maxBadges
    }

    fun getImprintPageId(): String {
        return impressumPage
    }

    fun getNotificationsKey(): String {
        return notificationsKey
    }

    fun getNotificationLimit(): Int {
        return notificationLimit
    }

    /*
     * Feature switches that the lists, parsers, cells and pages read. A variant turns one off or on
     * by overriding it.
     */
    open val isCategorySearchEnabled: Boolean = true
    open val isDescriptionSearchEnabled: Boolean = true
    open val isExhibitorSearchEnabled: Boolean = true
    open val isProductSearchEnabled: Boolean = true
    open val isTrademarkSearchEnabled: Boolean = true
    open val isNewsSearchEnabled: Boolean = true
    open val isLinkSearchEnabled: Boolean = true
    open val isPersonSearchEnabled: Boolean = true
    open val isInfoTextSearchEnabled: Boolean = true
    open val isWebsiteSearchEnabled: Boolean = true
    open val isEventLocationSearchEnabled: Boolean = true
    open val isEventVenueSearchEnabled: Boolean = true
    open val isSearchTextEnabled: Boolean = true
    open val isSearchCategoriesEnabled: Boolean = true
    open val isSearchMatchEnabled: Boolean = true
    open val isSearchProductsEnabled: Boolean = true
    /**
     * isPagingDisabled and isPagingEnabled are separate values, and both default to false. A
     * variant that overrides one must override the other itself if it wants them to agree.
     */
    open val isPagingDisabled: Boolean = false
    open val isPagingEnabled: Boolean = false
    open val isEventDatePagingDisabled: Boolean = false
    open val isRestricted: Boolean = false
    /**
     * isOffline and isOfflineMode are independent; overriding one leaves the other at its default
     * of false.
     */
    open val isOffline: Boolean = false
    open val isOfflineMode: Boolean = false
    open val isChatEnabled: Boolean = true
    open val isMatchChatEnabled: Boolean = true
    /**
     * isShareEnabled, isSharingEnabled and isNewsSharingEnabled are read separately, and all three
     * default to true.
     */
    open val isShareEnabled: Boolean = true
    open val isSharingEnabled: Boolean = true
    open val isSocialEnabled: Boolean = true
    open val isFavoritesEnabled: Boolean = true
    open val isFavoritesDisabled: Boolean = false
    open val isFavoritesHidden: Boolean = false
    open val isFavoriteOnlyDisabled: Boolean = false
    open val isPersonListEnabled: Boolean = true
    open val isNewsEnabled: Boolean = true
    open val isNewsFavoritesEnabled: Boolean = true
    open val isNewsSharingEnabled: Boolean = true
    open val isNewsDateShown: Boolean = true
    open val isPublishDateVisible: Boolean = true
    open val isNewsLinkInWebView: Boolean = true
    open val isOpenNewsLinksInApp: Boolean = true
    open val isInAppBrowserEnabled: Boolean = true
    open val isDayOverviewEnabled: Boolean = true
    open val isHierarchyEnabled: Boolean = true
    open val isCompactMode: Boolean = false
    /** Match person list: the detailed cell (name, subtitle, match indicator, avatar, badges) instead of the e-mail only. */
    open val isDetailedView: Boolean = true
    open val isCompanyFirst: Boolean = false
    open val isFirstItemHome: Boolean = false
    open val isMapsOnly: Boolean = false
    open val isSolrarixEnabled: Boolean = true
    open val isStandMapEnabled: Boolean = true
    open val isStandDetailEnabled: Boolean = true
    open val isPersonDetailsEnabled: Boolean = true
    open val isTrademarkDetailsEnabled: Boolean = true
    open val isEmploymentSearchEnabled: Boolean = true
    open val isStandTypeSectionsEnabled: Boolean = true
    open val isShowHalls: Boolean = true
    open val isShufflePromotions: Boolean = false
    open val tutorialEnabled: Boolean = false

    /**
     * Defaults are given as open functions rather than fields, so an override may compute its
     * answer on each call.
     */
    open fun isFavoriteSyncEnabled(): Boolean = true

    open fun isMatchmakingEnabled(): Boolean = true

    open fun isContactOptionHidden(): Boolean = false

    open fun isNoteOptionEnabled(): Boolean = true

    open fun restrictsPromotions(): Boolean = false

    open fun showSyntheticCategories(): Boolean = false

    open fun useAlternativeSearch(): Boolean = false

    open fun useAlternativeSolrarix(): Boolean = false

    /** 0: no accent colour. */
    open fun accentColorRes(): Int = 0

    /** The selected colour of the drawer items; by default the drawer's own selected colour. */
    open val drawerColor: Int
        get() = ContextCompat.getColor(context, ColorRes2.drawerSelectedColor)

    /** The text size, in sp, that HTML content is laid out with at 100 percent zoom. */
    open val htmlDefaultTextSize: Double = 12.0

    /** The source ids that count as saved in the news list; none by default. */
    open val savedSourceIds: List<String> = emptyList()

    /** Shown in place of the underscore in hall plan ids; by default the underscore stays. */
    open val hallIdSeparator: String = "_"

    /** The category types whose lists show their subcategories; none by default. */
    open val subcategoryTypes: List<EntityType> = emptyList()

    /**
     * getViewStyle always returns CAROUSEL, because viewStyle is never written.
     */
    enum class ViewStyle {
        LIST,
        CAROUSEL
    }

    /**
     * getFilterStyle always returns CHIPS.
     */
    enum class FilterStyle {
        LIST,
        CHIPS
    }

    /**
     * The default is DETAIL_PAGE; EXHIBITOR and PRODUCT are only reached through code outside this
     * class.
     */
    enum class DetailTarget {
        DETAIL_PAGE,
        EXHIBITOR,
        PRODUCT
    }

    enum class ListDetailTarget {
        DETAIL_PAGE,
        EXHIBITOR,
        TRADEMARK
    }

    /**
     * getAgendaAccess always returns NONE, because agendaAccess has no setter.
     */
    enum class AgendaAccess {
        FULL,
        PLANNING_ONLY,
        NONE
    }

    /**
     * getTimeDisplayStyle always returns BOX, the last constant.
     */
    enum class TimeDisplayStyle {
        PIE,
        TEXT_ONLY_START_TIME,
        TEXT_START_TIME_AND_DURATION,
        BOX
    }

    /**
     * The default login method is EMAIL_WITH_VERIFICATION.
     */
    enum class LoginMethod {
        EMAIL_WITH_VERIFICATION,
        USERNAME_AND_PASSWORD,
        USERNAME_AND_REMEMBER_PASSWORD
    }

    /**
     * Used only as the type field of BadgeIcon.
     */
    enum class BadgeType {
        NEWS,
        PRODUCT,
        TRADEMARK
    }

    /**
     * As a data class, two icons are equal when all four values match. The badgeIcons list starts
     * empty and has no setter, so getBadgeIcons returns an empty list.
     */
    data class BadgeIcon(
        val type: BadgeType,
        val iconResId: Int,
        val colorBorder: Int,
        val colorFill: Int
    )

}
