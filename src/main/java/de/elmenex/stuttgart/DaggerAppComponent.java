/*
 * Builds the app's Hilt object graph. DaggerAppComponent.builder() takes the
 * ApplicationContextModule, and build() creates AppComponentImpl, whose five initialize steps
 * assign providers without creating objects. Nested builders then create retained, activity,
 * fragment, view-model and service components. Each of these keeps references to its parents and
 * fills the fields of activities, fragments, services, workers and parsers from AppComponentImpl's
 * providers. Each binding is a SwitchingProvider with an integer id: id / 100 picks a block
 * method, and the full id picks a case. A DoubleCheck wrapper keeps one object per application
 * component, while a bare SwitchingProvider runs its case again on every get().
 */
package de.elmenex.stuttgart;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.action.AppComponent;
import app.action.FavoritesPage;
import app.action.PageManager;
import app.action.TargetMembersInjector;
import app.calendar.CalendarDataSource;
import app.calendar.CalendarDataSourceFactory;
import app.calendar.inject.CalendarEntryListPresenter;
import app.calendar.inject.CalendarEntryListPresenterBuilder;
import app.category.CategoryListPage;
import app.category.CategoryListPageBuilder;
import app.category.SelectableCategoryList;
import app.category.SelectableCategoryListBuilder;
import app.channels.ChannelPage;
import app.channels.ChannelPageBuilder;
import app.channels.DiscoverPage;
import app.channels.DiscoverPageFactory;
import app.channels.EventDatePage;
import app.channels.EventDatePageBuilder;
import app.channels.EventDetailViewModel;
import app.channels.EventPageBuilder;
import app.channels.IndexedPageFactory;
import app.channels.JobOfferDetailBuilder;
import app.channels.JobOfferFragment;
import app.channels.NewsDetailFragment;
import app.channels.NewsItemBuilder;
import app.channels.OrganizationBuilder;
import app.channels.OrganizationDetailPageItem;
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
import app.channels.TrademarkDetailPageFactory;
import app.channels.UserProfileDetailFragment;
import app.client.V8Client;
import app.client.V8ClientProvider;
import app.consent.service.ConsentService;
import app.consent.service.ReportPotentialConversions;
import app.content.RealmCombo;
import app.context.ContextProvider;
import app.contract.FlowProvider;
import app.data4.LocalNotificationServiceImpl;
import app.detail.DetailPage;
import app.detail.DetailPageBuilder;
import app.detail.NewsListPageItem;
import app.detail.NewsListPageItemBuilder;
import app.detail.NewsStoryPageItem;
import app.detail.NewsStoryPageItemBuilder;
import app.device2.NotificationStatusChecker;
import app.di.ConfigBuilderProvider;
import app.di.ConfigFromBuilderProvider;
import app.di.ConfigProvider;
import app.di.DatabaseProvider;
import app.di.DateGeneratorProvider;
import app.di.LocaleProvider;
import app.di.ObjectMapperProvider;
import app.di.AppComponentProvider;
import app.di.AppRealmProvider;
import app.di.DefaultRealmConfigurationProvider;
import app.di.UserContentRealmConfigurationProvider;
import app.di.UserContentRealmProvider;
import app.di.ReminderServiceProvider;
import app.di.RetrofitBuilderProvider;
import app.di.S3SeriesProvider;
import app.di.S3WebserviceWithClientProvider;
import app.di.StringGeneratorProvider;
import app.di.BackendUrlProvider;
import app.download.Config;
import app.download.DownloadFilesTask;
import app.download.DownloadTaskFactory;
import app.drawer.DrawerItemsProvider;
import app.events.DayEventList;
import app.events.DayEventListBuilder;
import app.events.EventList;
import app.fragments.FragmentNavigator;
import app.garteto.GarteToItemProvider;
import app.geofence.GeofenceParser;
import app.geofence.log.ContentSource;
import app.geofence.log.StateMachineLogServiceImpl;
import app.geofence.outbound.CountryOutboundFilter;
import app.geofence.outbound.EmailOutboundFilter;
import app.geofence.outbound.InterestsOutboundFilter;
import app.globalsearch.ItemListBuilder;
import app.globalsearch.ItemListPresenter;
import app.globalsearch.ItemLoader;
import app.globalsearch.StandListDataSource;
import app.globalsearch.StandListDataSource;
import app.globalsearch.StringListBuilder;
import app.hall.HallListBuilder;
import app.hall.HallListFragment;
import app.icons.IconProvider;
import app.inject2.AppRealmMigration;
import app.inject2.RealmSchemaMigration;
import app.location.GpsPositioningManager;
import app.lookup.ItemFinder;
import app.match.backend.LoginService;
import app.match.backend.MatchRepository;
import app.match.backend.ProfileInterestsProvider;
import app.match.backend.StringListProvider;
import app.match.backend.UserProfileStore;
import app.melnorio.MelnoRioParser;
import app.network.GetCacheInterceptorProvider;
import app.network.ProgressInterceptorProvider;
import app.network.TopicQueryInterceptor;
import app.news.rss.NewsSourceUpdater;
import app.news.rss.NewsUpdater;
import app.news.rss.TwitterNewsUpdater;
import app.notification.repository.GeoFenceRepositoryImpl;
import app.notification.repository.LocalNotificationRepositoryImpl;
import app.notification.repository2.NotificationRepositoryImpl;
import app.notification2.TicketIdsProvider;
import app.notification5.GeoFencingDataToNotificationDataMapper;
import app.permission.PermissionCoordinator;
import app.permission.PermissionStatusChecker;
import app.personas.PersonasParser;
import app.presenter.factory.FavoritesListController;
import app.presenter.factory.PresenterFactory;
import app.product.ProductRepository;
import app.profile.editor.ProfileSettingsHolder;
import app.route.RouteComputeTask;
import app.route.TopicGraphProvider;
import app.routing2.RoutingUpdater;
import app.routing3.DatedPageItemBuilder;
import app.routing3.GatePageItemBuilder;
import app.routing3.RoutePlannerBuilder;
import app.routing3.RoutingListFragmentBuilder;
import app.shortcuts.ShortcutPublisher;
import app.shortcuts.ShortcutSource;
import app.solrarix.inject.GeofenceApiProvider;
import app.stand.StandListBuilder;
import app.stand.StandListController;
import app.stops.StopEventListPageItemBuilder;
import app.timeline.TimelineScreenBuilder;
import app.update.UpdateManager;
import app.update.UpdateTransaction;
import app.update.UpdaterInjector;
import app.video.VideoPageItem;
import app.video.VideoPageItemBuilder;
import appconfig.AppConfigStore;
import de.elmenex.messeapp.core.selfiecam.PermissionFragmentFieldInjector;
import com.amplifyframework.core.AmplifyConfiguration;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import consent.TrackingGate;
import coroutines.AppScopeModule;
import cyrivex.CyriVexProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import data.mapper.DomainToLocalConversionMapper;
import data.mapper.LocalSelectorToSelectorMapper;
import data.mapper.LogEntryToRecordMapper;
import data.mapper.SelectorMapper;
import data.mapper.SolrarixMapper;
import data.mapper.RemoteToLocalNotificationTemplateMapper;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.DependencyInjector;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.activities.AccountActivationActivity_;
import de.elmenex.messeapp.core.activities.BaseActivityFieldInjector;
import de.elmenex.messeapp.core.activities.CoachMarkActivity;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.DynamicGarteToActivity_;
import de.elmenex.messeapp.core.activities.GarteToActivity;
import de.elmenex.messeapp.core.activities.GarteToFieldInjector;
import de.elmenex.messeapp.core.activities.LoginActivity;
import de.elmenex.messeapp.core.activities.MatchConnectionRequestActivity_;
import de.elmenex.messeapp.core.activities.MatchInterestsActivity;
import de.elmenex.messeapp.core.activities.MatchInterestsActivity_;
import de.elmenex.messeapp.core.activities.NavHostActivity;
import de.elmenex.messeapp.core.activities.NavHostActivity_;
import de.elmenex.messeapp.core.activities.NavHostWithoutToolbarActivity;
import de.elmenex.messeapp.core.activities.ProfileSettingsActivity;
import de.elmenex.messeapp.core.activities.ProfileSettingsActivity_;
import de.elmenex.messeapp.core.activities.RoutingGatePickerActivity;
import de.elmenex.messeapp.core.activities.RoutingGatePickerActivity_;
import de.elmenex.messeapp.core.activities.SecondaryActivityFieldInjector;
import de.elmenex.messeapp.core.activities.TopicConfigActivity;
import de.elmenex.messeapp.core.activities.TopicConfigActivity_;
import de.elmenex.messeapp.core.activities.ViewNotifyingActivity;
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient;
import de.elmenex.messeapp.core.business.datasource.appsync.impl.AmplifyClient;
import de.elmenex.messeapp.core.favorites.ApiServiceProvider;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.favorites.SubeventReminderService;
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentApi;
import de.elmenex.messeapp.core.fragments.onboarding.EditInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.EditRootInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingDataScreenFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingOrganizationFavoritesFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingPersonaFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingRootInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingStartFragment;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.gcm.AppNotificationManager;
import de.elmenex.messeapp.core.list.cellmanager.BaseCellManager;
import de.elmenex.messeapp.core.magazine.activity.ArticleActivity_;
import de.elmenex.messeapp.core.presentation.FragmentHostActivity;
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceDetailsFragment;
import de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity;
import de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity_;
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity_;
import de.elmenex.messeapp.core.presentation.profile.ProfileValidator;
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity;
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity_;
import de.elmenex.messeapp.core.selfiecam.CameraActivity_;
import de.elmenex.messeapp.core.selfiecam.PermissionFragmentInjector;
import de.elmenex.messeapp.core.selfiecam.PreviewActivity_;
import de.elmenex.messeapp.core.selfiecam.SharePreviewActivity;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.CreateNotificationInstanceWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeoFenceConfigWorker;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeofenceApi;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker;
import de.elmenex.messeapp.core.tools.ActionBuilder;
import de.elmenex.messeapp.core.tools.AppConfig;
import de.elmenex.messeapp.core.tools.CsvExporter;
import de.elmenex.messeapp.core.tools.VersionCodeParser;
import de.elmenex.messeapp.core.update.json.JsonS3SeriesOfTopicsWebservice;
import de.elmenex.messeapp.core.update.json.JsonS3Webservice;
import de.elmenex.messeapp.core.update.json.JsonWebservice;
import de.elmenex.messeapp.core.update.xml.XmlWebservice;
import de.elmenex.messeapp.core.worker.NewDataCheckWorker;
import debug.DebugSettingsManager;
import app.di.BackendUrlProvider;
import coroutines.MainImmediateDispatcherProvider;
import app.events.EventListBuilder;
import files.AppFileManager;
import gallery.ImageGalleryOverviewPageBuilder;
import gallery.ImagePage;
import geofence.GeofenceDataTrigger;
import geofence2.GeoFenceApiService;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import joboffer.JobOfferListBuilder;
import json.GsonJsonConverter;
import kotlin.jvm.functions.Function0;
import location.LocationConverter;
import magazine.loader.EditionLoader;
import mapper.DomainToLocalNotificationMapper;
import app.di.SimpleXmlRetrofitBuilderProvider;
import app.di.BackendUrlProvider;
import network.interceptor.ClientBrandingInterceptor;
import network.interceptor.ConnectionTokenInterceptor;
import app.di.FavoritesUrlProvider;
import app.di.BackendUrlProvider;
import notification.LocalNotificationSource;
import de.elmenex.messeapp.core.solrarix.geofencing.domain.usecase.notification.FetchNotifications;
import notification2.NotificationTopicRegistrar;
import okhttp3.OkHttpClient;
import organization.ExhibitorStringList;
import organization.ExhibitorStringListBuilder;
import organization.OrganizationList;
import organization.OrganizationListFactory;
import permission.BelowAndroid11Check;
import permission.ForegroundLocationPermissionChecker;
import permission.GeoFenceEnabledChecker;
import permission.PermissionListProvider;
import permission.checks.PermissionHandler;
import retrofit2.Retrofit;
import app.debug.DebugSettings;
import solrarix.googlemaps.ZalteLorDataManager;
import solrarix.positioning.PositioningController;
import permission.Android10Check;
import permission.checks.PermissionsGrantedHelper;

/**
 * Dependency graph of the app: a builder taking the application module and the
 * component implementation that holds the providers and assembles the objects.
 */
public final class DaggerAppComponent {
  /**
   * Returns a new builder with no module set on each call. applicationModule(...) has to be called
   * before build(), otherwise build() throws IllegalStateException.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the one module the application component needs. Calling applicationModule twice keeps
   * the second module. Calling build twice creates two independent AppComponentImpl objects, each
   * with its own DoubleCheck wrappers.
   */
  public static final class AppComponentBuilder {
    /**
     * Stays null until applicationModule is called; build() checks it before use.
     */
    private ApplicationContextModule applicationModule;

    /**
     * Private, so instances come from DaggerAppComponent.builder().
     */
    private AppComponentBuilder() {
    }

    /**
     * Stores the module after a null check. Preconditions.checkNotNull throws NullPointerException
     * for null, so a null cannot reach build() through this setter. Returns this for chaining, as
     * in builder().applicationModule(m).build().
     */
    public AppComponentBuilder applicationModule(ApplicationContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Returns the component typed as BrandingApplicationComponent. The AppComponentImpl
     * constructor only assigns provider fields. Objects are created later, on the first get() of
     * their provider or on a call to a create method.
     */
    public BrandingApplicationComponent build() {
      // Fails if `applicationModule` was never called. A component is therefore never created
      // without its module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      // The module reaches AppComponentImpl, which stores it before any initialize step so that
      // the create methods can read the application Context and Application from it.
      return new AppComponentImpl(applicationModule);
    }
  }

  /**
   * Needs the SavedStateHandleHolder before build. Each build call returns a new
   * ActivityRetainedComponentImpl tied to the same application component.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    /**
     * The application component handed to each retained component this builder creates.
     */
    private final AppComponentImpl appComponent;

    /**
     * Set through savedStateHandleHolder and checked in build(). The retained component
     * constructor receives only the application component.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Created by AppComponentImpl.retainedComponentBuilder(), which makes a new builder on every
     * call.
     */
    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandingServiceBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent);
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Builder for one activity-scoped component. activity must be called before build(),
   * otherwise build() throws.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * This field is not final because it is filled in later by activity(). It stays null until
     * then.
     */
    private Activity activity;

    /**
     * Gives the activity component access to the application-wide providers.
     */
    private final AppComponentImpl appComponent;

    /**
     * The retained component that the new activity component passes on to its fragment and
     * view-model builders.
     */
    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Called from ActivityRetainedComponentImpl.activityComponentBuilder, which passes itself as
     * retainedComponent.
     */
    private ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      // Returns this so calls can be chained, for example builder.activity(a).build().
      return this;
    }

    @Override
    public de.elmenex.stuttgart.BrandingActivityBase build() {
      // Throws if activity() was never called, so a component never holds a null Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, retainedComponent, activity);
    }
  }

  /**
   * Builds fragment-level components. It keeps all three parent components so the fragment
   * component can read application singletons, activity-level helpers and the view-model factory.
   * fragment() must be called before build().
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until fragment() is called; build() checks it.
     */
    private Fragment fragment;

    /**
     * Called from ActivityComponentImpl.fragmentComponentBuilder with that activity component's
     * own reference.
     */
    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BrandingComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builds view-model components for Hilt's view-model factory. savedStateHandle and
   * viewModelLifecycle must both be set before build().
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Passed to ViewModelComponentImpl, where the ChatViewModel entry reads it.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Checked by build() and passed to the component constructor, which does not store it.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Created by ActivityComponentImpl.getHiltInternalFactoryFactory, which makes a new builder
     * each time it is called.
     */
    private ViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BrandingEntryPointBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component bound to exactly one Service. Set the service with service() before
   * calling build().
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    /**
     * The application component whose providers supply the service fields.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Null until service() is called; build() checks it.
     */
    private Service service;

    /**
     * Created by AppComponentImpl.serviceComponentBuilder, one per call.
     */
    private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BrandingGcmServiceBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Fragment-level component. Each inject override fills the fields of one fragment type, mostly
   * from application singletons, and some fragments also receive assisted view-model factories
   * built here. Many helpers set only the current-fragment tracker, which comes from
   * contextProviderProvider. That provider is DoubleCheck-wrapped (id 5), so all fragments of one
   * application component that receive the tracker get the same ContextProvider. The private
   * helpers return the instance they fill, but the overrides ignore the result.
   */
  private static final class FragmentComponentImpl extends BrandingComponentBase {
    /**
     * A method reference that is not wrapped in DoubleCheck, so each get() calls
     * pickLocationListViewModelFactory and returns a new anonymous factory.
     */
    private Provider<de.elmenex.messeapp.core.presentation.locationpicker.PickLocationListViewModel.AssistedFactory> locationPickerViewModelFactoryProvider;
    /**
     * Same pattern for the user picker: each get() builds a new factory through
     * pickUserListViewModelFactory.
     */
    private Provider<de.elmenex.messeapp.core.presentation.userpicker.PickUserListViewModel.AssistedFactory> userPickerViewModelFactoryProvider;
    /**
     * The application component the injectors read for singletons such as AppSettings, the profile
     * store and the permission helper factory.
     */
    private final AppComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * Supplies getHiltInternalFactoryFactory and the per-call helpers createProfilePresenter,
     * createPaymentHelper and createProfileMapper.
     */
    private final ActivityComponentImpl activityCImpl;

    /**
     * Stores the three parents and the two factory providers; the fragment parameter is not kept.
     */
    private FragmentComponentImpl(AppComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.locationPickerViewModelFactoryProvider = this::pickLocationListViewModelFactory;
      this.userPickerViewModelFactoryProvider = this::pickUserListViewModelFactory;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment fragment) {
      app.channels.DetailPageItemInjector.injectListener(fragment, singletonCImpl.contextProviderProvider.get());
      app.channels.DetailPageItemInjector.injectPermissionCallback(fragment, singletonCImpl.permissionHelperFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(app.ui.fragment.MessageListFragment fragment) {
      fragment.setUserProfileHelper(singletonCImpl.userProfileStoreProvider.get());
    }

    /**
     * Used by inject(chat.ChatFragment). Sets the current-fragment tracker and returns the same
     * fragment.
     */
    private chat.ChatFragment injectChatFragment2(chat.ChatFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }


    /**
     * The onboarding helpers that follow, apart from the persona one, set only the tracker. Each
     * reads contextProviderProvider on every call, and that provider returns its cached
     * ContextProvider.
     */
    private OnboardingDataScreenFragment injectOnboardingDataScreenFragment2(OnboardingDataScreenFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    private OnboardingInterestsFragment injectOnboardingInterestsFragment2(OnboardingInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    private OnboardingOrganizationFavoritesFragment injectOnboardingOrganizationFavoritesFragment2(OnboardingOrganizationFavoritesFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    /**
     * After the tracker, the persona fragment receives the AppSettings singleton (id 3) through
     * OnboardingPersonaFragment_MembersInjector.injectSettings.
     */
    private OnboardingPersonaFragment injectOnboardingPersonaFragment2(OnboardingPersonaFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      de.elmenex.messeapp.core.fragments.onboarding.OnboardingPersonaFragment_MembersInjector.injectSettings(fragment, singletonCImpl.appSettingsProvider.get());
      return fragment;
    }

    /**
     * Called from onEvent(ImageGalleryFragment); it sets only the tracker.
     */
    private app.fragments.ImageGalleryFragment injectImageGalleryFragment2(app.fragments.ImageGalleryFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    private OnboardingRootInterestsFragment injectOnboardingRootInterestsFragment2(OnboardingRootInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    private OnboardingStartFragment injectOnboardingStartFragment2(OnboardingStartFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    /**
     * Reached from onDetailReady(DetailFragment); it sets the tracker only.
     */
    private app.fragments.DetailFragment injectDetailFragment2(app.fragments.DetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    /**
     * The debug geofence details and debug trigger fragments get just the tracker through these
     * two helpers.
     */
    private DebugGeofenceDetailsFragment injectDebugGeofenceDetailsFragment2(DebugGeofenceDetailsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTriggerFragment injectDebugTriggerFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTriggerFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    /**
     * Sets no tracker. The view-model factory comes from locationPickerViewModelFactoryProvider,
     * whose get() builds a new anonymous factory on each injection. Both injectLocationFragment
     * and injectFragment(LocationPickerFragment) use this helper.
     */
    private de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragment injectLocationPickerFragment2(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragment fragment) {
      de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerInjectionHelper.injectViewModelFactory(fragment, locationPickerViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * Edit-interests helper: tracker only.
     */
    private EditInterestsFragment injectEditInterestsFragment2(EditInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    /**
     * Sets the profile store and a new user-picker factory, without the tracker. Both
     * inject(UserPickerFragment) and inject(UserListFragment) call it, so a UserListFragment is
     * passed where a UserPickerFragment is expected.
     */
    private de.elmenex.messeapp.core.presentation.userpicker.UserPickerFragment injectUserPickerFragment2(de.elmenex.messeapp.core.presentation.userpicker.UserPickerFragment fragment) {
      de.elmenex.messeapp.core.presentation.userpicker.UserListFragmentFieldInjector.setUserProfileHelper(fragment, singletonCImpl.userProfileStoreProvider.get());
      de.elmenex.messeapp.core.presentation.userpicker.UserListFragmentFieldInjector.setViewModelFactory(fragment, userPickerViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * Edit-root-interests helper: tracker only.
     */
    private EditRootInterestsFragment injectEditRootInterestsFragment2(EditRootInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      return fragment;
    }

    /**
     * Sets the tracker and four stores: MatchRepository (id 22) as device store, UserProfileStore
     * (id 21) as profile store, AppSettings (id 3) as session store, and KeyedPreferenceStore (id
     * 506) as feature flags. All four are DoubleCheck singletons, so repeated injections hand out
     * the same objects.
     */
    private app.fragments.SettingsFragment injectSettingsFragment2(app.fragments.SettingsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      app.fragments.SettingsFragmentInjector.injectDeviceStore(fragment, singletonCImpl.matchRepositoryProvider.get());
      app.fragments.SettingsFragmentInjector.injectProfileStore(fragment, singletonCImpl.userProfileStoreProvider.get());
      app.fragments.SettingsFragmentInjector.injectSessionStore(fragment, singletonCImpl.appSettingsProvider.get());
      app.fragments.SettingsFragmentInjector.injectFeatureFlags(fragment, singletonCImpl.keyedPreferenceStoreProvider.get());
      return fragment;
    }




    /**
     * Forwards to injectChatFragment2, which sets only the tracker.
     */
    @Override
    public void inject(chat.ChatFragment fragment) {
      injectChatFragment2(fragment);
    }

    /**
     * Despite its callback-style name, this override performs injection: it forwards the settings
     * fragment to injectSettingsFragment2.
     */
    @Override
    public void onSettingsReady(app.fragments.SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    /**
     * Injection entry for ImageGalleryFragment; it sets the tracker through
     * injectImageGalleryFragment2.
     */
    @Override
    public void onEvent(app.fragments.ImageGalleryFragment fragment) {
      injectImageGalleryFragment2(fragment);
    }

    /**
     * Injection entry for app.fragments.AnnotatedFragment. A separate override,
     * injectViewFragment, handles app.fragment.AnnotatedFragment from another package, and both
     * set only the tracker.
     */
    @Override
    public void executeTransaction(app.fragments.AnnotatedFragment fragment) {
      injectAnnotatedFragment2(fragment);
    }

    /**
     * Forwards to injectDynamicDetailPageFragment2, which sets three fields before the tracker.
     */
    @Override
    public void inject(app.fragments.DynamicDetailPageFragment fragment) {
      injectDynamicDetailPageFragment2(fragment);
    }

    /**
     * Program dates fragment: tracker only, via injectProgramDatesFragment2.
     */
    @Override
    public void inject(app.fragments.ProgramDatesFragment fragment) {
      injectProgramDatesFragment2(fragment);
    }

    /**
     * Global search fragment: the tracker plus a new ConfigProvider, via
     * injectGlobalSearchFragment2.
     */
    @Override
    public void inject(app.globalsearch2.GlobalSearchFragment fragment) {
      injectGlobalSearchFragment2(fragment);
    }

    /**
     * Generated page fragment: tracker only.
     */
    @Override
    public void inject(app.fragments.GeneratedPageFragment fragment) {
      injectGeneratedPageFragment2(fragment);
    }

    /**
     * Injection entry for FavoritesFragment; it sets the tracker.
     */
    @Override
    public void onResultReceived(app.fragments.FavoritesFragment fragment) {
      injectFavoritesFragment2(fragment);
    }

    /**
     * Injection entry for BuildableFragment; it sets the tracker.
     */
    @Override
    public void onFragmentReady(app.fragments.BuildableFragment fragment) {
      injectBuildableFragment2(fragment);
    }

    /**
     * Overload of onFragmentReady for ImageGalleryViewPagerFragment, which Java picks by the
     * argument's static type. Sets the tracker.
     */
    @Override
    public void onFragmentReady(app.fragments.ImageGalleryViewPagerFragment fragment) {
      injectImageGalleryViewPagerFragment2(fragment);
    }

    @Override
    public void injectEditUserProfileAttributesFragment(editprofile.EditUserProfileAttributesFragment fragment) {
    }

    @Override
    public void injectEditUserProfileBasicInfoFragment(editprofile.EditUserProfileBasicInfoFragment fragment) {
    }

    @Override
    public void injectEditUserProfileContactFragment(editprofile.EditUserProfileContactFragment fragment) {
    }

    @Override
    public void injectEditUserProfileInterestsFragment(editprofile.EditUserProfileInterestsFragment fragment) {
    }

    @Override
    public void injectEditUserProfileSocialsFragment(editprofile.EditUserProfileSocialsFragment fragment) {
    }

    @Override
    public void injectFavoritesFragment(editprofile.FavoritesFragment fragment) {
    }

    @Override
    public void injectPersonaPageFragment(editprofile.PersonaPageFragment fragment) {
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.ComposeViewFragment fragment) {
    }

    /**
     * Ticket wallet fragment: tracker only.
     */
    @Override
    public void injectTicketWalletFragment(app.syviria.TicketWalletFragment ticketWalletFragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(ticketWalletFragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Sets the tracker, the permission helper factory, AppSettings as core services, an optional
     * service and the action handler (id 428). The optional service is whatever
     * OptionalServiceBrandingModule.provideNullable returns for Optional.absent(), evaluated on
     * each injection.
     */
    @Override
    public void injectActionHandlerQrScannerFragment(app.scanner.ActionHandlerQrScannerFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      fragment.setPermissionHelperFactory(singletonCImpl.permissionHelperFactoryProvider.get());
      fragment.setCoreServices(singletonCImpl.appSettingsProvider.get());
      fragment.setDaInstance(app.di.OptionalServiceBrandingModule.Companion.provideNullable(Optional.absent()));
      fragment.setActionHandler(singletonCImpl.actionBuilderProvider.get());
    }

    /**
     * Same fields as the action-handler scanner, except that no optional service is set.
     */
    @Override
    public void injectSyviRiaUnlockQRCodeScannerPageFragment(app.scanner.SyviRiaUnlockQRCodeScannerPageFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      fragment.setPermissionHelperFactory(singletonCImpl.permissionHelperFactoryProvider.get());
      fragment.setCoreServices(singletonCImpl.appSettingsProvider.get());
      fragment.setActionHandler(singletonCImpl.actionBuilderProvider.get());
    }

    /**
     * Unlock method fragment: tracker only.
     */
    @Override
    public void injectSyviRiaUnlockMethodFragment(app.syviria.SyviRiaUnlockMethodFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Account token fragment: tracker only.
     */
    @Override
    public void injectTokenFragment(de.elmenex.messeapp.core.fragments.user.AccountTokenFragment accountTokenFragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(accountTokenFragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * User consent fragment: tracker only.
     */
    @Override
    public void injectUserConsentFullFragment(userconsent.ui.UserConsentFullFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Forwards to injectPermissionCoordinatorFragment2, which sets three fields and no tracker.
     */
    @Override
    public void inject(app.hilt.PermissionCoordinatorFragment fragment) {
      injectPermissionCoordinatorFragment2(fragment);
    }

    /**
     * Forwards to injectPermissionHandlingFragment2.
     */
    @Override
    public void inject(app.hilt.PermissionHandlingFragment fragment) {
      injectPermissionHandlingFragment2(fragment);
    }

    /**
     * Forwards to injectConsentFragment3, which builds a reader and a writer around the keyed
     * preference store.
     */
    @Override
    public void inject(app.consent4.ConsentFragment consentFragment) {
      injectConsentFragment3(consentFragment);
    }

    /**
     * Forwards to injectListFragmentBase2, which sets a new calendar-entry view-model factory.
     * injectListFragment routes ListFragment through the same helper.
     */
    @Override
    public void injectFragment(app.list.fragment.ListFragmentBase listFragment) {
      injectListFragmentBase2(listFragment);
    }

    @Override
    public void inject(app.conversations.ConversationListFragment fragment) {
    }

    /**
     * Notification list fragment: tracker only.
     */
    @Override
    public void injectFragment(app.fragment.NotificationListFragment notificationListFragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(notificationListFragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Appointments fragment: tracker only.
     */
    @Override
    public void inject(app.fragments.AppointmentsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Forwards to injectPermissionFragment2.
     */
    @Override
    public void inject(app.hilt2.PermissionFragment fragment) {
      injectPermissionFragment2(fragment);
    }

    /**
     * Sets the tracker and writes the permission helper factory (SingleCheck, id 46) straight into
     * the public field.
     */
    @Override
    public void inject(app.hilt2.BluetoothPermissionFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      fragment.permissionHelperFactory = singletonCImpl.permissionHelperFactoryProvider.get();
    }

    /**
     * Permissions fragment: tracker only.
     */
    @Override
    public void inject(app.hilt2.PermissionsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Sets the tracker, then a ConsentReader and a ConsentWriter that wrap the same keyed
     * preference store instance (DoubleCheck, id 506). The reader also gets a new
     * PreferencesProvider. A new reader and writer are built for each fragment.
     */
    private app.consent4.ConsentFragment injectConsentFragment3(app.consent4.ConsentFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      instance.readOptInConsentGiven = new consent.ConsentReader(singletonCImpl.keyedPreferenceStoreProvider.get(), new app.prefs.PreferencesProvider());
      instance.writeOptInConsentGiven = new consent.ConsentWriter(singletonCImpl.keyedPreferenceStoreProvider.get());
      return instance;
    }

    /**
     * Sets a new calendar-entry factory on the list fragment; no tracker is set. ListFragment and
     * ListFragmentBase both arrive here.
     */
    private app.list.fragment.ListFragmentBase injectListFragmentBase2(app.list.fragment.ListFragmentBase instance) {
      app.list.fragment.ListFragmentInjectors.setViewModelFactory(instance, calendarEntryListViewModelFactory());
      return instance;
    }

    /**
     * Returns an anonymous AssistedFactory. Its create builds a LoadCalendarEntriesInteractor from
     * the Amplify client (id 432) and the profile store, adds a new ParticipationComparator, and
     * passes the status through. The providers are read when create runs, not when the factory is
     * made.
     */
    private app.list.fragment.CalendarEntryListViewModel.AssistedFactory calendarEntryListViewModelFactory() {
      return new app.list.fragment.CalendarEntryListViewModel.AssistedFactory() {
        @Override
        public app.list.fragment.CalendarEntryListViewModel create(de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus status) {
          return new app.list.fragment.CalendarEntryListViewModel(new appointments.interactor.LoadCalendarEntriesInteractor(singletonCImpl.amplifyClientProvider.get(), singletonCImpl.userProfileStoreProvider.get()), new calendar.ParticipationComparator(), status);
        }
      };
    }

    /**
     * The factory's create wraps the ContextProvider in a new LoadLocationsInteractor and passes
     * the given location to the view model.
     */
    private de.elmenex.messeapp.core.presentation.locationpicker.PickLocationListViewModel.AssistedFactory pickLocationListViewModelFactory() {
      return new de.elmenex.messeapp.core.presentation.locationpicker.PickLocationListViewModel.AssistedFactory() {
        @Override
        public de.elmenex.messeapp.core.presentation.locationpicker.PickLocationListViewModel create(de.elmenex.messeapp.core.business.domain.model.appsync.Location location) {
          return new de.elmenex.messeapp.core.presentation.locationpicker.PickLocationListViewModel(new locations.interactor.LoadLocationsInteractor(singletonCImpl.contextProviderProvider.get()), location);
        }
      };
    }

    /**
     * Passes realmProvider itself to LoadUsersInteractor, so no Realm is fetched during create.
     * realmProvider is bare (id 8), so each get() the interactor makes rebuilds the Realm
     * configuration and asks DefaultRealmInstanceProvider again. selectedUsers and selectionLimit
     * are passed through as given.
     */
    private de.elmenex.messeapp.core.presentation.userpicker.PickUserListViewModel.AssistedFactory pickUserListViewModelFactory() {
      return new de.elmenex.messeapp.core.presentation.userpicker.PickUserListViewModel.AssistedFactory() {
        @Override
        public de.elmenex.messeapp.core.presentation.userpicker.PickUserListViewModel create(java.util.List<de.elmenex.messeapp.core.business.domain.model.appsync.User> selectedUsers, Integer selectionLimit) {
          return new de.elmenex.messeapp.core.presentation.userpicker.PickUserListViewModel(new interactor.LoadUsersInteractor(singletonCImpl.realmProvider), selectedUsers, selectionLimit);
        }
      };
    }

    /**
     * Builds the country and language interactors over the ContextProvider. The constructor call
     * passes multiSelect before type, in a different order from the create parameters (type,
     * multiSelect, selectedItemIds). Editing either side must keep the argument positions aligned
     * with the PickItemListViewModel constructor.
     */
    private de.elmenex.messeapp.core.presentation.itempicker.PickItemListViewModel.PickItemListViewModelFactory pickItemListViewModelFactory() {
      return new de.elmenex.messeapp.core.presentation.itempicker.PickItemListViewModel.PickItemListViewModelFactory() {
        @Override
        public de.elmenex.messeapp.core.presentation.itempicker.PickItemListViewModel create(locale.LocaleType type, boolean multiSelect, java.util.List<String> selectedItemIds) {
          return new de.elmenex.messeapp.core.presentation.itempicker.PickItemListViewModel(new itempicker.LoadCountriesInteractor(singletonCImpl.contextProviderProvider.get()), new itempicker.LoadLanguagesInteractor(singletonCImpl.contextProviderProvider.get()), multiSelect, type, selectedItemIds);
        }
      };
    }

    /**
     * Both access interactors receive the profile store singleton; videoUrl and access go to the
     * view model unchanged.
     */
    private app.video.VideoPageViewModel.AssistedFactory videoPageViewModelFactory() {
      return new app.video.VideoPageViewModel.AssistedFactory() {
        @Override
        public app.video.VideoPageViewModel create(String videoUrl, app.eventdate.AccessItem access) {
          return new app.video.VideoPageViewModel(new app.eventdate.EventDateCheckAccessInteractor(singletonCImpl.userProfileStoreProvider.get()), new app.eventdate.EventDateRequestAccessInteractor(singletonCImpl.userProfileStoreProvider.get()), videoUrl, access);
        }
      };
    }

    /**
     * create builds one create interactor and one update interactor over the Amplify client. The
     * profile store is passed first and the editable entry last.
     */
    private de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryViewModel.AssistedFactory editCalendarEntryViewModelFactory() {
      return new de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryViewModel.AssistedFactory() {
        @Override
        public de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryViewModel create(de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry editableCalendarEntry) {
          return new de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryViewModel(singletonCImpl.userProfileStoreProvider.get(), new appointments.interactor.CreateCalendarEntryInteractor(singletonCImpl.amplifyClientProvider.get()), new appointments.interactor.UpdateCalendarEntryInteractor(singletonCImpl.amplifyClientProvider.get()), editableCalendarEntry);
        }
      };
    }

    /**
     * create pairs an update-participation interactor and a delete interactor, both over the
     * Amplify client, with the participation passed in.
     */
    private appointments.detail.CalendarEntryDetailViewModel.AssistedFactory calendarEntryDetailViewModelFactory() {
      return new appointments.detail.CalendarEntryDetailViewModel.AssistedFactory() {
        @Override
        public appointments.detail.CalendarEntryDetailViewModel create(de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation calendarEntryParticipation) {
          return new appointments.detail.CalendarEntryDetailViewModel(new appointments.interactor.UpdateCalendarEntryParticipationInteractor(singletonCImpl.amplifyClientProvider.get()), new appointments.interactor.DeleteCalendarEntryInteractor(singletonCImpl.amplifyClientProvider.get()), calendarEntryParticipation);
        }
      };
    }

    /**
     * create mixes singletons with activity-level helpers that build new objects per call:
     * createPaymentHelper, createProfileMapper and createProfilePresenter. createProfilePresenter
     * builds its own PersonasParser and ProfileValidator, so the view model and the presenter hold
     * separate instances of those helpers. isEditMode and displayMode are passed last.
     */
    private de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel.AssistedFactory editUserProfileViewModelFactory() {
      return new de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel.AssistedFactory() {
        @Override
        public de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel createViewModel(boolean isEditMode, de.elmenex.messeapp.core.presentation.profile.ProfilePageItem.DisplayMode displayMode) {
          return new de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel(activityCImpl.createPaymentHelper(), singletonCImpl.appSettingsProvider.get(), new app.profile.UpdateUserProfileInteractor(singletonCImpl.userProfileStoreProvider.get()), new app.profile.ResizeProfileImageInteractor(singletonCImpl.contextProviderProvider.get()), new app.device.DeviceSyncScheduler(singletonCImpl.contextProviderProvider.get()), activityCImpl.createProfileMapper(), singletonCImpl.userProfileStoreProvider.get(), singletonCImpl.favoritesProvider.get(), singletonCImpl.contextProviderProvider.get(), activityCImpl.createProfilePresenter(), isEditMode, displayMode);
        }
      };
    }

    /**
     * Sets the tracker, the permission helper factory, AppSettings, a new core ConfigProvider and
     * the action handler. PermissionCoordinatorFragment instead receives AppSettings as its
     * configProvider.
     */
    private app.hilt2.PermissionFragment injectPermissionFragment2(app.hilt2.PermissionFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      instance.permissionHelperFactory = singletonCImpl.permissionHelperFactoryProvider.get();
      instance.appSettings = singletonCImpl.appSettingsProvider.get();
      instance.configProvider = new de.elmenex.messeapp.core.ConfigProvider();
      instance.actionHandler = singletonCImpl.actionBuilderProvider.get();
      return instance;
    }

    /**
     * SettingsEntryFragment goes through the SettingsFragment helper, so it receives the same four
     * stores; it is passed where a SettingsFragment is expected.
     */
    @Override
    public void inject(app.fragments.SettingsEntryFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    /**
     * Sets the tracker and assigns the action builder (toolsBProvider, a CoreActionHandler over
     * the page manager) to the public actionHandler field.
     */
    @Override
    public void inject(app.fragments.NewsItemStoryFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      fragment.actionHandler = singletonCImpl.actionBuilderProvider.get();
    }

    /**
     * The routing, tab and debug fragments from here to DebugTemplateListFragment each receive
     * only the tracker.
     */
    @Override
    public void inject(app.routing.RoutingTabsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.routing.GateTabbedFragment_ fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.routing.RoutingInfoFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.routing.StartModeFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.routing.GateFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.routing.RoutingFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.routing.RoutingGeneratedFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.tabs.CalendarEntryFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.tabs.TabsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugFilterLogFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugBeaconDetailsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugRegionFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTemplateListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Sets the tracker, the ZalteLorDataManager singleton (id 17, built over a new AppFileManager)
     * and the PositioningController singleton (id 296). The positioning controller is created on
     * this injection if nothing has asked for it before.
     */
    @Override
    public void inject(solrarix.googlemaps.ZalteLorFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      fragment.setSolraRixDataManager(singletonCImpl.solraRixDataManagerProvider.get());
      fragment.setPositioningController(singletonCImpl.positioningControllerProvider.get());
    }

    /**
     * Article fragments receive the tracker only.
     */
    @Override
    public void inject(app.hilt.base.ArticleFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.hilt.base.ArticleFragmentInjected fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * Sets the tracker, the EditionLoader singleton (id 514) as editions service, the page manager
     * (id 423) as editions loader, and the static content URL, which is read from
     * StaticContentUrlProvider on each injection.
     */
    @Override
    public void inject(app.hilt.base.EditionsGridFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      app.hilt.base.EditionsGridFieldInjector.setEditionsService(fragment, singletonCImpl.getOcDRepo());
      app.hilt.base.EditionsGridFieldInjector.setEditionsLoader(fragment, singletonCImpl.getPageManager());
      app.hilt.base.EditionsGridFieldInjector.setBaseUrl(fragment, app.di.StaticContentUrlProvider.provideStaticContentUrl());
    }

    /**
     * Same four fields as EditionsGridFragment.
     */
    @Override
    public void inject(app.hilt.base.GeneratedEditionsGridFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      app.hilt.base.EditionsGridFieldInjector.setEditionsService(fragment, singletonCImpl.getOcDRepo());
      app.hilt.base.EditionsGridFieldInjector.setEditionsLoader(fragment, singletonCImpl.getPageManager());
      app.hilt.base.EditionsGridFieldInjector.setBaseUrl(fragment, app.di.StaticContentUrlProvider.provideStaticContentUrl());
    }

    /**
     * Sets the tracker, the profile store and a new calendar-entry detail factory built by
     * calendarEntryDetailViewModelFactory.
     */
    @Override
    public void inject(appointments.detail.CalendarEntryFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      appointments.detail.InjectionHelper.setUserProfileHelper(fragment, singletonCImpl.userProfileStoreProvider.get());
      appointments.detail.InjectionHelper.setViewModelFactory(fragment, calendarEntryDetailViewModelFactory());
    }

    /**
     * Sets the tracker, the profile store and a new edit-calendar factory.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      de.elmenex.messeapp.core.presentation.appointments.edit.EditInjectionHelper.setUserProfileStore(fragment, singletonCImpl.userProfileStoreProvider.get());
      de.elmenex.messeapp.core.presentation.appointments.edit.EditInjectionHelper.setViewModelFactory(fragment, editCalendarEntryViewModelFactory());
    }

    /**
     * ListFragment reuses injectListFragmentBase2 and gets the calendar-entry factory without a
     * tracker.
     */
    @Override
    public void injectListFragment(app.list.fragment.ListFragment fragment) {
      injectListFragmentBase2(fragment);
    }

    /**
     * Assigns a new item-picker factory to the public field; no tracker is set.
     */
    @Override
    public void injectBaseFragment(de.elmenex.messeapp.core.presentation.itempicker.PickItemListFragment fragment) {
      fragment.viewModelFactory = pickItemListViewModelFactory();
    }

    /**
     * Same as the list fragment: a new item-picker factory and nothing else.
     */
    @Override
    public void injectItemPickerFragment(de.elmenex.messeapp.core.presentation.itempicker.ItemPickerFragment fragment) {
      fragment.viewModelFactory = pickItemListViewModelFactory();
    }

    /**
     * LocationPickerFragmentImpl is passed to the LocationPickerFragment helper.
     */
    @Override
    public void injectLocationFragment(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragmentImpl locationPickerFragment) {
      injectLocationPickerFragment2(locationPickerFragment);
    }

    /**
     * Sets the tracker, AppSettings and a new edit-profile factory through
     * ProfileFragmentFieldInjector.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.presentation.profile.EditUserProfileFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      de.elmenex.messeapp.core.presentation.profile.ProfileFragmentFieldInjector.setSettings(fragment, singletonCImpl.appSettingsProvider.get());
      de.elmenex.messeapp.core.presentation.profile.ProfileFragmentFieldInjector.setViewModelFactory(fragment, editUserProfileViewModelFactory());
    }

    /**
     * UserListFragment is passed to the UserPickerFragment helper.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.presentation.userpicker.UserListFragment fragment) {
      injectUserPickerFragment2(fragment);
    }

    /**
     * Sets the tracker, AppSettings, the TopicManager (id 430) as the secondary field, and a new
     * video factory.
     */
    @Override
    public void inject(app.video.VideoFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
      app.video.FragmentFieldInjectors.injectAppSettings(fragment, singletonCImpl.appSettingsProvider.get());
      app.video.FragmentFieldInjectors.injectSecondary(fragment, singletonCImpl.topicManagerProvider.get());
      app.video.FragmentFieldInjectors.injectViewModelFactory(fragment, videoPageViewModelFactory());
    }

    /**
     * Skips the tracker. configProvider receives the AppSettings singleton, not a ConfigProvider
     * object.
     */
    private app.hilt.PermissionCoordinatorFragment injectPermissionCoordinatorFragment2(app.hilt.PermissionCoordinatorFragment instance) {
      instance.permissionHelperFactory = singletonCImpl.permissionHelperFactoryProvider.get();
      instance.actionHandler = singletonCImpl.actionBuilderProvider.get();
      instance.configProvider = singletonCImpl.appSettingsProvider.get();
      return instance;
    }

    /**
     * Sets the tracker, the permission helper factory and a new PermissionItemFactory as item
     * mapper.
     */
    private app.hilt.PermissionHandlingFragment injectPermissionHandlingFragment2(app.hilt.PermissionHandlingFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      instance.permissionHelperFactory = singletonCImpl.permissionHelperFactoryProvider.get();
      instance.permissionItemMapper = new app.permission.PermissionItemFactory();
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    /**
     * Injection entry for DetailFragment; it sets the tracker.
     */
    @Override
    public void onDetailReady(app.fragments.DetailFragment fragment) {
      injectDetailFragment2(fragment);
    }

    /**
     * Forwards to injectStartPageFragment2, which sets six fields.
     */
    @Override
    public void inject(app.section.StartPageFragment mStartPageFragment) {
      injectStartPageFragment2(mStartPageFragment);
    }

    /**
     * Section list fragment: tracker only.
     */
    @Override
    public void inject(app.section.SectionListFragment mSectionListFragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(mSectionListFragment, singletonCImpl.contextProviderProvider.get());
    }

    /**
     * The start page gets the base tracker, the settings, the debug settings, the permission helper
     * factory and the profile store from the singleton level, and a new ProfilePageFactory from the
     * activity level.
     */
    private app.section.StartPageFragment injectStartPageFragment2(app.section.StartPageFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      app.section.FragmentFieldInjector.injectAppSettings(instance, singletonCImpl.appSettingsProvider.get());
      // The view tracker is a new DebugSettingsManager built from AppSettings, a new
      // AppConfigStore and the keyed preference store.
      app.section.FragmentFieldInjector.injectViewTracker(instance, singletonCImpl.createDebugSettingsManager());
      app.section.FragmentFieldInjector.injectPermissionHelperFactory(instance, singletonCImpl.permissionHelperFactoryProvider.get());
      app.section.FragmentFieldInjector.injectUserProfileHelper(instance, singletonCImpl.userProfileStoreProvider.get());
      // createProfilePresenter runs on the activity component and returns a new ProfilePageFactory
      // for this fragment.
      app.section.FragmentFieldInjector.injectUserProfilePageTypesHelper(instance, activityCImpl.createProfilePresenter());
      return instance;
    }

    /**
     * The overrides from here to inject(SimpleFragment) forward to helpers that set only the
     * tracker, including those with callback-style names.
     */
    @Override
    public void inject(app.fragments.ImageFragment fragment) {
      injectImageFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.PdfViewerFragment fragment) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(fragment, singletonCImpl.contextProviderProvider.get());
    }

    @Override
    public void inject(app.fragments.ShareInfoFragment fragment) {
      injectShareInfoFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.BackNavigationFragment fragment) {
      injectBackNavigationFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.NaviFragment fragment) {
      injectNaviFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.NavigationPageFragment fragment) {
      injectNavigationPageFragment2(fragment);
    }

    @Override
    public void onContentSelected(app.fragments.NewsStoriesFragment fragment) {
      injectNewsStoriesFragment2(fragment);
    }

    @Override
    public void onViewShown(app.fragments.ViewsFragment fragment) {
      injectViewsFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.PrivacySettingsFragment fragment) {
      injectPrivacySettingsFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.PlaceholderFragment fragment) {
      injectPlaceholderFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.ProgressBarFragment fragment) {
      injectProgressBarFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.GeneratedProgressBarFragment fragment) {
      injectGeneratedProgressBarFragment2(fragment);
    }

    @Override
    public void onActionSelected(app.fragments.TopicDetailFragment fragment) {
      injectTopicDetailFragment2(fragment);
    }

    @Override
    public void onNewsDetailsReady(app.fragments.NewsDetailsFragment fragment) {
      injectNewsDetailsFragment2(fragment);
    }

    @Override
    public void inject(app.routing.RoutingGatePickerFragment fragment) {
      injectRoutingGatePickerFragment2(fragment);
    }

    @Override
    public void inject(app.routing.TopicDaySelectionFragment fragment) {
      injectTopicDaySelectionFragment2(fragment);
    }

    @Override
    public void inject(app.routing.SimpleFragment fragment) {
      injectSimpleFragment2(fragment);
    }

    /**
     * Forwards to a helper that sets AppSettings before the tracker.
     */
    @Override
    public void injectActivationInfoFragment(de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment fragment) {
      injectAccountActivationInfoFragment2(fragment);
    }

    /**
     * Email activation fragment: tracker only.
     */
    @Override
    public void injectEmailActivationFragment(de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment fragment) {
      injectAccountEmailActivationFragment2(fragment);
    }

    /**
     * Forwards to a helper that sets AppSettings as user session, then the tracker.
     */
    @Override
    public void injectHallFragment(app.solrarix.HallFragment fragment) {
      injectHallFragment2(fragment);
    }

    /**
     * Handles app.fragment.AnnotatedFragment through injectAnnotatedFragment3, which sets the
     * tracker.
     */
    @Override
    public void injectViewFragment(app.fragment.AnnotatedFragment fragment) {
      injectAnnotatedFragment3(fragment);
    }

    /**
     * Local notification debug pager: tracker only.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment fragment) {
      injectLocalNotificationDebugMenuViewPagerFragment2(fragment);
    }

    /**
     * Timeline fragment: tracker only.
     */
    @Override
    public void onTimelineFragmentReady(app.timeline.TimelineFragment fragment) {
      injectTimelineFragment2(fragment);
    }

    /**
     * The overrides from here to inject(DebugTriggerFragment) forward to the helpers defined near
     * the top of this class.
     */
    @Override
    public void inject(EditInterestsFragment fragment) {
      injectEditInterestsFragment2(fragment);
    }

    @Override
    public void inject(EditRootInterestsFragment fragment) {
      injectEditRootInterestsFragment2(fragment);
    }

    @Override
    public void inject(OnboardingDataScreenFragment fragment) {
      injectOnboardingDataScreenFragment2(fragment);
    }

    @Override
    public void inject(OnboardingInterestsFragment fragment) {
      injectOnboardingInterestsFragment2(fragment);
    }

    @Override
    public void inject(OnboardingOrganizationFavoritesFragment fragment) {
      injectOnboardingOrganizationFavoritesFragment2(fragment);
    }

    @Override
    public void inject(OnboardingPersonaFragment fragment) {
      injectOnboardingPersonaFragment2(fragment);
    }

    @Override
    public void inject(OnboardingRootInterestsFragment fragment) {
      injectOnboardingRootInterestsFragment2(fragment);
    }

    @Override
    public void inject(OnboardingStartFragment fragment) {
      injectOnboardingStartFragment2(fragment);
    }

    @Override
    public void injectFragment(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragment locationPickerFragment) {
      injectLocationPickerFragment2(locationPickerFragment);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.userpicker.UserPickerFragment fragment) {
      injectUserPickerFragment2(fragment);
    }

    @Override
    public void inject(DebugGeofenceDetailsFragment fragment) {
      injectDebugGeofenceDetailsFragment2(fragment);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTriggerFragment fragment) {
      injectDebugTriggerFragment2(fragment);
    }

    /**
     * Helper for the app.fragments variant of AnnotatedFragment.
     */
    private app.fragments.AnnotatedFragment injectAnnotatedFragment2(app.fragments.AnnotatedFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    /**
     * Sets the permission helper factory, AppSettings as core context, and the ContextProvider as
     * analytics before the tracker. The analytics field and the tracker are the same
     * ContextProvider object.
     */
    private app.fragments.DynamicDetailPageFragment injectDynamicDetailPageFragment2(app.fragments.DynamicDetailPageFragment instance) {
      app.fragments.DynamicDetailPageInjectors.injectPermissionHelperFactory(instance, singletonCImpl.permissionHelperFactoryProvider.get());
      app.fragments.DynamicDetailPageInjectors.injectCoreContext(instance, singletonCImpl.appSettingsProvider.get());
      app.fragments.DynamicDetailPageInjectors.injectAnalytics(instance, singletonCImpl.contextProviderProvider.get());
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.ProgramDatesFragment injectProgramDatesFragment2(app.fragments.ProgramDatesFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    /**
     * Besides the tracker, assigns a new de.elmenex.messeapp.core.ConfigProvider, created per
     * injection.
     */
    private app.globalsearch2.GlobalSearchFragment injectGlobalSearchFragment2(app.globalsearch2.GlobalSearchFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      instance.configProvider = new de.elmenex.messeapp.core.ConfigProvider();
      return instance;
    }

    private app.fragments.GeneratedPageFragment injectGeneratedPageFragment2(app.fragments.GeneratedPageFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.FavoritesFragment injectFavoritesFragment2(app.fragments.FavoritesFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.BuildableFragment injectBuildableFragment2(app.fragments.BuildableFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.ImageGalleryViewPagerFragment injectImageGalleryViewPagerFragment2(app.fragments.ImageGalleryViewPagerFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.ImageFragment injectImageFragment2(app.fragments.ImageFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.ShareInfoFragment injectShareInfoFragment2(app.fragments.ShareInfoFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.BackNavigationFragment injectBackNavigationFragment2(app.fragments.BackNavigationFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.NaviFragment injectNaviFragment2(app.fragments.NaviFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.NavigationPageFragment injectNavigationPageFragment2(app.fragments.NavigationPageFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.NewsStoriesFragment injectNewsStoriesFragment2(app.fragments.NewsStoriesFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.ViewsFragment injectViewsFragment2(app.fragments.ViewsFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.PrivacySettingsFragment injectPrivacySettingsFragment2(app.fragments.PrivacySettingsFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.PlaceholderFragment injectPlaceholderFragment2(app.fragments.PlaceholderFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.ProgressBarFragment injectProgressBarFragment2(app.fragments.ProgressBarFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.GeneratedProgressBarFragment injectGeneratedProgressBarFragment2(app.fragments.GeneratedProgressBarFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.TopicDetailFragment injectTopicDetailFragment2(app.fragments.TopicDetailFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.fragments.NewsDetailsFragment injectNewsDetailsFragment2(app.fragments.NewsDetailsFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.routing.RoutingGatePickerFragment injectRoutingGatePickerFragment2(app.routing.RoutingGatePickerFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.routing.TopicDaySelectionFragment injectTopicDaySelectionFragment2(app.routing.TopicDaySelectionFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.routing.SimpleFragment injectSimpleFragment2(app.routing.SimpleFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    /**
     * Sets AppSettings through ActivationInfoFragmentMembers before the tracker.
     */
    private de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment injectAccountActivationInfoFragment2(de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment instance) {
      app.account.nav.ActivationInfoFragmentMembers.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment injectAccountEmailActivationFragment2(de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    /**
     * Sets AppSettings as user session before the tracker.
     */
    private app.solrarix.HallFragment injectHallFragment2(app.solrarix.HallFragment instance) {
      app.solrarix.HallFragmentFieldInjector.injectUserSession(instance, singletonCImpl.appSettingsProvider.get());
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    /**
     * Helper for the AnnotatedFragment from the app.fragment package.
     */
    private app.fragment.AnnotatedFragment injectAnnotatedFragment3(app.fragment.AnnotatedFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment injectLocalNotificationDebugMenuViewPagerFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }

    private app.timeline.TimelineFragment injectTimelineFragment2(app.timeline.TimelineFragment instance) {
      app.fragments.BaseFragmentInjector.injectCurrentFragmentTracker(instance, singletonCImpl.contextProviderProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped component. Every inject method first fills the fields that
   * BaseActivityFieldInjector covers, then adds the fields specific to its subclass. All values
   * come from appComponent's providers unless a method constructs them directly.
   */
  private static final class ActivityComponentImpl extends de.elmenex.stuttgart.BrandingActivityBase {
    /**
     * This instance, handed to FragmentComponentBuilder so fragments can reach the activity-level
     * helpers.
     */
    private final ActivityComponentImpl self = this;

    /**
     * Source of the singletons the activity injectors read.
     */
    private final AppComponentImpl appComponent;

    /**
     * Passed to the fragment and view-model builders this component makes.
     */
    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * The Activity parameter is not stored; the activity reaches the injectors through their own
     * arguments.
     */
    private ActivityComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    /**
     * Builds a new key set and a new ViewModelComponentBuilder on each call. Fragment components
     * delegate here, so an activity and its fragments share the same eight keys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponent, retainedComponent));
    }

    /**
     * Marks eight view models as created through this graph, mapping each key to true. Five keys
     * are class names, and three come from provider methods. The same keys appear in
     * ViewModelComponentImpl.getHiltViewModelMap, which holds the code that builds each view
     * model. LazyClassKeyMap lets the string keys be looked up by Class.
     */
    private Map<Class<?>, Boolean> getViewModelKeys() {
      return dagger.internal.LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builder()
          .put(app.debug.ViewModelKeyProvider.getKey(), true)
          .put(startpage.StartPageViewModelProvider.viewModelKey(), true)
          .put(de.elmenex.messeapp.core.selfiecam.CameraViewModelProvider.getViewModelKey(), true)
          .put(de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel.class.getName(), true)
          .put(de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListViewModel.class.getName(), true)
          .put(de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel.class.getName(), true)
          .put(de.elmenex.messeapp.core.feature.userconsent.UserConsentViewModel.class.getName(), true)
          .put(de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileInterestsViewModel.class.getName(), true)
          .build());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponent, retainedComponent, self);
    }

    /**
     * Fills BaseActivity's fields and then GarteToActivity's own. The instance is changed in
     * place and returned as well.
     */
    private GarteToActivity injectGarteToActivity(GarteToActivity instance) {
      // Passes realmProvider itself, so the activity fetches a Realm when it needs one. The topic
      // Realm field gets userRealmConfigurationProvider, a method reference to getUserContentRealm
      // that builds a new configuration from tfMProvider on each get().
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      // pageManagerAliasProvider (id 423) returns the object from appComponentProvider (id 36).
      // Both are DoubleCheck, so this field and getPageManager() refer to one page manager.
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      // drawerItemsProvider is a raw Provider, hence the cast. Its value is built once
      // (DoubleCheck, id 429) from the ContextProvider, the shortcut source, the icon provider,
      // the page manager and a new DebugSettingsManager.
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      // The activity tracker is the same ContextProvider singleton the fragments receive.
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      // The session-state field gets the FragmentNavigator singleton (id 424), built over the
      // ContextProvider.
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      GarteToFieldInjector.setTopicManager(instance, appComponent.topicManagerProvider.get());
      // The update manager is resolved through the DelegateFactory that initialize filled with id
      // 507. By the time an activity is injected, the component constructor has finished, so the
      // delegate is set.
      GarteToFieldInjector.setUpdateManager(instance, appComponent.updateManagerProvider.get());
      // shortcutPublisherProvider delegates to a bare SwitchingProvider (id 431), so each get()
      // calls ShortcutPublisherFactory.newInstance() again.
      GarteToFieldInjector.setShortcutManager(instance, appComponent.shortcutPublisherProvider.get());
      return instance;
    }

    /**
     * Sets the base fields, then the profile store singleton and a new ProfilePageFactory from
     * createProfilePresenter. Reached from injectAccountActivationActivity.
     */
    private de.elmenex.messeapp.core.activities.AccountActivationActivity injectCoreActivity(
        de.elmenex.messeapp.core.activities.AccountActivationActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setUserProfileHelper(instance, appComponent.userProfileStoreProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setUserProfilePageTypesHelper(instance, createProfilePresenter());
      return instance;
    }

    /**
     * ViewNotifyingActivity gets the GarteToActivity injector calls. Their static signatures
     * have to accept this type for these calls to compile.
     */
    private ViewNotifyingActivity injectSecondaryActivity(ViewNotifyingActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      // The three GarteTo fields follow the base ones, in the same order as in
      // injectGarteToActivity.
      GarteToFieldInjector.setTopicManager(instance, appComponent.topicManagerProvider.get());
      GarteToFieldInjector.setUpdateManager(instance, appComponent.updateManagerProvider.get());
      GarteToFieldInjector.setShortcutManager(instance, appComponent.shortcutPublisherProvider.get());
      return instance;
    }

    /**
     * Same nine fields as injectCoreActivity, for the AccountActivationActivity_ type reached from
     * inject(AccountActivationActivity_).
     */
    private AccountActivationActivity_ injectAccountActivation(AccountActivationActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setUserProfileHelper(instance, appComponent.userProfileStoreProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setUserProfilePageTypesHelper(instance, createProfilePresenter());
      return instance;
    }

    /**
     * Returns a new PersonasParser on each call, built from the icon provider singleton (id 426,
     * cast from a raw Provider), a new AppFileManager and AppSettings. createProfilePresenter and
     * the edit-profile factory each call it separately.
     */
    private PersonasParser createPaymentHelper() {
      // AppSettings is read from appSettingsProvider here, the same provider the base injection
      // uses for the AppSettings field.
      return new PersonasParser((IconProvider) appComponent.iconProvider.get(), new AppFileManager(), appComponent.appSettingsProvider.get());
    }

    /**
     * A new ProfileSettingsHolder per call around AppSettings; createProfilePresenter is its
     * caller.
     */
    private ProfileSettingsHolder createProfileRepository() {
      return new ProfileSettingsHolder(appComponent.appSettingsProvider.get());
    }

    /**
     * Article pager: base fields only.
     */
    private de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity injectMagazineArticle(
        de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Builds a new ProfilePageFactory from three helpers made fresh for it. Two calls give
     * factories that share only the singletons underneath, such as AppSettings and the icon
     * provider.
     */
    private de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory createProfilePresenter() {
      return new de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory(createProfileRepository(), createPaymentHelper(), createProfileMapper());
    }

    /**
     * A new ProfileValidator per call around a new GetUserQuestions use case.
     */
    private de.elmenex.messeapp.core.presentation.profile.ProfileValidator createProfileMapper() {
      return new de.elmenex.messeapp.core.presentation.profile.ProfileValidator(new usecase.GetUserQuestions());
    }

    /**
     * ArticleActivity_: base fields only.
     */
    private ArticleActivity_ injectArticle(ArticleActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Base fields only. Several overrides route other activity types here: LoadingScreenBase,
     * FullscreenActivity, FullscreenActivity_, MatchConnectionRequestActivity, HiltBaseActivity,
     * FeatureActivity, RoutingGatePickerBase and PickLocationActivity. Each of these is passed
     * where a BaseDrawerActivity is expected.
     */
    private de.elmenex.messeapp.core.activities.BaseDrawerActivity injectBaseDrawerActivity(
        de.elmenex.messeapp.core.activities.BaseDrawerActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the base fields, then seven start-screen fields. The casts are needed where the
     * provider fields are raw. The values are DoubleCheck singletons: the update manager (id 507,
     * via its DelegateFactory), then ids 426, 428, 425, 427, 429 and 17.
     */
    private de.elmenex.stuttgart.DashboardActivity injectSettingsActivity(
        de.elmenex.stuttgart.DashboardActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setCyriVexProvider(instance, (CyriVexProvider) appComponent.cyriVexProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * Same seven start-screen fields as DashboardActivity, for BrandingDashboardActivity_.
     */
    private BrandingDashboardActivity_ injectBrandingDashboard(BrandingDashboardActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setCyriVexProvider(instance, (CyriVexProvider) appComponent.cyriVexProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the base fields, then AppSettings as core component, a new BelowAndroid11Check as the
     * legacy-storage check, and the permission helper factory. Reached from
     * inject(CameraActivity).
     */
    private de.elmenex.messeapp.core.selfiecam.CameraActivity injectSelfieCamFragment(
        de.elmenex.messeapp.core.selfiecam.CameraActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      PermissionFragmentFieldInjector.setCoreComponent(instance, appComponent.appSettingsProvider.get());
      PermissionFragmentFieldInjector.setIsLegacyStorage(instance, new BelowAndroid11Check());
      PermissionFragmentFieldInjector.setPermissionHelperFactory(instance, appComponent.permissionHelperFactoryProvider.get());
      return instance;
    }

    /**
     * Same camera fields, for CameraActivity_.
     */
    private CameraActivity_ injectCamera(CameraActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      PermissionFragmentFieldInjector.setCoreComponent(instance, appComponent.appSettingsProvider.get());
      PermissionFragmentFieldInjector.setIsLegacyStorage(instance, new BelowAndroid11Check());
      PermissionFragmentFieldInjector.setPermissionHelperFactory(instance, appComponent.permissionHelperFactoryProvider.get());
      return instance;
    }

    /**
     * Coach mark activity: base fields only.
     */
    private CoachMarkActivity injectCoachMark(CoachMarkActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * CoreMainActivity_: base fields only.
     */
    private CoreMainActivity_ injectCoreMain(CoreMainActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * StartActivity gets the same seven start-screen fields as the dashboards.
     */
    private de.elmenex.messeapp.core.activities.StartActivity injectStartActivity(
        de.elmenex.messeapp.core.activities.StartActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setCyriVexProvider(instance, (CyriVexProvider) appComponent.cyriVexProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.StartActivityFieldInjector.setSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * Same wiring as injectGarteToActivity, applied to the dynamic switcher.
     */
    private de.elmenex.messeapp.core.activities.DynamicGarteToActivity injectDynamicGarteToSwitcher(
        de.elmenex.messeapp.core.activities.DynamicGarteToActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Same wiring again, for the DynamicGarteToActivity_ subclass.
     */
    private DynamicGarteToActivity_ injectDynamicGarteTo2(
        DynamicGarteToActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Base fields. EditCalendarEntryActivity_ is also passed here from its own inject override.
     */
    private de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity injectAppointmentEdit(
        de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Base fields; EditUserProfileActivity_ is routed here too.
     */
    private de.elmenex.messeapp.core.presentation.profile.ProfileHomeActivity injectProfileActivity(
        de.elmenex.messeapp.core.presentation.profile.ProfileHomeActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * External intent activity: base fields only.
     */
    private de.elmenex.messeapp.core.activities.ExternalIntentActivity injectExternalIntentActivity(
        de.elmenex.messeapp.core.activities.ExternalIntentActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Base fields; EditionDetailActivity_ is routed here too.
     */
    private de.elmenex.messeapp.core.magazine.activity.EditionDetailBaseActivity injectEditionDetailBaseActivity(
        de.elmenex.messeapp.core.magazine.activity.EditionDetailBaseActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Forwards PickItemActivity to injectItemPicker.
     */
    @Override
    public void inject(
        de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity activity) {
      injectItemPicker(activity);
    }

    @Override
    public void inject(
        de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity activity) {
      injectAppointmentEdit(activity);
    }

    @Override
    public void inject(
        de.elmenex.messeapp.core.presentation.profile.ProfileHomeActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * EditUserProfileActivity_ is passed as a ProfileHomeActivity and gets only the base fields.
     */
    @Override
    public void inject(
        de.elmenex.messeapp.core.presentation.profile.EditUserProfileActivity_ activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(
        de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity_ activity) {
      injectAppointmentEdit(activity);
    }

    @Override
    public void injectExternalIntent(de.elmenex.messeapp.core.activities.ExternalIntentActivity activity) {
      injectExternalIntentActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.magazine.activity.EditionDetailBaseActivity activity) {
      injectEditionDetailBaseActivity(activity);
    }

    /**
     * EditionDetailActivity_ uses the base edition helper.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.magazine.activity.EditionDetailActivity_ activity) {
      injectEditionDetailBaseActivity(activity);
    }

    /**
     * Forwards to injectDynamicGarteTo2, which sets the base fields only.
     */
    @Override
    public void injectDynamicGarteTo(DynamicGarteToActivity_ activity) {
      injectDynamicGarteTo2(activity);
    }

    /**
     * Forwards to the loading-screen helper.
     */
    @Override
    public void injectLoadingScreen(de.elmenex.messeapp.core.activities.LoadingScreenActivity_ activity) {
      injectLoadingScreenActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.HomeAsUpActivity_ activity) {
      injectHomeAsUpActivity(activity);
    }

    /**
     * The loading screen and the home-as-up activity get only the base fields.
     */
    private de.elmenex.messeapp.core.activities.LoadingScreenActivity_ injectLoadingScreenActivity(
        de.elmenex.messeapp.core.activities.LoadingScreenActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.activities.HomeAsUpActivity_ injectHomeAsUpActivity(
        de.elmenex.messeapp.core.activities.HomeAsUpActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.AccountActivationActivity_ activity) {
      injectAccountActivation(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.BaseDrawerActivity activity) {
      injectBaseDrawerActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.CoachMarkActivity activity) {
      injectCoachMark(activity);
    }

    /**
     * LoadingScreenBase is filled by the BaseDrawerActivity helper.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.activities.LoadingScreenBase activity) {
      injectBaseDrawerActivity(activity);
    }

    /**
     * Forwards to injectGarteToActivity, which adds the topic, update and shortcut managers.
     */
    @Override
    public void injectGarteTo(GarteToActivity activity) {
      injectGarteToActivity(activity);
    }

    /**
     * Forwards to injectDynamicGarteToSwitcher: base fields only.
     */
    @Override
    public void injectDynamicGarteToActivity(de.elmenex.messeapp.core.activities.DynamicGarteToActivity activity) {
      injectDynamicGarteToSwitcher(activity);
    }

    @Override
    public void injectFullscreenActivity(de.elmenex.messeapp.core.activities.FullscreenActivity activity) {
      injectBaseDrawerActivity(activity);
    }

    @Override
    public void injectFullscreen(de.elmenex.messeapp.core.activities.FullscreenActivity_ activity) {
      injectBaseDrawerActivity(activity);
    }

    /**
     * Forwards to injectCoreActivity, which adds the profile helpers.
     */
    @Override
    public void injectAccountActivationActivity(de.elmenex.messeapp.core.activities.AccountActivationActivity activity) {
      injectCoreActivity(activity);
    }

    @Override
    public void injectMatchConnectionRequestActivity(de.elmenex.messeapp.core.activities.MatchConnectionRequestActivity activity) {
      injectBaseDrawerActivity(activity);
    }

    /**
     * Forwards to injectNavHostActivity.
     */
    @Override
    public void inject(NavHostActivity activity) {
      injectNavHostActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.HiltBaseActivity activity) {
      injectBaseDrawerActivity(activity);
    }

    @Override
    public void injectFeature(de.elmenex.messeapp.core.activities.FeatureActivity activity) {
      injectBaseDrawerActivity(activity);
    }

    @Override
    public void injectBaseDrawer(de.elmenex.messeapp.core.activities.RoutingGatePickerBase activity) {
      injectBaseDrawerActivity(activity);
    }

    /**
     * Java chooses the private helper that takes MatchConnectionRequestActivity_, the most
     * specific overload of that name for this argument type, not the public override for
     * MatchConnectionRequestActivity. Both paths set only the base fields.
     */
    @Override
    public void injectMatchConnectionRequest(de.elmenex.messeapp.core.activities.MatchConnectionRequestActivity_ activity) {
      injectMatchConnectionRequestActivity(activity);
    }

    /**
     * MatchInterestsActivity: base fields only.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.activities.MatchInterestsActivity activity) {
      injectMatchInterestsActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.MatchInterestsActivity_ activity) {
      injectMatchInterestsGeneratedActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.NavHostWithoutToolbarActivity activity) {
      injectNavHostWithoutToolbarActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Forwards to the helper that adds seven secondary fields.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.activities.ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }

    /**
     * Same secondary fields, for ProfileSettingsActivity_.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.activities.ProfileSettingsActivity_ activity) {
      injectProfileSettingsGeneratedActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.TopicConfigActivity_ activity) {
      injectTopicConfigGeneratedActivity(activity);
    }

    /**
     * Forwards to injectSecondaryActivity.
     */
    @Override
    public void injectViewNotifyingActivity(de.elmenex.messeapp.core.activities.ViewNotifyingActivity activity) {
      injectSecondaryActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity activity) {
      injectMagazineArticle(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.magazine.activity.ArticleActivity_ activity) {
      injectArticle(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity_ activity) {
      injectPickItemGeneratedActivity(activity);
    }

    @Override
    public void injectPickLocationActivity(de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity_ activity) {
      injectPickLocationGeneratedActivity(activity);
    }

    /**
     * PickLocationActivity uses the BaseDrawerActivity helper.
     */
    @Override
    public void injectActivityBase(de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity activity) {
      injectBaseDrawerActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity activity) {
      injectPickUserActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity_ activity) {
      injectPickUserGeneratedActivity(activity);
    }

    /**
     * CameraActivity goes to injectSelfieCamFragment, which adds the camera-permission fields.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.selfiecam.CameraActivity activity) {
      injectSelfieCamFragment(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.selfiecam.CameraActivity_ activity) {
      injectCamera(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.selfiecam.SharePreviewActivity activity) {
      injectSharePreviewActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.selfiecam.PreviewActivity_ activity) {
      injectPreviewGeneratedActivity(activity);
    }

    /**
     * DashboardActivity goes to injectSettingsActivity, which adds the start-screen fields.
     */
    @Override
    public void injectActivity(de.elmenex.stuttgart.DashboardActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void injectDashboard(de.elmenex.stuttgart.BrandingDashboardActivity_ activity) {
      injectBrandingDashboard(activity);
    }

    /**
     * NavHostActivity_ is passed to the NavHostActivity helper and gets the same seven base
     * fields.
     */
    @Override
    public void inject(NavHostActivity_ activity) {
      injectNavHostActivity(activity);
    }

    /**
     * RoutingGatePickerActivity_ is passed to the RoutingGatePickerActivity helper: base fields
     * only.
     */
    @Override
    public void inject(RoutingGatePickerActivity_ activity) {
      injectRoutingGatePickerActivity(activity);
    }

    private NavHostActivity_ injectNavHostGeneratedActivity(NavHostActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private NavHostActivity injectNavHostActivity(NavHostActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Sets the base fields plus seven secondary fields. ProfileSettingsActivity has its own copy
     * of this wiring below.
     */
    private ProfileSettingsActivity_ injectProfileSettingsGeneratedActivity(
        ProfileSettingsActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      // The secondary setters call contextProviderProvider.get() and appSettingsProvider.get() again after
      // the base setters already did, so whether the base and secondary fields share one instance
      // depends on those providers, not on this method.
      SecondaryActivityFieldInjector.injectFavoriteManager(instance, appComponent.favoritesProvider.get());
      SecondaryActivityFieldInjector.injectUserProfileHelper(instance, appComponent.userProfileStoreProvider.get());
      // createToolsHelper builds a new SharedPreferenceStore over AppUtils.getPrefs() on each
      // call. It is separate from the keyed preference store singleton (id 506), which is built
      // the same way.
      SecondaryActivityFieldInjector.injectKeyValueStorage(instance, appComponent.createToolsHelper());
      SecondaryActivityFieldInjector.injectPermissionHelperFactory(instance, appComponent.permissionHelperFactoryProvider.get());
      SecondaryActivityFieldInjector.injectAnalyticsTracker(instance, appComponent.contextProviderProvider.get());
      // The account repository field receives a new BelowAndroid11Check.
      SecondaryActivityFieldInjector.injectAccountRepository(instance, new BelowAndroid11Check());
      SecondaryActivityFieldInjector.injectAppSettings2(instance, appComponent.appSettingsProvider.get());
      return instance;
    }

    /**
     * Same seven secondary fields, in the same order, for ProfileSettingsActivity.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      SecondaryActivityFieldInjector.injectFavoriteManager(instance, appComponent.favoritesProvider.get());
      SecondaryActivityFieldInjector.injectUserProfileHelper(instance, appComponent.userProfileStoreProvider.get());
      SecondaryActivityFieldInjector.injectKeyValueStorage(instance, appComponent.createToolsHelper());
      SecondaryActivityFieldInjector.injectPermissionHelperFactory(instance, appComponent.permissionHelperFactoryProvider.get());
      SecondaryActivityFieldInjector.injectAnalyticsTracker(instance, appComponent.contextProviderProvider.get());
      SecondaryActivityFieldInjector.injectAccountRepository(instance, new BelowAndroid11Check());
      SecondaryActivityFieldInjector.injectAppSettings2(instance, appComponent.appSettingsProvider.get());
      return instance;
    }

    private NavHostWithoutToolbarActivity injectNavHostWithoutToolbarActivity(
        NavHostWithoutToolbarActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private RoutingGatePickerActivity_ injectRoutingGatePickerGeneratedActivity(
        RoutingGatePickerActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private RoutingGatePickerActivity injectRoutingGatePickerActivity(RoutingGatePickerActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private MatchInterestsActivity injectMatchInterestsActivity(MatchInterestsActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private MatchInterestsActivity_ injectMatchInterestsGeneratedActivity(
        MatchInterestsActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private MatchConnectionRequestActivity_ injectMatchConnectionRequestActivity(
        MatchConnectionRequestActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private PickItemActivity_ injectPickItemGeneratedActivity(PickItemActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private PickItemActivity injectItemPicker(PickItemActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private PickUserActivity_ injectPickUserGeneratedActivity(PickUserActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private PickUserActivity injectPickUserActivity(PickUserActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private PickLocationActivity_ injectPickLocationGeneratedActivity(
        PickLocationActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private TopicConfigActivity_ injectTopicConfigGeneratedActivity(TopicConfigActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private TopicConfigActivity injectTopicConfigActivity(TopicConfigActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private FragmentHostActivity injectFragmentHostActivity(FragmentHostActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private SharePreviewActivity injectSharePreviewActivity(SharePreviewActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    private PreviewActivity_ injectPreviewGeneratedActivity(PreviewActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.userRealmConfigurationProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, appComponent.pageManagerAliasProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.appSettingsProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, appComponent.contextProviderProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, appComponent.fragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * A new holder is made per call; the settings object comes from appSettingsProvider at that
     * moment.
     */
    private ProfileSettingsHolder createProfileSettingsHolder() {
      return new ProfileSettingsHolder(appComponent.appSettingsProvider.get());
    }

  }

  /**
   * View-model component for Hilt. It maps view-model keys to providers that build a new view
   * model on each get(), reading singletons from the application component.
   */
  private static final class ViewModelComponentImpl extends BrandingEntryPointBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Stores the two parents and the SavedStateHandle; the lifecycle parameter is not kept.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.savedStateHandle = savedStateHandleParam;
    }

    /**
     * Read by the ChatViewModel entry and no other.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Builds the map on each call. Each value is a lambda or method reference, so a view model is
     * constructed only when Hilt calls get() for its key. The NotificationListViewModel entry
     * calls createNotificationRepository four times, so its list provider, clearer, marker and
     * unread counter each hold a separate repository.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The ChatViewModel entry passes four interactors over the Amplify client, the
      // SavedStateHandle and the profile store. The UserConsentViewModel entry casts
      // getPageManager() to PageManager. It builds its API from topicNameProvider and a new
      // Retrofit builder, with device data read from BackendHelper.INSTANCE at creation time.
      return dagger.internal.LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builder()
          .put(app.debug.ViewModelKeyProvider.getKey(), this::createLocalNotificationDebugMenuViewModel)
          .put(startpage.StartPageViewModelProvider.viewModelKey(), () -> new de.elmenex.messeapp.core.fragments.sections.viewmodel.StartPageViewModel(new notification2.UnreadCountProvider(appComponent.createNotificationRepository())))
          .put(de.elmenex.messeapp.core.selfiecam.CameraViewModelProvider.getViewModelKey(), () -> new de.elmenex.messeapp.core.selfiecam.CameraViewModel(new permission2.CameraPermissionErrorMapper()))
          .put(de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel.class.getName(), () -> new de.elmenex.messeapp.core.notification.viewmodel.NotificationListViewModel(appComponent.actionBuilderProvider.get(), new notification2.NotificationListProvider(appComponent.createNotificationRepository()), new app.notification4.NotificationItemMapper(), new notification2.NotificationClearer(appComponent.createNotificationRepository()), new notification2.NotificationMarker(appComponent.createNotificationRepository()), new notification2.UnreadCountProvider(appComponent.createNotificationRepository())))
          .put(de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListViewModel.class.getName(), () -> new de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListViewModel(new conversations.LoadConversationsInteractor(appComponent.amplifyClientProvider.get()), appComponent.userProfileStoreProvider.get()))
          .put(de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel.class.getName(), () -> new de.elmenex.messeapp.core.presentation.chat.chatpage.ChatViewModel(new interactor.chat.LoadMessagesInteractor(appComponent.amplifyClientProvider.get()), new interactor.chat.SubscribeInteractor(appComponent.amplifyClientProvider.get()), new interactor.chat.CreateMessageInteractor(appComponent.amplifyClientProvider.get()), new interactor.chat.GetConversationInteractor(appComponent.amplifyClientProvider.get()), savedStateHandle, appComponent.userProfileStoreProvider.get()))
          .put(de.elmenex.messeapp.core.feature.userconsent.UserConsentViewModel.class.getName(), () -> new de.elmenex.messeapp.core.feature.userconsent.UserConsentViewModel((app.action.PageManager) appComponent.getPageManager(), new app.repository.UserConsentServiceImpl(new app.consent.UserConsentRepositoryImpl(app.match.backend.BackendHelper.INSTANCE.getMatchApi().getAppDeviceData(), app.consent2.UserConsentModule.Companion.createUserConsentApi(appComponent.topicNameProvider, appComponent.provideRetrofitBuilder())))))
          .put(de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileInterestsViewModel.class.getName(), () -> new de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileInterestsViewModel(new usecase.GetRootInterests()))
          .build());
    }

    /**
     * Builds the debug view model from many collaborators. realmProvider is passed itself; the
     * keyed preference store, AppSettings, the local selector mapper and the coroutine scope are
     * singletons; the rest are new objects from create methods, including a geofence repository
     * over a GeoFenceRealmService on the Realm dispatcher (id 14).
     */
    private de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewModel createLocalNotificationDebugMenuViewModel() {
      return new de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewModel(appComponent.realmProvider, appComponent.createSolrarixMapper(), appComponent.getResetNotificationState(), new app.notification2.ClearTemplateUsage(appComponent.keyedPreferenceStoreProvider.get()), new app.notification.repository.GeoFenceRepositoryImpl(new app.data4.GeoFenceRealmService(appComponent.realmProvider, appComponent.coroutineDispatcherProvider.get()), new mapper.DomainToLocalTriggeredGeoFenceEventMapper()), new app.notification2.CalculateUserComponent(appComponent.userProfileStoreProvider.get()), appComponent.localSelectorMapperProvider.get(), appComponent.createStateMachineLogService(), appComponent.keyedPreferenceStoreProvider.get(), new app.notification2.NotificationStatusProvider(appComponent.appSettingsProvider.get(), appComponent.keyedPreferenceStoreProvider.get()), appComponent.appSettingsProvider.get(), appComponent.createGeoFencingDataToNotificationDataMapper(), appComponent.createSendNotification(), appComponent.coroutineScopeProvider.get());
    }

    /**
     * Returns an empty map, so no view model here is registered for Hilt assisted injection. The
     * assisted factories in this file are built by FragmentComponentImpl instead.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }
  }
  /**
   * Component that lives for an activity's retained scope. It hands out activity components and
   * the one ActivityRetainedLifecycle shared by every activity built from it.
   */
  private static final class ActivityRetainedComponentImpl extends de.elmenex.stuttgart.BrandingServiceBase {
    /**
     * Assigned in initialize, which the constructor calls, so it is set before the component is
     * returned.
     */
    private Provider<ActivityRetainedLifecycle> retainedProvider;

    /**
     * This instance, passed to activity builders and to the SwitchingProvider.
     */
    private final ActivityRetainedComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * initialize must run in the constructor because getActivityRetainedLifecycle reads
     * retainedProvider without a null check.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    private void initialize() {
      // The SwitchingProvider is wrapped in DoubleCheck.provider so that repeated get() calls
      // return one cached entry point for this retained component and do not create a new one each
      // time. The id 0 has to match the case in SwitchingProvider.get().
      this.retainedProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, self, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedProvider.get();
    }

    /**
     * Resolves the retained component's bindings by id; the only id handled is 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      /**
       * Selects the case in get().
       */
      private final int switchId;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedImpl, int switchId) {
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
        this.switchId = switchId;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Any id other than 0 reaches default and throws AssertionError carrying the id.
        switch (switchId) {
          case 0: // ActivityRetainedLifecycle
          // The unchecked cast relies on this case being registered only as a
          // Provider<ActivityRetainedLifecycle>. If the same id is used for another T, a
          // ClassCastException is raised at the caller and not here.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Service-level component. Each inject fills one service type's fields from application
   * singletons or from new objects.
   */
  private static final class ServiceComponentImpl extends BrandingGcmServiceBase {
    private final AppComponentImpl appComponent;

    /**
     * The Service parameter is not kept.
     */
    private ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new ServiceInitializer.Factory per injection from the notification manager (id 20,
     * a PushHandler) and the TopicManager singleton.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.gcm.FcmListenerService service) {
      de.elmenex.messeapp.core.gcm.FcmListenerServiceHelper.injectServiceInitializerFactory(service, new initialization.ServiceInitializer.Factory(appComponent.appNotificationManagerProvider.get(), appComponent.topicManagerProvider.get()));
    }

    /**
     * Sets a new GeoFencingController per injection, a current-time supplier and the TopicManager.
     * The controller comes from createGeoFencingController and so holds its own notification
     * chain.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceService service) {
      de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceServiceFields.injectGeoFencingManager(service, appComponent.createGeoFencingController());
      de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceServiceFields.injectProvideCurrentTime(service, app.di.LongSupplierProvider.provideLongSupplier());
      de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceServiceFields.injectTopicManager(service, appComponent.topicManagerProvider.get());
    }

    /**
     * Resolves both Realms at injection time. realmProvider is bare (id 8) and
     * userRealmConfigurationProvider calls getUserContentRealm, so each injection rebuilds both
     * configurations. The update manager is the singleton from id 507.
     */
    @Override
    public void inject(de.elmenex.messeapp.core.update.DataUpdateService service) {
      de.elmenex.messeapp.core.update.DataUpdateServiceInjector.setRealm(service, appComponent.realmProvider.get());
      de.elmenex.messeapp.core.update.DataUpdateServiceInjector.setSecondaryRealm(service, appComponent.userRealmConfigurationProvider.get());
      de.elmenex.messeapp.core.update.DataUpdateServiceInjector.setUpdateManager(service, appComponent.updateManagerProvider.get());
    }
  }

  /**
   * Application component. It holds the provider fields and assigns them in five initialize steps.
   * It also offers create methods that build unscoped objects per call, inject methods for classes
   * outside Hilt, getters for entry points, and the retained and service component builders.
   */
  private static final class AppComponentImpl extends BrandingApplicationComponent implements app.action.ActivityInjector {
    private Provider<String> languageProvider;
    private Provider<String> appIdProvider;
    private Provider<String> deviceIdProvider;
    /**
     * Assigned id 27: the QR code URL built from the backend URL and the topic. It is passed
     * unresolved to MatchRepository.
     */
    private Provider<String> topicIdProvider;
    private Provider<String> fairIdProvider;
    private Provider<String> clientIdProvider;
    private Provider<String> userAgentProvider;
    private Provider<ImagePage> imagePageProvider;
    private Provider<de.elmenex.messeapp.core.presentation.profile.ProfilePageItem> profilePageItemProvider;
    private Provider<de.elmenex.messeapp.core.presentation.profile.ProfilePageItemBuilder> profilePageItemBuilderProvider;
    /**
     * Starts as a DelegateFactory in initialize and receives its delegate in initialize4. A get()
     * before that throws IllegalStateException from DelegateFactory.
     */
    private Provider<app.shortcuts.ShortcutPublisher> shortcutPublisherProvider;
    /**
     * SingleCheck around id 46: the first factory is kept, but without locking. Two threads
     * calling get() for the first time at once could each build one.
     */
    private Provider<PermissionHelper.PermissionHelperFactory> permissionHelperFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItem> editCalendarEntryPageItemProvider;
    private Provider<de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItemBuilder> editCalendarEntryPageItemBuilderProvider;
    private Provider<String> dataDirectoryProvider;
    private Provider<FavoritesPage> favoritesPageProvider;
    /**
     * Id 430 with DoubleCheck: one TopicManager per application component, created with no
     * arguments.
     */
    private Provider<TopicManager> topicManagerProvider;
    /**
     * Alias set in initialize5 to toolsBProvider (id 428, a CoreActionHandler over the page
     * manager).
     */
    private Provider<de.elmenex.messeapp.core.tools.ActionBuilder> actionBuilderProvider;
    private Provider<String> apiHostProvider;
    private Provider<FavoriteSyncManager> favoriteSyncManagerProvider;
    /**
     * Id 0, bare: each get() builds a new Retrofit builder and a new OkHttp builder and asks
     * S3WebserviceProvider again.
     */
    private Provider<JsonS3Webservice> jsonS3WebserviceProvider;
    /**
     * Id 4, bare: each get() builds a new webservice with new builders and a new
     * TopicQueryInterceptor.
     */
    private Provider<JsonWebservice> jsonWebserviceProvider;
    private Provider<app.eventdate.list.EventPage> eventPageProvider;
    /**
     * Id 6 with DoubleCheck: one Gson from GsonProvider.
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<app.channels.TicketPage> ticketPageProvider;
    private Provider<app.channels.TicketPageFactory> ticketPageFactoryProvider;
    /**
     * Id 14 with DoubleCheck: the Realm dispatcher from RealmDispatcherProvider.
     */
    private Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;
    /**
     * Id 432 with DoubleCheck. appSyncClientProvider is set to this same provider in initialize5.
     */
    private Provider<AmplifyClient> amplifyClientProvider;
    /**
     * Id 11 with DoubleCheck: the app scope from AppScopeProvider.
     */
    private Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    /**
     * Id 517 with DoubleCheck; case 517 casts the application Context to CoreApplication.
     */
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * Id 15, bare: a new XML webservice per get().
     */
    private Provider<XmlWebservice> xmlWebserviceProvider;
    /**
     * A method reference to getUserContentRealm that yields an io.realm.Realm, not a
     * configuration. Each get() builds a new configuration.
     */
    private Provider<io.realm.Realm> userRealmConfigurationProvider;
    /**
     * Id 20 with DoubleCheck: a PushHandler over the ContextProvider. gcmProvider is an alias.
     */
    private Provider<de.elmenex.messeapp.core.gcm.AppNotificationManager> appNotificationManagerProvider;
    private Provider<de.elmenex.messeapp.core.tools.CoreActionHandler> coreActionHandlerProvider;
    private Provider<String> appNameProvider;
    /**
     * This instance, passed to the SwitchingProviders and subcomponent builders made here.
     */
    private final AppComponentImpl self = this;

    /**
     * The page item builder providers from here to pmEventDatePageBuilderProvider are bare
     * SwitchingProviders set in initialize5. Their cases hand each builder a SwitchingProvider for
     * its item id, usually the id just below the builder's, so a builder can create a new item for
     * every request.
     */
    private Provider<app.product.list.ProductListModelBuilder> productListModelBuilderProvider;

    private Provider<app.pageitems.ProfileSettingsPageItemBuilder> profileSettingsPageItemBuilderProvider;

    private Provider<magazine.EditionDetailActivityBuilder> editionDetailActivityBuilderProvider;

    private Provider<magazine.EditionGridFragmentHolder> editionGridFragmentHolderProvider;

    private Provider<app.promotion.PromotionListFragmentBuilder> promotionListFragmentBuilderProvider;

    private Provider<pages.PageItemFactory> pageItemFactoryProvider;

    private Provider<app.eventdate.list.LocationListBuilder> locationListBuilderProvider;

    private Provider<app.eventdate.list.EventListBuilder> pmEventListBuilderProvider;

    private Provider<app.routing3.RoutingGatePickerIntentBuilder> routingGatePickerIntentBuilderProvider;

    private Provider<app.routing3.RoutingFairInfoFragmentBuilder> routingFairInfoFragmentBuilderProvider;

    private Provider<app.routing3.RoutingDateBuilder> routingDateBuilderProvider;

    private Provider<app.pageitems.ExternalLinkPageItemBuilder> externalLinkPageItemBuilderProvider;

    private Provider<app.action.FavoritesPageGroup> favoritesPageGroupProvider;

    private Provider<organization.ExhibitorListBuilder> exhibitorListBuilderProvider;

    private Provider<app.listpage.ListViewModelBuilder> listViewModelBuilderProvider;

    private Provider<app.globalsearch.ListPageItemBuilder> listPageItemBuilderProvider;

    private Provider<app.globalsearch.SearchPageItemBuilder> searchPageItemBuilderProvider;

    private Provider<solrarix.googlemaps.SolraRixPageBuilder> pmSolraRixPageBuilderProvider;

    private Provider<app.solrarix.SolrarixBuilder> solrarixBuilderProvider;

    private Provider<pages.SyviRiaPageBuilder> syviRiaPageBuilderProvider;

    private Provider<gallery.ImagePageBuilder> imagePageBuilderProvider;

    private Provider<app.web.WebPageFragmentBuilder> webPageFragmentBuilderProvider;

    private Provider<app.garteto.TopicConfigPageBuilder> topicConfigPageBuilderProvider;

    private Provider<app.action.ActionCommandBuilder> actionCommandBuilderProvider;

    private Provider<app.pageitems.InterestsPageItemBuilder> interestsPageItemBuilderProvider;

    private Provider<app.routing3.ExhibitorSelectionDialogBuilder> exhibitorSelectionDialogBuilderProvider;

    private Provider<app.pageitems.ActivityPageItemBuilder> activityPageItemBuilderProvider;

    private Provider<app.list3.EntityListPageBuilder> entityListPageBuilderProvider;

    private Provider<app.pageitems.SettingsPageItemBuilder> settingsPageItemBuilderProvider;

    private Provider<app.trademark2.TrademarkListBuilder> trademarkListBuilderProvider;

    private Provider<app.globalsearch.AppointmentsListPageItemBuilder> appointmentsListPageItemBuilderProvider;

    private Provider<app.pageitems.TwitterPageItemBuilder> twitterPageItemBuilderProvider;

    private Provider<app.action.CalendarEntryPageGroup> calendarEntryPageGroupProvider;

    private Provider<app.networking.MatchListsPageItemBuilder> matchListsPageItemBuilderProvider;

    private Provider<app.action.UpdateControllerBuilder> updateControllerBuilderProvider;

    private Provider<magazine.ArticleActivityBuilder> articleActivityBuilderProvider;

    private Provider<app.networking.QrScannerPageItemBuilder> qrScannerPageItemBuilderProvider;

    private Provider<consent.ui.UserConsentPageFactory> userConsentPageFactoryProvider;

    private Provider<articlelist.ArticleListBuilder> articleListBuilderProvider;

    private Provider<app.channels.PageItemAdapter> pageItemAdapterProvider;

    private Provider<appointments.detail.CalendarEntryDetailPageBuilder> calendarEntryDetailPageBuilderProvider;

    private Provider<app.listpage.LegacyListFragmentBuilder> legacyListFragmentBuilderProvider;

    private Provider<app.pageitems.NewsPageItemBuilderProvider> newsPageItemBuilderProviderProvider;

    private Provider<app.tabs.CalendarEntryPageBuilder> calendarEntryPageBuilderProvider;

    private Provider<app.selfie.inject.CameraActivityBuilder> cameraActivityBuilderProvider;

    private Provider<app.news.NewsListFragmentBuilder> newsListFragmentBuilderProvider;

    private Provider<app.notificationlist2.NotificationListFactory> notificationListFactoryProvider;

    private Provider<app.pageitems.OptionsPageItemBuilder> optionsPageItemBuilderProvider;

    private Provider<chat.ChatViewModelBuilder> chatViewModelBuilderProvider;

    private Provider<app.listpage.CountingListViewModelBuilder> countingListViewModelBuilderProvider;

    private Provider<app.pageitems.PageNotAvailablePageItemBuilder> pageNotAvailablePageItemBuilderProvider;

    private Provider<app.conversations.ConversationListFragmentBuilder> conversationListFragmentBuilderProvider;

    private Provider<app.pageitems.PdfPageItemBuilder> pdfPageItemBuilderProvider;

    private Provider<app.eventdate.list.DayListLoaderBuilder> dayListLoaderBuilderProvider;

    private Provider<app.matches.PersonFunctionListBuilder> personFunctionListBuilderProvider;

    private Provider<app.matches.PersonListBuilder> personListBuilderProvider;

    private Provider<app.channels.PageItemsBuilder> pageItemsBuilderProvider;

    private Provider<app.eventdate.list.EventPageBuilder> eventDatesViewPagerBuilderProvider;

    private Provider<app.category.CategoriesListBuilder> categoriesListBuilderProvider;

    private Provider<app.debugmenu.DebugOptionsPageItemBuilder> debugOptionsPageItemBuilderProvider;

    private Provider<app.listpage.FavoritesListViewModelBuilder> favoritesListViewModelBuilderProvider;

    private Provider<app.list.fragment.CalendarEntryListPageBuilder> calendarEntryListPageBuilderProvider;

    private Provider<de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItemBuilder> pmEditCalendarEntryPageItemBuilderProvider;

    private Provider<de.elmenex.messeapp.core.presentation.profile.ProfilePageItemBuilder> pmProfilePageItemBuilderProvider;

    private Provider<app.routing3.RoutePlannerBuilder> pmRoutePlannerBuilderProvider;

    private Provider<app.routing3.GatePageItemBuilder> pmGatePageItemBuilderProvider;

    private Provider<app.channels.EventPageBuilder> pmEventPageBuilderProvider;

    private Provider<app.events.EventListBuilder> pmPmEventListBuilderProvider;

    private Provider<organization.ExhibitorStringListBuilder> pmExhibitorStringListBuilderProvider;

    private Provider<organization.OrganizationListFactory> pmOrganizationListFactoryProvider;

    private Provider<app.routing3.RoutingListFragmentBuilder> pmRoutingListFragmentBuilderProvider;

    private Provider<app.routing3.DatedPageItemBuilder> pmDatedPageItemBuilderProvider;

    private Provider<app.stand.StandListBuilder> pmStandListBuilderProvider;

    private Provider<app.channels.TicketPageFactory> pmTicketPageFactoryProvider;

    private Provider<app.hall.HallListBuilder> pmHallListBuilderProvider;

    private Provider<gallery.ImageGalleryOverviewPageBuilder> pmImageGalleryOverviewPageBuilderProvider;

    private Provider<app.timeline.TimelineScreenBuilder> pmTimelineScreenBuilderProvider;

    private Provider<app.channels.JobOfferDetailBuilder> pmJobOfferDetailBuilderProvider;

    private Provider<joboffer.JobOfferListBuilder> pmJobOfferListBuilderProvider;

    private Provider<app.garteto.GarteToItemProvider> garteToItemProviderProvider;

    private Provider<app.channels.TrademarkDetailPageBuilder> pmTrademarkDetailPageBuilderProvider;

    private Provider<app.category.SelectableCategoryListBuilder> pmSelectableCategoryListBuilderProvider;

    private Provider<app.video.VideoPageItemBuilder> pmVideoPageItemBuilderProvider;

    private Provider<app.channels.NewsItemBuilder> pmNewsItemBuilderProvider;

    private Provider<app.detail.NewsListPageItemBuilder> pmNewsListPageItemBuilderProvider;

    private Provider<app.calendar.inject.CalendarEntryListPresenterBuilder> pmCalendarEntryListPresenterBuilderProvider;

    private Provider<app.detail.NewsStoryPageItemBuilder> pmNewsStoryPageItemBuilderProvider;

    private Provider<app.presenter.factory.PresenterFactory> pmPresenterFactoryProvider;

    private Provider<app.category.CategoryListPageBuilder> pmCategoryListPageBuilderProvider;

    private Provider<app.channels.ChannelPageBuilder> pmChannelPageBuilderProvider;

    private Provider<app.globalsearch.ItemListBuilder> pmItemListBuilderProvider;

    private Provider<app.channels.PersonItemBuilder> pmPersonItemBuilderProvider;

    private Provider<app.events.DayEventListBuilder> pmDayEventListBuilderProvider;

    private Provider<app.channels.DiscoverPageFactory> pmDiscoverPageFactoryProvider;

    private Provider<app.detail.DetailPageBuilder> pmDetailPageBuilderProvider;

    private Provider<app.channels.ProductDetailBuilder> pmProductDetailBuilderProvider;

    private Provider<app.channels.OrganizationBuilder> pmOrganizationBuilderProvider;

    private Provider<app.channels.PromotionItemBuilder> pmPromotionItemBuilderProvider;

    private Provider<app.channels.EventDatePageBuilder> pmEventDatePageBuilderProvider;

    /**
     * Id 506 with DoubleCheck: one SharedPreferenceStore over AppUtils.getPrefs(), shared by
     * consent, notification and migration code.
     */
    private Provider<de.elmenex.messeapp.core.tools.KeyedPreferenceStore> keyedPreferenceStoreProvider;

    private AppComponentImpl(ApplicationContextModule applicationContextModule) {
      // Stored before the initialize steps run, so the helper methods that read
      // `applicationContextModule` already see the module.
      this.applicationContextModule = applicationContextModule;
      // The steps run in the order initialize, initialize2, initialize3, initialize4, initialize5,
      // and they only assign fields, without any get(). The order still matters. initialize4 fills
      // the shortcut placeholder created in initialize, and initialize5 copies
      // updateManagerProvider, already filled in initialize, into jhKProvider.
      initialize(applicationContextModule);
      initialize2(applicationContextModule);
      initialize3(applicationContextModule);
      initialize4(applicationContextModule);
      initialize5(applicationContextModule);
    }

    /**
     * Reads the backend URL from BackendUrlProvider on each call; case 0 uses it as the S3 base
     * URL.
     */
    private String s3BaseUrl() {
      return BackendUrlProvider.provideBackendUrl();
    }

    /**
     * Sets a new UpdateNotificationTemplates, which wraps a new local notification repository, the
     * keyed preference store and the TopicManager.
     */
    private GeoFenceConfigWorker injectGeoFenceConfigWorker(GeoFenceConfigWorker worker) {
      de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeoFenceConfigWorker_MembersInjector.injectUpdateNotificationTemplates(worker, createUpdateNotificationTemplates());
      return worker;
    }


    private NewDataCheckWorker injectNewDataCheckWorker(NewDataCheckWorker worker) {
      // The update manager comes from its provider.
      de.elmenex.messeapp.core.worker.NewDataCheckWorker_MembersInjector.injectUpdateManager(worker, updateManagerProvider.get());
      return worker;
    }



    /**
     * A Simple-XML Retrofit builder over httpClient(), which builds a new OkHttpClient on each
     * call; case 15 uses it.
     */
    private Retrofit.Builder createRetrofitBuilder() {
      return SimpleXmlRetrofitBuilderProvider.provideSimpleXmlRetrofitBuilder(httpClient());
    }

    private ReportConversionWorker injectReportConversionWorker(ReportConversionWorker worker) {
      // The conversion reporter member is filled with a new ReportPotentialConversions. The worker
      // dispatcher comes from its own factory.
      de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker_MembersInjector.injectReportPotentialConversions(worker, createHbHelper());
      de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker_MembersInjector.injectDispatcher(worker, MainImmediateDispatcherProvider.provideMainImmediateDispatcher());
      return worker;
    }

    private Provider<DiscoverPageFactory> discoverPageFactoryProvider;
    private Provider<StopEventListPageItemBuilder> stopEventListPageItemBuilderProvider;
    private Provider<DayEventListBuilder> dayEventListBuilderProvider;
    private Provider<EventListBuilder> eventListBuilderProvider;
    private Provider<StringListBuilder> stringListBuilderProvider;
    private Provider<OrganizationListFactory> organizationListFactoryProvider;
    private Provider<ExhibitorStringListBuilder> exhibitorStringListBuilderProvider;
    private Provider<SelectableCategoryList> selectableCategoryListProvider;
    private Provider<SelectableCategoryListBuilder> selectableCategoryListBuilderProvider;
    private Provider<CalendarEntryListPresenterBuilder> calendarEntryListPresenterBuilderProvider;
    private Provider<CategoryListPageBuilder> categoryListPageBuilderProvider;
    private Provider<PresenterFactory> presenterFactoryProvider;
    private Provider<DetailPageBuilder> detailPageBuilderProvider;
    private Provider<ItemListBuilder> itemListBuilderProvider;
    private Provider<EventDetailViewModel> eventDetailViewModelProvider;
    private Provider<HallListBuilder> hallListBuilderProvider;
    private Provider<EventPageBuilder> eventPageBuilderProvider;
    private Provider<OrganizationDetailPageItem> organizationDetailPageItemProvider;
    private Provider<StandListBuilder> standListBuilderProvider;
    private Provider<OrganizationBuilder> organizationBuilderProvider;
    private Provider<PersonDetailPageItem> personDetailPageItemProvider;
    private Provider<PersonItemBuilder> personItemBuilderProvider;
    private Provider<ProductDetailFragment> productDetailFragmentProvider;
    private Provider<ProductDetailBuilder> productDetailBuilderProvider;
    private Provider<JobOfferFragment> jobOfferFragmentProvider;
    private Provider<String> appNameNine;
    private Provider<JobOfferDetailBuilder> jobOfferDetailBuilderProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<PromotionDetailFragment> promotionDetailFragmentProvider;
    private Provider<PromotionItemBuilder> promotionItemBuilderProvider;

    private Provider<ContextProvider> contextProviderProvider;
    private Provider<EventDatePage> eventDatePageProvider;
    private Provider<EventDatePageBuilder> eventDatePageBuilderProvider;
    private Provider<TrademarkDetailPage> trademarkDetailPageProvider;
    private Provider<io.realm.Realm> realmProvider;
    private Provider<TrademarkDetailPageBuilder> trademarkDetailPageBuilderProvider;
    private Provider<NewsDetailFragment> newsDetailFragmentProvider;
    private Provider<UpdateManager> updateManagerProvider;
    private Provider<NewsItemBuilder> newsItemBuilderProvider;
    private Provider<LocalSelectorToSelectorMapper> localSelectorMapperProvider;
    private Provider<SelectorMapper> selectorMapperProvider;
    private Provider<NewsListPageItemBuilder> newsListPageItemBuilderProvider;
    private Provider<NewsStoryPageItemBuilder> newsStoryPageItemBuilderProvider;
    private Provider<ZalteLorDataManager> solraRixDataManagerProvider;
    private Provider<FlowProvider> flowProvider;
    private Provider<ChannelPageBuilder> channelPageBuilderProvider;
    private Provider<GeoFenceEnabledChecker> geoFenceEnabledCheckerProvider;
    private Provider<VideoPageItemBuilder> videoPageItemBuilderProvider;
    private Provider<UserProfileStore> userProfileStoreProvider;
    private Provider<MatchRepository> matchRepositoryProvider;
    private Provider<IndexedPageFactory> indexedPageFactoryProvider;
    private Provider deviceUtilsProvider;

    private Provider appSyncClientProvider;

    private Provider userManagerProvider;

    private Provider preferenceStorageProvider;

    private Provider webSessionManagerProvider;

    private Provider authTokenSourceProvider;

    private Provider appEnvironmentProvider;

    private Provider beaconManagerProvider;

    private Provider locationTrackerProvider;

    private Provider indoorPositioningProvider;

    private Provider routeCalculatorProvider;

    private Provider poiRepositoryProvider;

    private Provider drawerItemsProvider;

    private Provider iconProvider;

    private Provider shortcutSourceProvider;


    private Provider apiFactoryProvider;


    private Provider appRepositoryFactoryProvider;


    private Provider resourceFactoryProvider;


    private Provider uiFactoryProvider;


    private Provider themeFactoryProvider;


    private Provider trackingFactoryProvider;


    private Provider notificationFactoryProvider;


    private Provider textFactoryProvider;


    private Provider loggingFactoryProvider;


    private Provider mediaFactoryProvider;


    private Provider actionFactoryProvider;


    private Provider dataStoreFactoryProvider;


    private Provider localDataFactoryProvider;


    private Provider syncStateFactoryProvider;



    private Provider keyBuilderFactoryProvider;


    private Provider roomFactoryProvider;


    private Provider layerFactoryProvider;


    private Provider configFactoryProvider;


    private Provider profileViewModelFactoryProvider;


    private Provider bookingFactoryProvider;


    private Provider sessionAdapterFactoryProvider;


    private Provider cacheFactoryProvider;


    private Provider settingsFactoryProvider;


    private Provider prefsFactoryProvider;


    private Provider scheduleFactoryProvider;


    private Provider archiveFactoryProvider;


    private Provider syncRepositoryFactoryProvider;



    private Provider networkProvider;


    private Provider transitionFactoryProvider;


    private Provider routerFactoryProvider;


    private Provider pushFactoryProvider;


    private Provider imageFactoryProvider;


    private Provider webFactoryProvider;


    private Provider downloadFactoryProvider;


    private Provider routeModuleFactoryProvider;


    private Provider reminderFactoryProvider;


    private Provider calendarFactoryProvider;


    private Provider sessionFactoryProvider;


    private Provider repositoryFactoryProvider;


    private Provider shopFactoryProvider;


    private Provider connectivityFactoryProvider;


    private Provider tokenFactoryProvider;


    private Provider mapFactoryProvider;


    private Provider syncFactoryProvider;


    private Provider alarmFactoryProvider;


    private Provider navigatorFactoryProvider;

    private Provider storeRepositoryProvider;

    private Provider storeRepositoryFactoryProvider;

    private Provider networkRepositoryProvider;

    private Provider networkRepositoryFactoryProvider;

    private Provider tokenRepositoryProvider;

    private Provider tokenRepositoryFactoryProvider;

    private Provider mapRepositoryProvider;

    private Provider mapRepositoryFactoryProvider;

    private Provider syncStoreProvider;

    private Provider syncStoreFactoryProvider;

    private Provider alarmRepositoryProvider;

    private Provider alarmRepositoryFactoryProvider;

    private Provider navigatorRepositoryProvider;

    private Provider navigatorRepositoryFactoryProvider;

    private Provider mapDataRepositoryProvider;

    private Provider mapDataRepositoryFactoryProvider;

    private Provider mapModuleProvider;

    private Provider mapModuleFactoryProvider;

    private Provider mapsProvider;

    private Provider mapsFactoryProvider;

    private Provider reminderRepositoryProvider;

    private Provider reminderRepositoryFactoryProvider;

    private Provider notificationRepositoryProvider;

    private Provider notificationRepositoryFactoryProvider;

    private Provider appDataProvider;

    private Provider appDataFactoryProvider;

    private Provider serverRepositoryProvider;

    private Provider serverRepositoryFactoryProvider;

    private Provider geoFenceRepositoryProvider;

    private Provider geoFenceRepositoryFactoryProvider;

    private Provider databaseHelperProvider;

    private Provider databaseHelperFactoryProvider;

    private Provider permissionHelperBuilderProvider;

    private Provider serverHelperProvider;

    private Provider serverHelperFactoryProvider;

    private Provider errorHelperProvider;

    private Provider errorHelperFactoryProvider;

    private Provider resourceHelperProvider;

    private Provider resourceHelperFactoryProvider;

    private Provider answerHelperProvider;

    private Provider answerHelperFactoryProvider;

    private Provider eventHelperProvider;

    private Provider eventHelperFactoryProvider;

    private Provider localHelperProvider;

    private Provider localHelperFactoryProvider;

    private Provider mapsHelperProvider;

    private Provider mapsHelperFactoryProvider;

    private Provider tokenHelperProvider;

    private Provider tokenHelperFactoryProvider;

    private Provider questionHelperProvider;

    private Provider questionHelperFactoryProvider;

    private Provider webHelperProvider;

    private Provider webHelperFactoryProvider;

    private Provider downloadHelperProvider;

    private Provider downloadHelperFactoryProvider;

    private Provider sessionHelperProvider;

    private Provider sessionHelperFactoryProvider;

    private Provider augmentedRealityProvider;

    private Provider augmentedRealityFactoryProvider;

    private Provider gesturesProvider;

    private Provider gesturesFactoryProvider;

    private Provider orientationsProvider;

    private Provider orientationsFactoryProvider;

    private Provider movementsProvider;

    private Provider movementsFactoryProvider;

    private Provider cachingProvider;

    private Provider cachingFactoryProvider;


    private Provider debugConfigProvider;

    private Provider loggingServiceProvider;

    private Provider networkHelperProvider;

    private Provider appContextProvider;

    private Provider appServerHelperProvider;

    private Provider backendHelperProvider;

    private Provider httpClientProvider;

    private Provider appSettingsFactoryProvider;

    private Provider downloadCacheUseCaseProvider;

    private Provider offlineCoreProvider;

    private Provider offlineCoreManagerProvider;

    private Provider debugManagerProvider;

    private Provider orientationProvider;

    private Provider orientationSwitchingProvider;

    private Provider fusedLocationClientProvider;

    private Provider notificationManagerCompatProvider;

    private Provider geoFenceLogDaoSwitchingProvider;

    private Provider notificationManagerProvider;

    private Provider alarmManagerProvider;

    private Provider sharedPreferencesProvider;

    private Provider preferencesManagerProvider;

    private Provider localBroadcastManagerProvider;

    private Provider localModuleProvider;

    private Provider solraRixManagerProvider;

    private Provider accessibilityManagerProvider;

    private Provider discoverGridBuilderProvider;

    private Provider detailHeaderBuilderProvider;

    private Provider detailTabBuilderProvider;

    private Provider pageStackProvider;

    private Provider discoverCardBuilderProvider;

    private Provider venueMapBuilderProvider;

    private Provider navigationStackProvider;

    private Provider datedPageItemListBuilderProvider;

    private Provider contactPageBuilderProvider;

    private Provider pageManagerProvider;

    private Provider journalPageBuilderProvider;

    private Provider stickerPageBuilderProvider;

    private Provider voucherPageBuilderProvider;

    private Provider wishlistPageBuilderProvider;

    private Provider newsletterPageBuilderProvider;

    private Provider streamPageBuilderProvider;

    private Provider noteListPageBuilderProvider;

    private Provider weatherPageBuilderProvider;

    private Provider attachmentPageBuilderProvider;

    private Provider html5PageBuilderProvider;

    private Provider attachmentPageBufferBuilderProvider;

    private Provider pollPageBuilderProvider;

    private Provider livestreamPageBuilderProvider;

    private Provider scannerPageBuilderProvider;

    private Provider qrCodeScannerPageBuilderProvider;

    private Provider leadPageBuilderProvider;

    private Provider gcmIntentServiceProvider;

    private Provider ticketPageBuilderProvider;

    private Provider quickLinkPageBuilderProvider;

    private Provider exportPageBuilderProvider;

    private Provider locationManagerProvider;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Writes three dependencies onto an existing UpdateManager and returns the same object for
     * chaining. The task and listener dependencies are handed over as DoubleCheck.lazy-wrapped
     * providers rather than as objects fetched here.
     */
    private UpdateManager injectUpdateManager(UpdateManager updateManager) {
      UpdaterInjector.injectNotificationTemplateScheduler(updateManager, createNotificationTemplateScheduler());
      UpdaterInjector.injectZalteLorDataManagerProvider(updateManager, DoubleCheck.lazy(solraRixDataManagerProvider)::get);
      UpdaterInjector.injectGeoFenceEnabledCheckerProvider(updateManager, DoubleCheck.lazy(geoFenceEnabledCheckerProvider)::get);
      return updateManager;
    }

    private notification.NotificationTemplateScheduler createNotificationTemplateScheduler() {
      return new notification.NotificationTemplateScheduler(createUpdateNotificationTemplates(), coroutineScopeProvider.get());
    }

    private notification.UpdateNotificationTemplates createUpdateNotificationTemplates() {
      return new notification.UpdateNotificationTemplates(createLocalNotificationRepository(), keyedPreferenceStoreProvider.get(), topicManagerProvider.get());
    }

    private UserProfileDetailFragment injectUserProfileDetailFragment(UserProfileDetailFragment fragment) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(fragment, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(fragment, contextProviderProvider.get());
      return fragment;
    }

    private app.channels.EventDetailViewModel injectEventDetailViewModel(app.channels.EventDetailViewModel page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private app.channels.OrganizationDetailPageItem injectOrganizationDetailPageItem(app.channels.OrganizationDetailPageItem page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private app.channels.PersonDetailPageItem injectPersonDetailPageItem(app.channels.PersonDetailPageItem page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private app.channels.JobOfferFragment injectJobOfferFragment(app.channels.JobOfferFragment page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private app.channels.PromotionDetailFragment injectPromotionDetailFragment(app.channels.PromotionDetailFragment page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private app.channels.EventDatePage injectEventDatePage(app.channels.EventDatePage page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private TrademarkDetailPage injectTrademarkDetailPage(TrademarkDetailPage page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private app.channels.NewsDetailFragment injectNewsDetailFragment(app.channels.NewsDetailFragment page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private app.channels.TicketPage injectTicketPage(app.channels.TicketPage page) {
      app.channels.DetailPageItemInjector.injectPermissionCallback(page, permissionHelperFactoryProvider.get());
      app.channels.DetailPageItemInjector.injectListener(page, contextProviderProvider.get());
      return page;
    }

    private RoutingUpdater injectRoutingUpdaterInternal(RoutingUpdater instance) {
      instance.setJsonS3Webservice(jsonS3WebserviceProvider.get());
      return instance;
    }

    private MelnoRioParser injectMelnoRioParser(MelnoRioParser instance) {
      instance.setJsonWebservice(jsonWebserviceProvider.get());
      instance.setAppCore(topicManagerProvider.get());
      return instance;
    }

    private GeofenceParser injectGeofenceParser(GeofenceParser instance) {
      instance.setAppFileManager(new AppFileManager());
      instance.setS3Webservice(jsonS3WebserviceProvider.get());
      instance.setConfigStore(createJsonConverter());
      return instance;
    }

    private NewsUpdater injectNewsUpdater(NewsUpdater instance) {
      instance.setJsonS3Webservice(jsonS3WebserviceProvider.get());
      return instance;
    }

    private TwitterNewsUpdater injectTwitterNewsUpdater(TwitterNewsUpdater instance) {
      instance.setJsonWebservice(jsonWebserviceProvider.get());
      return instance;
    }

    private NewsSourceUpdater injectNewsSourceUpdater(NewsSourceUpdater instance) {
      instance.setJsonS3Webservice(jsonS3WebserviceProvider.get());
      instance.setNativeNewsSource(app.di.AppModule.INSTANCE.provideNativeNewsChannel());
      return instance;
    }

    private NotificationTopicRegistrar createNotificationTopicRegistrar() {
      return new NotificationTopicRegistrar(createLocalNotificationRepository(), topicManagerProvider.get(), userProfileStoreProvider.get(), matchRepositoryProvider.get());
    }

    private ProfileInterestsProvider createProfileInterestsProvider() {
      return new ProfileInterestsProvider(userProfileStoreProvider.get());
    }

    private DomainToLocalConversionMapper createDomainToLocalConversionMapper() {
      return new DomainToLocalConversionMapper(createOaStore());
    }

    private DomainToLocalNotificationMapper createDomainToLocalNotificationMapper() {
      return new DomainToLocalNotificationMapper(createLocalNotificationService());
    }

    private DebugSettingsManager createDebugSettingsManager() {
      return new DebugSettingsManager(appSettingsProvider.get(), createAppConfigStore(), keyedPreferenceStoreProvider.get());
    }

    private LogEntryToRecordMapper createLogEntryToRecordMapper() {
      return new LogEntryToRecordMapper(StringGeneratorProvider.provideStringGenerator());
    }

    private JsonS3SeriesOfTopicsWebservice jsonS3SeriesOfTopicsWebservice() {
      return S3SeriesProvider.provideS3Series(provideRetrofitBuilder(), httpClient(), seriesOfTopicsId());
    }

    private JsonS3Webservice jsonS3Webservice() {
      return S3WebserviceWithClientProvider.provideS3WebserviceWithClient(provideRetrofitBuilder(), httpClient(), appNameNine.get());
    }

    /**
     * Reads the application context out of the module through
     * ApplicationContextModule_ProvideContextFactory.provideContext on every call.
     */
    private ClientBrandingInterceptor createClientBrandingInterceptor() {
      return new ClientBrandingInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AppConfigStore createAppConfigStore() {
      return new AppConfigStore(createAppConfig(), StringGeneratorProvider.provideStringGenerator());
    }

    private LocalNotificationRepositoryImpl createLocalNotificationRepository() {
      return new LocalNotificationRepositoryImpl(createGeoFenceApiService(), createLocalNotificationService(), createSolrarixMapper(), createDatabaseHelper());
    }

    private GeoFenceApiService createGeoFenceApiService() {
      return new GeoFenceApiService(provideGeofenceApi(), LocaleProvider.provideLocale());
    }


    private SolrarixMapper createSolrarixMapper() {
      return new SolrarixMapper(localSelectorMapperProvider.get());
    }

    private TopicQueryInterceptor createTopicQueryInterceptor() {
      return new TopicQueryInterceptor(topicManagerProvider.get());
    }

    private GeoFencingDataToNotificationDataMapper createGeoFencingDataToNotificationDataMapper() {
      return new GeoFencingDataToNotificationDataMapper(topicManagerProvider.get());
    }

    private okhttp3.OkHttpClient httpClient() {
      return ConfigProvider.provideConfig(ProgressInterceptorProvider.newInstance());
    }

    private GeofenceApi provideGeofenceApi() {
      return GeofenceApiProvider.provideGeofenceApi(BackendUrlProvider.provideBackendUrl(), provideRetrofitBuilder(), httpClient());
    }

    private LocalNotificationServiceImpl createLocalNotificationService() {
      return new LocalNotificationServiceImpl(realmProvider, MainImmediateDispatcherProvider.provideMainImmediateDispatcher());
    }

    private LocalNotificationSource createLocalNotificationSource() {
      return new LocalNotificationSource(createLocalNotificationRepository());
    }

    private NotificationStatusChecker createNotificationStatusChecker() {
      return new NotificationStatusChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PermissionListProvider createPermissionListProvider() {
      return new PermissionListProvider(new BelowAndroid11Check(), new ForegroundLocationPermissionChecker());
    }

    private NotificationRepositoryImpl createNotificationRepository() {
      return new NotificationRepositoryImpl(createOaStore(), createDomainToLocalNotificationMapper());
    }

    private TicketIdsProvider createTicketIdsProvider() {
      return new TicketIdsProvider(realmProvider);
    }

    private okhttp3.OkHttpClient.Builder createHttpClientBuilder() {
      return ConfigBuilderProvider.provideConfigBuilder(contextProviderProvider.get(), GetCacheInterceptorProvider.newInstance(), ProgressInterceptorProvider.newInstance(), new ConnectionTokenInterceptor(), createClientBrandingInterceptor());
    }

    private GpsPositioningManager createGpsPositioningManager() {
      return new GpsPositioningManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new LocationConverter());
    }

    private GsonJsonConverter createJsonConverter() {
      return new GsonJsonConverter(gsonProvider.get());
    }

    private permission.PermissionsGrantedChecker createPermissionsGrantedChecker() {
      return new permission.PermissionsGrantedChecker(createStatisticsTracker(), new ForegroundLocationPermissionChecker());
    }

    private PermissionCoordinator createPermissionCoordinator() {
      return new PermissionCoordinator(createStatisticsTracker(), new ForegroundLocationPermissionChecker());
    }

    // Each binding is served by a SwitchingProvider id; cyclic bindings go through delegate factories set later.
    private void initialize(ApplicationContextModule appModule) {
      topicManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 430));
      appNameNine = new SwitchingProvider<>(self, 1);
      appSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
      jsonS3WebserviceProvider = new SwitchingProvider<>(self, 0);
      contextProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
      jsonWebserviceProvider = new SwitchingProvider<>(self, 4);
      gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
      realmProvider = new SwitchingProvider<>(self, 8);
      userRealmConfigurationProvider = self::getUserContentRealm;
      // This placeholder is created before the providers that might capture it. It is filled
      // only by the DelegateFactory.setDelegate call further down, once ids 17 to 19 are
      // wired. Code that resolves it before that call does not receive the manager.
      updateManagerProvider = new DelegateFactory<>();
      coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
      localSelectorMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
      selectorMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
      coroutineDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
      xmlWebserviceProvider = new SwitchingProvider<>(self, 15);
      solraRixDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
      flowProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
      geoFenceEnabledCheckerProvider = new SwitchingProvider<>(self, 18);
      // Fills the updateManager placeholder with id 507. This call has to stay after the hall
      // plan, flow and geofence checker providers have been assigned, and before anything
      // resolves updateManagerProvider.
      DelegateFactory.setDelegate(updateManagerProvider, DoubleCheck.provider(new SwitchingProvider<>(self, 507)));
      appNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
      gcmProvider = appNotificationManagerProvider;
      lgGProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 513));
      ocDProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 514));
      ppProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 515));
      geofenceDataTriggerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 516));
      relevanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 518));
      firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 517));
      userProfileStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
      stringListProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
      settingsValueProvider = new SwitchingProvider<>(self, 24);
      topicNameProvider = new SwitchingProvider<>(self, 25);
      suffixValueProvider = new SwitchingProvider<>(self, 26);
      topicIdProvider = new SwitchingProvider<>(self, 27);
      topicKeyProvider = new SwitchingProvider<>(self, 28);
      topicUrlProvider = new SwitchingProvider<>(self, 29);
      topicCodeProvider = new SwitchingProvider<>(self, 30);
      topicTitleProvider = new SwitchingProvider<>(self, 31);
      topicLabelProvider = new SwitchingProvider<>(self, 32);
      // The match repository provider is assigned after the userProfileStoreProvider and
      // notificationConfig fields (ids 21 and 23) have already been set.
      matchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
      // The shortcut and navigation placeholders are created here but are filled only at the
      // end of initialize4. Both must be resolved after all four init methods
      // have run.
      shortcutPublisherProvider = new DelegateFactory<>();
      bannerHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 39));
      appComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 36));
      selectableCategoryListProvider = new SwitchingProvider<>(self, 38);
      selectableCategoryListBuilderProvider = new SwitchingProvider<>(self, 37);
      categoryListPageBuilderProvider = new SwitchingProvider<>(self, 40);
      detailPageBuilderProvider = new SwitchingProvider<>(self, 42);
      // This is the only binding here wrapped with SingleCheck.provider instead of
      // DoubleCheck.provider.
      permissionHelperFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(self, 46));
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
      newsListPageItemBuilderProvider = new SwitchingProvider<>(self, 63);
      newsStoryPageItemBuilderProvider = new SwitchingProvider<>(self, 66);
      ticketPageProvider = new SwitchingProvider<>(self, 69);
      ticketPageFactoryProvider = new SwitchingProvider<>(self, 68);
      channelPageBuilderProvider = new SwitchingProvider<>(self, 70);
      videoPageItemBuilderProvider = new SwitchingProvider<>(self, 72);
      indexedPageFactoryProvider = new SwitchingProvider<>(self, 74);
      discoverPageFactoryProvider = new SwitchingProvider<>(self, 76);
      dayEventListBuilderProvider = new SwitchingProvider<>(self, 80);
      eventListBuilderProvider = new SwitchingProvider<>(self, 82);
      standListDataSourceProvider = new SwitchingProvider<>(self, 85);
      stringListBuilderProvider = new SwitchingProvider<>(self, 84);
      organizationListFactoryProvider = new SwitchingProvider<>(self, 86);
      exhibitorStringListBuilderProvider = new SwitchingProvider<>(self, 88);
      calendarEntryListPresenterBuilderProvider = new SwitchingProvider<>(self, 90);
      presenterFactoryProvider = new SwitchingProvider<>(self, 92);
      itemListBuilderProvider = new SwitchingProvider<>(self, 94);
      hallListBuilderProvider = new SwitchingProvider<>(self, 96);
      standListBuilderProvider = new SwitchingProvider<>(self, 98);
    }

    private PermissionHandler createPermissionHandler() {
      return new PermissionHandler(createStatisticsTracker(), contextProviderProvider.get());
    }

    private void initialize2(ApplicationContextModule appModule) {
      apiFactoryProvider = new SwitchingProvider<>(self, 100);
      appRepositoryFactoryProvider = new SwitchingProvider<>(self, 102);
      resourceFactoryProvider = new SwitchingProvider<>(self, 104);
      uiFactoryProvider = new SwitchingProvider<>(self, 106);
      calendarDataSourceProvider = new SwitchingProvider<>(self, 109);
      themeFactoryProvider = new SwitchingProvider<>(self, 108);
      trackingFactoryProvider = new SwitchingProvider<>(self, 110);
      notificationFactoryProvider = new SwitchingProvider<>(self, 112);
      textFactoryProvider = new SwitchingProvider<>(self, 114);
      loggingFactoryProvider = new SwitchingProvider<>(self, 116);
      mediaFactoryProvider = new SwitchingProvider<>(self, 118);
      actionFactoryProvider = new SwitchingProvider<>(self, 120);
      dataStoreFactoryProvider = new SwitchingProvider<>(self, 122);
      localDataFactoryProvider = new SwitchingProvider<>(self, 124);
      syncStateFactoryProvider = new SwitchingProvider<>(self, 126);
      stopEventListPageItemBuilderProvider = new SwitchingProvider<>(self, 128);
      keyBuilderFactoryProvider = new SwitchingProvider<>(self, 130);
      roomFactoryProvider = new SwitchingProvider<>(self, 132);
      layerFactoryProvider = new SwitchingProvider<>(self, 134);
      configFactoryProvider = new SwitchingProvider<>(self, 136);
      profileViewModelFactoryProvider = new SwitchingProvider<>(self, 138);
      bookingFactoryProvider = new SwitchingProvider<>(self, 140);
      sessionAdapterFactoryProvider = new SwitchingProvider<>(self, 142);
      cacheFactoryProvider = new SwitchingProvider<>(self, 144);
      settingsFactoryProvider = new SwitchingProvider<>(self, 146);
      prefsFactoryProvider = new SwitchingProvider<>(self, 148);
      scheduleFactoryProvider = new SwitchingProvider<>(self, 150);
      archiveFactoryProvider = new SwitchingProvider<>(self, 152);
      syncRepositoryFactoryProvider = new SwitchingProvider<>(self, 154);
      baseUrlProvider = new SwitchingProvider<>(self, 159);
      csvExporterProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 160));
      favoritesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 158));
      networkProvider = new SwitchingProvider<>(self, 161);
      transitionFactoryProvider = new SwitchingProvider<>(self, 163);
      routerFactoryProvider = new SwitchingProvider<>(self, 165);
      pushFactoryProvider = new SwitchingProvider<>(self, 168);
      imageFactoryProvider = new SwitchingProvider<>(self, 170);
      webFactoryProvider = new SwitchingProvider<>(self, 172);
      downloadFactoryProvider = new SwitchingProvider<>(self, 174);
      routeModuleFactoryProvider = new SwitchingProvider<>(self, 176);
      reminderFactoryProvider = new SwitchingProvider<>(self, 178);
      calendarFactoryProvider = new SwitchingProvider<>(self, 180);
      sessionFactoryProvider = new SwitchingProvider<>(self, 182);
      repositoryFactoryProvider = new SwitchingProvider<>(self, 184);
      shopFactoryProvider = new SwitchingProvider<>(self, 186);
      connectivityFactoryProvider = new SwitchingProvider<>(self, 188);
      tokenFactoryProvider = new SwitchingProvider<>(self, 190);
      mapFactoryProvider = new SwitchingProvider<>(self, 192);
      syncFactoryProvider = new SwitchingProvider<>(self, 194);
      alarmFactoryProvider = new SwitchingProvider<>(self, 196);
      navigatorFactoryProvider = new SwitchingProvider<>(self, 198);
    }

    private PermissionStatusChecker createPermissionStatusChecker() {
      return new PermissionStatusChecker(createStatisticsTracker(), createPermissionListProvider());
    }

    private void initialize4(ApplicationContextModule appModule) {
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
      // Fills the navigation placeholder created in initialize with id 36. Anything
      // that resolves navigationManagerProvider before this point does not get the manager.
      // Fills the shortcut placeholder with id 34. Unlike the navigation placeholder, this
      // one is not passed through DoubleCheck.provider.
      DelegateFactory.setDelegate(shortcutPublisherProvider, new SwitchingProvider<>(self, 431));
      debugConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 270));
      loggingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 269));
      networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 271));
      appContextProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 268));
      appServerHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 272));
      backendHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 273));
      httpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 274));
      appSettingsFactoryProvider = new SwitchingProvider<>(self, 276);
      downloadCacheUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 277));
      offlineCoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 279));
      offlineCoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 280));
      debugManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 281));
      orientationProvider = DoubleCheck.provider(orientationSwitchingProvider = new SwitchingProvider<>(self, 287));
      fusedLocationClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 285));
      notificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 288));
      notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 290));
      alarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 291));
      sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 284));
      preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 292));
      localBroadcastManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 283));
      localModuleProvider = new SwitchingProvider<>(self, 282);
      solraRixManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 293));
      accessibilityManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 294));
    }
    private Provider<StateMachineLogServiceImpl> stateMachineLogServiceProvider;
    private Provider<GarteToItemProvider> garteToItemProvider;
    private Provider<ConsentService> consentServiceProvider;
    private Provider<ContentSource> contentSourceProvider;
    private Provider<TimelineScreenBuilder> timelineScreenBuilderProvider;
    private Provider<GeofenceDataTrigger> geofenceDataTriggerProvider;
    private Provider<RoutePlannerBuilder> routePlannerBuilderProvider;
    private Provider<GatePageItemBuilder> gatePageItemBuilderProvider;
    private Provider<PositioningController> positioningControllerProvider;
    private Provider<RoutingListFragmentBuilder> routingListFragmentBuilderProvider;
    private Provider<JobOfferListBuilder> jobOfferListBuilderProvider;
    private Provider<ImageGalleryOverviewPageBuilder> imageGalleryOverviewPageBuilderProvider;
    private Provider<DatedPageItemBuilder> datedPageItemBuilderProvider;

    private de.elmenex.messeapp.core.tools.KeyedPreferenceStore createToolsHelper() {
      return new de.elmenex.messeapp.core.tools.SharedPreferenceStore(de.elmenex.messeapp.core.tools.AppUtils.getPrefs());
    }

    private String getConcatSuffix() {
      return appSettingsProvider.get().getTitle();
    }

    private DashboardPageItemProvider getDashboardPageItemProvider() {
      DashboardPageItemProvider pageManager = BrandingProvider.create();
      injectPageManager(pageManager);
      return pageManager;
    }

    private app.notification.local.MagazineStore createOaStore() {
      return new app.notification.local.NotificationLocalServiceImpl(realmProvider);
    }

    private app.notification.repository.ConversionRepositoryImpl createConversionRepository() {
      return new app.notification.repository.ConversionRepositoryImpl(createGeoFenceApiService(), new app.data4.ConversionRealmService(realmProvider), new data.mapper.LocalToDomainMapper(), createDomainToLocalConversionMapper());
    }

    private PermissionsGrantedHelper createStatisticsTracker() {
      return new PermissionsGrantedHelper(new app.device2.BluetoothStatusProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), createNotificationStatusChecker(), createPermissionListProvider(), new Android10Check());
    }

    private void initialize3(ApplicationContextModule appModule) {
      // The index tells SwitchingProvider which binding to create.
      // Wrapping the provider in DoubleCheck.provider memoises it. The first get() creates
      // the instance under a lock, and every later call returns that same instance for the
      // life of this component.
      positioningControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 296));
    }

    private AppConfig createAppConfig() {
      return new AppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private de.elmenex.messeapp.core.Topic getTopic() {
      return app.di.CoreConfigProvider.provideCoreConfig(topicManagerProvider.get());
    }

    private String seriesOfTopicsId() {
      return app.di.SeriesOfTopicsUrlProvider.provideSeriesOfTopicsUrl(app.di.BackendUrlProvider.provideBackendUrl(), appSettingsProvider.get());
    }

    private TopicQueryInterceptor createQcBinder() {
      return new TopicQueryInterceptor(topicManagerProvider.get());
    }

    private SelectorMapper getSelectorMapper() {
      return new SelectorMapper(app.di.LoggerProvider.provideLogger(createJsonConverter()));
    }

    /**
     * Fills the application's injected members, the fields CoreApplication declares. The order
     * matters only for the eager get() calls, which build their objects here, in this order.
     */
    private BrandingApplication injectBrandingApplication(BrandingApplication application) {
      DependencyInjector.injectAppSettings(application, appSettingsProvider.get());
      DependencyInjector.injectAppSyncClient(application, appSyncClientProvider);
      DependencyInjector.injectContextProvider(application, contextProviderProvider.get());
      DependencyInjector.injectCsvExporterProvider(application, csvExporterProvider);
      // DoubleCheck.lazy defers construction until the first get() and then keeps returning
      // that first value. This keeps these collaborators out of startup.
      DependencyInjector.injectFlowProvider(application, DoubleCheck.lazy(flowProvider));
      DependencyInjector.injectGeofenceDataTrigger(application, DoubleCheck.lazy(geofenceDataTriggerProvider));
      DependencyInjector.injectForegroundLocationPermissionChecker(application, new ForegroundLocationPermissionChecker());
      DependencyInjector.injectGeoFenceEnabledChecker(application, DoubleCheck.lazy(geoFenceEnabledCheckerProvider));
      DependencyInjector.injectNotificationManager(application, appNotificationManagerProvider.get());
      DependencyInjector.injectPermissionHelper(application, permissionHelperFactoryProvider.get());
      DependencyInjector.injectUpdateManager(application, DoubleCheck.lazy(updateManagerProvider));
      DependencyInjector.injectVersionCodeGenerator(application, new VersionCodeParser());
      return application;
    }

    private geofence.GeofenceDataTrigger createGeofenceDataTrigger() {
      return new GeofenceDataTrigger(new ForegroundLocationPermissionChecker(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), createGeoFencingController());
    }

    /**
     * The dispatcher is the unqualified one from MainImmediateDispatcherProvider, as for the notification
     * service and the conversion worker.
     */
    private app.geofencing.GeoFencingController createGeoFencingController() {
      return new app.geofencing.GeoFencingController(flowProvider.get(), createNotificationChain(), coroutineScopeProvider.get(), MainImmediateDispatcherProvider.provideMainImmediateDispatcher(), createReportConversionWorkerHandler());
    }

    private app.geofencing.ReportConversionWorkerHandler createReportConversionWorkerHandler() {
      return new app.geofencing.ReportConversionWorkerHandler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), appSettingsProvider.get());
    }

    /**
     * The inbound chain, the outbound chain, the synchronizer and the consent service go through
     * their branding providers with no branded instance, so the core implementation is used.
     * The relevance repository comes from relevanceRepositoryProvider, the same instance the
     * synchronizer fills.
     */
    private notification.NotificationChain createNotificationChain() {
      return new notification.NotificationChain(app.di.DataModelProvider.provideDataModel(Optional.<notification.InboundFilterChain>absent(), createCoreInboundFilterChain()), app.di.DataProvider.provideData(Optional.<notification.OutboundFilterChain>absent(), createCoreOutboundFilterChain()), relevanceRepositoryProvider.get(), createGeoFencingDataToNotificationDataMapper(), createSendNotification(), app.di.SynchronizerProvider.provideSynchronizer(Optional.<app.notification2.Synchronizer>absent(), createCalculateGeoFenceRelevance()), createUpdateNotificationTemplates(), appSettingsProvider.get(), app.di.ConsentServiceProvider.provideConsentService(Optional.<app.consent.service.ConsentService>absent(), createAddPossibleConversion()), createStateMachineLogService(), DateGeneratorProvider.provideDateGenerator());
    }

    private notification.CoreInboundFilterChain createCoreInboundFilterChain() {
      return new notification.CoreInboundFilterChain(appSettingsProvider.get(), keyedPreferenceStoreProvider.get(), app.di.CalendarProvider.provideCalendar(), createStateMachineLogService(), app.di.LongSupplierProvider.provideLongSupplier());
    }

    private notification.CoreOutboundFilterChain createCoreOutboundFilterChain() {
      return new notification.CoreOutboundFilterChain(new app.geofence.outbound.OutboundFilter(), createEmailOutboundFilter(), createCountryOutboundFilter(), createTicketOutboundFilter(), createInterestsOutboundFilter(), createQuestionOutboundFilter(), createAllowedTimeOutboundFilter(), createStateMachineLogService(), keyedPreferenceStoreProvider.get(), DateGeneratorProvider.provideDateGenerator());
    }

    private EmailOutboundFilter createEmailOutboundFilter() {
      return new EmailOutboundFilter(createStateMachineLogService(), userProfileStoreProvider.get(), DateGeneratorProvider.provideDateGenerator());
    }

    private CountryOutboundFilter createCountryOutboundFilter() {
      return new CountryOutboundFilter(userProfileStoreProvider.get(), createStateMachineLogService(), DateGeneratorProvider.provideDateGenerator());
    }

    private app.geofence.outbound.TicketOutboundFilter createTicketOutboundFilter() {
      return new app.geofence.outbound.TicketOutboundFilter(createStateMachineLogService(), createTicketIdsProvider(), DateGeneratorProvider.provideDateGenerator());
    }

    private InterestsOutboundFilter createInterestsOutboundFilter() {
      return new InterestsOutboundFilter(userProfileStoreProvider.get(), createStateMachineLogService(), DateGeneratorProvider.provideDateGenerator());
    }

    private app.geofence.outbound.QuestionOutboundFilter createQuestionOutboundFilter() {
      return new app.geofence.outbound.QuestionOutboundFilter(createStateMachineLogService(), userProfileStoreProvider.get(), DateGeneratorProvider.provideDateGenerator());
    }

    private app.geofence.outbound.AllowedTimeOutboundFilter createAllowedTimeOutboundFilter() {
      return new app.geofence.outbound.AllowedTimeOutboundFilter(createStateMachineLogService(), DateGeneratorProvider.provideDateGenerator());
    }

    private StateMachineLogServiceImpl createStateMachineLogService() {
      return new StateMachineLogServiceImpl(createStateMachineLogRepository(), createLogEntryToRecordMapper(), new data.mapper.LogEntryMapper(), createDebugSettingsManager());
    }

    private app.geofence.log.StateMachineLogRepositoryImpl createStateMachineLogRepository() {
      return new app.geofence.log.StateMachineLogRepositoryImpl(realmProvider, MainImmediateDispatcherProvider.provideMainImmediateDispatcher());
    }

    private notification.usecase.SendNotification createSendNotification() {
      return new notification.usecase.SendNotification(appNotificationManagerProvider.get(), createUpdateNotificationInformation(), createSaveNotificationInformation(), StringGeneratorProvider.provideStringGenerator());
    }

    private notification.usecase.UpdateNotificationInformation createUpdateNotificationInformation() {
      return new notification.usecase.UpdateNotificationInformation(keyedPreferenceStoreProvider.get(), app.di.LongSupplierProvider.provideLongSupplier(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), app.di.StringSupplierProvider.provideStringSupplier());
    }

    private notification.usecase.SaveNotificationInformation createSaveNotificationInformation() {
      return new notification.usecase.SaveNotificationInformation(new notification2.NotificationSaver(app.di.LongSupplierProvider.provideLongSupplier(), createNotificationRepository()), keyedPreferenceStoreProvider.get(), app.di.CalendarProvider.provideCalendar());
    }

    private app.notification2.CalculateGeoFenceRelevance createCalculateGeoFenceRelevance() {
      return new app.notification2.CalculateGeoFenceRelevance(createLocalNotificationSource(), new app.notification2.RateConverter(), new app.notification2.CalculateUserComponent(userProfileStoreProvider.get()), relevanceRepositoryProvider.get());
    }

    private app.consent.service.AddPossibleConversion createAddPossibleConversion() {
      return new app.consent.service.AddPossibleConversion(createConversionRepository());
    }

    /**
     * Scoped: the relevance configs live in memory in RelevanceLocalServiceImpl, so the
     * synchronizer that writes them and the notification chain that reads them must share one
     * repository.
     */
    private Provider<app.notifications.RelevanceRepository> relevanceRepositoryProvider;

    private RemoteToLocalNotificationTemplateMapper createDatabaseHelper() {
      return new RemoteToLocalNotificationTemplateMapper(new data.mapper.GeofenceIdsMapper(createJsonConverter()));
    }


    private Provider<AppComponent> pageManagerAliasProvider;

    private Provider<CyriVexProvider> cyriVexProvider;

    private Provider<SelectableCategoryList> wProvider;

    private Provider<SelectableCategoryListBuilder> xProvider;

    private Provider<PositioningController> vbProvider;

    private Provider<CategoryListPage> crProviderP;

    private Provider<CategoryListPageBuilder> sProvider;

    private Provider<DetailPageBuilder> xcCProvider;


    private Provider<EventDetailViewModel> zProvider;

    private Provider<EventPageBuilder> b0Provider;

    private Provider<OrganizationDetailPageItem> oProvider;

    private Provider<OrganizationBuilder> r0Provider;

    private Provider<PersonDetailPageItem> v0Provider;

    private Provider<PersonItemBuilder> x0Provider;

    private Provider<ProductDetailFragment> c1Provider;

    private Provider<ProductDetailBuilder> e1Provider;


    private Provider<JobOfferFragment> e0Provider;

    /**
     * Provides the CsvExporter. Case 158 passes its value to
     * provideFavoriteSyncManager.
     */
    private Provider<CsvExporter> csvExporterProvider;

    private Provider<JobOfferDetailBuilder> fProvider;

    private Provider<FavoriteSyncManager> favoritesProvider;


    private Provider<Config> khGProvider;


    private Provider<UpdateManager> jhKProvider;

    private Provider<ShortcutSource> jgBProvider;

    private Provider<FragmentNavigator> fragmentNavigatorProvider;

    private Provider<IconProvider> wbProvider;

    private Provider<LocalSelectorToSelectorMapper> xaFProvider;

    private Provider<UpdateTransaction> jhPProvider;

    private Provider<RealmSchemaMigration> tfIProvider;

    private Provider<AppRealmMigration> tfMProvider;

    private Provider<ZalteLorDataManager> pbProvider;

    private Provider<TopicGraphProvider> lgGProvider;

    private Provider<FlowProvider> cbProvider;

    private Provider<ItemLoader> adProvider;

    private Provider<GeoFenceEnabledChecker> aaProvider;

    private Provider<EditionLoader> ocDProvider;

    private Provider<AppNotificationManager> gcmProvider;

    private Provider<LoginService> ppProvider;

    private Provider<ActionBuilder> toolsBProvider;

    private Provider<StringListProvider> pcZProvider;

    private CreateNotificationInstanceWorker injectNotificationWorker(
        CreateNotificationInstanceWorker instance) {
      de.elmenex.messeapp.core.solrarix.geofencing.data.network.CreateNotificationInstanceWorker_MembersInjector.injectCreateNotificationInstance(instance, createNotificationTopicRegistrar());
      return instance;
    }

    private ReportPotentialConversions createHbHelper() {
      return new ReportPotentialConversions(createConversionRepository(), createOaStore(), topicManagerProvider.get());
    }

    @Override
    public TopicManager getAppSettings() {
      return topicManagerProvider.get();
    }

    /**
     * Produces a new builder on each call. createHttpClientBuilder and the object mapper are obtained
     * again every time, so changes to one returned builder do not reach later ones.
     */
    public Retrofit.Builder provideRetrofitBuilder() {
      return RetrofitBuilderProvider.provideRetrofitBuilder(createHttpClientBuilder(), ObjectMapperProvider.provideObjectMapper());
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
    public io.realm.RealmConfiguration getRealmConfiguration() {
      // Built from the current tfIProvider value each call. Whether the result is reused depends
      // on DefaultRealmConfigurationProvider.
      return DefaultRealmConfigurationProvider.provideDefaultRealmConfiguration(tfIProvider.get());
    }

    @Override
    public io.realm.Realm getAppRealm() {
      // The configuration is created again on every call. It is not taken from realmProvider.
      return AppRealmProvider.provideAppRealm(app.di.AppRealmConfigurationProvider.provideAppRealmConfiguration(tfIProvider.get()));
    }

    @Override
    public AppSettings getCoreComponent() {
      return appSettingsProvider.get();
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
      return firebaseAnalyticsProvider.get();
    }

    private void initialize5(ApplicationContextModule appModule) {
      khGProvider = new SwitchingProvider<>(self, 508);
      jhPProvider = new SwitchingProvider<>(self, 509);
      jhKProvider = updateManagerProvider;
      productListModelBuilderProvider = new SwitchingProvider<>(self, 301);
      profileSettingsPageItemBuilderProvider = new SwitchingProvider<>(self, 303);
      editionDetailActivityBuilderProvider = new SwitchingProvider<>(self, 305);
      editionGridFragmentHolderProvider = new SwitchingProvider<>(self, 307);
      promotionListFragmentBuilderProvider = new SwitchingProvider<>(self, 309);
      pageItemFactoryProvider = new SwitchingProvider<>(self, 311);
      locationListBuilderProvider = new SwitchingProvider<>(self, 313);
      pmEventListBuilderProvider = new SwitchingProvider<>(self, 315);
      routingGatePickerIntentBuilderProvider = new SwitchingProvider<>(self, 317);
      routingFairInfoFragmentBuilderProvider = new SwitchingProvider<>(self, 319);
      routingDateBuilderProvider = new SwitchingProvider<>(self, 321);
      externalLinkPageItemBuilderProvider = new SwitchingProvider<>(self, 323);
      favoritesPageGroupProvider = new SwitchingProvider<>(self, 325);
      exhibitorListBuilderProvider = new SwitchingProvider<>(self, 327);
      listViewModelBuilderProvider = new SwitchingProvider<>(self, 329);
      listPageItemBuilderProvider = new SwitchingProvider<>(self, 331);
      searchPageItemBuilderProvider = new SwitchingProvider<>(self, 333);
      pmSolraRixPageBuilderProvider = new SwitchingProvider<>(self, 335);
      solrarixBuilderProvider = new SwitchingProvider<>(self, 337);
      syviRiaPageBuilderProvider = new SwitchingProvider<>(self, 339);
      imagePageBuilderProvider = new SwitchingProvider<>(self, 341);
      webPageFragmentBuilderProvider = new SwitchingProvider<>(self, 343);
      topicConfigPageBuilderProvider = new SwitchingProvider<>(self, 345);
      actionCommandBuilderProvider = new SwitchingProvider<>(self, 347);
      scannerPageBuilderProvider = new SwitchingProvider<>(self, 349);
      interestsPageItemBuilderProvider = new SwitchingProvider<>(self, 351);
      exhibitorSelectionDialogBuilderProvider = new SwitchingProvider<>(self, 353);
      activityPageItemBuilderProvider = new SwitchingProvider<>(self, 355);
      entityListPageBuilderProvider = new SwitchingProvider<>(self, 357);
      settingsPageItemBuilderProvider = new SwitchingProvider<>(self, 359);
      trademarkListBuilderProvider = new SwitchingProvider<>(self, 361);
      appointmentsListPageItemBuilderProvider = new SwitchingProvider<>(self, 363);
      twitterPageItemBuilderProvider = new SwitchingProvider<>(self, 365);
      calendarEntryPageGroupProvider = new SwitchingProvider<>(self, 367);
      matchListsPageItemBuilderProvider = new SwitchingProvider<>(self, 369);
      updateControllerBuilderProvider = new SwitchingProvider<>(self, 371);
      articleActivityBuilderProvider = new SwitchingProvider<>(self, 373);
      qrScannerPageItemBuilderProvider = new SwitchingProvider<>(self, 375);
      userConsentPageFactoryProvider = new SwitchingProvider<>(self, 377);
      articleListBuilderProvider = new SwitchingProvider<>(self, 379);
      pageItemAdapterProvider = new SwitchingProvider<>(self, 381);
      calendarEntryDetailPageBuilderProvider = new SwitchingProvider<>(self, 383);
      legacyListFragmentBuilderProvider = new SwitchingProvider<>(self, 385);
      newsPageItemBuilderProviderProvider = new SwitchingProvider<>(self, 387);
      calendarEntryPageBuilderProvider = new SwitchingProvider<>(self, 389);
      cameraActivityBuilderProvider = new SwitchingProvider<>(self, 391);
      newsListFragmentBuilderProvider = new SwitchingProvider<>(self, 393);
      notificationListFactoryProvider = new SwitchingProvider<>(self, 395);
      optionsPageItemBuilderProvider = new SwitchingProvider<>(self, 397);
      chatViewModelBuilderProvider = new SwitchingProvider<>(self, 399);
      countingListViewModelBuilderProvider = new SwitchingProvider<>(self, 401);
      pageNotAvailablePageItemBuilderProvider = new SwitchingProvider<>(self, 403);
      conversationListFragmentBuilderProvider = new SwitchingProvider<>(self, 405);
      pdfPageItemBuilderProvider = new SwitchingProvider<>(self, 407);
      dayListLoaderBuilderProvider = new SwitchingProvider<>(self, 409);
      personFunctionListBuilderProvider = new SwitchingProvider<>(self, 411);
      personListBuilderProvider = new SwitchingProvider<>(self, 413);
      pageItemsBuilderProvider = new SwitchingProvider<>(self, 415);
      eventDatesViewPagerBuilderProvider = new SwitchingProvider<>(self, 416);
      categoriesListBuilderProvider = new SwitchingProvider<>(self, 417);
      debugOptionsPageItemBuilderProvider = new SwitchingProvider<>(self, 418);
      favoritesListViewModelBuilderProvider = new SwitchingProvider<>(self, 420);
      calendarEntryListPageBuilderProvider = new SwitchingProvider<>(self, 422);
      pageManagerAliasProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 423));
      fragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 424));
      cyriVexProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 425));
      wbProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 426));
      jgBProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 427));
      toolsBProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 428));
      drawerItemsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 429));
      iconProvider = wbProvider;
      shortcutSourceProvider = jgBProvider;
      actionBuilderProvider = toolsBProvider;
      amplifyClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 432));
      appSyncClientProvider = amplifyClientProvider;
      tfIProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 504));
      keyedPreferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 506));
      tfMProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 505));
      pmOrganizationBuilderProvider = new SwitchingProvider<>(self, 501);
      pmPromotionItemBuilderProvider = new SwitchingProvider<>(self, 502);
      pmEventDatePageBuilderProvider = new SwitchingProvider<>(self, 503);
      pmEditCalendarEntryPageItemBuilderProvider = new SwitchingProvider<>(self, 434);
      pmProfilePageItemBuilderProvider = new SwitchingProvider<>(self, 436);
      pmRoutePlannerBuilderProvider = new SwitchingProvider<>(self, 438);
      pmGatePageItemBuilderProvider = new SwitchingProvider<>(self, 440);
      pmEventPageBuilderProvider = new SwitchingProvider<>(self, 442);
      pmPmEventListBuilderProvider = new SwitchingProvider<>(self, 444);
      pmExhibitorStringListBuilderProvider = new SwitchingProvider<>(self, 446);
      pmOrganizationListFactoryProvider = new SwitchingProvider<>(self, 448);
      pmRoutingListFragmentBuilderProvider = new SwitchingProvider<>(self, 450);
      pmDatedPageItemBuilderProvider = new SwitchingProvider<>(self, 452);
      pmStandListBuilderProvider = new SwitchingProvider<>(self, 454);
      pmTicketPageFactoryProvider = new SwitchingProvider<>(self, 456);
      pmHallListBuilderProvider = new SwitchingProvider<>(self, 458);
      pmImageGalleryOverviewPageBuilderProvider = new SwitchingProvider<>(self, 460);
      pmTimelineScreenBuilderProvider = new SwitchingProvider<>(self, 462);
      pmJobOfferDetailBuilderProvider = new SwitchingProvider<>(self, 464);
      pmJobOfferListBuilderProvider = new SwitchingProvider<>(self, 466);
      garteToItemProviderProvider = new SwitchingProvider<>(self, 468);
      pmTrademarkDetailPageBuilderProvider = new SwitchingProvider<>(self, 470);
      pmSelectableCategoryListBuilderProvider = new SwitchingProvider<>(self, 472);
      pmVideoPageItemBuilderProvider = new SwitchingProvider<>(self, 474);
      pmNewsItemBuilderProvider = new SwitchingProvider<>(self, 476);
      pmNewsListPageItemBuilderProvider = new SwitchingProvider<>(self, 478);
      pmCalendarEntryListPresenterBuilderProvider = new SwitchingProvider<>(self, 480);
      pmNewsStoryPageItemBuilderProvider = new SwitchingProvider<>(self, 482);
      pmPresenterFactoryProvider = new SwitchingProvider<>(self, 484);
      pmCategoryListPageBuilderProvider = new SwitchingProvider<>(self, 486);
      pmChannelPageBuilderProvider = new SwitchingProvider<>(self, 488);
      pmItemListBuilderProvider = new SwitchingProvider<>(self, 490);
      pmPersonItemBuilderProvider = new SwitchingProvider<>(self, 492);
      pmDayEventListBuilderProvider = new SwitchingProvider<>(self, 494);
      pmDiscoverPageFactoryProvider = new SwitchingProvider<>(self, 496);
      pmDetailPageBuilderProvider = new SwitchingProvider<>(self, 498);
      pmProductDetailBuilderProvider = new SwitchingProvider<>(self, 500);
      pageItemRegistryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 512));
    }

    private app.notification2.ResetNotificationState getResetNotificationState() {
      return new app.notification2.ResetNotificationState(keyedPreferenceStoreProvider.get(), new app.notification2.ClearTemplateUsage(keyedPreferenceStoreProvider.get()));
    }

    private PageManager injectPageManager(PageManager instance) {
      TargetMembersInjector.injectInternalPdfPageItemBuilderProvider(instance, () -> app.pageitems.FilePageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.PdfPageItem>(self, 406)));
      TargetMembersInjector.injectAccountActivationPageItemBuilderProvider(instance, () -> new app.networking.AccountActivationPageItemBuilder(() -> new app.networking.AccountActivationPageItem(keyedPreferenceStoreProvider.get()), userProfileStoreProvider.get()));
      TargetMembersInjector.injectMatchItemsListPageItemBuilderProvider(instance, () -> new app.matches.MatchItemBuilder(() -> new app.matches.MatchItemsListPageItem(getPageManager(), getCyriVexProvider(), userProfileStoreProvider.get(), new app.action.PageItemBubbler(getPageManager()))));
      TargetMembersInjector.injectMessageListPageItemBuilderProvider(instance, () -> app.ui.fragment.ChatPageFragmentFactoryProvider.newInstance(() -> new app.ui.fragment.ChatListController(getPageManager(), getCyriVexProvider())));
      TargetMembersInjector.injectSyviRiaUnlockMethodPageItemBuilderProvider(instance, () -> new app.page.PageItemBuilder(app.page.PageFragment::new));
      TargetMembersInjector.injectTicketListPageItemBuilderProvider(instance, () -> app.inject.AppSingletonFactoryCreator.create(() -> new app.inject.TicketListFragment(getPageManager(), getCyriVexProvider())));
      TargetMembersInjector.injectTicketWalletPageItemBuilderProvider(instance, () -> app.inject.AppRepositoryFactoryCreator.create(app.inject.TicketWalletPageItem::new));
      TargetMembersInjector.injectEditCalendarEntryPageItemBuilderProvider(instance, pmEditCalendarEntryPageItemBuilderProvider);
      TargetMembersInjector.injectProductsListPageItemBuilderProvider(instance, productListModelBuilderProvider);
      TargetMembersInjector.injectEditUserProfilePageItemBuilderProvider(instance, pmProfilePageItemBuilderProvider);
      TargetMembersInjector.injectProfileSettingsPageItemBuilderProvider(instance, profileSettingsPageItemBuilderProvider);
      TargetMembersInjector.injectEditionDetailActivityPageItemBuilderProvider(instance, editionDetailActivityBuilderProvider);
      TargetMembersInjector.injectEditionGridFragmentHolderProvider(instance, editionGridFragmentHolderProvider);
      TargetMembersInjector.injectPromotionDetailPageItemBuilderProvider(instance, pmPromotionItemBuilderProvider);
      TargetMembersInjector.injectEntityListPageItemBuilderProvider(instance, stringListBuilderProvider);
      TargetMembersInjector.injectPromotionsListPageItemBuilderProvider(instance, promotionListFragmentBuilderProvider);
      TargetMembersInjector.injectCustomEntitiesListPageItemBuilderProvider(instance, () -> app.entitylist.EntityListBuilderFactory.newInstance(app.entitylist.CustomEntityList::new));
      TargetMembersInjector.injectEventDateDetailPageItemBuilderProvider(instance, pmEventDatePageBuilderProvider);
      TargetMembersInjector.injectQrCodeViewPagerPageItemBuilderProvider(instance, pageItemFactoryProvider);
      TargetMembersInjector.injectLocationListBuilderProvider(instance, locationListBuilderProvider);
      TargetMembersInjector.injectRealmProvider(instance, realmProvider);
      TargetMembersInjector.injectEventDatesListPageItemBuilderProvider(instance, pmEventListBuilderProvider);
      TargetMembersInjector.injectRoutingDestinationListPageItemBuilderProvider(instance, pmRoutePlannerBuilderProvider);
      TargetMembersInjector.injectRoutingGatePageItemBuilderProvider(instance, pmGatePageItemBuilderProvider);
      TargetMembersInjector.injectEventDetailPageItemBuilderProvider(instance, pmEventPageBuilderProvider);
      TargetMembersInjector.injectRoutingGatePickerPageItemBuilderProvider(instance, routingGatePickerIntentBuilderProvider);
      TargetMembersInjector.injectEventsListPageItemBuilderProvider(instance, pmPmEventListBuilderProvider);
      TargetMembersInjector.injectRoutingInfoPageItemBuilderProvider(instance, routingFairInfoFragmentBuilderProvider);
      TargetMembersInjector.injectExhibitorStringAttributeListPageItemBuilderProvider(instance, pmExhibitorStringListBuilderProvider);
      TargetMembersInjector.injectRoutingItemListPageItemBuilderProvider(instance, routingDateBuilderProvider);
      TargetMembersInjector.injectBravanoListPageItemBuilderProvider(instance, pmOrganizationListFactoryProvider);
      TargetMembersInjector.injectRoutingPageItemBuilderProvider(instance, pmRoutingListFragmentBuilderProvider);
      TargetMembersInjector.injectExternalLinkPageItemBuilderProvider(instance, externalLinkPageItemBuilderProvider);
      TargetMembersInjector.injectRoutingRoutePageItemBuilderProvider(instance, pmDatedPageItemBuilderProvider);
      TargetMembersInjector.injectShortcutManager(instance, shortcutPublisherProvider.get());
      TargetMembersInjector.injectFavoritesViewPagerPageItemBuilderProvider(instance, favoritesPageGroupProvider);
      TargetMembersInjector.injectStandBindingsListPageItemBuilderProvider(instance, exhibitorListBuilderProvider);
      TargetMembersInjector.injectFlexibleNavigationPageItemBuilderProvider(instance, listViewModelBuilderProvider);
      TargetMembersInjector.injectStandsListPageItemBuilderProvider(instance, pmStandListBuilderProvider);
      TargetMembersInjector.injectGlobalSearchListPageItemBuilderProvider(instance, listPageItemBuilderProvider);
      TargetMembersInjector.injectIndexedPageFactoryProvider(instance, indexedPageFactoryProvider);
      TargetMembersInjector.injectGlobalSearchWithMatchListsPageItemBuilderProvider(instance, searchPageItemBuilderProvider);
      TargetMembersInjector.injectStopEventListPageItemBuilderProvider(instance, stopEventListPageItemBuilderProvider);
      TargetMembersInjector.injectZalteLorPageItemBuilderProvider(instance, pmSolraRixPageBuilderProvider);
      TargetMembersInjector.injectSolrarixPageItemBuilderProvider(instance, solrarixBuilderProvider);
      TargetMembersInjector.injectTicketDetailPageItemBuilderProvider(instance, pmTicketPageFactoryProvider);
      TargetMembersInjector.injectHallsListPageItemBuilderProvider(instance, pmHallListBuilderProvider);
      TargetMembersInjector.injectImageGalleryOverviewPageItemBuilderProvider(instance, pmImageGalleryOverviewPageBuilderProvider);
      TargetMembersInjector.injectSyviRiaUnlockQRCodeScannerPageItemBuilderProvider(instance, syviRiaPageBuilderProvider);
      TargetMembersInjector.injectImagePageItemBuilderProvider(instance, imagePageBuilderProvider);
      TargetMembersInjector.injectInfoPageItemBuilderProvider(instance, webPageFragmentBuilderProvider);
      TargetMembersInjector.injectTimelinePageItemBuilderProvider(instance, pmTimelineScreenBuilderProvider);
      TargetMembersInjector.injectJobOfferDetailPageItemBuilderProvider(instance, pmJobOfferDetailBuilderProvider);
      TargetMembersInjector.injectTopicConfigDetailsPageItemBuilderProvider(instance, topicConfigPageBuilderProvider);
      TargetMembersInjector.injectActionCommandBuilderProvider(instance, actionCommandBuilderProvider);
      TargetMembersInjector.injectJobOffersListPageItemBuilderProvider(instance, pmJobOfferListBuilderProvider);
      TargetMembersInjector.injectTopicConfigListPageItemBuilderProvider(instance, garteToItemProviderProvider);
      TargetMembersInjector.injectActionHandlerQrCodeScannerPageItemBuilderProvider(instance, scannerPageBuilderProvider);
      TargetMembersInjector.injectInterestsPageItemBuilderProvider(instance, interestsPageItemBuilderProvider);
      TargetMembersInjector.injectTopicDaySelectionPageItemBuilderProvider(instance, exhibitorSelectionDialogBuilderProvider);
      TargetMembersInjector.injectActivityPageItemBuilderProvider(instance, activityPageItemBuilderProvider);
      TargetMembersInjector.injectLinksListPageItemBuilderProvider(instance, entityListPageBuilderProvider);
      TargetMembersInjector.injectTrademarkDetailPageItemBuilderProvider(instance, pmTrademarkDetailPageBuilderProvider);
      TargetMembersInjector.injectAppSettingsPageItemBuilderProvider(instance, settingsPageItemBuilderProvider);
      TargetMembersInjector.injectMatchCategoriesListPageItemBuilderProvider(instance, pmSelectableCategoryListBuilderProvider);
      TargetMembersInjector.injectTrademarksListPageItemBuilderProvider(instance, trademarkListBuilderProvider);
      TargetMembersInjector.injectAppointmentsListPageItemBuilderProvider(instance, appointmentsListPageItemBuilderProvider);
      TargetMembersInjector.injectTwitterPageItemBuilderProvider(instance, twitterPageItemBuilderProvider);
      TargetMembersInjector.injectAppointmentsViewPagerPageItemBuilderProvider(instance, calendarEntryPageGroupProvider);
      TargetMembersInjector.injectMatchListsPageItemBuilderProvider(instance, matchListsPageItemBuilderProvider);
      TargetMembersInjector.injectUpdateDataPageItemBuilderProvider(instance, updateControllerBuilderProvider);
      TargetMembersInjector.injectArticleActivityPageItemBuilderProvider(instance, articleActivityBuilderProvider);
      TargetMembersInjector.injectMatchQRCodePageItemBuilderProvider(instance, qrScannerPageItemBuilderProvider);
      TargetMembersInjector.injectUserConsentPageItemBuilderProvider(instance, userConsentPageFactoryProvider);
      TargetMembersInjector.injectArticleListPageItemBuilderProvider(instance, articleListBuilderProvider);
      TargetMembersInjector.injectUserProfileDetailPageItemBuilderProvider(instance, pageItemAdapterProvider);
      TargetMembersInjector.injectCalendarEntryDetailPageItemBuilderProvider(instance, calendarEntryDetailPageBuilderProvider);
      TargetMembersInjector.injectLegacyListFragmentBuilderProvider(instance, legacyListFragmentBuilderProvider);
      TargetMembersInjector.injectVideoPageItemBuilderProvider(instance, pmVideoPageItemBuilderProvider);
      TargetMembersInjector.injectNewsItemDetailPageItemBuilderProvider(instance, pmNewsItemBuilderProvider);
      TargetMembersInjector.injectWebViewPageItemBuilderProvider(instance, newsPageItemBuilderProviderProvider);
      TargetMembersInjector.injectCalendarEntryListsViewPagerPageItemBuilderProvider(instance, calendarEntryPageBuilderProvider);
      TargetMembersInjector.injectNewsItemStoriesPageItemBuilderProvider(instance, pmNewsListPageItemBuilderProvider);
      TargetMembersInjector.injectCalendarItemListPageItemBuilderProvider(instance, pmCalendarEntryListPresenterBuilderProvider);
      TargetMembersInjector.injectNewsItemStoryPageItemBuilderProvider(instance, pmNewsStoryPageItemBuilderProvider);
      TargetMembersInjector.injectCameraPageItemBuilderProvider(instance, cameraActivityBuilderProvider);
      TargetMembersInjector.injectNewsItemsListPageItemBuilderProvider(instance, newsListFragmentBuilderProvider);
      TargetMembersInjector.injectNotesListPageItemBuilderProvider(instance, pmPresenterFactoryProvider);
      TargetMembersInjector.injectCategoryChipsListPageItemBuilderProvider(instance, pmCategoryListPageBuilderProvider);
      TargetMembersInjector.injectNotificationListPageBuilderProvider(instance, notificationListFactoryProvider);
      TargetMembersInjector.injectChannelPageItemBuilderProvider(instance, pmChannelPageBuilderProvider);
      TargetMembersInjector.injectOptionsPageItemBuilderProvider(instance, optionsPageItemBuilderProvider);
      TargetMembersInjector.injectChatPageItemBuilderProvider(instance, chatViewModelBuilderProvider);
      TargetMembersInjector.injectOrganizationDetailPageItemBuilderProvider(instance, pmOrganizationBuilderProvider);
      TargetMembersInjector.injectChildCountNavigationPageItemBuilderProvider(instance, countingListViewModelBuilderProvider);
      TargetMembersInjector.injectPageNotAvailablePageItemBuilderProvider(instance, pageNotAvailablePageItemBuilderProvider);
      TargetMembersInjector.injectConversationListPageItemBuilderProvider(instance, conversationListFragmentBuilderProvider);
      TargetMembersInjector.injectPdfPageItemBuilderProvider(instance, pdfPageItemBuilderProvider);
      TargetMembersInjector.injectPersonBindingToEntityListPageItemBuilderProvider(instance, pmItemListBuilderProvider);
      TargetMembersInjector.injectDaysListForEventDatesPageItemBuilderProvider(instance, dayListLoaderBuilderProvider);
      TargetMembersInjector.injectPersonDetailPageItemBuilderProvider(instance, pmPersonItemBuilderProvider);
      TargetMembersInjector.injectDaysListForEventsPageItemBuilderProvider(instance, pmDayEventListBuilderProvider);
      TargetMembersInjector.injectPersonFunctionListBuilderProvider(instance, personFunctionListBuilderProvider);
      TargetMembersInjector.injectPersonsListPageItemBuilderProvider(instance, personListBuilderProvider);
      TargetMembersInjector.injectDiscoverPageFactoryProvider(instance, pmDiscoverPageFactoryProvider);
      TargetMembersInjector.injectPoiDetailPageItemBuilderProvider(instance, pageItemsBuilderProvider);
      TargetMembersInjector.injectDynamicDetailPageItemBuilderProvider(instance, pmDetailPageBuilderProvider);
      TargetMembersInjector.injectProductDetailPageItemBuilderProvider(instance, pmProductDetailBuilderProvider);
      TargetMembersInjector.injectEventDatesViewPagerPageItemBuilderProvider(instance, eventDatesViewPagerBuilderProvider);
      TargetMembersInjector.injectCategoriesListPageItemBuilderProvider(instance, categoriesListBuilderProvider);
      TargetMembersInjector.injectDebugOptionsPageItemBuilderProvider(instance, debugOptionsPageItemBuilderProvider);
      TargetMembersInjector.injectFavoriteNavigationPageItemBuilderProvider(instance, favoritesListViewModelBuilderProvider);
      TargetMembersInjector.injectCalendarEntryListPageItemBuilderProvider(instance, calendarEntryListPageBuilderProvider);
      return instance;
    }

    @Override
    public void inject(PageManager rootPageManager) {
      injectPageManager(rootPageManager);
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent getActivityComponent() {
      // The component that Hilt built for the activity in front.
      return (dagger.hilt.android.components.ActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) getActivityTracker().getActivity()).generatedComponent();
    }

    @Override
    public app.action.PageItemRegistry pageItemRegistry() {
      return pageItemRegistryProvider.get();
    }

    @Override
    public RealmCombo getCfProvider() {
      // Both Realm handles passed to DatabaseProvider are taken from realmProvider.
      return DatabaseProvider.provideDatabase(realmProvider.get(), realmProvider.get());
    }

    @Override
    public CyriVexProvider getCyriVexProvider() {
      return cyriVexProvider.get();
    }

    @Override
    public SubeventReminderService.SubeventTexts getReminderServiceFactory() {
      // Texts come from the branded singleton, not from a provider field. They therefore follow
      // whatever Optional holds at call time.
      return ReminderServiceProvider.provideReminderService(Optional.absent());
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
    public FetchNotifications getLocationHelper() {
      return new FetchNotifications(amplifyClientProvider.get(), userProfileStoreProvider.get(), createOaStore());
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
    public void injectPromotionParser(promotion3.PromotionParser parser) {
      parser.setJsonS3Webservice(jsonS3WebserviceProvider.get());
    }

    @Override
    public void injectJobOfferParser(joboffer.JobOfferParser parser) {
      parser.setJsonS3Webservice(jsonS3WebserviceProvider.get());
    }

    @Override
    public VersionCodeParser getListFactory() {
      return new VersionCodeParser();
    }

    @Override
    public UpdateManager getNetworkStore() {
      return jhKProvider.get();
    }

    @Override
    public Optional<BaseCellManager> getCellManagerFactory() {
      return Optional.of(new app.entitylist.CustomEntityCellManager());
    }

    @Override
    public FragmentNavigator getZ0Repo() {
      return fragmentNavigatorProvider.get();
    }

    @Override
    public FragmentNavigator getPageStack() {
      return fragmentNavigatorProvider.get();
    }

    @Override
    public TopicManager getTopicManager() {
      return topicManagerProvider.get();
    }

    @Override
    public UpdateManager getUpdateManager() {
      return jhKProvider.get();
    }

    @Override
    public RouteComputeTask getLgImpl() {
      return new RouteComputeTask(lgGProvider.get());
    }

    @Override
    public IconProvider getIconProvider() {
      return wbProvider.get();
    }

    @Override
    public void injectConversionWorker(ReportConversionWorker worker) {
      injectReportConversionWorker(worker);
    }

    @Override
    public void injectMhComponent(app.targets.MhComponent injector) {
    }

    @Override
    public void injectWgComponent(app.targets.WgComponent injector) {
    }

    @Override
    public void injectGhComponent(app.targets.GhComponent injector) {
    }

    public void inject(garteto.GarteToParser parser) {
      parser.jsonS3Webservice = jsonS3SeriesOfTopicsWebservice();
      parser.config = getTopicManager();
      parser.backendUrl = BackendUrlProvider.provideBackendUrl();
    }

    @Override
    public ItemFinder getAfFactory() {
      return app.di.ItemFinderProvider.provideItemFinder(Optional.<ItemFinder>absent());
    }

    @Override
    public V8Client getV8Client() {
      return V8ClientProvider.provideV8Client(contextProviderProvider.get());
    }

    @Override
    public CsvExporter getCsvExporter() {
      return csvExporterProvider.get();
    }

    @Override
    public TopicGraphProvider getLgGRepo() {
      return lgGProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public void injectEhComponent(NewsUpdater injector) {
      injectNewsUpdater(injector);
    }

    @Override
    public io.realm.RealmConfiguration getUserContentRealmConfiguration() {
      return UserContentRealmConfigurationProvider.provideUserContentRealmConfiguration(tfMProvider.get());
    }

    @Override
    public UserProfileStore getPaRepo() {
      return userProfileStoreProvider.get();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(self);
    }

    @Override
    public io.realm.Realm getRealmCache2() {
      return realmProvider.get();
    }

    @Override
    public void injectDataCheckWorker(NewDataCheckWorker newDataCheckWorker) {
      injectNewDataCheckWorker(newDataCheckWorker);
    }

    @Override
    public AppComponent getPageManager() {
      return pageManagerAliasProvider.get();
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
      // resolve it later. getZ2Repo builds a new OkHttpClient for each task.
      return DownloadTaskFactory.create(realmProvider, getZ2Repo());
    }

    @Override
    public ContextProvider getActivityTracker() {
      return contextProviderProvider.get();
    }

    @Override
    public ActionBuilder getActionBuilder() {
      return toolsBProvider.get();
    }

    @Override
    public cyrivex.SponsorConfig getSponsorConfig() {
      return new cyrivex.SponsorConfig();
    }

    @Override
    public String getAppKey() {
      // Delegates directly to BackendUrlProvider on every call. No value is cached here.
      return BackendUrlProvider.provideBackendUrl();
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
      return matchRepositoryProvider.get();
    }

    @Override
    public OkHttpClient getZ2Repo() {
      // Builds a new OkHttpClient from a fresh createHttpClientBuilder result every time. Repeated calls do
      // not share an instance.
      return ConfigFromBuilderProvider.provideConfigFromBuilder(createHttpClientBuilder());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public io.realm.Realm getRealm() {
      return realmProvider.get();
    }

    @Override
    public io.realm.Realm getUserContentRealm() {
      return UserContentRealmProvider.provideUserContentRealm(getUserContentRealmConfiguration());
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
    private Provider<String> topicNameProvider;

    private Provider<String> suffixValueProvider;

    private Provider<String> topicKeyProvider;

    private Provider<String> topicUrlProvider;

    private Provider<String> topicCodeProvider;

    private Provider<String> topicTitleProvider;

    private Provider<String> topicLabelProvider;

    private Provider<StandListDataSource> standListDataSourceProvider;

    private Provider<AppComponent> appComponentProvider;

    private Provider<CyriVexProvider> bannerHandlerProvider;


    private Provider<app.match.backend.StringListProvider> stringListProviderProvider;

    private Provider<String> settingsValueProvider;


    private Provider<String> baseUrlProvider;


    private Provider<CalendarDataSource> calendarDataSourceProvider;

    private Provider<app.action.PageItemRegistry> pageItemRegistryProvider;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id / 100) {
          case 0: return provideFirstBatch();
          case 1: return getSecondBlock();
          case 2: return getPositioningBlock();
          case 3:
          case 4:
          case 5: return getPageItemBlock();
          default: throw new AssertionError(id);
        }
      }

      // Creates the bindings with ids 200 to 299 that the graph reads.
      private T getPositioningBlock() {
        switch (id) {
          case 296:
          return (T) new PositioningController(app.di.SyncStateProviderFactory.provideSyncStateProvider(Optional.<app.location.SyncStateProvider>absent(), appComponent.createGpsPositioningManager()), appComponent.coroutineScopeProvider.get(), MainImmediateDispatcherProvider.provideMainImmediateDispatcher());

          default: throw new AssertionError(id);
        }
      }

      // Creates the bindings with ids 0 to 99.
      private T provideFirstBatch() {
        switch (id) {
          case 0:
          return (T) app.di.S3WebserviceProvider.provideS3Webservice(appComponent.provideRetrofitBuilder(), appComponent.s3BaseUrl());

          case 1:
          return (T) app.di.TopicUrlProvider.provideTopicUrl(appComponent.getTopic(), app.di.LocalizedBaseUrlProvider.provideLocalizedBaseUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.appSettingsProvider.get()));

          case 3:
          return (T) app.di.CoreProvider.provideCore(Optional.<AppSettings>of(appComponent.createAppConfig()));

          case 4:
          return (T) app.di.WebserviceProvider.provideWebservice(appComponent.provideRetrofitBuilder(), appComponent.createHttpClientBuilder(), appComponent.createQcBinder(), app.di.BackendUrlProvider.provideBackendUrl());

          case 5:
          return (T) new app.context.ContextProvider();

          case 6:
          return (T) app.di.GsonProvider.provideGson();

          case 8:
          return (T) app.di.DefaultRealmInstanceProvider.provideDefaultRealmInstance(appComponent.getRealmConfiguration());

          case 11:
          return (T) coroutines.AppScopeProvider.provideAppScope();

          case 12:
          // Cases 12, 13, 19 and 23 pass the same first argument from Optional.absent(), paired
          // with a different default or mapper each time.
          return (T) app.di.FeatureProvider.provideFeature(Optional.<LocalSelectorToSelectorMapper>absent(), appComponent.getSelectorMapper());

          case 13:
          return (T) appComponent.getSelectorMapper();

          case 14:
          return (T) coroutines.RealmDispatcherProvider.provideRealmDispatcher();

          case 15:
          return (T) app.di.XmlWebserviceProvider.provideXmlWebservice(appComponent.createRetrofitBuilder(), appComponent.createHttpClientBuilder(), appComponent.createQcBinder(), app.di.BackendUrlProvider.provideBackendUrl());

          case 17:
          return (T) new solrarix.googlemaps.ZalteLorDataManager(new AppFileManager());

          case 18:
          return (T) new permission.GeoFenceEnabledChecker(appComponent.flowProvider.get());

          case 19:
          return (T) app.di.ComponentProvider.provideComponent(Optional.<FlowProvider>absent(), new app.contract.NoOpGeoFenceManager());

          case 20:
          return (T) new de.elmenex.messeapp.core.gcm.PushHandler(appComponent.contextProviderProvider.get());

          case 21:
          // Passes realmProvider rather than a Realm instance, so UserProfileStore decides when
          // the Realm is obtained. Case 7 does the same.
          return (T) new UserProfileStore(appComponent.realmProvider, appComponent.getResetNotificationState());

          case 22:
          // Passes the settings value and all eight topic strings as Providers. They are read when
          // MatchRepository asks, not at construction, so cases 24 to 32 run lazily from
          // here. The store, config and AppSettings are fetched immediately instead.
          return (T) new MatchRepository(appComponent.provideRetrofitBuilder(), appComponent.userProfileStoreProvider.get(), appComponent.stringListProviderProvider.get(), appComponent.createProfileInterestsProvider(), appComponent.appSettingsProvider.get(), appComponent.settingsValueProvider, appComponent.topicNameProvider, appComponent.suffixValueProvider, appComponent.topicIdProvider, appComponent.topicKeyProvider, appComponent.topicUrlProvider, appComponent.topicCodeProvider, appComponent.topicTitleProvider, appComponent.topicLabelProvider);

          case 23:
          return (T) app.di.StringListProviderFactory.provideStringListProvider(Optional.<app.match.backend.StringListProvider>absent(), appComponent.createProfileInterestsProvider());

          case 24:
          // The topic-derived strings in cases 24 to 32 all combine the backend URL with one
          // input. The input is AppSettings here, the concatenation suffix in case 26 and the
          // topic elsewhere. Changing the backend URL therefore changes every one of these values
          // together.
          return (T) app.di.AppDeviceUrlProvider.provideAppDeviceUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.appSettingsProvider.get());

          case 25:
          return (T) app.di.SeriesOfTopicsUserTopicUrlProvider.provideSeriesOfTopicsUserTopicUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getTopic());

          case 26:
          return (T) app.di.SeriesOfTopicsUserPoolUrlProvider.provideSeriesOfTopicsUserPoolUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getConcatSuffix());

          case 27:
          return (T) app.di.QrCodeUrlProvider.provideQrCodeUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getTopic());

          case 28:
          return (T) app.di.TicketTopicUrlProvider.provideTicketTopicUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getTopic());

          case 29:
          return (T) app.di.MeetingUrlProvider.provideMeetingUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getTopic());

          case 30:
          return (T) app.di.EventDatesUrlProvider.provideEventDatesUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getTopic());

          case 31:
          return (T) app.di.EventDateAccessUrlProvider.provideEventDateAccessUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getTopic());

          case 32:
          return (T) app.di.FeUserQuestionUrlProvider.provideFeUserQuestionUrl(app.di.BackendUrlProvider.provideBackendUrl(), appComponent.getTopic());

          case 36:
          // The app's page manager (pageManagerAliasProvider): the branding's one, else a core one.
          return (T) app.di.AppComponentProvider.provideAppComponent(Optional.of(appComponent.getDashboardPageItemProvider()), appComponent.injectPageManager(new PageManager()));

          case 39:
          return (T) new CyriVexProvider(appComponent.appComponentProvider.get());

          case 45:
          return (T) appComponent.injectEventDetailViewModel(app.channels.EventDetailViewModelFactory.create());

          case 46:
          return (T) new PermissionHelper.PermissionHelperFactory() {
            @Override
            public PermissionHelper create(Function0<kotlin.Unit> callback) {
              // The collaborators come from appComponent's create* methods, so they are
              // obtained on every create() call rather than cached in this factory.
              return new PermissionHelper(appComponent.createStatisticsTracker(), appComponent.createPermissionStatusChecker(), appComponent.createPermissionsGrantedChecker(), appComponent.createPermissionListProvider(), appComponent.createPermissionCoordinator(), appComponent.createPermissionHandler(), new ForegroundLocationPermissionChecker(), callback);
            }
          };

          case 48:
          return (T) appComponent.injectOrganizationDetailPageItem(app.channels.OrganizationDetailPageItemFactory.create(appComponent.appComponentProvider.get()));

          case 50:
          return (T) appComponent.injectPersonDetailPageItem(app.channels.PersonDetailPageItemFactory.create(appComponent.appComponentProvider.get(), appComponent.userProfileStoreProvider.get()));

          case 52:
          return (T) appComponent.injectProductDetailFragment(app.channels.ProductDetailFragmentFactory.create());

          case 54:
          return (T) appComponent.injectJobOfferFragment(app.channels.JobOfferFragmentFactory.create());

          case 56:
          return (T) appComponent.injectPromotionDetailFragment(app.channels.PromotionDetailFragmentFactory.create(appComponent.appSettingsProvider.get()));

          case 58:
          return (T) appComponent.injectEventDatePage(app.channels.EventDatePageFactory.create(appComponent.appSettingsProvider.get(), appComponent.appComponentProvider.get()));

          case 60:
          return (T) appComponent.injectTrademarkDetailPage(TrademarkDetailPageFactory.create());

          case 62:
          return (T) appComponent.injectNewsDetailFragment(app.channels.NewsDetailFragmentFactory.create());

          case 69:
          return (T) appComponent.injectTicketPage(new app.channels.TicketPage());

          case 74:
          return (T) new IndexedPageFactory(() -> new StartPageItem(appComponent.appSettingsProvider.get()));

          case 84:
          return (T) app.globalsearch.StringListBuilderFactory.create(appComponent.standListDataSourceProvider);

          case 85:
          return (T) new StandListDataSource(appComponent.appComponentProvider.get(), appComponent.bannerHandlerProvider.get(), appComponent.appSettingsProvider.get());

          default: throw new AssertionError(id);
        }
      }

      // Creates the bindings with the ids 100 to 199.
      private T getSecondBlock() {
        switch (id) {
          case 109:
            return (T) CalendarDataSourceFactory.newInstance(this.appComponent.contextProviderProvider.get());
          case 158:
            return (T) ApiServiceProvider.create(this.appComponent.provideRetrofitBuilder(), this.appComponent.baseUrlProvider,
                this.appComponent.contextProviderProvider.get(), this.appComponent.csvExporterProvider.get());
          case 159:
            return (T) app.di.FavoritesUrlProvider.provideFavoritesUrl(BackendUrlProvider.provideBackendUrl(), this.appComponent.getTopic());
          case 160:
            return (T) new CsvExporter(this.appComponent.contextProviderProvider.get());
          case 127:
            return (T) new app.stops.StopEventListPageItem(this.appComponent.getPageManager(), this.appComponent.getCyriVexProvider(), this.appComponent.topicManagerProvider.get());
          case 128:
            return (T) new StopEventListPageItemBuilder(new SwitchingProvider<app.stops.StopEventListPageItem>(this.appComponent, 127));
          default:
            throw new AssertionError(id);
        }
      }
      // Creates the bindings with the ids 300 and up: the page item builders of PageManager and their
      // items, the page manager itself and the bindings the start screens and the drawer read.
      private T getPageItemBlock() {
        switch (id) {
          case 300:
            return (T) app.product.list.ProductListModel_Factory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 301:
            return (T) app.product.list.ProductListModelBuilder_Factory.newInstance(new SwitchingProvider<app.product.list.ProductListModel>(appComponent, 300));
          case 302:
            return (T) new app.pageitems.ProfileSettingsPageItem();
          case 303:
            return (T) new app.pageitems.ProfileSettingsPageItemBuilder(new SwitchingProvider<app.pageitems.ProfileSettingsPageItem>(appComponent, 302));
          case 304:
            return (T) magazine.EditionDetailActivityFactory.newInstance();
          case 305:
            return (T) magazine.EditionDetailActivityBuilderFactory.create(new SwitchingProvider<magazine.EditionDetailActivityRequest>(appComponent, 304));
          case 306:
            return (T) magazine.EditionGridFragmentFactory.newInstance();
          case 307:
            return (T) magazine.EditionGridFragmentHolderFactory.create(new SwitchingProvider<magazine.EditionGridFragmentRequest>(appComponent, 306));
          case 308:
            return (T) app.promotion.PromotionListFragment_Factory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 309:
            return (T) app.promotion.PromotionListFragmentBuilder_Factory.create(new SwitchingProvider<app.promotion.PromotionListFragment>(appComponent, 308));
          case 310:
            return (T) new pages.PageItem();
          case 311:
            return (T) new pages.PageItemFactory(new SwitchingProvider<pages.PageItem>(appComponent, 310));
          case 312:
            return (T) app.eventdate.list.LocationListLoaderFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 313:
            return (T) app.eventdate.list.LocationListBuilderFactory.newInstance(new SwitchingProvider<app.eventdate.list.LocationListLoader>(appComponent, 312));
          case 314:
            return (T) app.eventdate.list.EventListLoaderFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 315:
            return (T) app.eventdate.list.EventListBuilderFactory.newInstance(new SwitchingProvider<app.eventdate.list.EventDateListFragment>(appComponent, 314));
          case 316:
            return (T) app.routing3.RoutingGatePickerIntentFactory.create();
          case 317:
            return (T) app.routing3.RoutingGatePickerIntentBuilderFactory.create(new SwitchingProvider<app.routing3.RoutingGatePickerIntent>(appComponent, 316));
          case 318:
            return (T) app.routing3.RoutingFairInfoFragmentFactory.create();
          case 319:
            return (T) app.routing3.RoutingFairInfoFragmentBuilderFactory.create(new SwitchingProvider<app.routing3.RoutingFairInfoFragment>(appComponent, 318));
          case 320:
            return (T) new app.routing3.ExhibitorRoutingList(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 321:
            return (T) app.routing3.RoutingDateBuilderFactory.create(new SwitchingProvider<app.routing3.ExhibitorRoutingList>(appComponent, 320));
          case 322:
            return (T) app.pageitems.ExternalLinkPageItemFactory.newInstance();
          case 323:
            return (T) app.pageitems.ExternalLinkPageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.ExternalLinkPageItem>(appComponent, 322));
          case 324:
            return (T) new app.action.FavoritesPage();
          case 325:
            return (T) new app.action.FavoritesPageGroup(new SwitchingProvider<app.action.FavoritesPage>(appComponent, 324));
          case 326:
            return (T) organization.ExhibitorListFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 327:
            return (T) organization.ExhibitorListBuilderFactory.newInstance(new SwitchingProvider<organization.OrganizationListFragment>(appComponent, 326));
          case 328:
            return (T) app.listpage.ListViewModelFactory.newInstance();
          case 329:
            return (T) app.listpage.ListViewModelBuilderFactory.newInstance(new SwitchingProvider<app.listpage.ListViewModel>(appComponent, 328));
          case 330:
            return (T) new app.globalsearch.GlobalSearchList(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 331:
            return (T) new app.globalsearch.ListPageItemBuilder(new SwitchingProvider<app.globalsearch.GlobalSearchList>(appComponent, 330));
          case 332:
            return (T) new app.globalsearch.SearchPageItem(appComponent.getPageManager(), appComponent.getPageStack());
          case 333:
            return (T) new app.globalsearch.SearchPageItemBuilder(new SwitchingProvider<app.globalsearch.SearchPageItem>(appComponent, 332));
          case 334:
            return (T) new solrarix.googlemaps.SolraRixPageItem();
          case 335:
            return (T) new solrarix.googlemaps.SolraRixPageBuilder(new SwitchingProvider<solrarix.googlemaps.SolraRixPageItem>(appComponent, 334));
          case 336:
            return (T) app.solrarix.SolrarixActivityFactory.create(appComponent.getPageManager());
          case 337:
            return (T) app.solrarix.SolrarixBuilderFactory.create(new SwitchingProvider<app.solrarix.SolrarixActivity>(appComponent, 336));
          case 338:
            return (T) pages.SyviRiaPage_Factory.newInstance();
          case 339:
            return (T) pages.SyviRiaPageBuilder_Factory.newInstance(new SwitchingProvider<pages.SyviRiaPage>(appComponent, 338));
          case 340:
            return (T) gallery.ImagePage_Factory.newInstance();
          case 341:
            return (T) gallery.ImagePageBuilder_Factory.newInstance(new SwitchingProvider<gallery.ImagePage>(appComponent, 340));
          case 342:
            return (T) app.web.WebPageFragmentFactory.create();
          case 343:
            return (T) app.web.WebPageFragmentBuilderFactory.create(new SwitchingProvider<app.web.WebPageFragment>(appComponent, 342));
          case 344:
            return (T) new app.garteto.TopicConfigPage();
          case 345:
            return (T) new app.garteto.TopicConfigPageBuilder(new SwitchingProvider<app.garteto.TopicConfigPage>(appComponent, 344));
          case 346:
            return (T) app.action.ActionCommandFactory.create();
          case 347:
            return (T) app.action.ActionCommandBuilderFactory.create(new SwitchingProvider<app.action.ActionCommand>(appComponent, 346));
          case 348:
            return (T) pages.ScannerPage_Factory.newInstance();
          case 349:
            return (T) pages.ScannerPageBuilder_Factory.newInstance(new SwitchingProvider<pages.ScannerPage>(appComponent, 348));
          case 350:
            return (T) app.pageitems.InterestsPageItemFactory.newInstance();
          case 351:
            return (T) app.pageitems.InterestsPageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.InterestsPageItem>(appComponent, 350));
          case 352:
            return (T) new app.routing3.ExhibitorSelectionDialog();
          case 353:
            return (T) new app.routing3.ExhibitorSelectionDialogBuilder(new SwitchingProvider<app.routing3.ExhibitorSelectionDialog>(appComponent, 352));
          case 354:
            return (T) app.pageitems.ActivityPageItemFactory.newInstance();
          case 355:
            return (T) app.pageitems.ActivityPageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.ActivityPageItem>(appComponent, 354));
          case 356:
            return (T) app.list3.EntityListPageFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 357:
            return (T) app.list3.EntityListPageBuilderFactory.newInstance(new SwitchingProvider<app.list3.EntityListPage>(appComponent, 356));
          case 358:
            return (T) app.pageitems.SettingsPageItemFactory.newInstance();
          case 359:
            return (T) app.pageitems.SettingsPageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.SettingsPageItem>(appComponent, 358));
          case 360:
            return (T) app.trademark2.TrademarkListPresenterFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 361:
            return (T) app.trademark2.TrademarkListBuilderFactory.newInstance(new SwitchingProvider<app.trademark2.TrademarkListPresenter>(appComponent, 360));
          case 362:
            return (T) new app.globalsearch.AppointmentsListPageItem(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 363:
            return (T) new app.globalsearch.AppointmentsListPageItemBuilder(new SwitchingProvider<app.globalsearch.AppointmentsListPageItem>(appComponent, 362));
          case 364:
            return (T) app.pageitems.TwitterPageItemFactory.newInstance();
          case 365:
            return (T) app.pageitems.TwitterPageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.TwitterPageItem>(appComponent, 364));
          case 366:
            return (T) new app.action.CalendarEntryPage();
          case 367:
            return (T) new app.action.CalendarEntryPageGroup(new SwitchingProvider<app.action.CalendarEntryPage>(appComponent, 366));
          case 368:
            return (T) new app.networking.MatchListsPageItem(appComponent.getPageStack(), new app.action.PageItemBubbler(appComponent.getPageManager()), appComponent.userProfileStoreProvider.get());
          case 369:
            return (T) new app.networking.MatchListsPageItemBuilder(new SwitchingProvider<app.networking.MatchListsPageItem>(appComponent, 368));
          case 370:
            return (T) app.action.UpdateController_Factory.create(appComponent.getPageManager());
          case 371:
            return (T) app.action.UpdateControllerBuilder_Factory.create(new SwitchingProvider<app.action.UpdateController>(appComponent, 370));
          case 372:
            return (T) magazine.ArticleActivityFactory.newInstance();
          case 373:
            return (T) magazine.ArticleActivityBuilderFactory.create(new SwitchingProvider<magazine.ArticleActivityRequest>(appComponent, 372));
          case 374:
            return (T) new app.networking.QrScannerPageItem();
          case 375:
            return (T) new app.networking.QrScannerPageItemBuilder(new SwitchingProvider<app.networking.QrScannerPageItem>(appComponent, 374));
          case 376:
            return (T) new consent.ui.UserConsentPage(appComponent.getPageStack());
          case 377:
            return (T) new consent.ui.UserConsentPageFactory(new SwitchingProvider<consent.ui.UserConsentPage>(appComponent, 376));
          case 378:
            return (T) articlelist.ArticleListFragmentFactory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 379:
            return (T) articlelist.ArticleListBuilderFactory.create(new SwitchingProvider<articlelist.ArticleListFragment>(appComponent, 378));
          case 380:
            return (T) new app.channels.UserProfileDetailFragment(appComponent.userProfileStoreProvider.get(), appComponent.getPageManager());
          case 381:
            return (T) new app.channels.PageItemAdapter(new SwitchingProvider<app.channels.UserProfileDetailFragment>(appComponent, 380));
          case 382:
            return (T) new appointments.detail.CalendarEntryDetailPage(appComponent.userProfileStoreProvider.get());
          case 383:
            return (T) new appointments.detail.CalendarEntryDetailPageBuilder(new SwitchingProvider<appointments.detail.CalendarEntryDetailPage>(appComponent, 382));
          case 384:
            return (T) app.listpage.LegacyListFragmentFactory.newInstance();
          case 385:
            return (T) app.listpage.LegacyListFragmentBuilderFactory.newInstance(new SwitchingProvider<app.listpage.LegacyListFragment>(appComponent, 384));
          case 386:
            return (T) app.pageitems.NewsPageItemFactory.newInstance();
          case 387:
            return (T) app.pageitems.NewsPageItemBuilderProviderFactory.newInstance(new SwitchingProvider<app.pageitems.NewsPageItem>(appComponent, 386));
          case 388:
            return (T) new app.tabs.CalendarEntryPage();
          case 389:
            return (T) new app.tabs.CalendarEntryPageBuilder(new SwitchingProvider<app.tabs.CalendarEntryPage>(appComponent, 388));
          case 390:
            return (T) app.selfie.inject.CameraActivityRouterFactory.createRouter();
          case 391:
            return (T) app.selfie.inject.CameraActivityBuilderFactory.createBuilder(new SwitchingProvider<app.selfie.inject.CameraActivityRouter>(appComponent, 390));
          case 392:
            return (T) app.news.NewsListFragmentFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 393:
            return (T) app.news.NewsListFragmentBuilderFactory.create(new SwitchingProvider<app.news.NewsListFragment>(appComponent, 392));
          case 394:
            return (T) new app.notificationlist2.NotificationListItem();
          case 395:
            return (T) new app.notificationlist2.NotificationListFactory(new SwitchingProvider<app.notificationlist2.NotificationListItem>(appComponent, 394));
          case 396:
            return (T) app.pageitems.OptionsPageItemFactory.newInstance();
          case 397:
            return (T) app.pageitems.OptionsPageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.OptionsPageItem>(appComponent, 396));
          case 398:
            return (T) new chat.ChatPageConfig();
          case 399:
            return (T) chat.ChatViewModelBuilderFactory.newInstance(new SwitchingProvider<chat.ChatPageConfig>(appComponent, 398));
          case 400:
            return (T) app.listpage.CountingListViewModelFactory.newInstance(appComponent.getPageManager());
          case 401:
            return (T) app.listpage.CountingListViewModelBuilderFactory.newInstance(new SwitchingProvider<app.listpage.CountingListViewModel>(appComponent, 400));
          case 402:
            return (T) app.pageitems.PageNotAvailablePageItemFactory.newInstance();
          case 403:
            return (T) app.pageitems.InjectedFactory.create(new SwitchingProvider<app.pageitems.PageNotAvailablePageItem>(appComponent, 402));
          case 404:
            return (T) new app.conversations.ConversationListPage(appComponent.getPageManager(), appComponent.getCyriVexProvider(), appComponent.userProfileStoreProvider.get());
          case 405:
            return (T) app.conversations.ConversationListFragmentBuilder_Factory.newInstance(new SwitchingProvider<app.conversations.ConversationListPage>(appComponent, 404));
          case 406:
            return (T) app.pageitems.PdfPageItemFactory.newInstance();
          case 407:
            return (T) app.pageitems.PdfPageItemBuilderFactory.newInstance(new SwitchingProvider<app.pageitems.PdfPageItem>(appComponent, 406));
          case 408:
            return (T) app.eventdate.list.DayListLoaderFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 409:
            return (T) app.eventdate.list.DayListBuilderFactory.newInstance(new SwitchingProvider<app.eventdate.list.DayListLoader>(appComponent, 408));
          case 410:
            return (T) app.matches.PersonFunctionListPresenterFactory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 411:
            return (T) app.matches.PersonFunctionListBuilderFactory.create(new SwitchingProvider<app.matches.PersonFunctionListPresenter>(appComponent, 410));
          case 412:
            return (T) app.matches.PersonListPresenterFactory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider(), appComponent.userProfileStoreProvider.get());
          case 413:
            return (T) app.matches.PersonListBuilderFactory.create(new SwitchingProvider<app.matches.PersonListPresenter>(appComponent, 412));
          case 414:
            return (T) new app.channels.PoiDetailFragment();
          case 415:
            return (T) new app.channels.PageItemsBuilder(new SwitchingProvider<app.channels.PoiDetailFragment>(appComponent, 414));
          case 416:
            return (T) new app.eventdate.list.EventPageBuilder(app.eventdate.list.EventPage::new);
          case 417:
            return (T) app.category.CategoriesListBuilderFactory.create(new SwitchingProvider<app.category.CategoryList>(appComponent, 510));
          case 418:
            return (T) new app.debugmenu.DebugOptionsPageItemBuilder(new SwitchingProvider<app.debugmenu.DebugOptionsPageItem>(appComponent, 511));
          case 419:
            return (T) app.listpage.FavoritesListViewModelFactory.newInstance(appComponent.favoritesProvider.get());
          case 420:
            return (T) app.listpage.FavoritesListViewModelBuilderFactory.newInstance(new SwitchingProvider<app.listpage.FavoritesListViewModel>(appComponent, 419));
          case 421:
            return (T) new app.list.fragment.CalendarEntryListPage(appComponent.getPageManager(), appComponent.getCyriVexProvider(), appComponent.userProfileStoreProvider.get());
          case 423:
            return (T) appComponent.appComponentProvider.get();
          case 424:
            return (T) new app.fragments.FragmentNavigator(appComponent.contextProviderProvider.get());
          case 425:
            return (T) new cyrivex.CyriVexProvider(appComponent.getPageManager());
          case 426:
            return (T) new IconProvider(appComponent.contextProviderProvider.get());
          case 427:
            return (T) new app.shortcuts.RealmConfigRepository(app.di.CoreBrandingModule.Companion.provideNullable(Optional.absent()), appComponent.realmProvider);
          case 428:
            return (T) new de.elmenex.messeapp.core.tools.CoreActionHandler(appComponent.getPageManager());
          case 429:
            return (T) app.drawer.DrawerItemsProviderFactory.create(appComponent.contextProviderProvider.get(), appComponent.jgBProvider.get(), appComponent.wbProvider.get(), appComponent.getPageManager(), appComponent.createDebugSettingsManager());
          case 422:
            return (T) new app.list.fragment.CalendarEntryListPageBuilder(new SwitchingProvider<app.list.fragment.CalendarEntryListPage>(appComponent, 421));
          case 430:
            return (T) new TopicManager();
          case 431:
            return (T) app.shortcuts.ShortcutPublisherFactory.newInstance();
          case 432:
            return (T) de.elmenex.messeapp.core.business.datasource.appsync.impl.AmplifyClient_Factory.newInstance(app.di.AmplifyConfigProvider.provideAmplifyConfig(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.topicManagerProvider.get(), appComponent.appSettingsProvider.get(), appComponent.userProfileStoreProvider.get());
          case 433:
            return (T) new de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItem(appComponent.getPageStack());
          case 434:
            return (T) new de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItemBuilder(new SwitchingProvider<de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryPageItem>(appComponent, 433));
          case 435:
            return (T) new de.elmenex.messeapp.core.presentation.profile.ProfilePageItem();
          case 436:
            return (T) new de.elmenex.messeapp.core.presentation.profile.ProfilePageItemBuilder(new SwitchingProvider<de.elmenex.messeapp.core.presentation.profile.ProfilePageItem>(appComponent, 435));
          case 437:
            return (T) new app.routing3.ExhibitorScheduleList(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 438:
            return (T) app.routing3.RoutePlannerBuilderFactory.create(new SwitchingProvider<app.routing3.ExhibitorScheduleList>(appComponent, 437));
          case 439:
            return (T) new app.routing3.GatePageItem();
          case 440:
            return (T) new app.routing3.GatePageItemBuilder(new SwitchingProvider<app.routing3.GatePageItem>(appComponent, 439));
          case 441:
            return (T) new app.channels.EventDetailViewModel();
          case 442:
            return (T) new app.channels.EventPageBuilder(new SwitchingProvider<app.channels.EventDetailViewModel>(appComponent, 45));
          case 443:
            return (T) app.events.EventListFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 444:
            return (T) app.events.EventListBuilderFactory.newInstance(new SwitchingProvider<app.events.EventList>(appComponent, 443));
          case 445:
            return (T) organization.ExhibitorStringListFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 446:
            return (T) organization.ExhibitorStringListBuilderFactory.newInstance(new SwitchingProvider<organization.ExhibitorStringList>(appComponent, 445));
          case 447:
            return (T) organization.OrganizationListCreator.create(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 448:
            return (T) organization.OrganizationListFactoryFactory.newInstance(new SwitchingProvider<organization.OrganizationList>(appComponent, 447));
          case 449:
            return (T) app.routing3.RoutingListFragmentFactory.create();
          case 450:
            return (T) app.routing3.RoutingListFragmentBuilderFactory.create(new SwitchingProvider<app.routing3.RoutingListFragment>(appComponent, 449));
          case 451:
            return (T) new app.routing3.RoutePageItem();
          case 452:
            return (T) new app.routing3.DatedPageItemBuilder(new SwitchingProvider<app.routing3.RoutePageItem>(appComponent, 451));
          case 453:
            return (T) app.stand.StandListControllerProvider.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 454:
            return (T) app.stand.StandListBuilderProvider.newInstance(new SwitchingProvider<app.stand.StandListController>(appComponent, 453));
          case 455:
            return (T) new app.channels.TicketPage();
          case 456:
            return (T) new app.channels.TicketPageFactory(new SwitchingProvider<app.channels.TicketPage>(appComponent, 69));
          case 457:
            return (T) app.hall.HallListFragmentFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 458:
            return (T) app.hall.HallListBuilderFactory.newInstance(new SwitchingProvider<app.hall.HallListFragment>(appComponent, 457));
          case 459:
            return (T) gallery.ImageGalleryOverviewPage_Factory.newInstance();
          case 460:
            return (T) gallery.ImageGalleryOverviewPageBuilder_Factory.newInstance(new SwitchingProvider<gallery.ImageGalleryOverviewPage>(appComponent, 459));
          case 461:
            return (T) app.timeline.TimelineScreenFactory.newInstance(appComponent.getPageManager());
          case 462:
            return (T) app.timeline.TimelineScreenBuilderFactory.newInstance(new SwitchingProvider<app.timeline.TimelineScreen>(appComponent, 461));
          case 463:
            return (T) new app.channels.JobOfferFragment();
          case 464:
            return (T) new app.channels.JobOfferDetailBuilder(new SwitchingProvider<app.channels.JobOfferFragment>(appComponent, 54));
          case 465:
            return (T) joboffer.JobOfferList_Factory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 466:
            return (T) joboffer.JobOfferListBuilder_Factory.create(new SwitchingProvider<joboffer.JobOfferList>(appComponent, 465));
          case 467:
            return (T) new app.garteto.TopicListFragment(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 468:
            return (T) app.garteto.GarteToItemProviderFactory.newInstance(new SwitchingProvider<app.garteto.TopicListFragment>(appComponent, 467));
          case 469:
            return (T) new app.channels.TrademarkDetailPage();
          case 470:
            return (T) new app.channels.TrademarkDetailPageBuilder(new SwitchingProvider<app.channels.TrademarkDetailPage>(appComponent, 60));
          case 471:
            return (T) app.category.SelectableCategoryListFactory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider(), appComponent.userProfileStoreProvider.get());
          case 472:
            return (T) app.category.SelectableCategoryListBuilderFactory.create(new SwitchingProvider<app.category.SelectableCategoryList>(appComponent, 471));
          case 473:
            return (T) new app.video.VideoPageItem();
          case 474:
            return (T) new app.video.VideoPageItemBuilder(new SwitchingProvider<app.video.VideoPageItem>(appComponent, 473));
          case 475:
            return (T) new app.channels.NewsDetailFragment();
          case 476:
            return (T) new app.channels.NewsItemBuilder(new SwitchingProvider<app.channels.NewsDetailFragment>(appComponent, 62));
          case 477:
            return (T) new app.detail.NewsListPageItem(appComponent.getPageStack());
          case 478:
            return (T) new app.detail.NewsListPageItemBuilder(new SwitchingProvider<app.detail.NewsListPageItem>(appComponent, 477));
          case 479:
            return (T) app.calendar.inject.CalendarEntryListPresenterFactory.createPresenter(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 480:
            return (T) app.calendar.inject.CalendarEntryListPresenterBuilderFactory.createBuilder(new SwitchingProvider<app.calendar.inject.CalendarEntryListPresenter>(appComponent, 479));
          case 481:
            return (T) new app.detail.NewsStoryPageItem();
          case 482:
            return (T) new app.detail.NewsStoryPageItemBuilder(new SwitchingProvider<app.detail.NewsStoryPageItem>(appComponent, 481));
          case 483:
            return (T) new app.presenter.factory.FavoritesListController(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 484:
            return (T) app.presenter.factory.PresenterFactoryProvider.newInstance(new SwitchingProvider<app.presenter.factory.FavoritesListController>(appComponent, 483));
          case 485:
            return (T) new app.category.CategoryListPage(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 486:
            return (T) new app.category.CategoryListPageBuilder(new SwitchingProvider<app.category.CategoryListPage>(appComponent, 485));
          case 487:
            return (T) new app.channels.ChannelPage();
          case 488:
            return (T) new app.channels.ChannelPageBuilder(new SwitchingProvider<app.channels.ChannelPage>(appComponent, 487));
          case 489:
            return (T) app.globalsearch.ItemListPresenterFactory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 490:
            return (T) app.globalsearch.ItemListBuilderFactory.create(new SwitchingProvider<app.globalsearch.ItemListPresenter>(appComponent, 489));
          case 491:
            return (T) new app.channels.PersonDetailPageItem(appComponent.getPageManager(), appComponent.userProfileStoreProvider.get());
          case 492:
            return (T) new app.channels.PersonItemBuilder(new SwitchingProvider<app.channels.PersonDetailPageItem>(appComponent, 50));
          case 493:
            return (T) app.events.DayEventListFactory.newInstance(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 494:
            return (T) app.events.DayEventListBuilderFactory.newInstance(new SwitchingProvider<app.events.DayEventList>(appComponent, 493));
          case 495:
            return (T) new app.channels.DiscoverPage();
          case 496:
            return (T) new app.channels.DiscoverPageFactory(new SwitchingProvider<app.channels.DiscoverPage>(appComponent, 495));
          case 497:
            return (T) app.detail.DetailPage_Factory.newInstance();
          case 498:
            return (T) app.detail.DetailPageBuilder_Factory.newInstance(new SwitchingProvider<app.detail.DetailPage>(appComponent, 497));
          case 499:
            return (T) new app.channels.ProductDetailFragment();
          case 500:
            return (T) new app.channels.ProductDetailBuilder(appComponent.productDetailFragmentProvider);
          case 501:
            return (T) app.channels.OrganizationBuilderFactory.create(appComponent.organizationDetailPageItemProvider);
          case 502:
            return (T) new app.channels.PromotionItemBuilder(appComponent.promotionDetailFragmentProvider);
          case 503:
            return (T) new app.channels.EventDatePageBuilder(appComponent.eventDatePageProvider);
          case 504: {
            app.inject2.RealmSchemaMigration migration = app.inject2.HolderProvider.create();
            app.inject2.HolderInjector.inject(migration, appComponent.keyedPreferenceStoreProvider.get());
            return (T) migration;
          }
          case 505:
            return (T) app.inject2.MigrationProvider.create();
          case 506:
            return (T) new de.elmenex.messeapp.core.tools.SharedPreferenceStore(de.elmenex.messeapp.core.tools.AppUtils.getPrefs());
          case 507:
            return (T) appComponent.injectUpdateManager(app.update.UpdaterFactory.create(appComponent.contextProviderProvider.get(), appComponent.realmProvider, appComponent.topicManagerProvider.get(), appComponent.khGProvider, appComponent.jhPProvider, appComponent.jsonWebserviceProvider, appComponent.jsonS3WebserviceProvider, appComponent.xmlWebserviceProvider, appComponent.keyedPreferenceStoreProvider.get(), new providers.CacheCleaner()));
          case 508:
            return (T) new Config(appComponent.httpClient(), appComponent.createTopicQueryInterceptor());
          case 509:
            return (T) new UpdateTransaction(appComponent.updateManagerProvider.get(), appComponent.getKhEComponent(), appComponent.createUpdateNotificationTemplates(), appComponent.getLocationHelper(), appComponent.coroutineScopeProvider.get());
          case 510:
            return (T) app.category.CategoryListFactory.create(appComponent.getPageManager(), appComponent.getCyriVexProvider());
          case 511:
            return (T) new app.debugmenu.DebugOptionsPageItem();
          case 512:
            return (T) new app.action.PageItemRegistry();
          case 513:
            return (T) new app.route.TopicGraphProvider();
          case 514:
            return (T) magazine.loader.EditionLoaderFactory.newInstance(appComponent.provideRetrofitBuilder(), appComponent.httpClient(), new app.di.StaticContentUrlProvider(), appComponent.contextProviderProvider.get());
          case 515:
            return (T) app.di.LoginServiceBrandingModule.Companion.provideBranded(com.google.common.base.Optional.<app.match.backend.LoginService>absent(), new app.match.backend.AlertDialogPresenter());
          case 516:
            return (T) appComponent.createGeofenceDataTrigger();
          case 517:
            return (T) app.di.AppModule.INSTANCE.provideFirebaseAnalytics((de.elmenex.messeapp.core.CoreApplication) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
          case 518:
            return (T) new app.notification.repository.RelevanceRepositoryImpl(new app.data4.RelevanceLocalServiceImpl());
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
