package de.elmenex.stuttgart;

import android.app.Activity;

import app.action.AppComponent;

import camera.CameraHelper;

import context.ContextProvider;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.activities.AccountActivationActivity_;
import de.elmenex.messeapp.core.activities.CoachMarkActivity;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.DynamicGarteToActivity_;
import de.elmenex.messeapp.core.activities.NavHostActivity_;
import de.elmenex.messeapp.core.activities.RoutingGatePickerActivity_;
import de.elmenex.messeapp.core.activities.GarteToActivity;
import de.elmenex.messeapp.core.activities.GarteToActivity_MembersInjector;
import de.elmenex.messeapp.core.activities.ViewNotifyingActivity;
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.magazine.activity.ArticleActivity_;
import de.elmenex.messeapp.core.selfiecam.CameraActivity_;
import de.elmenex.messeapp.core.tools.ActionBuilder;

import app.drawer.DrawerItemsProvider;

import entrypoint.ActivityRetainedEntryPoint;

import files.AppFileManager;

import solrarix.googlemaps.ZalteLorDataManager;

import app.icons.IconProvider;

import injection.ClassNames;
import injection.SingletonProvider;

import javax.inject.Provider;

import app.fragments.FragmentNavigator;

import app.personas.PersonasParser;

import shortcuts.ShortcutRepository;
import app.shortcuts.ShortcutSource;

import cyrivex.CyriVexProvider;

import app.update.UpdateManager;

import app.match.backend.UserProfileStore;

public final class DaggerAppComponent {
  /**
   * Component that lives for an activity's retained scope. It hands out activity components and
   * the one ActivityRetainedEntryPoint shared by every activity built from it.
   */
  private static final class ActivityRetainedComponentImpl extends de.elmenex.stuttgart.BrandingServiceBase {
    private Provider<ActivityRetainedEntryPoint> retainedProvider;

    /**
     * An alias for this, passed to SwitchingProvider and ActivityComponentBuilder so they reach
     * this retained component without touching the outer instance.
     */
    private final ActivityRetainedComponentImpl self = this;

    /**
     * The application-wide component. It is shared by every retained component and by every
     * activity component built below it, so all of them read the same application providers.
     */
    private final ApplicationComponentImpl appComponent;

    /**
     * The constructor is private: instances come only from code inside DaggerAppComponent, and
     * appComponent must be non-null before initialize() runs.
     */
    private ActivityRetainedComponentImpl(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
      // This must run last in the constructor. initialize() passes appComponent and self into the
      // provider, so both have to be assigned first.
      initialize();
    }

    private void initialize() {
      // The SwitchingProvider is wrapped in SingletonProvider so that repeated get() calls return
      // one cached entry point for this retained component and do not create a new one each time.
      // The id 0 has to match the case in SwitchingProvider.get().
      this.retainedProvider = SingletonProvider.provider(new SwitchingProvider<ActivityRetainedEntryPoint>(appComponent, self, 0));
    }

    /**
     * Each call returns a new builder. Activities built from it share this retained component but
     * each gets its own Activity binding.
     */
    @Override
    public builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, self);
    }

    /**
     * Every caller gets the same instance, because retainedProvider is the singleton wrapper set
     * up in initialize().
     */
    @Override
    public ActivityRetainedEntryPoint activityRetainedLifecycle() {
      return retainedProvider.get();
    }

    /**
     * Dispatches on an integer id to decide what to build. One class serves every binding, so this
     * avoids a separate Provider class per type. The cast in get() is unchecked, so each case must
     * return the type that its id was registered for.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedImpl;

      /**
       * Chosen at construction and never changed. Only the ids handled in get() are valid.
       */
      private final int switchId;

      SwitchingProvider(ApplicationComponentImpl appComponent,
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
          case 0: // entrypoint.ActivityRetainedEntryPoint
          // The unchecked cast relies on this case being registered only as a
          // Provider<ActivityRetainedEntryPoint>. If the same id is used for another T, a
          // ClassCastException is raised at the caller and not here.
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          // An unknown id throws AssertionError with the bad id as its message, so a wrong id
          // fails loudly the first time get() is called.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * Builder for one activity-scoped component. setActivity must be called before build(),
   * otherwise build() throws.
   */
  private static final class ActivityComponentBuilder implements builders.ActivityComponentBuilder {
    /**
     * This field is not final because it is filled in later by setActivity. It stays null until
     * then.
     */
    private Activity activity;

    private final ApplicationComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    private ActivityComponentBuilder(ApplicationComponentImpl appComponent,
        ActivityRetainedComponentImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    /**
     * Rejects null right away. The failure then points at the caller that passed the null, not at
     * a later build().
     */
    @Override
    public ActivityComponentBuilder setActivity(Activity activity) {
      this.activity = ClassNames.checkNotNull(activity);
      // Returns this so calls can be chained, for example builder.setActivity(a).build().
      return this;
    }

    @Override
    public de.elmenex.stuttgart.BrandingActivityBase build() {
      // Throws if setActivity was never called, so a component never holds a null Activity.
      ClassNames.checkBuilderRequirement(activity, Activity.class);
      // Each build() creates a new ActivityComponentImpl. The builder does not cache it, so
      // calling build() twice gives two separate components over the same activity.
      return new ActivityComponentImpl(appComponent, retainedComponent, activity);
    }
  }

  /**
   * Activity-scoped component. Every inject method first fills the fields that
   * BaseActivity_MembersInjector covers, then adds the fields specific to its subclass. All values
   * come from appComponent's providers unless a method constructs them directly.
   */
  private static final class ActivityComponentImpl extends de.elmenex.stuttgart.BrandingActivityBase {
    private final ActivityComponentImpl self = this;

    private final ApplicationComponentImpl appComponent;

    private final ActivityRetainedComponentImpl retainedComponent;

    /**
     * Fills BaseActivity's fields and then GarteToActivity's own. The instance is changed in
     * place and returned as well.
     */
    private GarteToActivity injectGarteToActivity(GarteToActivity instance) {
      // The realm providers are passed as provider objects and not as resolved values, so the
      // activity decides when to call get(). The other base fields are resolved here, at injection
      // time.
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      // The application providers are not typed as specific types here. Each cast assumes the
      // provider yields that type. A provider that yields another type fails with
      // ClassCastException during injection.
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      // storageProvider supplies the ContextProvider field and localeProvider, on the next line,
      // supplies the FragmentNavigator. The provider names do not match the types, so go by the
      // cast when rewiring.
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToActivity_MembersInjector.injectTopicManager(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToActivity_MembersInjector.injectShortcutRepository(instance, (ShortcutRepository) appComponent.shortcutRepositoryProvider.get());
      return instance;
    }

    /**
     * Despite its name, this method targets AccountActivationActivity. It gets the base fields
     * plus a UserProfileStore and a ProfilePageFactory built freshly on each call.
     */
    private de.elmenex.messeapp.core.activities.AccountActivationActivity injectCoreActivity(
        de.elmenex.messeapp.core.activities.AccountActivationActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.AccountActivationActivity_MembersInjector.injectUserProfileStore(instance, (UserProfileStore) appComponent.contentProvider.get());
      // createProfilePresenter() builds a new factory graph on every injection. Two activities
      // therefore never share a ProfilePageFactory or its PersonasParser.
      de.elmenex.messeapp.core.activities.AccountActivationActivity_MembersInjector.injectProfilePageFactory(instance, createProfilePresenter());
      return instance;
    }

    /**
     * ViewNotifyingActivity gets the GarteToActivity injector calls. Their static signatures
     * have to accept this type for these calls to compile.
     */
    private ViewNotifyingActivity injectSecondaryActivity(ViewNotifyingActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToActivity_MembersInjector.injectTopicManager(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToActivity_MembersInjector.injectShortcutRepository(instance, (ShortcutRepository) appComponent.shortcutRepositoryProvider.get());
      return instance;
    }

    /**
     * Same wiring as injectCoreActivity, used for the AccountActivationActivity_ subclass.
     */
    private AccountActivationActivity_ injectAccountActivation(AccountActivationActivity_ instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.AccountActivationActivity_MembersInjector.injectUserProfileStore(instance, (UserProfileStore) appComponent.contentProvider.get());
      de.elmenex.messeapp.core.activities.AccountActivationActivity_MembersInjector.injectProfilePageFactory(instance, createProfilePresenter());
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

    private de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity injectMagazineArticle(
        de.elmenex.messeapp.core.magazine.activity.ArticlePagerActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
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
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.activities.BaseDrawerActivity injectBaseDrawerActivity(
        de.elmenex.messeapp.core.activities.BaseDrawerActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * DashboardActivity takes the StartActivity injector calls, so it is expected to have
     * StartActivity's injectable fields.
     */
    private de.elmenex.stuttgart.DashboardActivity injectSettingsActivity(
        de.elmenex.stuttgart.DashboardActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      // The CyriVexProvider field is filled from authTokenProvider. The cast, not the
      // provider's name, decides what is expected here.
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectCyriVexProvider(instance, (CyriVexProvider) appComponent.authTokenProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      // The drawer items are injected a second time, for the StartActivity injector's own field.
      // Both calls read drawerItemsProvider, but two get() calls return one object only if that
      // provider caches.
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * The same StartActivity wiring as injectSettingsActivity, for BrandingDashboardActivity_.
     */
    private BrandingDashboardActivity_ injectBrandingDashboard(BrandingDashboardActivity_ instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectCyriVexProvider(instance, (CyriVexProvider) appComponent.authTokenProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * For CameraActivity this sets AppSettings twice: once through the base injector and once
     * through the camera injector, from the same provider.
     */
    private de.elmenex.messeapp.core.selfiecam.CameraActivity injectSelfieCamFragment(
        de.elmenex.messeapp.core.selfiecam.CameraActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      // A new CameraHelper is created for each injected activity and is not shared through any
      // provider.
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectCameraHelper(instance, new CameraHelper());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectPermissionHelperFactory(instance, (PermissionHelper.Factory) appComponent.permissionHelperFactoryProvider.get());
      return instance;
    }

    /**
     * Same wiring as injectSelfieCamFragment, for the CameraActivity_ subclass.
     */
    private CameraActivity_ injectCamera(CameraActivity_ instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectCameraHelper(instance, new CameraHelper());
      de.elmenex.messeapp.core.selfiecam.CameraActivity_MembersInjector.injectPermissionHelperFactory(instance, (PermissionHelper.Factory) appComponent.permissionHelperFactoryProvider.get());
      return instance;
    }

    /**
     * CoachMarkActivity gets only the base fields.
     */
    private CoachMarkActivity injectCoachMark(CoachMarkActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private de.elmenex.messeapp.core.activities.NavigationActivity injectNavigationActivity(
        de.elmenex.messeapp.core.activities.NavigationActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    private CoreMainActivity_ injectCoreMain(CoreMainActivity_ instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * StartActivity gets the base fields plus its own. The order matches injectSettingsActivity
     * and injectBrandingDashboard, so all three stay in step.
     */
    private de.elmenex.messeapp.core.activities.StartActivity injectStartActivity(
        de.elmenex.messeapp.core.activities.StartActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectIconProvider(instance, (IconProvider) appComponent.iconProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectActionBuilder(instance, (ActionBuilder) appComponent.actionBuilderProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectCyriVexProvider(instance, (CyriVexProvider) appComponent.authTokenProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectShortcutSource(instance, (ShortcutSource) appComponent.shortcutSourceProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.StartActivity_MembersInjector.injectSolraRixDataManager(instance, (ZalteLorDataManager) appComponent.solraRixDataManagerProvider.get());
      return instance;
    }

    /**
     * Same wiring as injectGarteToActivity, applied to the dynamic switcher.
     */
    private de.elmenex.messeapp.core.activities.DynamicGarteToActivity injectDynamicGarteToActivity(
        de.elmenex.messeapp.core.activities.DynamicGarteToActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToActivity_MembersInjector.injectTopicManager(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToActivity_MembersInjector.injectShortcutRepository(instance, (ShortcutRepository) appComponent.shortcutRepositoryProvider.get());
      return instance;
    }

    /**
     * Same wiring again, for the DynamicGarteToActivity_ subclass.
     */
    private DynamicGarteToActivity_ injectDynamicGarteTo(
        DynamicGarteToActivity_ instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      GarteToActivity_MembersInjector.injectTopicManager(instance, (TopicManager) appComponent.topicManagerProvider.get());
      GarteToActivity_MembersInjector.injectUpdateManager(instance, (UpdateManager) appComponent.updateManagerProvider.get());
      GarteToActivity_MembersInjector.injectShortcutRepository(instance, (ShortcutRepository) appComponent.shortcutRepositoryProvider.get());
      return instance;
    }

    /**
     * EditCalendarEntryActivity gets only the base fields.
     */
    private de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity injectAppointmentEdit(
        de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity instance) {
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectRealmProvider(instance, appComponent.realmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectSecondaryRealmProvider(instance, appComponent.secondaryRealmProvider);
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppComponent(instance, (AppComponent) appComponent.applicationContextProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectDrawerItemsProvider(instance, (DrawerItemsProvider) appComponent.drawerItemsProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectAppSettings(instance, (AppSettings) appComponent.coreClientProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectContextProvider(instance, (ContextProvider) appComponent.storageProvider.get());
      de.elmenex.messeapp.core.activities.BaseActivity_MembersInjector.injectFragmentNavigator(instance, (FragmentNavigator) appComponent.localeProvider.get());
      return instance;
    }

    /**
     * The public entry points are thin delegates. Injection changes the passed instance in place,
     * so the value the private method returns is dropped.
     */
    @Override
    public void injectPickItemActivity(
        de.elmenex.messeapp.core.presentation.itempicker.PickItemActivity activity) {
      injectItemPicker(activity);
    }

    /**
     * Delegates to injectAppointmentEdit, which fills only the base fields.
     */
    @Override
    public void injectEditCalendarEntry(
        de.elmenex.messeapp.core.presentation.appointments.edit.EditCalendarEntryActivity activity) {
      injectAppointmentEdit(activity);
    }

    @Override
    public void injectProfileHome(
        de.elmenex.messeapp.core.presentation.profile.ProfileHomeActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * The field injection for NavHostActivity_ is done by injectNavHostActivity.
     */
    @Override
    public void injectNavHost(NavHostActivity_ activity) {
      injectNavHostActivity(activity);
    }

    /**
     * The field injection for RoutingGatePickerActivity_ is done by
     * injectRoutingGatePickerActivity.
     */
    @Override
    public void injectRoutingGatePicker(RoutingGatePickerActivity_ activity) {
      injectRoutingGatePickerActivity(activity);
    }
  }

}
