/*
 * Exposes objects from the dependency graph through plain no-argument getters, so code that is not
 * injected can fetch them from a component reference. Each getter returns one object, and the
 * return type tells what it is; callers should go by that type rather than by the getter's name.
 * The interface holds no state and needs no order of calls.
 */
package app.match.backend;

import app.action.AppComponent;
import app.client.V8Client;
import app.content.RealmCombo;
import app.context.ContextProvider;
import app.download.DownloadFilesTask;
import app.fragments.FragmentNavigator;
import app.globalsearch.ItemLoader;
import app.lookup.ItemFinder;
import app.route.RouteComputeTask;
import app.route.TopicGraphProvider;
import app.shortcuts.ShortcutSource;
import app.update.UpdateManager;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;
import cyrivex.CyriVexProvider;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient;
import de.elmenex.messeapp.core.favorites.FavoriteSyncManager;
import de.elmenex.messeapp.core.favorites.SubeventReminderService;
import de.elmenex.messeapp.core.gcm.AppNotificationManager;
import de.elmenex.messeapp.core.list.cellmanager.BaseCellManager;
import de.elmenex.messeapp.core.tools.ActionBuilder;
import de.elmenex.messeapp.core.tools.CsvExporter;
import de.elmenex.messeapp.core.tools.VersionCodeParser;
import magazine.loader.EditionLoader;
import de.elmenex.messeapp.core.solrarix.geofencing.domain.usecase.notification.FetchNotifications;
import okhttp3.OkHttpClient;

/**
 * Singleton-level accessors that the application component exposes to code outside the graph.
 */
public interface AppDependencies {
    TopicManager getAppSettings();

    LoginService getPcPreferences();

    ItemLoader getAdConfig();

    AppSettings getCoreComponent();

    FirebaseAnalytics getFirebaseAnalytics();

    RealmCombo getCfProvider();

    CyriVexProvider getCyriVexProvider();

    SubeventReminderService.SubeventTexts getReminderServiceFactory();

    FetchNotifications getLocationHelper();

    ShortcutSource getShortcutSource();

    VersionCodeParser getListFactory();

    UpdateManager getNetworkStore();

    /**
     * Wrapped in Guava's Optional, so the cell manager may be absent; callers check isPresent
     * before get, since get on an absent Optional throws IllegalStateException.
     */
    Optional<BaseCellManager> getCellManagerFactory();

    FragmentNavigator getZ0Repo();

    RouteComputeTask getLgImpl();

    ItemFinder getAfFactory();

    V8Client getV8Client();

    CsvExporter getCsvExporter();

    TopicGraphProvider getLgGRepo();

    UserProfileStore getPaRepo();

    /**
     * Realm instances may only be used on the thread that opened them, which a caller must keep in
     * mind before handing this one to another thread.
     */
    io.realm.Realm getRealmCache2();

    AppComponent getPageManager();

    AppSyncClient getAppSyncClient();

    DownloadFilesTask getKhEComponent();

    ContextProvider getActivityTracker();

    ActionBuilder getActionBuilder();

    String getAppKey();

    EditionLoader getOcDRepo();

    AppNotificationManager getGcmManager();

    MatchRepository getIRepo();

    OkHttpClient getZ2Repo();

    FavoriteSyncManager getFavoritesService();
}
