package de.elmenex.stuttgart;

import android.app.Activity;
import app.action.AppComponent;
import app.match.backend.UserProfileStore;
import context.ContextProvider;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.activities.BaseActivityFieldInjector;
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
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.presentation.FragmentHostActivity;
import de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity;
import de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity_;
import de.elmenex.messeapp.core.presentation.locationpicker.LocationPickerActivity;
import de.elmenex.messeapp.core.presentation.locationpicker.PickLocationActivity_;
import de.elmenex.messeapp.core.presentation.profile.ProfileValidator;
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity;
import de.elmenex.messeapp.core.presentation.userpicker.PickUserActivity_;
import de.elmenex.messeapp.core.selfiecam.PreviewActivity_;
import de.elmenex.messeapp.core.selfiecam.SharePreviewActivity;
import app.drawer.DrawerItemsProvider;
import app.profile.editor.ProfileSettingsHolder;
import app.fragments.FragmentNavigator;
import injection.ClassNames;
import injection.ProviderCache;
import lifecycle.RetainedLifecycle;
import modules.ApplicationModule;
import permission.BelowAndroid11Check;
import questions.GetUserQuestions;

import javax.inject.Provider;

/*
 * Dependency injection wiring: the builders and components that create the injectors
 * for activities, and the field injector calls they make.
 */
public final class DaggerAppComponent {

  /**
   * Builder for the application component. The module must be set before build() runs; the setter
   * rejects null at once and build() rejects a module that was never set, so a missing module
   * fails here rather than at first injection.
   */
  public static final class AppComponentBuilder {
    private ApplicationModule appModule;

    private AppComponentBuilder() {}

    public AppComponentBuilder setApplicationModule(ApplicationModule applicationModule) {
      // Null is refused at the call site, so a caller's mistake is reported where it was made
      // instead of surfacing later inside a provider.
      this.appModule = ClassNames.requireNonNull(applicationModule);
      return this;
    }

    public BrandingApplicationComponent build() {
      // Catches the case where setApplicationModule was never called, since the setter's null
      // check only runs if the setter is used.
      ClassNames.checkRequirement(appModule, ApplicationModule.class);
      return new ApplicationComponentImpl(appModule);
    }
  }

  /**
   * Component that lives across activity recreation and hands out activity component builders tied
   * to it. It holds the application component so every activity component built from it shares the
   * same application-level providers.
   */
  private static final class ActivityRetainedComponentImpl extends BrandingServiceBase {

    private Provider<RetainedLifecycle> retainedProvider;

    /**
     * Reference to this component kept as a field so it can be passed into nested providers and
     * builders, which use it as their link back to this instance.
     */
    private final ActivityRetainedComponentImpl self = this;

    private final ApplicationComponentImpl appComponent;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
      // Providers are set up in the constructor, so activityRetainedLifecycle() can be called as
      // soon as the object exists.
      initialize();
    }

    private void initialize() {
       // Built once per component. Each call to activityRetainedLifecycle() goes through this one
       // provider rather than constructing a new SwitchingProvider, so whatever ProviderCache.of
       // adds applies to every caller of this component.
       this.retainedProvider = ProviderCache.of(new SwitchingProvider<RetainedLifecycle>(appComponent, self, 0));
    }

    @Override
    public builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is made on every call; only the application and retained components are
      // shared, and each builder then needs its own activity before build().
      return new ActivityComponentBuilder(appComponent, self);
    }

    @Override
    public RetainedLifecycle activityRetainedLifecycle() {
      return retainedProvider.get();
    }

    // Provides the instance that belongs to the given id; only id 0 is known.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          // The unchecked cast relies on the caller asking for the type that matches this id; id 0
          // is used only with RetainedLifecycle in this file.
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          // Any id other than 0 throws AssertionError carrying the id, so a new id needs a
          // matching case here before it is handed to a provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for an activity-scoped component. The activity is required; build() fails if
   * setActivity was not called, and the setter refuses null.
   */
  private static final class ActivityComponentBuilder implements
      builders.ActivityComponentBuilder {
    private Activity activity;

    private final ApplicationComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private ActivityComponentBuilder(ApplicationComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder setActivity(Activity activity) {
      this.activity = ClassNames.requireNonNull(activity);
      return this;
    }

    @Override
    public BrandingActivityBase build() {
      ClassNames.checkRequirement(activity, Activity.class);
      // Each build() creates a fresh activity component, while the application and retained
      // components are passed through unchanged and so are shared by every activity built from
      // this builder.
      return new ActivityComponentImpl(appComponent, retainedComponent, activity);
    }
  }

  /**
   * Activity-scoped component that fills fields on each activity type. Every inject method returns
   * the same instance it received, after its setters have run in the order shown.
   */
  private static final class ActivityComponentImpl extends BrandingActivityBase {

    private final ApplicationComponentImpl appModule;

    private final ActivityRetainedComponentImpl singletonCImpl;

    private final ActivityComponentImpl activityCImpl = this;

    /**
     * The generated subclass and its base activity each have their own inject method with the same
     * setter list; a field added to one must be added to the other, or the activity will be left
     * with that field unset depending on which class is launched.
     */
    private NavHostActivity_ injectNavHostGeneratedActivity(NavHostActivity_ instance) {
      // The two realm providers are passed as providers, not as values, so the activity decides
      // when to obtain a realm; the other fields receive the result of a get() call made now, at
      // injection time.
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      // The casts below depend on each application-level provider yielding the type named here; if
      // a provider's result type changes, injection fails with ClassCastException when the
      // activity is injected, not at build time.
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private NavHostActivity injectNavHostActivity(NavHostActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    /**
     * Profile settings activities receive both the base fields and the secondary fields. The base
     * setters run first, then the secondary ones.
     */
    private ProfileSettingsActivity_ injectProfileSettingsGeneratedActivity(
        ProfileSettingsActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      // The secondary setters call storageProvider.get() and coreClientProvider.get() again after
      // the base setters already did, so whether the base and secondary fields share one instance
      // depends on those providers, not on this method.
      SecondaryActivityFieldInjector.setFavoritesManager(instance, (FavoriteSyncManager) appModule.favoritesProvider.get());
      SecondaryActivityFieldInjector.setPermissionsCache(instance, (UserProfileStore) appModule.contentProvider.get());
      // A new tools helper is created on every injection, so two profile settings activities never
      // share one through this method.
      SecondaryActivityFieldInjector.setToolsHelper(instance, appModule.createToolsHelper());
      SecondaryActivityFieldInjector.setPermissionHelper(instance, (PermissionHelper.PermissionHelperFactory) appModule.permissionHelperProvider.get());
      SecondaryActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      // A new BelowAndroid11Check is created for every injected activity; nothing here shares it
      // between activities.
      SecondaryActivityFieldInjector.setSyncHelper(instance, new BelowAndroid11Check());
      SecondaryActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      return instance;
    }

    /**
     * Same setter list and order as the generated profile settings variant; keep the two in step
     * when a field is added or removed.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      SecondaryActivityFieldInjector.setFavoritesManager(instance, (FavoriteSyncManager) appModule.favoritesProvider.get());
      SecondaryActivityFieldInjector.setPermissionsCache(instance, (UserProfileStore) appModule.contentProvider.get());
      SecondaryActivityFieldInjector.setToolsHelper(instance, appModule.createToolsHelper());
      SecondaryActivityFieldInjector.setPermissionHelper(instance, (PermissionHelper.PermissionHelperFactory) appModule.permissionHelperProvider.get());
      SecondaryActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      SecondaryActivityFieldInjector.setSyncHelper(instance, new BelowAndroid11Check());
      SecondaryActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      return instance;
    }

    /**
     * Only base fields are set here; the secondary setters used by profile settings are not called
     * for this activity.
     */
    private NavHostWithoutToolbarActivity injectNavHostWithoutToolbarActivity(
        NavHostWithoutToolbarActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private RoutingGatePickerActivity_ injectRoutingGatePickerGeneratedActivity(
        RoutingGatePickerActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private RoutingGatePickerActivity injectRoutingGatePickerActivity(RoutingGatePickerActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private MatchInterestsActivity injectMatchInterestsActivity(MatchInterestsActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private MatchInterestsActivity_ injectMatchInterestsGeneratedActivity(
        MatchInterestsActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private MatchConnectionRequestActivity_ injectMatchConnectionRequestActivity(
        MatchConnectionRequestActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private PickItemActivity_ injectPickItemGeneratedActivity(PickItemActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private PickItemActivity injectPickItemActivity(PickItemActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private PickUserActivity_ injectPickUserGeneratedActivity(PickUserActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private PickUserActivity injectPickUserActivity(PickUserActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private PickLocationActivity_ injectPickLocationGeneratedActivity(
        PickLocationActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private TopicConfigActivity_ injectTopicConfigGeneratedActivity(TopicConfigActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private TopicConfigActivity injectTopicConfigActivity(TopicConfigActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private FragmentHostActivity injectFragmentHostActivity(FragmentHostActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private SharePreviewActivity injectSharePreviewActivity(SharePreviewActivity instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
      return instance;
    }

    private PreviewActivity_ injectPreviewGeneratedActivity(PreviewActivity_ instance) {
      BaseActivityFieldInjector.setRealmProvider(instance, appModule.realmProvider);
      BaseActivityFieldInjector.setTopicRealmProvider(instance, appModule.realmProvider2);
      BaseActivityFieldInjector.setPageRepository(instance, (AppComponent) appModule.applicationContextProvider.get());
      BaseActivityFieldInjector.setTopicManager(instance, (DrawerItemsProvider) appModule.drawerItemsProvider.get());
      BaseActivityFieldInjector.setAppSettings(instance, appModule.coreClientProvider.get());
      BaseActivityFieldInjector.setActivityTracker(instance, (ContextProvider) appModule.storageProvider.get());
      BaseActivityFieldInjector.setSessionState(instance, (FragmentNavigator) appModule.localeProvider.get());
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
      return new ProfileSettingsHolder(appModule.coreClientProvider.get());
    }

    /**
     * storageProvider.get() is called each time, and its result is cast to ContextProvider; a
     * provider returning another type fails here with ClassCastException.
     */
    private GetUserQuestions createGetUserQuestions() {
      return new GetUserQuestions((ContextProvider) appModule.storageProvider.get());
    }
  }
}
