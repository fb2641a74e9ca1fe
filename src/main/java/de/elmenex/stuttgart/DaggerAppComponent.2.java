package de.elmenex.stuttgart;

import android.app.Activity;

import appconfig.AppConfigStore;

import cyrivex.CyriVexProvider;

import app.calendar.inject.CalendarEntryListPresenter;
import app.calendar.inject.CalendarEntryListPresenterBuilder;

import app.category.CategoryListPage;
import app.category.CategoryListPageBuilder;
import app.category.SelectableCategoryList;
import app.category.SelectableCategoryListBuilder;
import app.shortcuts.ShortcutPublisher;

import app.channels.ChannelPage;
import app.channels.ChannelPageBuilder;
import app.channels.DiscoverPage;
import app.channels.DiscoverPageFactory;
import app.channels.EventDatePage;
import app.channels.EventDatePageBuilder;
import app.channels.EventDetailViewModel;
import channels.EventPageBuilder;
import app.channels.IndexedPageFactory;
import app.channels.JobOfferDetailBuilder;
import app.channels.JobOfferFragment;
import app.channels.NewsDetailFragment;
import app.channels.NewsItemBuilder;
import app.channels.OrganizationBuilder;
import app.channels.OrganizationDetailPageItem;
import channels.PermissionFragmentInjector;
import app.channels.PersonDetailPageItem;
import app.channels.PersonItemBuilder;
import app.channels.ProductDetailBuilder;
import app.channels.ProductDetailFragment;
import app.channels.PromotionDetailFragment;
import app.channels.PromotionItemBuilder;
import app.channels.StartPageItem;
import app.channels.TicketPage;
import app.channels.TicketPageFactory;
import app.channels.TrademarkDetailPage;
import app.channels.TrademarkDetailPageBuilder;
import channels.UserProfileDetailBuilder;
import app.channels.UserProfileDetailFragment;

import consent.TrackingGate;

import app.contract.FlowProvider;

import database.GeoFenceDao;
import database.GeoFenceLogDao;
import database.LocalNotificationDao;

import location.LocationConverter;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.gcm.AppNotificationManager;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeofenceApi;
import de.elmenex.messeapp.core.update.json.JsonS3SeriesOfTopicsWebservice;
import de.elmenex.messeapp.core.update.json.JsonS3Webservice;
import de.elmenex.messeapp.core.update.json.JsonWebservice;
import de.elmenex.messeapp.core.update.xml.XmlWebservice;

import debug.DebugSettingsManager;

import app.detail.DetailPage;
import app.detail.DetailPageBuilder;
import app.detail.NewsListPageItem;
import app.detail.NewsListPageItemBuilder;
import app.detail.NewsStoryPageItem;
import app.detail.NewsStoryPageItemBuilder;

import app.device2.NotificationStatusChecker;

import app.di.ConfigBuilderProvider;
import app.di.ConfigProvider;
import app.di.DateGeneratorProvider;
import di.GeofenceUrlProvider;
import app.di.LocaleProvider;
import app.di.S3SeriesProvider;
import di.S3WebserviceProvider;
import app.di.StringGeneratorProvider;

import app.download.Config;

import app.events.DayEventList;
import app.events.DayEventListBuilder;
import app.events.EventList;
import events.EventListBuilder;

import app.presenter.factory.FavoritesListController;
import app.presenter.factory.PresenterFactory;

import app.fragments.FragmentNavigator;

import geofence.GeoFenceSettings;

import app.globalsearch.ItemListBuilder;
import app.globalsearch.ItemListPresenter;
import app.globalsearch.StandListDataSource;
import app.globalsearch.StringListBuilder;

import app.hall.HallListBuilder;
import app.hall.HallListFragment;

import solrarix.googlemaps.ZalteLorDataManager;

import app.solrarix.inject.GeofenceApiProvider;

import network.interceptor.ClientBrandingInterceptor;
import network.interceptor.ConnectionTokenInterceptor;

import javax.inject.Provider;

import json.GsonJsonConverter;

import app.notification.local.LocalNotificationServiceImpl;

import app.location.GpsPositioningManager;

import data.mapper.DomainToLocalConversionMapper;
import mapper.GeoFenceMapper;
import data.mapper.SolrarixMapper;
import data.mapper.LocalSelectorToSelectorMapper;
import data.mapper.LogEntryToRecordMapper;
import mapper.SelectorMapper;

import app.match.backend.MatchRepository;
import match.MatchSettings;
import app.match.backend.ProfileInterestsProvider;
import app.match.backend.UserProfileStore;

import navigation.NavigationManager;

import app.network.GetCacheInterceptorProvider;
import app.network.ProgressInterceptorProvider;
import app.network.TopicQueryInterceptor;

import notification2.NotificationTopicRegistrar;

import notificationdata.GeoFencingDataToNotificationDataMapper;

import mapper.DomainToLocalNotificationMapper;

import app.notification.repository2.NotificationRepositoryImpl;

import notification.LocalNotificationSource;

import organization.ExhibitorStringList;
import organization.ExhibitorStringListBuilder;
import organization.OrganizationList;
import organization.OrganizationListFactory;

import app.geofence.outbound.CountryOutboundFilter;
import app.geofence.outbound.EmailOutboundFilter;
import app.geofence.outbound.InterestsOutboundFilter;

import permission.BelowAndroid11Check;
import permission.ForegroundLocationPermissionChecker;
import permission.GeoFenceEnabledChecker;
import permission.PermissionListProvider;

import app.permission.PermissionCoordinator;
import app.permission.PermissionStatusChecker;

import geofence2.GeoFenceApiService;

import app.notification.repository.GeoFenceRepositoryImpl;
import app.notification.repository.LocalNotificationRepositoryImpl;

import runtimepermission.PermissionHandler;

import settings.ContextProvider;
import settings.DebugSettings;

import app.stand.StandListBuilder;
import app.stand.StandListController;

import app.stops.StopEventListPageItemBuilder;

import app.notification2.TicketIdsProvider;

import tracking.TrackingManager;

import app.update.UpdateManager;
import app.update.UpdateTransaction;
import app.update.UpdaterInjector;

import app.video.VideoPageItem;
import app.video.VideoPageItemBuilder;

/**
 * Holds the application-level wiring: the builder and activity builder below create component
 * instances, and AppComponentImpl owns every app-wide provider field.
 */
public final class DaggerAppComponent {

    /**
     * Both the setter and build must be called, in that order. build passes the stored module to
     * f8.c_2.a together with its class before constructing the component.
     */
    public static final class AppComponentBuilder {
        /**
         * Stays null until applicationContextModule(...) is called. build hands this field to
         * f8.c_2.a before it is used.
         */
        private c8.a applicationContextModule;

        private AppComponentBuilder() {}

        /**
         * The argument goes through f8.c_2.b before it is stored. The builder itself is returned
         * so calls can be chained.
         */
        public AppComponentBuilder applicationContextModule(c8.a applicationContextModule) {
            this.applicationContextModule = f8.c_2.b(applicationContextModule);
            return this;
        }

        /**
         * Each call creates a new AppComponentImpl, so two builds yield two independent sets of
         * providers.
         */
        public BrandingApplicationComponent build() {
            f8.c_2.a(applicationContextModule, c8.a.class);
            return new AppComponentImpl(applicationContextModule);
        }
    }

    /**
     * Builds one ActivityComponentImpl per activity. It shares the application component and the
     * retained component it was created with.
     */
    private static final class ActivityCBuilder implements a8.a {
        private Activity activity;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Both parent components are fixed at construction. Only the activity varies between
         * builds.
         */
        private ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * This must run before build. The activity passes through f8.c_2.b before it is kept.
         */
        @Override
        public ActivityCBuilder a(Activity activity) {
            this.activity = f8.c_2.b(activity);
            return this;
        }

        /**
         * The stored activity is passed to f8.c_2.a before the activity component is created from
         * it.
         */
        @Override
        public BrandingActivityComponent build() {
            f8.c_2.a(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Every provider field is assigned by the init methods below. Any provider read before its
     * init method has run is still null. Many create* helpers call new on each call, so their
     * results are not shared between callers.
     */
    private static final class AppComponentImpl extends BrandingApplicationComponent {
        private Provider<String> appNameTen;
        private Provider<DiscoverPageFactory> discoverPageFactoryProvider;
        private Provider<StopEventListPageItemBuilder> stopEventListPageItemBuilderProvider;
        private Provider<GeoFenceSettings> geoFenceSettingsProvider;
        private Provider<String> appNameOne;
        private Provider<UserProfileDetailFragment> userProfileDetailFragmentProvider;
        private Provider<String> appNameTwo;
        private Provider<UserProfileDetailBuilder> userProfileDetailBuilderProvider;
        private Provider<String> appNameThree;
        private Provider<DayEventList> dayEventListProvider;
        private Provider<String> appNameFour;
        private Provider<DayEventListBuilder> dayEventListBuilderProvider;
        private Provider<GeoFenceLogDao> geoFenceLogDaoProvider;
        private Provider<String> appNameFive;
        private Provider<EventList> eventListProvider;
        private Provider<String> appNameSix;
        private Provider<EventListBuilder> eventListBuilderProvider;
        private Provider<String> appNameSeven;
        private Provider<StandListDataSource> standListDataSourceProvider;
        private Provider<MatchSettings> matchSettingsProvider;
        private Provider<StringListBuilder> stringListBuilderProvider;
        private Provider<TrackingManager> trackingManagerProvider;
        private Provider<OrganizationList> organizationListProvider;
        private Provider<ShortcutPublisher> shortcutPublisherProvider;
        private Provider<OrganizationListFactory> organizationListFactoryProvider;
        private Provider<NavigationManager> navigationManagerProvider;
        private Provider<ExhibitorStringList> exhibitorStringListProvider;
        private Provider<CyriVexProvider> cyriVexProvider;
        private Provider<ExhibitorStringListBuilder> exhibitorStringListBuilderProvider;
        private Provider<SelectableCategoryList> selectableCategoryListProvider;
        private Provider<CalendarEntryListPresenter> calendarEntryListPresenterProvider;
        private Provider<SelectableCategoryListBuilder> selectableCategoryListBuilderProvider;
        private Provider<CalendarEntryListPresenterBuilder> calendarEntryListPresenterBuilderProvider;
        private Provider<CategoryListPage> categoryListPageProvider;
        private Provider<FavoritesListController> favoritesListControllerProvider;
        private Provider<CategoryListPageBuilder> categoryListPageBuilderProvider;
        private Provider<PresenterFactory> presenterFactoryProvider;
        private Provider<DetailPage> detailPageProvider;
        private Provider<ItemListPresenter> itemListPresenterProvider;
        private Provider<DetailPageBuilder> detailPageBuilderProvider;
        private Provider<ItemListBuilder> itemListBuilderProvider;
        private Provider<PermissionHelper.PermissionHelperFactory> permissionHelperFactoryProvider;
        private Provider<HallListFragment> hallListFragmentProvider;
        private Provider<EventDetailViewModel> eventDetailViewModelProvider;
        private Provider<HallListBuilder> hallListBuilderProvider;
        private Provider<EventPageBuilder> eventPageBuilderProvider;
        private Provider<StandListController> standListControllerProvider;
        private Provider<OrganizationDetailPageItem> organizationDetailPageItemProvider;
        private Provider<StandListBuilder> standListBuilderProvider;
        private Provider<OrganizationBuilder> organizationBuilderProvider;
        private Provider<PersonDetailPageItem> personDetailPageItemProvider;
        private Provider<PersonItemBuilder> personItemBuilderProvider;
        private Provider<ProductDetailFragment> productDetailFragmentProvider;
        private Provider<ProductDetailBuilder> productDetailBuilderProvider;
        private Provider<TopicManager> topicManagerProvider;
        private Provider<JobOfferFragment> jobOfferFragmentProvider;
        private Provider<String> appNameNine;
        private Provider<JobOfferDetailBuilder> jobOfferDetailBuilderProvider;
        private Provider<AppSettings> coreClientProvider;
        private Provider<PromotionDetailFragment> promotionDetailFragmentProvider;
        private Provider<JsonS3Webservice> s3WebserviceProvider;
        private Provider<PromotionItemBuilder> promotionItemBuilderProvider;
        private Provider<ContextProvider> storageProvider;
        private Provider<EventDatePage> eventDatePageProvider;
        private Provider<JsonWebservice> jsonWebserviceProvider;
        private Provider<EventDatePageBuilder> eventDatePageBuilderProvider;
        private Provider<com.google.gson.f_2> gsonProvider;
        private Provider<TrademarkDetailPage> trademarkDetailPageProvider;
        private Provider<io.realm.n0_2> realmProvider;
        private Provider<TrademarkDetailPageBuilder> trademarkDetailPageBuilderProvider;
        private Provider<Config> downloadConfigProvider;
        private Provider<NewsDetailFragment> newsDetailFragmentProvider;
        private Provider<UpdateManager> updateManagerProvider;
        private Provider<NewsItemBuilder> newsItemBuilderProvider;
        private Provider<kotlinx.coroutines.k0_2> coroutineScopeProvider;
        private Provider<FragmentNavigator> fragmentNavigatorProvider;
        private Provider<LocalSelectorToSelectorMapper> localSelectorMapperProvider;
        private Provider<NewsListPageItem> newsListPageItemProvider;
        private Provider<SelectorMapper> selectorMapperProvider;
        private Provider<NewsListPageItemBuilder> newsListPageItemBuilderProvider;
        private Provider<kotlinx.coroutines.o0_2> coroutineDispatcherProvider;
        private Provider<NewsStoryPageItem> newsStoryPageItemProvider;
        private Provider<UpdateTransaction> updateTransactionProvider;
        private Provider<NewsStoryPageItemBuilder> newsStoryPageItemBuilderProvider;
        private Provider<XmlWebservice> xmlWebserviceProvider;
        private Provider<TicketPage> ticketPageProvider;
        private Provider<DebugSettings> debugSettingsProvider;
        private Provider<TicketPageFactory> ticketPageFactoryProvider;
        private Provider<ZalteLorDataManager> solraRixDataManagerProvider;
        private Provider<ChannelPage> channelPageProvider;
        private Provider<FlowProvider> flowProvider;
        private Provider<ChannelPageBuilder> channelPageBuilderProvider;
        private Provider<GeoFenceEnabledChecker> geoFenceEnabledCheckerProvider;
        private Provider<VideoPageItem> videoPageItemProvider;
        private Provider<AppNotificationManager> appNotificationManagerProvider;
        private Provider<VideoPageItemBuilder> videoPageItemBuilderProvider;
        private Provider<UserProfileStore> contentProvider;
        private Provider<StartPageItem> startPageItemProvider;
        private Provider<MatchRepository> matchRepositoryProvider;
        private Provider<IndexedPageFactory> indexedPageFactoryProvider;
        private Provider<String> appNameEight;
        private Provider<DiscoverPage> discoverPageProvider;
        /**
         * Every SwitchingProvider receives this reference together with an integer id. The id, not
         * the field name, decides which binding that provider serves.
         */
        private final AppComponentImpl self = this;
        private final c8.a applicationContextModule;

        /**
         * Writes three dependencies onto an existing UpdateManager and returns the same object for
         * chaining. The task and listener dependencies are handed over as f8.b_2.a-wrapped
         * providers rather than as objects fetched here.
         */
        private UpdateManager injectUpdateManager(UpdateManager updateManager) {
            UpdaterInjector.injectClock(updateManager, createClock());
            UpdaterInjector.injectTaskProvider(updateManager, f8.b_2.a(solraRixDataManagerProvider));
            UpdaterInjector.injectListenerProvider(updateManager, f8.b_2.a(geoFenceEnabledCheckerProvider));
            return updateManager;
        }

        /**
         * A new filter is built on every call. Its profile store and geofence settings come from
         * the shared providers, and its date generator comes from the static
         * DateGeneratorProvider.
         */
        private CountryOutboundFilter createCountryOutboundFilter() {
            return new CountryOutboundFilter(contentProvider.get(), geoFenceSettingsProvider.get(), DateGeneratorProvider.provideDateGenerator());
        }

        /**
         * Sets the permission helper factory and the context provider on a fragment that already
         * exists. The same fragment is returned.
         */
        private UserProfileDetailFragment injectUserProfileDetailFragment(UserProfileDetailFragment fragment) {
            PermissionFragmentInjector.injectPermissionHelperFactory(fragment, permissionHelperFactoryProvider.get());
            PermissionFragmentInjector.injectContextProvider(fragment, storageProvider.get());
            return fragment;
        }

        /**
         * Each call builds a fresh LocalNotificationRepositoryImpl, which in turn builds its own
         * DAO, mapper and API service. Callers therefore do not share one repository through this
         * method.
         */
        private NotificationTopicRegistrar createNotificationTopicRegistrar() {
            return new NotificationTopicRegistrar(createLocalNotificationRepository(), topicManagerProvider.get(), contentProvider.get(), matchSettingsProvider.get());
        }

        private ProfileInterestsProvider createProfileInterestsProvider() {
            return new ProfileInterestsProvider(contentProvider.get());
        }

        /**
         * Wraps a newly created LocalNotificationServiceImpl, so each mapper gets its own service
         * instance.
         */
        private DomainToLocalConversionMapper createDomainToLocalConversionMapper() {
            return new DomainToLocalConversionMapper(createLocalNotificationService());
        }

        private InterestsOutboundFilter createInterestsOutboundFilter() {
            return new InterestsOutboundFilter(contentProvider.get(), geoFenceSettingsProvider.get(), DateGeneratorProvider.provideDateGenerator());
        }

        /**
         * A new LocalNotificationDao is created for every mapper.
         */
        private DomainToLocalNotificationMapper createDomainToLocalNotificationMapper() {
            return new DomainToLocalNotificationMapper(createLocalNotificationDao());
        }

        private DebugSettingsManager createDebugSettingsManager() {
            return new DebugSettingsManager(coreClientProvider.get(), createAppConfigStore());
        }

        private LogEntryToRecordMapper createLogEntryToRecordMapper() {
            return new LogEntryToRecordMapper(StringGeneratorProvider.provideStringGenerator());
        }

        /**
         * The Retrofit builder and HTTP client come from separate helper calls, and the series id
         * from seriesOfTopicsId(). Nothing here is cached between calls.
         */
        private JsonS3SeriesOfTopicsWebservice provideS3SeriesWebservice() {
            return S3SeriesProvider.provideS3Series(provideRetrofitBuilder(), httpClient(), seriesOfTopicsId());
        }

        /**
         * The mapper receives its own newly created GeoFenceDao.
         */
        private GeoFenceMapper createGeoFenceMapper() {
            return new GeoFenceMapper(StringGeneratorProvider.provideStringGenerator(), createGeoFenceDao());
        }

        /**
         * The S3 service is keyed by the string from appNameNine, which is read at call time. It
         * is not fixed when the component is built.
         */
        private JsonS3Webservice provideS3Webservice() {
            return S3WebserviceProvider.provideS3Webservice(provideRetrofitBuilder(), httpClient(), appNameNine.get());
        }

        /**
         * Reads the application context out of the module through c8.c_2.a on every call.
         */
        private ClientBrandingInterceptor createClientBrandingInterceptor() {
            return new ClientBrandingInterceptor(c8.c_2.a(applicationContextModule));
        }

        private AppConfigStore createAppConfigStore() {
            return new AppConfigStore(createAppConfig(), StringGeneratorProvider.provideStringGenerator());
        }

        private EmailOutboundFilter createEmailOutboundFilter() {
            return new EmailOutboundFilter(geoFenceSettingsProvider.get(), contentProvider.get(), DateGeneratorProvider.provideDateGenerator());
        }

        /**
         * Four collaborators are built fresh for each repository. That includes a new
         * GeoFenceApiService, which creates its own GeofenceApi.
         */
        private LocalNotificationRepositoryImpl createLocalNotificationRepository() {
            return new LocalNotificationRepositoryImpl(createGeoFenceApiService(), createLocalNotificationDao(), createSolrarixMapper(), createDatabaseHelper());
        }

        private GeoFenceApiService createGeoFenceApiService() {
            return new GeoFenceApiService(provideGeofenceApi(), LocaleProvider.provideLocale());
        }

        /**
         * The DAO receives the realmProvider itself, not a resolved instance, so it decides when
         * to call get. The coroutine scope, by contrast, is resolved here, while the DAO is
         * constructed.
         */
        private LocalNotificationDao createLocalNotificationDao() {
            return new LocalNotificationDao(realmProvider, coroutineScopeProvider.get());
        }

        /**
         * Follows the same pattern as createLocalNotificationDao: the realm is passed as a
         * provider, and the coroutine scope is resolved immediately.
         */
        private GeoFenceDao createGeoFenceDao() {
            return new GeoFenceDao(realmProvider, coroutineScopeProvider.get());
        }

        private SolrarixMapper createSolrarixMapper() {
            return new SolrarixMapper(localSelectorMapperProvider.get());
        }

        /**
         * The repository and its mapper each get a separate GeoFenceDao, because createGeoFenceDao
         * is called twice.
         */
        private GeoFenceRepositoryImpl createGeoFenceRepository() {
            return new GeoFenceRepositoryImpl(createGeoFenceDao(), createGeoFenceMapper());
        }

        private TopicQueryInterceptor createTopicQueryInterceptor() {
            return new TopicQueryInterceptor(topicManagerProvider.get());
        }

        private GeoFencingDataToNotificationDataMapper createGeoFencingDataToNotificationDataMapper() {
            return new GeoFencingDataToNotificationDataMapper(topicManagerProvider.get());
        }

        /**
         * Only the progress interceptor is supplied here. The interceptors for cache, connection
         * token and branding are added in createHttpClientBuilder, not in this method.
         */
        private wj.z_2 createHttpClient() {
            return ConfigProvider.provideConfig(ProgressInterceptorProvider.create());
        }

        /**
         * The geofence URL is read from the static GeofenceUrlProvider on every call, alongside a
         * new Retrofit builder and HTTP client.
         */
        private GeofenceApi provideGeofenceApi() {
            return GeofenceApiProvider.provideGeofenceApi(GeofenceUrlProvider.provideGeofenceUrl(), provideRetrofitBuilder(), httpClient());
        }

        /**
         * The service receives the realmProvider itself, as the DAOs above do.
         */
        private LocalNotificationServiceImpl createLocalNotificationService() {
            return new LocalNotificationServiceImpl(realmProvider);
        }

        private LocalNotificationSource createLocalNotificationSource() {
            return new LocalNotificationSource(createLocalNotificationRepository());
        }

        private NotificationStatusChecker createNotificationStatusChecker() {
            return new NotificationStatusChecker(c8.c_2.a(applicationContextModule));
        }

        private PermissionListProvider createPermissionListProvider() {
            // Each list provider gets new instances of both checkers.
            return new PermissionListProvider(new BelowAndroid11Check(), new ForegroundLocationPermissionChecker());
        }

        private NotificationRepositoryImpl createNotificationRepository() {
            // The service and the mapper are both created here. The mapper's DAO is a different
            // object from anything held by the service.
            return new NotificationRepositoryImpl(createLocalNotificationService(), createDomainToLocalNotificationMapper());
        }

        private TicketIdsProvider createTicketIdsProvider() {
            return new TicketIdsProvider(realmProvider);
        }

        private wj.z_2.a createHttpClientBuilder() {
            // The interceptors are passed in this fixed order: cache, progress, connection token,
            // client branding. A new ConnectionTokenInterceptor and a new branding interceptor are
            // made for every builder.
            return ConfigBuilderProvider.provideConfigBuilder(storageProvider.get(), GetCacheInterceptorProvider.create(), ProgressInterceptorProvider.create(), new ConnectionTokenInterceptor(), createClientBrandingInterceptor());
        }

        private GpsPositioningManager createGpsPositioningManager() {
            // Each manager gets its own LocationConverter. The context is taken from the module on
            // every call.
            return new GpsPositioningManager(c8.c_2.a(applicationContextModule), new LocationConverter());
        }

        private TrackingGate createTrackingGate() {
            return new TrackingGate(coreClientProvider.get(), createAnalyticsHelper());
        }

        private GsonJsonConverter createJsonConverter() {
            return new GsonJsonConverter(gsonProvider.get());
        }

        private PermissionCoordinator createPermissionCoordinator() {
            // A new ForegroundLocationPermissionChecker is created here. It is not the instance
            // used by createPermissionListProvider.
            return new PermissionCoordinator(createStatisticsTracker(), new ForegroundLocationPermissionChecker());
        }

        // Each binding is served by a SwitchingProvider id; cyclic bindings go through delegate factories set later.
        private void initAppProviders(c8.a appModule) {
            // The ids are not assigned in ascending order. Each field must keep the id it has now:
            // swapping two ids swaps the bindings those fields return.
            topicManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 2));
            appNameNine = new SwitchingProvider<>(self, 1);
            coreClientProvider = f8.b_2.b(new SwitchingProvider<>(self, 3));
            s3WebserviceProvider = new SwitchingProvider<>(self, 0);
            storageProvider = f8.b_2.b(new SwitchingProvider<>(self, 5));
            jsonWebserviceProvider = new SwitchingProvider<>(self, 4);
            gsonProvider = f8.b_2.b(new SwitchingProvider<>(self, 6));
            realmProvider = new SwitchingProvider<>(self, 8);
            downloadConfigProvider = new SwitchingProvider<>(self, 9);
            // This placeholder is created before the providers that might capture it. It is filled
            // only by the f8.a.a call further down, once ids 17 to 19 are wired. Code that
            // resolves it before that call does not receive the manager.
            updateManagerProvider = new f8.a<>();
            coroutineScopeProvider = f8.b_2.b(new SwitchingProvider<>(self, 11));
            localSelectorMapperProvider = f8.b_2.b(new SwitchingProvider<>(self, 12));
            selectorMapperProvider = f8.b_2.b(new SwitchingProvider<>(self, 13));
            coroutineDispatcherProvider = f8.b_2.b(new SwitchingProvider<>(self, 14));
            updateTransactionProvider = new SwitchingProvider<>(self, 10);
            xmlWebserviceProvider = new SwitchingProvider<>(self, 15);
            debugSettingsProvider = f8.b_2.b(new SwitchingProvider<>(self, 16));
            solraRixDataManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 17));
            flowProvider = f8.b_2.b(new SwitchingProvider<>(self, 19));
            geoFenceEnabledCheckerProvider = new SwitchingProvider<>(self, 18);
            // Fills the updateManager placeholder with id 7. This call has to stay after the hall
            // plan, flow and geofence checker providers have been assigned, and before anything
            // resolves updateManagerProvider.
            f8.a.a(updateManagerProvider, f8.b_2.b(new SwitchingProvider<>(self, 7)));
            appNotificationManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 20));
            contentProvider = f8.b_2.b(new SwitchingProvider<>(self, 21));
            matchRepositoryProvider = f8.b_2.b(new SwitchingProvider<>(self, 23));
            appNameEight = new SwitchingProvider<>(self, 24);
            appNameTen = new SwitchingProvider<>(self, 25);
            appNameOne = new SwitchingProvider<>(self, 26);
            appNameTwo = new SwitchingProvider<>(self, 27);
            appNameThree = new SwitchingProvider<>(self, 28);
            appNameFour = new SwitchingProvider<>(self, 29);
            appNameFive = new SwitchingProvider<>(self, 30);
            appNameSix = new SwitchingProvider<>(self, 31);
            appNameSeven = new SwitchingProvider<>(self, 32);
            // The match settings provider is assigned after the contentProvider and
            // matchRepository fields (ids 21 and 23) have already been set.
            matchSettingsProvider = f8.b_2.b(new SwitchingProvider<>(self, 22));
            trackingManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 33));
            // The shortcut and navigation placeholders are created here but are filled only at the
            // end of initRemainingProviders. Both must be resolved after all three init methods
            // have run.
            shortcutPublisherProvider = new f8.a<>();
            navigationManagerProvider = new f8.a<>();
            cyriVexProvider = f8.b_2.b(new SwitchingProvider<>(self, 39));
            // In this section each builder takes the id just below the item it builds, for example
            // 37 for the builder and 38 for the list. Keep that pairing when adding a page type.
            selectableCategoryListProvider = new SwitchingProvider<>(self, 38);
            selectableCategoryListBuilderProvider = new SwitchingProvider<>(self, 37);
            categoryListPageProvider = new SwitchingProvider<>(self, 41);
            categoryListPageBuilderProvider = new SwitchingProvider<>(self, 40);
            detailPageProvider = new SwitchingProvider<>(self, 43);
            detailPageBuilderProvider = new SwitchingProvider<>(self, 42);
            // This is the only binding here wrapped with f8.d_2.a instead of f8.b_2.b.
            permissionHelperFactoryProvider = f8.d_2.a(new SwitchingProvider<>(self, 46));
            eventDetailViewModelProvider = new SwitchingProvider<>(self, 45);
            eventPageBuilderProvider = new SwitchingProvider<>(self, 44);
            organizationDetailPageItemProvider = new SwitchingProvider<>(self, 48);
            organizationBuilderProvider = new SwitchingProvider<>(self, 47);
            personDetailPageItemProvider = new SwitchingProvider<>(self, 50);
            personItemBuilderProvider = new SwitchingProvider<>(self, 49);
            productDetailFragmentProvider = new SwitchingProvider<>(self, 52);
            productDetailBuilderProvider = new SwitchingProvider<>(self, 51);
            jobOfferFragmentProvider = new SwitchingProvider<>(self, 54);
            jobOfferDetailBuilderProvider = new SwitchingProvider<>(self, 53);
            promotionDetailFragmentProvider = new SwitchingProvider<>(self, 56);
            promotionItemBuilderProvider = new SwitchingProvider<>(self, 55);
            eventDatePageProvider = new SwitchingProvider<>(self, 58);
            eventDatePageBuilderProvider = new SwitchingProvider<>(self, 57);
            trademarkDetailPageProvider = new SwitchingProvider<>(self, 60);
            trademarkDetailPageBuilderProvider = new SwitchingProvider<>(self, 59);
            newsDetailFragmentProvider = new SwitchingProvider<>(self, 62);
            newsItemBuilderProvider = new SwitchingProvider<>(self, 61);
            // The fragment navigator (id 65) is wired before the news list pair (63 and 64), which
            // sit just below it.
            fragmentNavigatorProvider = f8.b_2.b(new SwitchingProvider<>(self, 65));
            newsListPageItemProvider = new SwitchingProvider<>(self, 64);
            newsListPageItemBuilderProvider = new SwitchingProvider<>(self, 63);
            newsStoryPageItemProvider = new SwitchingProvider<>(self, 67);
            newsStoryPageItemBuilderProvider = new SwitchingProvider<>(self, 66);
            ticketPageProvider = new SwitchingProvider<>(self, 69);
            ticketPageFactoryProvider = new SwitchingProvider<>(self, 68);
            channelPageProvider = new SwitchingProvider<>(self, 71);
            channelPageBuilderProvider = new SwitchingProvider<>(self, 70);
            videoPageItemProvider = new SwitchingProvider<>(self, 73);
            videoPageItemBuilderProvider = new SwitchingProvider<>(self, 72);
            startPageItemProvider = new SwitchingProvider<>(self, 75);
            indexedPageFactoryProvider = new SwitchingProvider<>(self, 74);
            discoverPageProvider = new SwitchingProvider<>(self, 77);
            discoverPageFactoryProvider = new SwitchingProvider<>(self, 76);
            userProfileDetailFragmentProvider = new SwitchingProvider<>(self, 79);
            userProfileDetailBuilderProvider = new SwitchingProvider<>(self, 78);
            dayEventListProvider = new SwitchingProvider<>(self, 81);
            dayEventListBuilderProvider = new SwitchingProvider<>(self, 80);
            eventListProvider = new SwitchingProvider<>(self, 83);
            eventListBuilderProvider = new SwitchingProvider<>(self, 82);
            standListDataSourceProvider = new SwitchingProvider<>(self, 85);
            stringListBuilderProvider = new SwitchingProvider<>(self, 84);
            organizationListProvider = new SwitchingProvider<>(self, 87);
            organizationListFactoryProvider = new SwitchingProvider<>(self, 86);
            exhibitorStringListProvider = new SwitchingProvider<>(self, 89);
            exhibitorStringListBuilderProvider = new SwitchingProvider<>(self, 88);
            calendarEntryListPresenterProvider = new SwitchingProvider<>(self, 91);
            calendarEntryListPresenterBuilderProvider = new SwitchingProvider<>(self, 90);
            favoritesListControllerProvider = new SwitchingProvider<>(self, 93);
            presenterFactoryProvider = new SwitchingProvider<>(self, 92);
            itemListPresenterProvider = new SwitchingProvider<>(self, 95);
            itemListBuilderProvider = new SwitchingProvider<>(self, 94);
            hallListFragmentProvider = new SwitchingProvider<>(self, 97);
            hallListBuilderProvider = new SwitchingProvider<>(self, 96);
            standListControllerProvider = new SwitchingProvider<>(self, 99);
            standListBuilderProvider = new SwitchingProvider<>(self, 98);
        }

        /**
         * Each handler gets its own statistics tracker from createStatisticsTracker, plus the
         * shared storage provider.
         */
        private PermissionHandler createPermissionHandler() {
            return new PermissionHandler(createStatisticsTracker(), storageProvider.get());
        }

        /**
         * Continues the id space from 100 upward and is paired in the same way: the factory or
         * builder takes the even id, and the item it creates takes the next odd id.
         */
        private void initMoreProviders(c8.a appModule) {
            apiProvider = new SwitchingProvider<>(self, 101);
            apiFactoryProvider = new SwitchingProvider<>(self, 100);
            appRepositoryProvider = new SwitchingProvider<>(self, 103);
            appRepositoryFactoryProvider = new SwitchingProvider<>(self, 102);
            resourceProvider = new SwitchingProvider<>(self, 105);
            resourceFactoryProvider = new SwitchingProvider<>(self, 104);
            uiProvider = new SwitchingProvider<>(self, 107);
            uiFactoryProvider = new SwitchingProvider<>(self, 106);
            themeProvider = new SwitchingProvider<>(self, 109);
            themeFactoryProvider = new SwitchingProvider<>(self, 108);
            trackingProvider = new SwitchingProvider<>(self, 111);
            trackingFactoryProvider = new SwitchingProvider<>(self, 110);
            notificationProvider = new SwitchingProvider<>(self, 113);
            notificationFactoryProvider = new SwitchingProvider<>(self, 112);
            textProvider = new SwitchingProvider<>(self, 115);
            textFactoryProvider = new SwitchingProvider<>(self, 114);
            loggingProvider = new SwitchingProvider<>(self, 117);
            loggingFactoryProvider = new SwitchingProvider<>(self, 116);
            mediaProvider = new SwitchingProvider<>(self, 119);
            mediaFactoryProvider = new SwitchingProvider<>(self, 118);
            actionProvider = new SwitchingProvider<>(self, 121);
            actionFactoryProvider = new SwitchingProvider<>(self, 120);
            dataStoreProvider = new SwitchingProvider<>(self, 123);
            dataStoreFactoryProvider = new SwitchingProvider<>(self, 122);
            localDataProvider = new SwitchingProvider<>(self, 125);
            localDataFactoryProvider = new SwitchingProvider<>(self, 124);
            syncStateProvider = new SwitchingProvider<>(self, 127);
            syncStateFactoryProvider = new SwitchingProvider<>(self, 126);
            stopEventListPageItemProvider = new SwitchingProvider<>(self, 129);
            stopEventListPageItemBuilderProvider = new SwitchingProvider<>(self, 128);
            keyBuilderProvider = new SwitchingProvider<>(self, 131);
            keyBuilderFactoryProvider = new SwitchingProvider<>(self, 130);
            roomProvider = new SwitchingProvider<>(self, 133);
            roomFactoryProvider = new SwitchingProvider<>(self, 132);
            layerProvider = new SwitchingProvider<>(self, 135);
            layerFactoryProvider = new SwitchingProvider<>(self, 134);
            configProvider = new SwitchingProvider<>(self, 137);
            configFactoryProvider = new SwitchingProvider<>(self, 136);
            profileViewModelProvider = new SwitchingProvider<>(self, 139);
            profileViewModelFactoryProvider = new SwitchingProvider<>(self, 138);
            bookingProvider = new SwitchingProvider<>(self, 141);
            bookingFactoryProvider = new SwitchingProvider<>(self, 140);
            sessionAdapterProvider = new SwitchingProvider<>(self, 143);
            sessionAdapterFactoryProvider = new SwitchingProvider<>(self, 142);
            cacheProvider = new SwitchingProvider<>(self, 145);
            cacheFactoryProvider = new SwitchingProvider<>(self, 144);
            settingsProvider = new SwitchingProvider<>(self, 147);
            settingsFactoryProvider = new SwitchingProvider<>(self, 146);
            prefsProvider = new SwitchingProvider<>(self, 149);
            prefsFactoryProvider = new SwitchingProvider<>(self, 148);
            scheduleProvider = new SwitchingProvider<>(self, 151);
            scheduleFactoryProvider = new SwitchingProvider<>(self, 150);
            archiveProvider = new SwitchingProvider<>(self, 153);
            archiveFactoryProvider = new SwitchingProvider<>(self, 152);
            syncRepositoryProvider = new SwitchingProvider<>(self, 155);
            syncRepositoryFactoryProvider = new SwitchingProvider<>(self, 154);
            // The ids in this block are assigned out of order, from 159 to 156. The base URL,
            // clock and favorites fields are set before the event and store fields, which sit at
            // lower ids.
            baseUrlProvider = new SwitchingProvider<>(self, 159);
            clockProvider = f8.b_2.b(new SwitchingProvider<>(self, 160));
            favoritesProvider = f8.b_2.b(new SwitchingProvider<>(self, 158));
            eventProvider = new SwitchingProvider<>(self, 157);
            storeProvider = new SwitchingProvider<>(self, 156);
            // The route provider (162) is assigned before the network provider (161).
            routeProvider = new SwitchingProvider<>(self, 162);
            networkProvider = new SwitchingProvider<>(self, 161);
            transitionProvider = new SwitchingProvider<>(self, 164);
            transitionFactoryProvider = new SwitchingProvider<>(self, 163);
            // The network module (167) is assigned before the router pair (166 and 165).
            networkModuleProvider = f8.b_2.b(new SwitchingProvider<>(self, 167));
            routerProvider = new SwitchingProvider<>(self, 166);
            routerFactoryProvider = new SwitchingProvider<>(self, 165);
            pushProvider = new SwitchingProvider<>(self, 169);
            pushFactoryProvider = new SwitchingProvider<>(self, 168);
            imageProvider = new SwitchingProvider<>(self, 171);
            imageFactoryProvider = new SwitchingProvider<>(self, 170);
            webProvider = new SwitchingProvider<>(self, 173);
            webFactoryProvider = new SwitchingProvider<>(self, 172);
            downloadProvider = new SwitchingProvider<>(self, 175);
            downloadFactoryProvider = new SwitchingProvider<>(self, 174);
            routeModuleProvider = new SwitchingProvider<>(self, 177);
            routeModuleFactoryProvider = new SwitchingProvider<>(self, 176);
            reminderProvider = new SwitchingProvider<>(self, 179);
            reminderFactoryProvider = new SwitchingProvider<>(self, 178);
            calendarProvider = new SwitchingProvider<>(self, 181);
            calendarFactoryProvider = new SwitchingProvider<>(self, 180);
            sessionProvider = new SwitchingProvider<>(self, 183);
            sessionFactoryProvider = new SwitchingProvider<>(self, 182);
            repositoryProvider = new SwitchingProvider<>(self, 185);
            repositoryFactoryProvider = new SwitchingProvider<>(self, 184);
            shopProvider = new SwitchingProvider<>(self, 187);
            shopFactoryProvider = new SwitchingProvider<>(self, 186);
            connectivityProvider = new SwitchingProvider<>(self, 189);
            connectivityFactoryProvider = new SwitchingProvider<>(self, 188);
            tokenProvider = new SwitchingProvider<>(self, 191);
            tokenFactoryProvider = new SwitchingProvider<>(self, 190);
            mapProvider = new SwitchingProvider<>(self, 193);
            mapFactoryProvider = new SwitchingProvider<>(self, 192);
            syncProvider = new SwitchingProvider<>(self, 195);
            syncFactoryProvider = new SwitchingProvider<>(self, 194);
            alarmProvider = new SwitchingProvider<>(self, 197);
            alarmFactoryProvider = new SwitchingProvider<>(self, 196);
            navigatorProvider = new SwitchingProvider<>(self, 199);
            navigatorFactoryProvider = new SwitchingProvider<>(self, 198);
        }

        /**
         * The status checker gets a new PermissionListProvider, so it does not share checker
         * instances with other callers.
         */
        private PermissionStatusChecker createPermissionStatusChecker() {
            return new PermissionStatusChecker(createStatisticsTracker(), createPermissionListProvider());
        }

        /**
         * Runs last. It completes the placeholder wiring, so no placeholder is filled until this
         * method has run.
         */
        private void initRemainingProviders(c8.a appModule) {
            storeRepositoryProvider = new SwitchingProvider<>(self, 201);
            storeRepositoryFactoryProvider = new SwitchingProvider<>(self, 200);
            networkRepositoryProvider = new SwitchingProvider<>(self, 203);
            networkRepositoryFactoryProvider = new SwitchingProvider<>(self, 202);
            tokenRepositoryProvider = new SwitchingProvider<>(self, 205);
            tokenRepositoryFactoryProvider = new SwitchingProvider<>(self, 204);
            mapRepositoryProvider = new SwitchingProvider<>(self, 207);
            mapRepositoryFactoryProvider = new SwitchingProvider<>(self, 206);
            syncStoreProvider = new SwitchingProvider<>(self, 209);
            syncStoreFactoryProvider = new SwitchingProvider<>(self, 208);
            alarmRepositoryProvider = new SwitchingProvider<>(self, 211);
            alarmRepositoryFactoryProvider = new SwitchingProvider<>(self, 210);
            navigatorRepositoryProvider = new SwitchingProvider<>(self, 213);
            navigatorRepositoryFactoryProvider = new SwitchingProvider<>(self, 212);
            mapDataRepositoryProvider = new SwitchingProvider<>(self, 215);
            mapDataRepositoryFactoryProvider = new SwitchingProvider<>(self, 214);
            mapModuleProvider = new SwitchingProvider<>(self, 217);
            mapModuleFactoryProvider = new SwitchingProvider<>(self, 216);
            mapsProvider = new SwitchingProvider<>(self, 219);
            mapsFactoryProvider = new SwitchingProvider<>(self, 218);
            reminderRepositoryProvider = new SwitchingProvider<>(self, 221);
            reminderRepositoryFactoryProvider = new SwitchingProvider<>(self, 220);
            notificationRepositoryProvider = new SwitchingProvider<>(self, 223);
            notificationRepositoryFactoryProvider = new SwitchingProvider<>(self, 222);
            appDataProvider = new SwitchingProvider<>(self, 225);
            appDataFactoryProvider = new SwitchingProvider<>(self, 224);
            serverRepositoryProvider = new SwitchingProvider<>(self, 227);
            serverRepositoryFactoryProvider = new SwitchingProvider<>(self, 226);
            geoFenceRepositoryProvider = new SwitchingProvider<>(self, 229);
            geoFenceRepositoryFactoryProvider = new SwitchingProvider<>(self, 228);
            databaseHelperProvider = new SwitchingProvider<>(self, 231);
            databaseHelperFactoryProvider = new SwitchingProvider<>(self, 230);
            permissionHelperProvider = new SwitchingProvider<>(self, 233);
            permissionHelperBuilderProvider = new SwitchingProvider<>(self, 232);
            serverHelperProvider = new SwitchingProvider<>(self, 235);
            serverHelperFactoryProvider = new SwitchingProvider<>(self, 234);
            errorHelperProvider = new SwitchingProvider<>(self, 237);
            errorHelperFactoryProvider = new SwitchingProvider<>(self, 236);
            resourceHelperProvider = new SwitchingProvider<>(self, 239);
            resourceHelperFactoryProvider = new SwitchingProvider<>(self, 238);
            answerHelperProvider = new SwitchingProvider<>(self, 241);
            answerHelperFactoryProvider = new SwitchingProvider<>(self, 240);
            eventHelperProvider = new SwitchingProvider<>(self, 243);
            eventHelperFactoryProvider = new SwitchingProvider<>(self, 242);
            localHelperProvider = new SwitchingProvider<>(self, 245);
            localHelperFactoryProvider = new SwitchingProvider<>(self, 244);
            mapsHelperProvider = new SwitchingProvider<>(self, 247);
            mapsHelperFactoryProvider = new SwitchingProvider<>(self, 246);
            tokenHelperProvider = new SwitchingProvider<>(self, 249);
            tokenHelperFactoryProvider = new SwitchingProvider<>(self, 248);
            questionHelperProvider = new SwitchingProvider<>(self, 251);
            questionHelperFactoryProvider = new SwitchingProvider<>(self, 250);
            webHelperProvider = new SwitchingProvider<>(self, 253);
            webHelperFactoryProvider = new SwitchingProvider<>(self, 252);
            downloadHelperProvider = new SwitchingProvider<>(self, 255);
            downloadHelperFactoryProvider = new SwitchingProvider<>(self, 254);
            sessionHelperProvider = new SwitchingProvider<>(self, 257);
            sessionHelperFactoryProvider = new SwitchingProvider<>(self, 256);
            augmentedRealityProvider = new SwitchingProvider<>(self, 259);
            augmentedRealityFactoryProvider = new SwitchingProvider<>(self, 258);
            gesturesProvider = new SwitchingProvider<>(self, 261);
            gesturesFactoryProvider = new SwitchingProvider<>(self, 260);
            orientationsProvider = new SwitchingProvider<>(self, 263);
            orientationsFactoryProvider = new SwitchingProvider<>(self, 262);
            movementsProvider = new SwitchingProvider<>(self, 265);
            movementsFactoryProvider = new SwitchingProvider<>(self, 264);
            cachingProvider = new SwitchingProvider<>(self, 267);
            cachingFactoryProvider = new SwitchingProvider<>(self, 266);
            // Fills the navigation placeholder created in initAppProviders with id 36. Anything
            // that resolves navigationManagerProvider before this point does not get the manager.
            f8.a.a(navigationManagerProvider, f8.b_2.b(new SwitchingProvider<>(self, 36)));
            navigationDataProvider = new SwitchingProvider<>(self, 35);
            // Fills the shortcut placeholder with id 34. Unlike the navigation placeholder, this
            // one is not passed through f8.b_2.b.
            f8.a.a(shortcutPublisherProvider, new SwitchingProvider<>(self, 34));
            debugConfigProvider = f8.b_2.b(new SwitchingProvider<>(self, 270));
            loggingServiceProvider = f8.b_2.b(new SwitchingProvider<>(self, 269));
            networkHelperProvider = f8.b_2.b(new SwitchingProvider<>(self, 271));
            appContextProvider = f8.b_2.b(new SwitchingProvider<>(self, 268));
            appServerHelperProvider = f8.b_2.b(new SwitchingProvider<>(self, 272));
            backendHelperProvider = f8.b_2.b(new SwitchingProvider<>(self, 273));
            httpClientProvider = f8.b_2.b(new SwitchingProvider<>(self, 274));
            appSettingsProvider = f8.b_2.b(new SwitchingProvider<>(self, 275));
            appSettingsFactoryProvider = new SwitchingProvider<>(self, 276);
            downloadCacheUseCaseProvider = f8.b_2.b(new SwitchingProvider<>(self, 277));
            contentRepositoryProvider = f8.b_2.b(new SwitchingProvider<>(self, 278));
            offlineCoreProvider = f8.b_2.b(new SwitchingProvider<>(self, 279));
            offlineCoreManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 280));
            debugManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 281));
            // The raw SwitchingProvider for id 287 is also kept in orientationSwitchingProvider,
            // so that field and the wrapped orientationProvider refer to the same source.
            orientationProvider = f8.b_2.b(orientationSwitchingProvider = new SwitchingProvider<>(self, 287));
            // The geofence settings provider is assigned here, in the last init method. The
            // outbound filters and createCountryOutboundFilter read geoFenceSettingsProvider, so
            // they work only after initialization is complete.
            geoFenceSettingsProvider = f8.b_2.b(new SwitchingProvider<>(self, 286));
            fusedLocationClientProvider = f8.b_2.b(new SwitchingProvider<>(self, 285));
            notificationManagerCompatProvider = f8.b_2.b(new SwitchingProvider<>(self, 288));
            // The raw provider for id 289 is kept in geoFenceLogDaoSwitchingProvider next to the
            // wrapped geoFenceLogDaoProvider.
            geoFenceLogDaoProvider = f8.b_2.b(geoFenceLogDaoSwitchingProvider = new SwitchingProvider<>(self, 289));
            notificationManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 290));
            alarmManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 291));
            // The providers for shared preferences (284) and local broadcast (283) are assigned
            // after the higher ids around them, and local module (282) comes last of the group.
            sharedPreferencesProvider = f8.b_2.b(new SwitchingProvider<>(self, 284));
            preferencesManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 292));
            localBroadcastManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 283));
            localModuleProvider = new SwitchingProvider<>(self, 282);
            solraRixManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 293));
            accessibilityManagerProvider = f8.b_2.b(new SwitchingProvider<>(self, 294));
        }
    }
}
