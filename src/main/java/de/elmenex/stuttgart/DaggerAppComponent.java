package de.elmenex.stuttgart;

import agenda.AgendaPage;
import agenda.AgendaPageFactory;

import appmodule.ApplicationModule;

import pages.BrandListPage;
import pages.BrandListPageFactory;
import app.category.CategoryListPage;
import pages.CategoryListPageFactory;
import pages.EventListPage;
import pages.FavoritesPage;
import pages.FavoritesPageFactory;
import pages.HallListPage;
import pages.HallListPageFactory;
import pages.JobListPage;
import pages.JobListPageFactory;
import pages.NewsListPageFactory;
import pages.PersonListPage;
import pages.PersonListPageFactory;
import pages.SearchPage;
import pages.SearchPageFactory;
import pages.TopicPage;
import pages.TopicPageFactory;

import contacts.ContactDetailPageFactory;
import contacts.ContactListPage;
import contacts.ContactListPageFactory;

import com.amplifyframework.core.AmplifyConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import de.elmenex.messeapp.core.business.datasource.appsync.impl.AmplifyClient;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentApi;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeoFenceConfigWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker;
import de.elmenex.messeapp.core.update.json.JsonS3Webservice;
import de.elmenex.messeapp.core.update.json.JsonWebservice;
import de.elmenex.messeapp.core.update.xml.XmlWebservice;
import de.elmenex.messeapp.core.worker.NewDataCheckWorker;

import feeds.FeedDetailPage;
import feeds.FeedDetailPageFactory;
import feeds.FeedItemPageFactory;

import gallery.ImagePage;
import gallery.ImagePageFactory;

import inject.Preconditions;

import javax.inject.Provider;

import news.NewsTeaserPageFactory;

import retrofit2.Retrofit;

import users.ChatPage;
import users.ChatPageFactory;
import users.InboxPage;
import users.MatchPageFactory;
import users.MeetingPageFactory;

import modules.ApplicationScopeFactory;
import modules.BaseUrlFactory;
import modules.ClockFactory;
import modules.DefaultDispatcherFactory;
import modules.IoDispatcherFactory;
import modules.MainDispatcherFactory;
import modules.RetrofitBuilderFactory;
import modules.S3BaseUrlFactory;

import zones.ZoneExhibitorsPage;
import zones.ZoneExhibitorsPageFactory;
import zones.ZoneProductsPageFactory;

/**
 * Dependency graph of the app: a builder taking the application module and the
 * component implementation that holds the providers and assembles the objects.
 */
public final class DaggerAppComponent {
  /**
   * The only way to get a builder, because the builder's constructor is private.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the single required module and then creates the component. A builder can be called
   * more than once. Each `build()` call creates a new, independent component that shares the
   * module instance passed in.
   */
  public static final class AppComponentBuilder {
    private ApplicationModule applicationModule;

    private AppComponentBuilder() {
    }

    /**
     * A null module is rejected here, at set time, instead of failing later during graph setup.
     * Calling this again replaces the module given earlier.
     */
    public AppComponentBuilder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public app.action.AppComponent build() {
      // Fails if `setApplicationModule` was never called. A component is therefore never created
      // without its module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Component implementation. Every provider field is assigned in the constructor. The private
   * helper methods below build a fresh object on each call, while a `Provider.get()` call follows
   * whatever scoping that provider has.
   */
  private static final class ApplicationComponentImpl extends app.action.AppComponent {
    private Provider<String> consentBaseUrlProvider;
    private Provider<pages.DetailPageFactory> detailPageFactoryProvider;
    private Provider<products.ProductPageFactory> productPageFactoryProvider;
    private Provider<FeedItemPageFactory> feedItemPageFactoryProvider;
    private Provider<tickets.TicketShopPageFactory> ticketShopPageFactoryProvider;
    private Provider<geofencedb.GeofenceDatabase> geofenceDatabaseProvider;
    private Provider<String> languageProvider;
    private Provider<TopicPage> topicPageProvider;
    private Provider<ChatPage> chatPageProvider;
    private Provider<FeedDetailPage> feedDetailPageProvider;
    private Provider<push.PushPage> pushPageProvider;
    private Provider<geofence.GeofenceEventHandler> geofenceEventHandlerProvider;
    private Provider<String> appIdProvider;
    private Provider<TopicPageFactory> topicPageFactoryProvider;
    private Provider<ChatPageFactory> chatPageFactoryProvider;
    private Provider<FeedDetailPageFactory> feedDetailPageFactoryProvider;
    private Provider<push.PushPageFactory> pushPageFactoryProvider;
    private Provider<geofence.GeofenceEventHandlerFactory> geofenceEventHandlerFactoryProvider;
    private Provider<String> deviceIdProvider;
    private Provider<bravano.ExhibitorPage> exhibitorPageProvider;
    private Provider<users.RegistrationPage> registrationPageProvider;
    private Provider<feeds.FeedSourcePage> feedSourcePageProvider;
    private Provider<deeplinks.DeepLinkHandler> deepLinkHandlerProvider;
    private Provider<geofencestore.GeofenceStateStore> geofenceStateStoreProvider;
    private Provider<String> topicIdProvider;
    private Provider<bravano.ExhibitorPageFactory> exhibitorPageFactoryProvider;
    private Provider<users.RegistrationPageFactory> registrationPageFactoryProvider;
    private Provider<feeds.FeedSourcePageFactory> feedSourcePageFactoryProvider;
    private Provider<deeplinks.DeepLinkHandlerFactory> deepLinkHandlerFactoryProvider;
    private Provider<geofencestore.GeofenceCache> geofenceCacheProvider;
    private Provider<String> fairIdProvider;
    private Provider<bravano.ExhibitorDetailPage> exhibitorDetailPageProvider;
    private Provider<users.PasswordPage> passwordPageProvider;
    private Provider<speakers.SpeakerPage> speakerPageProvider;
    private Provider<deeplinks.DeepLinkPage> deepLinkPageProvider;
    private Provider<geofencesettings.GeofenceSettings> geofenceSettingsProvider;
    private Provider<String> clientIdProvider;
    private Provider<bravano.ExhibitorDetailPageFactory> exhibitorDetailPageFactoryProvider;
    private Provider<users.PasswordPageFactory> passwordPageFactoryProvider;
    private Provider<speakers.SpeakerPageFactory> speakerPageFactoryProvider;
    private Provider<deeplinks.DeepLinkPageFactory> deepLinkPageFactoryProvider;
    private Provider<geofencesync.GeofenceSyncScheduler> geofenceSyncSchedulerProvider;
    private Provider<String> userAgentProvider;
    private Provider<AgendaPage> agendaPageProvider;
    private Provider<users.MeetingPage> meetingPageProvider;
    private Provider<venue.VenuePage> venuePageProvider;
    private Provider<kiosk.KioskPage> kioskPageProvider;
    private Provider<geofence.GeofenceNotifier> geofenceNotifierProvider;
    private Provider<privacy.PrivacyManager> privacyManagerProvider;
    private Provider<AgendaPageFactory> agendaPageFactoryProvider;
    private Provider<MeetingPageFactory> meetingPageFactoryProvider;
    private Provider<venue.VenuePageFactory> venuePageFactoryProvider;
    private Provider<kiosk.KioskPageFactory> kioskPageFactoryProvider;
    private Provider<onboarding.OnboardingManager> onboardingManagerProvider;
    private Provider<tracking.TrackingSession> trackingSessionProvider;
    private Provider<ImagePage> imagePageProvider;
    private Provider<de.elmenex.messeapp.core.presentation.profile.ProfilePageItem> profilePageItemProvider;
    private Provider<quiz.QuizPage> quizPageProvider;
    private Provider<legal.LegalPage> legalPageProvider;
    private Provider<onboarding.OnboardingState> onboardingStateProvider;
    private Provider<contacts.ContactSyncManager> contactSyncManagerProvider;
    private Provider<ImagePageFactory> imagePageFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.profile.ProfilePageItemBuilder> profilePageItemBuilderProvider;
    private Provider<quiz.QuizPageFactory> quizPageFactoryProvider;
    private Provider<legal.LegalPageFactory> legalPageFactoryProvider;
    private Provider<location.LocationSource> locationSourceProvider;
    private Provider<bookmarks.BookmarkStore> bookmarkStoreProvider;
    private Provider<gallery.GalleryPage> galleryPageProvider;
    private Provider<zones.ZoneMapPage> zoneMapPageProvider;
    private Provider<keynotes.KeynotePage> keynotePageProvider;
    private Provider<agenda.SessionPage> sessionPageProvider;
    private Provider<search.SearchIndex> searchIndexProvider;
    private Provider<imageloading.ImageLoader> imageLoaderProvider;
    private Provider<gallery.GalleryPageFactory> galleryPageFactoryProvider;
    private Provider<zones.ZoneMapPageFactory> zoneMapPageFactoryProvider;
    private Provider<keynotes.KeynotePageFactory> keynotePageFactoryProvider;
    private Provider<agenda.SessionPageFactory> sessionPageFactoryProvider;
    private Provider<downloads.FileDownloader> fileDownloaderProvider;
    private Provider<ContactListPage> contactListPageProvider;
    private Provider<booths.BoothPage> boothPageProvider;
    private Provider<zones.ZoneDetailPage> zoneDetailPageProvider;
    private Provider<users.UserDetailPage> userDetailPageProvider;
    private Provider<bookmarks.BookmarkListPage> bookmarkListPageProvider;
    private Provider<app.shortcuts.ShortcutPublisher> shortcutPublisherProvider;
    private Provider<ContactListPageFactory> contactListPageFactoryProvider;
    private Provider<booths.BoothPageFactory> boothPageFactoryProvider;
    private Provider<zones.ZoneDetailPageFactory> zoneDetailPageFactoryProvider;
    private Provider<users.UserDetailPageFactory> userDetailPageFactoryProvider;
    private Provider<bookmarks.BookmarkListPageFactory> bookmarkListPageFactoryProvider;
    private Provider<visitors.VisitorRepository> visitorRepositoryProvider;
    private Provider<contacts.ContactDetailPage> contactDetailPageProvider;
    private Provider<lounges.LoungePage> loungePageProvider;
    private Provider<zones.ZoneProductsPage> zoneProductsPageProvider;
    private Provider<zones.ZoneInfoPage> zoneInfoPageProvider;
    private Provider<help.HelpPage> helpPageProvider;
    private Provider<ContactDetailPageFactory> contactDetailPageFactoryProvider;
    private Provider<lounges.LoungePageFactory> loungePageFactoryProvider;
    private Provider<ZoneProductsPageFactory> zoneProductsPageFactoryProvider;
    private Provider<zones.ZoneInfoPageFactory> zoneInfoPageFactoryProvider;
    private Provider<help.HelpPageFactory> helpPageFactoryProvider;
    private Provider<stands.StandListPage> standListPageProvider;
    private Provider<agenda.SessionSpeakerPage> sessionSpeakerPageProvider;
    private Provider<users.MatchPage> matchPageProvider;
    private Provider<ZoneExhibitorsPage> zoneBravanoPageProvider;
    private Provider<floorplans.FloorPlanPage> floorPlanPageProvider;
    private Provider<stands.StandListPageFactory> standListPageFactoryProvider;
    private Provider<agenda.SessionSpeakerPageFactory> sessionSpeakerPageFactoryProvider;
    private Provider<MatchPageFactory> matchPageFactoryProvider;
    private Provider<ZoneExhibitorsPageFactory> zoneBravanoPageFactoryProvider;
    private Provider<floorplans.FloorPlanPageFactory> floorPlanPageFactoryProvider;
    private Provider<PermissionHelper.Factory> permissionHelperFactoryProvider;
    private Provider<halls.HallPage> hallPageProvider;
    private Provider<InboxPage> inboxPageProvider;
    private Provider<zones.ZoneSelection> zoneSelectionProvider;
    private Provider<guides.GuidePage> guidePageProvider;
    private Provider<pages.ProductListPage> productListPageProvider;
    private Provider<halls.HallPageFactory> hallPageFactoryProvider;
    private Provider<users.InboxPageFactory> inboxPageFactoryProvider;
    private Provider<zones.ZoneFilter> zoneFilterProvider;
    private Provider<guides.GuidePageFactory> guidePageFactoryProvider;
    private Provider<pages.ProductListPageFactory> productListPageFactoryProvider;
    private Provider<questions.QuestionPage> questionPageProvider;
    private Provider<videos.LiveStreamPage> liveStreamPageProvider;
    private Provider<zones.ZoneEventsPage> zoneEventsPageProvider;
    private Provider<de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItem> editCalendarEntryPageItemProvider;
    private Provider<pages.NewsListPage> newsListPageProvider;
    private Provider<questions.QuestionPageFactory> questionPageFactoryProvider;
    private Provider<videos.LiveStreamPageFactory> liveStreamPageFactoryProvider;
    private Provider<zones.ZoneEventsPageFactory> zoneEventsPageFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItemBuilder> editCalendarEntryPageItemBuilderProvider;
    private Provider<NewsListPageFactory> newsListPageFactoryProvider;
    private Provider<agenda.TimeSlotPage> timeSlotPageProvider;
    private Provider<videos.VideoListPage> videoListPageProvider;
    private Provider<bookmarks.BookmarkDetailPage> bookmarkDetailPageProvider;
    private Provider<bookmarks.NotePage> notePageProvider;
    private Provider<HallListPage> hallListPageProvider;
    private Provider<agenda.TimeSlotPageFactory> timeSlotPageFactoryProvider;
    private Provider<videos.VideoListPageFactory> videoListPageFactoryProvider;
    private Provider<bookmarks.BookmarkDetailPageFactory> bookmarkDetailPageFactoryProvider;
    private Provider<bookmarks.NotePageFactory> notePageFactoryProvider;
    private Provider<HallListPageFactory> hallListPageFactoryProvider;
    private Provider<agenda.TrackPage> trackPageProvider;
    private Provider<videos.PlaylistPage> playlistPageProvider;
    private Provider<networking.NetworkingPage> networkingPageProvider;
    private Provider<media.MediaPage> mediaPageProvider;
    private Provider<CategoryListPage> categoryListPageProvider;
    private Provider<agenda.TrackPageFactory> trackPageFactoryProvider;
    private Provider<videos.PlaylistPageFactory> playlistPageFactoryProvider;
    private Provider<networking.NetworkingPageFactory> networkingPageFactoryProvider;
    private Provider<media.MediaPageFactory> mediaPageFactoryProvider;
    private Provider<CategoryListPageFactory> categoryListPageFactoryProvider;
    private Provider<catalog.CatalogPage> catalogPageProvider;
    private Provider<String> dataDirectoryProvider;
    private Provider<networking.ProfileMatchPage> profileMatchPageProvider;
    private Provider<FavoritesPage> favoritesPageProvider;
    private Provider<TopicManager> topicManagerProvider;
    private Provider<EventListPage> eventListPageProvider;
    private Provider<catalog.CatalogPageFactory> catalogPageFactoryProvider;
    private Provider<de.elmenex.messeapp.core.tools.ActionBuilder> actionBuilderProvider;
    private Provider<networking.ProfileMatchPageFactory> profileMatchPageFactoryProvider;
    private Provider<FavoritesPageFactory> favoritesPageFactoryProvider;
    private Provider<String> apiHostProvider;
    private Provider<pages.EventListPageFactory> eventListPageFactoryProvider;
    private Provider<catalog.CatalogEntryPage> catalogEntryPageProvider;
    private Provider<FavoriteSyncManager> favoriteSyncManagerProvider;
    private Provider<networking.InvitationPage> invitationPageProvider;
    private Provider<maps.MapController> mapControllerProvider;
    private Provider<de.elmenex.messeapp.core.ServerEnvironment> serverEnvironmentProvider;
    private Provider<BrandListPage> brandListPageProvider;
    private Provider<catalog.CatalogEntryPageFactory> catalogEntryPageFactoryProvider;
    private Provider<videos.VideoDetailPage> videoDetailPageProvider;
    private Provider<networking.InvitationPageFactory> invitationPageFactoryProvider;
    private Provider<maps.MapDataSource> mapDataSourceProvider;
    private Provider<JsonS3Webservice> jsonS3WebserviceProvider;
    private Provider<BrandListPageFactory> brandListPageFactoryProvider;
    private Provider<coupons.CouponPage> couponPageProvider;
    private Provider<videos.VideoDetailPageFactory> videoDetailPageFactoryProvider;
    private Provider<lectures.LecturePage> lecturePageProvider;
    private Provider<programme.ProgrammePage> programmePageProvider;
    private Provider<analytics.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<pages.ExhibitorListPage> exhibitorListPageProvider;
    private Provider<coupons.CouponPageFactory> couponPageFactoryProvider;
    private Provider<news.NewsArticlePage> newsArticlePageProvider;
    private Provider<lectures.LecturePageFactory> lecturePageFactoryProvider;
    private Provider<programme.ProgrammePageFactory> programmePageFactoryProvider;
    private Provider<JsonWebservice> jsonWebserviceProvider;
    private Provider<pages.ExhibitorListPageFactory> exhibitorListPageFactoryProvider;
    private Provider<directory.DirectoryPage> directoryPageProvider;
    private Provider<news.NewsArticlePageFactory> newsArticlePageFactoryProvider;
    private Provider<zones.ZoneListPage> zoneListPageProvider;
    private Provider<app.eventdate.list.EventPage> eventPageProvider;
    private Provider<com.google.gson.f_2> gsonProvider;
    private Provider<JobListPage> jobListPageProvider;
    private Provider<directory.DirectoryPageFactory> directoryPageFactoryProvider;
    private Provider<news.NewsTeaserPage> newsTeaserPageProvider;
    private Provider<zones.ZoneListPageFactory> zoneListPageFactoryProvider;
    private Provider<events.EventPageFactory> eventPageFactoryProvider;
    private Provider<io.realm.n0_2> realmConfigurationProvider;
    private Provider<JobListPageFactory> jobListPageFactoryProvider;
    private Provider<directory.DirectoryEntryPage> directoryEntryPageProvider;
    private Provider<NewsTeaserPageFactory> newsTeaserPageFactoryProvider;
    private Provider<app.channels.TicketPage> ticketPageProvider;
    private Provider<contacts.ContactRepository> contactRepositoryProvider;
    private Provider<network.NetworkMonitor> networkMonitorProvider;
    private Provider<pages.SpeakerListPage> speakerListPageProvider;
    private Provider<directory.DirectoryEntryPageFactory> directoryEntryPageFactoryProvider;
    private Provider<bookmarks.BookmarkManager> bookmarkManagerProvider;
    private Provider<app.channels.TicketPageFactory> ticketPageFactoryProvider;
    private Provider<de.elmenex.messeapp.core.CoreSettings> coreSettingsProvider;
    private Provider<dataupdate.DataUpdater> dataUpdaterProvider;
    private Provider<pages.SpeakerListPageFactory> speakerListPageFactoryProvider;
    private Provider<calendar.CalendarPage> calendarPageProvider;
    private Provider<news.NewsFeedFragment> newsFeedFragmentProvider;
    private Provider<tickets.TicketWalletPage> ticketWalletPageProvider;
    private Provider<tracking.TrackingManager> trackingManagerProvider;
    private Provider<kotlinx.coroutines.k0_2> coroutineDispatcherProvider;
    private Provider<scanner.BadgeScanner> badgeScannerProvider;
    private Provider<calendar.CalendarPageFactory> calendarPageFactoryProvider;
    private Provider<news.NewsFeedFragmentFactory> newsFeedFragmentFactoryProvider;
    private Provider<tickets.TicketWalletPageFactory> ticketWalletPageFactoryProvider;
    private Provider<sync.SyncManager> syncManagerProvider;
    private Provider<geofencemapping.ConversionMapper> conversionMapperProvider;
    private Provider<stands.StandDetailPage> standDetailPageProvider;
    private Provider<directory.DirectoryFilterPage> directoryFilterPageProvider;
    private Provider<organizers.OrganizerPage> organizerPageProvider;
    private Provider<users.NetworkingOverviewPage> networkingOverviewPageProvider;
    private Provider<chat.ChatClient> chatClientProvider;
    private Provider<geofencemapping.TriggerMapper> triggerMapperProvider;
    private Provider<stands.StandDetailPageFactory> standDetailPageFactoryProvider;
    private Provider<directory.DirectoryFilterPageFactory> directoryFilterPageFactoryProvider;
    private Provider<organizers.OrganizerPageFactory> organizerPageFactoryProvider;
    private Provider<users.NetworkingOverviewPageFactory> networkingOverviewPageFactoryProvider;
    private Provider<AmplifyClient> amplifyClientProvider;
    private Provider<kotlinx.coroutines.o0_2> coroutineScopeProvider;
    private Provider<stands.StandMapPage> standMapPageProvider;
    private Provider<jobs.JobPage> jobPageProvider;
    private Provider<imprint.ImprintPage> imprintPageProvider;
    private Provider<bookmarks.BookmarkFolderPage> bookmarkFolderPageProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<dataupdate.DataUpdateScheduler> dataUpdateSchedulerProvider;
    private Provider<stands.StandMapPageFactory> standMapPageFactoryProvider;
    private Provider<jobs.JobPageFactory> jobPageFactoryProvider;
    private Provider<imprint.ImprintPageFactory> imprintPageFactoryProvider;
    private Provider<bookmarks.BookmarkFolderPageFactory> bookmarkFolderPageFactoryProvider;
    private Provider<timeline.TimelineRepository> timelineRepositoryProvider;
    private Provider<XmlWebservice> xmlWebserviceProvider;
    private Provider<PersonListPage> personListPageProvider;
    private Provider<users.UserListPage> userListPageProvider;
    private Provider<workshops.WorkshopPage> workshopPageProvider;
    private Provider<explore.ExplorePage> explorePageProvider;
    private Provider<timeline.TimelineSync> timelineSyncProvider;
    private Provider<analytics.AnalyticsLogger> analyticsLoggerProvider;
    private Provider<PersonListPageFactory> personListPageFactoryProvider;
    private Provider<users.UserListPageFactory> userListPageFactoryProvider;
    private Provider<workshops.WorkshopPageFactory> workshopPageFactoryProvider;
    private Provider<explore.ExplorePageFactory> explorePageFactoryProvider;
    private Provider<io.realm.n0_2> userRealmConfigurationProvider;
    private Provider<push.PushRegistration> pushRegistrationProvider;
    private Provider<pages.StartPage> startPageProvider;
    private Provider<users.LoginPage> loginPageProvider;
    private Provider<documents.DocumentPage> documentPageProvider;
    private Provider<routes.RouteListPage> routeListPageProvider;
    private Provider<login.LoginManager> loginManagerProvider;
    private Provider<cache.CacheManager> cacheManagerProvider;
    private Provider<pages.StartPageFactory> startPageFactoryProvider;
    private Provider<users.LoginPageFactory> loginPageFactoryProvider;
    private Provider<documents.DocumentPageFactory> documentPageFactoryProvider;
    private Provider<routes.RouteListPageFactory> routeListPageFactoryProvider;
    private Provider<agenda.AgendaRepository> agendaRepositoryProvider;
    private Provider<sessions.SessionTracker> sessionTrackerProvider;
    private Provider<feedback.FeedbackPage> feedbackPageProvider;
    private Provider<users.ContactRequestPage> contactRequestPageProvider;
    private Provider<gallery.GalleryVideoPage> galleryVideoPageProvider;
    private Provider<routes.RouteDetailPage> routeDetailPageProvider;
    private Provider<offers.OfferRepository> offerRepositoryProvider;
    private Provider<de.elmenex.messeapp.core.gcm.AppNotificationManager> appNotificationManagerProvider;
    private Provider<feedback.FeedbackPageFactory> feedbackPageFactoryProvider;
    private Provider<users.ContactRequestPageFactory> contactRequestPageFactoryProvider;
    private Provider<gallery.GalleryVideoPageFactory> galleryVideoPageFactoryProvider;
    private Provider<routes.RouteDetailPageFactory> routeDetailPageFactoryProvider;
    private Provider<privacy.PrivacyPage> privacyPageProvider;
    private Provider<privacy.PrivacySettings> privacySettingsProvider;
    private Provider<SearchPage> searchPageProvider;
    private Provider<users.MessagesPage> messagesPageProvider;
    private Provider<feeds.FeedPage> feedPageProvider;
    private Provider<banners.BannerPage> bannerPageProvider;
    private Provider<de.elmenex.messeapp.core.tools.CoreActionHandler> coreActionHandlerProvider;
    private Provider<privacy.PrivacySettingsStore> privacySettingsStoreProvider;
    private Provider<SearchPageFactory> searchPageFactoryProvider;
    private Provider<users.MessagesPageFactory> messagesPageFactoryProvider;
    private Provider<feeds.FeedPageFactory> feedPageFactoryProvider;
    private Provider<banners.BannerPageFactory> bannerPageFactoryProvider;
    private Provider<geofencedb.ConversionDao> conversionDaoProvider;
    private Provider<String> appNameProvider;
    private Provider<app.detail.DetailPage> detailPageProvider;
    private Provider<products.ProductPage> productPageProvider;
    private Provider<feeds.FeedItemPage> feedItemPageProvider;
    private Provider<tickets.TicketShopPage> ticketShopPageProvider;
    private Provider<geofencedb.GeofenceDao> geofenceDaoProvider;
    /**
     * Points at this same instance. It is final and set when the object is created, so it is never
     * null.
     */
    private final ApplicationComponentImpl self = this;
    private final ApplicationModule applicationModule;

    /**
     * Runs the initialize steps before the constructor returns. An accessor or injector below can
     * only be reached after all provider fields have been set up.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModule) {
      // Stored before the initialize steps run, so the helper methods that read
      // `applicationModule` already see the module.
      this.applicationModule = applicationModule;
      // The initialize steps run in this fixed order. The provider fields are split across them,
      // so keep the sequence when moving a binding from one step to another.
      initialize(applicationModule);
      initialize2(applicationModule);
      initialize3(applicationModule);
      initialize4(applicationModule);
    }

    private geofenceusecases.GetGeofencesUseCase getGeofencesUseCase() {
      // Geofence queries run on the IO dispatcher.
      return new geofenceusecases.GetGeofencesUseCase(geofenceDatabaseProvider.get(), IoDispatcherFactory.provide());
    }

    /**
     * Sets the logger on an existing instance and returns that same instance.
     */
    private timeline.TimelineRepository injectTimelineRepository(timeline.TimelineRepository instance) {
      timeline.TimelineRepositoryInjector.injectLogger(instance, appLogger());
      return instance;
    }

    private AmplifyConfiguration amplifyConfiguration() {
      // The Amplify configuration is built from the application context each time it is requested.
      return modules.AmplifyConfigurationFactory.provide(appmodule.ApplicationModuleContextFactory.provideContext(applicationModule));
    }

    /**
     * List pages all receive the same two members: the permission helper factory and the analytics
     * tracker. The page passed in is returned as is.
     */
    private pages.ExhibitorListPage injectExhibitorListPage(pages.ExhibitorListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private conversionapi.ConversionLoader conversionLoader() {
      // Uses the default dispatcher and a conversion service that is created again on each call.
      return new conversionapi.ConversionLoader(DefaultDispatcherFactory.provide(), conversionService());
    }

    private preferences.GeofencePreferences geofencePreferences() {
      // Geofence preferences are derived from the shared preferences manager.
      return modules.GeofencePreferencesFactory.provide(preferencesManager());
    }

    private pages.ProductListPage injectProductListPage(pages.ProductListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private conversions.ConversionTracker conversionTracker() {
      // The tracker is created with the application-wide scope, so work it starts is not bound to
      // the caller's lifetime.
      return new conversions.ConversionTracker(conversionLoader(), appLogger(), ApplicationScopeFactory.provide());
    }

    /**
     * Derived on each call from the current API host and server environment. A change in either
     * provider's value shows up in the next URL built here.
     */
    private String baseUrl() {
      return BaseUrlFactory.provide(apiHostProvider.get(), serverEnvironmentProvider.get());
    }

    /**
     * Gets both the JSON webservice and the topic manager from providers.
     */
    private channels.ChannelFragment injectChannelFragment(channels.ChannelFragment instance) {
      channels.ChannelFragmentInjector.injectJsonWebservice(instance, jsonWebserviceProvider.get());
      channels.ChannelFragmentInjector.injectTopicManager(instance, topicManagerProvider.get());
      return instance;
    }

    private conversions.ConversionReporter conversionReporter() {
      // Every call builds a new conversion store and a new conversion tracker, and through the
      // tracker a new loader and conversion service. Only the notification manager comes from a
      // provider.
      return new conversions.ConversionReporter(appNotificationManagerProvider.get(), conversionStore(), conversionTracker(), ClockFactory.provide());
    }

    /**
     * Combines the bucket from `S3BucketFactory` with the current server environment.
     */
    private String s3BaseUrl() {
      return S3BaseUrlFactory.provide(modules.S3BucketFactory.provide(), serverEnvironmentProvider.get());
    }

    private GeoFenceConfigWorker injectGeoFenceConfigWorker(GeoFenceConfigWorker worker) {
      // Each worker gets a newly built config loader.
      geofencework.GeoFenceConfigWorkerInjector.injectConfigLoader(worker, geofenceConfigLoader());
      return worker;
    }

    private sessions.SessionManager sessionManager() {
      // A new `SessionClock` is created per manager, so managers do not share a clock instance.
      return new sessions.SessionManager(sessionStore(), new sessions.SessionClock());
    }

    /**
     * Built on top of `s3BaseUrl()`, so it follows the same environment as the S3 base URL.
     */
    private String s3TopicsUrl() {
      return modules.S3TopicsUrlFactory.provide(s3BaseUrl());
    }

    /**
     * A new `DateFormatter` is created for each fragment. The preferences manager comes from its
     * own helper method, not from a provider.
     */
    private dashboard.DashboardFragment injectDashboardFragment(dashboard.DashboardFragment instance) {
      dashboard.DashboardFragmentInjector.injectDateFormatter(instance, new formatting.DateFormatter());
      dashboard.DashboardFragmentInjector.injectJsonS3Webservice(instance, jsonS3WebserviceProvider.get());
      dashboard.DashboardFragmentInjector.injectPreferencesManager(instance, preferencesManager());
      return instance;
    }

    private geofenceusecases.GetActiveGeofencesUseCase getActiveGeofencesUseCase() {
      // Unlike `getGeofencesUseCase`, this also takes the settings source, which it uses to decide
      // which geofences count as active.
      return new geofenceusecases.GetActiveGeofencesUseCase(geofenceDatabaseProvider.get(), geofenceSettingsSource(), IoDispatcherFactory.provide());
    }

    private device.DeviceInfo deviceInfo() {
      // Device info is read through the application context, not an activity context.
      return new device.DeviceInfo(appmodule.ApplicationModuleContextFactory.provideContext(applicationModule));
    }

    private EventListPage injectEventListPage(EventListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.Topic currentTopic() {
      // The current topic is resolved from the topic manager at the time of the call, not cached.
      return modules.CurrentTopicFactory.provide(topicManagerProvider.get());
    }

    private de.elmenex.stuttgart.StuttgartAppConfig stuttgartAppConfig() {
      // The config is created by its factory and then filled by member injection before it is
      // returned.
      return injectStuttgartAppConfig(de.elmenex.stuttgart.StuttgartAppConfigFactory.newInstance());
    }

    private webcontent.WebContentFragment injectWebContentFragment(webcontent.WebContentFragment instance) {
      // Only the S3 webservice is injected into this fragment.
      webcontent.WebContentFragmentInjector.injectJsonS3Webservice(instance, jsonS3WebserviceProvider.get());
      return instance;
    }

    private conversions.ConversionStore conversionStore() {
      // Takes two dispatchers: the default dispatcher for background work and the main dispatcher.
      // It also takes the application object rather than a plain context.
      return new conversions.ConversionStore(appLogger(), DefaultDispatcherFactory.provide(), appmodule.ApplicationModuleApplicationFactory.provideApplication(applicationModule), MainDispatcherFactory.provide());
    }

    private de.elmenex.stuttgart.StuttgartResources stuttgartResources() {
      // The resources are tied to the application context.
      return new de.elmenex.stuttgart.StuttgartResources(appmodule.ApplicationModuleContextFactory.provideContext(applicationModule));
    }

    private news.NewsFeedFragment injectNewsFeedFragment(news.NewsFeedFragment instance) {
      // The news feed fragment receives the same two members as the list pages, through its own
      // injector.
      news.NewsFeedFragmentInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      news.NewsFeedFragmentInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private geofence.GeofenceConfigLoader geofenceConfigLoader() {
      // The loader reads the topic manager from its provider once, when it is constructed.
      return new geofence.GeofenceConfigLoader(geofenceConfigRepository(), appLogger(), topicManagerProvider.get());
    }

    private geofencesettings.GeofenceConsentChecker geofenceConsentChecker() {
      // Consent is judged from the privacy settings object supplied by `privacySettingsProvider`.
      return new geofencesettings.GeofenceConsentChecker(privacySettingsProvider.get());
    }

    private NewDataCheckWorker injectNewDataCheckWorker(NewDataCheckWorker worker) {
      // The data updater and the notification manager come from providers. The update checker is
      // built per worker.
      dataworker.NewDataCheckWorkerInjector.injectDataUpdater(worker, dataUpdaterProvider.get());
      dataworker.NewDataCheckWorkerInjector.injectNotificationManager(worker, appNotificationManagerProvider.get());
      dataworker.NewDataCheckWorkerInjector.injectDataUpdateChecker(worker, dataUpdateChecker());
      return worker;
    }

    private geofence.GeofenceConfigRefresher geofenceConfigRefresher() {
      // The refresher runs in the scope supplied by `coroutineScopeProvider`.
      return new geofence.GeofenceConfigRefresher(geofenceConfigLoader(), coroutineScopeProvider.get());
    }

    private geofencesettings.GeofencePermissionChecker geofencePermissionChecker() {
      // Permission state comes from a new `LocationPermissionSource` created on each call.
      return new geofencesettings.GeofencePermissionChecker(appLogger(), locationPermissionSource());
    }

    private pages.SpeakerListPage injectSpeakerListPage(pages.SpeakerListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private UserConsentApi userConsentApi() {
      // Hands over the provider itself rather than a resolved string. The base URL is read only
      // when the API factory calls `get()`, not when this method runs.
      return consentapi.UserConsentApiFactory.provide(consentBaseUrlProvider, retrofitBuilder());
    }

    private geofencesettings.LocationPermissionSource locationPermissionSource() {
      return new geofencesettings.LocationPermissionSource(appLogger());
    }

    private app.garteto.TopicListFragment injectTopicListFragment(app.garteto.TopicListFragment instance) {
      topics.TopicListFragmentInjector.injectJsonS3Webservice(instance, jsonS3WebserviceProvider.get());
      return instance;
    }

    private consentdata.UserConsentRemoteSource userConsentRemoteSource() {
      // The dispatcher comes from the `UserConsentModule` singleton rather than from the
      // dispatcher factories used elsewhere.
      return new consentdata.UserConsentRemoteSource(modules.UserConsentModule.INSTANCE.provideDispatcher(), userConsentApi());
    }

    private io.realm.v0_2 timelineResults() {
      // The timeline results are obtained from the timeline repository provider.
      return modules.TimelineResultsFactory.provide(timelineRepositoryProvider.get());
    }

    private topics.TopicDetailFragment injectTopicDetailFragment(topics.TopicDetailFragment instance) {
      topics.TopicDetailFragmentInjector.injectJsonS3Webservice(instance, jsonS3WebserviceProvider.get());
      // The debug flag is taken from `DebugFlagFactory` when the fragment is injected.
      topics.TopicDetailFragmentInjector.injectDebugFlag(instance, modules.DebugFlagFactory.provide());
      return instance;
    }

    private consentrepo.UserConsentRepository userConsentRepository() {
      // Each repository wraps a new remote source, which in turn builds a new API instance.
      return new consentrepo.UserConsentRepository(userConsentRemoteSource());
    }

    private geofencestore.GeofenceRealmStore geofenceRealmStore() {
      // Receives the Realm configuration provider, not a configuration. The store decides when to
      // resolve it, and it may resolve it more than once.
      return new geofencestore.GeofenceRealmStore(realmConfigurationProvider);
    }

    private pages.NewsListPage injectNewsListPage(pages.NewsListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private String environmentName() {
      // The environment name is taken from the current server environment value.
      return modules.EnvironmentNameFactory.provide(serverEnvironmentProvider.get());
    }

    private geofencerepo.GeofenceRepository geofenceRepository() {
      // The repository gets a new Realm store, a new zone mapper and a new geofence mapper each
      // time it is built.
      return new geofencerepo.GeofenceRepository(geofenceApi(), geofenceRealmStore(), new geofencemapping.ZoneMapper(), geofenceMapper());
    }

    private HallListPage injectHallListPage(HallListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private Retrofit.Builder createRetrofitBuilder() {
      // Each builder wraps the HTTP client returned by `httpClient()`.
      return RetrofitBuilderFactory.provide(httpClient());
    }

    private de.elmenex.messeapp.core.tools.CsvExporter csvExporter() {
      // The exporter reads from the bookmark store supplied by the provider.
      return new de.elmenex.messeapp.core.tools.CsvExporter(bookmarkStoreProvider.get());
    }

    private CategoryListPage injectCategoryListPage(CategoryListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private geofencesync.GeofenceSynchronizer geofenceSynchronizer() {
      // Each synchronizer wraps its own newly built repository.
      return new geofencesync.GeofenceSynchronizer(geofenceRepository());
    }

    private BrandListPage injectBrandListPage(BrandListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.AppPreferences appPreferences() {
      // Preferences are created from the application object held by the module.
      return modules.AppPreferencesFactory.provide(appmodule.ApplicationModuleApplicationFactory.provideApplication(applicationModule));
    }

    private sponsors.SponsorFragment injectSponsorFragment(sponsors.SponsorFragment instance) {
      sponsors.SponsorFragmentInjector.injectJsonS3Webservice(instance, jsonS3WebserviceProvider.get());
      return instance;
    }

    private geofencesettings.GeofenceSettingsRepository geofenceSettingsRepository() {
      // Combines the config source, a new settings mapper, the consent checker and the conversion
      // repository. The consent checker reads privacy settings from their provider.
      return new geofencesettings.GeofenceSettingsRepository(geofenceConfigSource(), new geofencesettings.GeofenceSettingsMapper(), geofenceConsentChecker(), conversionRepository());
    }

    private ReportConversionWorker injectReportConversionWorker(ReportConversionWorker worker) {
      // The conversion reporter member is filled with the report conversion use case. The worker
      // dispatcher comes from its own factory.
      geofencework.ReportConversionWorkerInjector.injectConversionReporter(worker, reportConversionUseCase());
      geofencework.ReportConversionWorkerInjector.injectDispatcher(worker, dispatch.WorkerDispatcherFactory.provide());
      return worker;
    }

    private geofence.GeofenceMonitor geofenceMonitor() {
      // Uses the application-wide scope and the default dispatcher. The server environment is read
      // once, at construction time.
      return new geofence.GeofenceMonitor(serverEnvironmentProvider.get(), appLogger(), ApplicationScopeFactory.provide(), geofenceDatabaseProvider.get(), DefaultDispatcherFactory.provide());
    }

    private series.SeriesFragment injectSeriesFragment(series.SeriesFragment instance) {
      // This fragment's webservice comes from the `jsonS3Webservice()` method rather than from
      // `jsonS3WebserviceProvider`.
      series.SeriesFragmentInjector.injectJsonS3Webservice(instance, jsonS3Webservice());
      return instance;
    }

    private geofencemapping.GeofencePreferenceReader geofencePreferenceReader() {
      // The reader and writer below each get their own `GeofencePreferences` object, built from
      // the same preferences manager.
      return new geofencemapping.GeofencePreferenceReader(geofencePreferences());
    }

    private PersonListPage injectPersonListPage(PersonListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private geofencemapping.GeofencePreferenceWriter geofencePreferenceWriter() {
      return new geofencemapping.GeofencePreferenceWriter(geofencePreferences());
    }

    private seriestopics.SeriesTopicsFragment injectSeriesTopicsFragment(seriestopics.SeriesTopicsFragment instance) {
      // Receives its own series-of-topics webservice, the topic manager and the S3 topics URL
      // derived from the current environment.
      seriestopics.SeriesTopicsFragmentInjector.injectSeriesOfTopicsWebservice(instance, jsonS3SeriesOfTopicsWebservice());
      seriestopics.SeriesTopicsFragmentInjector.injectTopicManager(instance, topicManagerProvider.get());
      seriestopics.SeriesTopicsFragmentInjector.injectS3TopicsUrl(instance, s3TopicsUrl());
      return instance;
    }

    private geofence.GeofenceEvaluator geofenceEvaluator() {
      // Assembles a new evaluator from freshly built use cases on every call.
      // `FilterGeofencesUseCase` takes no dependencies and is created inline. The database comes
      // from its provider.
      return new geofence.GeofenceEvaluator(new geofenceusecases.FilterGeofencesUseCase(), getTriggersUseCase(), getZonesUseCase(), getActiveGeofencesUseCase(), getRulesUseCase(), getCampaignsUseCase(), getGeofencesUseCase(), geofenceDatabaseProvider.get(), appLogger(), IoDispatcherFactory.provide());
    }

    private JobListPage injectJobListPage(JobListPage instance) {
      pages.ListPageInjector.injectPermissionHelperFactory(instance, permissionHelperFactoryProvider.get());
      pages.ListPageInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    private bookmarks.BookmarkService bookmarkService() {
      // Created through its factory and then member-injected, like the app config.
      return injectBookmarkService(bookmarks.BookmarkServiceFactory.newInstance());
    }

    private topics.TopicSearchFragment injectTopicSearchFragment(topics.TopicSearchFragment instance) {
      // The list fragment's injector fills the inherited S3 webservice member. The search
      // fragment's own injector then adds the JSON webservice.
      topics.TopicListFragmentInjector.injectJsonS3Webservice(instance, jsonS3WebserviceProvider.get());
      topics.TopicSearchFragmentInjector.injectJsonWebservice(instance, jsonWebserviceProvider.get());
      return instance;
    }

    private tracking.TrackingRepository trackingRepository() {
      // Like the geofence store, this takes the Realm configuration provider unresolved, together
      // with the current core settings.
      return new tracking.TrackingRepository(coreSettingsProvider.get(), realmConfigurationProvider);
    }
  }
}
