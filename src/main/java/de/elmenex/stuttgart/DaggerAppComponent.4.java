package de.elmenex.stuttgart;

import app.channels.ProductDetailFragment;
import app.channels.JobOfferFragment;
import app.channels.ProductDetailBuilder;
import app.channels.OrganizationBuilder;
import app.channels.PersonDetailPageItem;
import app.channels.PersonItemBuilder;
import app.channels.EventDetailViewModel;
import app.channels.EventPageBuilder;
import app.channels.OrganizationDetailPageItem;
import app.channels.JobOfferDetailBuilder;

import app.category.CategoryListPageBuilder;
import app.category.SelectableCategoryList;
import app.category.SelectableCategoryListBuilder;
import app.category.CategoryDataProvider;
import app.category.CategoryListPage;

import android.app.Activity;
import android.app.Service;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import de.elmenex.stuttgart.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient;
import de.elmenex.messeapp.core.business.datasource.appsync.impl.AmplifyClient;
import de.elmenex.messeapp.core.favorites.SubeventReminderService;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.gcm.AppNotificationManager;
import de.elmenex.messeapp.core.list.cellmanager.BaseCellManager;
import de.elmenex.messeapp.core.tools.ActionBuilder;
import de.elmenex.messeapp.core.tools.CsvExporter;
import de.elmenex.messeapp.core.tools.VersionCodeParser;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.CreateNotificationInstanceWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeoFenceConfigWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker;
import de.elmenex.messeapp.core.update.json.JsonS3Webservice;
import de.elmenex.messeapp.core.update.json.JsonWebservice;
import de.elmenex.messeapp.core.update.xml.XmlWebservice;
import de.elmenex.messeapp.core.worker.NewDataCheckWorker;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.di.ConfigFromBuilderProvider;
import app.di.ObjectMapperProvider;
import app.di.RetrofitBuilderProvider;
import app.di.RealmConfigProvider;
import app.di.RealmInstanceProvider;
import app.di.DatabaseProvider;
import app.di.ReminderServiceProvider;
import app.di.ProviderAf;
import app.di.RealmProvider2;
import app.di.StringProvider9;

import app.detail.DetailPage;
import app.detail.DetailPageBuilder;
import app.lookup.ItemFinder;
import app.globalsearch.ItemLoader;
import app.content.RealmCombo;
import app.contract.FlowProvider;
import app.melnorio.MelnoRioParser;
import app.scanner.DaInstance;
import app.geofence.GeofenceParser;
import app.news.rss.NewsUpdater;
import app.news.rss.NewsSourceUpdater;
import app.news.rss.TwitterNewsUpdater;
import app.consent.service.ReportPotentialConversions;
import app.routing2.RoutingUpdater;
import cyrivex.CyriVexProvider;
import app.shortcuts.ShortcutPublisher;
import app.shortcuts.ShortcutSource;
import app.update.UpdateManager;
import app.update.UpdateTransaction;
import app.download.Config;
import app.download.DownloadFilesTask;
import app.download.DownloadTaskFactory;
import notification2.NotificationFetcher;
import app.route.RouteComputeTask;
import app.route.TopicGraphProvider;
import app.fragments.FragmentNavigator;
import magazine.loader.EditionLoader;
import solrarix.googlemaps.ZalteLorDataManager;
import solrarix.positioning.PositioningController;
import app.match.backend.MatchRepository;
import app.match.backend.UserProfileStore;
import app.match.backend.LoginService;
import app.match.backend.StringListProvider;
import app.inject2.RealmSchemaMigration;
import app.inject2.AppRealmMigration;
import app.icons.IconProvider;
import app.action.PageManager;
import app.action.AppComponent;
import app.action.NetworkModule;
import data.mapper.LocalSelectorToSelectorMapper;
import data.mapper.Selector2;
import permission.GeoFenceEnabledChecker;
import geofence2.NotificationWorkerInjector;
import app.targets.GhComponent;
import app.targets.MhComponent;
import app.targets.WgComponent;
import app.client.V8Client;
import app.client.V8ClientProvider;
import app.http.HttpClient;
import app.storage.ContextProvider;
import app.storage.StorageConfig;
import app.branding.BrandedInstance;

/**
 * Component root for the application. The component itself is only reachable through
 * AppComponentBuilder, and sub-components are created from the single AppComponentImpl, so every
 * scoped provider held there is shared app-wide.
 */
public final class DaggerAppComponent {

  /**
   * Collects the one required module before the graph is built. build3 fails rather than creating
   * a component that has no application context.
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule appModule;

    private AppComponentBuilder() {
    }

    /**
     * A null module is rejected at once by checkNotNull. A second call replaces the module set
     * earlier, since the field is simply overwritten.
     */
    public AppComponentBuilder setApplicationModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public BrandingApplicationComponent build3() {
      // Fails if setApplicationModule was never called. Without this check AppComponentImpl would
      // receive null and fail later, at the first binding that needs the context.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Needs no input of its own. Each build call returns a new ActivityRetainedComponentImpl tied to
   * the same application component.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandingServiceBase build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * The Service must be supplied before build. The builder keeps only the last value passed to
   * service.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final AppComponentImpl appComponent;

    private Service service;

    private ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // Null is refused here, so build can only fail for a Service that was never set, not for one
      // explicitly set to null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BrandingGcmServiceBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  /**
   * Carries both the application component and the retained component, so an activity component
   * sees bindings from both parents. The Activity itself must still be supplied before build.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BrandingActivityBase build() {
      // Fails if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, retainedComponent, activity);
    }
  }

  private static final class AppComponentImpl extends BrandingApplicationComponent {
    /**
     * Kept as a field so the sub-component builders below receive this exact instance and share
     * its providers.
     */
    private final AppComponentImpl self = this;

    private final ApplicationContextModule applicationContextModule;

    private Provider<String> appNameOne;

    private Provider<String> appNameTwo;

    private Provider<String> appNameThree;

    private Provider<String> appNameFour;

    private Provider<String> appNameFive;

    private Provider<String> appNameSix;

    private Provider<String> appNameSeven;

    private Provider<String> appNameEight;

    private Provider<MatchRepository> pcBProvider;

    private Provider<ShortcutPublisher> gsonProvider;

    private Provider<CategoryDataProvider> clDataProvider;

    private Provider<AppComponent> applicationContextProvider;

    private Provider<CyriVexProvider> authTokenProvider;

    private Provider<DaInstance> daProvider;

    private Provider<SelectableCategoryList> wProvider;

    private Provider<SelectableCategoryListBuilder> xProvider;

    private Provider<PositioningController> vbProvider;

    private Provider<CategoryListPage> crProviderP;

    private Provider<CategoryListPageBuilder> sProvider;

    private Provider<DetailPage> detailPageProvider;

    private Provider<DetailPageBuilder> xcCProvider;

    private Provider<PermissionHelper.PermissionHelperFactory> permissionHelperProvider;

    private Provider<EventDetailViewModel> zProvider;

    private Provider<EventPageBuilder> b0Provider;

    private Provider<OrganizationDetailPageItem> oProvider;

    private Provider<OrganizationBuilder> r0Provider;

    private Provider<PersonDetailPageItem> v0Provider;

    private Provider<PersonItemBuilder> x0Provider;

    private Provider<ProductDetailFragment> c1Provider;

    private Provider<ProductDetailBuilder> e1Provider;

    private Provider<TopicManager> coreProvider;

    private Provider<JobOfferFragment> e0Provider;

    private Provider<CsvExporter> clockProvider;

    private Provider<String> appNameNine;

    private Provider<JobOfferDetailBuilder> fProvider;

    private Provider<FavoriteSyncManager> favoritesProvider;

    private Provider<AppSettings> coreClientProvider;

    private Provider<JsonS3Webservice> s3WebserviceProvider;

    private Provider<ContextProvider> storageProvider;

    private Provider<JsonWebservice> jsonWebserviceProvider;

    private Provider<com.google.gson.f_2> gsonProvider2;

    private Provider<io.realm.n0_2> realmProvider;

    private Provider<Config> khGProvider;

    private Provider<NetworkModule> networkModuleProvider;

    private Provider<UpdateManager> jhKProvider;

    private Provider<ShortcutSource> jgBProvider;

    private Provider<kotlinx.coroutines.k0_2> coroutineScopeProvider;

    private Provider<FragmentNavigator> localeProvider;

    private Provider<IconProvider> wbProvider;

    private Provider<LocalSelectorToSelectorMapper> xaFProvider;

    private Provider<Selector2> xaJProvider;

    private Provider<AmplifyClient> amplifyClientProvider;

    private Provider<kotlinx.coroutines.o0_2> coroutineDispatcherProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<UpdateTransaction> jhPProvider;

    private Provider<RealmSchemaMigration> tfIProvider;

    private Provider<XmlWebservice> xmlWebserviceProvider;

    private Provider<AppRealmMigration> tfMProvider;

    private Provider<StorageConfig> z8bProvider;

    private Provider<io.realm.n0_2> realmProvider2;

    private Provider<ZalteLorDataManager> pbProvider;

    private Provider<TopicGraphProvider> lgGProvider;

    private Provider<FlowProvider> cbProvider;

    private Provider<ItemLoader> adProvider;

    private Provider<GeoFenceEnabledChecker> aaProvider;

    private Provider<EditionLoader> ocDProvider;

    private Provider<AppNotificationManager> gcmProvider;

    private Provider<LoginService> ppProvider;

    private Provider<UserProfileStore> contentProvider;

    private Provider<ActionBuilder> toolsBProvider;

    private Provider<StringListProvider> pcZProvider;

    private Provider<String> appNameTen;

    /**
     * Members injection for a worker the component does not construct. A new topic registrar is
     * passed each time, and the same instance comes back so callers can chain.
     */
    private CreateNotificationInstanceWorker injectNotificationWorker(
        CreateNotificationInstanceWorker instance) {
      NotificationWorkerInjector.inject(instance, createNotificationTopicRegistrar());
      return instance;
    }

    private ReportPotentialConversions createHbHelper() {
      // A new ReportPotentialConversions is created on every call. The repository and store are
      // also created fresh, while TopicManager comes from the shared provider.
      return new ReportPotentialConversions(createConversionRepository(), createOaStore(), coreProvider.get());
    }

    @Override
    public TopicManager getAppSettings() {
      return coreProvider.get();
    }

    /**
     * Produces a new builder on each call. createWjBuilder and the object mapper are obtained
     * again every time, so changes to one returned builder do not reach later ones.
     */
    public Retrofit.Builder provideRetrofitBuilder() {
      return RetrofitBuilderProvider.provideRetrofitBuilder(createWjBuilder(), ObjectMapperProvider.provideObjectMapper());
    }

    @Override
    public LoginService getPcPreferences() {
      return ppProvider.get();
    }

    @Override
    public void injectHhComponent(RoutingUpdater routingUpdater) {
      injectRoutingUpdaterInternal(routingUpdater);
    }

    @Override
    public ItemLoader getAdConfig() {
      return adProvider.get();
    }

    @Override
    public io.realm.v0_2 getRealmCache() {
      // Built from the current tfIProvider value each call. Whether the result is reused depends
      // on RealmInstanceProvider.
      return RealmInstanceProvider.provideRealmInstance(tfIProvider.get());
    }

    @Override
    public io.realm.n0_2 getRealmDatabase() {
      // The configuration is created again on every call. It is not taken from realmProvider or
      // realmProvider2.
      return RealmConfigProvider.provideRealmConfig(createRealmConfiguration());
    }

    @Override
    public AppSettings getCoreComponent() {
      return coreClientProvider.get();
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
      return firebaseAnalyticsProvider.get();
    }

    @Override
    public void inject(PageManager rootPageManager) {
      injectFragmentComponent(rootPageManager);
    }

    @Override
    public RealmCombo getCfProvider() {
      // Combines the two Realm handles in a fixed order: realmProvider first, then realmProvider2.
      // Swapping the arguments would change which handle DatabaseProvider treats as which.
      return DatabaseProvider.provideDatabase(realmProvider.get(), realmProvider2.get());
    }

    @Override
    public CyriVexProvider getAdsProvider() {
      return authTokenProvider.get();
    }

    @Override
    public SubeventReminderService.SubeventTexts getReminderServiceFactory() {
      // Texts come from the branded singleton, not from a provider field. They therefore follow
      // whatever BrandedInstance holds at call time.
      return ReminderServiceProvider.provideReminderService(BrandedInstance.getInstance());
    }

    @Override
    public void inject(BrandingApplication brandingApplication) {
      injectBrandingApplication(brandingApplication);
    }

    @Override
    public void injectGeoFenceWorker(GeoFenceConfigWorker geoFenceConfigWorker) {
      injectGeoFenceConfigWorker(geoFenceConfigWorker);
    }

    @Override
    public void injectChComponent(MelnoRioParser injector) {
      injectMelnoRioParser(injector);
    }

    @Override
    public void injectMhComponent(MhComponent injector) {
      injectMhComponentInternal(injector);
    }

    @Override
    public NotificationFetcher getLocationHelper() {
      // A new fetcher on each call. The AppSync client and profile store come from providers,
      // while the store from createOaStore is created fresh.
      return new NotificationFetcher(amplifyClientProvider.get(), contentProvider.get(), createOaStore());
    }

    @Override
    public ShortcutSource getShortcutSource() {
      return jgBProvider.get();
    }

    @Override
    public void injectDhComponent(GeofenceParser injector) {
      injectGeofenceParser(injector);
    }

    @Override
    public VersionCodeParser getListFactory() {
      // Unscoped. Each caller gets its own parser.
      return new VersionCodeParser();
    }

    @Override
    public void injectWgComponent(WgComponent injector) {
      injectWgComponentInternal(injector);
    }

    @Override
    public void injectGhComponent(GhComponent injector) {
      injectGhComponentInternal(injector);
    }

    @Override
    public UpdateManager getNetworkStore() {
      return jhKProvider.get();
    }

    @Override
    public BrandedInstance<BaseCellManager> getCellManagerFactory() {
      return BrandedInstance.getInstance();
    }

    @Override
    public FragmentNavigator getZ0Repo() {
      return localeProvider.get();
    }

    @Override
    public RouteComputeTask getLgImpl() {
      // A new task for each call, sharing the TopicGraphProvider returned by lgGProvider.
      return new RouteComputeTask(lgGProvider.get());
    }

    @Override
    public IconProvider getConfig() {
      return wbProvider.get();
    }

    @Override
    public void injectConversionWorker(ReportConversionWorker worker) {
      injectReportConversionWorker(worker);
    }

    @Override
    public NetworkModule getNetworkModule() {
      return networkModuleProvider.get();
    }

    @Override
    public ItemFinder getAfFactory() {
      return ProviderAf.provideAf(BrandedInstance.getInstance());
    }

    @Override
    public V8Client getV8Client() {
      return V8ClientProvider.provideV8Client(storageProvider.get());
    }

    @Override
    public CsvExporter getSettings() {
      return clockProvider.get();
    }

    @Override
    public TopicGraphProvider getLgGRepo() {
      return lgGProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder getSubcomponentBuilder() {
      // Each call returns a new builder. All of them point back to this same component.
      return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public void injectEhComponent(NewsUpdater injector) {
      injectNewsUpdater(injector);
    }

    @Override
    public io.realm.v0_2 getRealmRepo() {
      return RealmProvider2.provideRealm2(tfMProvider.get());
    }

    @Override
    public UserProfileStore getPaRepo() {
      return contentProvider.get();
    }

    @Override
    public ServiceComponentBuilder getServiceSubcomponentBuilder() {
      return new ServiceComponentBuilderImpl(self);
    }

    @Override
    public io.realm.n0_2 getRealmCache2() {
      return realmProvider2.get();
    }

    @Override
    public void injectDataCheckWorker(NewDataCheckWorker newDataCheckWorker) {
      injectNewDataCheckWorker(newDataCheckWorker);
    }

    @Override
    public AppComponent getWcPRepo() {
      return applicationContextProvider.get();
    }

    @Override
    public AppSyncClient getAppSyncClient() {
      return amplifyClientProvider.get();
    }

    @Override
    public void injectNotificationInstance(
        CreateNotificationInstanceWorker createNotificationInstanceWorker) {
      injectNotificationWorker(createNotificationInstanceWorker);
    }

    @Override
    public DownloadFilesTask getKhEComponent() {
      // The provider itself, not a resolved Realm, is handed over, so the download task can
      // resolve it later. getZ2Repo builds a new HttpClient for each task.
      return DownloadTaskFactory.create(realmProvider, getZ2Repo());
    }

    @Override
    public ContextProvider getZaClient() {
      return storageProvider.get();
    }

    @Override
    public ActionBuilder getToolsBRepo() {
      return toolsBProvider.get();
    }

    @Override
    public String getAppKey() {
      // Delegates directly to StringProvider9 on every call. No value is cached here.
      return StringProvider9.provideString9();
    }

    @Override
    public EditionLoader getOcDRepo() {
      return ocDProvider.get();
    }

    @Override
    public AppNotificationManager getGcmManager() {
      return gcmProvider.get();
    }

    @Override
    public MatchRepository getIRepo() {
      return pcBProvider.get();
    }

    @Override
    public HttpClient getZ2Repo() {
      // Builds a new HttpClient from a fresh createWjBuilder result every time. Repeated calls do
      // not share an instance.
      return ConfigFromBuilderProvider.provideConfigFromBuilder(createWjBuilder());
    }

    @Override
    public Set<Boolean> getValues() {
      // Always empty. Nothing in this component contributes Boolean values to this set.
      return ImmutableSet.of();
    }

    @Override
    public io.realm.n0_2 getRealmInstance() {
      return realmProvider.get();
    }

    @Override
    public void injectEhGComponent(TwitterNewsUpdater injector) {
      injectTwitterNewsUpdater(injector);
    }

    @Override
    public void injectEhDComponent(NewsSourceUpdater injector) {
      injectNewsSourceUpdater(injector);
    }

    @Override
    public FavoriteSyncManager getFavoritesService() {
      return favoritesProvider.get();
    }

    /**
     * Provider that selects which binding to create by id, using the owning component to reach
     * dependencies. The id must match a case known to the component. Instances only record the
     * pair; they create nothing themselves.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }
    }
  }
}
