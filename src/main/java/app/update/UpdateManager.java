/*
 * Runs data updates for the app and reports their progress and outcome. An update starts either
 * in-process, through a Config webservice updater that calls back into this class, or as a
 * DataUpdateService; downloaded sections are then written to Realm by an UpdateTransaction run as
 * an async transaction. Pending data states are kept in an EnumSet mirrored to shared preferences,
 * and they decide whether an update is needed, forced, or preceded by wiping stored files. Config
 * callbacks set `status` and a RealmUpdateEvent sets `result`; whichever of the two arrives second
 * calls finishUpdate, which posts an UpdateFinishedEvent and resets the per-run fields.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import app.download.Config;
import app.download.DownloadFilesTask;
import app.download.Section;
import app.download.SectionKey;
import app.geofence.GeofenceParser;
import app.text.HttpCacheHelper;

import errors.WebserviceException;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings.AgendaAccess;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.activities.LoadingScreenBase;
import de.elmenex.messeapp.core.datamigration.DataMigrationManager;
import de.elmenex.messeapp.core.datamigration.DataMigrationTask;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DevMenuTrigger;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore.StoreKey;
import de.elmenex.messeapp.core.update.DataUpdateService;
import de.elmenex.messeapp.core.update.NewDataAvailableResult;
import de.elmenex.messeapp.core.update.json.JsonS3Webservice;
import de.elmenex.messeapp.core.update.json.JsonWebservice;
import de.elmenex.messeapp.core.update.json.NavigationFileGroupJson;
import de.elmenex.messeapp.core.update.json.NavigationFileJson;
import de.elmenex.messeapp.core.update.json.NavigationWebserviceResponse;
import de.elmenex.messeapp.core.update.xml.XmlWebservice;

import solrarix.googlemaps.ZalteLorDataManager;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import io.reactivex.Observable;

import app.events.ProgressEvent;
import app.events.RealmUpdateEvent;
import events.UpdateFinishedEvent;

import files.LocalFile;
import files.LocalFileManager;

import sponsors.SponsorGraphic;
import sponsors.SponsorResponse;

import notification.NotificationTemplateScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.GeoFenceEnabledChecker;

import retrofit2.Call;
import retrofit2.Response;

import providers.CacheCleaner;
import app.context.ContextProvider;

import app.supply.Supplier;

/**
 * One shared instance serves as the Config listener for the webservice phase and as the download
 * callback; it also receives progress and Realm result events from the EventBus.
 */
@Singleton
public class UpdateManager implements Config.Listener, DownloadFilesTask.DownloadFilesCallback {
    private static final String TAG = "k";
    /**
     * The same UiState object is mutated and re-posted on every change, so observers always
     * receive this one instance rather than a snapshot.
     */
    public UiState state = new UiState();
    @NonNull
    public MutableLiveData<UiState> stateLiveData = new MutableLiveData<>(this.state);
    @Inject
    public Supplier<GeoFenceEnabledChecker> geoFenceEnabledCheckerProvider;
    @Inject
    public NotificationTemplateScheduler notificationTemplateScheduler;
    @Inject
    public Supplier<ZalteLorDataManager> zalteLorDataManagerProvider;
    /**
     * Filled from preferences in the constructor and written back by addPendingState and
     * clearPendingStates; an empty set means the stored data is considered current.
     */
    private EnumSet<DataState> pendingStates;
    /**
     * Set when the background service is launched and cleared only by resetState; while set,
     * launchUpdate leaves the keep-screen-on flag alone.
     */
    private boolean fileUpdateRunning;
    /**
     * Guards launchUpdate against concurrent runs; cleared by resetState, or by onLoadError just
     * before its retry.
     */
    private boolean busy;
    /**
     * Shared by both retry paths (webservice load error and Realm update error); resetState leaves
     * it untouched and only a SUCCESS result clears it, so each run gets at most one retry.
     */
    private boolean retried;
    private boolean silent;
    private boolean showNotification;
    /**
     * Base text that appended progress events are added to; replaced by every non-appending event.
     */
    private String progressText;
    private Provider<Realm> realmProvider;
    private Realm realm;
    private TopicManager appConfig;
    private KeyedPreferenceStore preferenceStore;
    private CacheCleaner completionHandler;
    private Provider<UpdateTransaction> dataUpdaterProvider;
    private Provider<Config> webserviceUpdaterProvider;
    private Provider<JsonWebservice> jsonProvider;
    private Provider<JsonS3Webservice> jsonS3Provider;
    private Provider<XmlWebservice> xmlProvider;
    private UpdateType updateType;
    private ContextProvider contextProvider;
    private Config webserviceUpdater;
    private UpdateTransaction dataUpdater;
    /**
     * Handle of the async Realm transaction started by applyUpdate.
     */
    private RealmAsyncTask queryResult;
    /**
     * Weak reference to the shown update dialog, used only to avoid opening a second one while the
     * first is still visible.
     */
    private WeakReference<AlertDialog> dialogRef;
    /**
     * Outcome reported by the Config listener callbacks; stays null until onStart or postResult
     * sets it.
     */
    private Status status;
    /**
     * Outcome taken from the last RealmUpdateEvent; finishUpdate needs it to be non-null because
     * it builds an EnumSet from it.
     */
    private UpdateStatus result;

    @Inject
    UpdateManager(
            ContextProvider contextProvider,
            Provider<Realm> realmProvider,
            TopicManager appConfig,
            Provider<Config> webserviceUpdaterProvider,
            Provider<UpdateTransaction> dataUpdaterProvider,
            Provider<JsonWebservice> jsonProvider,
            Provider<JsonS3Webservice> jsonS3Provider,
            Provider<XmlWebservice> xmlProvider,
            KeyedPreferenceStore preferenceStore,
            CacheCleaner completionHandler
                 ) {
        this.contextProvider = contextProvider;
        this.realmProvider = realmProvider;
        this.appConfig = appConfig;
        this.webserviceUpdaterProvider = webserviceUpdaterProvider;
        this.dataUpdaterProvider = dataUpdaterProvider;
        this.jsonProvider = jsonProvider;
        this.jsonS3Provider = jsonS3Provider;
        this.xmlProvider = xmlProvider;
        this.preferenceStore = preferenceStore;
        this.completionHandler = completionHandler;
        
        // pendingStates is still null at this point, so loadPendingStates reads preferences and
        // assigns the field before returning it.
        this.pendingStates = this.loadPendingStates();
        
        // Register UpdateManager into the EventBus.
        EventBus.getDefault().register(this);
    }

    /**
     * Acts only while a language or environment change is pending: it empties the default Realm,
     * deletes sibling storage directories with per-directory exclusions, drops login and topic
     * preferences and the HTTP cache, and then leaves NO_DATA as the only pending state.
     */
    private void removeStaleFiles() {
        // File names that deleteRecursively skips at any depth, which keeps these Realm files
        // together with their lock and management entries.
        Set defaultFiles = new HashSet<>(Arrays.asList(
                "default.realm",
                "default.realm.lock",
                "default.realm.management"
        ));
        Set userFiles = new HashSet<>(Arrays.asList(
                "user_content.realm",
                "user_content.realm.lock",
                "user_content.realm.management"
        ));
        if (this.pendingStates.contains(DataState.LANGUAGE_INVALID) || this.pendingStates.contains(DataState.ENVIRONMENT_INVALID)) {
            Realm realm = this.realmProvider.get();

            try {
                realm.executeTransaction(transactionRealm -> clearDefaultRealm(transactionRealm));
                // Lists the parent of the files path, so every topic directory beside the current
                // one is visited.
                File[] dirs = (new File(AppUtils.getFilesPath())).getParentFile().listFiles();

                // The selected topic keeps its realm files; other topics keep only their user content,
                // unless the environment changed.
                for (File file : dirs) {
                    // When caching is enabled, paths ending in "app" are left untouched.
                    if (!AppHolder.getDatabase().getSettings().isCacheEnabled() || !file.getAbsolutePath().endsWith("app")) {
                        // The directory whose path ends with the selected topic's id keeps both
                        // the default and the user content Realm files.
                        if (file.getAbsolutePath().endsWith(AppHolder.getDatabase().getTopicManager().resolveSelectedTopic().getTopicId())) {
                            Set excluded = new HashSet<>();
                            excluded.addAll(defaultFiles);
                            excluded.addAll(userFiles);
                            this.deleteRecursively(file, excluded);
                        } else {
                            // After an environment change, other topic directories are wiped
                            // completely; after a language change, they keep only their user
                            // content files.
                            if (pendingStates.contains(DataState.ENVIRONMENT_INVALID)) {
                                this.deleteRecursively(file, Collections.emptySet());
                            } else {
                                this.deleteRecursively(file, userFiles);
                            }
                        }
                    }
                }

                // Stored file paths are recomputed once the directories have been changed.
                AppUtils.updateFilesPaths();
            } catch (Throwable e) {
                // On failure the Realm is still closed; any error from closing it is attached as
                // suppressed, so the original exception is the one rethrown.
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }

                throw e;
            }

            realm.close();
            // Topics have to load again after the wipe, so the record of loaded topics and the
            // login flag are removed.
            AppUtils.getPrefs().edit().remove("loadedTopics").remove("IsLoggedIn").apply();
            this.preferenceStore.putValue(StoreKey.LATEST_NOTIFICATION_TEMPLATE_UPDATED_AT, "");
            // Cache eviction is best-effort: any exception from it is ignored and the cleanup
            // carries on.
            try {
                AppHolder.getDatabase().getHttpClient().cache().evictAll();
            } catch (Exception e) {
            }

            if (this.pendingStates.contains(DataState.ENVIRONMENT_INVALID)) {
                // An environment change also empties the user content Realm, with the same
                // close-and-rethrow handling as above.
                realm = AppHolder.getDatabase().getUserContentRealm();

                try {
                    realm.executeTransaction(transactionRealm -> clearUserRealm(transactionRealm));
                } catch (Throwable e) {
                    if (realm != null) {
                        try {
                            realm.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }

                    throw e;
                }

                realm.close();
            }

            // Replaces every pending state with NO_DATA and persists it, so the next applyUpdate
            // takes the forced path with all sections.
            this.resetWithState(DataState.NO_DATA);
        }
    }

    /**
     * Executes the call synchronously. A 403 counts as nothing to download, any other unsuccessful
     * response throws, and a modified response contributes its content length and version tag. For
     * example, a modified 1200-byte response adds 1200 to the total and one tag to versionTags.
     */
    private long checkWebservice(Call<?> call, List<String> versionTags, String name) throws IOException, WebserviceException {
        Response<?> response = call.execute();
        if (AppUtils.resolveTypeId(response.raw()) == 403) {
            return 0L;
        } else if (!response.isSuccessful()) {
            throw new WebserviceException("failed to read " + name + " webservice: HTTP " + AppUtils.resolveTypeId(response.raw()));
        } else if (HttpCacheHelper.isModified(response.raw())) {
            long length = HttpCacheHelper.getContentLength(response.raw());
            versionTags.add(HttpCacheHelper.getVersionTag(response.raw()));
            Log.d(TAG, "webservice download needed: " + name + ", size: " + length);
            return length;
        } else {
            Log.d(TAG, "webservice up to date: " + name);
            return 0L;
        }
    }

    /**
     * Creates a new UpdateTransaction for every attempt and reuses the open Realm when there is
     * one. With no pending states and no failed last update, only modified sections are applied;
     * otherwise FORCE_UPDATE is added and all sections go in. For example, with {A modified, B
     * unmodified} and nothing pending, only A is applied.
     */
    private void applyUpdate(Map<SectionKey, Section> sections) {
        this.dataUpdater = dataUpdaterProvider.get();
        if (realm == null) {
            realm = realmProvider.get();
        }
        dataUpdater.setUpdateMode(updateType);
        if (hasNoPendingStates() && !AppUtils.getPrefs().getBoolean("lastUpdateFailed",false)) {
            dataUpdater.setSections(filterModified(sections));
        } else {
            dataUpdater.addUpdateMode(UpdateType.FORCE_UPDATE);
            dataUpdater.setSections(sections);
        }
        dataUpdater.setForceUpdate(silent);
        // The UpdateTransaction is passed as the transaction and as both the success and error
        // callbacks of the async transaction.
        queryResult = realm.executeTransactionAsync(dataUpdater, dataUpdater, dataUpdater);
    }

    /**
     * Defers openActivity to the main looper, whatever thread the caller is on.
     */
    private void postOpenActivity(final @NonNull Activity activity, final boolean silent) {
        (new Handler(Looper.getMainLooper())).post(() -> openActivity(activity, silent));
    }

    /**
     * Reducer for the version hash; it is declared to throw Exception so that it fits the RxJava
     * BiFunction signature.
     */
    private static String concat(String first, String second) throws Exception {
        return first + second;
    }

    private static void clearDefaultRealm(Realm transactionRealm) {
        transactionRealm.deleteAll();
    }

    private static void clearUserRealm(Realm transactionRealm) {
        transactionRealm.deleteAll();
    }

    /**
     * Restores one persisted state by its enum name; a name that no longer matches a constant
     * makes valueOf throw.
     */
    private void addState(String name) throws Exception {
        this.pendingStates.add(DataState.valueOf(name));
    }

    /**
     * Does nothing for an activity that is finishing. Otherwise it marks the UI as RUNNING and,
     * unless the run is silent or the activity already is a loading screen, opens the loading
     * screen activity.
     */
    private void openActivity(@NonNull Activity activity, boolean silent) {
        if (!activity.isFinishing()) {
            state.phase = UiState.Phase.RUNNING;
            this.setProgressText(AppUtils.resString(de.elmenex.messeapp.core.StringIds.PROGRESS_UPDATING));
            if (!silent && !(activity instanceof LoadingScreenBase)) {
                Intent homeIntent = new Intent(activity, AppHolder.instance.getLoadingScreenActivityClass()).setFlags(65_536);
                // A drawer activity launches through its own result launcher, so the result comes
                // back to it; any other activity just starts the intent.
                if (activity instanceof BaseDrawerActivity) {
                    ((BaseDrawerActivity) activity).activityResultLauncher.launch(homeIntent);
                } else {
                    activity.startActivity(homeIntent);
                }
            }
        }
    }

    /**
     * Consumer helper for persistPendingStates; it is declared to throw Exception to match the
     * RxJava Consumer signature.
     */
    private static void addStateName(Set<String> names, DataState dataState) throws Exception {
        names.add(dataState.name());
    }

    /**
     * Confirming starts a background full update and reports false (not cancelled) to the
     * callback.
     */
    private void onUpdateDialogConfirm(UpdateManager.UpdateDialogCallback callback, DialogInterface dialog, int which) {
        dialog.cancel();
        this.startBackgroundFullUpdate();
        if (callback != null) {
            callback.onFinished(false);
        }

    }

    /**
     * Dismissing starts nothing and reports true (cancelled) to the callback.
     */
    private static void onUpdateDialogDismiss(UpdateManager.UpdateDialogCallback callback, DialogInterface dialog, int which) {
        dialog.cancel();
        if (callback != null) {
            callback.onFinished(true);
        }

    }

    /**
     * True when a language or environment change is pending, which is the condition
     * removeStaleFiles acts on.
     */
    private boolean hasInvalidState() {
        return this.pendingStates.contains(DataState.LANGUAGE_INVALID) || this.pendingStates.contains(DataState.ENVIRONMENT_INVALID);
    }

    /**
     * Returns a new map holding only the sections flagged as modified, and logs each section it
     * skips.
     */
    private Map<SectionKey, Section> filterModified(Map<SectionKey, Section> sections) {
        Map result = new HashMap<>();
        for (SectionKey key : sections.keySet()) {
            Section value = sections.get(key);
            if (!value.modified) {
                Log.i(TAG, "skip unmodified webservice: " + value.name);
            } else {
                result.put(key, value);
            }
        }
        return result;
    }

    /**
     * Writes the names of all pending states as a string set under "pendingUpdateStatus"; apply()
     * commits asynchronously.
     */
    private void persistPendingStates() {
        Set names = new HashSet<>();
        Observable.fromIterable(this.pendingStates).forEach(state -> addStateName(names, state));
        AppUtils.getPrefs().edit().putStringSet("pendingUpdateStatus", names).apply();
    }

    private void setProgressText(String text) {
        this.state.text = text;
        this.stateLiveData.postValue(this.state);
    }

    /**
     * Clears per-run fields and posts phase DONE with no text. retried, progressText and
     * pendingStates are left as they are.
     */
    private void resetState() {
        this.busy = false;
        this.fileUpdateRunning = false;
        this.realm = null;
        this.webserviceUpdater = null;
        this.dialogRef = null;
        this.queryResult = null;
        this.status = null;
        this.result = null;
        this.dataUpdater = null;
        this.updateType = null;
        this.silent = false;
        this.showNotification = false;
        this.state.phase = UiState.Phase.DONE;
        this.state.text = null;
        this.stateLiveData.postValue(this.state);
    }

    /**
     * Runs after a successful NEWS update, in the order shown.
     */
    private void runPostUpdateMigrations() {
        DataMigrationManager.getInstance().startTasksForMode(DataMigrationTask.DataMigrationMode.AFTER_YOUTUBE_UPDATE);
        DataMigrationManager.getInstance().startTasksForMode(DataMigrationTask.DataMigrationMode.AFTER_RSS_NEWS_UPDATE);
    }

    /**
     * Returns false only while another run is busy. When offline it posts an OFFLINE result, which
     * finishes through onRealmUpdateFinishedEvent, and still returns true. Otherwise it marks the
     * run busy, shows the loading screen when the context is an activity, and starts a fresh
     * Config with this class as listener.
     */
    private boolean launchUpdate(Context context, UpdateType type, boolean silent) {
        if (this.busy) {
            return false;
        } else if (!AppUtils.isNetworkAvailable()) {
            this.postResult(UpdateStatus.OFFLINE);
            return true;
        } else {
            this.busy = true;
            this.silent = silent;
            this.updateType = type;
            if (!this.fileUpdateRunning) {
                AppUtils.setKeepScreenOn(true);
            }

            if (context instanceof Activity) {
                this.postOpenActivity((Activity) context, silent);
            }

            this.webserviceUpdater = this.webserviceUpdaterProvider.get();
            this.webserviceUpdater.start(type, this);
            return true;
        }
    }

    /**
     * Starts DataUpdateService only when neither a background nor an in-process update is running;
     * the update type, silent flag and current showNotification value are passed as intent extras.
     */
    private boolean launchBackgroundService(Context context, UpdateType type, boolean silent) {
        if (!this.fileUpdateRunning && !this.busy) {
            this.fileUpdateRunning = true;
            AppUtils.setKeepScreenOn(true);
            Intent intent = new Intent(context, DataUpdateService.class);
            intent.putExtra("newsUpdate", type == UpdateType.NEWS);
            intent.putExtra("silentMode", silent);
            intent.putExtra("showNotification", this.showNotification);
            context.startService(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Broadcasts a RealmUpdateEvent with the given status. When no Config status exists yet,
     * CANCELED is recorded first, so the status != STARTED check in onRealmUpdateFinishedEvent
     * lets the run finish.
     */
    private void postResult(UpdateStatus updateStatus) {
        RealmUpdateEvent event = new RealmUpdateEvent();
        event.status = updateStatus;
        if (this.status == null) {
            this.status = Status.CANCELED;
        }

        EventBus.getDefault().post(event);
    }

    /**
     * Builds the status set reported for the run. Pending states are cleared and the topic marked
     * loaded only when both status and result are SUCCESS. An emergency run that succeeds adds
     * EMERGENCY_SUPPLY, and a Config ERROR replaces SUCCESS with FILE_ERROR; for example status
     * ERROR with result SUCCESS reports {FILE_ERROR}.
     */
    private void finishUpdate() {
        EnumSet statuses = EnumSet.of(this.result);
        Topic topic = this.appConfig.getSelectedTopic();
        if (this.status == Status.SUCCESS && this.result == UpdateStatus.SUCCESS) {
            this.clearPendingStates();
            if (topic != null) {
                // The emergency flag is cleared on full success; the branch below sets it again
                // when this run was the emergency fallback.
                topic.setLoaded(true);
                topic.setEmergencySupply(false);
            }
        }

        if (this.updateType == UpdateType.EMERGENCY_SUPPLY) {
            if (this.result == UpdateStatus.SUCCESS) {
                if (topic != null) {
                    topic.setEmergencySupply(true);
                }

                statuses.add(UpdateStatus.EMERGENCY_SUPPLY);
            }
        }

        if (this.status == Status.ERROR) {
            statuses.add(UpdateStatus.FILE_ERROR);
            statuses.remove(UpdateStatus.SUCCESS);
        }

        // Per-run fields are reset before the finished event is posted, so listeners that react to
        // it can start a new update.
        this.resetState();
        AppUtils.setKeepScreenOn(false);
        // Records the running app version code, which needsBlockingUpdate later compares with a
        // limit from the settings.
        AppUtils.getPrefs().edit().putInt("appVersionCode", AppUtils.getVersionCode()).apply();
        if (AppHolder.getDatabase().getSettings().isShowBanner()) {
            zalteLorDataManagerProvider.get().preloadDataAsync(true);
        }

        EventBus.getDefault().post(new UpdateFinishedEvent(new UpdateStatusSet(statuses)));
    }

    /**
     * Reads the navigation listing and counts each file that is missing locally or whose local
     * version differs. For example, a 500-byte file at version 3 with local version 2 adds 500
     * bytes and the tag "3". An unsuccessful response or a null body throws.
     */
    private long checkNavigationFiles(JsonWebservice webservice, List<String> versionTags) throws IOException, WebserviceException {
        Response response = webservice.navigation().execute();
        NavigationWebserviceResponse navigation = (NavigationWebserviceResponse) response.body();
        if (response.isSuccessful() && navigation != null) {
            long size = 0L;
            // The file manager is closed by try-with-resources once every group has been checked.
            try (LocalFileManager fileStore = LocalFileManager.builder().build()) {
                for (NavigationFileGroupJson group : navigation.getContent().getFileGroups()) {
                    Iterator files = group.getFiles().iterator();

                    while (files.hasNext()) {
                        NavigationFileJson file = (NavigationFileJson) files.next();
                        LocalFile localFile = fileStore.findById(file.getId());
                        if (localFile == null || localFile.getVersion() != file.getVersion()) {
                            size += file.getSize();
                            versionTags.add(String.valueOf(file.getVersion()));
                            Log.d(TAG, "download needed: " + file.getId() + ", size: " + file.getSize());
                        } else {
                            Log.d(TAG, "file up to date: " + file.getId());
                        }
                    }
                }
            }
            return size;

        } else {
            throw new WebserviceException("failed to read navigation webservice: HTTP " + AppUtils.resolveTypeId(response.raw()));
        }
    }

    /**
     * Sums HEAD checks for news, news sources, job offers and promotions, plus routing only when
     * agenda access is not NONE; an exception from any check ends the whole sum.
     */
    private long checkS3Webservices(List<String> versionTags) throws IOException, WebserviceException {
        JsonS3Webservice webservice = this.jsonS3Provider.get();
        long size = 0L;
        size += this.checkWebservice(webservice.newsHead(), versionTags, "news");
        size += this.checkWebservice(webservice.newsSourcesHead(), versionTags, "news sources");
        size += this.checkWebservice(webservice.jobOffersHead(), versionTags, "jobOffers");
        size += this.checkWebservice(webservice.promotionsHead(), versionTags, "promotions");
        if (AppHolder.getDatabase().getSettings().getAgendaAccess() != AgendaAccess.NONE) {
            size += this.checkWebservice(webservice.routingHead(), versionTags, "routing");
        }
        return size;
    }

    /**
     * A sponsor graphic counts as needed when no LocalFile with both its filename and its version
     * exists; the Realm used for the lookup is closed by try-with-resources.
     */
    private long checkSponsorGraphics(XmlWebservice webservice, List<String> versionTags) throws IOException, WebserviceException {
        Response response = webservice.sponsors().execute();
        SponsorResponse sponsors = (SponsorResponse) response.body();
        if (response.isSuccessful() && sponsors != null) {
            long size = 0L;
            try (Realm sponsorRealm = AppHolder.getDatabase().getRealm()) {
                for (SponsorGraphic graphic : sponsors.graphics) {
                    LocalFile localFile = sponsorRealm.where(LocalFile.class).equalTo("localFilename", graphic.filename).equalTo("localVersion", graphic.version).findFirst();
                    if (localFile == null) {
                        size += graphic.size;
                        versionTags.add(String.valueOf(graphic.version));
                        Log.d(TAG, "sponsor graphic download needed: " + graphic.name + ", size: " + graphic.size);
                    } else {
                        Log.d(TAG, "sponsor graphic up to date: " + graphic.name);
                    }
                }
                return size;
            }

        } else {
            throw new WebserviceException("failed to read sponsor webservice: HTTP " + AppUtils.resolveTypeId(response.raw()));
        }
    }

    /**
     * Uses a fresh Config with force-check on and the SPONSORS type added, then sums content
     * lengths and version tags from the responses of the modified sections.
     */
    private long checkWebserviceFiles(List<String> versionTags) throws IOException {
        Config updater = this.webserviceUpdaterProvider.get();
        updater.setForceCheck(true);
        updater.addType(SectionKey.SPONSORS);
        long size = 0L;
        for (Map.Entry entry : updater.getFiles(UpdateType.FULL).entrySet()) {
            Section value = (Section) entry.getValue();
            if (!value.modified) {
                Log.d(TAG, "webservice file up to date: " + entry.getKey());
            } else {
                okhttp3.Response response = value.result.response;
                long length = HttpCacheHelper.getContentLength(response);
                size += length;
                versionTags.add(HttpCacheHelper.getVersionTag(response));
                Log.d(TAG, "webservice download needed: " + entry.getKey() + ", size: " + length);
            }
        }

        return size;
    }

    /**
     * Stores the device language and marks the data invalid on the first run or when the language
     * differs, ignoring case; "de" followed by "DE" counts as unchanged.
     */
    private void checkDeviceLanguage(final @NonNull SharedPreferences preferences) {
        final String lastLanguage = preferences.getString("lastDeviceLanguage", null);
        final String currentLanguage = AppUtils.getDeviceLanguage();
        if (lastLanguage == null || !lastLanguage.equalsIgnoreCase(currentLanguage)) {
            preferences.edit().putString("lastDeviceLanguage", currentLanguage).apply();
            this.addPendingState(DataState.LANGUAGE_INVALID);
        }
    }

    /**
     * Skips any entry whose name is excluded, together with all its contents, at every depth. A
     * directory that still holds excluded children cannot be deleted, so it stays and a warning is
     * logged; for example, a topic directory that keeps default.realm survives with only the
     * excluded files in it.
     */
    private void deleteRecursively(File file, Set<String> excluded) {
        if (!excluded.contains(file.getName())) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                for (File child : children) {
                    this.deleteRecursively(child, excluded);
                }
            }
            if (!file.delete()) {
                Log.w(TAG, "File konnte nicht gelöscht werden: " + file.getName());
            }
        }
    }

    /**
     * Builds the set only once. With no stored key it resets to NO_DATA, which is also persisted;
     * otherwise it restores every stored name.
     */
    public EnumSet<DataState> loadPendingStates() {
        if (this.pendingStates == null) {
            this.pendingStates = EnumSet.noneOf(DataState.class);
            if (!AppUtils.getPrefs().contains("pendingUpdateStatus")) {
                this.resetWithState(DataState.NO_DATA);
            } else {
                Observable.fromIterable(AppUtils.getPrefs().getStringSet("pendingUpdateStatus", new HashSet<>()))
                        .forEach(name -> this.addState(name));
            }
        }

        return this.pendingStates;
    }

    public boolean hasNoPendingStates() {
        return this.pendingStates.isEmpty();
    }

    /**
     * Returns true when nothing is pending, or when the selected topic runs on emergency supply
     * and no language or environment change is pending (&& binds first). For example, {NO_DATA}
     * with an emergency topic gives true, and {LANGUAGE_INVALID} gives false.
     */
    public boolean needsUpdate() {
        Topic topic = AppHolder.getDatabase().getTopicManager().getSelectedTopic();
        if (topic != null) {
            return this.hasNoPendingStates() || topic.isEmergencySupply() && !this.hasInvalidState();
        } else {
            return this.hasNoPendingStates();
        }
    }

    /**
     * Checks the device language first, which may add LANGUAGE_INVALID before the checks below.
     * True when needsUpdate is false; with no selected topic it is false; otherwise true when the
     * topic is neither loaded nor on emergency supply, or when the stored version code (0 if never
     * stored) is below the settings' result limit.
     */
    public boolean needsBlockingUpdate() {
        checkDeviceLanguage(AppUtils.getPrefs());
        if (!this.needsUpdate()) {
            return true;
        } else {
            Topic topic = AppHolder.getDatabase().getTopicManager().getSelectedTopic();
            if (topic == null) {
                return false;
            } else {
                boolean notLoaded = !topic.isLoaded() && !topic.isEmergencySupply();
                int lastVersionCode = AppUtils.getPrefs().getInt("appVersionCode", 0);
                return notLoaded || lastVersionCode < AppHolder.getDatabase().getSettings().getResultLimit();
            }
        }
    }

    public boolean isUpdating() {
        return this.fileUpdateRunning || this.busy;
    }

    public boolean startFullUpdate() {
        return this.launchUpdate(this.contextProvider.getContext(), UpdateType.FULL, false);
    }

    /**
     * removeStaleFiles acts only while a language or environment change is pending; otherwise this
     * behaves like a full update with the given silent flag.
     */
    public boolean startFullUpdateAfterCleanup(boolean silent) {
        this.removeStaleFiles();
        return this.launchUpdate(this.contextProvider.getContext(), UpdateType.FULL, silent);
    }

    public boolean startBackgroundFullUpdate() {
        return this.launchBackgroundService(this.contextProvider.getContext(), UpdateType.FULL, false);
    }

    public boolean startNewsUpdate(boolean silent) {
        return this.launchUpdate(this.contextProvider.getContext(), UpdateType.NEWS, silent);
    }

    public boolean startBackgroundNewsUpdate() {
        return this.launchBackgroundService(this.contextProvider.getContext(), UpdateType.NEWS, false);
    }

    public boolean startBackgroundNewsUpdateWith(boolean silent) {
        return this.launchBackgroundService(this.contextProvider.getContext(), UpdateType.NEWS, silent);
    }

    /**
     * Runs a TOPIC_SWITCHER update, always in silent mode.
     */
    public boolean startGarteToUpdate() {
        return this.launchUpdate(this.contextProvider.getContext(), UpdateType.TOPIC_SWITCHER, true);
    }

    /**
     * Leaves exactly one pending state; persisting happens in addPendingState.
     */
    public void resetWithState(DataState dataState) {
        this.pendingStates.clear();
        this.addPendingState(dataState);
    }

    public void showUpdateDialog() {
        this.showUpdateDialogWithCallback(null);
    }

    /**
     * Whether the dialog can be cancelled comes from the app settings.
     */
    public void showUpdateDialogWithCallback(UpdateManager.UpdateDialogCallback callback) {
        this.buildUpdateDialog(AppHolder.getDatabase().getSettings().isAllowBack(), callback);
    }

    /**
     * Does nothing while an earlier dialog is still showing. The title is set only when its string
     * resource is not empty, and the Cancel button is added only for a cancelable dialog. The
     * message goes to the view with ViewIds.DEV_MENU_TRIGGER, which also carries a DevMenuTrigger
     * click listener.
     */
    public void buildUpdateDialog(boolean cancelable, final UpdateManager.UpdateDialogCallback callback) {
        AlertDialog shownDialog = this.dialogRef == null ? null : this.dialogRef.get();
        if (shownDialog == null || !shownDialog.isShowing()) {
            Context context = contextProvider.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(cancelable);
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(LayoutIds.UPDATE_DIALOG, null);
            builder.setView(view);
            int titleId = StringIds.UPDATE_DIALOG_TITLE;
            if (!AppUtils.isEmpty(AppUtils.resString(titleId))) {
                builder.setTitle(titleId);
            }
            final TextView updateDialogTitle = view.findViewById(ViewIds.DEV_MENU_TRIGGER);
            updateDialogTitle.setText(StringIds.UPDATE_DIALOG_MESSAGE);
            updateDialogTitle.setOnClickListener(new DevMenuTrigger(false));
            int btnConfirm = StringIds.CONFIRM;
            builder.setPositiveButton(AppUtils.resString(btnConfirm), (dialog, which) -> onUpdateDialogConfirm(callback, dialog, which));
            if (cancelable) {
                int btnCancel = StringIds.CANCEL;
                builder.setNegativeButton(AppUtils.resString(btnCancel), (dialog, which) -> onUpdateDialogDismiss(callback, dialog, which));
            }
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(cancelable);
            alertDialog.show();
            // Keeps only a weak reference, so the dialog can be collected once it is gone.
            dialogRef = new WeakReference<>(alertDialog);
        }
    }

    @Override
    public void onStart() {
        // While the status is STARTED, onRealmUpdateFinishedEvent does not finish the run; a later
        // Config callback does that instead.
        status = Status.STARTED;
    }

    @Override
    public void onFilesReady(Map<SectionKey, Section> sections) {
        // Opens a fresh Realm before applying the sections.
        realm = realmProvider.get();
        applyUpdate(sections);
    }

    /**
     * Reloads geofences in a Realm of their own when geofencing is enabled, clears the cache, and
     * finishes the run only if the Realm result has already arrived.
     */
    @Override
    public void onSuccess() {
        status = Status.SUCCESS;

        if (geoFenceEnabledCheckerProvider.get().isEnabled()) {
            try (Realm fenceRealm = realmProvider.get()) {
                GeofenceParser fenceParser = new GeofenceParser(fenceRealm);
                fenceParser.loadGeofences();
            }
        }

        completionHandler.clearCache();
        if (result != null) {
            finishUpdate();
        }
    }

    // Retries the webservice download once, then reports an error.
    @Override
    public void onLoadError() {
        // After one retry the error is posted as a result. Before that, busy has to be cleared or
        // launchUpdate would refuse to start; lastUpdateFailed also makes the next applyUpdate use
        // all sections.
        if (retried) {
            this.postResult(UpdateStatus.ERROR);
        } else {
            retried = true;
            this.state.phase = UiState.Phase.INCOMPLETE;
            this.stateLiveData.postValue(this.state);
            busy = false;
            AppUtils.getPrefs().edit().putBoolean("lastUpdateFailed", true).apply();
            Log.i(TAG, "webservice loading error, retry");
            launchUpdate(contextProvider.getContext(), updateType, silent);
        }
    }

    @Override
    public void onFailure(final boolean retry) {
        if (retry) {
            Toast.makeText(contextProvider.getContext(), StringIds.UPDATE_ERROR_RETRY, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(contextProvider.getContext(), StringIds.UPDATE_ERROR, Toast.LENGTH_LONG).show();
        }

        status = Status.ERROR;
        if (result != null) {
            finishUpdate();
        }
    }

    @Override
    public void onDismissed() {
        // Records CANCELED and finishes only if the Realm result is already known.
        status = Status.CANCELED;
        if (result != null) {
            finishUpdate();
        }
    }

    @Override
    public void onCanceled() {
        // Goes through postResult so that the cancellation ends the run by way of
        // onRealmUpdateFinishedEvent.
        this.postResult(UpdateStatus.CANCELED);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onProgressUpdateEvent(@NonNull ProgressEvent event) {
        String text = event.progress > 0 ? AppUtils.resStringWithRefs(event.progress) : event.text;

        if (event.append) {
            text = this.progressText + text;
        } else {
            this.progressText = text;
        }

        this.setProgressText(text);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onRealmUpdateFinishedEvent(@NonNull RealmUpdateEvent update) {
        AppUtils.getPrefs().edit().putBoolean("lastUpdateFailed", update.status != UpdateStatus.SUCCESS).apply();
        Topic topic = this.appConfig.getSelectedTopic();
        Context ctx = contextProvider.getContext();
        // On error: retry once, then fall back to the emergency supply for a topic that was never loaded.
        if (update.status == UpdateStatus.ERROR && topic != null) {
            // The first error re-applies the same sections held by the last UpdateTransaction and
            // shows the loading screen again.
            if (!retried) {
                retried = true;
                Log.i(TAG, "update error, retry");
                if (ctx instanceof Activity) {
                    postOpenActivity((Activity) ctx, silent);
                }
                applyUpdate(dataUpdater.getSections());
                return;
            }
            // After the retry, a topic that was never loaded falls back to an emergency run with
            // no sections. An error in that run passes through, because updateType is then
            // EMERGENCY_SUPPLY.
            if (!topic.isLoaded() && updateType != UpdateType.EMERGENCY_SUPPLY) {
                Log.i(TAG, "update error, emergency supply");
                updateType = UpdateType.EMERGENCY_SUPPLY;
                if (ctx instanceof Activity) {
                    postOpenActivity((Activity) ctx, silent);
                }
                applyUpdate(Collections.emptyMap());
                return;
            }
        }

        if (realm != null) {
            realm.close();
        }

        // The result is stored before the switch so that the Config callbacks can see it and
        // finish the run.
        result = update.status;

        switch (update.status) {
            case CANCELED:
                Toast.makeText(ctx, StringIds.UPDATE_CANCELED, Toast.LENGTH_LONG).show();
                break;
            // FILE_ERROR and any status not listed only finish the run, with no message.
            case FILE_ERROR:
            default:
                break;
            case OFFLINE:
                Toast.makeText(ctx, StringIds.UPDATE_OFFLINE, Toast.LENGTH_LONG).show();
                break;
            case ERROR:
                Log.e(TAG, "update error", update.error);
                Toast.makeText(ctx, StringIds.UPDATE_FAILED, Toast.LENGTH_LONG).show();
                break;
            // Only a SUCCESS result starts the migrations for its update type and clears retried.
            case SUCCESS:
                if (updateType == UpdateType.NEWS) {
                    runPostUpdateMigrations();
                } else if (updateType == UpdateType.FULL) {
                    DataMigrationManager.getInstance().startTasksForMode(DataMigrationTask.DataMigrationMode.AFTER_FULL_UPDATE);
                }

                retried = false;
        }

        // When the Config callbacks have already reported, the run finishes here; otherwise the
        // later callback finishes it.
        if (status != Status.STARTED) {
            finishUpdate();
        }
    }

    /**
     * Adds the state and persists the whole set straight away.
     */
    public void addPendingState(DataState state) {
        pendingStates.add(state);
        persistPendingStates();
    }

    /**
     * Sums the bytes to download from HEAD and listing requests: navigation (plus its files when
     * it has changed), sponsors (plus graphics), webservice files and S3 endpoints. Version tags
     * are sorted and joined, so the result does not depend on request order; tags ["b", "a"] give
     * "ab". Any exception gives a size of 0 and an empty hash.
     */
    public NewDataAvailableResult calculateUpdateSize() {
        JsonWebservice webservice = jsonProvider.get();

        try {
            long totalSize = 0L;
            List<String> versionTags = new ArrayList<>();
            Response<Void> navigationResponse = webservice.navigationHead().execute();
            if (HttpCacheHelper.isModified(navigationResponse.raw())) {
                totalSize += HttpCacheHelper.getContentLength(navigationResponse.raw());
                versionTags.add(HttpCacheHelper.getVersionTag(navigationResponse.raw()));
                Log.d(TAG, "navigation webservice download needed, size: " + totalSize);
                totalSize += this.checkNavigationFiles(webservice, versionTags);
            } else {
                Log.d(TAG, "navigation webservice up to date");
            }

            XmlWebservice xmlWebservice = xmlProvider.get();
            Response<Void> sponsorsResponse = xmlWebservice.sponsorsHead().execute();
            if (HttpCacheHelper.isModified(sponsorsResponse.raw())) {
                totalSize += HttpCacheHelper.getContentLength(sponsorsResponse.raw());
                versionTags.add(HttpCacheHelper.getVersionTag(sponsorsResponse.raw()));
                Log.d(TAG, "sponsor webservice download needed, size: " + totalSize);
                totalSize += this.checkSponsorGraphics(xmlWebservice, versionTags);
            } else {
                Log.d(TAG, "sponsor webservice up to date");
            }

            totalSize += this.checkWebserviceFiles(versionTags);
            totalSize += this.checkS3Webservices(versionTags);
            Collections.sort(versionTags);
            String versionHash = Observable.fromIterable(versionTags).reduce("", (first, second) -> concat(first, second)).blockingGet();
            return new NewDataAvailableResult(totalSize, versionHash);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            return new NewDataAvailableResult(0L, "");
        }
    }

    /**
     * Empties the set and persists the empty set.
     */
    public void clearPendingStates() {
        this.pendingStates.clear();
        this.persistPendingStates();
    }

    /**
     * Persisted by name, so renaming a constant makes restoring its stored name fail in valueOf.
     */
    public enum DataState {
        ENVIRONMENT_INVALID,
        LANGUAGE_INVALID,
        NO_DATA;

        DataState() {
        }
    }

    /**
     * FORCE_UPDATE is added as an extra mode by applyUpdate, and EMERGENCY_SUPPLY is chosen by the
     * fallback in onRealmUpdateFinishedEvent.
     */
    public enum UpdateType {
        FULL,
        NEWS,
        FORCE_UPDATE,
        EMERGENCY_SUPPLY,
        TOPIC_SWITCHER;

        UpdateType() {
        }
    }

    public interface UpdateDialogCallback {
        /**
         * Receives true from the Cancel button and false after confirming, once the background
         * update has been started.
         */
        void onFinished(boolean cancelled);
    }

    /**
     * Phase and optional text, shared as a single instance through stateLiveData.
     */
    public static class UiState {
        @NonNull public UiState.Phase phase = UiState.Phase.DONE;
        @Nullable public String text = null;

        public UiState() {
        }

        /**
         * Set to RUNNING in openActivity, INCOMPLETE before a webservice retry, and DONE in
         * resetState.
         */
        public enum Phase {
            RUNNING,
            INCOMPLETE,
            DONE;

            Phase() {
            }
        }
    }

    /**
     * Status from the Config callbacks; STARTED delays finishing until a final callback arrives.
     */
    private enum Status {
        STARTED,
        SUCCESS,
        ERROR,
        CANCELED;

        Status() {
        }
    }
}
