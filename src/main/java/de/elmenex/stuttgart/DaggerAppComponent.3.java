package de.elmenex.stuttgart;

import accounts.AccountPageBuilder;

import analytics.AnalyticsHelper;

import android.app.Activity;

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
import cache.CacheManager;
import app.calendar.inject.CalendarEntryListPresenterBuilder;

import category.CategoryFilterBuilder;
import app.category.CategoryListPageBuilder;
import app.category.SelectableCategoryList;

import chat.ConversationBuilder;
import connectivity.ConnectivityMonitor;
import app.consent.service.ConsentService;
import app.geofence.log.ContentSource;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import database.DatabaseHelper;
import app.routing3.DatedPageItemBuilder;

import de.elmenex.messeapp.core.AppConfiguration;
import de.elmenex.messeapp.core.MesseApplicationInjector;
import de.elmenex.messeapp.core.business.datasource.appsync.impl.AmplifyClient;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.gcm.PushNotificationHandler;
import de.elmenex.messeapp.core.presentation.appointments.edit.AppointmentEditPageBuilder;
import de.elmenex.messeapp.core.presentation.profile.ProfilePageBuilder;
import de.elmenex.messeapp.core.tools.AppConfig;
import de.elmenex.messeapp.core.tools.CrashReporter;
import de.elmenex.messeapp.core.tools.LocaleHelper;

import app.detail.DetailPageBuilder;

import discover.DiscoverBannerBuilder;
import discover.DiscoverCarouselBuilder;
import discover.DiscoverFilterBuilder;
import discover.DiscoverHeaderBuilder;
import discover.DiscoverListBuilder;
import app.channels.DiscoverPageFactory;
import discover.DiscoverSectionBuilder;
import discover.DiscoverSelector;
import discover.DiscoverTeaserBuilder;
import discover.DiscoverTileBuilder;

import eventlog.EventLogger;

import app.events.DayEventListBuilder;
import events.EventListBuilder;

import bravano.ExhibitorDetailPageBuilder;
import bravano.ExhibitorListPageBuilder;

import favorites.FavoritesPageBuilder;
import feedback.FeedbackPageBuilder;
import geofence.GeofenceDataTrigger;
import halls.HallPlanPageBuilder;
import joboffer.JobOfferListBuilder;
import location.LocationHelper;
import locations.LocationListPageBuilder;
import app.geofence.log.StateMachineLogServiceImpl;
import maps.MapPageBuilder;

import javax.inject.Provider;

import media.AudioPageBuilder;
import media.PodcastPageBuilder;
import media.VideoPageBuilder;

import meetings.MeetingDetailPageBuilder;
import meetings.MeetingListPageBuilder;
import meetings.MeetingRequestPageBuilder;

import menu.MenuPageBuilder;
import modules.DispatcherModule;
import navigation.RoutingNavigationPageBuilder;
import network.NetworkHelper;
import app.detail.NewsListPageItemBuilder;
import notes.NotePageBuilder;

import app.channels.OrganizationBuilder;
import organization.OrganizationListFactory;

import pages.FilePageBuilder;
import gallery.ImageGalleryOverviewPageBuilder;
import pages.ProfileSettingsPageBuilder;
import pages.PromotionPageBuilder;
import pages.StaticPageBuilder;
import pages.TwitterPageBuilder;
import pages.WebPageBuilder;

import partners.PartnerPageBuilder;

import persons.PersonDetailPageBuilder;
import persons.PersonFilterPageBuilder;
import persons.PersonListPageBuilder;
import persons.PersonSearchPageBuilder;

import solrarix.positioning.PositioningController;
import app.presenter.factory.PresenterFactory;
import quiz.QuizPageBuilder;

import app.routing3.GatePageItemBuilder;
import routing.RouteDetailPageBuilder;
import routing.RouteOverviewPageBuilder;
import routing.RoutePagerPageBuilder;
import app.routing3.RoutePlannerBuilder;
import routing.RouteSearchPageBuilder;
import app.routing3.RoutingListFragmentBuilder;

import scanner.ScanResultPageBuilder;
import app.globalsearch.StringListBuilder;
import de.elmenex.messeapp.core.AppSettings;
import speakers.SpeakerListPageBuilder;

import statistics.StatisticsConfig;
import statistics.StatisticsInitializer;
import statistics.StatisticsService;

import surveys.SurveyPageBuilder;
import app.timeline.TimelineScreenBuilder;

import topics.TopicListPageBuilder;
import app.garteto.GarteToItemProvider;

import tracker.StatisticsTracker;
import tracking.TrackingService;

/**
 * Root of the object graph. Each AppComponentImpl built here owns its own set of scoped instances,
 * so two components never share singletons.
 */
public final class DaggerAppComponent {

	/**
	 * Builder for the application-level component. The application context module is the only
	 * required input.
	 */
	public static final class AppComponentBuilder {
		private ApplicationContextModule applicationModule;

		/**
		 * Private so that callers have to go through the static entry point rather than construct
		 * a builder directly.
		 */
		private AppComponentBuilder() {
		}

		/**
		 * Passing null fails at once with a NullPointerException from Preconditions.checkNotNull,
		 * rather than later when a binding first needs the context.
		 */
		public AppComponentBuilder setApplicationModule(ApplicationContextModule module) {
			this.applicationModule = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * Calling build() twice gives two independent components, each with its own scoped
		 * instances.
		 */
		public BrandingApplicationComponent build() {
			// Throws IllegalStateException if setApplicationModule was never called, so a
			// component can never exist without its context module.
			Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
			return new AppComponentImpl(applicationModule);
		}
	}

	/**
	 * Builds one activity-scoped component. It holds on to the application and retained components
	 * so that the activity graph can reach their bindings.
	 */
	private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
		private Activity activity;
		private final AppComponentImpl appComponent;
		private final ActivityRetainedComponentImpl activityRetainedComponent;

		/**
		 * The parent components are fixed here. Only the activity varies between builds.
		 */
		private ActivityComponentBuilderImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public ActivityComponentBuilderImpl activity(Activity activity) {
			// A null activity is rejected straight away, so the later builder check only has to
			// catch a missing call.
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		@Override
		public BrandingActivityComponent build() {
			// Throws IllegalStateException if activity(...) was not called before build().
			Preconditions.checkBuilderRequirement(activity, Activity.class);
			// Every call makes a new activity component. It still shares the same application and
			// retained parents, so scoped bindings above activity level are reused.
			return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
		}
	}

	/**
	 * Application component. It holds one Provider per binding. Each field is assigned once during
	 * initialisation and must be set before any inject or create method reads it.
	 */
	private static final class AppComponentImpl extends BrandingApplicationComponent {
		private Provider<DiscoverPageFactory> discoverPageFactoryProvider;
		private Provider<NewsListPageItemBuilder> newsListPageItemBuilderProvider;
		private Provider<VideoPageBuilder> videoPageBuilderProvider;
		private Provider<ScanResultPageBuilder> scanResultPageBuilderProvider;
		private Provider<StateMachineLogServiceImpl> stateMachineLogServiceProvider;
		private Provider<DiscoverSelector> discoverSelectorProvider;
		private Provider<StaticPageBuilder> staticPageBuilderProvider;
		private Provider<AudioPageBuilder> audioPageBuilderProvider;
		private Provider<BookmarkPageBuilder> bookmarkPageBuilderProvider;
		private Provider<DayEventListBuilder> dayEventListBuilderProvider;
		private Provider<FilePageBuilder> filePageBuilderProvider;
		private Provider<PodcastPageBuilder> podcastPageBuilderProvider;
		private Provider<GarteToItemProvider> garteToItemProvider;
		private Provider<EventListBuilder> eventListBuilderProvider;
		private Provider<ProfileSettingsPageBuilder> profileSettingsPageBuilderProvider;
		private Provider<StringListBuilder> stringListBuilderProvider;
		private Provider<TopicListPageBuilder> topicListPageBuilderProvider;
		private Provider<ConsentService> consentServiceProvider;
		private Provider<AppointmentSlotListBuilder> appointmentSlotListBuilderProvider;
		private Provider<TwitterPageBuilder> twitterPageBuilderProvider;
		private Provider<AccountPageBuilder> accountPageBuilderProvider;
		private Provider<ConversationBuilder> conversationBuilderProvider;
		private Provider<ContentSource> contentSourceProvider;
		private Provider<CategoryListPageBuilder> categoryListPageBuilderProvider;
		private Provider<OrganizationListFactory> organizationListFactoryProvider;
		private Provider<ProfilePageBuilder> profilePageBuilderProvider;
		private Provider<TimelineScreenBuilder> timelineScreenBuilderProvider;
		private Provider<RoutingNavigationPageBuilder> routingNavigationPageBuilderProvider;
		private Provider<GeofenceDataTrigger> geofenceDataTriggerProvider;
		private Provider<OrganizationBuilder> organizationBuilderProvider;
		private Provider<RoutePlannerBuilder> routePlannerBuilderProvider;
		private Provider<LocationListPageBuilder> locationListPageBuilderProvider;
		private Provider<AppointmentsListPageBuilder> appointmentsListPageBuilderProvider;
		private Provider<BeaconScanner> beaconScannerProvider;
		private Provider<SelectableCategoryList> selectableCategoryListProvider;
		private Provider<CalendarEntryListPresenterBuilder> calendarEntryListPresenterBuilderProvider;
		private Provider<GatePageItemBuilder> gatePageItemBuilderProvider;
		private Provider<PromotionPageBuilder> promotionPageBuilderProvider;
		private Provider<PageFactory> pageFactoryProvider;
		private Provider<PositioningController> positioningControllerProvider;
		private Provider<CategoryFilterBuilder> categoryFilterBuilderProvider;
		private Provider<PresenterFactory> presenterFactoryProvider;
		private Provider<RoutePagerPageBuilder> routePagerPageBuilderProvider;
		private Provider<RoutingListFragmentBuilder> routingListFragmentBuilderProvider;
		private Provider<JobOfferListBuilder> jobOfferListBuilderProvider;
		private Provider<DetailPageBuilder> detailPageBuilderProvider;
		private Provider<AppointmentRequestPageBuilder> appointmentRequestPageBuilderProvider;
		private Provider<ImageGalleryOverviewPageBuilder> imageGalleryOverviewPageBuilderProvider;
		private Provider<RouteDetailPageBuilder> routeDetailPageBuilderProvider;
		private Provider<FeedbackPageBuilder> feedbackPageBuilderProvider;
		private Provider<PermissionHelper.PermissionHelperFactory> permissionHelperFactoryProvider;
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
		private Provider<LocaleHelper> localeHelperProvider;
		private Provider<MeetingDetailPageBuilder> meetingDetailPageBuilderProvider;
		private Provider<DiscoverBannerBuilder> discoverBannerBuilderProvider;
		private Provider<DiscoverCarouselBuilder> discoverCarouselBuilderProvider;
		private Provider<AppConfiguration> appConfigurationProvider;
		private Provider<ExhibitorDetailPageBuilder> exhibitorDetailPageBuilderProvider;
		private Provider<MeetingRequestPageBuilder> meetingRequestPageBuilderProvider;
		private Provider<MapPageBuilder> mapPageBuilderProvider;
		private Provider<DiscoverFilterBuilder> discoverFilterBuilderProvider;
		private Provider<PersonFilterPageBuilder> personFilterPageBuilderProvider;
		private Provider<TrackingService> trackingServiceProvider;
		private Provider<HallPlanPageBuilder> solraRixPageBuilderProvider;
		private Provider<FavoritesPageBuilder> favoritesPageBuilderProvider;
		private Provider<PartnerPageBuilder> partnerPageBuilderProvider;
		private Provider<DiscoverSectionBuilder> discoverSectionBuilderProvider;
		private Provider<NotePageBuilder> notePageBuilderProvider;
		private Provider<DatedPageItemBuilder> datedPageItemBuilderProvider;
		private Provider<ConnectivityMonitor> connectivityMonitorProvider;
		private Provider<AmplifyClient> amplifyClientProvider;
		private Provider<CacheManager> cacheManagerProvider;
		private Provider<StatisticsService> statisticsServiceProvider;
		private Provider<PushNotificationHandler> pushNotificationHandlerProvider;
		private Provider<AppSettings> appSettingsProvider;
		/**
		 * Kept as a typed reference so that providers created during initialisation can call back
		 * into this component by index.
		 */
		private final AppComponentImpl self = this;
		/**
		 * Context module supplied by the builder. Bindings that need the application context read
		 * it from here.
		 */
		private final ApplicationContextModule applicationContextModule;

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
		private void initializeProviders(ApplicationContextModule appModule) {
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
			return new AppConfig(c8.c_2.a(applicationContextModule));
		}

		/**
		 * Fills the application's injected members. The order matters only for the eager get()
		 * calls, which build their objects here, in this order.
		 */
		private BrandingApplication injectBrandingApplication(BrandingApplication application) {
			// Resolved eagerly, so the tracking service exists as soon as the application has been
			// injected.
			MesseApplicationInjector.injectTrackingService(application, trackingServiceProvider.get());
			// The provider itself is handed over rather than an instance, so the application
			// decides when, and how often, to ask for a client.
			MesseApplicationInjector.injectAmplifyClientProvider(application, (Provider) amplifyClientProvider);
			// Eager: the push handler is created during application injection.
			MesseApplicationInjector.injectPushNotificationHandler(application, pushNotificationHandlerProvider.get());
			// Passed as a Provider, so each get() by the application asks this component again.
			MesseApplicationInjector.injectLocaleHelper(application, localeHelperProvider);
			MesseApplicationInjector.injectAppConfiguration(application, appConfigurationProvider.get());
			// DoubleCheck.lazy defers construction until the first get() and then keeps returning
			// that first value. This keeps the geofence trigger out of startup.
			MesseApplicationInjector.injectGeofenceDataTrigger(application, DoubleCheck.lazy(geofenceDataTriggerProvider));
			// Lazy, so the cache manager is created only when the application first touches it.
			MesseApplicationInjector.injectCacheManager(application, DoubleCheck.lazy(cacheManagerProvider));
			// A fresh initializer is made per injection. It is not shared with any other consumer.
			MesseApplicationInjector.injectStatisticsInitializer(application, new StatisticsInitializer());
			// Lazy: the statistics service is only built when the application first uses it.
			MesseApplicationInjector.injectStatisticsService(application, DoubleCheck.lazy(statisticsServiceProvider));
			// Also a new instance per injection, with no shared state across components.
			MesseApplicationInjector.injectCrashReporter(application, new CrashReporter());
			// Eager: the factory is resolved while the application is injected.
			MesseApplicationInjector.injectPermissionHelperFactory(application, permissionHelperFactoryProvider.get());
			// Lazy, so connectivity monitoring starts only when it is first requested.
			MesseApplicationInjector.injectConnectivityMonitor(application, DoubleCheck.lazy(connectivityMonitorProvider));
			return application;
		}

		/**
		 * A new helper is made per call. The log service and settings are taken from their
		 * providers at that moment, so scoped bindings are reused while the helper itself is not.
		 */
		private NetworkHelper createNetworkHelper() {
			// The dispatcher is fetched from DispatcherModule at each call rather than stored in a
			// field.
			return new NetworkHelper(stateMachineLogServiceProvider.get(), appSettingsProvider.get(), DispatcherModule.provideDispatcher());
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
	}
}
