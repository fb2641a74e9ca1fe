/*
 * Keeps two registries of page items and hands out page builders on request. On construction it
 * looks up an ActivityInjector entry point from the application, which fills every injected field.
 * reset() rebuilds the fixed-id registry: it destroys old items, registers the options page and
 * any subclass pages, builds navigation from Realm, copies Realm metadata onto matching items,
 * runs a post-load hook, passes the items to the page item registry and republishes shortcuts.
 * Items added at runtime go into a second map that reset() leaves alone. Lookups check the fixed
 * map first, then the runtime map, and each builder getter delegates to its injected Provider.
 */
package app.action

import android.util.Log

import articlelist.ArticleListBuilder

import app.list.fragment.CalendarEntryListPageBuilder
import appointments.detail.CalendarEntryDetailPageBuilder
import app.tabs.CalendarEntryPageBuilder
import app.calendar.inject.CalendarEntryListPresenterBuilder

import app.selfie.inject.CameraActivityBuilder

import app.category.CategoriesListBuilder
import app.category.CategoryListPageBuilder
import app.category.SelectableCategoryListBuilder

import chat.ChatViewModelBuilder

import app.conversations.ConversationListFragmentBuilder

import app.entitylist.EntityListBuilder

import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItemBuilder
import de.elmenex.messeapp.core.presentation.profile.ProfilePageItemBuilder
import de.elmenex.messeapp.core.realm.melnorio.MelnoRioItemType
import de.elmenex.messeapp.core.tools.AppUtils

import app.debugmenu.DebugOptionsPageItemBuilder

import app.channels.ChannelPageBuilder
import app.channels.DiscoverPageFactory
import app.channels.EventDatePageBuilder
import app.channels.EventPageBuilder
import app.channels.IndexedPageFactory
import app.channels.JobOfferDetailBuilder
import app.channels.NewsItemBuilder
import app.channels.OrganizationBuilder
import app.channels.PageItemAdapter
import app.channels.PageItemsBuilder
import app.channels.PersonItemBuilder
import app.channels.ProductDetailBuilder
import app.channels.PromotionItemBuilder
import app.channels.TicketPageFactory
import app.channels.TrademarkDetailPageBuilder

import magazine.ArticleActivityBuilder
import magazine.EditionDetailActivityBuilder
import magazine.EditionGridFragmentHolder

import dagger.hilt.android.EntryPointAccessors

import app.eventdate.list.DayListLoaderBuilder
import app.eventdate.list.EventListBuilder as EventDateListBuilder
import app.eventdate.list.LocationListBuilder
import app.eventdate.list.EventPageBuilder as EventDatesViewPagerBuilder

import app.events.DayEventListBuilder
import app.events.EventListBuilder

import organization.ExhibitorListBuilder
import organization.ExhibitorStringListBuilder
import organization.OrganizationListFactory

import extras.SecondaryPageItemBuilder

import melnorio.MelnoRioItem

import solrarix.googlemaps.SolraRixPageBuilder

import app.solrarix.SolrarixBuilder

import app.hall.HallListBuilder

import gallery.ImageGalleryOverviewPageBuilder
import gallery.ImagePageBuilder

import app.web.WebPageFragmentBuilder

import io.realm.Realm

import javax.inject.Inject
import javax.inject.Provider

import joboffer.JobOfferListBuilder

import app.list3.EntityListPageBuilder

import app.globalsearch.AppointmentsListPageItemBuilder
import app.globalsearch.ItemListBuilder
import app.globalsearch.ListPageItemBuilder
import app.globalsearch.SearchPageItemBuilder
import app.globalsearch.StringListBuilder

import app.networking.AccountActivationPageItemBuilder
import app.networking.MatchListsPageItemBuilder
import app.networking.QrScannerPageItemBuilder

import app.ui.fragment.ChatPageFragmentFactory

import app.melnorio.NavigationBuilder

import app.listpage.CountingListViewModelBuilder
import app.listpage.FavoritesListViewModelBuilder
import app.listpage.LegacyListFragmentBuilder
import app.listpage.ListViewModelBuilder

import app.news.NewsListFragmentBuilder

import app.presenter.factory.PresenterFactory

import app.notificationlist2.NotificationListFactory

import app.matches.MatchItemBuilder
import app.matches.PersonFunctionListBuilder
import app.matches.PersonListBuilder

import app.product.list.ProductListModelBuilder

import app.promotion.PromotionListFragmentBuilder

import pages.PageItemFactory
import pages.ScannerPageBuilder
import pages.SyviRiaPageBuilder

import app.routing3.DatedPageItemBuilder
import app.routing3.ExhibitorSelectionDialogBuilder
import app.routing3.GatePageItemBuilder
import app.routing3.RoutePlannerBuilder
import app.routing3.RoutingDateBuilder
import app.routing3.RoutingFairInfoFragmentBuilder
import app.routing3.RoutingGatePickerIntentBuilder
import app.routing3.RoutingListFragmentBuilder

import app.shortcuts.ShortcutPublisher

import app.pageitems.ActivityPageItemBuilder
import app.pageitems.ExternalLinkPageItemBuilder
import simplepages.ExtraPageItemBuilder
import app.pageitems.FilePageItemBuilder
import app.pageitems.InterestsPageItemBuilder
import app.pageitems.NewsPageItemBuilderProvider
import app.pageitems.OptionsPageItemBuilder
import app.pageitems.PageNotAvailablePageItemBuilder
import app.pageitems.PdfPageItemBuilder
import app.pageitems.ProfileSettingsPageItemBuilder
import app.pageitems.SettingsPageItemBuilder
import app.pageitems.TwitterPageItemBuilder

import app.stand.StandListBuilder

import app.stops.StopEventListPageItemBuilder

import app.detail.DetailPageBuilder
import app.detail.NewsListPageItemBuilder
import app.detail.NewsStoryPageItemBuilder

import app.page.PageItemBuilder

import app.inject.AppRepositoryFactory
import app.inject.AppSingletonFactory

import app.timeline.TimelineScreenBuilder

import app.garteto.TopicConfigPageBuilder
import app.garteto.GarteToItemProvider

import app.trademark2.TrademarkListBuilder

import consent.ui.UserConsentPageFactory

import app.video.VideoPageItemBuilder

/**
 * Implements AppComponent. It is open, so subclasses can use the two protected hooks and override
 * clearPageItems and putPageItem to change what reset() registers. The lateinit fields are set
 * only by the injector call in the init block, so reading one before that throws
 * UninitializedPropertyAccessException.
 */
open class PageManager @Inject constructor() : AppComponent {

    /**
     * Each get() supplies a Realm that the caller must close; every use in this class wraps it in
     * use so it is closed even when the query or navigation build throws.
     */
    @Inject
    lateinit var realmProvider: Provider<Realm>
    /**
     * Called once at the end of every reset(), after the fixed registry and the page item registry
     * hold the new items.
     */
    @Inject
    lateinit var shortcutManager: ShortcutPublisher
    /**
     * The builder dependencies below are held as Providers rather than instances, so no builder is
     * resolved until its getter runs. Whether repeated get() calls return the same object depends
     * on how each binding is scoped, not on this class.
     */
    @Inject
    lateinit var categoriesListPageItemBuilderProvider: Provider<CategoriesListBuilder>
    @Inject
    lateinit var matchCategoriesListPageItemBuilderProvider: Provider<SelectableCategoryListBuilder>
    @Inject
    lateinit var categoryChipsListPageItemBuilderProvider: Provider<CategoryListPageBuilder>
    @Inject
    lateinit var dynamicDetailPageItemBuilderProvider: Provider<DetailPageBuilder>
    @Inject
    lateinit var eventDetailPageItemBuilderProvider: Provider<EventPageBuilder>
    @Inject
    lateinit var organizationDetailPageItemBuilderProvider: Provider<OrganizationBuilder>
    @Inject
    lateinit var personDetailPageItemBuilderProvider: Provider<PersonItemBuilder>
    @Inject
    lateinit var productDetailPageItemBuilderProvider: Provider<ProductDetailBuilder>
    @Inject
    lateinit var jobOfferDetailPageItemBuilderProvider: Provider<JobOfferDetailBuilder>
    @Inject
    lateinit var promotionDetailPageItemBuilderProvider: Provider<PromotionItemBuilder>
    @Inject
    lateinit var eventDateDetailPageItemBuilderProvider: Provider<EventDatePageBuilder>
    @Inject
    lateinit var trademarkDetailPageItemBuilderProvider: Provider<TrademarkDetailPageBuilder>
    @Inject
    lateinit var newsItemDetailPageItemBuilderProvider: Provider<NewsItemBuilder>
    @Inject
    lateinit var newsItemStoriesPageItemBuilderProvider: Provider<NewsListPageItemBuilder>
    @Inject
    lateinit var newsItemStoryPageItemBuilderProvider: Provider<NewsStoryPageItemBuilder>
    @Inject
    lateinit var ticketDetailPageItemBuilderProvider: Provider<TicketPageFactory>
    @Inject
    lateinit var channelPageItemBuilderProvider: Provider<ChannelPageBuilder>
    @Inject
    lateinit var videoPageItemBuilderProvider: Provider<VideoPageItemBuilder>
    @Inject
    lateinit var indexedPageFactoryProvider: Provider<IndexedPageFactory>
    @Inject
    lateinit var discoverPageFactoryProvider: Provider<DiscoverPageFactory>
    @Inject
    lateinit var userProfileDetailPageItemBuilderProvider: Provider<PageItemAdapter>
    @Inject
    lateinit var daysListForEventsPageItemBuilderProvider: Provider<DayEventListBuilder>
    @Inject
    lateinit var eventsListPageItemBuilderProvider: Provider<EventListBuilder>
    @Inject
    lateinit var entityListPageItemBuilderProvider: Provider<StringListBuilder>
    @Inject
    lateinit var bravanoListPageItemBuilderProvider: Provider<OrganizationListFactory>
    @Inject
    lateinit var appSettingsPageItemBuilderProvider: Provider<SettingsPageItemBuilder>
    @Inject
    lateinit var exhibitorStringAttributeListPageItemBuilderProvider: Provider<ExhibitorStringListBuilder>
    @Inject
    lateinit var routingPageItemBuilderProvider: Provider<RoutingListFragmentBuilder>
    @Inject
    lateinit var calendarItemListPageItemBuilderProvider: Provider<CalendarEntryListPresenterBuilder>
    @Inject
    lateinit var routingRoutePageItemBuilderProvider: Provider<DatedPageItemBuilder>
    @Inject
    lateinit var notesListPageItemBuilderProvider: Provider<PresenterFactory>
    @Inject
    lateinit var routingItemListPageItemBuilderProvider: Provider<RoutingDateBuilder>
    @Inject
    lateinit var personBindingToEntityListPageItemBuilderProvider: Provider<ItemListBuilder>
    @Inject
    lateinit var routingInfoPageItemBuilderProvider: Provider<RoutingFairInfoFragmentBuilder>
    @Inject
    lateinit var hallsListPageItemBuilderProvider: Provider<HallListBuilder>
    @Inject
    lateinit var updateDataPageItemBuilderProvider: Provider<UpdateControllerBuilder>
    @Inject
    lateinit var standsListPageItemBuilderProvider: Provider<StandListBuilder>
    @Inject
    lateinit var articleActivityPageItemBuilderProvider: Provider<ArticleActivityBuilder>
    @Inject
    lateinit var globalSearchListPageItemBuilderProvider: Provider<ListPageItemBuilder>
    @Inject
    lateinit var editionGridFragmentHolderProvider: Provider<EditionGridFragmentHolder>
    @Inject
    lateinit var globalSearchWithMatchListsPageItemBuilderProvider: Provider<SearchPageItemBuilder>
    @Inject
    lateinit var editionDetailActivityPageItemBuilderProvider: Provider<EditionDetailActivityBuilder>
    @Inject
    lateinit var imageGalleryOverviewPageItemBuilderProvider: Provider<ImageGalleryOverviewPageBuilder>
    @Inject
    lateinit var articleListPageItemBuilderProvider: Provider<ArticleListBuilder>
    @Inject
    lateinit var imagePageItemBuilderProvider: Provider<ImagePageBuilder>
    @Inject
    lateinit var routingDestinationListPageItemBuilderProvider: Provider<RoutePlannerBuilder>
    @Inject
    lateinit var infoPageItemBuilderProvider: Provider<WebPageFragmentBuilder>
    @Inject
    lateinit var accountActivationPageItemBuilderProvider: Provider<AccountActivationPageItemBuilder>
    @Inject
    lateinit var actionHandlerQrCodeScannerPageItemBuilderProvider: Provider<ScannerPageBuilder>
    @Inject
    lateinit var matchListsPageItemBuilderProvider: Provider<MatchListsPageItemBuilder>
    @Inject
    lateinit var syviRiaUnlockQRCodeScannerPageItemBuilderProvider: Provider<SyviRiaPageBuilder>
    @Inject
    lateinit var extraPageItemBuilderProvider: Provider<ExtraPageItemBuilder>
    @Inject
    lateinit var syviRiaUnlockMethodPageItemBuilderProvider: Provider<PageItemBuilder>
    @Inject
    lateinit var actionCommandBuilderProvider: Provider<ActionCommandBuilder>
    @Inject
    lateinit var qrCodeViewPagerPageItemBuilderProvider: Provider<PageItemFactory>
    @Inject
    lateinit var secondaryPageItemBuilderProvider: Provider<SecondaryPageItemBuilder>
    @Inject
    lateinit var linksListPageItemBuilderProvider: Provider<EntityListPageBuilder>
    @Inject
    lateinit var ticketListPageItemBuilderProvider: Provider<AppSingletonFactory>
    @Inject
    lateinit var activityPageItemBuilderProvider: Provider<ActivityPageItemBuilder>
    @Inject
    lateinit var ticketWalletPageItemBuilderProvider: Provider<AppRepositoryFactory>
    @Inject
    lateinit var externalLinkPageItemBuilderProvider: Provider<ExternalLinkPageItemBuilder>
    @Inject
    lateinit var cameraPageItemBuilderProvider: Provider<CameraActivityBuilder>
    @Inject
    lateinit var optionsPageItemBuilderProvider: Provider<OptionsPageItemBuilder>
    @Inject
    lateinit var matchQRCodePageItemBuilderProvider: Provider<QrScannerPageItemBuilder>
    @Inject
    lateinit var pageNotAvailablePageItemBuilderProvider: Provider<PageNotAvailablePageItemBuilder>
    @Inject
    lateinit var zalteLorPageItemBuilderProvider: Provider<SolraRixPageBuilder>
    @Inject
    lateinit var stopEventListPageItemBuilderProvider: Provider<StopEventListPageItemBuilder>
    @Inject
    lateinit var topicConfigListPageItemBuilderProvider: Provider<GarteToItemProvider>
    @Inject
    lateinit var pdfPageItemBuilderProvider: Provider<PdfPageItemBuilder>
    @Inject
    lateinit var topicConfigDetailsPageItemBuilderProvider: Provider<TopicConfigPageBuilder>
    @Inject
    lateinit var internalPdfPageItemBuilderProvider: Provider<FilePageItemBuilder>
    @Inject
    lateinit var chatPageItemBuilderProvider: Provider<ChatViewModelBuilder>
    @Inject
    lateinit var interestsPageItemBuilderProvider: Provider<InterestsPageItemBuilder>
    @Inject
    lateinit var messageListPageItemBuilderProvider: Provider<ChatPageFragmentFactory>
    @Inject
    lateinit var profileSettingsPageItemBuilderProvider: Provider<ProfileSettingsPageItemBuilder>
    @Inject
    lateinit var appointmentsListPageItemBuilderProvider: Provider<AppointmentsListPageItemBuilder>
    @Inject
    lateinit var editUserProfilePageItemBuilderProvider: Provider<ProfilePageItemBuilder>
    @Inject
    lateinit var appointmentsViewPagerPageItemBuilderProvider: Provider<CalendarEntryPageGroup>
    @Inject
    lateinit var routingGatePickerPageItemBuilderProvider: Provider<RoutingGatePickerIntentBuilder>
    @Inject
    lateinit var calendarEntryListPageItemBuilderProvider: Provider<CalendarEntryListPageBuilder>
    @Inject
    lateinit var routingGatePageItemBuilderProvider: Provider<GatePageItemBuilder>
    @Inject
    lateinit var calendarEntryListsViewPagerPageItemBuilderProvider: Provider<CalendarEntryPageBuilder>
    @Inject
    lateinit var topicDaySelectionPageItemBuilderProvider: Provider<ExhibitorSelectionDialogBuilder>
    @Inject
    lateinit var calendarEntryDetailPageItemBuilderProvider: Provider<CalendarEntryDetailPageBuilder>
    @Inject
    lateinit var twitterPageItemBuilderProvider: Provider<TwitterPageItemBuilder>
    @Inject
    lateinit var editCalendarEntryPageItemBuilderProvider: Provider<EditCalendarEntryPageItemBuilder>
    @Inject
    lateinit var webViewPageItemBuilderProvider: Provider<NewsPageItemBuilderProvider>
    @Inject
    lateinit var favoritesViewPagerPageItemBuilderProvider: Provider<FavoritesPageGroup>
    @Inject
    lateinit var flexibleNavigationPageItemBuilderProvider: Provider<ListViewModelBuilder>
    @Inject
    lateinit var conversationListPageItemBuilderProvider: Provider<ConversationListFragmentBuilder>
    @Inject
    lateinit var childCountNavigationPageItemBuilderProvider: Provider<CountingListViewModelBuilder>
    @Inject
    lateinit var poiDetailPageItemBuilderProvider: Provider<PageItemsBuilder>
    @Inject
    lateinit var legacyListFragmentBuilderProvider: Provider<LegacyListFragmentBuilder>
    @Inject
    lateinit var notificationListPageBuilderProvider: Provider<NotificationListFactory>
    @Inject
    lateinit var favoriteNavigationPageItemBuilderProvider: Provider<FavoritesListViewModelBuilder>
    @Inject
    lateinit var debugOptionsPageItemBuilderProvider: Provider<DebugOptionsPageItemBuilder>
    @Inject
    lateinit var personFunctionListBuilderProvider: Provider<PersonFunctionListBuilder>
    @Inject
    lateinit var userConsentPageItemBuilderProvider: Provider<UserConsentPageFactory>
    @Inject
    lateinit var personsListPageItemBuilderProvider: Provider<PersonListBuilder>
    /**
     * Resolved from the application instance while the object is being constructed. Kotlin runs
     * property initializers and init blocks in declaration order, so this property must stay above
     * the init block: if it came after, init would see it unset and the injection call would fail.
     */
    private val injector: ActivityInjector = EntryPointAccessors.fromApplication(
        AppHolder.instance, ActivityInjector::class.java
    )
    @Inject
    lateinit var matchItemsListPageItemBuilderProvider: Provider<MatchItemBuilder>
    @Inject
    lateinit var productsListPageItemBuilderProvider: Provider<ProductListModelBuilder>
    @Inject
    lateinit var jobOffersListPageItemBuilderProvider: Provider<JobOfferListBuilder>
    @Inject
    lateinit var promotionsListPageItemBuilderProvider: Provider<PromotionListFragmentBuilder>
    @Inject
    lateinit var customEntitiesListPageItemBuilderProvider: Provider<EntityListBuilder>
    @Inject
    lateinit var standBindingsListPageItemBuilderProvider: Provider<ExhibitorListBuilder>
    @Inject
    lateinit var daysListForEventDatesPageItemBuilderProvider: Provider<DayListLoaderBuilder>
    @Inject
    lateinit var eventDatesListPageItemBuilderProvider: Provider<EventDateListBuilder>
    @Inject
    lateinit var eventDatesViewPagerPageItemBuilderProvider: Provider<EventDatesViewPagerBuilder>
    @Inject
    lateinit var locationListBuilderProvider: Provider<LocationListBuilder>
    @Inject
    lateinit var trademarksListPageItemBuilderProvider: Provider<TrademarkListBuilder>
    @Inject
    lateinit var solrarixPageItemBuilderProvider: Provider<SolrarixBuilder>
    @Inject
    lateinit var timelinePageItemBuilderProvider: Provider<TimelineScreenBuilder>
    @Inject
    lateinit var newsItemsListPageItemBuilderProvider: Provider<NewsListFragmentBuilder>

    // Page items registered under fixed page ids; rebuilt by reset()
    private val pages: MutableMap<String, PageItem> = LinkedHashMap()
    // Page items added at runtime, keyed by their own or a generated page id
    private val extraPages: MutableMap<String, PageItem> = LinkedHashMap()

    /**
     * Runs before any subclass constructor body. Subclasses can therefore rely on injected fields
     * in their own init blocks, but not in code that runs before this block.
     */
    init {
        // Fills every @Inject lateinit field of this instance through the entry point obtained
        // above.
        injector.inject(this)
    }

    /**
     * Matches navi items whose stored type name equals the name of
     * `MelnoRioItemType.PROVIDED_ITEM`. The realm obtained from the provider is closed by `use`
     * when this returns.
     */
    private fun loadProvidedNaviItems(): List<MelnoRioItem>? {
        // The query result is copied out with copyFromRealm because the Realm is closed when use
        // returns. Managed results would no longer be readable after that, while the copies stay
        // usable by reset(). The return inside the inline use lambda leaves the function, and use
        // still closes the Realm on that path.
        realmProvider.get().use { realm ->
            return realm.copyFromRealm(realm.where(MelnoRioItem::class.java)
                .equalTo("melnoRioItemTypeName", MelnoRioItemType.PROVIDED_ITEM.name)
                .findAll())
        }
    }

    /**
     * Reports a navi item that has no page under its itemId in the fixed registry. A null url is
     * logged as an empty string rather than the text "null".
     */
    private fun logMissingPageItem(item: MelnoRioItem) {
        Log.e("PageManager", "no page item registered for id ${item.itemId}: ${item.url ?: ""}")
    }

    /**
     * Like every other get… builder method here, this returns whatever its Provider yields at call
     * time, so callers should fetch a builder when they need it rather than cache one across a
     * reset().
     */
    override fun getNewsListFragmentBuilder(): NewsListFragmentBuilder = newsItemsListPageItemBuilderProvider.get()

    override fun getDetailPageBuilder(): DetailPageBuilder = dynamicDetailPageItemBuilderProvider.get()

    override fun getPromotionListFragmentBuilder(): PromotionListFragmentBuilder = promotionsListPageItemBuilderProvider.get()

    override fun getHallListBuilder(): HallListBuilder = hallsListPageItemBuilderProvider.get()

    override fun getScannerPageBuilder(): ScannerPageBuilder = actionHandlerQrCodeScannerPageItemBuilderProvider.get()

    override fun getTopicConfigPageBuilder(): TopicConfigPageBuilder = topicConfigDetailsPageItemBuilderProvider.get()

    override fun getPersonListBuilder(): PersonListBuilder = personsListPageItemBuilderProvider.get()

    override fun getVideoPageItemBuilder(): VideoPageItemBuilder = videoPageItemBuilderProvider.get()

    override fun getCategoriesListBuilder(): CategoriesListBuilder = categoriesListPageItemBuilderProvider.get()

    override fun getAppointmentsListPageItemBuilder(): AppointmentsListPageItemBuilder = appointmentsListPageItemBuilderProvider.get()

    override fun getQrScannerPageItemBuilder(): QrScannerPageItemBuilder = matchQRCodePageItemBuilderProvider.get()

    /**
     * Backed by the bravanoListPageItemBuilderProvider field. The field names below do not always
     * match the returned type, so the field to change for a given getter is the one named in its
     * body.
     */
    override fun getOrganizationListFactory(): OrganizationListFactory = bravanoListPageItemBuilderProvider.get()

    override fun getDebugOptionsPageItemBuilder(): DebugOptionsPageItemBuilder = debugOptionsPageItemBuilderProvider.get()

    override fun getFavoritesViewPagerPageItemBuilder(): FavoritesPageGroup = favoritesViewPagerPageItemBuilderProvider.get()

    override fun getSolrarixBuilder(): SolrarixBuilder = solrarixPageItemBuilderProvider.get()

    override fun getEditionDetailActivityBuilder(): EditionDetailActivityBuilder = editionDetailActivityPageItemBuilderProvider.get()

    override fun getEntityListPageBuilder(): EntityListPageBuilder = linksListPageItemBuilderProvider.get()

    /**
     * The order of steps matters. Old items are destroyed before new ones exist, and the subclass
     * hook runs after the options page so it can replace it. Metadata is copied only after all
     * pages are registered, onPageItemsLoaded sees the finished items, and shortcuts are published
     * last so they reflect the final set. Runtime items in extraPages survive this call.
     */
    override fun reset() {
        // Destroys and removes every fixed-id item; without this, items from the previous reset
        // would stay registered and never be destroyed.
        clearPageItems()

        // Registers the options page under "menu_options" before the subclass hook. If
        // onRegisterPageItems puts another item under that id, putPageItem destroys this one and
        // keeps the replacement.
        optionsPageItemBuilder.build().also { putPageItem("menu_options", it) }

        // A failing subclass registration does not abort reset(). Items it registered before the
        // exception stay in the map, the rest are missing, and the later steps still run with that
        // partial set.
        try {
            onRegisterPageItems()
        } catch (e: Exception) {
            // Only the exception's toString is logged, not the stack trace.
            Log.e("PageManager", "onRegisterPageItems failed: $e")
        }

        // Navigation is built from its own short-lived Realm, which use closes afterwards. It runs
        // before the provided navi items are loaded, in a separate Realm.
        realmProvider.get().use { NavigationBuilder.buildNavigation(it) }

        // orEmpty turns a null result into an empty list, so nothing is updated and no error is
        // raised. Matching uses only the fixed registry: an item whose id exists only among
        // runtime pages counts as missing.
        loadProvidedNaviItems().orEmpty().forEach { item ->
            val pageItem = pages[item.itemId]
            // Example: a provided navi item with itemId "news" and a page registered under "news"
            // causes that page to take the item's realmId, subtitle, title and description,
            // replacing any values the page already had. A null subtitle or description from Realm
            // is copied as null.
            if (pageItem != null) {
                pageItem.realmId = item.realmId
                pageItem.subtitle = item.subtitle
                pageItem.title = item.title
                pageItem.description = item.description
            } else {
                // No placeholder page is created for an unmatched navi item; it is only logged, so
                // isValid and findListener will still return false or null for that id.
                logMissingPageItem(item)
            }
        }

        // Runs after the metadata copy, so an override sees titles and descriptions already taken
        // from Realm.
        onPageItemsLoaded()

        // Only fixed-id items are handed to the page item registry; items added through
        // addListener are not included. This class does not clear the registry first, so whether
        // repeated resets add duplicates depends on the registry's own addAll.
        injector.pageItemRegistry().addAll(pages.values)

        shortcutManager.publishShortcuts()
    }

    /**
     * Returns a new HashSet built from the fixed registry only, so later changes to the map do not
     * show up in the result, and runtime items from extraPages are left out.
     */
    override fun getListeners(): Set<PageItem> = HashSet(pages.values)

    override fun getRoutingFairInfoFragmentBuilder(): RoutingFairInfoFragmentBuilder = routingInfoPageItemBuilderProvider.get()

    override fun getEditCalendarEntryPageItemBuilder(): EditCalendarEntryPageItemBuilder = editCalendarEntryPageItemBuilderProvider.get()

    override fun getJobOfferDetailBuilder(): JobOfferDetailBuilder = jobOfferDetailPageItemBuilderProvider.get()

    override fun getCalendarEntryListPresenterBuilder(): CalendarEntryListPresenterBuilder = calendarItemListPageItemBuilderProvider.get()

    override fun getProfilePageItemBuilder(): ProfilePageItemBuilder = editUserProfilePageItemBuilderProvider.get()

    override fun getTrademarkDetailPageBuilder(): TrademarkDetailPageBuilder = trademarkDetailPageItemBuilderProvider.get()

    override fun getItemListBuilder(): ItemListBuilder = personBindingToEntityListPageItemBuilderProvider.get()

    override fun getOrganizationBuilder(): OrganizationBuilder = organizationDetailPageItemBuilderProvider.get()

    override fun getFavoritesListViewModelBuilder(): FavoritesListViewModelBuilder = favoriteNavigationPageItemBuilderProvider.get()

    override fun getZalteLorPageItemBuilder(): SolraRixPageBuilder = zalteLorPageItemBuilderProvider.get()

    /**
     * Removes only from the runtime map. An id that exists only among fixed-id items is ignored
     * and that item is neither removed nor destroyed. A null or unknown id does nothing.
     */
    override fun removeListener(pageId: String?) {
        if (pageId == null) {
            return
        }
        val removed = extraPages.remove(pageId)
        // The removed item is destroyed here, so callers must not keep using it after removing it.
        removed?.destroy()
    }

    override fun getChatViewModelBuilder(): ChatViewModelBuilder = chatPageItemBuilderProvider.get()

    override fun getSyviRiaPageBuilder(): SyviRiaPageBuilder = syviRiaUnlockQRCodeScannerPageItemBuilderProvider.get()

    override fun getProfileSettingsPageItemBuilder(): ProfileSettingsPageItemBuilder = profileSettingsPageItemBuilderProvider.get()

    override fun getNotificationListPageBuilder(): NotificationListFactory = notificationListPageBuilderProvider.get()

    override fun getCalendarEntryListPageItemBuilder(): CalendarEntryListPageBuilder = calendarEntryListPageItemBuilderProvider.get()

    override fun getRoutingGatePickerIntentBuilder(): RoutingGatePickerIntentBuilder = routingGatePickerPageItemBuilderProvider.get()

    override fun getListViewModelBuilder(): ListViewModelBuilder = flexibleNavigationPageItemBuilderProvider.get()

    override fun getDatedPageItemBuilder(): DatedPageItemBuilder = routingRoutePageItemBuilderProvider.get()

    override fun getDayListLoaderBuilder(): DayListLoaderBuilder = daysListForEventDatesPageItemBuilderProvider.get()

    override fun getAppointmentsViewPagerPageItemBuilder(): CalendarEntryPageGroup = appointmentsViewPagerPageItemBuilderProvider.get()

    override fun getUserConsentPageFactory(): UserConsentPageFactory = userConsentPageItemBuilderProvider.get()

    override fun getNewsStoryPageItemBuilder(): NewsStoryPageItemBuilder = newsItemStoryPageItemBuilderProvider.get()

    /**
     * True when the id is registered in either map. A null id is never valid, even if some item
     * was stored with a null-derived key elsewhere.
     */
    override fun isValid(pageId: String?): Boolean {
        if (pageId == null) {
            return false
        }
        if (pages.containsKey(pageId)) {
            return true
        }
        return extraPages.containsKey(pageId)
    }

    override fun getPageItemAdapter(): PageItemAdapter = userProfileDetailPageItemBuilderProvider.get()

    override fun getUpdateControllerBuilder(): UpdateControllerBuilder = updateDataPageItemBuilderProvider.get()

    override fun getPromotionItemBuilder(): PromotionItemBuilder = promotionDetailPageItemBuilderProvider.get()

    override fun getExhibitorListBuilder(): ExhibitorListBuilder = standBindingsListPageItemBuilderProvider.get()

    override fun getJobOfferListBuilder(): JobOfferListBuilder = jobOffersListPageItemBuilderProvider.get()

    override fun getRoutingDateBuilder(): RoutingDateBuilder = routingItemListPageItemBuilderProvider.get()

    override fun getRoutingListFragmentBuilder(): RoutingListFragmentBuilder = routingPageItemBuilderProvider.get()

    override fun getSearchPageItemBuilder(): SearchPageItemBuilder = globalSearchWithMatchListsPageItemBuilderProvider.get()

    override fun getPageItemsBuilder(): PageItemsBuilder = poiDetailPageItemBuilderProvider.get()

    override fun getActivityPageItemBuilder(): ActivityPageItemBuilder = activityPageItemBuilderProvider.get()

    override fun getPersonItemBuilder(): PersonItemBuilder = personDetailPageItemBuilderProvider.get()

    override fun getCameraPageItemBuilder(): CameraActivityBuilder = cameraPageItemBuilderProvider.get()

    override fun getStringListBuilder(): StringListBuilder = entityListPageItemBuilderProvider.get()

    override fun getNewsListPageItemBuilder(): NewsListPageItemBuilder = newsItemStoriesPageItemBuilderProvider.get()

    override fun getNewsPageItemBuilderProvider(): NewsPageItemBuilderProvider = webViewPageItemBuilderProvider.get()

    override fun getEntityListBuilder(): EntityListBuilder = customEntitiesListPageItemBuilderProvider.get()

    override fun getMatchListsPageItemBuilder(): MatchListsPageItemBuilder = matchListsPageItemBuilderProvider.get()

    override fun getCountingListViewModelBuilder(): CountingListViewModelBuilder = childCountNavigationPageItemBuilderProvider.get()

    override fun getNewsItemBuilder(): NewsItemBuilder = newsItemDetailPageItemBuilderProvider.get()

    override fun getEventListBuilder(): EventListBuilder = eventsListPageItemBuilderProvider.get()

    override fun getWalletFragmentBuilder(): AppRepositoryFactory = ticketWalletPageItemBuilderProvider.get()

    override fun getPdfPageItemBuilder(): PdfPageItemBuilder = pdfPageItemBuilderProvider.get()

    /**
     * Stores a runtime item that survives reset(). An item without a pageId gets a random hex id
     * from AppUtils.randomHex(32), which is written back to the item so the caller can later find
     * or remove it through pageItem.pageId.
     */
    override fun addListener(pageItem: PageItem) {
        val pageId = pageItem.pageId ?: AppUtils.randomHex(32)
        pageItem.pageId = pageId
        // An earlier item under the same id is destroyed before it is replaced. Example: adding
        // two items both with pageId "chat" leaves only the second, and destroy has been called on
        // the first.
        extraPages[pageId]?.destroy()
        extraPages[pageId] = pageItem
    }

    override fun getImageGalleryOverviewPageBuilder(): ImageGalleryOverviewPageBuilder = imageGalleryOverviewPageItemBuilderProvider.get()

    override fun getPageItemFactory(): PageItemFactory = qrCodeViewPagerPageItemBuilderProvider.get()

    override fun getImagePageItemBuilder(): ImagePageBuilder = imagePageItemBuilderProvider.get()

    /**
     * Each fixed-id item is destroyed before the map is cleared, so overrides should call super or
     * destroy items themselves. Runtime items in extraPages are untouched.
     */
    open fun clearPageItems() {
        pages.values.forEach { it.destroy() }
        pages.clear()
    }

    override fun getArticleListBuilder(): ArticleListBuilder = articleListPageItemBuilderProvider.get()

    override fun getCalendarEntryDetailPageBuilder(): CalendarEntryDetailPageBuilder = calendarEntryDetailPageItemBuilderProvider.get()

    /**
     * Checks the item's id, not its identity. It returns true whenever any item is registered
     * under the same pageId, even a different instance, and false when the item has no pageId.
     */
    override fun hasListener(pageItem: PageItem): Boolean = isValid(pageItem.pageId)

    override fun getRoutePlannerBuilder(): RoutePlannerBuilder = routingDestinationListPageItemBuilderProvider.get()

    override fun getTimelineScreenBuilder(): TimelineScreenBuilder = timelinePageItemBuilderProvider.get()

    override fun getExternalLinkPageItemBuilder(): ExternalLinkPageItemBuilder = externalLinkPageItemBuilderProvider.get()

    override fun getPresenterFactory(): PresenterFactory = notesListPageItemBuilderProvider.get()

    override fun getEventDatesViewPagerBuilder(): EventDatesViewPagerBuilder = eventDatesViewPagerPageItemBuilderProvider.get()

    /**
     * Empty by default. reset() calls it after Realm metadata has been copied onto the fixed-id
     * items and before they are passed to the page item registry, so items added here are still
     * included.
     */
    protected open fun onPageItemsLoaded() {
    }

    override fun getExhibitorSelectionDialogBuilder(): ExhibitorSelectionDialogBuilder = topicDaySelectionPageItemBuilderProvider.get()

    override fun getCalendarEntryPageBuilder(): CalendarEntryPageBuilder = calendarEntryListsViewPagerPageItemBuilderProvider.get()

    /**
     * Empty by default. Subclasses register their fixed-id pages here through putPageItem or
     * registerPageItem. Any exception is caught and logged by reset(), so a failure here leaves a
     * partly filled registry rather than an error for the caller.
     */
    protected open fun onRegisterPageItems() {
    }

    override fun getListPageItemBuilder(): ListPageItemBuilder = globalSearchListPageItemBuilderProvider.get()

    override fun getProductDetailBuilder(): ProductDetailBuilder = productDetailPageItemBuilderProvider.get()

    /**
     * Forces the item's pageId to the given key, so the id under which an item is stored always
     * matches its own pageId. Any item already stored under that id is destroyed first, then
     * replaced.
     */
    open fun putPageItem(pageId: String, pageItem: PageItem) {
        pageItem.pageId = pageId
        pages[pageId]?.destroy()
        pages[pageId] = pageItem
    }

    override fun getStandListBuilder(): StandListBuilder = standsListPageItemBuilderProvider.get()

    override fun getProductListModelBuilder(): ProductListModelBuilder = productsListPageItemBuilderProvider.get()

    /**
     * Unlike addListener, this puts the item into the fixed registry, so the next reset() destroys
     * and removes it. It also generates no id: an item with a null pageId is not stored, and only
     * a warning is logged.
     */
    override fun registerPageItem(pageItem: PageItem) {
        val pageId = pageItem.pageId
        if (pageId != null) {
            putPageItem(pageId, pageItem)
        } else {
            Log.w("PageManager", "cannot register page item without page id")
        }
    }

    override fun getGarteToItemProvider(): GarteToItemProvider = topicConfigListPageItemBuilderProvider.get()

    override fun getChannelPageBuilder(): ChannelPageBuilder = channelPageItemBuilderProvider.get()

    /**
     * Fixed-id items take precedence. Example: if "news" is in both maps, the one from the fixed
     * registry is returned and the runtime item under that id can only be reached through
     * removeListener. A null id returns null.
     */
    override fun findListener(pageId: String?): PageItem? {
        if (pageId == null) {
            return null
        }
        val mainListener = pages[pageId]
        if (mainListener != null) {
            return mainListener
        }
        return extraPages[pageId]
    }

    override fun getAccountActivationPageItemBuilder(): AccountActivationPageItemBuilder = accountActivationPageItemBuilderProvider.get()

    override fun getFilePageItemBuilder(): FilePageItemBuilder = internalPdfPageItemBuilderProvider.get()

    override fun getExhibitorStringListBuilder(): ExhibitorStringListBuilder = exhibitorStringAttributeListPageItemBuilderProvider.get()

    override fun getEventDateListBuilder(): EventDateListBuilder = eventDatesListPageItemBuilderProvider.get()

    /**
     * reset() calls this at the start of every rebuild to create the item stored under
     * "menu_options".
     */
    override fun getOptionsPageItemBuilder(): OptionsPageItemBuilder =
        optionsPageItemBuilderProvider.get()

    override fun getSyviRiaUnlockMethodPageItemBuilder(): PageItemBuilder = syviRiaUnlockMethodPageItemBuilderProvider.get()

    override fun getConversationListFragmentBuilder(): ConversationListFragmentBuilder = conversationListPageItemBuilderProvider.get()

    override fun getTrademarkListBuilder(): TrademarkListBuilder = trademarksListPageItemBuilderProvider.get()

    override fun getDayEventListBuilder(): DayEventListBuilder = daysListForEventsPageItemBuilderProvider.get()

    override fun getSelectableCategoryListBuilder(): SelectableCategoryListBuilder = matchCategoriesListPageItemBuilderProvider.get()

    override fun getPageNotAvailablePageItemBuilder(): PageNotAvailablePageItemBuilder = pageNotAvailablePageItemBuilderProvider.get()

    override fun getArticleActivityBuilder(): ArticleActivityBuilder = articleActivityPageItemBuilderProvider.get()

    override fun getStopEventListPageItemBuilder(): StopEventListPageItemBuilder = stopEventListPageItemBuilderProvider.get()

    override fun getGatePageItemBuilder(): GatePageItemBuilder = routingGatePageItemBuilderProvider.get()

    override fun getTicketPageFactory(): TicketPageFactory = ticketDetailPageItemBuilderProvider.get()

    /**
     * Note that the ticket list and wallet getters return the AppSingletonFactory and
     * AppRepositoryFactory types from their fields, not dedicated fragment builder types.
     */
    override fun getTicketListFragmentBuilder(): AppSingletonFactory = ticketListPageItemBuilderProvider.get()

    override fun getCategoryListPageBuilder(): CategoryListPageBuilder = categoryChipsListPageItemBuilderProvider.get()

    override fun getEventDatePageBuilder(): EventDatePageBuilder = eventDateDetailPageItemBuilderProvider.get()

    override fun getMatchItemBuilder(): MatchItemBuilder = matchItemsListPageItemBuilderProvider.get()

    override fun getChannelEventPageBuilder(): EventPageBuilder = eventDetailPageItemBuilderProvider.get()

    override fun getChatPageFragmentFactory(): ChatPageFragmentFactory = messageListPageItemBuilderProvider.get()

    override fun getWebPageFragmentBuilder(): WebPageFragmentBuilder = infoPageItemBuilderProvider.get()

    override fun getSettingsPageItemBuilder(): SettingsPageItemBuilder = appSettingsPageItemBuilderProvider.get()

    companion object
}
