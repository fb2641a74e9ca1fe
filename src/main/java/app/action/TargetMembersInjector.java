/*
 * Assigns PageManager's injected fields one at a time through static methods. Each method takes
 * the PageManager and a value and writes that value straight into one field, replacing what was
 * there without any null check. Every method writes a different field and the class keeps no
 * state, so the order of calls among them does not matter, but each must run before PageManager
 * uses that field. Most values are builder providers; injectRealmProvider supplies Realm instead,
 * and injectShortcutManager stores a ShortcutPublisher object directly. Many field names differ
 * from their provider's type, so match by type when tracing a page kind.
 */
package app.action;

import app.globalsearch.AppointmentsListPageItemBuilder;
import app.globalsearch.ItemListBuilder;
import app.globalsearch.ListPageItemBuilder;
import app.globalsearch.SearchPageItemBuilder;
import app.globalsearch.StringListBuilder;

import app.channels.ChannelPageBuilder;
import app.channels.DiscoverPageFactory;
import app.channels.EventDatePageBuilder;
import app.channels.EventPageBuilder;
import app.channels.IndexedPageFactory;
import app.channels.JobOfferDetailBuilder;
import app.channels.NewsItemBuilder;
import app.channels.OrganizationBuilder;
import app.channels.PageItemAdapter;
import app.channels.PageItemsBuilder;
import app.channels.PersonItemBuilder;
import app.channels.ProductDetailBuilder;
import app.channels.PromotionItemBuilder;
import app.channels.TicketPageFactory;
import app.channels.TrademarkDetailPageBuilder;

import app.calendar.inject.CalendarEntryListPresenterBuilder;

import app.selfie.inject.CameraActivityBuilder;

import app.category.CategoriesListBuilder;
import app.category.CategoryListPageBuilder;
import app.category.SelectableCategoryListBuilder;

import app.page.PageItemBuilder;

import app.entitylist.EntityListBuilder;

import app.garteto.TopicConfigPageBuilder;
import app.garteto.GarteToItemProvider;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItemBuilder;
import de.elmenex.messeapp.core.presentation.profile.ProfilePageItemBuilder;

import app.events.DayEventListBuilder;
import app.events.EventListBuilder;

import consent.ui.UserConsentPageFactory;

import app.eventdate.list.DayListLoaderBuilder;
import app.eventdate.list.LocationListBuilder;

import app.tabs.CalendarEntryPageBuilder;

import organization.ExhibitorListBuilder;
import organization.ExhibitorStringListBuilder;
import organization.OrganizationListFactory;

import appointments.detail.CalendarEntryDetailPageBuilder;

import app.hall.HallListBuilder;

import app.list.fragment.CalendarEntryListPageBuilder;

import joboffer.JobOfferListBuilder;

import io.realm.Realm;

import javax.inject.Provider;

import app.list3.EntityListPageBuilder;

import app.shortcuts.ShortcutPublisher;

import app.news.NewsListFragmentBuilder;

import chat.ChatViewModelBuilder;

import articlelist.ArticleListBuilder;

import app.presenter.factory.PresenterFactory;

import app.ui.fragment.ChatPageFragmentFactory;

import app.notificationlist2.NotificationListFactory;

import app.conversations.ConversationListFragmentBuilder;

import magazine.ArticleActivityBuilder;
import magazine.EditionDetailActivityBuilder;
import magazine.EditionGridFragmentHolder;

import app.matches.MatchItemBuilder;
import app.matches.PersonFunctionListBuilder;
import app.matches.PersonListBuilder;

import app.product.list.ProductListModelBuilder;

import solrarix.googlemaps.SolraRixPageBuilder;

import app.stops.StopEventListPageItemBuilder;

import app.debugmenu.DebugOptionsPageItemBuilder;

import app.stand.StandListBuilder;

import app.timeline.TimelineScreenBuilder;

import app.inject.AppSingletonFactory;
import app.inject.AppRepositoryFactory;

import app.trademark2.TrademarkListBuilder;

import app.networking.AccountActivationPageItemBuilder;
import app.networking.MatchListsPageItemBuilder;
import app.networking.QrScannerPageItemBuilder;

import app.solrarix.SolrarixBuilder;

import app.pageitems.ActivityPageItemBuilder;
import app.pageitems.ExternalLinkPageItemBuilder;
import app.pageitems.FilePageItemBuilder;
import app.pageitems.InterestsPageItemBuilder;
import app.pageitems.NewsPageItemBuilderProvider;
import app.pageitems.OptionsPageItemBuilder;
import app.pageitems.PageNotAvailablePageItemBuilder;
import app.pageitems.PdfPageItemBuilder;
import app.pageitems.ProfileSettingsPageItemBuilder;
import app.pageitems.SettingsPageItemBuilder;
import app.pageitems.TwitterPageItemBuilder;

import app.listpage.CountingListViewModelBuilder;
import app.listpage.FavoritesListViewModelBuilder;
import app.listpage.LegacyListFragmentBuilder;
import app.listpage.ListViewModelBuilder;

import app.promotion.PromotionListFragmentBuilder;

import app.detail.DetailPageBuilder;
import app.detail.NewsListPageItemBuilder;
import app.detail.NewsStoryPageItemBuilder;


import gallery.ImageGalleryOverviewPageBuilder;
import gallery.ImagePageBuilder;

import pages.PageItemFactory;
import pages.ScannerPageBuilder;
import pages.SyviRiaPageBuilder;

import app.web.WebPageFragmentBuilder;

import app.routing3.DatedPageItemBuilder;
import app.routing3.ExhibitorSelectionDialogBuilder;
import app.routing3.GatePageItemBuilder;
import app.routing3.RoutePlannerBuilder;
import app.routing3.RoutingDateBuilder;
import app.routing3.RoutingFairInfoFragmentBuilder;
import app.routing3.RoutingGatePickerIntentBuilder;
import app.routing3.RoutingListFragmentBuilder;

import app.video.VideoPageItemBuilder;

/**
 * Field setters for PageManager. Each method stores a provider, not a built instance, so
 * PageManager gets a fresh builder from it each time it asks.
 */
public final class TargetMembersInjector {
    /**
     * Takes the same EditCalendarEntryPageItemBuilder type that AppComponent exposes through
     * getEditCalendarEntryPageItemBuilder.
     */
    public static void injectEditCalendarEntryPageItemBuilderProvider(PageManager instance, Provider<EditCalendarEntryPageItemBuilder> provider) {
        instance.editCalendarEntryPageItemBuilderProvider = provider;
    }

    /**
     * The field is named for product lists but holds a ProductListModelBuilder provider, the type
     * AppComponent returns from getProductListModelBuilder.
     */
    public static void injectProductsListPageItemBuilderProvider(PageManager instance, Provider<ProductListModelBuilder> provider) {
        instance.productsListPageItemBuilderProvider = provider;
    }

    /**
     * The edit-profile field is fed with ProfilePageItemBuilder providers.
     */
    public static void injectEditUserProfilePageItemBuilderProvider(PageManager instance, Provider<ProfilePageItemBuilder> provider) {
        instance.editUserProfilePageItemBuilderProvider = provider;
    }

    public static void injectProfileSettingsPageItemBuilderProvider(PageManager instance, Provider<ProfileSettingsPageItemBuilder> provider) {
        instance.profileSettingsPageItemBuilderProvider = provider;
    }

    /**
     * The field name says page item builder, but the provider's type is
     * EditionDetailActivityBuilder.
     */
    public static void injectEditionDetailActivityPageItemBuilderProvider(PageManager instance, Provider<EditionDetailActivityBuilder> provider) {
        instance.editionDetailActivityPageItemBuilderProvider = provider;
    }

    /**
     * EditionGridFragmentHolder has no matching getter on AppComponent.
     */
    public static void injectEditionGridFragmentHolderProvider(PageManager instance, Provider<EditionGridFragmentHolder> provider) {
        instance.editionGridFragmentHolderProvider = provider;
    }

    /**
     * The promotion detail field holds PromotionItemBuilder providers.
     */
    public static void injectPromotionDetailPageItemBuilderProvider(PageManager instance, Provider<PromotionItemBuilder> provider) {
        instance.promotionDetailPageItemBuilderProvider = provider;
    }

    /**
     * Named for entity lists but typed StringListBuilder. The EntityListBuilder provider goes to
     * customEntitiesListPageItemBuilderProvider instead.
     */
    public static void injectEntityListPageItemBuilderProvider(PageManager instance, Provider<StringListBuilder> provider) {
        instance.entityListPageItemBuilderProvider = provider;
    }

    public static void injectPromotionsListPageItemBuilderProvider(PageManager instance, Provider<PromotionListFragmentBuilder> provider) {
        instance.promotionsListPageItemBuilderProvider = provider;
    }

    /**
     * EventDatePageBuilder from app.channels feeds the event date detail field.
     */
    public static void injectEventDateDetailPageItemBuilderProvider(PageManager instance, Provider<EventDatePageBuilder> provider) {
        instance.eventDateDetailPageItemBuilderProvider = provider;
    }

    /**
     * The QR code view pager field holds PageItemFactory providers from package pages.
     */
    public static void injectQrCodeViewPagerPageItemBuilderProvider(PageManager instance, Provider<PageItemFactory> provider) {
        instance.qrCodeViewPagerPageItemBuilderProvider = provider;
    }

    /**
     * LocationListBuilder has no matching getter on AppComponent.
     */
    public static void injectLocationListBuilderProvider(PageManager instance, Provider<LocationListBuilder> provider) {
        instance.locationListBuilderProvider = provider;
    }

    /**
     * The only setter here whose provider yields a Realm instead of a page builder.
     */
    public static void injectRealmProvider(PageManager instance, Provider<Realm> provider) {
        instance.realmProvider = provider;
    }

    /**
     * Written fully qualified because the imported simple name EventListBuilder means
     * app.events.EventListBuilder, which injectEventsListPageItemBuilderProvider uses.
     */
    public static void injectEventDatesListPageItemBuilderProvider(PageManager instance, Provider<app.eventdate.list.EventListBuilder> provider) {
        instance.eventDatesListPageItemBuilderProvider = provider;
    }

    /**
     * The routing destination list field is typed RoutePlannerBuilder.
     */
    public static void injectRoutingDestinationListPageItemBuilderProvider(PageManager instance, Provider<RoutePlannerBuilder> provider) {
        instance.routingDestinationListPageItemBuilderProvider = provider;
    }

    /**
     * Fully qualified because EventPageBuilder is imported from app.channels in this file and used
     * by injectEventDetailPageItemBuilderProvider.
     */
    public static void injectEventDatesViewPagerPageItemBuilderProvider(PageManager instance, Provider<app.eventdate.list.EventPageBuilder> provider) {
        instance.eventDatesViewPagerPageItemBuilderProvider = provider;
    }

    /**
     * GatePageItemBuilder from app.routing3 feeds the routing gate field.
     */
    public static void injectRoutingGatePageItemBuilderProvider(PageManager instance, Provider<GatePageItemBuilder> provider) {
        instance.routingGatePageItemBuilderProvider = provider;
    }

    /**
     * Event detail pages come from app.channels.EventPageBuilder, the type AppComponent returns
     * from getChannelEventPageBuilder.
     */
    public static void injectEventDetailPageItemBuilderProvider(PageManager instance, Provider<EventPageBuilder> provider) {
        instance.eventDetailPageItemBuilderProvider = provider;
    }

    /**
     * The gate picker field holds RoutingGatePickerIntentBuilder providers.
     */
    public static void injectRoutingGatePickerPageItemBuilderProvider(PageManager instance, Provider<RoutingGatePickerIntentBuilder> provider) {
        instance.routingGatePickerPageItemBuilderProvider = provider;
    }

    /**
     * Uses app.events.EventListBuilder, not the eventdate type taken by
     * injectEventDatesListPageItemBuilderProvider.
     */
    public static void injectEventsListPageItemBuilderProvider(PageManager instance, Provider<EventListBuilder> provider) {
        instance.eventsListPageItemBuilderProvider = provider;
    }

    /**
     * The routing info field is typed RoutingFairInfoFragmentBuilder.
     */
    public static void injectRoutingInfoPageItemBuilderProvider(PageManager instance, Provider<RoutingFairInfoFragmentBuilder> provider) {
        instance.routingInfoPageItemBuilderProvider = provider;
    }

    public static void injectExhibitorStringAttributeListPageItemBuilderProvider(PageManager instance, Provider<ExhibitorStringListBuilder> provider) {
        instance.exhibitorStringAttributeListPageItemBuilderProvider = provider;
    }

    /**
     * The routing item list field is typed RoutingDateBuilder.
     */
    public static void injectRoutingItemListPageItemBuilderProvider(PageManager instance, Provider<RoutingDateBuilder> provider) {
        instance.routingItemListPageItemBuilderProvider = provider;
    }

    /**
     * The bravanoList field receives OrganizationListFactory providers.
     */
    public static void injectBravanoListPageItemBuilderProvider(PageManager instance, Provider<OrganizationListFactory> provider) {
        instance.bravanoListPageItemBuilderProvider = provider;
    }

    /**
     * The plain routing field holds RoutingListFragmentBuilder providers.
     */
    public static void injectRoutingPageItemBuilderProvider(PageManager instance, Provider<RoutingListFragmentBuilder> provider) {
        instance.routingPageItemBuilderProvider = provider;
    }

    public static void injectExternalLinkPageItemBuilderProvider(PageManager instance, Provider<ExternalLinkPageItemBuilder> provider) {
        instance.externalLinkPageItemBuilderProvider = provider;
    }

    /**
     * The routing route field is typed DatedPageItemBuilder.
     */
    public static void injectRoutingRoutePageItemBuilderProvider(PageManager instance, Provider<DatedPageItemBuilder> provider) {
        instance.routingRoutePageItemBuilderProvider = provider;
    }

    /**
     * The favorite navigation field is typed FavoritesListViewModelBuilder.
     */
    public static void injectFavoriteNavigationPageItemBuilderProvider(PageManager instance, Provider<FavoritesListViewModelBuilder> provider) {
        instance.favoriteNavigationPageItemBuilderProvider = provider;
    }

    /**
     * Stores the ShortcutPublisher object itself, not a provider, so PageManager keeps this one
     * instance until the field is assigned again.
     */
    public static void injectShortcutManager(PageManager instance, ShortcutPublisher shortcutPublisher) {
        instance.shortcutManager = shortcutPublisher;
    }

    /**
     * Takes FavoritesPageGroup from this package, also returned by AppComponent's
     * getFavoritesViewPagerPageItemBuilder.
     */
    public static void injectFavoritesViewPagerPageItemBuilderProvider(PageManager instance, Provider<FavoritesPageGroup> provider) {
        instance.favoritesViewPagerPageItemBuilderProvider = provider;
    }

    /**
     * The stand bindings list field is typed ExhibitorListBuilder.
     */
    public static void injectStandBindingsListPageItemBuilderProvider(PageManager instance, Provider<ExhibitorListBuilder> provider) {
        instance.standBindingsListPageItemBuilderProvider = provider;
    }

    /**
     * The flexible navigation field is typed ListViewModelBuilder.
     */
    public static void injectFlexibleNavigationPageItemBuilderProvider(PageManager instance, Provider<ListViewModelBuilder> provider) {
        instance.flexibleNavigationPageItemBuilderProvider = provider;
    }

    public static void injectStandsListPageItemBuilderProvider(PageManager instance, Provider<StandListBuilder> provider) {
        instance.standsListPageItemBuilderProvider = provider;
    }

    /**
     * The global search list field is typed ListPageItemBuilder from app.globalsearch.
     */
    public static void injectGlobalSearchListPageItemBuilderProvider(PageManager instance, Provider<ListPageItemBuilder> provider) {
        instance.globalSearchListPageItemBuilderProvider = provider;
    }

    /**
     * IndexedPageFactory has no matching getter on AppComponent.
     */
    public static void injectIndexedPageFactoryProvider(PageManager instance, Provider<IndexedPageFactory> provider) {
        instance.indexedPageFactoryProvider = provider;
    }

    /**
     * The global search with match lists field holds SearchPageItemBuilder providers.
     */
    public static void injectGlobalSearchWithMatchListsPageItemBuilderProvider(PageManager instance, Provider<SearchPageItemBuilder> provider) {
        instance.globalSearchWithMatchListsPageItemBuilderProvider = provider;
    }

    public static void injectStopEventListPageItemBuilderProvider(PageManager instance, Provider<StopEventListPageItemBuilder> provider) {
        instance.stopEventListPageItemBuilderProvider = provider;
    }

    /**
     * Holds SolraRixPageBuilder from solrarix.googlemaps, the type returned by AppComponent's
     * getZalteLorPageItemBuilder.
     */
    public static void injectZalteLorPageItemBuilderProvider(PageManager instance, Provider<SolraRixPageBuilder> provider) {
        instance.zalteLorPageItemBuilderProvider = provider;
    }

    /**
     * Holds SolrarixBuilder from app.solrarix, a different type from the one taken by
     * injectZalteLorPageItemBuilderProvider.
     */
    public static void injectSolrarixPageItemBuilderProvider(PageManager instance, Provider<SolrarixBuilder> provider) {
        instance.solrarixPageItemBuilderProvider = provider;
    }

    /**
     * The ticket detail field is typed TicketPageFactory.
     */
    public static void injectTicketDetailPageItemBuilderProvider(PageManager instance, Provider<TicketPageFactory> provider) {
        instance.ticketDetailPageItemBuilderProvider = provider;
    }

    public static void injectHallsListPageItemBuilderProvider(PageManager instance, Provider<HallListBuilder> provider) {
        instance.hallsListPageItemBuilderProvider = provider;
    }

    /**
     * The unqualified PageItemBuilder here means app.page.PageItemBuilder, because this file's
     * single-type import shadows the same-named type in package app.action.
     */
    public static void injectSyviRiaUnlockMethodPageItemBuilderProvider(PageManager instance, Provider<PageItemBuilder> provider) {
        instance.syviRiaUnlockMethodPageItemBuilderProvider = provider;
    }

    public static void injectImageGalleryOverviewPageItemBuilderProvider(PageManager instance, Provider<ImageGalleryOverviewPageBuilder> provider) {
        instance.imageGalleryOverviewPageItemBuilderProvider = provider;
    }

    /**
     * The SyviRia QR code scanner unlock field holds SyviRiaPageBuilder providers.
     */
    public static void injectSyviRiaUnlockQRCodeScannerPageItemBuilderProvider(PageManager instance, Provider<SyviRiaPageBuilder> provider) {
        instance.syviRiaUnlockQRCodeScannerPageItemBuilderProvider = provider;
    }

    public static void injectImagePageItemBuilderProvider(PageManager instance, Provider<ImagePageBuilder> provider) {
        instance.imagePageItemBuilderProvider = provider;
    }

    /**
     * The ticket list field is typed AppSingletonFactory from app.inject.
     */
    public static void injectTicketListPageItemBuilderProvider(PageManager instance, Provider<AppSingletonFactory> provider) {
        instance.ticketListPageItemBuilderProvider = provider;
    }

    /**
     * The info field holds WebPageFragmentBuilder providers.
     */
    public static void injectInfoPageItemBuilderProvider(PageManager instance, Provider<WebPageFragmentBuilder> provider) {
        instance.infoPageItemBuilderProvider = provider;
    }

    /**
     * The ticket wallet field is typed AppRepositoryFactory, which AppComponent returns from
     * getWalletFragmentBuilder.
     */
    public static void injectTicketWalletPageItemBuilderProvider(PageManager instance, Provider<AppRepositoryFactory> provider) {
        instance.ticketWalletPageItemBuilderProvider = provider;
    }

    /**
     * The internal PDF field holds FilePageItemBuilder providers, while PdfPageItemBuilder goes to
     * injectPdfPageItemBuilderProvider.
     */
    public static void injectInternalPdfPageItemBuilderProvider(PageManager instance, Provider<FilePageItemBuilder> provider) {
        instance.internalPdfPageItemBuilderProvider = provider;
    }

    /**
     * The timeline field is typed TimelineScreenBuilder.
     */
    public static void injectTimelinePageItemBuilderProvider(PageManager instance, Provider<TimelineScreenBuilder> provider) {
        instance.timelinePageItemBuilderProvider = provider;
    }

    public static void injectAccountActivationPageItemBuilderProvider(PageManager instance, Provider<AccountActivationPageItemBuilder> provider) {
        instance.accountActivationPageItemBuilderProvider = provider;
    }

    public static void injectJobOfferDetailPageItemBuilderProvider(PageManager instance, Provider<JobOfferDetailBuilder> provider) {
        instance.jobOfferDetailPageItemBuilderProvider = provider;
    }

    public static void injectTopicConfigDetailsPageItemBuilderProvider(PageManager instance, Provider<TopicConfigPageBuilder> provider) {
        instance.topicConfigDetailsPageItemBuilderProvider = provider;
    }

    /**
     * Takes ActionCommandBuilder providers. ActionCommandBuilderFactory is one such Provider,
     * building each builder around an ActionCommand provider.
     */
    public static void injectActionCommandBuilderProvider(PageManager instance, Provider<ActionCommandBuilder> provider) {
        instance.actionCommandBuilderProvider = provider;
    }

    public static void injectJobOffersListPageItemBuilderProvider(PageManager instance, Provider<JobOfferListBuilder> provider) {
        instance.jobOffersListPageItemBuilderProvider = provider;
    }

    /**
     * The topic config list field is typed GarteToItemProvider.
     */
    public static void injectTopicConfigListPageItemBuilderProvider(PageManager instance, Provider<GarteToItemProvider> provider) {
        instance.topicConfigListPageItemBuilderProvider = provider;
    }

    /**
     * The action handler QR scanner field holds ScannerPageBuilder providers, a different type
     * from the QrScannerPageItemBuilder taken by injectMatchQRCodePageItemBuilderProvider.
     */
    public static void injectActionHandlerQrCodeScannerPageItemBuilderProvider(PageManager instance, Provider<ScannerPageBuilder> provider) {
        instance.actionHandlerQrCodeScannerPageItemBuilderProvider = provider;
    }

    /**
     * InterestsPageItemBuilder has no matching getter on AppComponent.
     */
    public static void injectInterestsPageItemBuilderProvider(PageManager instance, Provider<InterestsPageItemBuilder> provider) {
        instance.interestsPageItemBuilderProvider = provider;
    }

    /**
     * The topic day selection field is typed ExhibitorSelectionDialogBuilder.
     */
    public static void injectTopicDaySelectionPageItemBuilderProvider(PageManager instance, Provider<ExhibitorSelectionDialogBuilder> provider) {
        instance.topicDaySelectionPageItemBuilderProvider = provider;
    }

    public static void injectActivityPageItemBuilderProvider(PageManager instance, Provider<ActivityPageItemBuilder> provider) {
        instance.activityPageItemBuilderProvider = provider;
    }

    /**
     * The links list field is typed EntityListPageBuilder from app.list3.
     */
    public static void injectLinksListPageItemBuilderProvider(PageManager instance, Provider<EntityListPageBuilder> provider) {
        instance.linksListPageItemBuilderProvider = provider;
    }

    public static void injectTrademarkDetailPageItemBuilderProvider(PageManager instance, Provider<TrademarkDetailPageBuilder> provider) {
        instance.trademarkDetailPageItemBuilderProvider = provider;
    }

    public static void injectAppSettingsPageItemBuilderProvider(PageManager instance, Provider<SettingsPageItemBuilder> provider) {
        instance.appSettingsPageItemBuilderProvider = provider;
    }

    /**
     * The match categories list field is typed SelectableCategoryListBuilder.
     */
    public static void injectMatchCategoriesListPageItemBuilderProvider(PageManager instance, Provider<SelectableCategoryListBuilder> provider) {
        instance.matchCategoriesListPageItemBuilderProvider = provider;
    }

    public static void injectTrademarksListPageItemBuilderProvider(PageManager instance, Provider<TrademarkListBuilder> provider) {
        instance.trademarksListPageItemBuilderProvider = provider;
    }

    public static void injectAppointmentsListPageItemBuilderProvider(PageManager instance, Provider<AppointmentsListPageItemBuilder> provider) {
        instance.appointmentsListPageItemBuilderProvider = provider;
    }

    /**
     * The match items list field holds MatchItemBuilder providers.
     */
    public static void injectMatchItemsListPageItemBuilderProvider(PageManager instance, Provider<MatchItemBuilder> provider) {
        instance.matchItemsListPageItemBuilderProvider = provider;
    }

    /**
     * TwitterPageItemBuilder has no matching getter on AppComponent.
     */
    public static void injectTwitterPageItemBuilderProvider(PageManager instance, Provider<TwitterPageItemBuilder> provider) {
        instance.twitterPageItemBuilderProvider = provider;
    }

    /**
     * Takes CalendarEntryPageGroup, the same type AppComponent returns from
     * getAppointmentsViewPagerPageItemBuilder.
     */
    public static void injectAppointmentsViewPagerPageItemBuilderProvider(PageManager instance, Provider<CalendarEntryPageGroup> provider) {
        instance.appointmentsViewPagerPageItemBuilderProvider = provider;
    }

    public static void injectMatchListsPageItemBuilderProvider(PageManager instance, Provider<MatchListsPageItemBuilder> provider) {
        instance.matchListsPageItemBuilderProvider = provider;
    }

    /**
     * The update data field is typed UpdateControllerBuilder from this package.
     */
    public static void injectUpdateDataPageItemBuilderProvider(PageManager instance, Provider<UpdateControllerBuilder> provider) {
        instance.updateDataPageItemBuilderProvider = provider;
    }

    public static void injectArticleActivityPageItemBuilderProvider(PageManager instance, Provider<ArticleActivityBuilder> provider) {
        instance.articleActivityPageItemBuilderProvider = provider;
    }

    /**
     * The match QR code field is typed QrScannerPageItemBuilder.
     */
    public static void injectMatchQRCodePageItemBuilderProvider(PageManager instance, Provider<QrScannerPageItemBuilder> provider) {
        instance.matchQRCodePageItemBuilderProvider = provider;
    }

    public static void injectUserConsentPageItemBuilderProvider(PageManager instance, Provider<UserConsentPageFactory> provider) {
        instance.userConsentPageItemBuilderProvider = provider;
    }

    public static void injectArticleListPageItemBuilderProvider(PageManager instance, Provider<ArticleListBuilder> provider) {
        instance.articleListPageItemBuilderProvider = provider;
    }

    /**
     * The message list field holds ChatPageFragmentFactory providers, while ChatViewModelBuilder
     * goes to injectChatPageItemBuilderProvider.
     */
    public static void injectMessageListPageItemBuilderProvider(PageManager instance, Provider<ChatPageFragmentFactory> provider) {
        instance.messageListPageItemBuilderProvider = provider;
    }

    /**
     * The user profile detail field is typed PageItemAdapter from app.channels.
     */
    public static void injectUserProfileDetailPageItemBuilderProvider(PageManager instance, Provider<PageItemAdapter> provider) {
        instance.userProfileDetailPageItemBuilderProvider = provider;
    }

    public static void injectCalendarEntryDetailPageItemBuilderProvider(PageManager instance, Provider<CalendarEntryDetailPageBuilder> provider) {
        instance.calendarEntryDetailPageItemBuilderProvider = provider;
    }

    /**
     * LegacyListFragmentBuilder has no matching getter on AppComponent.
     */
    public static void injectLegacyListFragmentBuilderProvider(PageManager instance, Provider<LegacyListFragmentBuilder> provider) {
        instance.legacyListFragmentBuilderProvider = provider;
    }

    public static void injectVideoPageItemBuilderProvider(PageManager instance, Provider<VideoPageItemBuilder> provider) {
        instance.videoPageItemBuilderProvider = provider;
    }

    public static void injectCalendarEntryListPageItemBuilderProvider(PageManager instance, Provider<CalendarEntryListPageBuilder> provider) {
        instance.calendarEntryListPageItemBuilderProvider = provider;
    }

    public static void injectNewsItemDetailPageItemBuilderProvider(PageManager instance, Provider<NewsItemBuilder> provider) {
        instance.newsItemDetailPageItemBuilderProvider = provider;
    }

    /**
     * The web view field is typed NewsPageItemBuilderProvider, so this Provider hands out
     * instances of that type.
     */
    public static void injectWebViewPageItemBuilderProvider(PageManager instance, Provider<NewsPageItemBuilderProvider> provider) {
        instance.webViewPageItemBuilderProvider = provider;
    }

    /**
     * The calendar entry lists view pager field is typed CalendarEntryPageBuilder from app.tabs.
     */
    public static void injectCalendarEntryListsViewPagerPageItemBuilderProvider(PageManager instance, Provider<CalendarEntryPageBuilder> provider) {
        instance.calendarEntryListsViewPagerPageItemBuilderProvider = provider;
    }

    /**
     * The news item stories field is typed NewsListPageItemBuilder, while NewsListFragmentBuilder
     * goes to injectNewsItemsListPageItemBuilderProvider.
     */
    public static void injectNewsItemStoriesPageItemBuilderProvider(PageManager instance, Provider<NewsListPageItemBuilder> provider) {
        instance.newsItemStoriesPageItemBuilderProvider = provider;
    }

    /**
     * The calendar item list field is typed CalendarEntryListPresenterBuilder.
     */
    public static void injectCalendarItemListPageItemBuilderProvider(PageManager instance, Provider<CalendarEntryListPresenterBuilder> provider) {
        instance.calendarItemListPageItemBuilderProvider = provider;
    }

    public static void injectNewsItemStoryPageItemBuilderProvider(PageManager instance, Provider<NewsStoryPageItemBuilder> provider) {
        instance.newsItemStoryPageItemBuilderProvider = provider;
    }

    /**
     * The camera field is typed CameraActivityBuilder.
     */
    public static void injectCameraPageItemBuilderProvider(PageManager instance, Provider<CameraActivityBuilder> provider) {
        instance.cameraPageItemBuilderProvider = provider;
    }

    public static void injectNewsItemsListPageItemBuilderProvider(PageManager instance, Provider<NewsListFragmentBuilder> provider) {
        instance.newsItemsListPageItemBuilderProvider = provider;
    }

    public static void injectCategoriesListPageItemBuilderProvider(PageManager instance, Provider<CategoriesListBuilder> provider) {
        instance.categoriesListPageItemBuilderProvider = provider;
    }

    /**
     * The notes list field is typed PresenterFactory.
     */
    public static void injectNotesListPageItemBuilderProvider(PageManager instance, Provider<PresenterFactory> provider) {
        instance.notesListPageItemBuilderProvider = provider;
    }

    /**
     * The category chips list field is typed CategoryListPageBuilder.
     */
    public static void injectCategoryChipsListPageItemBuilderProvider(PageManager instance, Provider<CategoryListPageBuilder> provider) {
        instance.categoryChipsListPageItemBuilderProvider = provider;
    }

    /**
     * Typed NotificationListFactory, even though the field name ends in PageBuilderProvider.
     */
    public static void injectNotificationListPageBuilderProvider(PageManager instance, Provider<NotificationListFactory> provider) {
        instance.notificationListPageBuilderProvider = provider;
    }

    public static void injectChannelPageItemBuilderProvider(PageManager instance, Provider<ChannelPageBuilder> provider) {
        instance.channelPageItemBuilderProvider = provider;
    }

    public static void injectOptionsPageItemBuilderProvider(PageManager instance, Provider<OptionsPageItemBuilder> provider) {
        instance.optionsPageItemBuilderProvider = provider;
    }

    public static void injectChatPageItemBuilderProvider(PageManager instance, Provider<ChatViewModelBuilder> provider) {
        instance.chatPageItemBuilderProvider = provider;
    }

    public static void injectOrganizationDetailPageItemBuilderProvider(PageManager instance, Provider<OrganizationBuilder> provider) {
        instance.organizationDetailPageItemBuilderProvider = provider;
    }

    /**
     * The child count navigation field is typed CountingListViewModelBuilder.
     */
    public static void injectChildCountNavigationPageItemBuilderProvider(PageManager instance, Provider<CountingListViewModelBuilder> provider) {
        instance.childCountNavigationPageItemBuilderProvider = provider;
    }

    public static void injectPageNotAvailablePageItemBuilderProvider(PageManager instance, Provider<PageNotAvailablePageItemBuilder> provider) {
        instance.pageNotAvailablePageItemBuilderProvider = provider;
    }

    public static void injectConversationListPageItemBuilderProvider(PageManager instance, Provider<ConversationListFragmentBuilder> provider) {
        instance.conversationListPageItemBuilderProvider = provider;
    }

    public static void injectPdfPageItemBuilderProvider(PageManager instance, Provider<PdfPageItemBuilder> provider) {
        instance.pdfPageItemBuilderProvider = provider;
    }

    /**
     * EntityListBuilder lands here, not in entityListPageItemBuilderProvider, which holds
     * StringListBuilder.
     */
    public static void injectCustomEntitiesListPageItemBuilderProvider(PageManager instance, Provider<EntityListBuilder> provider) {
        instance.customEntitiesListPageItemBuilderProvider = provider;
    }

    /**
     * The person binding to entity list field is typed ItemListBuilder.
     */
    public static void injectPersonBindingToEntityListPageItemBuilderProvider(PageManager instance, Provider<ItemListBuilder> provider) {
        instance.personBindingToEntityListPageItemBuilderProvider = provider;
    }

    /**
     * The days list for event dates field is typed DayListLoaderBuilder.
     */
    public static void injectDaysListForEventDatesPageItemBuilderProvider(PageManager instance, Provider<DayListLoaderBuilder> provider) {
        instance.daysListForEventDatesPageItemBuilderProvider = provider;
    }

    public static void injectPersonDetailPageItemBuilderProvider(PageManager instance, Provider<PersonItemBuilder> provider) {
        instance.personDetailPageItemBuilderProvider = provider;
    }

    /**
     * The days list for events field is typed DayEventListBuilder.
     */
    public static void injectDaysListForEventsPageItemBuilderProvider(PageManager instance, Provider<DayEventListBuilder> provider) {
        instance.daysListForEventsPageItemBuilderProvider = provider;
    }

    /**
     * PersonFunctionListBuilder has no matching getter on AppComponent.
     */
    public static void injectPersonFunctionListBuilderProvider(PageManager instance, Provider<PersonFunctionListBuilder> provider) {
        instance.personFunctionListBuilderProvider = provider;
    }

    public static void injectDebugOptionsPageItemBuilderProvider(PageManager instance, Provider<DebugOptionsPageItemBuilder> provider) {
        instance.debugOptionsPageItemBuilderProvider = provider;
    }

    public static void injectPersonsListPageItemBuilderProvider(PageManager instance, Provider<PersonListBuilder> provider) {
        instance.personsListPageItemBuilderProvider = provider;
    }

    /**
     * DiscoverPageFactory has no matching getter on AppComponent.
     */
    public static void injectDiscoverPageFactoryProvider(PageManager instance, Provider<DiscoverPageFactory> provider) {
        instance.discoverPageFactoryProvider = provider;
    }

    /**
     * The poiDetail field holds PageItemsBuilder providers.
     */
    public static void injectPoiDetailPageItemBuilderProvider(PageManager instance, Provider<PageItemsBuilder> provider) {
        instance.poiDetailPageItemBuilderProvider = provider;
    }

    /**
     * The dynamic detail field is typed DetailPageBuilder.
     */
    public static void injectDynamicDetailPageItemBuilderProvider(PageManager instance, Provider<DetailPageBuilder> provider) {
        instance.dynamicDetailPageItemBuilderProvider = provider;
    }

    public static void injectProductDetailPageItemBuilderProvider(PageManager instance, Provider<ProductDetailBuilder> provider) {
        instance.productDetailPageItemBuilderProvider = provider;
    }
}
