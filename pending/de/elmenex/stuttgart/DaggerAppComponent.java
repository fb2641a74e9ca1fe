package de.elmenex.stuttgart;

import accounts.AccountPageBuilder;
import agenda.AgendaDataSource;
import agenda.AgendaItemDataSource;
import agenda.AgendaItemRepository;
import agenda.AgendaPage;
import agenda.AgendaPageFactory;
import agenda.AgendaRepository;
import analytics.AnalyticsHelper;
import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.action.AppComponent;
import app.action.FavoritesPage;
import app.action.NetworkModule;
import app.action.PageManager;
import app.calendar.CalendarDataSource;
import app.calendar.CalendarDataSourceFactory;
import app.calendar.inject.CalendarEntryListPresenter;
import app.calendar.inject.CalendarEntryListPresenterBuilder;
import app.category.CategoryDataProvider;
import app.category.CategoryListPage;
import app.category.CategoryListPageBuilder;
import app.category.DetailPresenter;
import app.category.FilterPresenterCreator;
import app.category.SelectableCategoryList;
import app.category.SelectableCategoryListBuilder;
import app.channels.AppActivity;
import app.channels.AppActivityCreator;
import app.channels.AppActivityFactory;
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
import app.channels.PersonDetailPageItemCreator;
import app.channels.PersonItemBuilder;
import app.channels.ProductDetailBuilder;
import app.channels.ProductDetailFragment;
import app.channels.ProductDetailFragmentCreator;
import app.channels.PromotionDetailFragment;
import app.channels.PromotionDetailFragmentCreator;
import app.channels.PromotionItemBuilder;
import app.channels.SettingsPage;
import app.channels.SettingsPageCreator;
import app.channels.StartPageItem;
import app.channels.TicketPage;
import app.channels.TicketPageCreator;
import app.channels.TicketPageFactory;
import app.channels.TrademarkDetailPage;
import app.channels.TrademarkDetailPageBuilder;
import app.channels.TrademarkDetailPageCreator;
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
import app.di.GeofenceIdsFactory;
import app.di.LocaleProvider;
import app.di.ObjectMapperProvider;
import app.di.PageNavigatorFactory;
import app.di.RealmConfigProvider;
import app.di.RealmInstanceProvider;
import app.di.RealmProvider2;
import app.di.RealmConfigProvider3;
import app.di.ReminderServiceProvider;
import app.di.RetrofitBuilderProvider;
import app.di.S3SeriesProvider;
import app.di.S3WebserviceProvider2;
import app.di.SchedulerConfigFactory;
import app.di.StringGeneratorProvider;
import app.di.StringProvider9;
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
import app.globalsearch.OverviewPresenter;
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
import app.scanner.DaInstance;
import app.shortcuts.ShortcutPublisher;
import app.shortcuts.ShortcutSource;
import app.solrarix.inject.GeofenceApiProvider;
import app.stand.StandListBuilder;
import app.stand.StandListController;
import app.stops.StopEventListPageItemBuilder;
import app.storage.StorageConfig;
import app.targets.GhComponent;
import app.targets.MhComponent;
import app.targets.WgComponent;
import app.timeline.TimelineScreenBuilder;
import app.update.UpdateManager;
import app.update.UpdateTransaction;
import app.update.UpdaterInjector;
import app.video.VideoPageItem;
import app.video.VideoPageItemBuilder;
import appconfig.AppConfigStore;
import appointments.AppointmentCalendarBuilder;
import appointments.AppointmentDetailPageBuilder;
import appointments.AppointmentRequestPageBuilder;
import appointments.AppointmentSlotListBuilder;
import appointments.AppointmentsListPageBuilder;
import base.CompletePresenter;
import base.FragmentComponent;
import base.FragmentComponentInjector;
import base.PageFactory;
import base.PageRouter;
import beacons.BeaconScanner;
import bookmarks.BookmarkPageBuilder;
import bravano.ExhibitorDetailPageBuilder;
import bravano.ExhibitorListPageBuilder;
import cache.CacheManager;
import calendar.CalendarRepositoryFactory;
import camera.CameraHelper;
import category.CategoryFilterBuilder;
import channels.UserProfileDetailBuilder;
import chat.ConversationBuilder;
import clients.DefaultClient;
import com.amplifyframework.core.AmplifyConfiguration;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import consent.TrackingGate;
import contacts.ContactDataSource;
import contacts.ContactDataSourceFactory;
import contacts.ContactDetailPageFactory;
import contacts.ContactGroupDataSource;
import contacts.ContactGroupDataSourceFactory;
import contacts.ContactGroupRepositoryFactory;
import contacts.ContactListPage;
import contacts.ContactListPageFactory;
import contacts.ContactRepositoryFactory;
import coroutines.DispatcherModule;
import cyrivex.CyriVexProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import data.mapper.DomainToLocalConversionMapper;
import data.mapper.LocalSelectorToSelectorMapper;
import data.mapper.LogEntryToRecordMapper;
import data.mapper.Selector2;
import data.mapper.SelectorMapper;
import data.mapper.SolrarixMapper;
import database.Database;
import database.DatabaseHelper;
import database.DatabaseQueries;
import database.GeoFenceDao;
import database.GeoFenceLogDao;
import database.LocalNotificationDao;
import de.elmenex.messeapp.core.AppEnvironment;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.DependencyInjector;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.UpdateSession;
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
import de.elmenex.messeapp.core.presentation.appointments.edit.AppointmentEditPageBuilder;
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceDetailsFragment;
import de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity;
import de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity_;
import de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerActivity;
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity_;
import de.elmenex.messeapp.core.presentation.profile.ProfileConverter;
import de.elmenex.messeapp.core.presentation.profile.ProfileManager;
import de.elmenex.messeapp.core.presentation.profile.ProfilePageBuilder;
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
import di.GeofenceUrlProvider;
import discover.DiscoverBannerBuilder;
import discover.DiscoverCarouselBuilder;
import discover.DiscoverFilterBuilder;
import discover.DiscoverHeaderBuilder;
import discover.DiscoverListBuilder;
import discover.DiscoverSectionBuilder;
import discover.DiscoverSelector;
import discover.DiscoverTeaserBuilder;
import discover.DiscoverTileBuilder;
import dispatch.DispatcherSet;
import documents.DocumentConverter;
import documents.DocumentDataSource;
import documents.DocumentDataSourceFactory;
import documents.DocumentFolderDataSource;
import documents.DocumentFolderDataSourceFactory;
import documents.DocumentFolderRepositoryFactory;
import documents.DocumentManager;
import documents.DocumentRepositoryFactory;
import downloads.DownloadDataSource;
import downloads.DownloadRepositoryFactory;
import eventlog.EventLogger;
import events.EventListBuilder;
import exports.ExportConverter;
import exports.ExportManager;
import favorites.FavoritesPageBuilder;
import feedback.FeedbackPageBuilder;
import feeds.FeedDetailPage;
import feeds.FeedDetailPageFactory;
import feeds.FeedItemPageFactory;
import files.AppFileManager;
import forums.ForumConverter;
import forums.ForumDataSource;
import forums.ForumDataSourceFactory;
import forums.ForumManager;
import forums.ForumPostDataSource;
import forums.ForumPostDataSourceFactory;
import forums.ForumPostRepositoryFactory;
import forums.ForumRepositoryFactory;
import forums.ForumTopicDataSource;
import forums.ForumTopicDataSourceFactory;
import forums.ForumTopicRepositoryFactory;
import fragments.DownloadFragment;
import fragments.DownloadFragment_MembersInjector;
import fragments.ProductListFragment;
import fragments.SpeakerDetailFragment;
import fragments.SpeakerListFragment;
import fragments.SponsorListFragment;
import fragments.WebLinkFragment;
import gallery.ImageGalleryOverviewPageBuilder;
import gallery.ImagePage;
import gallery.ImagePageFactory;
import geofence.GeoFenceSettings;
import geofence.GeofenceDataTrigger;
import geofence2.GeoFenceApiService;
import geofence2.NotificationWorkerInjector;
import guides.GuideDataSource;
import guides.GuideDataSourceFactory;
import guides.GuideRepositoryFactory;
import halls.HallPlanPageBuilder;
import inbox.InboxDataSource;
import inbox.InboxDataSourceFactory;
import inbox.InboxRepositoryFactory;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import joboffer.JobOfferListBuilder;
import jobs.JobDataSource;
import jobs.JobDataSourceFactory;
import jobs.JobRepositoryFactory;
import json.GsonJsonConverter;
import keywords.KeywordDataSource;
import keywords.KeywordDataSourceFactory;
import keywords.KeywordRepositoryFactory;
import kotlin.jvm.functions.Function0;
import location.LocationConverter;
import location.LocationHelper;
import locations.LocationListPageBuilder;
import magazine.loader.EditionLoader;
import mapper.DomainToLocalNotificationMapper;
import mapper.GeoFenceMapper;
import maps.MapPageBuilder;
import media.AudioPageBuilder;
import media.PodcastPageBuilder;
import media.VideoPageBuilder;
import meetings.MeetingDetailPageBuilder;
import meetings.MeetingListPageBuilder;
import meetings.MeetingRequestPageBuilder;
import menu.MenuPageBuilder;
import modules.ApplicationScopeFactory;
import modules.BaseUrlFactory;
import modules.ClockFactory;
import modules.DefaultDispatcherFactory;
import modules.IoDispatcherFactory;
import modules.MainDispatcherFactory;
import modules.RetrofitBuilderFactory;
import modules.S3BaseUrlFactory;
import navigation.NavigationManager;
import navigation.RoutingNavigationPageBuilder;
import network.NetworkHelper;
import network.interceptor.ClientBrandingInterceptor;
import network.interceptor.ConnectionTokenInterceptor;
import networking.ApiClientFactory;
import networking.ApiConfigFactory;
import networking.DownloadDataSourceFactory;
import news.NewsArticleDataSource;
import news.NewsArticleDataSourceFactory;
import news.NewsArticleRepository;
import news.NewsDataSource;
import news.NewsDataSourceFactory;
import news.NewsFeedDataSource;
import news.NewsFeedDataSourceFactory;
import news.NewsFeedRepositoryFactory;
import news.NewsRepositoryFactory;
import news.NewsTeaserPageFactory;
import notes.NotePageBuilder;
import notification.LocalNotificationSource;
import notification2.NotificationFetcher;
import notification2.NotificationTopicRegistrar;
import notifications.NotificationScheduler;
import offers.OfferDataSource;
import offers.OfferDataSourceFactory;
import offers.OfferRepositoryFactory;
import okhttp3.OkHttpClient;
import organization.ExhibitorStringList;
import organization.ExhibitorStringListBuilder;
import organization.ListPresenter;
import organization.OrganizationList;
import organization.OrganizationListFactory;
import pages.BrandListPage;
import pages.BrandListPageFactory;
import pages.CategoryListPageFactory;
import pages.EventListPage;
import pages.FavoritesPageFactory;
import pages.FilePageBuilder;
import pages.HallListPage;
import pages.HallListPageFactory;
import pages.JobListPage;
import pages.JobListPageFactory;
import pages.NewsListPageFactory;
import pages.PersonListPage;
import pages.PersonListPageFactory;
import pages.ProfileSettingsPageBuilder;
import pages.PromotionPageBuilder;
import pages.SearchPage;
import pages.SearchPageFactory;
import pages.StaticPageBuilder;
import pages.TopicPage;
import pages.TopicPageFactory;
import pages.TwitterPageBuilder;
import pages.WebPageBuilder;
import partners.PartnerPageBuilder;
import permission.BelowAndroid11Check;
import permission.ForegroundLocationPermissionChecker;
import permission.GeoFenceEnabledChecker;
import permission.PermissionListProvider;
import permission.checks.PermissionHandler;
import persons.PersonDetailPageBuilder;
import persons.PersonFilterPageBuilder;
import persons.PersonListPageBuilder;
import persons.PersonSearchPageBuilder;
import preferences.UserPreferences;
import products.ProductDataSource;
import questions.GetUserQuestions;
import questions.QuestionDataSource;
import questions.QuestionDataSourceFactory;
import questions.QuestionRepositoryFactory;
import quiz.QuizPageBuilder;
import retrofit2.Retrofit;
import routing.RouteDetailPageBuilder;
import routing.RouteOverviewPageBuilder;
import routing.RoutePagerPageBuilder;
import routing.RouteSearchPageBuilder;
import scanner.ScanResultPageBuilder;
import settings.DebugSettings;
import solrarix.googlemaps.ZalteLorDataManager;
import solrarix.positioning.PositioningController;
import speakers.SpeakerDataSource;
import speakers.SpeakerDataSourceFactory;
import speakers.SpeakerListPageBuilder;
import speakers.SpeakerRepositoryFactory;
import statistics.StatisticsConfig;
import surveys.SurveyPageBuilder;
import topics.TopicListPageBuilder;
import tracker.StatisticsTracker;
import tracking.TrackingManager;
import uploads.UploadDataSource;
import uploads.UploadDataSourceFactory;
import uploads.UploadRepositoryFactory;
import userdata.UserBadgeDataSource;
import userdata.UserBadgeDataSourceFactory;
import userdata.UserBadgeRepositoryFactory;
import userdata.UserContactDataSource;
import userdata.UserContactDataSourceFactory;
import userdata.UserContactRepositoryFactory;
import userdata.UserDataSource;
import userdata.UserDataSourceFactory;
import userdata.UserMeetingDataSource;
import userdata.UserMeetingDataSourceFactory;
import userdata.UserMeetingRepositoryFactory;
import userdata.UserMessageDataSource;
import userdata.UserMessageRepositoryFactory;
import userdata.UserNoteDataSource;
import userdata.UserNoteDataSourceFactory;
import userdata.UserNoteRepositoryFactory;
import userdata.UserProfileConverter;
import userdata.UserProfileManager;
import userdata.UserRepositoryFactory;
import userdata.UserSessionDataSource;
import userdata.UserSessionDataSourceFactory;
import userdata.UserSessionRepositoryFactory;
import userdata.UserSettingsDataSource;
import userdata.UserSettingsDataSourceFactory;
import userdata.UserSettingsRepositoryFactory;
import userdata.UserTagDataSource;
import userdata.UserTagDataSourceFactory;
import userdata.UserTagRepositoryFactory;
import userdata.UserTicketDataSource;
import userdata.UserTicketDataSourceFactory;
import userdata.UserTicketRepositoryFactory;
import users.ChatPage;
import users.ChatPageFactory;
import users.InboxPage;
import users.MatchPageFactory;
import users.MeetingPageFactory;
import venues.HallDataSource;
import venues.HallDataSourceFactory;
import venues.HallRepositoryFactory;
import venues.RoomDataSource;
import venues.RoomDataSourceFactory;
import venues.RoomRepositoryFactory;
import venues.VenueDataSource;
import venues.VenueDataSourceFactory;
import venues.VenueFavoriteDataSource;
import venues.VenueFavoriteDataSourceFactory;
import venues.VenueFavoriteRepositoryFactory;
import venues.VenueRepositoryFactory;
import workshops.WorkshopDataSource;
import workshops.WorkshopDataSourceFactory;
import workshops.WorkshopRepositoryFactory;
import zones.ZoneAreaConverter;
import zones.ZoneAreaManager;
import zones.ZoneConverter;
import zones.ZoneDataSource;
import zones.ZoneDataSourceFactory;
import zones.ZoneExhibitorsPage;
import zones.ZoneExhibitorsPageFactory;
import zones.ZoneLevelDataSource;
import zones.ZoneLevelDataSourceFactory;
import zones.ZoneLevelRepositoryFactory;
import zones.ZoneManager;
import zones.ZoneMarkerConverter;
import zones.ZoneMarkerManager;
import zones.ZoneProductsPageFactory;
import zones.ZoneRepositoryFactory;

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
    private ApplicationContextModule applicationModule;

    private AppComponentBuilder() {
    }

    /**
     * A null module is rejected here, at set time, instead of failing later during graph setup.
     * Calling this again replaces the module given earlier.
     */
    public AppComponentBuilder applicationModule(ApplicationContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public BrandingApplicationComponent build() {
      // Fails if `applicationModule` was never called. A component is therefore never created
      // without its module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationModule);
    }
  }

  /**
   * Needs the SavedStateHandleHolder before build. Each build call returns a new
   * ActivityRetainedComponentImpl tied to the same application component.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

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

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    /**
     * Rejects null right away. The failure then points at the caller that passed the null, not at
     * a later build().
     */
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
      // Each build() creates a new ActivityComponentImpl. The builder does not cache it, so
      // calling build() twice gives two separate components over the same activity.
      return new ActivityComponentImpl(appComponent, retainedComponent, activity);
    }
  }

  /**
   * Fragment components keep references to all three enclosing components. Fragment bindings can
   * therefore reach application, retained-activity and activity bindings.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BrandingComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() creates a new fragment component. A fragment set once can be reused for
      // several builds.
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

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
    private final AppComponentImpl appComponentImpl;

    private Service service;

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
      // The new component shares appComponentImpl, so application-level bindings are the same
      // objects for every service component created here.
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Fragment-level injector. Each public inject method delegates to a private injectXxx2 method,
   * which fills the fragment's fields and returns the same fragment instance.
   */
  private static final class FragmentComponentImpl extends BrandingComponentBase {
    /**
     * The factory providers below are fields of this fragment level, not of the singleton.
     * Fragments injected through this instance get their view-model and adapter factories from
     * here.
     */
    private Provider<map.MapMarkerAdapter.Factory> markerAdapterFactoryProvider;
    private Provider<map.MapLayerAdapter.Factory> layerAdapterFactoryProvider;
    private Provider<map.MapSearchAdapter.Factory> searchAdapterFactoryProvider;
    private Provider<route.RouteViewModel.Factory> routeViewModelFactoryProvider;
    private Provider<matchmaking.MatchmakingViewModel.Factory> matchmakingViewModelFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.appointments.edit.EditAppointmentViewModel.Factory> editAppointmentViewModelFactoryProvider;
    private Provider<search.SearchViewModel.Factory> searchViewModelFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.itempicker.ItemPickerViewModel.Factory> itemPickerViewModelFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerViewModel.Factory> locationPickerViewModelFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.profile.ProfileViewModel.Factory> profileViewModelFactoryProvider;
    private Provider<de.elmenex.messeapp.core.presentation.userpicker.UserPickerViewModel.Factory> userPickerViewModelFactoryProvider;
    /**
     * Parent levels are kept so that fragment injection can reach dependencies held by the
     * singleton, activity-retained and activity levels.
     */
    private final AppComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityCImpl;

    private FragmentComponentImpl(AppComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Most fragments follow this pattern: the BaseFragment injector sets LocalStorage first, then
     * any subclass-specific injectors run. Keep the base call first when adding subclass fields,
     * so all fragments inject in the same order.
     */
    private fragments.CategoryListFragment injectCategoryListFragment2(fragments.CategoryListFragment fragment) {
      // The cast is required because the provider's get() result is cast here, not typed. If the
      // provider is rebound to another type, this fails with a ClassCastException at injection
      // time, not at compile time.
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private WebLinkFragment injectWebLinkFragment2(WebLinkFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private fragments.CategoryGridFragment injectCategoryGridFragment2(fragments.CategoryGridFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * DownloadFragment is the only fragment in this group that also receives DeviceUtils. It gets
     * LocalStorage through the base injector first, then DeviceUtils through its own injector.
     */
    private DownloadFragment injectDownloadFragment2(DownloadFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      DownloadFragment_MembersInjector.injectDeviceUtils(fragment, (de.elmenex.messeapp.core.tools.DeviceUtils) singletonCImpl.deviceUtilsProvider.get());
      return fragment;
    }

    /**
     * Builds a new RemoteUserSource on every call. It shares the singleton AppSyncClient and
     * UserManager, so two callers get separate sources over the same client and user state.
     */
    private remote.RemoteUserSource remoteUserSource() {
      return new remote.RemoteUserSource((AppSyncClient) singletonCImpl.appSyncClientProvider.get(), (user.UserManager) singletonCImpl.userManagerProvider.get());
    }

    /**
     * Web content fragments get their URL handler straight from a static module method, not from a
     * provider field. Whatever that method returns on each call is what the fragment receives.
     */
    private webcontent.WebContentFragment injectWebContentFragment2(webcontent.WebContentFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      webcontent.BaseWebContentFragment_MembersInjector.injectUrlHandler(fragment, di.UrlHandlerModule.provideUrlHandler());
      return fragment;
    }

    private sessions.SessionListFragment injectSessionListFragment2(sessions.SessionListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * A new BookmarkReader is created per call over the shared LocalStorage. Reader and writer are
     * separate objects, so any state they hold themselves is not shared between them.
     */
    private bookmarks.BookmarkReader bookmarkReader() {
      return new bookmarks.BookmarkReader((storage.LocalStorage) singletonCImpl.localStorageProvider.get());
    }

    private webcontent.WebContentDialogFragment injectWebContentDialogFragment2(webcontent.WebContentDialogFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      webcontent.BaseWebContentFragment_MembersInjector.injectUrlHandler(fragment, di.UrlHandlerModule.provideUrlHandler());
      return fragment;
    }

    private sessions.SessionDetailFragment injectSessionDetailFragment2(sessions.SessionDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * Like bookmarkReader, this returns a fresh instance per call over the same LocalStorage.
     */
    private bookmarks.BookmarkWriter bookmarkWriter() {
      return new bookmarks.BookmarkWriter((storage.LocalStorage) singletonCImpl.localStorageProvider.get());
    }

    /**
     * ConsentFragment in app.consent4 is filled through the injector from the consent package. The
     * PermissionHelper.PermissionHelperFactory it receives comes from the singleton level.
     */
    private app.consent4.ConsentFragment injectConsentFragment2(app.consent4.ConsentFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      consent.ConsentFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.PermissionHelperFactory) singletonCImpl.permissionHelperFactoryProvider.get());
      return fragment;
    }

    private OnboardingDataScreenFragment injectOnboardingDataScreenFragment2(OnboardingDataScreenFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * The repository helpers here (history, notes, contacts, contact requests, filter) all build a
     * new object on each call. Only their constructor arguments come from shared providers.
     */
    private history.HistoryRepository historyRepository() {
      return new history.HistoryRepository((storage.LocalStorage) singletonCImpl.localStorageProvider.get());
    }

    /**
     * The matchmaking view-model factory comes from this fragment level's provider. UserManager
     * comes from the singleton, so all matchmaking fragments see the same user manager.
     */
    private matchmaking.MatchmakingFragment injectMatchmakingFragment2(matchmaking.MatchmakingFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      matchmaking.MatchmakingFragment_MembersInjector.injectUserManager(fragment, (user.UserManager) singletonCImpl.userManagerProvider.get());
      matchmaking.MatchmakingFragment_MembersInjector.injectViewModelFactory(fragment, matchmakingViewModelFactoryProvider.get());
      return fragment;
    }

    private OnboardingInterestsFragment injectOnboardingInterestsFragment2(OnboardingInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private notes.NoteRepository noteRepository() {
      return new notes.NoteRepository((storage.LocalStorage) singletonCImpl.localStorageProvider.get());
    }

    /**
     * Search fragments receive only the view-model factory and never pass through the BaseFragment
     * LocalStorage injection. The same holds for the item, location and user picker fragments
     * below.
     */
    private search.SearchFragment injectSearchFragment2(search.SearchFragment fragment) {
      search.BaseSearchFragment_MembersInjector.injectViewModelFactory(fragment, searchViewModelFactoryProvider.get());
      return fragment;
    }

    private OnboardingOrganizationFavoritesFragment injectOnboardingOrganizationFavoritesFragment2(OnboardingOrganizationFavoritesFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private contacts.ContactRepository contactRepository() {
      return new contacts.ContactRepository((storage.LocalStorage) singletonCImpl.localStorageProvider.get());
    }

    /**
     * The dialog variant shares the BaseSearchFragment injector and the same factory provider as
     * SearchFragment, so the two stay wired the same way.
     */
    private search.SearchDialogFragment injectSearchDialogFragment2(search.SearchDialogFragment fragment) {
      search.BaseSearchFragment_MembersInjector.injectViewModelFactory(fragment, searchViewModelFactoryProvider.get());
      return fragment;
    }

    private OnboardingPersonaFragment injectOnboardingPersonaFragment2(OnboardingPersonaFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      persona.BasePersonaFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.coreClientProvider.get());
      return fragment;
    }

    private remote.RemoteMessageSource remoteMessageSource() {
      return new remote.RemoteMessageSource((AppSyncClient) singletonCImpl.appSyncClientProvider.get());
    }

    private app.fragments.ImageGalleryFragment injectImageGalleryFragment2(app.fragments.ImageGalleryFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private OnboardingRootInterestsFragment injectOnboardingRootInterestsFragment2(OnboardingRootInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private remote.RemoteContactSource remoteContactSource() {
      return new remote.RemoteContactSource((AppSyncClient) singletonCImpl.appSyncClientProvider.get());
    }

    private gallery.VideoGalleryFragment injectVideoGalleryFragment2(gallery.VideoGalleryFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private OnboardingStartFragment injectOnboardingStartFragment2(OnboardingStartFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * Unlike the other contact repository, this one is built from UserManager, not LocalStorage.
     */
    private contacts.ContactRequestRepository contactRequestRepository() {
      return new contacts.ContactRequestRepository((user.UserManager) singletonCImpl.userManagerProvider.get());
    }

    private fragments.DetailFragment injectDetailFragment2(fragments.DetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * FilterSettings comes from the singleton level, while FilterRepository is built fresh for
     * every FilterFragment. Two filter screens therefore share settings but not repository
     * instances.
     */
    private filter.FilterFragment injectFilterFragment2(filter.FilterFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      filter.FilterFragment_MembersInjector.injectFilterSettings(fragment, singletonCImpl.filterSettings());
      filter.FilterFragment_MembersInjector.injectFilterRepository(fragment, filterRepository());
      return fragment;
    }

    /**
     * A new FilterRepository per call, wrapping whatever contentRepository() returns from the
     * singleton level.
     */
    private filterdata.FilterRepository filterRepository() {
      return new filterdata.FilterRepository(singletonCImpl.contentRepository());
    }

    private livestream.LivestreamFragment injectLivestreamFragment2(livestream.LivestreamFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private SpeakerListFragment injectSpeakerListFragment2(SpeakerListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugNotificationOverviewFragment injectDebugNotificationOverviewFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugNotificationOverviewFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private SpeakerDetailFragment injectSpeakerDetailFragment2(SpeakerDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private DebugGeofenceDetailsFragment injectDebugGeofenceDetailsFragment2(DebugGeofenceDetailsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * NotificationSettingsFragment gets no LocalStorage through the base injector. Only
     * permission, preference and device helpers are set.
     */
    private notifications.NotificationSettingsFragment injectNotificationSettingsFragment2(notifications.NotificationSettingsFragment fragment) {
      notifications.NotificationSettingsFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.PermissionHelperFactory) singletonCImpl.permissionHelperFactoryProvider.get());
      notifications.NotificationSettingsFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      notifications.NotificationSettingsFragment_MembersInjector.injectDeviceUtils(fragment, (de.elmenex.messeapp.core.tools.DeviceUtils) singletonCImpl.deviceUtilsProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugScheduledNotificationsFragment injectDebugScheduledNotificationsFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugScheduledNotificationsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * The six injections here are independent setters, and all of their values come from the
     * singleton level. Their order only matters if the fragment's own setters depend on each
     * other.
     */
    private consent.PermissionsOverviewFragment injectPermissionsOverviewFragment2(consent.PermissionsOverviewFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.PermissionHelperFactory) singletonCImpl.permissionHelperFactoryProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.coreClientProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectDeviceUtils(fragment, (de.elmenex.messeapp.core.tools.DeviceUtils) singletonCImpl.deviceUtilsProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectNotificationScheduler(fragment, (notifications.NotificationScheduler) singletonCImpl.notificationSchedulerProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugDeliveredNotificationsFragment injectDebugDeliveredNotificationsFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugDeliveredNotificationsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * A new PushNotificationBuilder is created for each injection, so each
     * NotificationPermissionFragment instance gets its own builder.
     */
    private notifications.NotificationPermissionFragment injectNotificationPermissionFragment2(notifications.NotificationPermissionFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      notifications.NotificationPermissionFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.PermissionHelperFactory) singletonCImpl.permissionHelperFactoryProvider.get());
      notifications.NotificationPermissionFragment_MembersInjector.injectPushNotificationBuilder(fragment, new push.PushNotificationBuilder());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceListFragment injectDebugGeofenceListFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * Single and multi item pickers share the BaseItemPickerFragment injector and the same factory
     * provider field.
     */
    private de.elmenex.messeapp.core.presentation.itempicker.SingleItemPickerFragment injectSingleItemPickerFragment2(de.elmenex.messeapp.core.presentation.itempicker.SingleItemPickerFragment fragment) {
      de.elmenex.messeapp.core.presentation.itempicker.BaseItemPickerFragment_MembersInjector.injectViewModelFactory(fragment, itemPickerViewModelFactoryProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTriggerFragment injectDebugTriggerFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTriggerFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.itempicker.MultiItemPickerFragment injectMultiItemPickerFragment2(de.elmenex.messeapp.core.presentation.itempicker.MultiItemPickerFragment fragment) {
      de.elmenex.messeapp.core.presentation.itempicker.BaseItemPickerFragment_MembersInjector.injectViewModelFactory(fragment, itemPickerViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * LocalStorage is set twice: once through the BaseFragment injector and once through
     * MainMenuFragment's own injector. Both values come from the same singleton provider. If one
     * of the calls is removed, the field it sets stays unset.
     */
    private fragments.MainMenuFragment injectMainMenuFragment2(fragments.MainMenuFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      fragments.MainMenuFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.PermissionHelperFactory) singletonCImpl.permissionHelperFactoryProvider.get());
      fragments.MainMenuFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.coreClientProvider.get());
      fragments.MainMenuFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragment injectLocationPickerFragment2(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerFragment fragment) {
      de.elmenex.messeapp.core.presentation.locationpicker.BaseLocationPickerFragment_MembersInjector.injectViewModelFactory(fragment, locationPickerViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * Both the fragment-level view-model factory and the singleton UserManager are set after the
     * base LocalStorage injection.
     */
    private de.elmenex.messeapp.core.presentation.appointments.edit.EditAppointmentFragment injectEditAppointmentFragment2(de.elmenex.messeapp.core.presentation.appointments.edit.EditAppointmentFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      de.elmenex.messeapp.core.presentation.appointments.edit.EditAppointmentFragment_MembersInjector.injectUserManager(fragment, (user.UserManager) singletonCImpl.userManagerProvider.get());
      de.elmenex.messeapp.core.presentation.appointments.edit.EditAppointmentFragment_MembersInjector.injectViewModelFactory(fragment, editAppointmentViewModelFactoryProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerDialogFragment injectLocationPickerDialogFragment2(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerDialogFragment fragment) {
      de.elmenex.messeapp.core.presentation.locationpicker.BaseLocationPickerFragment_MembersInjector.injectViewModelFactory(fragment, locationPickerViewModelFactoryProvider.get());
      return fragment;
    }

    private EditInterestsFragment injectEditInterestsFragment2(EditInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * User picker fragments take UserManager before the view-model factory. Both the regular and
     * the dialog variant go through BaseUserPickerFragment's injector.
     */
    private de.elmenex.messeapp.core.presentation.userpicker.UserPickerFragment injectUserPickerFragment2(de.elmenex.messeapp.core.presentation.userpicker.UserPickerFragment fragment) {
      de.elmenex.messeapp.core.presentation.userpicker.BaseUserPickerFragment_MembersInjector.injectUserManager(fragment, (user.UserManager) singletonCImpl.userManagerProvider.get());
      de.elmenex.messeapp.core.presentation.userpicker.BaseUserPickerFragment_MembersInjector.injectViewModelFactory(fragment, userPickerViewModelFactoryProvider.get());
      return fragment;
    }

    private EditRootInterestsFragment injectEditRootInterestsFragment2(EditRootInterestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.userpicker.UserPickerDialogFragment injectUserPickerDialogFragment2(de.elmenex.messeapp.core.presentation.userpicker.UserPickerDialogFragment fragment) {
      de.elmenex.messeapp.core.presentation.userpicker.BaseUserPickerFragment_MembersInjector.injectUserManager(fragment, (user.UserManager) singletonCImpl.userManagerProvider.get());
      de.elmenex.messeapp.core.presentation.userpicker.BaseUserPickerFragment_MembersInjector.injectViewModelFactory(fragment, userPickerViewModelFactoryProvider.get());
      return fragment;
    }

    /**
     * ProfileFragment combines the fragment-level profile view-model factory with the singleton
     * AppSettings.
     */
    private de.elmenex.messeapp.core.presentation.profile.ProfileFragment injectProfileFragment2(de.elmenex.messeapp.core.presentation.profile.ProfileFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      de.elmenex.messeapp.core.presentation.profile.ProfileFragment_MembersInjector.injectViewModelFactory(fragment, profileViewModelFactoryProvider.get());
      de.elmenex.messeapp.core.presentation.profile.ProfileFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.coreClientProvider.get());
      return fragment;
    }

    private SponsorListFragment injectSponsorListFragment2(SponsorListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * Web app fragments receive a session manager, an auth token source and a base URL string. The
     * base URL is cast from a provider's get() result, so a binding of another type would fail
     * here at runtime.
     */
    private webcontent.WebAppFragment injectWebAppFragment2(webcontent.WebAppFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectWebSessionManager(fragment, (websession.WebSessionManager) singletonCImpl.webSessionManagerProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectAuthTokenSource(fragment, (auth.AuthTokenSource) singletonCImpl.authTokenSourceProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectBaseUrl(fragment, (String) singletonCImpl.baseUrlProvider.get());
      return fragment;
    }

    private fragments.SponsorDetailFragment injectSponsorDetailFragment2(fragments.SponsorDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * The dialog variant has exactly the same injections as WebAppFragment. Change both together
     * when the BaseWebAppFragment fields change.
     */
    private webcontent.WebAppDialogFragment injectWebAppDialogFragment2(webcontent.WebAppDialogFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectWebSessionManager(fragment, (websession.WebSessionManager) singletonCImpl.webSessionManagerProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectAuthTokenSource(fragment, (auth.AuthTokenSource) singletonCImpl.authTokenSourceProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectBaseUrl(fragment, (String) singletonCImpl.baseUrlProvider.get());
      return fragment;
    }

    private chat.ChatListFragment injectChatListFragment2(chat.ChatListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private fragments.ExhibitorListFragment injectExhibitorListFragment2(fragments.ExhibitorListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private chat.ChatRoomFragment injectChatRoomFragment2(chat.ChatRoomFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private fragments.ExhibitorDetailFragment injectExhibitorDetailFragment2(fragments.ExhibitorDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private networking.ContactListFragment injectContactListFragment2(networking.ContactListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private fragments.EventListFragment injectEventListFragment2(fragments.EventListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private networking.ContactDetailFragment injectContactDetailFragment2(networking.ContactDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private fragments.EventDetailFragment injectEventDetailFragment2(fragments.EventDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private networking.ContactRequestsFragment injectContactRequestsFragment2(networking.ContactRequestsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * Map fragments have the largest set of dependencies. This list must match
     * injectMapDialogFragment2, because both fill the same BaseMapFragment fields.
     */
    private map.MapFragment injectMapFragment2(map.MapFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapController(fragment, (map.MapController) singletonCImpl.mapControllerProvider.get());
      map.BaseMapFragment_MembersInjector.injectMarkerAdapterFactory(fragment, markerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectLayerAdapterFactory(fragment, layerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectSearchAdapterFactory(fragment, searchAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.coreClientProvider.get());
      map.BaseMapFragment_MembersInjector.injectAppEnvironment(fragment, (AppEnvironment) singletonCImpl.appEnvironmentProvider.get());
      // contentRepository() and mapConfiguration() are called on each injection, not read from a
      // provider field. Whether they return the same object every time depends on the singleton
      // level.
      map.BaseMapFragment_MembersInjector.injectContentRepository(fragment, singletonCImpl.contentRepository());
      // Each map fragment gets its own DistanceFormatter instance.
      map.BaseMapFragment_MembersInjector.injectDistanceFormatter(fragment, new formatting.DistanceFormatter());
      // The route view-model factory and the three adapter factories come from this fragment
      // level's providers. The other map dependencies come from the singleton level.
      map.BaseMapFragment_MembersInjector.injectRouteViewModelFactory(fragment, routeViewModelFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapConfiguration(fragment, singletonCImpl.mapConfiguration());
      map.BaseMapFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.PermissionHelperFactory) singletonCImpl.permissionHelperFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectBeaconManager(fragment, (beacons.BeaconManager) singletonCImpl.beaconManagerProvider.get());
      map.BaseMapFragment_MembersInjector.injectLocationTracker(fragment, (location.LocationTracker) singletonCImpl.locationTrackerProvider.get());
      // The indoor positioning provider is passed as a whole through DoubleCheck.lazy rather than
      // fetched with get() here. The value is therefore not obtained during this injection step.
      map.BaseMapFragment_MembersInjector.injectIndoorPositioning(fragment, DoubleCheck.lazy(singletonCImpl.indoorPositioningProvider));
      map.BaseMapFragment_MembersInjector.injectRouteCalculator(fragment, (routing.RouteCalculator) singletonCImpl.routeCalculatorProvider.get());
      map.BaseMapFragment_MembersInjector.injectPoiRepository(fragment, (poi.PoiRepository) singletonCImpl.poiRepositoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapStyle(fragment, singletonCImpl.mapStyle());
      return fragment;
    }

    private networking.ContactRequestDetailFragment injectContactRequestDetailFragment2(networking.ContactRequestDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * Mirror of injectMapFragment2 for the dialog variant. A field added to BaseMapFragment needs
     * a matching line in both methods.
     */
    private map.MapDialogFragment injectMapDialogFragment2(map.MapDialogFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapController(fragment, (map.MapController) singletonCImpl.mapControllerProvider.get());
      map.BaseMapFragment_MembersInjector.injectMarkerAdapterFactory(fragment, markerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectLayerAdapterFactory(fragment, layerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectSearchAdapterFactory(fragment, searchAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.coreClientProvider.get());
      map.BaseMapFragment_MembersInjector.injectAppEnvironment(fragment, (AppEnvironment) singletonCImpl.appEnvironmentProvider.get());
      map.BaseMapFragment_MembersInjector.injectContentRepository(fragment, singletonCImpl.contentRepository());
      map.BaseMapFragment_MembersInjector.injectDistanceFormatter(fragment, new formatting.DistanceFormatter());
      map.BaseMapFragment_MembersInjector.injectRouteViewModelFactory(fragment, routeViewModelFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapConfiguration(fragment, singletonCImpl.mapConfiguration());
      map.BaseMapFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.PermissionHelperFactory) singletonCImpl.permissionHelperFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectBeaconManager(fragment, (beacons.BeaconManager) singletonCImpl.beaconManagerProvider.get());
      map.BaseMapFragment_MembersInjector.injectLocationTracker(fragment, (location.LocationTracker) singletonCImpl.locationTrackerProvider.get());
      map.BaseMapFragment_MembersInjector.injectIndoorPositioning(fragment, DoubleCheck.lazy(singletonCImpl.indoorPositioningProvider));
      map.BaseMapFragment_MembersInjector.injectRouteCalculator(fragment, (routing.RouteCalculator) singletonCImpl.routeCalculatorProvider.get());
      map.BaseMapFragment_MembersInjector.injectPoiRepository(fragment, (poi.PoiRepository) singletonCImpl.poiRepositoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapStyle(fragment, singletonCImpl.mapStyle());
      return fragment;
    }

    private networking.MeetingListFragment injectMeetingListFragment2(networking.MeetingListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * Settings fragments take PreferenceStorage through BaseSettingsFragment's injector after the
     * base LocalStorage. The dialog variant below does the same.
     */
    private app.fragments.SettingsFragment injectSettingsFragment2(app.fragments.SettingsFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      settings.BaseSettingsFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      return fragment;
    }

    private networking.MeetingDetailFragment injectMeetingDetailFragment2(networking.MeetingDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private settings.SettingsDialogFragment injectSettingsDialogFragment2(settings.SettingsDialogFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      settings.BaseSettingsFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      return fragment;
    }

    private networking.MessageListFragment injectMessageListFragment2(networking.MessageListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * AboutFragment additionally gets AppSettings from the singleton level.
     */
    private about.AboutFragment injectAboutFragment2(about.AboutFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      about.AboutFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.coreClientProvider.get());
      return fragment;
    }

    private networking.MessageDetailFragment injectMessageDetailFragment2(networking.MessageDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private fragments.NewsListFragment injectNewsListFragment2(fragments.NewsListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private networking.ParticipantListFragment injectParticipantListFragment2(networking.ParticipantListFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private fragments.NewsDetailFragment injectNewsDetailFragment2(fragments.NewsDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    private networking.ParticipantDetailFragment injectParticipantDetailFragment2(networking.ParticipantDetailFragment fragment) {
      app.fragments.BaseFragmentInjector.injectTracker(fragment, (ContextProvider) singletonCImpl.storageProvider.get());
      return fragment;
    }

    /**
     * The public inject methods below are the entry points from the fragment component. Each one
     * forwards to its private helper and drops the returned fragment.
     */
    @Override
    public void injectDebugDeliveredNotificationsFragment(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugDeliveredNotificationsFragment fragment) {
      injectDebugDeliveredNotificationsFragment2(fragment);
    }

    @Override
    public void inject(chat.ChatFragment fragment) {
      injectChatFragment2(fragment);
    }

    @Override
    public void onSettingsReady(app.fragments.SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    @Override
    public void injectLocationPickerDialogFragment(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerDialogFragment fragment) {
      injectLocationPickerDialogFragment2(fragment);
    }

    @Override
    public void injectProductListFragment(ProductListFragment fragment) {
      injectProductListFragment2(fragment);
    }

    @Override
    public void injectBookmarkListFragment(fragments.BookmarkListFragment fragment) {
      injectBookmarkListFragment2(fragment);
    }

    @Override
    public void onEvent(app.fragments.ImageGalleryFragment fragment) {
      injectImageGalleryFragment2(fragment);
    }

    @Override
    public void injectCategoryListFragment(fragments.CategoryListFragment fragment) {
      injectCategoryListFragment2(fragment);
    }

    /**
     * ScannerFragment injection performs no member injection: the method body is empty.
     */
    @Override
    public void injectScannerFragment(scanner.ScannerFragment fragment) {}

    @Override
    public void executeTransaction(app.fragments.AnnotatedFragment fragment) {
      injectAnnotatedFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.DynamicDetailPageFragment fragment) {
      injectDynamicDetailPageFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.ProgramDatesFragment fragment) {
      injectProgramDatesFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.GeneratedPageFragment fragment) {
      injectGeneratedPageFragment2(fragment);
    }

    @Override
    public void onResultReceived(app.fragments.FavoritesFragment fragment) {
      injectFavoritesFragment2(fragment);
    }

    @Override
    public void onFragmentReady(app.fragments.Builder fragment) {
      injectBuildableFragment2(fragment);
    }

    @Override
    public void inject(app.fragments.ImageFragment fragment) {
      injectImageFragment2(fragment);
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

    @Override
    public void injectActivationInfoFragment(de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment fragment) {
      injectAccountActivationInfoFragment2(fragment);
    }

    @Override
    public void injectEmailActivationFragment(de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment fragment) {
      injectAccountEmailActivationFragment2(fragment);
    }

    @Override
    public void injectHallFragment(app.solrarix.HallFragment fragment) {
      injectHallFragment2(fragment);
    }

    @Override
    public void injectViewFragment(app.fragment.AnnotatedFragment fragment) {
      injectAnnotatedFragment3(fragment);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment fragment) {
      injectLocalNotificationDebugMenuViewPagerFragment2(fragment);
    }

    @Override
    public void onTimelineFragmentReady(app.timeline.TimelineFragment fragment) {
      injectTimelineFragment2(fragment);
    }

    private app.fragments.AnnotatedFragment injectAnnotatedFragment2(app.fragments.AnnotatedFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.DynamicDetailPageFragment injectDynamicDetailPageFragment2(app.fragments.DynamicDetailPageFragment instance) {
      app.fragments.DynamicDetailPageInjectors.injectPermissionHelperFactory(instance, singletonCImpl.permissionHelperFactoryProvider.get());
      app.fragments.DynamicDetailPageInjectors.injectCoreContext(instance, singletonCImpl.coreClientProvider.get());
      app.fragments.DynamicDetailPageInjectors.injectAnalytics(instance, singletonCImpl.storageProvider.get());
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.ProgramDatesFragment injectProgramDatesFragment2(app.fragments.ProgramDatesFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.GeneratedPageFragment injectGeneratedPageFragment2(app.fragments.GeneratedPageFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.FavoritesFragment injectFavoritesFragment2(app.fragments.FavoritesFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.Builder injectBuildableFragment2(app.fragments.Builder instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.ImageFragment injectImageFragment2(app.fragments.ImageFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.ShareInfoFragment injectShareInfoFragment2(app.fragments.ShareInfoFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.BackNavigationFragment injectBackNavigationFragment2(app.fragments.BackNavigationFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.NaviFragment injectNaviFragment2(app.fragments.NaviFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.NavigationPageFragment injectNavigationPageFragment2(app.fragments.NavigationPageFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.NewsStoriesFragment injectNewsStoriesFragment2(app.fragments.NewsStoriesFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.ViewsFragment injectViewsFragment2(app.fragments.ViewsFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.PrivacySettingsFragment injectPrivacySettingsFragment2(app.fragments.PrivacySettingsFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.PlaceholderFragment injectPlaceholderFragment2(app.fragments.PlaceholderFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.ProgressBarFragment injectProgressBarFragment2(app.fragments.ProgressBarFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.GeneratedProgressBarFragment injectGeneratedProgressBarFragment2(app.fragments.GeneratedProgressBarFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.TopicDetailFragment injectTopicDetailFragment2(app.fragments.TopicDetailFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragments.NewsDetailsFragment injectNewsDetailsFragment2(app.fragments.NewsDetailsFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.routing.RoutingGatePickerFragment injectRoutingGatePickerFragment2(app.routing.RoutingGatePickerFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.routing.TopicDaySelectionFragment injectTopicDaySelectionFragment2(app.routing.TopicDaySelectionFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.routing.SimpleFragment injectSimpleFragment2(app.routing.SimpleFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment injectAccountActivationInfoFragment2(de.elmenex.messeapp.core.fragments.user.AccountActivationInfoFragment instance) {
      app.account.nav.ActivationInfoFragmentMembers.injectCallbacks(instance, singletonCImpl.coreClientProvider.get());
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment injectAccountEmailActivationFragment2(de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.solrarix.HallFragment injectHallFragment2(app.solrarix.HallFragment instance) {
      app.solrarix.HallFragmentInjector2.injectCoreDependency(instance, singletonCImpl.coreClientProvider.get());
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.fragment.AnnotatedFragment injectAnnotatedFragment3(app.fragment.AnnotatedFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment injectLocalNotificationDebugMenuViewPagerFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }

    private app.timeline.TimelineFragment injectTimelineFragment2(app.timeline.TimelineFragment instance) {
      app.fragments.BaseFragmentInjector.injectTracker(instance, singletonCImpl.storageProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped component. Every inject method first fills the fields that
   * BaseActivityFieldInjector covers, then adds the fields specific to its subclass. All values
   * come from appComponent's providers unless a method constructs them directly.
   */
  private static final class ActivityComponentImpl extends de.elmenex.stuttgart.BrandingActivityBase {
    private final ActivityComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private ActivityComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponent, retainedComponent));
    }

    private Map<Class<?>, Boolean> getViewModelKeys() {
      return ImmutableMap.<Class<?>, Boolean>of();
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
      // The realm providers are passed as provider objects and not as resolved values, so the
      // activity decides when to call get(). The other base fields are resolved here, at injection
      // time.
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      // The application providers are not typed as specific types here. Each cast assumes the
      // provider yields that type. A provider that yields another type fails with
      // ClassCastException during injection.
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      // storageProvider supplies the ContextProvider field and localeProvider, on the next line,
      // supplies the FragmentNavigator. The provider names do not match the types, so go by the
      // cast when rewiring.
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToFieldInjector.setSettings(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToFieldInjector.setRepository(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToFieldInjector.setTracker(instance, (ShortcutPublisher) appComponent.shortcutPublisherProvider.get());
      return instance;
    }

    /**
     * Despite its name, this method targets AccountActivationActivity. It gets the base fields
     * plus a UserProfileStore and a ProfilePageFactory built freshly on each call.
     */
    private de.elmenex.messeapp.core.activities.AccountActivationActivity injectCoreActivity(
        de.elmenex.messeapp.core.activities.AccountActivationActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setPrimary(instance, (UserProfileStore) appComponent.contentProvider.get());
      // createProfilePresenter() builds a new factory graph on every injection. Two activities
      // therefore never share a ProfilePageFactory or its PersonasParser.
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setProfile(instance, createProfilePresenter());
      return instance;
    }

    /**
     * ViewNotifyingActivity gets the GarteToActivity injector calls. Their static signatures
     * have to accept this type for these calls to compile.
     */
    private ViewNotifyingActivity injectSecondaryActivity(ViewNotifyingActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToFieldInjector.setSettings(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToFieldInjector.setRepository(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToFieldInjector.setTracker(instance, (ShortcutPublisher) appComponent.shortcutPublisherProvider.get());
      return instance;
    }

    /**
     * Same wiring as injectCoreActivity, used for the AccountActivationActivity_ subclass.
     */
    private AccountActivationActivity_ injectAccountActivation(AccountActivationActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setPrimary(instance, (UserProfileStore) appComponent.contentProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector.setProfile(instance, createProfilePresenter());
      return instance;
    }

    /**
     * Each call creates a new PersonasParser with a new AppFileManager. Only IconProvider and
     * AppSettings come from shared application providers.
     */
    private PersonasParser createPaymentHelper() {
      // AppSettings is read from coreClientProvider here, the same provider the base injection
      // uses for the AppSettings field.
      return new PersonasParser((IconProvider) appComponent.iconProvider.get(), new AppFileManager(), (AppSettings) appComponent.coreClientProvider.get());
    }

    private ProfileSettingsHolder createProfileRepository() {
      return new ProfileSettingsHolder((AppSettings) appComponent.coreClientProvider.get());
    }

    private de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity injectMagazineArticle(
        de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * The arguments are evaluated left to right: repository, then parser, then mapper. This
     * matters only if one of these factories has side effects.
     */
    private de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory createProfilePresenter() {
      return new de.elmenex.messeapp.core.presentation.profile.ProfilePageFactory(createProfileRepository(), createPaymentHelper(), createProfileMapper());
    }

    private ArticleActivity_ injectArticle(ArticleActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.activities.BaseDrawerActivity injectBaseDrawerActivity(
        de.elmenex.messeapp.core.activities.BaseDrawerActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * DashboardActivity takes the StartActivity injector calls, so it is expected to have
     * StartActivity's injectable fields.
     */
    private de.elmenex.stuttgart.DashboardActivity injectSettingsActivity(
        de.elmenex.stuttgart.DashboardActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      // The CyriVexProvider field is filled from authTokenProvider. The cast, not the
      // provider's name, decides what is expected here.
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setCyriVexProvider(instance, (CyriVexProvider) appComponent.authTokenProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      // The drawer items are injected a second time, for the StartActivity injector's own field.
      // Both calls read drawerItemsProvider, but two get() calls return one object only if that
      // provider caches.
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * The same StartActivity wiring as injectSettingsActivity, for BrandingDashboardActivity_.
     */
    private BrandingDashboardActivity_ injectBrandingDashboard(BrandingDashboardActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setCyriVexProvider(instance, (CyriVexProvider) appComponent.authTokenProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * For CameraActivity this sets AppSettings twice: once through the base injector and once
     * through the camera injector, from the same provider.
     */
    private de.elmenex.messeapp.core.selfiecam.CameraActivity injectSelfieCamFragment(
        de.elmenex.messeapp.core.selfiecam.CameraActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      // A new CameraHelper is created for each injected activity and is not shared through any
      // provider.
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectCameraHelper(instance, new CameraHelper());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectPermissionHelperFactory(instance, (PermissionHelper.PermissionHelperFactory) appComponent.permissionHelperFactoryProvider.get());
      return instance;
    }

    /**
     * Same wiring as injectSelfieCamFragment, for the CameraActivity_ subclass.
     */
    private CameraActivity_ injectCamera(CameraActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectCameraHelper(instance, new CameraHelper());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectPermissionHelperFactory(instance, (PermissionHelper.PermissionHelperFactory) appComponent.permissionHelperFactoryProvider.get());
      return instance;
    }

    /**
     * CoachMarkActivity gets only the base fields.
     */
    private CoachMarkActivity injectCoachMark(CoachMarkActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.activities.NavigationActivity injectNavigationActivity(
        de.elmenex.messeapp.core.activities.NavigationActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private CoreMainActivity_ injectCoreMain(CoreMainActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * StartActivity gets the base fields plus its own. The order matches injectSettingsActivity
     * and injectBrandingDashboard, so all three stay in step.
     */
    private de.elmenex.messeapp.core.activities.StartActivity injectStartActivity(
        de.elmenex.messeapp.core.activities.StartActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setCyriVexProvider(instance, (CyriVexProvider) appComponent.authTokenProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.ActivityFieldInjector2.setSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * Same wiring as injectGarteToActivity, applied to the dynamic switcher.
     */
    private de.elmenex.messeapp.core.activities.DynamicGarteToActivity injectDynamicGarteToActivity(
        de.elmenex.messeapp.core.activities.DynamicGarteToActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToFieldInjector.setSettings(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToFieldInjector.setRepository(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToFieldInjector.setTracker(instance, (ShortcutPublisher) appComponent.shortcutPublisherProvider.get());
      return instance;
    }

    /**
     * Same wiring again, for the DynamicGarteToActivity_ subclass.
     */
    private DynamicGarteToActivity_ injectDynamicGarteTo2(
        DynamicGarteToActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToFieldInjector.setSettings(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToFieldInjector.setRepository(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToFieldInjector.setTracker(instance, (ShortcutPublisher) appComponent.shortcutPublisherProvider.get());
      return instance;
    }

    /**
     * EditCalendarEntryActivity gets only the base fields.
     */
    private de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity injectAppointmentEdit(
        de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.presentation.profile.ProfileHomeActivity injectProfileActivity(
        de.elmenex.messeapp.core.presentation.profile.ProfileHomeActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.activities.ExternalIntentActivity injectExternalIntentActivity(
        de.elmenex.messeapp.core.activities.ExternalIntentActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.magazine.activity.EditionDetailBaseActivity injectEditionDetailBaseActivity(
        de.elmenex.messeapp.core.magazine.activity.EditionDetailBaseActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * The public entry points are thin delegates. Injection changes the passed instance in place,
     * so the value the private method returns is dropped.
     */
    @Override
    public void inject(
        de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity activity) {
      injectItemPicker(activity);
    }

    /**
     * Delegates to injectAppointmentEdit, which fills only the base fields.
     */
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

    @Override
    public void inject(de.elmenex.messeapp.core.magazine.activity.EditionDetailActivity_ activity) {
      injectEditionDetailBaseActivity(activity);
    }

    /**
     * The field injection for NavHostActivity_ is done by injectNavHostActivity.
     */
    @Override
    public void injectDynamicGarteTo(DynamicGarteToActivity_ activity) {
      injectDynamicGarteTo2(activity);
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

    @Override
    public void injectMatchConnectionRequest(de.elmenex.messeapp.core.activities.MatchConnectionRequestActivity_ activity) {
      injectMatchConnectionRequestActivity(activity);
    }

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

    @Override
    public void inject(de.elmenex.messeapp.core.activities.ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.ProfileSettingsActivity_ activity) {
      injectProfileSettingsGeneratedActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.activities.TopicConfigActivity_ activity) {
      injectTopicConfigGeneratedActivity(activity);
    }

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
    public void injectActivityBase(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerActivity activity) {
      injectLocationPickerActivity(activity);
    }

    @Override
    public void injectPickLocationActivity(de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity_ activity) {
      injectPickLocationGeneratedActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity activity) {
      injectPickUserActivity(activity);
    }

    @Override
    public void inject(de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity_ activity) {
      injectPickUserGeneratedActivity(activity);
    }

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

    @Override
    public void injectActivity(de.elmenex.stuttgart.DashboardActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void injectDashboard(de.elmenex.stuttgart.BrandingDashboardActivity_ activity) {
      injectBrandingDashboard(activity);
    }

    @Override
    public void inject(NavHostActivity_ activity) {
      injectNavHostActivity(activity);
    }

    /**
     * The field injection for RoutingGatePickerActivity_ is done by
     * injectRoutingGatePickerActivity.
     */
    @Override
    public void inject(RoutingGatePickerActivity_ activity) {
      injectRoutingGatePickerActivity(activity);
    }

    /**
     * The generated subclass and its base activity each have their own inject method with the same
     * setter list; a field added to one must be added to the other, or the activity will be left
     * with that field unset depending on which class is launched.
     */
    private NavHostActivity_ injectNavHostGeneratedActivity(NavHostActivity_ instance) {
      // The two realm providers are passed as providers, not as values, so the activity decides
      // when to obtain a realm; the other fields receive the result of a get() call made now, at
      // injection time.
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      // The casts below depend on each application-level provider yielding the type named here; if
      // a provider's result type changes, injection fails with ClassCastException when the
      // activity is injected, not at build time.
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private NavHostActivity injectNavHostActivity(NavHostActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * Profile settings activities receive both the base fields and the secondary fields. The base
     * setters run first, then the secondary ones.
     */
    private ProfileSettingsActivity_ injectProfileSettingsGeneratedActivity(
        ProfileSettingsActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      // The secondary setters call storageProvider.get() and coreClientProvider.get() again after
      // the base setters already did, so whether the base and secondary fields share one instance
      // depends on those providers, not on this method.
      SecondaryActivityFieldInjector.setFavoritesManager(instance, (FavoriteSyncManager) appComponent.favoritesProvider.get());
      SecondaryActivityFieldInjector.setPermissionsCache(instance, (UserProfileStore) appComponent.contentProvider.get());
      // A new tools helper is created on every injection, so two profile settings activities never
      // share one through this method.
      SecondaryActivityFieldInjector.setToolsHelper(instance, appComponent.createToolsHelper());
      SecondaryActivityFieldInjector.setPermissionHelper(instance, (PermissionHelper.PermissionHelperFactory) appComponent.permissionHelperFactoryProvider.get());
      SecondaryActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      // A new BelowAndroid11Check is created for every injected activity; nothing here shares it
      // between activities.
      SecondaryActivityFieldInjector.setSyncHelper(instance, new BelowAndroid11Check());
      SecondaryActivityFieldInjector.setAppSettings(instance, appComponent.coreClientProvider.get());
      return instance;
    }

    /**
     * Same setter list and order as the generated profile settings variant; keep the two in step
     * when a field is added or removed.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      SecondaryActivityFieldInjector.setFavoritesManager(instance, (FavoriteSyncManager) appComponent.favoritesProvider.get());
      SecondaryActivityFieldInjector.setPermissionsCache(instance, (UserProfileStore) appComponent.contentProvider.get());
      SecondaryActivityFieldInjector.setToolsHelper(instance, appComponent.createToolsHelper());
      SecondaryActivityFieldInjector.setPermissionHelper(instance, (PermissionHelper.PermissionHelperFactory) appComponent.permissionHelperFactoryProvider.get());
      SecondaryActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      SecondaryActivityFieldInjector.setSyncHelper(instance, new BelowAndroid11Check());
      SecondaryActivityFieldInjector.setAppSettings(instance, appComponent.coreClientProvider.get());
      return instance;
    }

    /**
     * Only base fields are set here; the secondary setters used by profile settings are not called
     * for this activity.
     */
    private NavHostWithoutToolbarActivity injectNavHostWithoutToolbarActivity(
        NavHostWithoutToolbarActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private RoutingGatePickerActivity_ injectRoutingGatePickerGeneratedActivity(
        RoutingGatePickerActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private RoutingGatePickerActivity injectRoutingGatePickerActivity(RoutingGatePickerActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private MatchInterestsActivity injectMatchInterestsActivity(MatchInterestsActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private MatchInterestsActivity_ injectMatchInterestsGeneratedActivity(
        MatchInterestsActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private MatchConnectionRequestActivity_ injectMatchConnectionRequestActivity(
        MatchConnectionRequestActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private PickItemActivity_ injectPickItemGeneratedActivity(PickItemActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private PickItemActivity injectItemPicker(PickItemActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private PickUserActivity_ injectPickUserGeneratedActivity(PickUserActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private PickUserActivity injectPickUserActivity(PickUserActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private PickLocationActivity_ injectPickLocationGeneratedActivity(
        PickLocationActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private TopicConfigActivity_ injectTopicConfigGeneratedActivity(TopicConfigActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private TopicConfigActivity injectTopicConfigActivity(TopicConfigActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private FragmentHostActivity injectFragmentHostActivity(FragmentHostActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private SharePreviewActivity injectSharePreviewActivity(SharePreviewActivity instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private PreviewActivity_ injectPreviewGeneratedActivity(PreviewActivity_ instance) {
      BaseActivityFieldInjector.injectRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectTopicRealmProvider(instance, appComponent.realmProvider);
      BaseActivityFieldInjector.injectPageRepository(instance, (AppComponent) appComponent.applicationContextProvider.get());
      BaseActivityFieldInjector.injectTopicManager(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      BaseActivityFieldInjector.injectAppSettings(instance, appComponent.coreClientProvider.get());
      BaseActivityFieldInjector.injectActivityTracker(instance, (ContextProvider) appComponent.storageProvider.get());
      BaseActivityFieldInjector.injectSessionState(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * Builds a validator around a freshly created GetUserQuestions, so each validator gets its own
     * question source rather than a shared one.
     */
    private ProfileValidator createProfileValidator() {
      return new ProfileValidator(createGetUserQuestions());
    }

    /**
     * A new holder is made per call; the settings object comes from coreClientProvider at that
     * moment.
     */
    private ProfileSettingsHolder createProfileSettingsHolder() {
      return new ProfileSettingsHolder(appComponent.coreClientProvider.get());
    }

    /**
     * storageProvider.get() is called each time, and its result is cast to ContextProvider; a
     * provider returning another type fails here with ClassCastException.
     */
    private GetUserQuestions createGetUserQuestions() {
      return new GetUserQuestions((ContextProvider) appComponent.storageProvider.get());
    }
  }

  private static final class ViewModelComponentImpl extends BrandingEntryPointBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private ViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<ViewModel>>of();
    }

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
    private Provider<ActivityRetainedLifecycle> retainedProvider;

    /**
     * An alias for this, passed to SwitchingProvider and ActivityComponentBuilder so they reach
     * this retained component without touching the outer instance.
     */
    private final ActivityRetainedComponentImpl self = this;

    /**
     * The application-wide component. It is shared by every retained component and by every
     * activity component built below it, so all of them read the same application providers.
     */
    private final AppComponentImpl appComponent;

    /**
     * The constructor is private: instances come only from code inside DaggerAppComponent, and
     * appComponent must be non-null before initialize() runs.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // This must run last in the constructor. initialize() passes appComponent and self into the
      // provider, so both have to be assigned first.
      initialize();
    }

    private void initialize() {
      // The SwitchingProvider is wrapped in DoubleCheck.provider so that repeated get() calls
      // return one cached entry point for this retained component and do not create a new one each
      // time. The id 0 has to match the case in SwitchingProvider.get().
      this.retainedProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, self, 0));
    }

    /**
     * Each call returns a new builder. Activities built from it share this retained component but
     * each gets its own Activity binding.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Every caller gets the same instance, because retainedProvider is the singleton wrapper set
     * up in initialize().
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedProvider.get();
    }

    /**
     * Dispatches on an integer id to decide what to build. One class serves every binding, so this
     * avoids a separate Provider class per type. The cast in get() is unchecked, so each case must
     * return the type that its id was registered for.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      /**
       * Chosen at construction and never changed. Only the ids handled in get() are valid.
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
        // Adding a binding means adding a case here and passing the same id where the provider is
        // created. If the two disagree, get() fails at runtime and not at build time.
        switch (switchId) {
          case 0: // ActivityRetainedLifecycle
          // The unchecked cast relies on this case being registered only as a
          // Provider<ActivityRetainedLifecycle>. If the same id is used for another T, a
          // ClassCastException is raised at the caller and not here.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An unknown id throws AssertionError with the bad id as its message, so a wrong id
          // fails loudly the first time get() is called.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  private static final class ServiceComponentImpl extends BrandingGcmServiceBase {
    private final AppComponentImpl appComponent;

    private ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(de.elmenex.messeapp.core.gcm.FcmListenerService service) {
    }

    @Override
    public void inject(de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceService service) {
    }

    @Override
    public void inject(de.elmenex.messeapp.core.update.DataUpdateService service) {
    }
  }

  /**
   * Component implementation. Every provider field is assigned in the constructor. The private
   * helper methods below build a fresh object on each call, while a `Provider.get()` call follows
   * whatever scoping that provider has.
   */
  private static final class AppComponentImpl extends BrandingApplicationComponent {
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
    private Provider<PermissionHelper.PermissionHelperFactory> permissionHelperFactoryProvider;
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
    private Provider<kotlinx.coroutines.CoroutineDispatcher> coroutineDispatcherProvider;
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
    private Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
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
    private Provider<io.realm.Realm> userRealmConfigurationProvider;
    private Provider<push.PushRegistration> pushRegistrationProvider;
    private Provider<pages.StartPage> startPageProvider;
    private Provider<users.LoginPage> loginPageProvider;
    private Provider<documents.DocumentPage> documentPageProvider;
    private Provider<routes.RouteListPage> routeListPageProvider;
    private Provider<login.LoginManager> loginManagerProvider;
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
    private Provider<products.ProductPage> productPageProvider;
    private Provider<feeds.FeedItemPage> feedItemPageProvider;
    private Provider<tickets.TicketShopPage> ticketShopPageProvider;
    private Provider<geofencedb.GeofenceDao> geofenceDaoProvider;
    /**
     * Points at this same instance. It is final and set when the object is created, so it is never
     * null.
     */
    private final AppComponentImpl self = this;

    /**
     * Runs the initialize steps before the constructor returns. An accessor or injector below can
     * only be reached after all provider fields have been set up.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModule) {
      // Stored before the initialize steps run, so the helper methods that read
      // `applicationContextModule` already see the module.
      this.applicationContextModule = applicationContextModule;
      // The initialize steps run in this fixed order. The provider fields are split across them,
      // so keep the sequence when moving a binding from one step to another.
      initialize(applicationContextModule);
      initialize2(applicationContextModule);
      initialize3(applicationContextModule);
      initialize4(applicationContextModule);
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
      return modules.AmplifyConfigurationFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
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
      return new device.DeviceInfo(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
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
      return new conversions.ConversionStore(appLogger(), DefaultDispatcherFactory.provide(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), MainDispatcherFactory.provide());
    }

    private de.elmenex.stuttgart.StuttgartResources stuttgartResources() {
      // The resources are tied to the application context.
      return new de.elmenex.stuttgart.StuttgartResources(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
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
      return consentapi.UserConsentApiFactory.provide(consentBaseUrlProvider, provideRetrofitBuilder());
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

    private io.realm.RealmConfiguration timelineResults() {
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
      return new geofencestore.GeofenceRealmStore(realmProvider);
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
      return modules.AppPreferencesFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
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
      return new tracking.TrackingRepository(coreSettingsProvider.get(), realmProvider);
    }
    private Provider<DiscoverPageFactory> discoverPageFactoryProvider;
    private Provider<StopEventListPageItemBuilder> stopEventListPageItemBuilderProvider;
    private Provider<GeoFenceSettings> geoFenceSettingsProvider;
    private Provider<UserProfileDetailBuilder> userProfileDetailBuilderProvider;
    private Provider<DayEventListBuilder> dayEventListBuilderProvider;
    private Provider<GeoFenceLogDao> geoFenceLogDaoProvider;
    private Provider<EventListBuilder> eventListBuilderProvider;
    private Provider<StringListBuilder> stringListBuilderProvider;
    private Provider<OrganizationListFactory> organizationListFactoryProvider;
    private Provider<NavigationManager> navigationManagerProvider;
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
    private Provider<AppSettings> coreClientProvider;
    private Provider<PromotionDetailFragment> promotionDetailFragmentProvider;
    private Provider<PromotionItemBuilder> promotionItemBuilderProvider;

    /**
     * Holds ContextProvider. Both case 158 and case 160 take its current value.
     */
    private Provider<ContextProvider> storageProvider;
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
    private Provider<UserProfileStore> contentProvider;
    private Provider<MatchRepository> matchRepositoryProvider;
    private Provider<IndexedPageFactory> indexedPageFactoryProvider;
    /**
     * Context module supplied by the builder. Bindings that need the application context read
     * it from here.
     */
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
      UpdaterInjector.injectClock(updateManager, createClock());
      UpdaterInjector.injectTaskProvider(updateManager, DoubleCheck.lazy(solraRixDataManagerProvider));
      UpdaterInjector.injectListenerProvider(updateManager, DoubleCheck.lazy(geoFenceEnabledCheckerProvider));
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
      return new NotificationTopicRegistrar(createLocalNotificationRepository(), topicManagerProvider.get(), contentProvider.get(), matchRepositoryProvider.get());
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
    private JsonS3SeriesOfTopicsWebservice jsonS3SeriesOfTopicsWebservice() {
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
    private JsonS3Webservice jsonS3Webservice() {
      return S3WebserviceProvider2.provideS3Webservice2(provideRetrofitBuilder(), httpClient(), appNameNine.get());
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
    private okhttp3.OkHttpClient httpClient() {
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
      return new NotificationStatusChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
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

    private okhttp3.OkHttpClient.Builder createHttpClientBuilder() {
      // The interceptors are passed in this fixed order: cache, progress, connection token,
      // client branding. A new ConnectionTokenInterceptor and a new branding interceptor are
      // made for every builder.
      return ConfigBuilderProvider.provideConfigBuilder(storageProvider.get(), GetCacheInterceptorProvider.create(), ProgressInterceptorProvider.create(), new ConnectionTokenInterceptor(), createClientBrandingInterceptor());
    }

    private GpsPositioningManager createGpsPositioningManager() {
      // Each manager gets its own LocationConverter. The context is taken from the module on
      // every call.
      return new GpsPositioningManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new LocationConverter());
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
    private void initialize(ApplicationContextModule appModule) {
      // The ids are not assigned in ascending order. Each field must keep the id it has now:
      // swapping two ids swaps the bindings those fields return.
      topicManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
      appNameNine = new SwitchingProvider<>(self, 1);
      coreClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
      jsonS3WebserviceProvider = new SwitchingProvider<>(self, 0);
      storageProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
      jsonWebserviceProvider = new SwitchingProvider<>(self, 4);
      gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
      realmProvider = new SwitchingProvider<>(self, 8);
      apiClientProvider = new SwitchingProvider<>(self, 9);
      // This placeholder is created before the providers that might capture it. It is filled
      // only by the DelegateFactory.setDelegate call further down, once ids 17 to 19 are
      // wired. Code that resolves it before that call does not receive the manager.
      updateManagerProvider = new DelegateFactory<>();
      coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
      localSelectorMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 12));
      selectorMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
      coroutineDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));
      updateNotifierProvider = new SwitchingProvider<>(self, 10);
      xmlWebserviceProvider = new SwitchingProvider<>(self, 15);
      syncSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 16));
      solraRixDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
      flowProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
      geoFenceEnabledCheckerProvider = new SwitchingProvider<>(self, 18);
      // Fills the updateManager placeholder with id 7. This call has to stay after the hall
      // plan, flow and geofence checker providers have been assigned, and before anything
      // resolves updateManagerProvider.
      DelegateFactory.setDelegate(updateManagerProvider, DoubleCheck.provider(new SwitchingProvider<>(self, 7)));
      appNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
      contentProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
      notificationConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 23));
      settingsValueProvider = new SwitchingProvider<>(self, 24);
      topicNameProvider = new SwitchingProvider<>(self, 25);
      suffixValueProvider = new SwitchingProvider<>(self, 26);
      topicIdProvider = new SwitchingProvider<>(self, 27);
      topicKeyProvider = new SwitchingProvider<>(self, 28);
      topicUrlProvider = new SwitchingProvider<>(self, 29);
      topicCodeProvider = new SwitchingProvider<>(self, 30);
      topicTitleProvider = new SwitchingProvider<>(self, 31);
      topicLabelProvider = new SwitchingProvider<>(self, 32);
      // The match repository provider is assigned after the contentProvider and
      // notificationConfig fields (ids 21 and 23) have already been set.
      matchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
      trackingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 33));
      // The shortcut and navigation placeholders are created here but are filled only at the
      // end of initialize4. Both must be resolved after all four init methods
      // have run.
      shortcutPublisherProvider = new DelegateFactory<>();
      navigationManagerProvider = new DelegateFactory<>();
      navigationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 39));
      pageNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 36));
      // In this section each builder takes the id just below the item it builds, for example
      // 37 for the builder and 38 for the list. Keep that pairing when adding a page type.
      selectableCategoryListProvider = new SwitchingProvider<>(self, 38);
      selectableCategoryListBuilderProvider = new SwitchingProvider<>(self, 37);
      filterPresenterProvider = new SwitchingProvider<>(self, 41);
      categoryListPageBuilderProvider = new SwitchingProvider<>(self, 40);
      plainPageActionProvider = new SwitchingProvider<>(self, 43);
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
      // The fragment navigator (id 65) is wired before the news list pair (63 and 64), which
      // sit just below it.
      contentNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 65));
      contextPageActionProvider = new SwitchingProvider<>(self, 64);
      newsListPageItemBuilderProvider = new SwitchingProvider<>(self, 63);
      simplePageActionProvider = new SwitchingProvider<>(self, 67);
      newsStoryPageItemBuilderProvider = new SwitchingProvider<>(self, 66);
      ticketPageProvider = new SwitchingProvider<>(self, 69);
      ticketPageFactoryProvider = new SwitchingProvider<>(self, 68);
      overviewPageProvider = new SwitchingProvider<>(self, 71);
      channelPageBuilderProvider = new SwitchingProvider<>(self, 70);
      listPageProvider = new SwitchingProvider<>(self, 73);
      videoPageItemBuilderProvider = new SwitchingProvider<>(self, 72);
      settingsPageProvider = new SwitchingProvider<>(self, 75);
      indexedPageFactoryProvider = new SwitchingProvider<>(self, 74);
      infoPageProvider = new SwitchingProvider<>(self, 77);
      discoverPageFactoryProvider = new SwitchingProvider<>(self, 76);
      appActivityProvider = new SwitchingProvider<>(self, 79);
      userProfileDetailBuilderProvider = new SwitchingProvider<>(self, 78);
      edListPresenterProvider = new SwitchingProvider<>(self, 81);
      dayEventListBuilderProvider = new SwitchingProvider<>(self, 80);
      edDetailPresenterProvider = new SwitchingProvider<>(self, 83);
      eventListBuilderProvider = new SwitchingProvider<>(self, 82);
      overviewPresenterProvider = new SwitchingProvider<>(self, 85);
      stringListBuilderProvider = new SwitchingProvider<>(self, 84);
      gdListPresenterProvider = new SwitchingProvider<>(self, 87);
      organizationListFactoryProvider = new SwitchingProvider<>(self, 86);
      gdDetailPresenterProvider = new SwitchingProvider<>(self, 89);
      exhibitorStringListBuilderProvider = new SwitchingProvider<>(self, 88);
      bdListPresenterProvider = new SwitchingProvider<>(self, 91);
      calendarEntryListPresenterBuilderProvider = new SwitchingProvider<>(self, 90);
      ldListPresenterProvider = new SwitchingProvider<>(self, 93);
      presenterFactoryProvider = new SwitchingProvider<>(self, 92);
      adListPresenterProvider = new SwitchingProvider<>(self, 95);
      itemListBuilderProvider = new SwitchingProvider<>(self, 94);
      hdListPresenterProvider = new SwitchingProvider<>(self, 97);
      hallListBuilderProvider = new SwitchingProvider<>(self, 96);
      qdListPresenterProvider = new SwitchingProvider<>(self, 99);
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
    private void initialize2(ApplicationContextModule appModule) {
      agendaDataSourceProvider = new SwitchingProvider<>(self, 101);
      apiFactoryProvider = new SwitchingProvider<>(self, 100);
      agendaItemDataSourceProvider = new SwitchingProvider<>(self, 103);
      appRepositoryFactoryProvider = new SwitchingProvider<>(self, 102);
      contactDataSourceProvider = new SwitchingProvider<>(self, 105);
      resourceFactoryProvider = new SwitchingProvider<>(self, 104);
      contactGroupDataSourceProvider = new SwitchingProvider<>(self, 107);
      uiFactoryProvider = new SwitchingProvider<>(self, 106);
      calendarDataSourceProvider = new SwitchingProvider<>(self, 109);
      themeFactoryProvider = new SwitchingProvider<>(self, 108);
      documentDataSourceProvider = new SwitchingProvider<>(self, 111);
      trackingFactoryProvider = new SwitchingProvider<>(self, 110);
      documentFolderDataSourceProvider = new SwitchingProvider<>(self, 113);
      notificationFactoryProvider = new SwitchingProvider<>(self, 112);
      exportConverterProvider = new SwitchingProvider<>(self, 115);
      textFactoryProvider = new SwitchingProvider<>(self, 114);
      documentConverterProvider = new SwitchingProvider<>(self, 117);
      loggingFactoryProvider = new SwitchingProvider<>(self, 116);
      jobDataSourceProvider = new SwitchingProvider<>(self, 119);
      mediaFactoryProvider = new SwitchingProvider<>(self, 118);
      userDataSourceProvider = new SwitchingProvider<>(self, 121);
      actionFactoryProvider = new SwitchingProvider<>(self, 120);
      userSettingsDataSourceProvider = new SwitchingProvider<>(self, 123);
      dataStoreFactoryProvider = new SwitchingProvider<>(self, 122);
      userNoteDataSourceProvider = new SwitchingProvider<>(self, 125);
      localDataFactoryProvider = new SwitchingProvider<>(self, 124);
      userTagDataSourceProvider = new SwitchingProvider<>(self, 127);
      syncStateFactoryProvider = new SwitchingProvider<>(self, 126);
      productDataSourceProvider = new SwitchingProvider<>(self, 129);
      stopEventListPageItemBuilderProvider = new SwitchingProvider<>(self, 128);
      userContactDataSourceProvider = new SwitchingProvider<>(self, 131);
      keyBuilderFactoryProvider = new SwitchingProvider<>(self, 130);
      userMessageDataSourceProvider = new SwitchingProvider<>(self, 133);
      roomFactoryProvider = new SwitchingProvider<>(self, 132);
      userMeetingDataSourceProvider = new SwitchingProvider<>(self, 135);
      layerFactoryProvider = new SwitchingProvider<>(self, 134);
      userProfileConverterProvider = new SwitchingProvider<>(self, 137);
      configFactoryProvider = new SwitchingProvider<>(self, 136);
      profileConverterProvider = new SwitchingProvider<>(self, 139);
      profileViewModelFactoryProvider = new SwitchingProvider<>(self, 138);
      zoneDataSourceProvider = new SwitchingProvider<>(self, 141);
      bookingFactoryProvider = new SwitchingProvider<>(self, 140);
      zoneConverterProvider = new SwitchingProvider<>(self, 143);
      sessionAdapterFactoryProvider = new SwitchingProvider<>(self, 142);
      zoneAreaConverterProvider = new SwitchingProvider<>(self, 145);
      cacheFactoryProvider = new SwitchingProvider<>(self, 144);
      userBadgeDataSourceProvider = new SwitchingProvider<>(self, 147);
      settingsFactoryProvider = new SwitchingProvider<>(self, 146);
      userTicketDataSourceProvider = new SwitchingProvider<>(self, 149);
      prefsFactoryProvider = new SwitchingProvider<>(self, 148);
      venueDataSourceProvider = new SwitchingProvider<>(self, 151);
      scheduleFactoryProvider = new SwitchingProvider<>(self, 150);
      hallDataSourceProvider = new SwitchingProvider<>(self, 153);
      archiveFactoryProvider = new SwitchingProvider<>(self, 152);
      roomDataSourceProvider = new SwitchingProvider<>(self, 155);
      syncRepositoryFactoryProvider = new SwitchingProvider<>(self, 154);
      // The ids in this block are assigned out of order, from 159 to 156. The base URL,
      // clock and favorites fields are set before the event and store fields, which sit at
      // lower ids.
      baseUrlProvider = new SwitchingProvider<>(self, 159);
      clockProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 160));
      favoritesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 158));
      venueFavoriteDataSourceProvider = new SwitchingProvider<>(self, 157);
      storeProvider = new SwitchingProvider<>(self, 156);
      // The route provider (162) is assigned before the network provider (161).
      newsDataSourceProvider = new SwitchingProvider<>(self, 162);
      networkProvider = new SwitchingProvider<>(self, 161);
      newsFeedDataSourceProvider = new SwitchingProvider<>(self, 164);
      transitionFactoryProvider = new SwitchingProvider<>(self, 163);
      // The network module (167) is assigned before the router pair (166 and 165).
      networkModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 167));
      newsArticleDataSourceProvider = new SwitchingProvider<>(self, 166);
      routerFactoryProvider = new SwitchingProvider<>(self, 165);
      offerDataSourceProvider = new SwitchingProvider<>(self, 169);
      pushFactoryProvider = new SwitchingProvider<>(self, 168);
      inboxDataSourceProvider = new SwitchingProvider<>(self, 171);
      imageFactoryProvider = new SwitchingProvider<>(self, 170);
      workshopDataSourceProvider = new SwitchingProvider<>(self, 173);
      webFactoryProvider = new SwitchingProvider<>(self, 172);
      downloadDataSourceProvider = new SwitchingProvider<>(self, 175);
      downloadFactoryProvider = new SwitchingProvider<>(self, 174);
      guideDataSourceProvider = new SwitchingProvider<>(self, 177);
      routeModuleFactoryProvider = new SwitchingProvider<>(self, 176);
      forumDataSourceProvider = new SwitchingProvider<>(self, 179);
      reminderFactoryProvider = new SwitchingProvider<>(self, 178);
      forumTopicDataSourceProvider = new SwitchingProvider<>(self, 181);
      calendarFactoryProvider = new SwitchingProvider<>(self, 180);
      forumConverterProvider = new SwitchingProvider<>(self, 183);
      sessionFactoryProvider = new SwitchingProvider<>(self, 182);
      forumPostDataSourceProvider = new SwitchingProvider<>(self, 185);
      repositoryFactoryProvider = new SwitchingProvider<>(self, 184);
      speakerDataSourceProvider = new SwitchingProvider<>(self, 187);
      shopFactoryProvider = new SwitchingProvider<>(self, 186);
      uploadDataSourceProvider = new SwitchingProvider<>(self, 189);
      connectivityFactoryProvider = new SwitchingProvider<>(self, 188);
      questionDataSourceProvider = new SwitchingProvider<>(self, 191);
      tokenFactoryProvider = new SwitchingProvider<>(self, 190);
      keywordDataSourceProvider = new SwitchingProvider<>(self, 193);
      mapFactoryProvider = new SwitchingProvider<>(self, 192);
      userSessionDataSourceProvider = new SwitchingProvider<>(self, 195);
      syncFactoryProvider = new SwitchingProvider<>(self, 194);
      zoneLevelDataSourceProvider = new SwitchingProvider<>(self, 197);
      alarmFactoryProvider = new SwitchingProvider<>(self, 196);
      zoneMarkerConverterProvider = new SwitchingProvider<>(self, 199);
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
      DelegateFactory.setDelegate(navigationManagerProvider, DoubleCheck.provider(new SwitchingProvider<>(self, 36)));
      cdListPresenterProvider = new SwitchingProvider<>(self, 35);
      // Fills the shortcut placeholder with id 34. Unlike the navigation placeholder, this
      // one is not passed through DoubleCheck.provider.
      DelegateFactory.setDelegate(shortcutPublisherProvider, new SwitchingProvider<>(self, 34));
      debugConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 270));
      loggingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 269));
      networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 271));
      appContextProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 268));
      appServerHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 272));
      backendHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 273));
      httpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 274));
      appSettingsFactoryProvider = new SwitchingProvider<>(self, 276);
      downloadCacheUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 277));
      contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 278));
      offlineCoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 279));
      offlineCoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 280));
      debugManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 281));
      // The raw SwitchingProvider for id 287 is also kept in orientationSwitchingProvider,
      // so that field and the wrapped orientationProvider refer to the same source.
      orientationProvider = DoubleCheck.provider(orientationSwitchingProvider = new SwitchingProvider<>(self, 287));
      // The geofence settings provider is assigned here, in the last init method. The
      // outbound filters and createCountryOutboundFilter read geoFenceSettingsProvider, so
      // they work only after initialization is complete.
      geoFenceSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 286));
      fusedLocationClientProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 285));
      notificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 288));
      // The raw provider for id 289 is kept in geoFenceLogDaoSwitchingProvider next to the
      // wrapped geoFenceLogDaoProvider.
      geoFenceLogDaoProvider = DoubleCheck.provider(geoFenceLogDaoSwitchingProvider = new SwitchingProvider<>(self, 289));
      notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 290));
      alarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 291));
      // The providers for shared preferences (284) and local broadcast (283) are assigned
      // after the higher ids around them, and local module (282) comes last of the group.
      sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 284));
      preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 292));
      localBroadcastManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 283));
      localModuleProvider = new SwitchingProvider<>(self, 282);
      solraRixManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 293));
      accessibilityManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 294));
    }
    private Provider<VideoPageBuilder> videoPageBuilderProvider;
    private Provider<ScanResultPageBuilder> scanResultPageBuilderProvider;
    private Provider<StateMachineLogServiceImpl> stateMachineLogServiceProvider;
    private Provider<DiscoverSelector> discoverSelectorProvider;
    private Provider<StaticPageBuilder> staticPageBuilderProvider;
    private Provider<AudioPageBuilder> audioPageBuilderProvider;
    private Provider<BookmarkPageBuilder> bookmarkPageBuilderProvider;
    private Provider<FilePageBuilder> filePageBuilderProvider;
    private Provider<PodcastPageBuilder> podcastPageBuilderProvider;
    private Provider<GarteToItemProvider> garteToItemProvider;
    private Provider<ProfileSettingsPageBuilder> profileSettingsPageBuilderProvider;
    private Provider<TopicListPageBuilder> topicListPageBuilderProvider;
    private Provider<ConsentService> consentServiceProvider;
    private Provider<AppointmentSlotListBuilder> appointmentSlotListBuilderProvider;
    private Provider<TwitterPageBuilder> twitterPageBuilderProvider;
    private Provider<AccountPageBuilder> accountPageBuilderProvider;
    private Provider<ConversationBuilder> conversationBuilderProvider;
    private Provider<ContentSource> contentSourceProvider;
    private Provider<ProfilePageBuilder> profilePageBuilderProvider;
    private Provider<TimelineScreenBuilder> timelineScreenBuilderProvider;
    private Provider<RoutingNavigationPageBuilder> routingNavigationPageBuilderProvider;
    private Provider<GeofenceDataTrigger> geofenceDataTriggerProvider;
    private Provider<RoutePlannerBuilder> routePlannerBuilderProvider;
    private Provider<LocationListPageBuilder> locationListPageBuilderProvider;
    private Provider<AppointmentsListPageBuilder> appointmentsListPageBuilderProvider;
    private Provider<BeaconScanner> beaconScannerProvider;
    private Provider<GatePageItemBuilder> gatePageItemBuilderProvider;
    private Provider<PromotionPageBuilder> promotionPageBuilderProvider;
    private Provider<PageFactory> pageFactoryProvider;
    private Provider<PositioningController> positioningControllerProvider;
    private Provider<CategoryFilterBuilder> categoryFilterBuilderProvider;
    private Provider<RoutePagerPageBuilder> routePagerPageBuilderProvider;
    private Provider<RoutingListFragmentBuilder> routingListFragmentBuilderProvider;
    private Provider<JobOfferListBuilder> jobOfferListBuilderProvider;
    private Provider<AppointmentRequestPageBuilder> appointmentRequestPageBuilderProvider;
    private Provider<ImageGalleryOverviewPageBuilder> imageGalleryOverviewPageBuilderProvider;
    private Provider<RouteDetailPageBuilder> routeDetailPageBuilderProvider;
    private Provider<FeedbackPageBuilder> feedbackPageBuilderProvider;
    private Provider<SpeakerListPageBuilder> speakerListPageBuilderProvider;
    private Provider<WebPageBuilder> webPageBuilderProvider;
    private Provider<RouteSearchPageBuilder> routeSearchPageBuilderProvider;
    private Provider<SurveyPageBuilder> surveyPageBuilderProvider;
    private Provider<DiscoverListBuilder> discoverListBuilderProvider;
    private Provider<QuizPageBuilder> quizPageBuilderProvider;
    private Provider<PersonDetailPageBuilder> personDetailPageBuilderProvider;
    private Provider<RouteOverviewPageBuilder> routeOverviewPageBuilderProvider;
    private Provider<AppointmentEditPageBuilder> appointmentEditPageBuilderProvider;
    private Provider<DiscoverTileBuilder> discoverTileBuilderProvider;
    private Provider<AppointmentDetailPageBuilder> appointmentDetailPageBuilderProvider;
    private Provider<PersonListPageBuilder> personListPageBuilderProvider;
    private Provider<CompletePresenter> completePresenterProvider;
    private Provider<PageRouter> pageRouterProvider;
    private Provider<DiscoverHeaderBuilder> discoverHeaderBuilderProvider;
    private Provider<AppointmentCalendarBuilder> appointmentCalendarBuilderProvider;
    private Provider<PersonSearchPageBuilder> personSearchPageBuilderProvider;
    private Provider<MeetingListPageBuilder> meetingListPageBuilderProvider;
    private Provider<MenuPageBuilder> menuPageBuilderProvider;
    private Provider<DiscoverTeaserBuilder> discoverTeaserBuilderProvider;
    private Provider<ExhibitorListPageBuilder> exhibitorListPageBuilderProvider;
    private Provider<MeetingDetailPageBuilder> meetingDetailPageBuilderProvider;
    private Provider<DiscoverBannerBuilder> discoverBannerBuilderProvider;
    private Provider<DiscoverCarouselBuilder> discoverCarouselBuilderProvider;
    private Provider<ExhibitorDetailPageBuilder> exhibitorDetailPageBuilderProvider;
    private Provider<MeetingRequestPageBuilder> meetingRequestPageBuilderProvider;
    private Provider<MapPageBuilder> mapPageBuilderProvider;
    private Provider<DiscoverFilterBuilder> discoverFilterBuilderProvider;
    private Provider<PersonFilterPageBuilder> personFilterPageBuilderProvider;
    private Provider<HallPlanPageBuilder> solraRixPageBuilderProvider;
    private Provider<FavoritesPageBuilder> favoritesPageBuilderProvider;
    private Provider<PartnerPageBuilder> partnerPageBuilderProvider;
    private Provider<DiscoverSectionBuilder> discoverSectionBuilderProvider;
    private Provider<NotePageBuilder> notePageBuilderProvider;
    private Provider<DatedPageItemBuilder> datedPageItemBuilderProvider;

    /**
     * A new tracker and a new StatisticsConfig are made on every call. Nothing is cached here,
     * so callers that need one shared tracker must hold on to it themselves.
     */
    private StatisticsTracker createStatisticsTracker() {
      // Arguments follow the constructor order: consent, configuration, dispatcher, then
      // config.
      return new StatisticsTracker(trackingConsent(), trackingConfiguration(), trackingDispatcher(), new StatisticsConfig());
    }

    /**
     * Must run before any get() on these providers, otherwise the fields are still null.
     */
    private void initialize3(ApplicationContextModule appModule) {
      // The index tells SwitchingProvider which binding to create.
      beaconScannerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 295));
      // Wrapping the provider in DoubleCheck.provider memoises it. The first get() creates
      // the instance under a lock, and every later call returns that same instance for the
      // life of this component.
      positioningControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 296));
    }

    /**
     * Makes a new AppConfig on every call, built from a value taken from the context module.
     */
    private AppConfig createAppConfig() {
      return new AppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private de.elmenex.messeapp.core.Topic getTopic() {
      return app.di.CoreConfigProvider.provideCoreConfig(topicManagerProvider.get());
    }

    private String seriesOfTopicsId() {
      return app.di.StringProvider8.provideString8(app.di.StringProvider9.provideString9(), coreClientProvider.get());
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
      DependencyInjector.injectAppSettings(application, coreClientProvider.get());
      // The provider itself is handed over rather than an instance, so the application
      // decides when, and how often, to ask for a client.
      DependencyInjector.injectAppSyncClient(application, appSyncClientProvider);
      DependencyInjector.injectContextProvider(application, storageProvider.get());
      DependencyInjector.injectCsvExporterProvider(application, clockProvider);
      // DoubleCheck.lazy defers construction until the first get() and then keeps returning
      // that first value. This keeps these collaborators out of startup.
      DependencyInjector.injectFlowProvider(application, DoubleCheck.lazy(flowProvider));
      DependencyInjector.injectGeofenceDataTrigger(application, DoubleCheck.lazy(geofenceDataTriggerProvider));
      DependencyInjector.injectForegroundLocationPermissionChecker(application, new ForegroundLocationPermissionChecker());
      DependencyInjector.injectGeoFenceEnabledChecker(application, DoubleCheck.lazy(geoFenceEnabledCheckerProvider));
      DependencyInjector.injectGcmService(application, appNotificationManagerProvider.get());
      DependencyInjector.injectPermissionHelper(application, permissionHelperFactoryProvider.get());
      DependencyInjector.injectUpdateManager(application, DoubleCheck.lazy(updateManagerProvider));
      DependencyInjector.injectTaskHelper(application, new VersionCodeParser());
      return application;
    }

    /**
     * A new helper is made per call. The log service and settings are taken from their
     * providers at that moment, so scoped bindings are reused while the helper itself is not.
     */
    private NetworkHelper createNetworkHelper() {
      // The dispatcher is fetched from DispatcherModule at each call rather than stored in a
      // field.
      return new NetworkHelper(stateMachineLogServiceProvider.get(), coreClientProvider.get(), DispatcherModule.provideDispatcher());
    }

    /**
     * Injects the dashboard item provider with the same member list as
     * injectFragmentComponent. If a member is added or removed, all three inject methods have
     * to change together.
     */
    private DashboardPageItemProvider injectMainComponent(DashboardPageItemProvider instance) {
      // Most members receive a Provider, so the object is only built when the consumer calls
      // get(). This avoids building every page builder up front.
      FragmentComponentInjector.injectRealm(instance, realmProvider);
      // This is the only member resolved eagerly. The content source therefore exists once
      // injection has returned.
      FragmentComponentInjector.injectContentSource(instance, contentSourceProvider.get());
      FragmentComponentInjector.injectCategoryListPageBuilder(instance, categoryListPageBuilderProvider);
      FragmentComponentInjector.injectSelectableCategoryList(instance, selectableCategoryListProvider);
      FragmentComponentInjector.injectCategoryFilterBuilder(instance, categoryFilterBuilderProvider);
      FragmentComponentInjector.injectDetailPageBuilder(instance, detailPageBuilderProvider);
      FragmentComponentInjector.injectDiscoverListBuilder(instance, discoverListBuilderProvider);
      FragmentComponentInjector.injectDiscoverTileBuilder(instance, discoverTileBuilderProvider);
      FragmentComponentInjector.injectDiscoverHeaderBuilder(instance, discoverHeaderBuilderProvider);
      FragmentComponentInjector.injectDiscoverTeaserBuilder(instance, discoverTeaserBuilderProvider);
      FragmentComponentInjector.injectDiscoverCarouselBuilder(instance, discoverCarouselBuilderProvider);
      FragmentComponentInjector.injectDiscoverFilterBuilder(instance, discoverFilterBuilderProvider);
      FragmentComponentInjector.injectDiscoverSectionBuilder(instance, discoverSectionBuilderProvider);
      FragmentComponentInjector.injectSessionStore(instance, sessionStoreProvider);
      FragmentComponentInjector.injectDiscoverGridBuilder(instance, discoverGridBuilderProvider);
      FragmentComponentInjector.injectDetailHeaderBuilder(instance, detailHeaderBuilderProvider);
      FragmentComponentInjector.injectDetailTabBuilder(instance, detailTabBuilderProvider);
      FragmentComponentInjector.injectPageStack(instance, pageStackProvider);
      FragmentComponentInjector.injectDiscoverCardBuilder(instance, discoverCardBuilderProvider);
      FragmentComponentInjector.injectVenueMapBuilder(instance, venueMapBuilderProvider);
      FragmentComponentInjector.injectNavigationStack(instance, navigationStackProvider);
      FragmentComponentInjector.injectDiscoverPageFactory(instance, discoverPageFactoryProvider);
      FragmentComponentInjector.injectDiscoverSelector(instance, discoverSelectorProvider);
      FragmentComponentInjector.injectDayEventListBuilder(instance, dayEventListBuilderProvider);
      FragmentComponentInjector.injectEventListBuilder(instance, eventListBuilderProvider);
      FragmentComponentInjector.injectAppointmentSlotListBuilder(instance, appointmentSlotListBuilderProvider);
      FragmentComponentInjector.injectOrganizationListFactory(instance, organizationListFactoryProvider);
      FragmentComponentInjector.injectOrganizationBuilder(instance, organizationBuilderProvider);
      FragmentComponentInjector.injectCalendarEntryListPresenterBuilder(instance, calendarEntryListPresenterBuilderProvider);
      FragmentComponentInjector.injectPresenterFactory(instance, presenterFactoryProvider);
      FragmentComponentInjector.injectAppointmentRequestPageBuilder(instance, appointmentRequestPageBuilderProvider);
      FragmentComponentInjector.injectSpeakerListPageBuilder(instance, speakerListPageBuilderProvider);
      FragmentComponentInjector.injectQuizPageBuilder(instance, quizPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentDetailPageBuilder(instance, appointmentDetailPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentCalendarBuilder(instance, appointmentCalendarBuilderProvider);
      FragmentComponentInjector.injectExhibitorListPageBuilder(instance, exhibitorListPageBuilderProvider);
      FragmentComponentInjector.injectExhibitorDetailPageBuilder(instance, exhibitorDetailPageBuilderProvider);
      FragmentComponentInjector.injectSolraRixPageBuilder(instance, solraRixPageBuilderProvider);
      FragmentComponentInjector.injectDatedPageItemBuilder(instance, datedPageItemBuilderProvider);
      FragmentComponentInjector.injectDatedPageItemListBuilder(instance, datedPageItemListBuilderProvider);
      FragmentComponentInjector.injectContactPageBuilder(instance, contactPageBuilderProvider);
      FragmentComponentInjector.injectPageManager(instance, pageManagerProvider);
      FragmentComponentInjector.injectJournalPageBuilder(instance, journalPageBuilderProvider);
      FragmentComponentInjector.injectStickerPageBuilder(instance, stickerPageBuilderProvider);
      FragmentComponentInjector.injectVoucherPageBuilder(instance, voucherPageBuilderProvider);
      FragmentComponentInjector.injectWishlistPageBuilder(instance, wishlistPageBuilderProvider);
      FragmentComponentInjector.injectNewsletterPageBuilder(instance, newsletterPageBuilderProvider);
      FragmentComponentInjector.injectNewsListPageItemBuilder(instance, newsListPageItemBuilderProvider);
      FragmentComponentInjector.injectStaticPageBuilder(instance, staticPageBuilderProvider);
      FragmentComponentInjector.injectFilePageBuilder(instance, filePageBuilderProvider);
      FragmentComponentInjector.injectProfileSettingsPageBuilder(instance, profileSettingsPageBuilderProvider);
      FragmentComponentInjector.injectTwitterPageBuilder(instance, twitterPageBuilderProvider);
      FragmentComponentInjector.injectProfilePageBuilder(instance, profilePageBuilderProvider);
      FragmentComponentInjector.injectRoutePlannerBuilder(instance, routePlannerBuilderProvider);
      FragmentComponentInjector.injectGatePageItemBuilder(instance, gatePageItemBuilderProvider);
      FragmentComponentInjector.injectRoutePagerPageBuilder(instance, routePagerPageBuilderProvider);
      FragmentComponentInjector.injectImageGalleryOverviewPageBuilder(instance, imageGalleryOverviewPageBuilderProvider);
      FragmentComponentInjector.injectWebPageBuilder(instance, webPageBuilderProvider);
      FragmentComponentInjector.injectPersonDetailPageBuilder(instance, personDetailPageBuilderProvider);
      FragmentComponentInjector.injectPersonListPageBuilder(instance, personListPageBuilderProvider);
      FragmentComponentInjector.injectPersonSearchPageBuilder(instance, personSearchPageBuilderProvider);
      FragmentComponentInjector.injectPersonFilterPageBuilder(instance, personFilterPageBuilderProvider);
      FragmentComponentInjector.injectNotePageBuilder(instance, notePageBuilderProvider);
      FragmentComponentInjector.injectStreamPageBuilder(instance, streamPageBuilderProvider);
      FragmentComponentInjector.injectNoteListPageBuilder(instance, noteListPageBuilderProvider);
      FragmentComponentInjector.injectWeatherPageBuilder(instance, weatherPageBuilderProvider);
      FragmentComponentInjector.injectAttachmentPageBuilder(instance, attachmentPageBuilderProvider);
      FragmentComponentInjector.injectHtml5PageBuilder(instance, html5PageBuilderProvider);
      FragmentComponentInjector.injectAttachmentPageBufferBuilder(instance, attachmentPageBufferBuilderProvider);
      FragmentComponentInjector.injectPollPageBuilder(instance, pollPageBuilderProvider);
      FragmentComponentInjector.injectLivestreamPageBuilder(instance, livestreamPageBuilderProvider);
      FragmentComponentInjector.injectVideoPageBuilder(instance, videoPageBuilderProvider);
      FragmentComponentInjector.injectAudioPageBuilder(instance, audioPageBuilderProvider);
      FragmentComponentInjector.injectPodcastPageBuilder(instance, podcastPageBuilderProvider);
      FragmentComponentInjector.injectStringListBuilder(instance, stringListBuilderProvider);
      FragmentComponentInjector.injectAccountPageBuilder(instance, accountPageBuilderProvider);
      FragmentComponentInjector.injectTimelineScreenBuilder(instance, timelineScreenBuilderProvider);
      FragmentComponentInjector.injectLocationListPageBuilder(instance, locationListPageBuilderProvider);
      FragmentComponentInjector.injectPromotionPageBuilder(instance, promotionPageBuilderProvider);
      FragmentComponentInjector.injectRoutingListFragmentBuilder(instance, routingListFragmentBuilderProvider);
      FragmentComponentInjector.injectRouteDetailPageBuilder(instance, routeDetailPageBuilderProvider);
      FragmentComponentInjector.injectRouteSearchPageBuilder(instance, routeSearchPageBuilderProvider);
      FragmentComponentInjector.injectRouteOverviewPageBuilder(instance, routeOverviewPageBuilderProvider);
      FragmentComponentInjector.injectCompletePresenter(instance, completePresenterProvider);
      FragmentComponentInjector.injectMeetingListPageBuilder(instance, meetingListPageBuilderProvider);
      FragmentComponentInjector.injectMeetingDetailPageBuilder(instance, meetingDetailPageBuilderProvider);
      FragmentComponentInjector.injectMeetingRequestPageBuilder(instance, meetingRequestPageBuilderProvider);
      FragmentComponentInjector.injectFavoritesPageBuilder(instance, favoritesPageBuilderProvider);
      FragmentComponentInjector.injectEventPageBuilder(instance, eventPageBuilderProvider);
      FragmentComponentInjector.injectScannerPageBuilder(instance, scannerPageBuilderProvider);
      FragmentComponentInjector.injectQrCodeScannerPageBuilder(instance, qrCodeScannerPageBuilderProvider);
      FragmentComponentInjector.injectPersonItemBuilder(instance, personItemBuilderProvider);
      FragmentComponentInjector.injectLeadPageBuilder(instance, leadPageBuilderProvider);
      FragmentComponentInjector.injectProductDetailBuilder(instance, productDetailBuilderProvider);
      FragmentComponentInjector.injectGcmIntentService(instance, gcmIntentServiceProvider);
      FragmentComponentInjector.injectTicketPageBuilder(instance, ticketPageBuilderProvider);
      FragmentComponentInjector.injectQuickLinkPageBuilder(instance, quickLinkPageBuilderProvider);
      FragmentComponentInjector.injectScanResultPageBuilder(instance, scanResultPageBuilderProvider);
      FragmentComponentInjector.injectBookmarkPageBuilder(instance, bookmarkPageBuilderProvider);
      FragmentComponentInjector.injectGarteToItemProvider(instance, garteToItemProvider);
      FragmentComponentInjector.injectTopicListPageBuilder(instance, topicListPageBuilderProvider);
      FragmentComponentInjector.injectConversationBuilder(instance, conversationBuilderProvider);
      FragmentComponentInjector.injectRoutingNavigationPageBuilder(instance, routingNavigationPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentsListPageBuilder(instance, appointmentsListPageBuilderProvider);
      FragmentComponentInjector.injectPageFactory(instance, pageFactoryProvider);
      FragmentComponentInjector.injectJobOfferListBuilder(instance, jobOfferListBuilderProvider);
      FragmentComponentInjector.injectFeedbackPageBuilder(instance, feedbackPageBuilderProvider);
      FragmentComponentInjector.injectSurveyPageBuilder(instance, surveyPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentEditPageBuilder(instance, appointmentEditPageBuilderProvider);
      FragmentComponentInjector.injectPageRouter(instance, pageRouterProvider);
      FragmentComponentInjector.injectMenuPageBuilder(instance, menuPageBuilderProvider);
      FragmentComponentInjector.injectDiscoverBannerBuilder(instance, discoverBannerBuilderProvider);
      FragmentComponentInjector.injectMapPageBuilder(instance, mapPageBuilderProvider);
      FragmentComponentInjector.injectPartnerPageBuilder(instance, partnerPageBuilderProvider);
      FragmentComponentInjector.injectExportPageBuilder(instance, exportPageBuilderProvider);
      return instance;
    }

    /**
     * Makes a new helper per call with a new EventLogger, so events logged through one helper
     * are not visible through another.
     */
    private AnalyticsHelper createAnalyticsHelper() {
      return new AnalyticsHelper(analyticsService(), new EventLogger());
    }

    /**
     * Full member injection for fragment components. The list and its order match the other
     * two inject methods line for line.
     */
    private FragmentComponent injectFragmentComponent(FragmentComponent instance) {
      FragmentComponentInjector.injectRealm(instance, realmProvider);
      // Eager, as in the other inject methods. Every other member here is deferred through
      // its Provider.
      FragmentComponentInjector.injectContentSource(instance, contentSourceProvider.get());
      FragmentComponentInjector.injectCategoryListPageBuilder(instance, categoryListPageBuilderProvider);
      FragmentComponentInjector.injectSelectableCategoryList(instance, selectableCategoryListProvider);
      FragmentComponentInjector.injectCategoryFilterBuilder(instance, categoryFilterBuilderProvider);
      FragmentComponentInjector.injectDetailPageBuilder(instance, detailPageBuilderProvider);
      FragmentComponentInjector.injectDiscoverListBuilder(instance, discoverListBuilderProvider);
      FragmentComponentInjector.injectDiscoverTileBuilder(instance, discoverTileBuilderProvider);
      FragmentComponentInjector.injectDiscoverHeaderBuilder(instance, discoverHeaderBuilderProvider);
      FragmentComponentInjector.injectDiscoverTeaserBuilder(instance, discoverTeaserBuilderProvider);
      FragmentComponentInjector.injectDiscoverCarouselBuilder(instance, discoverCarouselBuilderProvider);
      FragmentComponentInjector.injectDiscoverFilterBuilder(instance, discoverFilterBuilderProvider);
      FragmentComponentInjector.injectDiscoverSectionBuilder(instance, discoverSectionBuilderProvider);
      FragmentComponentInjector.injectSessionStore(instance, sessionStoreProvider);
      FragmentComponentInjector.injectDiscoverGridBuilder(instance, discoverGridBuilderProvider);
      FragmentComponentInjector.injectDetailHeaderBuilder(instance, detailHeaderBuilderProvider);
      FragmentComponentInjector.injectDetailTabBuilder(instance, detailTabBuilderProvider);
      FragmentComponentInjector.injectPageStack(instance, pageStackProvider);
      FragmentComponentInjector.injectDiscoverCardBuilder(instance, discoverCardBuilderProvider);
      FragmentComponentInjector.injectVenueMapBuilder(instance, venueMapBuilderProvider);
      FragmentComponentInjector.injectNavigationStack(instance, navigationStackProvider);
      FragmentComponentInjector.injectDiscoverPageFactory(instance, discoverPageFactoryProvider);
      FragmentComponentInjector.injectDiscoverSelector(instance, discoverSelectorProvider);
      FragmentComponentInjector.injectDayEventListBuilder(instance, dayEventListBuilderProvider);
      FragmentComponentInjector.injectEventListBuilder(instance, eventListBuilderProvider);
      FragmentComponentInjector.injectAppointmentSlotListBuilder(instance, appointmentSlotListBuilderProvider);
      FragmentComponentInjector.injectOrganizationListFactory(instance, organizationListFactoryProvider);
      FragmentComponentInjector.injectOrganizationBuilder(instance, organizationBuilderProvider);
      FragmentComponentInjector.injectCalendarEntryListPresenterBuilder(instance, calendarEntryListPresenterBuilderProvider);
      FragmentComponentInjector.injectPresenterFactory(instance, presenterFactoryProvider);
      FragmentComponentInjector.injectAppointmentRequestPageBuilder(instance, appointmentRequestPageBuilderProvider);
      FragmentComponentInjector.injectSpeakerListPageBuilder(instance, speakerListPageBuilderProvider);
      FragmentComponentInjector.injectQuizPageBuilder(instance, quizPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentDetailPageBuilder(instance, appointmentDetailPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentCalendarBuilder(instance, appointmentCalendarBuilderProvider);
      FragmentComponentInjector.injectExhibitorListPageBuilder(instance, exhibitorListPageBuilderProvider);
      FragmentComponentInjector.injectExhibitorDetailPageBuilder(instance, exhibitorDetailPageBuilderProvider);
      FragmentComponentInjector.injectSolraRixPageBuilder(instance, solraRixPageBuilderProvider);
      FragmentComponentInjector.injectDatedPageItemBuilder(instance, datedPageItemBuilderProvider);
      FragmentComponentInjector.injectDatedPageItemListBuilder(instance, datedPageItemListBuilderProvider);
      FragmentComponentInjector.injectContactPageBuilder(instance, contactPageBuilderProvider);
      FragmentComponentInjector.injectPageManager(instance, pageManagerProvider);
      FragmentComponentInjector.injectJournalPageBuilder(instance, journalPageBuilderProvider);
      FragmentComponentInjector.injectStickerPageBuilder(instance, stickerPageBuilderProvider);
      FragmentComponentInjector.injectVoucherPageBuilder(instance, voucherPageBuilderProvider);
      FragmentComponentInjector.injectWishlistPageBuilder(instance, wishlistPageBuilderProvider);
      FragmentComponentInjector.injectNewsletterPageBuilder(instance, newsletterPageBuilderProvider);
      FragmentComponentInjector.injectNewsListPageItemBuilder(instance, newsListPageItemBuilderProvider);
      FragmentComponentInjector.injectStaticPageBuilder(instance, staticPageBuilderProvider);
      FragmentComponentInjector.injectFilePageBuilder(instance, filePageBuilderProvider);
      FragmentComponentInjector.injectProfileSettingsPageBuilder(instance, profileSettingsPageBuilderProvider);
      FragmentComponentInjector.injectTwitterPageBuilder(instance, twitterPageBuilderProvider);
      FragmentComponentInjector.injectProfilePageBuilder(instance, profilePageBuilderProvider);
      FragmentComponentInjector.injectRoutePlannerBuilder(instance, routePlannerBuilderProvider);
      FragmentComponentInjector.injectGatePageItemBuilder(instance, gatePageItemBuilderProvider);
      FragmentComponentInjector.injectRoutePagerPageBuilder(instance, routePagerPageBuilderProvider);
      FragmentComponentInjector.injectImageGalleryOverviewPageBuilder(instance, imageGalleryOverviewPageBuilderProvider);
      FragmentComponentInjector.injectWebPageBuilder(instance, webPageBuilderProvider);
      FragmentComponentInjector.injectPersonDetailPageBuilder(instance, personDetailPageBuilderProvider);
      FragmentComponentInjector.injectPersonListPageBuilder(instance, personListPageBuilderProvider);
      FragmentComponentInjector.injectPersonSearchPageBuilder(instance, personSearchPageBuilderProvider);
      FragmentComponentInjector.injectPersonFilterPageBuilder(instance, personFilterPageBuilderProvider);
      FragmentComponentInjector.injectNotePageBuilder(instance, notePageBuilderProvider);
      FragmentComponentInjector.injectStreamPageBuilder(instance, streamPageBuilderProvider);
      FragmentComponentInjector.injectNoteListPageBuilder(instance, noteListPageBuilderProvider);
      FragmentComponentInjector.injectWeatherPageBuilder(instance, weatherPageBuilderProvider);
      FragmentComponentInjector.injectAttachmentPageBuilder(instance, attachmentPageBuilderProvider);
      FragmentComponentInjector.injectHtml5PageBuilder(instance, html5PageBuilderProvider);
      FragmentComponentInjector.injectAttachmentPageBufferBuilder(instance, attachmentPageBufferBuilderProvider);
      FragmentComponentInjector.injectPollPageBuilder(instance, pollPageBuilderProvider);
      FragmentComponentInjector.injectLivestreamPageBuilder(instance, livestreamPageBuilderProvider);
      FragmentComponentInjector.injectVideoPageBuilder(instance, videoPageBuilderProvider);
      FragmentComponentInjector.injectAudioPageBuilder(instance, audioPageBuilderProvider);
      FragmentComponentInjector.injectPodcastPageBuilder(instance, podcastPageBuilderProvider);
      FragmentComponentInjector.injectStringListBuilder(instance, stringListBuilderProvider);
      FragmentComponentInjector.injectAccountPageBuilder(instance, accountPageBuilderProvider);
      FragmentComponentInjector.injectTimelineScreenBuilder(instance, timelineScreenBuilderProvider);
      FragmentComponentInjector.injectLocationListPageBuilder(instance, locationListPageBuilderProvider);
      FragmentComponentInjector.injectPromotionPageBuilder(instance, promotionPageBuilderProvider);
      FragmentComponentInjector.injectRoutingListFragmentBuilder(instance, routingListFragmentBuilderProvider);
      FragmentComponentInjector.injectRouteDetailPageBuilder(instance, routeDetailPageBuilderProvider);
      FragmentComponentInjector.injectRouteSearchPageBuilder(instance, routeSearchPageBuilderProvider);
      FragmentComponentInjector.injectRouteOverviewPageBuilder(instance, routeOverviewPageBuilderProvider);
      FragmentComponentInjector.injectCompletePresenter(instance, completePresenterProvider);
      FragmentComponentInjector.injectMeetingListPageBuilder(instance, meetingListPageBuilderProvider);
      FragmentComponentInjector.injectMeetingDetailPageBuilder(instance, meetingDetailPageBuilderProvider);
      FragmentComponentInjector.injectMeetingRequestPageBuilder(instance, meetingRequestPageBuilderProvider);
      FragmentComponentInjector.injectFavoritesPageBuilder(instance, favoritesPageBuilderProvider);
      FragmentComponentInjector.injectEventPageBuilder(instance, eventPageBuilderProvider);
      FragmentComponentInjector.injectScannerPageBuilder(instance, scannerPageBuilderProvider);
      FragmentComponentInjector.injectQrCodeScannerPageBuilder(instance, qrCodeScannerPageBuilderProvider);
      FragmentComponentInjector.injectPersonItemBuilder(instance, personItemBuilderProvider);
      FragmentComponentInjector.injectLeadPageBuilder(instance, leadPageBuilderProvider);
      FragmentComponentInjector.injectProductDetailBuilder(instance, productDetailBuilderProvider);
      FragmentComponentInjector.injectGcmIntentService(instance, gcmIntentServiceProvider);
      FragmentComponentInjector.injectTicketPageBuilder(instance, ticketPageBuilderProvider);
      FragmentComponentInjector.injectQuickLinkPageBuilder(instance, quickLinkPageBuilderProvider);
      FragmentComponentInjector.injectScanResultPageBuilder(instance, scanResultPageBuilderProvider);
      FragmentComponentInjector.injectBookmarkPageBuilder(instance, bookmarkPageBuilderProvider);
      FragmentComponentInjector.injectGarteToItemProvider(instance, garteToItemProvider);
      FragmentComponentInjector.injectTopicListPageBuilder(instance, topicListPageBuilderProvider);
      FragmentComponentInjector.injectConversationBuilder(instance, conversationBuilderProvider);
      FragmentComponentInjector.injectRoutingNavigationPageBuilder(instance, routingNavigationPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentsListPageBuilder(instance, appointmentsListPageBuilderProvider);
      FragmentComponentInjector.injectPageFactory(instance, pageFactoryProvider);
      FragmentComponentInjector.injectJobOfferListBuilder(instance, jobOfferListBuilderProvider);
      FragmentComponentInjector.injectFeedbackPageBuilder(instance, feedbackPageBuilderProvider);
      FragmentComponentInjector.injectSurveyPageBuilder(instance, surveyPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentEditPageBuilder(instance, appointmentEditPageBuilderProvider);
      FragmentComponentInjector.injectPageRouter(instance, pageRouterProvider);
      FragmentComponentInjector.injectMenuPageBuilder(instance, menuPageBuilderProvider);
      FragmentComponentInjector.injectDiscoverBannerBuilder(instance, discoverBannerBuilderProvider);
      FragmentComponentInjector.injectMapPageBuilder(instance, mapPageBuilderProvider);
      FragmentComponentInjector.injectPartnerPageBuilder(instance, partnerPageBuilderProvider);
      FragmentComponentInjector.injectExportPageBuilder(instance, exportPageBuilderProvider);
      return instance;
    }

    /**
     * Makes a new helper per call around whatever the location manager provider returns.
     */
    private LocationHelper createLocationHelper() {
      return new LocationHelper(locationManagerProvider.get());
    }

    /**
     * Same member set as injectFragmentComponent, applied to a second fragment component. Keep
     * the two lists identical so that both kinds of fragment see the same bindings.
     */
    private FragmentComponent injectSecondaryFragmentComponent(FragmentComponent instance) {
      FragmentComponentInjector.injectRealm(instance, realmProvider);
      // As above, only the content source is resolved at injection time.
      FragmentComponentInjector.injectContentSource(instance, contentSourceProvider.get());
      FragmentComponentInjector.injectCategoryListPageBuilder(instance, categoryListPageBuilderProvider);
      FragmentComponentInjector.injectSelectableCategoryList(instance, selectableCategoryListProvider);
      FragmentComponentInjector.injectCategoryFilterBuilder(instance, categoryFilterBuilderProvider);
      FragmentComponentInjector.injectDetailPageBuilder(instance, detailPageBuilderProvider);
      FragmentComponentInjector.injectDiscoverListBuilder(instance, discoverListBuilderProvider);
      FragmentComponentInjector.injectDiscoverTileBuilder(instance, discoverTileBuilderProvider);
      FragmentComponentInjector.injectDiscoverHeaderBuilder(instance, discoverHeaderBuilderProvider);
      FragmentComponentInjector.injectDiscoverTeaserBuilder(instance, discoverTeaserBuilderProvider);
      FragmentComponentInjector.injectDiscoverCarouselBuilder(instance, discoverCarouselBuilderProvider);
      FragmentComponentInjector.injectDiscoverFilterBuilder(instance, discoverFilterBuilderProvider);
      FragmentComponentInjector.injectDiscoverSectionBuilder(instance, discoverSectionBuilderProvider);
      FragmentComponentInjector.injectSessionStore(instance, sessionStoreProvider);
      FragmentComponentInjector.injectDiscoverGridBuilder(instance, discoverGridBuilderProvider);
      FragmentComponentInjector.injectDetailHeaderBuilder(instance, detailHeaderBuilderProvider);
      FragmentComponentInjector.injectDetailTabBuilder(instance, detailTabBuilderProvider);
      FragmentComponentInjector.injectPageStack(instance, pageStackProvider);
      FragmentComponentInjector.injectDiscoverCardBuilder(instance, discoverCardBuilderProvider);
      FragmentComponentInjector.injectVenueMapBuilder(instance, venueMapBuilderProvider);
      FragmentComponentInjector.injectNavigationStack(instance, navigationStackProvider);
      FragmentComponentInjector.injectDiscoverPageFactory(instance, discoverPageFactoryProvider);
      FragmentComponentInjector.injectDiscoverSelector(instance, discoverSelectorProvider);
      FragmentComponentInjector.injectDayEventListBuilder(instance, dayEventListBuilderProvider);
      FragmentComponentInjector.injectEventListBuilder(instance, eventListBuilderProvider);
      FragmentComponentInjector.injectAppointmentSlotListBuilder(instance, appointmentSlotListBuilderProvider);
      FragmentComponentInjector.injectOrganizationListFactory(instance, organizationListFactoryProvider);
      FragmentComponentInjector.injectOrganizationBuilder(instance, organizationBuilderProvider);
      FragmentComponentInjector.injectCalendarEntryListPresenterBuilder(instance, calendarEntryListPresenterBuilderProvider);
      FragmentComponentInjector.injectPresenterFactory(instance, presenterFactoryProvider);
      FragmentComponentInjector.injectAppointmentRequestPageBuilder(instance, appointmentRequestPageBuilderProvider);
      FragmentComponentInjector.injectSpeakerListPageBuilder(instance, speakerListPageBuilderProvider);
      FragmentComponentInjector.injectQuizPageBuilder(instance, quizPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentDetailPageBuilder(instance, appointmentDetailPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentCalendarBuilder(instance, appointmentCalendarBuilderProvider);
      FragmentComponentInjector.injectExhibitorListPageBuilder(instance, exhibitorListPageBuilderProvider);
      FragmentComponentInjector.injectExhibitorDetailPageBuilder(instance, exhibitorDetailPageBuilderProvider);
      FragmentComponentInjector.injectSolraRixPageBuilder(instance, solraRixPageBuilderProvider);
      FragmentComponentInjector.injectDatedPageItemBuilder(instance, datedPageItemBuilderProvider);
      FragmentComponentInjector.injectDatedPageItemListBuilder(instance, datedPageItemListBuilderProvider);
      FragmentComponentInjector.injectContactPageBuilder(instance, contactPageBuilderProvider);
      FragmentComponentInjector.injectPageManager(instance, pageManagerProvider);
      FragmentComponentInjector.injectJournalPageBuilder(instance, journalPageBuilderProvider);
      FragmentComponentInjector.injectStickerPageBuilder(instance, stickerPageBuilderProvider);
      FragmentComponentInjector.injectVoucherPageBuilder(instance, voucherPageBuilderProvider);
      FragmentComponentInjector.injectWishlistPageBuilder(instance, wishlistPageBuilderProvider);
      FragmentComponentInjector.injectNewsletterPageBuilder(instance, newsletterPageBuilderProvider);
      FragmentComponentInjector.injectNewsListPageItemBuilder(instance, newsListPageItemBuilderProvider);
      FragmentComponentInjector.injectStaticPageBuilder(instance, staticPageBuilderProvider);
      FragmentComponentInjector.injectFilePageBuilder(instance, filePageBuilderProvider);
      FragmentComponentInjector.injectProfileSettingsPageBuilder(instance, profileSettingsPageBuilderProvider);
      FragmentComponentInjector.injectTwitterPageBuilder(instance, twitterPageBuilderProvider);
      FragmentComponentInjector.injectProfilePageBuilder(instance, profilePageBuilderProvider);
      FragmentComponentInjector.injectRoutePlannerBuilder(instance, routePlannerBuilderProvider);
      FragmentComponentInjector.injectGatePageItemBuilder(instance, gatePageItemBuilderProvider);
      FragmentComponentInjector.injectRoutePagerPageBuilder(instance, routePagerPageBuilderProvider);
      FragmentComponentInjector.injectImageGalleryOverviewPageBuilder(instance, imageGalleryOverviewPageBuilderProvider);
      FragmentComponentInjector.injectWebPageBuilder(instance, webPageBuilderProvider);
      FragmentComponentInjector.injectPersonDetailPageBuilder(instance, personDetailPageBuilderProvider);
      FragmentComponentInjector.injectPersonListPageBuilder(instance, personListPageBuilderProvider);
      FragmentComponentInjector.injectPersonSearchPageBuilder(instance, personSearchPageBuilderProvider);
      FragmentComponentInjector.injectPersonFilterPageBuilder(instance, personFilterPageBuilderProvider);
      FragmentComponentInjector.injectNotePageBuilder(instance, notePageBuilderProvider);
      FragmentComponentInjector.injectStreamPageBuilder(instance, streamPageBuilderProvider);
      FragmentComponentInjector.injectNoteListPageBuilder(instance, noteListPageBuilderProvider);
      FragmentComponentInjector.injectWeatherPageBuilder(instance, weatherPageBuilderProvider);
      FragmentComponentInjector.injectAttachmentPageBuilder(instance, attachmentPageBuilderProvider);
      FragmentComponentInjector.injectHtml5PageBuilder(instance, html5PageBuilderProvider);
      FragmentComponentInjector.injectAttachmentPageBufferBuilder(instance, attachmentPageBufferBuilderProvider);
      FragmentComponentInjector.injectPollPageBuilder(instance, pollPageBuilderProvider);
      FragmentComponentInjector.injectLivestreamPageBuilder(instance, livestreamPageBuilderProvider);
      FragmentComponentInjector.injectVideoPageBuilder(instance, videoPageBuilderProvider);
      FragmentComponentInjector.injectAudioPageBuilder(instance, audioPageBuilderProvider);
      FragmentComponentInjector.injectPodcastPageBuilder(instance, podcastPageBuilderProvider);
      FragmentComponentInjector.injectStringListBuilder(instance, stringListBuilderProvider);
      FragmentComponentInjector.injectAccountPageBuilder(instance, accountPageBuilderProvider);
      FragmentComponentInjector.injectTimelineScreenBuilder(instance, timelineScreenBuilderProvider);
      FragmentComponentInjector.injectLocationListPageBuilder(instance, locationListPageBuilderProvider);
      FragmentComponentInjector.injectPromotionPageBuilder(instance, promotionPageBuilderProvider);
      FragmentComponentInjector.injectRoutingListFragmentBuilder(instance, routingListFragmentBuilderProvider);
      FragmentComponentInjector.injectRouteDetailPageBuilder(instance, routeDetailPageBuilderProvider);
      FragmentComponentInjector.injectRouteSearchPageBuilder(instance, routeSearchPageBuilderProvider);
      FragmentComponentInjector.injectRouteOverviewPageBuilder(instance, routeOverviewPageBuilderProvider);
      FragmentComponentInjector.injectCompletePresenter(instance, completePresenterProvider);
      FragmentComponentInjector.injectMeetingListPageBuilder(instance, meetingListPageBuilderProvider);
      FragmentComponentInjector.injectMeetingDetailPageBuilder(instance, meetingDetailPageBuilderProvider);
      FragmentComponentInjector.injectMeetingRequestPageBuilder(instance, meetingRequestPageBuilderProvider);
      FragmentComponentInjector.injectFavoritesPageBuilder(instance, favoritesPageBuilderProvider);
      FragmentComponentInjector.injectEventPageBuilder(instance, eventPageBuilderProvider);
      FragmentComponentInjector.injectScannerPageBuilder(instance, scannerPageBuilderProvider);
      FragmentComponentInjector.injectQrCodeScannerPageBuilder(instance, qrCodeScannerPageBuilderProvider);
      FragmentComponentInjector.injectPersonItemBuilder(instance, personItemBuilderProvider);
      FragmentComponentInjector.injectLeadPageBuilder(instance, leadPageBuilderProvider);
      FragmentComponentInjector.injectProductDetailBuilder(instance, productDetailBuilderProvider);
      FragmentComponentInjector.injectGcmIntentService(instance, gcmIntentServiceProvider);
      FragmentComponentInjector.injectTicketPageBuilder(instance, ticketPageBuilderProvider);
      FragmentComponentInjector.injectQuickLinkPageBuilder(instance, quickLinkPageBuilderProvider);
      FragmentComponentInjector.injectScanResultPageBuilder(instance, scanResultPageBuilderProvider);
      FragmentComponentInjector.injectBookmarkPageBuilder(instance, bookmarkPageBuilderProvider);
      FragmentComponentInjector.injectGarteToItemProvider(instance, garteToItemProvider);
      FragmentComponentInjector.injectTopicListPageBuilder(instance, topicListPageBuilderProvider);
      FragmentComponentInjector.injectConversationBuilder(instance, conversationBuilderProvider);
      FragmentComponentInjector.injectRoutingNavigationPageBuilder(instance, routingNavigationPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentsListPageBuilder(instance, appointmentsListPageBuilderProvider);
      FragmentComponentInjector.injectPageFactory(instance, pageFactoryProvider);
      FragmentComponentInjector.injectJobOfferListBuilder(instance, jobOfferListBuilderProvider);
      FragmentComponentInjector.injectFeedbackPageBuilder(instance, feedbackPageBuilderProvider);
      FragmentComponentInjector.injectSurveyPageBuilder(instance, surveyPageBuilderProvider);
      FragmentComponentInjector.injectAppointmentEditPageBuilder(instance, appointmentEditPageBuilderProvider);
      FragmentComponentInjector.injectPageRouter(instance, pageRouterProvider);
      FragmentComponentInjector.injectMenuPageBuilder(instance, menuPageBuilderProvider);
      FragmentComponentInjector.injectDiscoverBannerBuilder(instance, discoverBannerBuilderProvider);
      FragmentComponentInjector.injectMapPageBuilder(instance, mapPageBuilderProvider);
      FragmentComponentInjector.injectPartnerPageBuilder(instance, partnerPageBuilderProvider);
      FragmentComponentInjector.injectExportPageBuilder(instance, exportPageBuilderProvider);
      return instance;
    }

    /**
     * Makes a new DatabaseHelper per call. Any sharing of the underlying database depends on
     * how databaseProvider is scoped, not on this method.
     */
    private DatabaseHelper createDatabaseHelper() {
      return new DatabaseHelper(databaseProvider.get());
    }


    private Provider<CategoryDataProvider> clDataProvider;

    private Provider<AppComponent> applicationContextProvider;

    private Provider<CyriVexProvider> authTokenProvider;

    private Provider<DaInstance> daProvider;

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

    /**
     * Despite the name, this field provides TopicManager. ProductDataSource in case 129 is the
     * user shown here.
     */

    private Provider<JobOfferFragment> e0Provider;

    /**
     * Despite the name, this field provides CsvExporter. Case 158 passes its value to
     * provideFavoriteSyncManager.
     */
    private Provider<CsvExporter> clockProvider;

    private Provider<JobOfferDetailBuilder> fProvider;

    /**
     * Holds FavoriteSyncManager. Case 157 resolves it eagerly when building
     * VenueFavoriteDataSource.
     */
    private Provider<FavoriteSyncManager> favoritesProvider;

    private Provider<com.google.gson.f_2> gsonProvider2;

    private Provider<Config> khGProvider;

    private Provider<NetworkModule> networkModuleProvider;

    private Provider<UpdateManager> jhKProvider;

    private Provider<ShortcutSource> jgBProvider;

    private Provider<FragmentNavigator> localeProvider;

    private Provider<IconProvider> wbProvider;

    private Provider<LocalSelectorToSelectorMapper> xaFProvider;

    private Provider<Selector2> xaJProvider;

    private Provider<UpdateTransaction> jhPProvider;

    private Provider<RealmSchemaMigration> tfIProvider;

    private Provider<AppRealmMigration> tfMProvider;

    private Provider<StorageConfig> z8bProvider;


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
      // on RealmInstanceProvider.
      return RealmInstanceProvider.provideRealmInstance(tfIProvider.get());
    }

    @Override
    public io.realm.Realm getAppRealm() {
      // The configuration is created again on every call. It is not taken from realmProvider.
      return RealmConfigProvider.provideRealmConfig(app.di.RealmProvider.provideRealm(tfIProvider.get()));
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
      // Both Realm handles passed to DatabaseProvider are taken from realmProvider.
      return DatabaseProvider.provideDatabase(realmProvider.get(), realmProvider.get());
    }

    @Override
    public CyriVexProvider getCyriVexProvider() {
      return authTokenProvider.get();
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
    public Optional<BaseCellManager> getCellManagerFactory() {
      return Optional.absent();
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
      return app.di.ItemFinderProvider.provideItemFinder(Optional.<ItemFinder>absent());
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
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. All of them point back to this same component.
      return new ActivityRetainedComponentBuilderImpl(self);
    }

    @Override
    public void injectEhComponent(NewsUpdater injector) {
      injectNewsUpdater(injector);
    }

    @Override
    public io.realm.RealmConfiguration getUserContentRealmConfiguration() {
      return RealmProvider2.provideRealm2(tfMProvider.get());
    }

    @Override
    public UserProfileStore getPaRepo() {
      return contentProvider.get();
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
      // resolve it later. getZ2Repo builds a new OkHttpClient for each task.
      return DownloadTaskFactory.create(realmProvider, getZ2Repo());
    }

    @Override
    public ContextProvider getActivityTracker() {
      return storageProvider.get();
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
      // Always empty. Nothing in this component contributes Boolean values to this set.
      return ImmutableSet.of();
    }

    @Override
    public io.realm.Realm getRealm() {
      return realmProvider.get();
    }

    @Override
    public io.realm.Realm getUserContentRealm() {
      return RealmConfigProvider3.provideRealmConfig3(getUserContentRealmConfiguration());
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

    private Provider<AppActivity> appActivityProvider;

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

    private Provider<app.hall.ListPresenter> hdListPresenterProvider;

    private Provider<app.stand.ListPresenter> qdListPresenterProvider;

    private Provider<app.globalsearch.ItemPresenter> itemPresenterProvider;

    private Provider<UpdateSession> updateSessionProvider;


    private Provider<app.category.ListPresenter> cdListPresenterProvider;

    private Provider<app.download.ApiClient> apiClientProvider;

    private Provider<app.update.SyncJob> syncJobProvider;

    private Provider<app.fragments.ContentNotifier> contentNotifierProvider;

    private Provider<data.mapper.GeofenceRepository> geofenceRepositoryProvider;

    private Provider<app.detail.ContextPageAction> contextPageActionProvider;

    private Provider<app.detail.SimplePageAction> simplePageActionProvider;

    private Provider<app.update.UpdateNotifier> updateNotifierProvider;

    private Provider<z8.SyncScheduler> syncSchedulerProvider;

    private Provider<app.channels.OverviewPage> overviewPageProvider;

    private Provider<app.contract.Store> storeProvider;

    private Provider<app.video.ListPage> listPageProvider;


    private Provider<SettingsPage> settingsPageProvider;

    private Provider<app.match.backend.StringListProvider> notificationConfigProvider;

    private Provider<String> settingsValueProvider;

    private Provider<app.channels.InfoPage> infoPageProvider;
    private Provider<UserContactDataSource> userContactDataSourceProvider;

    private Provider<ForumConverter> forumConverterProvider;

    private Provider<UserMessageDataSource> userMessageDataSourceProvider;

    private Provider<ForumPostDataSource> forumPostDataSourceProvider;

    private Provider<UserMeetingDataSource> userMeetingDataSourceProvider;

    private Provider<SpeakerDataSource> speakerDataSourceProvider;

    private Provider<UserProfileConverter> userProfileConverterProvider;

    private Provider<UploadDataSource> uploadDataSourceProvider;

    private Provider<ProfileConverter> profileConverterProvider;

    private Provider<QuestionDataSource> questionDataSourceProvider;

    private Provider<Database> databaseProvider;

    private Provider<ZoneDataSource> zoneDataSourceProvider;

    private Provider<KeywordDataSource> keywordDataSourceProvider;

    private Provider<DispatcherSet> dispatcherSetProvider;

    private Provider<ZoneConverter> zoneConverterProvider;

    private Provider<UserSessionDataSource> userSessionDataSourceProvider;

    private Provider<ZoneAreaConverter> zoneAreaConverterProvider;

    private Provider<ZoneLevelDataSource> zoneLevelDataSourceProvider;

    private Provider<UserBadgeDataSource> userBadgeDataSourceProvider;

    private Provider<ZoneMarkerConverter> zoneMarkerConverterProvider;

    private Provider<UserTicketDataSource> userTicketDataSourceProvider;

    private Provider<VenueDataSource> venueDataSourceProvider;

    private Provider<AgendaDataSource> agendaDataSourceProvider;

    private Provider<HallDataSource> hallDataSourceProvider;

    private Provider<AgendaItemDataSource> agendaItemDataSourceProvider;

    private Provider<RoomDataSource> roomDataSourceProvider;

    private Provider<ContactDataSource> contactDataSourceProvider;

    /**
     * Stored as a provider and passed to case 158 as a provider, not as a value, so the URL is
     * read whenever the consumer chooses.
     */
    private Provider<String> baseUrlProvider;

    private Provider<ContactGroupDataSource> contactGroupDataSourceProvider;

    private Provider<VenueFavoriteDataSource> venueFavoriteDataSourceProvider;

    private Provider<CalendarDataSource> calendarDataSourceProvider;

    private Provider<NewsDataSource> newsDataSourceProvider;

    private Provider<DocumentDataSource> documentDataSourceProvider;

    private Provider<NewsFeedDataSource> newsFeedDataSourceProvider;

    private Provider<DocumentFolderDataSource> documentFolderDataSourceProvider;

    private Provider<DatabaseQueries> databaseQueriesProvider;

    private Provider<ExportConverter> exportConverterProvider;

    private Provider<NewsArticleDataSource> newsArticleDataSourceProvider;

    private Provider<NotificationScheduler> notificationSchedulerProvider;

    private Provider<DocumentConverter> documentConverterProvider;

    private Provider<OfferDataSource> offerDataSourceProvider;

    private Provider<JobDataSource> jobDataSourceProvider;

    private Provider<InboxDataSource> inboxDataSourceProvider;

    private Provider<UserDataSource> userDataSourceProvider;

    private Provider<WorkshopDataSource> workshopDataSourceProvider;

    private Provider<UserSettingsDataSource> userSettingsDataSourceProvider;

    private Provider<DownloadDataSource> downloadDataSourceProvider;

    private Provider<UserNoteDataSource> userNoteDataSourceProvider;

    private Provider<GuideDataSource> guideDataSourceProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UserTagDataSource> userTagDataSourceProvider;

    private Provider<ForumDataSource> forumDataSourceProvider;

    private Provider<ProductDataSource> productDataSourceProvider;

    private Provider<ForumTopicDataSource> forumTopicDataSourceProvider;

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

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id / 100) {
          case 0: return provideFirstBatch();
          case 1: return getSecondBlock();
          default: throw new AssertionError(id);
        }
      }

      // Creates the bindings with ids 0 to 99.
      private T provideFirstBatch() {
        switch (id) {
          case 0:
          // Shares the Retrofit builder from provideRetrofitBuilder() with cases 4 and 22. Case 15
          // takes its builder from createRetrofitBuilder() instead.
          return (T) app.di.S3WebserviceProvider.provideS3Webservice(appComponent.provideRetrofitBuilder(), appComponent.s3BaseUrl());

          case 1:
          return (T) app.di.StringProvider4.provideString4(appComponent.getTopic(), app.di.StringProvider2.provideString2(app.di.StringProvider9.provideString9(), appComponent.coreClientProvider.get()));

          case 2:
          // Every request that reaches this case creates a new UpdateSession. Any sharing depends
          // on how updateSessionProvider wraps this provider.
          return (T) new UpdateSession();

          case 3:
          return (T) app.di.CoreProvider.provideCore(Optional.<AppSettings>of(appComponent.createAppConfig()));

          case 4:
          // Uses the same request builders as case 15, together with the build environment. The
          // JSON and XML services are therefore configured from the same inputs, apart from the
          // Retrofit builder.
          return (T) app.di.WebserviceProvider.provideWebservice(appComponent.provideRetrofitBuilder(), appComponent.createHttpClientBuilder(), appComponent.createQcBinder(), app.di.StringProvider9.provideString9());

          case 5:
          return (T) new app.context.ContextProvider();

          case 6:
          return (T) app.di.GsonProvider.provideGson();

          case 7:
          // SyncJob gets most of its collaborators as Provider objects, not instances, so they are
          // only created when SyncJob asks for them. This matters for updateNotifierProvider: the
          // UpdateNotifier built in case 10 calls syncJobProvider.get(). If this line called
          // updateNotifierProvider.get() while SyncJob is being built, each binding would request
          // the other during construction and the graph could never finish. Only contextProvider,
          // updateSession and syncScheduler are fetched at once, so SyncJob holds the instances
          // current when it is created.
          return (T) appComponent.injectSyncJob(app.update.SyncJobFactory.newInstance(appComponent.storageProvider.get(), appComponent.realmProvider, appComponent.updateSessionProvider.get(), appComponent.apiClientProvider, appComponent.updateNotifierProvider, appComponent.jsonWebserviceProvider, appComponent.jsonS3WebserviceProvider, appComponent.xmlWebserviceProvider, appComponent.createZ9Client(), appComponent.syncSchedulerProvider.get()));

          case 8:
          return (T) app.di.RealmConfigProvider2.provideRealmConfig2(appComponent.getRealmConfiguration());

          case 9:
          return (T) app.download.ApiClientFactory.provide(appComponent.getZ2Repo());

          case 10:
          // Fetches the SyncJob instance eagerly. That is only possible because case 7 takes this
          // notifier as a Provider. Keep at least one side of that pair lazy.
          return (T) new app.update.UpdateNotifier(appComponent.syncJobProvider.get(), appComponent.getKhEComponent(), appComponent.getUpdateNotificationTemplates(), appComponent.getLocationHelper(), appComponent.coroutineScopeProvider.get());

          case 11:
          return (T) coroutines.ScopeFactory.provide();

          case 12:
          // Cases 12, 13, 19 and 23 pass the same first argument from Optional.absent(), paired
          // with a different default or mapper each time.
          return (T) app.di.FeatureProvider.provideFeature(Optional.<LocalSelectorToSelectorMapper>absent(), appComponent.getSelectorMapper());

          case 13:
          return (T) GeofenceIdsFactory.provide(Optional.absent(), appComponent.getGeofenceIdsMapper());

          case 14:
          return (T) coroutines.DispatcherFactory.provide();

          case 15:
          return (T) app.di.XmlWebserviceProvider.provideXmlWebservice(appComponent.createRetrofitBuilder(), appComponent.createHttpClientBuilder(), appComponent.createQcBinder(), app.di.StringProvider9.provideString9());

          case 16:
          // Each SyncScheduler gets its own DefaultClock instance rather than one shared from the
          // graph. Case 17 does the same for TimedTask.
          return (T) new z8.SyncScheduler(new app.message.DefaultClock(), SchedulerConfigFactory.provide());

          case 17:
          return (T) new solrarix.googlemaps.TimedTask(new app.message.DefaultClock());

          case 18:
          // Reads storeProvider eagerly, so building the PermissionStore also builds the case 19
          // store if it does not yet exist.
          return (T) new permission.PermissionStore(appComponent.storeProvider.get());

          case 19:
          return (T) app.di.ComponentProvider.provideComponent(Optional.<FlowProvider>absent(), new app.contract.NoOpGeoFenceManager());

          case 20:
          return (T) new de.elmenex.messeapp.core.gcm.PushHandler(appComponent.storageProvider.get());

          case 21:
          // Passes realmProvider rather than a Realm instance, so UserProfileStore decides when
          // the Realm is obtained. Case 7 does the same.
          return (T) new UserProfileStore(appComponent.realmProvider, appComponent.getResetNotificationState());

          case 22:
          // Passes the settings value and all eight topic strings as Providers. They are read when
          // MatchRepository asks, not at construction, so cases 24 to 32 run lazily from
          // here. The store, config and AppSettings are fetched immediately instead.
          return (T) new MatchRepository(appComponent.provideRetrofitBuilder(), appComponent.contentProvider.get(), appComponent.notificationConfigProvider.get(), appComponent.createProfileInterestsProvider(), appComponent.coreClientProvider.get(), appComponent.settingsValueProvider, appComponent.topicNameProvider, appComponent.suffixValueProvider, appComponent.topicIdProvider, appComponent.topicKeyProvider, appComponent.topicUrlProvider, appComponent.topicCodeProvider, appComponent.topicTitleProvider, appComponent.topicLabelProvider);

          case 23:
          return (T) app.di.StringListProviderFactory.provideStringListProvider(Optional.<app.match.backend.StringListProvider>absent(), appComponent.createProfileInterestsProvider());

          case 24:
          // The topic-derived strings in cases 24 to 32 all combine the backend URL with one
          // input. The input is AppSettings here, the concatenation suffix in case 26 and the
          // topic elsewhere. Changing the backend URL therefore changes every one of these values
          // together.
          return (T) app.di.StringProvider3.provideString3(app.di.StringProvider9.provideString9(), appComponent.coreClientProvider.get());

          case 25:
          return (T) app.di.TranslatedStringProvider.provideTranslatedString(app.di.StringProvider9.provideString9(), appComponent.getTopic());

          case 26:
          return (T) app.di.StringConcatProvider.provideStringConcat(app.di.StringProvider9.provideString9(), appComponent.getConcatSuffix());

          case 27:
          return (T) app.di.StringLookupProvider.provideStringLookup(app.di.StringProvider9.provideString9(), appComponent.getTopic());

          case 28:
          return (T) app.di.TopicKeyFactory.provide(app.di.StringProvider9.provideString9(), appComponent.getTopic());

          case 29:
          return (T) app.di.LocalizedStringProvider.provideLocalizedString(app.di.StringProvider9.provideString9(), appComponent.getTopic());

          case 30:
          return (T) app.di.StringProvider11.provideString11(app.di.StringProvider9.provideString9(), appComponent.getTopic());

          case 31:
          return (T) app.di.StringProvider10.provideString10(app.di.StringProvider9.provideString9(), appComponent.getTopic());

          case 32:
          return (T) app.di.StringProvider.provideString(app.di.StringProvider9.provideString9(), appComponent.getTopic());

          case 33:
          return (T) app.shortcuts.DefaultsFactory.provide();

          case 34:
          // Creator bindings receive the Provider of the matching product binding, not an
          // instance. The product is therefore built only when the creator asks for it, possibly
          // more than once. Each even id from 34 upward pairs with the next id's field in the same
          // way. Keep the pairs in step when adding or moving ids.
          return (T) app.category.ListPresenterCreatorFactory.create(appComponent.cdListPresenterProvider);

          case 35:
          // Most presenters take the same two collaborators, pageNavigator and navigationHelper.
          // Case 39 builds navigationHelper from pageNavigator, so requesting a presenter may
          // create both.
          return (T) app.category.ListPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 36:
          // The dashboard page item provider is passed lazily through Optional.of, while the page
          // manager is obtained at once.
          return (T) PageNavigatorFactory.provide(Optional.of(appComponent.getDashboardPageItemProvider()), appComponent.getPageManager());

          case 37:
          return (T) app.category.DetailPresenterCreatorFactory.create(appComponent.cdDetailPresenterProvider);

          case 38:
          // Category detail presenters also need the notification store, unlike the list presenter
          // in case 35.
          return (T) app.category.DetailPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get(), appComponent.contentProvider.get());

          case 39:
          return (T) new cyrivex.NavigationHelper(appComponent.pageNavigatorProvider.get());

          case 40:
          return (T) new FilterPresenterCreator(appComponent.filterPresenterProvider);

          case 41:
          return (T) new app.category.FilterPresenter(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 42:
          return (T) app.detail.PlainPageActionCreatorFactory.create(appComponent.plainPageActionProvider);

          case 43:
          return (T) app.detail.PlainPageActionFactory.newInstance();

          case 44:
          return (T) new app.channels.EventDetailViewModelCreator(appComponent.eventDetailViewModelProvider);

          case 45:
          return (T) appComponent.injectEventDetailViewModel(app.channels.EventDetailViewModelFactory.newInstance());

          case 46:
          // This factory is built once per request of this binding, but every create() call builds
          // a fresh PermissionHelper. The caller's callback is the one argument not taken from the
          // graph, so it is passed straight through and never shared between helpers.
          return (T) new PermissionHelper.PermissionHelperFactory() {
            @Override
            public PermissionHelper create(Function0<kotlin.Unit> callback) {
              // The collaborators come from appComponent's create* methods, so they are
              // obtained on every create() call rather than cached in this factory.
              return new PermissionHelper(appComponent.createStatisticsTracker(), appComponent.createW9Sync(), appComponent.createPermissionsGrantedChecker(), appComponent.createAaHolder(), appComponent.createW9Manager(), appComponent.createV9Helper(), new permission.PermissionRequester(), callback);
            }
          };

          case 47:
          return (T) app.channels.OrganizationDetailPageItemCreatorFactory.create(appComponent.organizationDetailPageItemProvider);

          case 48:
          // The page item is created first and then receives member injection. Fields set by
          // injection are not yet available inside its constructor. Cases 45, 50, 52 and the other
          // inject* calls follow the same order.
          return (T) appComponent.injectOrganizationDetailPageItem(app.channels.OrganizationDetailPageItemFactory.newInstance(appComponent.pageNavigatorProvider.get()));

          case 49:
          return (T) new PersonDetailPageItemCreator(appComponent.personDetailPageItemProvider);

          case 50:
          return (T) appComponent.injectPersonDetailPageItem(app.channels.PersonDetailPageItemFactory.newInstance(appComponent.pageNavigatorProvider.get(), appComponent.contentProvider.get()));

          case 51:
          return (T) new ProductDetailFragmentCreator(appComponent.productDetailFragmentProvider);

          case 52:
          return (T) appComponent.injectProductDetailFragment(app.channels.ProductDetailFragmentFactory.newInstance());

          case 53:
          return (T) new app.channels.JobOfferFragmentCreator(appComponent.jobOfferFragmentProvider);

          case 54:
          return (T) appComponent.injectJobOfferFragment(app.channels.JobOfferFragmentFactory.newInstance());

          case 55:
          return (T) new PromotionDetailFragmentCreator(appComponent.promotionDetailFragmentProvider);

          case 56:
          // The promotion fragment needs AppSettings at construction, before injection runs.
          // Creating it therefore creates AppSettings first, if it does not already exist.
          return (T) appComponent.injectPromotionDetailFragment(app.channels.PromotionDetailFragmentFactory.newInstance(appComponent.coreClientProvider.get()));

          case 57:
          return (T) new app.channels.EventDatePageCreator(appComponent.eventDatePageProvider);

          case 58:
          return (T) appComponent.injectEventDatePage(app.channels.EventDatePageFactory.newInstance(appComponent.coreClientProvider.get(), appComponent.pageNavigatorProvider.get()));

          case 59:
          return (T) new TrademarkDetailPageCreator(appComponent.trademarkDetailPageProvider);

          case 60:
          return (T) appComponent.injectTrademarkDetailPage(TrademarkDetailPageFactory.newInstance());

          case 61:
          return (T) new app.channels.NewsDetailFragmentCreator(appComponent.newsDetailFragmentProvider);

          case 62:
          return (T) appComponent.injectNewsDetailFragment(app.channels.NewsDetailFragmentFactory.newInstance());

          case 63:
          return (T) new app.detail.ContextPageActionCreator(appComponent.contextPageActionProvider);

          case 64:
          return (T) new app.detail.ContextPageAction(appComponent.contentNotifierProvider.get());

          case 65:
          return (T) new app.fragments.ContentNotifier(appComponent.storageProvider.get());

          case 66:
          return (T) new app.detail.SimplePageActionCreator(appComponent.simplePageActionProvider);

          case 67:
          return (T) new app.detail.SimplePageAction();

          case 68:
          return (T) new TicketPageCreator(appComponent.ticketPageProvider);

          case 69:
          return (T) appComponent.injectTicketPage(app.channels.TicketPageFactory.newInstance());

          case 70:
          return (T) new app.channels.OverviewPageCreator(appComponent.overviewPageProvider);

          case 71:
          return (T) new app.channels.OverviewPage();

          case 72:
          return (T) new app.video.ListPageCreator(appComponent.listPageProvider);

          case 73:
          return (T) new app.video.ListPage();

          case 74:
          return (T) new SettingsPageCreator(appComponent.settingsPageProvider);

          case 75:
          return (T) new SettingsPage(appComponent.coreClientProvider.get());

          case 76:
          return (T) new app.channels.InfoPageCreator(appComponent.infoPageProvider);

          case 77:
          return (T) new app.channels.InfoPage();

          case 78:
          return (T) new AppActivityCreator(appComponent.appActivityProvider);

          case 79:
          // AppActivity is built from the notification store and page navigator, then injected.
          // Both are fetched from their providers at creation time.
          return (T) appComponent.injectAppActivity(AppActivityFactory.newInstance(appComponent.contentProvider.get(), appComponent.pageNavigatorProvider.get()));

          case 80:
          return (T) app.events.ListPresenterCreatorFactory.create(appComponent.edListPresenterProvider);

          case 81:
          return (T) app.events.ListPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 82:
          return (T) app.events.DetailPresenterCreatorFactory.create(appComponent.edDetailPresenterProvider);

          case 83:
          return (T) app.events.DetailPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 84:
          return (T) app.globalsearch.OverviewPresenterCreatorFactory.create(appComponent.overviewPresenterProvider);

          case 85:
          // The global search overview also needs AppSettings, so creating it brings in case 1's
          // settings together with the navigation pair.
          return (T) new OverviewPresenter(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get(), appComponent.coreClientProvider.get());

          case 86:
          return (T) organization.ListPresenterCreatorFactory.create(appComponent.gdListPresenterProvider);

          case 87:
          return (T) organization.ListPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 88:
          return (T) organization.DetailPresenterCreatorFactory.create(appComponent.gdDetailPresenterProvider);

          case 89:
          return (T) organization.DetailPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 90:
          return (T) app.calendar.inject.ListPresenterCreatorFactory.create(appComponent.bdListPresenterProvider);

          case 91:
          return (T) app.calendar.inject.ListPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 92:
          return (T) app.presenter.factory.ListPresenterCreatorFactory.create(appComponent.ldListPresenterProvider);

          case 93:
          // Built directly with its constructor rather than through a factory, but it takes the
          // same two collaborators as the other list presenters.
          return (T) new app.presenter.factory.ListPresenter(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 94:
          return (T) app.globalsearch.ListPresenterCreatorFactory.create(appComponent.adListPresenterProvider);

          case 95:
          return (T) app.globalsearch.ListPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 96:
          return (T) app.hall.ListPresenterCreatorFactory.create(appComponent.hdListPresenterProvider);

          case 97:
          return (T) app.hall.ListPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          case 98:
          return (T) app.stand.ListPresenterCreatorFactory.create(appComponent.qdListPresenterProvider);

          case 99:
          return (T) app.stand.ListPresenterFactory.create(appComponent.pageNavigatorProvider.get(), appComponent.navigationHelperProvider.get());

          default: throw new AssertionError(id);
        }
      }

      // Creates the bindings with the ids 100 to 199.
      private T getSecondBlock() {
        // Within this block, repositories get the data-source Provider itself, so the data source
        // is resolved when the repository calls get. Data sources call get on their dependencies
        // right away, so Database, DispatcherSet and the others must be resolvable before a data
        // source is built.
        switch (id) {
          case 100:
            // The AgendaDataSource is not created here. The repository only keeps the provider for
            // id 101.
            return (T) new AgendaRepository(this.appComponent.agendaDataSourceProvider);
          case 101:
            // Database and DispatcherSet are both resolved at the moment this case runs.
            return (T) new AgendaDataSource(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 102:
            return (T) new AgendaItemRepository(this.appComponent.agendaItemDataSourceProvider);
          case 103:
            // Besides Database, AgendaItemDataSource also takes a NotificationScheduler, so
            // building it also resolves that binding.
            return (T) new AgendaItemDataSource(this.appComponent.databaseProvider.get(), this.appComponent.notificationSchedulerProvider.get());
          case 104:
            return (T) ContactRepositoryFactory.create(this.appComponent.contactDataSourceProvider);
          case 105:
            return (T) ContactDataSourceFactory.create();
          case 106:
            return (T) ContactGroupRepositoryFactory.create(this.appComponent.contactGroupDataSourceProvider);
          case 107:
            return (T) ContactGroupDataSourceFactory.create();
          case 108:
            return (T) CalendarRepositoryFactory.create(this.appComponent.calendarDataSourceProvider);
          case 109:
            return (T) CalendarDataSourceFactory.create();
          case 110:
            return (T) DocumentRepositoryFactory.create(this.appComponent.documentDataSourceProvider);
          case 111:
            return (T) DocumentDataSourceFactory.create();
          case 112:
            return (T) DocumentFolderRepositoryFactory.create(this.appComponent.documentFolderDataSourceProvider);
          case 113:
            return (T) DocumentFolderDataSourceFactory.create();
          case 114:
            // Managers get their converter as a provider, the same lazy pattern as the
            // repositories.
            return (T) new ExportManager(this.appComponent.exportConverterProvider);
          case 115:
            return (T) new ExportConverter();
          case 116:
            return (T) new DocumentManager(this.appComponent.documentConverterProvider);
          case 117:
            return (T) new DocumentConverter();
          case 118:
            return (T) JobRepositoryFactory.create(this.appComponent.jobDataSourceProvider);
          case 119:
            return (T) JobDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 120:
            return (T) UserRepositoryFactory.create(this.appComponent.userDataSourceProvider);
          case 121:
            return (T) UserDataSourceFactory.create();
          case 122:
            return (T) UserSettingsRepositoryFactory.create(this.appComponent.userSettingsDataSourceProvider);
          case 123:
            return (T) UserSettingsDataSourceFactory.create();
          case 124:
            return (T) UserNoteRepositoryFactory.create(this.appComponent.userNoteDataSourceProvider);
          case 125:
            return (T) UserNoteDataSourceFactory.create();
          case 126:
            return (T) UserTagRepositoryFactory.create(this.appComponent.userTagDataSourceProvider);
          case 127:
            return (T) UserTagDataSourceFactory.create();
          case 128:
            return (T) new ProductRepository(this.appComponent.productDataSourceProvider);
          case 129:
            // The only data source in this block that also needs TopicManager, read through
            // topicManagerProvider.
            return (T) new ProductDataSource(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get(),
                this.appComponent.topicManagerProvider.get());
          case 130:
            return (T) UserContactRepositoryFactory.create(this.appComponent.userContactDataSourceProvider);
          case 131:
            return (T) UserContactDataSourceFactory.create();
          case 132:
            return (T) UserMessageRepositoryFactory.create(this.appComponent.userMessageDataSourceProvider);
          case 133:
            // Built directly with no dependencies. The other user data sources go through their
            // factories instead.
            return (T) new UserMessageDataSource();
          case 134:
            return (T) UserMeetingRepositoryFactory.create(this.appComponent.userMeetingDataSourceProvider);
          case 135:
            return (T) UserMeetingDataSourceFactory.create();
          case 136:
            return (T) new UserProfileManager(this.appComponent.userProfileConverterProvider);
          case 137:
            return (T) new UserProfileConverter();
          case 138:
            return (T) new ProfileManager(this.appComponent.profileConverterProvider);
          case 139:
            return (T) new ProfileConverter();
          case 140:
            return (T) ZoneRepositoryFactory.create(this.appComponent.zoneDataSourceProvider);
          case 141:
            return (T) ZoneDataSourceFactory.create();
          case 142:
            return (T) new ZoneManager(this.appComponent.zoneConverterProvider);
          case 143:
            return (T) new ZoneConverter();
          case 144:
            return (T) new ZoneAreaManager(this.appComponent.zoneAreaConverterProvider);
          case 145:
            return (T) new ZoneAreaConverter();
          case 146:
            return (T) UserBadgeRepositoryFactory.create(this.appComponent.userBadgeDataSourceProvider);
          case 147:
            return (T) UserBadgeDataSourceFactory.create();
          case 148:
            return (T) UserTicketRepositoryFactory.create(this.appComponent.userTicketDataSourceProvider);
          case 149:
            return (T) UserTicketDataSourceFactory.create();
          case 150:
            return (T) VenueRepositoryFactory.create(this.appComponent.venueDataSourceProvider);
          case 151:
            return (T) VenueDataSourceFactory.create();
          case 152:
            return (T) HallRepositoryFactory.create(this.appComponent.hallDataSourceProvider);
          case 153:
            // HallDataSource needs only Database, with no dispatcher.
            return (T) HallDataSourceFactory.create(this.appComponent.databaseProvider.get());
          case 154:
            return (T) RoomRepositoryFactory.create(this.appComponent.roomDataSourceProvider);
          case 155:
            return (T) RoomDataSourceFactory.create();
          case 156:
            return (T) VenueFavoriteRepositoryFactory.create(this.appComponent.venueFavoriteDataSourceProvider);
          case 157:
            // Building this resolves FavoriteSyncManager, and in turn everything case 158 needs.
            return (T) VenueFavoriteDataSourceFactory.create(this.appComponent.favoritesProvider.get());
          case 158:
            // The Retrofit builder comes from createRetrofitBuilder on every resolution of this
            // id. The base URL is passed as a provider, while storage and CsvExporter are resolved
            // once here.
            return (T) ApiServiceProvider.provideFavoriteSyncManager(this.appComponent.createRetrofitBuilder(), this.appComponent.baseUrlProvider,
                this.appComponent.storageProvider.get(), this.appComponent.clockProvider.get());
          case 159:
            // Both the config and the API service are created anew on each resolution of this id.
            return (T) ApiClientFactory.create(ApiConfigFactory.create(), this.appComponent.createApiService());
          case 160:
            return (T) new CsvExporter(this.appComponent.storageProvider.get());
          case 161:
            return (T) NewsRepositoryFactory.create(this.appComponent.newsDataSourceProvider);
          case 162:
            // News data sources all take Database and DispatcherSet. Feeds and articles also need
            // UserPreferences.
            return (T) NewsDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 163:
            return (T) NewsFeedRepositoryFactory.create(this.appComponent.newsFeedDataSourceProvider);
          case 164:
            return (T) NewsFeedDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get(),
                this.appComponent.userPreferencesProvider.get());
          case 165:
            return (T) new NewsArticleRepository(this.appComponent.newsArticleDataSourceProvider);
          case 166:
            {
              // The local copy shadows the field and points to the same component. It is used for
              // both the factory arguments and the injection call.
              AppComponentImpl appComponent = this.appComponent;
              // The data source is created by the factory and then passed through
              // injectNewsArticleDataSource before it is returned. Whatever that method sets on it
              // is present before any caller sees the object.
              return (T) appComponent.injectNewsArticleDataSource(NewsArticleDataSourceFactory.create(appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get(),
                  this.appComponent.userPreferencesProvider.get(), this.appComponent.databaseQueriesProvider.get()));
            }
          case 167:
            // DatabaseQueries wraps Database. Case 166 resolves it, so that resolves Database
            // first.
            return (T) new DatabaseQueries(this.appComponent.databaseProvider.get());
          case 168:
            return (T) OfferRepositoryFactory.create(this.appComponent.offerDataSourceProvider);
          case 169:
            return (T) OfferDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 170:
            return (T) InboxRepositoryFactory.create(this.appComponent.inboxDataSourceProvider);
          case 171:
            return (T) InboxDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 172:
            return (T) WorkshopRepositoryFactory.create(this.appComponent.workshopDataSourceProvider);
          case 173:
            return (T) WorkshopDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 174:
            return (T) DownloadRepositoryFactory.create(this.appComponent.downloadDataSourceProvider);
          case 175:
            // A client comes from DefaultClient.create on each resolution of this id and is not
            // shared with the other bindings.
            return (T) DownloadDataSourceFactory.create(DefaultClient.create());
          case 176:
            return (T) GuideRepositoryFactory.create(this.appComponent.guideDataSourceProvider);
          case 177:
            return (T) GuideDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 178:
            return (T) ForumRepositoryFactory.create(this.appComponent.forumDataSourceProvider);
          case 179:
            return (T) ForumDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 180:
            return (T) ForumTopicRepositoryFactory.create(this.appComponent.forumTopicDataSourceProvider);
          case 181:
            return (T) ForumTopicDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 182:
            return (T) new ForumManager(this.appComponent.forumConverterProvider);
          case 183:
            return (T) new ForumConverter();
          case 184:
            return (T) ForumPostRepositoryFactory.create(this.appComponent.forumPostDataSourceProvider);
          case 185:
            return (T) ForumPostDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 186:
            return (T) SpeakerRepositoryFactory.create(this.appComponent.speakerDataSourceProvider);
          case 187:
            return (T) SpeakerDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 188:
            return (T) UploadRepositoryFactory.create(this.appComponent.uploadDataSourceProvider);
          case 189:
            // Upload and question data sources take only Database and no dispatcher.
            return (T) UploadDataSourceFactory.create(this.appComponent.databaseProvider.get());
          case 190:
            return (T) QuestionRepositoryFactory.create(this.appComponent.questionDataSourceProvider);
          case 191:
            return (T) QuestionDataSourceFactory.create(this.appComponent.databaseProvider.get());
          case 192:
            return (T) KeywordRepositoryFactory.create(this.appComponent.keywordDataSourceProvider);
          case 193:
            return (T) KeywordDataSourceFactory.create(this.appComponent.databaseProvider.get(), this.appComponent.dispatcherSetProvider.get());
          case 194:
            return (T) UserSessionRepositoryFactory.create(this.appComponent.userSessionDataSourceProvider);
          case 195:
            return (T) UserSessionDataSourceFactory.create();
          case 196:
            return (T) ZoneLevelRepositoryFactory.create(this.appComponent.zoneLevelDataSourceProvider);
          case 197:
            return (T) ZoneLevelDataSourceFactory.create();
          case 198:
            return (T) new ZoneMarkerManager(this.appComponent.zoneMarkerConverterProvider);
          case 199:
            return (T) new ZoneMarkerConverter();
          // Ids outside 100 to 199 do not belong to this block. Reaching this line means a wrong
          // id was routed here.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
