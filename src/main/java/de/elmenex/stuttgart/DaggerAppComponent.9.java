package de.elmenex.stuttgart;

import de.elmenex.messeapp.core.AppEnvironment;
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient;
import de.elmenex.messeapp.core.fragments.onboarding.EditInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.EditRootInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingDataScreenFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingOrganizationFavoritesFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingPersonaFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingRootInterestsFragment;
import de.elmenex.messeapp.core.fragments.onboarding.OnboardingStartFragment;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceDetailsFragment;

import javax.inject.Provider;

import fragments.DownloadFragment;
import fragments.DownloadFragment_MembersInjector;
import fragments.ProductDetailFragment;
import fragments.ProductListFragment;
import fragments.SpeakerDetailFragment;
import fragments.SpeakerListFragment;
import fragments.SponsorListFragment;
import fragments.WebLinkFragment;

/**
 * Wiring for the application's object graph. Nested classes follow a singleton, activity-retained,
 * activity, fragment chain, and each inner level keeps references to the levels above it.
 */
public final class DaggerAppComponent {

  /**
   * Builder for the activity-retained level. It holds only the singleton level, because nothing
   * above the singleton needs to be passed down.
   */
  private static final class ActivityRetainedCBuilder implements a8.b_2 {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Every call returns a new ActivityRetainedCImpl, but all of them share the same
     * SingletonCImpl. Anything read through singletonCImpl is therefore common to all
     * activity-retained instances.
     */
    @Override
    public AppActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Fragment-level injector. Each public inject method delegates to a private injectXxx2 method,
   * which fills the fragment's fields and returns the same fragment instance.
   */
  private static final class FragmentCImpl extends AppFragmentComponent {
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
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * Most fragments follow this pattern: the BaseFragment injector sets LocalStorage first, then
     * any subclass-specific injectors run. Keep the base call first when adding subclass fields,
     * so all fragments inject in the same order.
     */
    private fragments.CategoryListFragment injectCategoryListFragment2(fragments.CategoryListFragment fragment) {
      // The cast is required because the provider's get() result is cast here, not typed. If the
      // provider is rebound to another type, this fails with a ClassCastException at injection
      // time, not at compile time.
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private WebLinkFragment injectWebLinkFragment2(WebLinkFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private fragments.CategoryGridFragment injectCategoryGridFragment2(fragments.CategoryGridFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * DownloadFragment is the only fragment in this group that also receives DeviceUtils. It gets
     * LocalStorage through the base injector first, then DeviceUtils through its own injector.
     */
    private DownloadFragment injectDownloadFragment2(DownloadFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      webcontent.BaseWebContentFragment_MembersInjector.injectUrlHandler(fragment, di.UrlHandlerModule.provideUrlHandler());
      return fragment;
    }

    private sessions.SessionListFragment injectSessionListFragment2(sessions.SessionListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      webcontent.BaseWebContentFragment_MembersInjector.injectUrlHandler(fragment, di.UrlHandlerModule.provideUrlHandler());
      return fragment;
    }

    private sessions.SessionDetailFragment injectSessionDetailFragment2(sessions.SessionDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
     * PermissionHelper.Factory it receives comes from the singleton level.
     */
    private app.consent4.ConsentFragment injectConsentFragment2(app.consent4.ConsentFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      consent.ConsentFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.Factory) singletonCImpl.permissionHelperFactoryProvider.get());
      return fragment;
    }

    private OnboardingDataScreenFragment injectOnboardingDataScreenFragment2(OnboardingDataScreenFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      matchmaking.MatchmakingFragment_MembersInjector.injectUserManager(fragment, (user.UserManager) singletonCImpl.userManagerProvider.get());
      matchmaking.MatchmakingFragment_MembersInjector.injectViewModelFactory(fragment, matchmakingViewModelFactoryProvider.get());
      return fragment;
    }

    private OnboardingInterestsFragment injectOnboardingInterestsFragment2(OnboardingInterestsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      persona.BasePersonaFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.appSettingsProvider.get());
      return fragment;
    }

    private remote.RemoteMessageSource remoteMessageSource() {
      return new remote.RemoteMessageSource((AppSyncClient) singletonCImpl.appSyncClientProvider.get());
    }

    private app.fragments.ImageGalleryFragment injectImageGalleryFragment2(app.fragments.ImageGalleryFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private OnboardingRootInterestsFragment injectOnboardingRootInterestsFragment2(OnboardingRootInterestsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private remote.RemoteContactSource remoteContactSource() {
      return new remote.RemoteContactSource((AppSyncClient) singletonCImpl.appSyncClientProvider.get());
    }

    private gallery.VideoGalleryFragment injectVideoGalleryFragment2(gallery.VideoGalleryFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private OnboardingStartFragment injectOnboardingStartFragment2(OnboardingStartFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * Unlike the other contact repository, this one is built from UserManager, not LocalStorage.
     */
    private contacts.ContactRequestRepository contactRequestRepository() {
      return new contacts.ContactRequestRepository((user.UserManager) singletonCImpl.userManagerProvider.get());
    }

    private fragments.DetailFragment injectDetailFragment2(fragments.DetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * FilterSettings comes from the singleton level, while FilterRepository is built fresh for
     * every FilterFragment. Two filter screens therefore share settings but not repository
     * instances.
     */
    private filter.FilterFragment injectFilterFragment2(filter.FilterFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private SpeakerListFragment injectSpeakerListFragment2(SpeakerListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugNotificationOverviewFragment injectDebugNotificationOverviewFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugNotificationOverviewFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private SpeakerDetailFragment injectSpeakerDetailFragment2(SpeakerDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private DebugGeofenceDetailsFragment injectDebugGeofenceDetailsFragment2(DebugGeofenceDetailsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * NotificationSettingsFragment gets no LocalStorage through the base injector. Only
     * permission, preference and device helpers are set.
     */
    private notifications.NotificationSettingsFragment injectNotificationSettingsFragment2(notifications.NotificationSettingsFragment fragment) {
      notifications.NotificationSettingsFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.Factory) singletonCImpl.permissionHelperFactoryProvider.get());
      notifications.NotificationSettingsFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      notifications.NotificationSettingsFragment_MembersInjector.injectDeviceUtils(fragment, (de.elmenex.messeapp.core.tools.DeviceUtils) singletonCImpl.deviceUtilsProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugScheduledNotificationsFragment injectDebugScheduledNotificationsFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugScheduledNotificationsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * The six injections here are independent setters, and all of their values come from the
     * singleton level. Their order only matters if the fragment's own setters depend on each
     * other.
     */
    private consent.PermissionsOverviewFragment injectPermissionsOverviewFragment2(consent.PermissionsOverviewFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.Factory) singletonCImpl.permissionHelperFactoryProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.appSettingsProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectDeviceUtils(fragment, (de.elmenex.messeapp.core.tools.DeviceUtils) singletonCImpl.deviceUtilsProvider.get());
      consent.PermissionsOverviewFragment_MembersInjector.injectNotificationScheduler(fragment, (notifications.NotificationScheduler) singletonCImpl.notificationSchedulerProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugDeliveredNotificationsFragment injectDebugDeliveredNotificationsFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugDeliveredNotificationsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * A new PushNotificationBuilder is created for each injection, so each
     * NotificationPermissionFragment instance gets its own builder.
     */
    private notifications.NotificationPermissionFragment injectNotificationPermissionFragment2(notifications.NotificationPermissionFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      notifications.NotificationPermissionFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.Factory) singletonCImpl.permissionHelperFactoryProvider.get());
      notifications.NotificationPermissionFragment_MembersInjector.injectPushNotificationBuilder(fragment, new push.PushNotificationBuilder());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceListFragment injectDebugGeofenceListFragment2(de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugGeofenceListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      fragments.MainMenuFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.Factory) singletonCImpl.permissionHelperFactoryProvider.get());
      fragments.MainMenuFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.appSettingsProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      de.elmenex.messeapp.core.presentation.appointments.edit.EditAppointmentFragment_MembersInjector.injectUserManager(fragment, (user.UserManager) singletonCImpl.userManagerProvider.get());
      de.elmenex.messeapp.core.presentation.appointments.edit.EditAppointmentFragment_MembersInjector.injectViewModelFactory(fragment, editAppointmentViewModelFactoryProvider.get());
      return fragment;
    }

    private de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerDialogFragment injectLocationPickerDialogFragment2(de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerDialogFragment fragment) {
      de.elmenex.messeapp.core.presentation.locationpicker.BaseLocationPickerFragment_MembersInjector.injectViewModelFactory(fragment, locationPickerViewModelFactoryProvider.get());
      return fragment;
    }

    private EditInterestsFragment injectEditInterestsFragment2(EditInterestsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      de.elmenex.messeapp.core.presentation.profile.ProfileFragment_MembersInjector.injectViewModelFactory(fragment, profileViewModelFactoryProvider.get());
      de.elmenex.messeapp.core.presentation.profile.ProfileFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.appSettingsProvider.get());
      return fragment;
    }

    private SponsorListFragment injectSponsorListFragment2(SponsorListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * Web app fragments receive a session manager, an auth token source and a base URL string. The
     * base URL is cast from a provider's get() result, so a binding of another type would fail
     * here at runtime.
     */
    private webcontent.WebAppFragment injectWebAppFragment2(webcontent.WebAppFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectWebSessionManager(fragment, (websession.WebSessionManager) singletonCImpl.webSessionManagerProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectAuthTokenSource(fragment, (auth.AuthTokenSource) singletonCImpl.authTokenSourceProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectBaseUrl(fragment, (String) singletonCImpl.baseUrlProvider.get());
      return fragment;
    }

    private fragments.SponsorDetailFragment injectSponsorDetailFragment2(fragments.SponsorDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * The dialog variant has exactly the same injections as WebAppFragment. Change both together
     * when the BaseWebAppFragment fields change.
     */
    private webcontent.WebAppDialogFragment injectWebAppDialogFragment2(webcontent.WebAppDialogFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectWebSessionManager(fragment, (websession.WebSessionManager) singletonCImpl.webSessionManagerProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectAuthTokenSource(fragment, (auth.AuthTokenSource) singletonCImpl.authTokenSourceProvider.get());
      webcontent.BaseWebAppFragment_MembersInjector.injectBaseUrl(fragment, (String) singletonCImpl.baseUrlProvider.get());
      return fragment;
    }

    private chat.ChatListFragment injectChatListFragment2(chat.ChatListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private fragments.ExhibitorListFragment injectExhibitorListFragment2(fragments.ExhibitorListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private chat.ChatRoomFragment injectChatRoomFragment2(chat.ChatRoomFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private fragments.ExhibitorDetailFragment injectExhibitorDetailFragment2(fragments.ExhibitorDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private networking.ContactListFragment injectContactListFragment2(networking.ContactListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private fragments.EventListFragment injectEventListFragment2(fragments.EventListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private networking.ContactDetailFragment injectContactDetailFragment2(networking.ContactDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private fragments.EventDetailFragment injectEventDetailFragment2(fragments.EventDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private networking.ContactRequestsFragment injectContactRequestsFragment2(networking.ContactRequestsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * Map fragments have the largest set of dependencies. This list must match
     * injectMapDialogFragment2, because both fill the same BaseMapFragment fields.
     */
    private map.MapFragment injectMapFragment2(map.MapFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapController(fragment, (map.MapController) singletonCImpl.mapControllerProvider.get());
      map.BaseMapFragment_MembersInjector.injectMarkerAdapterFactory(fragment, markerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectLayerAdapterFactory(fragment, layerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectSearchAdapterFactory(fragment, searchAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.appSettingsProvider.get());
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
      map.BaseMapFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.Factory) singletonCImpl.permissionHelperFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectBeaconManager(fragment, (beacons.BeaconManager) singletonCImpl.beaconManagerProvider.get());
      map.BaseMapFragment_MembersInjector.injectLocationTracker(fragment, (location.LocationTracker) singletonCImpl.locationTrackerProvider.get());
      // The indoor positioning provider is passed as a whole through f8.b_2.a rather than fetched
      // with get() here. The value is therefore not obtained during this injection step.
      map.BaseMapFragment_MembersInjector.injectIndoorPositioning(fragment, f8.b_2.a(singletonCImpl.indoorPositioningProvider));
      map.BaseMapFragment_MembersInjector.injectRouteCalculator(fragment, (routing.RouteCalculator) singletonCImpl.routeCalculatorProvider.get());
      map.BaseMapFragment_MembersInjector.injectPoiRepository(fragment, (poi.PoiRepository) singletonCImpl.poiRepositoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapStyle(fragment, singletonCImpl.mapStyle());
      return fragment;
    }

    private networking.ContactRequestDetailFragment injectContactRequestDetailFragment2(networking.ContactRequestDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * Mirror of injectMapFragment2 for the dialog variant. A field added to BaseMapFragment needs
     * a matching line in both methods.
     */
    private map.MapDialogFragment injectMapDialogFragment2(map.MapDialogFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapController(fragment, (map.MapController) singletonCImpl.mapControllerProvider.get());
      map.BaseMapFragment_MembersInjector.injectMarkerAdapterFactory(fragment, markerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectLayerAdapterFactory(fragment, layerAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectSearchAdapterFactory(fragment, searchAdapterFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.appSettingsProvider.get());
      map.BaseMapFragment_MembersInjector.injectAppEnvironment(fragment, (AppEnvironment) singletonCImpl.appEnvironmentProvider.get());
      map.BaseMapFragment_MembersInjector.injectContentRepository(fragment, singletonCImpl.contentRepository());
      map.BaseMapFragment_MembersInjector.injectDistanceFormatter(fragment, new formatting.DistanceFormatter());
      map.BaseMapFragment_MembersInjector.injectRouteViewModelFactory(fragment, routeViewModelFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapConfiguration(fragment, singletonCImpl.mapConfiguration());
      map.BaseMapFragment_MembersInjector.injectPermissionHelperFactory(fragment, (PermissionHelper.Factory) singletonCImpl.permissionHelperFactoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectBeaconManager(fragment, (beacons.BeaconManager) singletonCImpl.beaconManagerProvider.get());
      map.BaseMapFragment_MembersInjector.injectLocationTracker(fragment, (location.LocationTracker) singletonCImpl.locationTrackerProvider.get());
      map.BaseMapFragment_MembersInjector.injectIndoorPositioning(fragment, f8.b_2.a(singletonCImpl.indoorPositioningProvider));
      map.BaseMapFragment_MembersInjector.injectRouteCalculator(fragment, (routing.RouteCalculator) singletonCImpl.routeCalculatorProvider.get());
      map.BaseMapFragment_MembersInjector.injectPoiRepository(fragment, (poi.PoiRepository) singletonCImpl.poiRepositoryProvider.get());
      map.BaseMapFragment_MembersInjector.injectMapStyle(fragment, singletonCImpl.mapStyle());
      return fragment;
    }

    private networking.MeetingListFragment injectMeetingListFragment2(networking.MeetingListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * Settings fragments take PreferenceStorage through BaseSettingsFragment's injector after the
     * base LocalStorage. The dialog variant below does the same.
     */
    private app.fragments.SettingsFragment injectSettingsFragment2(app.fragments.SettingsFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      settings.BaseSettingsFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      return fragment;
    }

    private networking.MeetingDetailFragment injectMeetingDetailFragment2(networking.MeetingDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private settings.SettingsDialogFragment injectSettingsDialogFragment2(settings.SettingsDialogFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      settings.BaseSettingsFragment_MembersInjector.injectPreferenceStorage(fragment, (storage.PreferenceStorage) singletonCImpl.preferenceStorageProvider.get());
      return fragment;
    }

    private networking.MessageListFragment injectMessageListFragment2(networking.MessageListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    /**
     * AboutFragment additionally gets AppSettings from the singleton level.
     */
    private about.AboutFragment injectAboutFragment2(about.AboutFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      about.AboutFragment_MembersInjector.injectAppSettings(fragment, (de.elmenex.messeapp.core.AppSettings) singletonCImpl.appSettingsProvider.get());
      return fragment;
    }

    private networking.MessageDetailFragment injectMessageDetailFragment2(networking.MessageDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private fragments.NewsListFragment injectNewsListFragment2(fragments.NewsListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private networking.ParticipantListFragment injectParticipantListFragment2(networking.ParticipantListFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private fragments.NewsDetailFragment injectNewsDetailFragment2(fragments.NewsDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
      return fragment;
    }

    private networking.ParticipantDetailFragment injectParticipantDetailFragment2(networking.ParticipantDetailFragment fragment) {
      fragments.BaseFragment_MembersInjector.injectLocalStorage(fragment, (storage.LocalStorage) singletonCImpl.localStorageProvider.get());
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
    public void injectChatFragment(chat.ChatFragment fragment) {
      injectChatFragment2(fragment);
    }

    @Override
    public void injectSettingsFragment(app.fragments.SettingsFragment fragment) {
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
    public void injectImageGalleryFragment(app.fragments.ImageGalleryFragment fragment) {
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
  }
}
