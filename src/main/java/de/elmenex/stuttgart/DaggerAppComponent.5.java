package de.elmenex.stuttgart;

import app.globalsearch.OverviewPresenter;
import app.channels.AppActivity;
import app.channels.AppActivityCreator;
import app.channels.AppActivityFactory;
import app.channels.JobOfferFragment;
import app.channels.PersonDetailPageItem;
import app.channels.PersonDetailPageItemCreator;
import app.channels.ProductDetailFragment;
import app.channels.ProductDetailFragmentCreator;
import app.channels.PromotionDetailFragment;
import app.channels.PromotionDetailFragmentCreator;
import app.channels.SettingsPage;
import app.channels.SettingsPageCreator;
import app.channels.TicketPage;
import app.channels.TicketPageCreator;
import app.channels.TrademarkDetailPage;
import app.channels.TrademarkDetailPageCreator;
import app.channels.TrademarkDetailPageFactory;
import android.app.Service;

import androidx.fragment.app.Fragment;

import app.category.DetailPresenter;
import app.category.FilterPresenterCreator;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.UpdateSession;
import de.elmenex.messeapp.core.update.json.JsonS3Webservice;
import de.elmenex.messeapp.core.update.json.JsonWebservice;
import de.elmenex.messeapp.core.update.xml.XmlWebservice;

import organization.ListPresenter;

import javax.inject.Provider;

import app.di.GeofenceIdsFactory;
import app.di.PageNavigatorFactory;
import app.di.SchedulerConfigFactory;
import app.di.SelectorFactory;
import app.di.SettingsValueFactory;
import app.di.SuffixValueFactory;
import app.di.TopicCodeFactory;
import app.di.TopicIdFactory;
import app.di.TopicLabelFactory;
import app.di.TopicNameFactory;
import app.di.TopicTitleFactory;

public final class DaggerAppComponent {

  /**
   * Holds the application module until build(). Only build() creates the component, and each call
   * creates a separate AppComponentImpl around the same module.
   */
  public static final class AppComponentBuilder {
    private c8.a applicationModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationModule(c8.a applicationModule) {
      this.applicationModule = f8.c_2.b(applicationModule);
      return this;
    }

    /**
     * Uses the module stored by applicationModule(). Call the setter before build().
     */
    public BrandingApplicationComponent build() {
      f8.c_2.a(applicationModule, c8.a.class);
      // The module is handed to the component as is. Later calls to applicationModule() on this
      // builder do not affect a component that is already built.
      return new AppComponentImpl(applicationModule);
    }
  }

  private static final class ActivityRetainedComponentImpl extends BrandingServiceBase {
    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() passes it to the switching provider.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<w7.a> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      // Must be assigned before initialize(), because the provider created there captures
      // appComponentImpl at construction time.
      this.appComponentImpl = appComponentImpl;

      initialize();
    }

    private void initialize() {
      // Provider 0 is wrapped once here, and b() always goes through this field. Every caller of
      // b() therefore sees the provider built here and never a new wrapper.
      this.provideActivityRetainedLifecycleProvider = f8.b_2.b(new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public a8.a a() {
      // Returns a new builder on every call, so state set on one builder never leaks into another
      // activity's component.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public w7.a b() {
      // Delegates to the provider set in initialize(). Calling b() before the constructor has
      // finished would find this field still null.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The id chosen at construction is the only thing that selects the binding. This nested
        // class has its own id space, separate from AppComponentImpl's switching provider. Here
        // only id 0 exists, and any other id fails with an AssertionError on the first get().
        switch (id) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a service component bound to exactly one Service. Set the service with a() before
   * calling build().
   */
  private static final class ServiceComponentBuilder implements a8.d_2 {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = f8.c_2.b(service);
      return this;
    }

    @Override
    public BrandingGcmServiceBase build() {
      f8.c_2.a(service, Service.class);
      // The new component shares appComponentImpl, so application-level bindings are the same
      // objects for every service component created here.
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Fragment components keep references to all three enclosing components. Fragment bindings can
   * therefore reach application, retained-activity and activity bindings.
   */
  private static final class FragmentComponentBuilder implements a8.c_2 {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = f8.c_2.b(fragment);
      return this;
    }

    @Override
    public BrandingComponentBase build() {
      f8.c_2.a(fragment, Fragment.class);
      // Each build() creates a new fragment component. A fragment set once can be reused for
      // several builds.
      return new BrandingFragmentCBImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Each binding is stored as a Provider field and resolved through the switching provider by
   * numeric id. A case reads other bindings through these fields, so a field must be assigned
   * before any case that reads it is invoked.
   */
  private static final class AppComponentImpl extends BrandingApplicationComponent {
    private Provider<String> topicNameProvider;

    private Provider<String> suffixValueProvider;

    private Provider<AppActivity> appActivityProvider;

    private Provider<String> topicIdProvider;

    private Provider<String> topicKeyProvider;

    private Provider<app.events.ListPresenter> edListPresenterProvider;

    private Provider<va.SessionStore> sessionStoreProvider;

    private Provider<String> topicUrlProvider;

    private Provider<String> topicCodeProvider;

    private Provider<app.events.DetailPresenter> edDetailPresenterProvider;

    private Provider<String> topicTitleProvider;

    private Provider<String> topicLabelProvider;

    private Provider<OverviewPresenter> overviewPresenterProvider;

    private Provider<notification.UpdateNotificationChannel> updateNotificationChannelProvider;

    private Provider<app.geofencing.ContentRepository> contentRepositoryProvider;

    private Provider<ListPresenter> gdListPresenterProvider;

    private Provider<geofence.LocalStorage> localStorageProvider;

    private Provider<app.action.PageNavigator> pageNavigatorProvider;

    private Provider<organization.DetailPresenter> gdDetailPresenterProvider;

    private Provider<cyrivex.NavigationHelper> navigationHelperProvider;

    private Provider<DetailPresenter> cdDetailPresenterProvider;

    private Provider<app.calendar.inject.ListPresenter> bdListPresenterProvider;

    private Provider<app.category.FilterPresenter> filterPresenterProvider;

    private Provider<app.presenter.factory.ListPresenter> ldListPresenterProvider;

    private Provider<FilterPresenterCreator> filterPresenterCreatorProvider;

    private Provider<app.detail.PlainPageAction> plainPageActionProvider;

    private Provider<app.globalsearch.ListPresenter> adListPresenterProvider;

    private Provider<PermissionHelper.Factory> permissionHelperFactoryProvider;

    private Provider<app.hall.ListPresenter> hdListPresenterProvider;

    private Provider<app.channels.EventDetailViewModel> eventDetailViewModelProvider;

    private Provider<app.stand.ListPresenter> qdListPresenterProvider;

    private Provider<app.channels.OrganizationDetailPageItem> organizationDetailPageItemProvider;

    private Provider<PersonDetailPageItem> personDetailPageItemProvider;

    private Provider<ProductDetailFragment> productDetailFragmentProvider;

    private Provider<app.globalsearch.ItemPresenter> itemPresenterProvider;

    private Provider<UpdateSession> updateSessionProvider;

    private Provider<JobOfferFragment> jobOfferFragmentProvider;

    private Provider<de.elmenex.messeapp.core.AppSettings> appSettingsProvider;

    private Provider<PromotionDetailFragment> promotionDetailFragmentProvider;

    private Provider<JsonS3Webservice> jsonS3WebserviceProvider;

    private Provider<z8.ContextProvider> contextProviderProvider;

    private Provider<app.channels.EventDatePage> eventDatePageProvider;

    private Provider<JsonWebservice> jsonWebserviceProvider;

    private Provider<TrademarkDetailPage> trademarkDetailPageProvider;

    private Provider<io.realm.n0_2> realmProvider;

    private Provider<app.category.ListPresenter> cdListPresenterProvider;

    private Provider<app.download.ApiClient> apiClientProvider;

    private Provider<app.channels.NewsDetailFragment> newsDetailFragmentProvider;

    private Provider<app.update.SyncJob> syncJobProvider;

    private Provider<app.fragments.ContentNotifier> contentNotifierProvider;

    private Provider<data.mapper.GeofenceRepository> geofenceRepositoryProvider;

    private Provider<app.detail.ContextPageAction> contextPageActionProvider;

    private Provider<kotlinx.coroutines.o0_2> coroutineScopeProvider;

    private Provider<app.detail.SimplePageAction> simplePageActionProvider;

    private Provider<app.update.UpdateNotifier> updateNotifierProvider;

    private Provider<XmlWebservice> xmlWebserviceProvider;

    private Provider<TicketPage> ticketPageProvider;

    private Provider<z8.SyncScheduler> syncSchedulerProvider;

    private Provider<app.channels.OverviewPage> overviewPageProvider;

    private Provider<app.contract.Store> storeProvider;

    private Provider<app.video.ListPage> listPageProvider;

    private Provider<app.match.backend.NotificationStore> notificationStoreProvider;

    private Provider<SettingsPage> settingsPageProvider;

    private Provider<app.match.backend.NotificationConfig> notificationConfigProvider;

    private Provider<String> settingsValueProvider;

    private Provider<app.channels.InfoPage> infoPageProvider;

    /**
     * Lets the switching provider and nested components reach this instance through the same name
     * used everywhere else in this file.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final c8.a applicationModule;

    /**
     * Maps an integer id to one binding. The id must match the case that builds the intended type,
     * because the result is cast to T without a type check. A wrong id therefore fails later, at
     * the point of use, not here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      // Creates the bindings with ids 0 to 99.
      private T provideFirstBatch() {
        switch (id) {
          case 0:
          // Shares the Retrofit builder from provideRetrofitBuilder() with cases 4 and 22. Case 15
          // takes its builder from createRetrofitBuilder() instead.
          return (T) app.di.JsonS3WebserviceFactory.provide(appComponentImpl.provideRetrofitBuilder(), appComponentImpl.s3BaseUrl());

          case 1:
          return (T) app.di.AppSettingsFactory.provide(appComponentImpl.getTopic(), app.di.SettingsDefaultsFactory.provide());

          case 2:
          // Every request that reaches this case creates a new UpdateSession. Any sharing depends
          // on how updateSessionProvider wraps this provider.
          return (T) new UpdateSession();

          case 3:
          return (T) app.di.AppConfigFactory.provide(n4.j_2.b(appComponentImpl.getAppConfig()));

          case 4:
          // Uses the same request builders as case 15, together with the build environment. The
          // JSON and XML services are therefore configured from the same inputs, apart from the
          // Retrofit builder.
          return (T) app.di.JsonWebserviceFactory.provide(appComponentImpl.provideRetrofitBuilder(), appComponentImpl.createWjBuilder(), appComponentImpl.createQcBinder(), app.di.BuildEnvironmentFactory.provide());

          case 5:
          return (T) new z8.ContextProvider();

          case 6:
          return (T) app.di.DefaultInstanceFactory.provide();

          case 7:
          // SyncJob gets most of its collaborators as Provider objects, not instances, so they are
          // only created when SyncJob asks for them. This matters for updateNotifierProvider: the
          // UpdateNotifier built in case 10 calls syncJobProvider.get(). If this line called
          // updateNotifierProvider.get() while SyncJob is being built, each binding would request
          // the other during construction and the graph could never finish. Only contextProvider,
          // updateSession and syncScheduler are fetched at once, so SyncJob holds the instances
          // current when it is created.
          return (T) appComponentImpl.injectSyncJob(app.update.SyncJobFactory.newInstance(appComponentImpl.contextProviderProvider.get(), appComponentImpl.realmProvider, appComponentImpl.updateSessionProvider.get(), appComponentImpl.apiClientProvider, appComponentImpl.updateNotifierProvider, appComponentImpl.jsonWebserviceProvider, appComponentImpl.jsonS3WebserviceProvider, appComponentImpl.xmlWebserviceProvider, appComponentImpl.createZ9Client(), appComponentImpl.syncSchedulerProvider.get()));

          case 8:
          return (T) app.di.RealmFactory.provide(appComponentImpl.getRealmCache());

          case 9:
          return (T) app.download.ApiClientFactory.provide(appComponentImpl.getZ2Repo());

          case 10:
          // Fetches the SyncJob instance eagerly. That is only possible because case 7 takes this
          // notifier as a Provider. Keep at least one side of that pair lazy.
          return (T) new app.update.UpdateNotifier(appComponentImpl.syncJobProvider.get(), appComponentImpl.getKhEComponent(), appComponentImpl.getUpdateNotificationTemplates(), appComponentImpl.getLocationHelper(), appComponentImpl.coroutineScopeProvider.get());

          case 11:
          return (T) coroutines.ScopeFactory.provide();

          case 12:
          // Cases 12, 13, 19 and 23 pass the same first argument from n4.j_2.a(), paired with a
          // different default or mapper each time.
          return (T) SelectorFactory.provide(n4.j_2.a(), appComponentImpl.getSelectorMapper());

          case 13:
          return (T) GeofenceIdsFactory.provide(n4.j_2.a(), appComponentImpl.getGeofenceIdsMapper());

          case 14:
          return (T) coroutines.DispatcherFactory.provide();

          case 15:
          return (T) app.di.XmlWebserviceFactory.provide(appComponentImpl.createRetrofitBuilder(), appComponentImpl.createWjBuilder(), appComponentImpl.createQcBinder(), app.di.BuildEnvironmentFactory.provide());

          case 16:
          // Each SyncScheduler gets its own DefaultClock instance rather than one shared from the
          // graph. Case 17 does the same for TimedTask.
          return (T) new z8.SyncScheduler(new app.message.DefaultClock(), SchedulerConfigFactory.provide());

          case 17:
          return (T) new solrarix.googlemaps.TimedTask(new app.message.DefaultClock());

          case 18:
          // Reads storeProvider eagerly, so building the PermissionStore also builds the case 19
          // store if it does not yet exist.
          return (T) new permission.PermissionStore(appComponentImpl.storeProvider.get());

          case 19:
          return (T) app.di.StoreFactory.provide(n4.j_2.a(), new app.contract.DefaultStore());

          case 20:
          return (T) new de.elmenex.messeapp.core.gcm.PushHandler(appComponentImpl.contextProviderProvider.get());

          case 21:
          // Passes realmProvider rather than a Realm instance, so NotificationStore decides when
          // the Realm is obtained. Case 7 does the same.
          return (T) new app.match.backend.NotificationStore(appComponentImpl.realmProvider, appComponentImpl.getResetNotificationState());

          case 22:
          // Passes the settings value and all eight topic strings as Providers. They are read when
          // NotificationRegistrar asks, not at construction, so cases 24 to 32 run lazily from
          // here. The store, config and AppSettings are fetched immediately instead.
          return (T) new app.match.backend.NotificationRegistrar(appComponentImpl.provideRetrofitBuilder(), appComponentImpl.notificationStoreProvider.get(), appComponentImpl.notificationConfigProvider.get(), appComponentImpl.createPcProvider(), appComponentImpl.appSettingsProvider.get(), appComponentImpl.settingsValueProvider, appComponentImpl.topicNameProvider, appComponentImpl.suffixValueProvider, appComponentImpl.topicIdProvider, appComponentImpl.topicKeyProvider, appComponentImpl.topicUrlProvider, appComponentImpl.topicCodeProvider, appComponentImpl.topicTitleProvider, appComponentImpl.topicLabelProvider);

          case 23:
          return (T) app.di.NotificationConfigFactory.provide(n4.j_2.a(), new app.match.backend.DefaultNotificationConfig());

          case 24:
          // The topic-derived strings in cases 24 to 32 all combine the build environment with one
          // input. The input is AppSettings here, the concatenation suffix in case 26 and the
          // topic elsewhere. Changing the environment therefore changes every one of these values
          // together.
          return (T) SettingsValueFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.appSettingsProvider.get());

          case 25:
          return (T) TopicNameFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getTopic());

          case 26:
          return (T) SuffixValueFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getConcatSuffix());

          case 27:
          return (T) TopicIdFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getTopic());

          case 28:
          return (T) app.di.TopicKeyFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getTopic());

          case 29:
          return (T) app.di.TopicUrlFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getTopic());

          case 30:
          return (T) TopicCodeFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getTopic());

          case 31:
          return (T) TopicTitleFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getTopic());

          case 32:
          return (T) TopicLabelFactory.provide(app.di.BuildEnvironmentFactory.provide(), appComponentImpl.getTopic());

          case 33:
          return (T) app.shortcuts.DefaultsFactory.provide();

          case 34:
          // Creator bindings receive the Provider of the matching product binding, not an
          // instance. The product is therefore built only when the creator asks for it, possibly
          // more than once. Each even id from 34 upward pairs with the next id's field in the same
          // way. Keep the pairs in step when adding or moving ids.
          return (T) app.category.ListPresenterCreatorFactory.create(appComponentImpl.cdListPresenterProvider);

          case 35:
          // Most presenters take the same two collaborators, pageNavigator and navigationHelper.
          // Case 39 builds navigationHelper from pageNavigator, so requesting a presenter may
          // create both.
          return (T) app.category.ListPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 36:
          // The dashboard page item provider is passed lazily through n4.j_2.b, while the page
          // manager is obtained at once.
          return (T) PageNavigatorFactory.provide(n4.j_2.b(appComponentImpl.getDashboardPageItemProvider()), appComponentImpl.getPageManager());

          case 37:
          return (T) app.category.DetailPresenterCreatorFactory.create(appComponentImpl.cdDetailPresenterProvider);

          case 38:
          // Category detail presenters also need the notification store, unlike the list presenter
          // in case 35.
          return (T) app.category.DetailPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get(), appComponentImpl.notificationStoreProvider.get());

          case 39:
          return (T) new cyrivex.NavigationHelper(appComponentImpl.pageNavigatorProvider.get());

          case 40:
          return (T) new FilterPresenterCreator(appComponentImpl.filterPresenterProvider);

          case 41:
          return (T) new app.category.FilterPresenter(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 42:
          return (T) app.detail.PlainPageActionCreatorFactory.create(appComponentImpl.plainPageActionProvider);

          case 43:
          return (T) app.detail.PlainPageActionFactory.newInstance();

          case 44:
          return (T) new app.channels.EventDetailViewModelCreator(appComponentImpl.eventDetailViewModelProvider);

          case 45:
          return (T) appComponentImpl.injectEventDetailViewModel(app.channels.EventDetailViewModelFactory.newInstance());

          case 46:
          // This factory is built once per request of this binding, but every create() call builds
          // a fresh PermissionHelper. The caller's callback is the one argument not taken from the
          // graph, so it is passed straight through and never shared between helpers.
          return (T) new PermissionHelper.Factory() {
            @Override
            public PermissionHelper create(hj.a<wi.z_2> callback) {
              // The collaborators come from appComponentImpl's create* methods, so they are
              // obtained on every create() call rather than cached in this factory.
              return new PermissionHelper(appComponentImpl.createStatisticsTracker(), appComponentImpl.createW9Sync(), appComponentImpl.createPermissionsGrantedChecker(), appComponentImpl.createAaHolder(), appComponentImpl.createW9Manager(), appComponentImpl.createV9Helper(), new permission.PermissionRequester(), callback);
            }
          };

          case 47:
          return (T) app.channels.OrganizationDetailPageItemCreatorFactory.create(appComponentImpl.organizationDetailPageItemProvider);

          case 48:
          // The page item is created first and then receives member injection. Fields set by
          // injection are not yet available inside its constructor. Cases 45, 50, 52 and the other
          // inject* calls follow the same order.
          return (T) appComponentImpl.injectOrganizationDetailPageItem(app.channels.OrganizationDetailPageItemFactory.newInstance(appComponentImpl.pageNavigatorProvider.get()));

          case 49:
          return (T) new PersonDetailPageItemCreator(appComponentImpl.personDetailPageItemProvider);

          case 50:
          return (T) appComponentImpl.injectPersonDetailPageItem(app.channels.PersonDetailPageItemFactory.newInstance(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.notificationStoreProvider.get()));

          case 51:
          return (T) new ProductDetailFragmentCreator(appComponentImpl.productDetailFragmentProvider);

          case 52:
          return (T) appComponentImpl.injectProductDetailFragment(app.channels.ProductDetailFragmentFactory.newInstance());

          case 53:
          return (T) new app.channels.JobOfferFragmentCreator(appComponentImpl.jobOfferFragmentProvider);

          case 54:
          return (T) appComponentImpl.injectJobOfferFragment(app.channels.JobOfferFragmentFactory.newInstance());

          case 55:
          return (T) new PromotionDetailFragmentCreator(appComponentImpl.promotionDetailFragmentProvider);

          case 56:
          // The promotion fragment needs AppSettings at construction, before injection runs.
          // Creating it therefore creates AppSettings first, if it does not already exist.
          return (T) appComponentImpl.injectPromotionDetailFragment(app.channels.PromotionDetailFragmentFactory.newInstance(appComponentImpl.appSettingsProvider.get()));

          case 57:
          return (T) new app.channels.EventDatePageCreator(appComponentImpl.eventDatePageProvider);

          case 58:
          return (T) appComponentImpl.injectEventDatePage(app.channels.EventDatePageFactory.newInstance(appComponentImpl.appSettingsProvider.get(), appComponentImpl.pageNavigatorProvider.get()));

          case 59:
          return (T) new TrademarkDetailPageCreator(appComponentImpl.trademarkDetailPageProvider);

          case 60:
          return (T) appComponentImpl.injectTrademarkDetailPage(TrademarkDetailPageFactory.newInstance());

          case 61:
          return (T) new app.channels.NewsDetailFragmentCreator(appComponentImpl.newsDetailFragmentProvider);

          case 62:
          return (T) appComponentImpl.injectNewsDetailFragment(app.channels.NewsDetailFragmentFactory.newInstance());

          case 63:
          return (T) new app.detail.ContextPageActionCreator(appComponentImpl.contextPageActionProvider);

          case 64:
          return (T) new app.detail.ContextPageAction(appComponentImpl.contentNotifierProvider.get());

          case 65:
          return (T) new app.fragments.ContentNotifier(appComponentImpl.contextProviderProvider.get());

          case 66:
          return (T) new app.detail.SimplePageActionCreator(appComponentImpl.simplePageActionProvider);

          case 67:
          return (T) new app.detail.SimplePageAction();

          case 68:
          return (T) new TicketPageCreator(appComponentImpl.ticketPageProvider);

          case 69:
          return (T) appComponentImpl.injectTicketPage(app.channels.TicketPageFactory.newInstance());

          case 70:
          return (T) new app.channels.OverviewPageCreator(appComponentImpl.overviewPageProvider);

          case 71:
          return (T) new app.channels.OverviewPage();

          case 72:
          return (T) new app.video.ListPageCreator(appComponentImpl.listPageProvider);

          case 73:
          return (T) new app.video.ListPage();

          case 74:
          return (T) new SettingsPageCreator(appComponentImpl.settingsPageProvider);

          case 75:
          return (T) new SettingsPage(appComponentImpl.appSettingsProvider.get());

          case 76:
          return (T) new app.channels.InfoPageCreator(appComponentImpl.infoPageProvider);

          case 77:
          return (T) new app.channels.InfoPage();

          case 78:
          return (T) new AppActivityCreator(appComponentImpl.appActivityProvider);

          case 79:
          // AppActivity is built from the notification store and page navigator, then injected.
          // Both are fetched from their providers at creation time.
          return (T) appComponentImpl.injectAppActivity(AppActivityFactory.newInstance(appComponentImpl.notificationStoreProvider.get(), appComponentImpl.pageNavigatorProvider.get()));

          case 80:
          return (T) app.events.ListPresenterCreatorFactory.create(appComponentImpl.edListPresenterProvider);

          case 81:
          return (T) app.events.ListPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 82:
          return (T) app.events.DetailPresenterCreatorFactory.create(appComponentImpl.edDetailPresenterProvider);

          case 83:
          return (T) app.events.DetailPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 84:
          return (T) app.globalsearch.OverviewPresenterCreatorFactory.create(appComponentImpl.overviewPresenterProvider);

          case 85:
          // The global search overview also needs AppSettings, so creating it brings in case 1's
          // settings together with the navigation pair.
          return (T) new OverviewPresenter(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get(), appComponentImpl.appSettingsProvider.get());

          case 86:
          return (T) organization.ListPresenterCreatorFactory.create(appComponentImpl.gdListPresenterProvider);

          case 87:
          return (T) organization.ListPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 88:
          return (T) organization.DetailPresenterCreatorFactory.create(appComponentImpl.gdDetailPresenterProvider);

          case 89:
          return (T) organization.DetailPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 90:
          return (T) app.calendar.inject.ListPresenterCreatorFactory.create(appComponentImpl.bdListPresenterProvider);

          case 91:
          return (T) app.calendar.inject.ListPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 92:
          return (T) app.presenter.factory.ListPresenterCreatorFactory.create(appComponentImpl.ldListPresenterProvider);

          case 93:
          // Built directly with its constructor rather than through a factory, but it takes the
          // same two collaborators as the other list presenters.
          return (T) new app.presenter.factory.ListPresenter(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 94:
          return (T) app.globalsearch.ListPresenterCreatorFactory.create(appComponentImpl.adListPresenterProvider);

          case 95:
          return (T) app.globalsearch.ListPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 96:
          return (T) app.hall.ListPresenterCreatorFactory.create(appComponentImpl.hdListPresenterProvider);

          case 97:
          return (T) app.hall.ListPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          case 98:
          return (T) app.stand.ListPresenterCreatorFactory.create(appComponentImpl.qdListPresenterProvider);

          case 99:
          return (T) app.stand.ListPresenterFactory.create(appComponentImpl.pageNavigatorProvider.get(), appComponentImpl.navigationHelperProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
