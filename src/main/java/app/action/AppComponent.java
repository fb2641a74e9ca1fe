/*
 * Exposes the builder objects used to create page items, each through a getter annotated as never
 * returning null. Alongside them sits a registry of PageItem instances that can be added,
 * registered, checked, listed, found by string key, removed by page id, and reset. Several getters
 * return types whose names differ from the getter's own name, so trace a page kind by its return
 * type. Three return types are written fully qualified because their simple names already point to
 * other types in this file.
 */
package app.action;

import app.globalsearch.AppointmentsListPageItemBuilder;
import app.globalsearch.ItemListBuilder;
import app.globalsearch.ListPageItemBuilder;
import app.globalsearch.SearchPageItemBuilder;
import app.globalsearch.StringListBuilder;

import app.channels.ChannelPageBuilder;
import app.channels.EventDatePageBuilder;
import app.channels.EventPageBuilder;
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


import app.entitylist.EntityListBuilder;

import app.garteto.TopicConfigPageBuilder;
import app.garteto.GarteToItemProvider;
import de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItemBuilder;
import de.elmenex.messeapp.core.presentation.profile.ProfilePageItemBuilder;

import app.events.DayEventListBuilder;
import app.events.EventListBuilder;

import consent.ui.UserConsentPageFactory;

import app.eventdate.list.DayListLoaderBuilder;

import app.tabs.CalendarEntryPageBuilder;

import organization.ExhibitorListBuilder;
import organization.ExhibitorStringListBuilder;
import organization.OrganizationListFactory;

import appointments.detail.CalendarEntryDetailPageBuilder;

import app.hall.HallListBuilder;

import app.list.fragment.CalendarEntryListPageBuilder;

import joboffer.JobOfferListBuilder;

import java.util.Set;

import app.list3.EntityListPageBuilder;

import app.news.NewsListFragmentBuilder;

import chat.ChatViewModelBuilder;

import articlelist.ArticleListBuilder;

import app.presenter.factory.PresenterFactory;

import app.ui.fragment.ChatPageFragmentFactory;

import app.notificationlist2.NotificationListFactory;

import app.conversations.ConversationListFragmentBuilder;

import magazine.ArticleActivityBuilder;
import magazine.EditionDetailActivityBuilder;

import app.matches.MatchItemBuilder;
import app.matches.PersonListBuilder;

import app.product.list.ProductListModelBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import solrarix.googlemaps.SolraRixPageBuilder;

import app.stops.StopEventListPageItemBuilder;

import app.debugmenu.DebugOptionsPageItemBuilder;

import app.stand.StandListBuilder;

import app.timeline.TimelineScreenBuilder;

import app.inject.AppRepositoryFactory;
import app.inject.AppSingletonFactory;

import app.trademark2.TrademarkListBuilder;

import app.networking.AccountActivationPageItemBuilder;
import app.networking.MatchListsPageItemBuilder;
import app.networking.QrScannerPageItemBuilder;

import app.solrarix.SolrarixBuilder;

import app.pageitems.ActivityPageItemBuilder;
import app.pageitems.ExternalLinkPageItemBuilder;
import app.pageitems.FilePageItemBuilder;
import app.pageitems.NewsPageItemBuilderProvider;
import app.pageitems.PageNotAvailablePageItemBuilder;
import app.pageitems.PdfPageItemBuilder;
import app.pageitems.OptionsPageItemBuilder;
import app.pageitems.ProfileSettingsPageItemBuilder;
import app.pageitems.SettingsPageItemBuilder;

import app.listpage.CountingListViewModelBuilder;
import app.listpage.FavoritesListViewModelBuilder;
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

public interface AppComponent {
    /**
     * Like the other getters here, this one carries the JetBrains NotNull annotation. That
     * annotation is a declared contract for tools and Kotlin callers, not a runtime check.
     */
    @NotNull
    NewsListFragmentBuilder getNewsListFragmentBuilder();

    @NotNull
    DetailPageBuilder getDetailPageBuilder();

    @NotNull
    PromotionListFragmentBuilder getPromotionListFragmentBuilder();

    @NotNull
    HallListBuilder getHallListBuilder();

    @NotNull
    ScannerPageBuilder getScannerPageBuilder();

    @NotNull
    TopicConfigPageBuilder getTopicConfigPageBuilder();

    @NotNull
    PersonListBuilder getPersonListBuilder();

    @NotNull
    VideoPageItemBuilder getVideoPageItemBuilder();

    @NotNull
    CategoriesListBuilder getCategoriesListBuilder();

    @NotNull
    AppointmentsListPageItemBuilder getAppointmentsListPageItemBuilder();

    @NotNull
    QrScannerPageItemBuilder getQrScannerPageItemBuilder();

    @NotNull
    OrganizationListFactory getOrganizationListFactory();

    @NotNull
    DebugOptionsPageItemBuilder getDebugOptionsPageItemBuilder();

    /**
     * Returns FavoritesPageGroup, a type in this package. TargetMembersInjector stores a provider
     * of the same type in favoritesViewPagerPageItemBuilderProvider.
     */
    @NotNull
    FavoritesPageGroup getFavoritesViewPagerPageItemBuilder();

    /**
     * Returns SolrarixBuilder from app.solrarix. It is a different type from the
     * SolraRixPageBuilder that getZalteLorPageItemBuilder returns.
     */
    @NotNull
    SolrarixBuilder getSolrarixBuilder();

    @NotNull
    EditionDetailActivityBuilder getEditionDetailActivityBuilder();

    @NotNull
    EntityListPageBuilder getEntityListPageBuilder();

    /**
     * Returns nothing, so callers that need the registry's state afterwards must query
     * getListeners, hasListener or findListener.
     */
    void reset();

    /**
     * A Set, so a PageItem appears at most once according to its equals. The non-null contract
     * means an empty registry gives an empty set rather than null.
     */
    @NotNull
    Set<PageItem> getListeners();

    @NotNull
    RoutingFairInfoFragmentBuilder getRoutingFairInfoFragmentBuilder();

    @NotNull
    EditCalendarEntryPageItemBuilder getEditCalendarEntryPageItemBuilder();

    @NotNull
    JobOfferDetailBuilder getJobOfferDetailBuilder();

    @NotNull
    CalendarEntryListPresenterBuilder getCalendarEntryListPresenterBuilder();

    @NotNull
    ProfilePageItemBuilder getProfilePageItemBuilder();

    @NotNull
    TrademarkDetailPageBuilder getTrademarkDetailPageBuilder();

    @NotNull
    ItemListBuilder getItemListBuilder();

    @NotNull
    OrganizationBuilder getOrganizationBuilder();

    @NotNull
    FavoritesListViewModelBuilder getFavoritesListViewModelBuilder();

    /**
     * Returns SolraRixPageBuilder from solrarix.googlemaps. TargetMembersInjector stores the same
     * type in zalteLorPageItemBuilderProvider.
     */
    @NotNull
    SolraRixPageBuilder getZalteLorPageItemBuilder();

    /**
     * Removes the runtime page registered under the given id; a null or unknown id does nothing.
     */
    void removeListener(@Nullable String pageId);

    @NotNull
    ChatViewModelBuilder getChatViewModelBuilder();

    @NotNull
    SyviRiaPageBuilder getSyviRiaPageBuilder();

    @NotNull
    ProfileSettingsPageItemBuilder getProfileSettingsPageItemBuilder();

    /**
     * Returns NotificationListFactory, although the getter's name ends in Builder.
     */
    @NotNull
    NotificationListFactory getNotificationListPageBuilder();

    /**
     * Returns CalendarEntryListPageBuilder, the type TargetMembersInjector stores for
     * calendarEntryListPageItemBuilderProvider.
     */
    @NotNull
    CalendarEntryListPageBuilder getCalendarEntryListPageItemBuilder();

    @NotNull
    RoutingGatePickerIntentBuilder getRoutingGatePickerIntentBuilder();

    @NotNull
    ListViewModelBuilder getListViewModelBuilder();

    @NotNull
    DatedPageItemBuilder getDatedPageItemBuilder();

    @NotNull
    DayListLoaderBuilder getDayListLoaderBuilder();

    /**
     * Returns CalendarEntryPageGroup from this package. TargetMembersInjector pairs this type with
     * appointmentsViewPagerPageItemBuilderProvider.
     */
    @NotNull
    CalendarEntryPageGroup getAppointmentsViewPagerPageItemBuilder();

    @NotNull
    UserConsentPageFactory getUserConsentPageFactory();

    @NotNull
    NewsStoryPageItemBuilder getNewsStoryPageItemBuilder();

    /**
     * Takes the same nullable string key as findListener, so null is an allowed argument, and
     * always answers with a plain boolean.
     */
    boolean isValid(@Nullable String timerName);

    /**
     * PageItemAdapter is the type TargetMembersInjector stores for
     * userProfileDetailPageItemBuilderProvider.
     */
    @NotNull
    PageItemAdapter getPageItemAdapter();

    @NotNull
    UpdateControllerBuilder getUpdateControllerBuilder();

    @NotNull
    PromotionItemBuilder getPromotionItemBuilder();

    @NotNull
    ExhibitorListBuilder getExhibitorListBuilder();

    @NotNull
    JobOfferListBuilder getJobOfferListBuilder();

    @NotNull
    RoutingDateBuilder getRoutingDateBuilder();

    @NotNull
    RoutingListFragmentBuilder getRoutingListFragmentBuilder();

    @NotNull
    SearchPageItemBuilder getSearchPageItemBuilder();

    /**
     * PageItemsBuilder is the type TargetMembersInjector stores as
     * poiDetailPageItemBuilderProvider.
     */
    @NotNull
    PageItemsBuilder getPageItemsBuilder();

    @NotNull
    ActivityPageItemBuilder getActivityPageItemBuilder();

    @NotNull
    PersonItemBuilder getPersonItemBuilder();

    /**
     * Returns CameraActivityBuilder, the type TargetMembersInjector stores as
     * cameraPageItemBuilderProvider.
     */
    @NotNull
    CameraActivityBuilder getCameraPageItemBuilder();

    @NotNull
    StringListBuilder getStringListBuilder();

    @NotNull
    NewsListPageItemBuilder getNewsListPageItemBuilder();

    @NotNull
    NewsPageItemBuilderProvider getNewsPageItemBuilderProvider();

    @NotNull
    EntityListBuilder getEntityListBuilder();

    @NotNull
    MatchListsPageItemBuilder getMatchListsPageItemBuilder();

    @NotNull
    CountingListViewModelBuilder getCountingListViewModelBuilder();

    @NotNull
    NewsItemBuilder getNewsItemBuilder();

    @NotNull
    EventListBuilder getEventListBuilder();

    /**
     * Returns AppRepositoryFactory from app.inject. TargetMembersInjector pairs the same type with
     * ticketWalletPageItemBuilderProvider.
     */
    @NotNull
    AppRepositoryFactory getWalletFragmentBuilder();

    @NotNull
    PdfPageItemBuilder getPdfPageItemBuilder();

    /**
     * Takes a non-null PageItem. The matching removal, removeListener, takes a page id string
     * rather than the item itself.
     */
    void addListener(@NotNull PageItem pageItem);

    @NotNull
    ImageGalleryOverviewPageBuilder getImageGalleryOverviewPageBuilder();

    /**
     * PageItemFactory is the type TargetMembersInjector stores for
     * qrCodeViewPagerPageItemBuilderProvider.
     */
    @NotNull
    PageItemFactory getPageItemFactory();

    @NotNull
    ImagePageBuilder getImagePageItemBuilder();

    @NotNull
    ArticleListBuilder getArticleListBuilder();

    @NotNull
    CalendarEntryDetailPageBuilder getCalendarEntryDetailPageBuilder();

    /**
     * Checks by the PageItem object, while findListener and isValid work from a string key.
     */
    boolean hasListener(@NotNull PageItem pageItem);

    @NotNull
    RoutePlannerBuilder getRoutePlannerBuilder();

    @NotNull
    TimelineScreenBuilder getTimelineScreenBuilder();

    @NotNull
    ExternalLinkPageItemBuilder getExternalLinkPageItemBuilder();

    /**
     * PresenterFactory is the type TargetMembersInjector stores for
     * notesListPageItemBuilderProvider.
     */
    @NotNull
    PresenterFactory getPresenterFactory();

    /**
     * Fully qualified because the simple name EventPageBuilder in this file already means
     * app.channels.EventPageBuilder, which getChannelEventPageBuilder returns.
     */
    @NotNull
    app.eventdate.list.EventPageBuilder getEventDatesViewPagerBuilder();

    @NotNull
    ExhibitorSelectionDialogBuilder getExhibitorSelectionDialogBuilder();

    @NotNull
    CalendarEntryPageBuilder getCalendarEntryPageBuilder();

    @NotNull
    ListPageItemBuilder getListPageItemBuilder();

    @NotNull
    ProductDetailBuilder getProductDetailBuilder();

    @NotNull
    StandListBuilder getStandListBuilder();

    @NotNull
    ProductListModelBuilder getProductListModelBuilder();

    /**
     * A separate method from addListener, although both take a non-null PageItem, so the
     * signatures alone do not make them interchangeable.
     */
    void registerPageItem(@NotNull PageItem pageItem);

    @NotNull
    GarteToItemProvider getGarteToItemProvider();

    @NotNull
    ChannelPageBuilder getChannelPageBuilder();

    /**
     * May return null, so callers must check the result. A null key is also accepted.
     */
    @Nullable
    PageItem findListener(@Nullable String timerName);

    @NotNull
    AccountActivationPageItemBuilder getAccountActivationPageItemBuilder();

    @NotNull
    FilePageItemBuilder getFilePageItemBuilder();

    @NotNull
    ExhibitorStringListBuilder getExhibitorStringListBuilder();

    /**
     * Fully qualified because EventListBuilder in this file already names
     * app.events.EventListBuilder, which getEventListBuilder returns.
     */
    @NotNull
    app.eventdate.list.EventListBuilder getEventDateListBuilder();

    /**
     * Fully qualified because the simple name PageItemBuilder inside package app.action resolves
     * to this package's own PageItemBuilder, the base class of ActionCommandBuilder.
     */
    @NotNull
    app.page.PageItemBuilder getSyviRiaUnlockMethodPageItemBuilder();

    @NotNull
    ConversationListFragmentBuilder getConversationListFragmentBuilder();

    @NotNull
    TrademarkListBuilder getTrademarkListBuilder();

    @NotNull
    DayEventListBuilder getDayEventListBuilder();

    @NotNull
    SelectableCategoryListBuilder getSelectableCategoryListBuilder();

    @NotNull
    PageNotAvailablePageItemBuilder getPageNotAvailablePageItemBuilder();

    @NotNull
    ArticleActivityBuilder getArticleActivityBuilder();

    @NotNull
    StopEventListPageItemBuilder getStopEventListPageItemBuilder();

    @NotNull
    GatePageItemBuilder getGatePageItemBuilder();

    @NotNull
    TicketPageFactory getTicketPageFactory();

    /**
     * Returns AppSingletonFactory, the type TargetMembersInjector uses for
     * ticketListPageItemBuilderProvider.
     */
    @NotNull
    AppSingletonFactory getTicketListFragmentBuilder();

    @NotNull
    CategoryListPageBuilder getCategoryListPageBuilder();

    @NotNull
    EventDatePageBuilder getEventDatePageBuilder();

    @NotNull
    MatchItemBuilder getMatchItemBuilder();

    /**
     * Returns app.channels.EventPageBuilder, the type TargetMembersInjector stores as
     * eventDetailPageItemBuilderProvider.
     */
    @NotNull
    EventPageBuilder getChannelEventPageBuilder();

    @NotNull
    ChatPageFragmentFactory getChatPageFragmentFactory();

    @NotNull
    WebPageFragmentBuilder getWebPageFragmentBuilder();

    @NotNull
    SettingsPageItemBuilder getSettingsPageItemBuilder();

    @NotNull
    OptionsPageItemBuilder getOptionsPageItemBuilder();
}
