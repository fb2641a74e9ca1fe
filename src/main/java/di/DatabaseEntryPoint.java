package di;

import app.action.AppComponent;
import app.action.PageItemBubbler;
import app.calendar.CalendarDataSource;
import app.calendar.CalendarDataSourceFactory;
import app.context.ContextProvider;
import app.fragments.FragmentNavigator;
import app.globalsearch.ItemLoader;
import app.di.AppDatabase;
import app.update.UpdateManager;
import app.di.UserContentRealm;
import app.match.backend.UserProfileStore;
import app.icons.IconProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import cyrivex.CyriVexProvider;
import cyrivex.SponsorConfig;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.favorites.SubeventAlarmScheduler;
import de.elmenex.messeapp.core.favorites.SyncSettings;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppConfig;
import de.elmenex.messeapp.core.tools.ActionBuilder;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Application-wide accessors for code that is not injected; reached through AppHolder.database.
 * Every Realm returned here is a new reference that the caller must close.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DatabaseEntryPoint {
    /** Content database of the current topic (default.realm in the topic's files folder). */
    RealmConfiguration getRealmConfiguration();

    /** User content database (bookings, favorites and notes; user_content.realm). */
    @UserContentRealm
    RealmConfiguration getUserContentRealmConfiguration();

    Realm getRealm();

    @UserContentRealm
    Realm getUserContentRealm();

    /** App-wide database in the "app" folder, which holds the topic list. */
    @AppDatabase
    Realm getAppRealm();

    /** The page manager: page builders and the registry of open pages. */
    AppComponent getPageManager();

    /** The page manager, as the sections read it. */
    default AppComponent getAppComponent() {
        return getPageManager();
    }

    /** Tracks the activity in front, its toolbar and current fragment. */
    ContextProvider getActivityTracker();

    /** Fragment transactions and the back stack of the activity in front. */
    FragmentNavigator getPageStack();

    TopicManager getTopicManager();

    /** The match user's profile store; the component implements it (AppDependencies.getPaRepo). */
    UserProfileStore getPaRepo();

    default UserProfileStore userProfileStore() {
        return getPaRepo();
    }

    default UserProfileStore getUserProfileStore() {
        return getPaRepo();
    }

    /** The app's services as a whole, as AppHolder.database.appServices reads them. */
    default DatabaseEntryPoint getAppServices() {
        return this;
    }

    ActionBuilder getActionBuilder();

    /** Defaults for sponsor places without settings of their own. */
    SponsorConfig getSponsorConfig();

    /** Sponsor banners for the banner places of pages and lists. */
    CyriVexProvider getCyriVexProvider();

    UpdateManager getUpdateManager();

    /** Favourites sync with the server (AppComponentImpl.getFavoritesService). */
    FavoriteSyncManager getFavoritesService();

    /** Icons of the navigation config (AppComponentImpl.getIconProvider). */
    IconProvider getIconProvider();

    /** The app's settings; the component binds an AppConfig as AppSettings. */
    AppSettings getCoreComponent();

    default AppConfig getAppConfig() {
        return (AppConfig) getCoreComponent();
    }

    /** The activity tracker under the name the list cells and dialogs read it by. */
    default ContextProvider getContextHolder() {
        return getActivityTracker();
    }

    /** The activity tracker, as the view models and pages read it. */
    default ContextProvider getActivityHolder() {
        return getActivityTracker();
    }

    /** The app's settings, as AppHolder.database.settings reads them. */
    default AppSettings getSettings() {
        return getCoreComponent();
    }

    /** The app's settings, as AppHolder.database.config reads them. */
    default AppConfig getConfig() {
        return getAppConfig();
    }

    /*
     * The pages read their section block lists from the app's settings under these names
     * (AppSettings: calendarEntryDetailBlocks(), ticketSectionBlocks(), detailBlocks …).
     */
    default AppSettings pageConfig() { return getCoreComponent(); }

    default AppSettings sectionConfig() { return getCoreComponent(); }

    default AppSettings getSectionConfig() { return getCoreComponent(); }

    default AppSettings startPageConfig() { return getCoreComponent(); }

    default AppSettings channelSettings() { return getCoreComponent(); }

    default AppSettings getNewsSettings() { return getCoreComponent(); }

    default AppSettings getSectionProvider() { return getCoreComponent(); }

    default AppSettings getSectionBlockFactory() { return getCoreComponent(); }

    default AppSettings getSectionDao() { return getCoreComponent(); }

    default AppSettings getDetailPageConfig() { return getCoreComponent(); }

    default AppSettings getDetailPages() { return getCoreComponent(); }

    /** The device calendar, built as the component builds it (CalendarDataSourceFactory). */
    default CalendarDataSource getCalendarDataSource() {
        return CalendarDataSourceFactory.newInstance(getActivityTracker());
    }

    /** Loads the user's appointments (the branded ItemLoader; AppComponentImpl.getAdConfig). */
    ItemLoader getAdConfig();

    default ItemLoader appointments() {
        return getAdConfig();
    }

    /** Computes the bubble counts of page items, as the component builds it for the match lists. */
    default PageItemBubbler getPageItemBubbler() {
        return new PageItemBubbler(getPageManager());
    }

    /** Firebase analytics of the app; collection follows the user's analytics consent. */
    FirebaseAnalytics getFirebaseAnalytics();

    /** Reminder alarms for the user's favourite event dates, as the appointment and favourites tabs set them. */
    default SubeventAlarmScheduler alarms() {
        return new SubeventAlarmScheduler(getActivityTracker().getContext());
    }

    /** The stored sync version, which a new match login resets. */
    default SyncSettings syncSettings() {
        return new SyncSettings();
    }

    /** The HTTP client with the app's interceptors; the component implements it (AppDependencies.getZ2Repo). */
    okhttp3.OkHttpClient getZ2Repo();

    default okhttp3.OkHttpClient getHttpClient() {
        return getZ2Repo();
    }

    /** Texts of the favourite reminders, from the branded binding; the component implements it (AppDependencies.getReminderServiceFactory). */
    de.elmenex.messeapp.core.favorites.SubeventReminderService.SubeventTexts getReminderServiceFactory();

    default de.elmenex.messeapp.core.favorites.SubeventReminderService.SubeventTexts getSubeventTexts() {
        return getReminderServiceFactory();
    }

    /** The magazine's edition loader; the component implements it (AppDependencies.getOcDRepo). */
    magazine.loader.EditionLoader getOcDRepo();

    default magazine.loader.EditionLoader getEditionLoader() {
        return getOcDRepo();
    }

    app.shortcuts.ShortcutSource getShortcutSource();

    /** The local notifications; the component implements it (AppDependencies.getGcmManager). */
    de.elmenex.messeapp.core.gcm.AppNotificationManager getGcmManager();
}
