/*
 * Serves as the application object: it starts the core services, tracks the activity lifecycle,
 * and schedules background work. onCreate sets up fragment strict mode and calls initCoreServices
 * (locale context, Realm, Firebase, migrations, GL texture size), then runs migrations, topic-day
 * generation and backend setup. An InitException from any of these becomes an alert dialog and a
 * sticky InitFailedEvent. The lifecycle callbacks count created and started activities. When the
 * started count drops to zero, the app counts as backgrounded: it schedules the data-update alarm
 * and starts the geofence service, and the first start afterwards reverses this. Subclasses supply
 * the main activity class, the languages and the login state.
 */
package de.elmenex.messeapp.core

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.Log

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.multidex.MultiDex
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import de.elmenex.messeapp.core.activities.DialogActivity
import de.elmenex.messeapp.core.activities.ExternalIntentActivity
import de.elmenex.messeapp.core.activities.LoadingScreenActivity_
import de.elmenex.messeapp.core.activities.LoadingScreenBase
import de.elmenex.messeapp.core.activities.StartActivity
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.activities.ViewNotifyingActivity
import de.elmenex.messeapp.core.business.datasource.appsync.AppSyncClient
import de.elmenex.messeapp.core.datamigration.DataMigrationManager
import de.elmenex.messeapp.core.datamigration.DataMigrationTask
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import de.elmenex.messeapp.core.gcm.AppNotificationManager
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeoFenceConfigWorker
import de.elmenex.messeapp.core.solrarix.geofencing.presentation.service.GeoFenceService
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.CsvExporter
import de.elmenex.messeapp.core.tools.TopicDayManager
import de.elmenex.messeapp.core.tools.VersionCodeParser
import de.elmenex.messeapp.core.update.DataUpdateService
import de.elmenex.messeapp.core.worker.NewDataCheckWorker

import app.contract.FlowProvider
import errors.InitException
import app.match.backend.BackendHelper
import app.match.event.AppBackgroundEvent
import app.match.event.AppForegroundEvent
import app.match.event.ActivityDestroyedEvent
import app.match.event.ActivityStoppedEvent
import app.match.event.Description
import events.InitFailedEvent
import app.match.event.NamedValue
import app.match.event.NoActivitiesEvent
import app.match.event.Subtitle
import app.match.event.Title
import dagger.Lazy
import app.update.UpdateManager
import geofence.GeofenceDataTrigger
import keystore.KeystoreHelper
import permission.ForegroundLocationPermissionChecker
import permission.GeoFenceEnabledChecker
import app.context.ContextProvider

import io.realm.Realm

import java.util.Stack
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.max

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

abstract class CoreApplication : Application(), Application.ActivityLifecycleCallbacks {
    @Inject lateinit var appSettings: AppSettings
    /**
     * dagger.Lazy defers creating these until the first get(), so the geofencing and update
     * objects are built only when a lifecycle path reaches them.
     */
    @Inject lateinit var geofenceDataTrigger: Lazy<GeofenceDataTrigger>
    @Inject lateinit var geoFenceManager: Lazy<FlowProvider>
    @Inject lateinit var isForegroundLocationPermissionGranted: ForegroundLocationPermissionChecker
    @Inject lateinit var isGeoFencingActive: Lazy<GeoFenceEnabledChecker>
    @Inject lateinit var versionCodeGenerator: VersionCodeParser
    @Inject lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory
    @Inject lateinit var updateManager: Lazy<UpdateManager>

    /**
     * Read from preferences in initCoreServices (0 when nothing was stored) and overwritten only
     * by updateAppcoreVersion.
     */
    var appcoreVersion: Int = 0
        private set

    /**
     * Created minus destroyed activities; reaching 0 in onActivityDestroyed posts the sticky
     * NoActivitiesEvent.
     */
    private var aliveActivities = 0
    /**
     * Started minus stopped activities; reaching 0 marks the app as backgrounded.
     */
    private var startedActivities = 0
    /**
     * Volatile so isInBackground callers on other threads see the latest write; initCoreServices
     * sets it true so that the first onActivityStarted runs the foreground path.
     */
    @Volatile private var inBackground = false
    /**
     * Assigned in onCreate before initCoreServices; the background alarm is scheduled through it.
     */
    private var alarmManager: AlarmManager? = null
    /**
     * Set only by scheduleDataUpdateAlarm, so cancelDataUpdateAlarm does nothing until an alarm
     * has been scheduled once.
     */
    private var dataUpdatePendingIntent: PendingIntent? = null

    @Inject lateinit var contextProvider: ContextProvider
    @Inject lateinit var appSyncClientProvider: Provider<AppSyncClient>
    @Inject lateinit var notificationManager: AppNotificationManager
    @Inject lateinit var coreToolsProvider: Provider<CsvExporter>

    open val loadingScreenActivityClass: Class<out LoadingScreenBase> = LoadingScreenActivity_::class.java

open val defaultMainActivityClass: Class<out BaseDrawerActivity?> = ViewNotifyingActivity::class.java

    /**
     * Holds activity classes, not instances, so two live instances of one activity push the same
     * class twice.
     */
    private val activityStack = Stack<Class<out Activity>>()
    abstract val mainActivityClass: Class<out StartActivity>
    open val externalIntentActivityClass: Class<out ExternalIntentActivity?>
        get() = ExternalIntentActivity::class.java
    abstract val defaultLanguage: String
    abstract val supportedLanguages: Collection<String>
    abstract val isLoggedInOrNotApplicable: Boolean
    fun isInBackground(): Boolean = this.inBackground

    /** Development builds override this; AppUtils.getEnvironment then defaults to "integration". */
    open fun isDevelopmentDevice(): Boolean = false

    /**
     * Created on first use, after injection has filled permissionHelperFactory.
     */
    private val permissionHelper: PermissionHelper by lazy { permissionHelperFactory.create() }


    // Queries GL_MAX_TEXTURE_SIZE through a temporary offscreen pbuffer context
    private fun storeMaxTextureSize() {
                // The GL limit can only be read with a current context, so a throwaway display,
                // config, pbuffer surface and ES2 context are built and torn down around the
                // single query.
                val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)

        val major = IntArray(2)
        // Major and minor versions are written into indexes 0 and 1 of the same array and are not
        // read afterwards.
        EGL14.eglInitialize(display, major, 0, major, 1)

        // Key/value pairs ended by EGL_NONE, asking for an RGB config that supports ES2 rendering
        // to a pbuffer.
        val configAttribs = intArrayOf(
            EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
            EGL14.EGL_LEVEL, 0,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )

        val numConfig = IntArray(1)
        val configs = arrayOfNulls<EGLConfig>(1)

        // At most one matching config is requested and only configs[0] is used; the return value
        // and numConfig are not checked.
        EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, numConfig, 0)
        val config = configs[0]

        // The 64x64 size only gives the context something to be current on; nothing is drawn.
        val surfaceAttribs = intArrayOf(
            EGL14.EGL_WIDTH, 64,
            EGL14.EGL_HEIGHT, 64,
            EGL14.EGL_NONE
        )
        val surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttribs, 0)

        val contextAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        val context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0)

        EGL14.eglMakeCurrent(display, surface, surface, context)

        val textureSize = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, textureSize, 0)

        // The context is released before the surface and context are destroyed and the display is
        // terminated.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroySurface(display, surface)
        EGL14.eglDestroyContext(display, context)
        EGL14.eglTerminate(display)

        // The stored value is never below 2048: a query result of 0 or 1024 stores 2048, and 4096
        // stores 4096.
        val maxTextureSize = max(textureSize[0], 2048)
        AppUtils.getPrefs().edit().putInt("maxTextureSize", maxTextureSize).apply()
        Log.d("glinfoAPI17", "Max texture size = $maxTextureSize")

    }

    /**
     * Detects retained instances, setUserVisibleHint and target-fragment usage app-wide and only
     * logs them; subclasses may override it to change the policy.
     */
    protected open fun setupFragmentStrictMode() {

            FragmentStrictMode.defaultPolicy = (
                FragmentStrictMode.Policy.Builder()
                    .detectRetainInstanceUsage()
                    .detectSetUserVisibleHint()
                    .detectTargetFragmentUsage()
                    .penaltyLog()
                    .build()
            )
    }


    /**
     * Returns a new stack with the same order (oldest at the bottom), so callers cannot change the
     * internal one.
     */
    fun getActivityStackCopy(): Stack<Class<out Activity>> {
        val result = Stack<Class<out Activity>>()
        result.addAll(activityStack)
        return result
    }

    /**
     * Runs on every return to the foreground when geofencing is enabled; REPLACE with the fixed
     * unique name cancels any pending worker, so the hourly period restarts from each call, and it
     * runs only with a network.
     */
    private fun scheduleGeoFenceConfigWork() {
        if (!this.isGeoFencingActive.get().isEnabled()) {
            return
        }
        val workManager = WorkManager.getInstance(this)

        // Create the constraints for the work request
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Define the work request
        val myWorkRequest =
            PeriodicWorkRequest.Builder(GeoFenceConfigWorker::class.java, 1, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()

        // Enqueue the work request
        workManager.enqueueUniquePeriodicWork(
            "geofenceConfigWorkerName",
            ExistingPeriodicWorkPolicy.REPLACE,
            myWorkRequest
        )
    }

    /**
     * Starts the service only when the flow provider is active, location permission is granted and
     * no blocking update is pending; a startForegroundService call obliges the service to go
     * foreground soon after.
     */
    private fun startGeoFenceService() {
        if (!this.geoFenceManager.get().isActive) {
            return
        }
        if (!isForegroundLocationPermissionGranted.areLocationPermissionsGranted(this)) {
            return
        }
        if (this.updateManager.get().needsBlockingUpdate()) {
            return
        }
        val geofenceIntent = Intent(this, GeoFenceService::class.java).apply {
            action = "startForeground"
        }
        this.startForegroundService(geofenceIntent)
    }

    /**
     * Guarded by the same isActive check as the start path, but without the permission or update
     * checks.
     */
    private fun stopGeoFenceService() {
        if (!this.geoFenceManager.get().isActive) {
            return
        }
        val geofenceIntent = Intent(this, GeoFenceService::class.java)
        this.stopService(geofenceIntent)
    }

    /**
     * Called on each return to the foreground, so the three permission types are rechecked every
     * time the user comes back.
     */
    private fun requestRuntimePermissions() {
        this.permissionHelper.trackPermissionChanges(
            listOf(
                PermissionType.LOCATION_INDOOR,
                PermissionType.BLUETOOTH,
                PermissionType.NOTIFICATION
            ),
            this,
            false
        )
    }

    /**
     * On foreground: the fallback-layout alarm is cancelled, work is rescheduled, permissions are
     * rechecked, analytics defaults are reset, and the geofence service started in the background
     * is stopped.
     */
    protected open fun onAppResumedFromBackground() {
        if (AppHolder.instance.appSettings.isUseFallbackLayout()) {
            cancelDataUpdateAlarm()
        }

        scheduleNewDataChecks()
        this.scheduleGeoFenceConfigWork()
        requestRuntimePermissions()
        AnalyticsTracker.getInstance().setDefaultEventParameters()
        this.stopGeoFenceService()
    }

    /**
     * Counterpart of onAppResumedFromBackground: the 12-hour alarm is used only with the fallback
     * layout, and geofencing moves to the foreground service.
     */
    protected open fun onAppEnteredBackground() {
        if (appSettings.isUseFallbackLayout()) {
            scheduleDataUpdateAlarm()
        }
        this.startGeoFenceService()
    }

    /**
     * With no selected topic nothing is scheduled or cancelled. Otherwise the hourly check uses
     * KEEP, so an existing schedule keeps its timing, and the one-shot check uses REPLACE, so a
     * pending one is restarted. Example: with showTabBar true, showProgress false and a
     * non-emergency topic, the periodic work is kept and no one-time work is queued.
     */
    fun scheduleNewDataChecks() {
        val workManager = WorkManager.getInstance()

        // Create the constraints for the work request
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val currentTopic = AppHolder.database.topicManager.selectedTopic

        // Schedule periodic work if showTabBar is set and topic is not emergency supply
        if (currentTopic != null) {
            if (AppHolder.instance.appSettings.isShowTabBar() && !currentTopic.isEmergencySupply()) {
                val periodicWorkRequest = PeriodicWorkRequest.Builder(
                    NewDataCheckWorker::class.java, 1, TimeUnit.HOURS
                )
                    .setConstraints(constraints)
                    .build()

                workManager.enqueueUniquePeriodicWork(
                    "PeriodicNewDataChecker",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWorkRequest
                )
            } else {
                // Cancel periodic work if conditions are not met
                workManager.cancelUniqueWork("PeriodicNewDataChecker")
            }

            // Schedule one-time work if showProgress is set and topic is not emergency supply
            if (AppHolder.instance.appSettings.isShowProgress() && !currentTopic.isEmergencySupply()) {
                val oneTimeWorkRequest = OneTimeWorkRequest.Builder(NewDataCheckWorker::class.java)
                    .setConstraints(constraints)
                    .build()

                workManager.beginUniqueWork(
                    "NewDataChecker",
                    ExistingWorkPolicy.REPLACE,
                    oneTimeWorkRequest
                ).enqueue()
            }
        }
    }

    /**
     * The scheduling conditions depend on the selected topic, so a topic switch re-evaluates them.
     */
    fun onTopicChanged() {
        scheduleNewDataChecks()
    }

    /**
     * Order matters: callbacks are registered first so the counters see every activity, AppUtils
     * is initialized before its preferences are read, and Realm is ready before data migrations
     * are initialized.
     */
    @Throws(InitException::class)
    protected open fun initCoreServices() {
        registerActivityLifecycleCallbacks(this)
        this.inBackground = true
        contextProvider.init(applicationContext)
        AppUtils.init(this)
        this.initRealm()
        this.notificationManager.initFirebase()

        this.appcoreVersion = AppUtils.getPrefs().getInt("appcoreVersion", 0)
        DataMigrationManager.initialize(this)
        // Recomputes file paths once AppUtils is initialized and the migration manager exists.
        AppUtils.updateFilesPaths()

        // Runs once on each process start and overwrites the stored maxTextureSize.
        this.storeMaxTextureSize()
    }


    @Throws(InitException::class)
    private fun initRealm() {
        try {
            Realm.init(this)
            // compactRealm returns a boolean for each configuration, and both results are only
            // logged; a thrown exception still aborts initialization.
            Log.i(
                "Application", "Realm.compact success: " + Realm.compactRealm(
                    AppHolder.database.realmConfiguration
                ) + " / " + Realm.compactRealm(AppHolder.database.userContentRealmConfiguration)
            )
        } catch (e: Exception) {
            Log.e("Application", "realm init failed", e)
            // Every Realm failure becomes an InitException, which onCreate turns into an alert
            // dialog and a sticky InitFailedEvent.
            throw InitException(this.resources.getString(R.string.init_failed_message))
        }
    }

    /**
     * Each intent flag is passed on to DataUpdateService; request code 0 with an equal intent
     * yields a PendingIntent that matches the one cancelDataUpdateAlarm cancels.
     */
    private fun scheduleDataUpdateAlarm() {
        val intent = Intent(this, DataUpdateService::class.java).apply {
            putExtra("showNotification", true)
            putExtra("newsUpdate", true)
            putExtra("silentMode", true)
        }
        dataUpdatePendingIntent =
            PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // ELAPSED_REALTIME does not wake the device; the first run comes about 30 seconds from
        // now, then roughly every 12 hours. A null alarmManager skips scheduling, but the log line
        // still runs.
        alarmManager?.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + DateUtils.MINUTE_IN_MILLIS / 2,
            12 * DateUtils.HOUR_IN_MILLIS,
            dataUpdatePendingIntent!!
        )
        Log.i("Application", "service alarm activated")
    }

    /**
     * Cancels only when both the manager and an earlier PendingIntent exist; the PendingIntent
     * field is kept afterwards.
     */
    private fun cancelDataUpdateAlarm() {
        val am = alarmManager
        val pi = dataUpdatePendingIntent
        if (am != null && pi != null) {
            am.cancel(pi)
            Log.i("Application", "service alarm deactivated")
        }
    }

    /**
     * Parses the fixed version string, then persists the result so that the next initCoreServices
     * loads it as appcoreVersion.
     */
    fun updateAppcoreVersion() {
        this.appcoreVersion = versionCodeGenerator.parseVersionCode("51.7.0-rc1")
        AppUtils.getPrefs()
            .edit()
            .putInt("appcoreVersion", appcoreVersion)
            .apply()
        Log.i("CoreApplication", "appcore version updated")
    }

    override fun attachBaseContext(base: Context) {
        // The holder is set before anything else runs, because code reached from here onward may
        // read AppHolder.instance.
        AppHolder.instance = this
        // LocaleManager wraps the base context so resources resolve in the app's chosen language;
        // MultiDex is installed after the base context is attached.
        super.attachBaseContext(LocaleManager.applyLanguage(base))
        MultiDex.install(this)
    }

    /**
     * The class is pushed and NoActivitiesEvent is cleared because at least one activity now
     * exists; NamedValue carries the activity's canonical name.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.aliveActivities++
        activityStack.push(activity.javaClass)
        val activityName = activity.javaClass.canonicalName
        Log.d("Application", "Activity created: " + activityName + ", alive: " + this.aliveActivities)
        EventBus.getDefault().post(NamedValue(activityName))
        EventBus.getDefault().removeStickyEvent(NoActivitiesEvent::class.java)
    }

    override fun onActivityDestroyed(activity: Activity) {
        this.aliveActivities--
        if (activityStack.isEmpty()) {
            Log.wtf("Application", "destroyed activity but empty stack... ???")
        } else {
            // Stack.remove drops the first matching class entry from the bottom, which for a
            // duplicated class is the oldest entry.
            activityStack.remove(activity.javaClass)
        }
        val activityName = activity.javaClass.canonicalName
        Log.d(
            "Application",
            "Activity destroyed: " + activityName + ", alive: " + this.aliveActivities
        )
        EventBus.getDefault().post(ActivityDestroyedEvent(activityName))
        // When the last activity is gone, any earlier init failure is cleared and the sticky
        // NoActivitiesEvent lets later subscribers see that no UI is alive.
        if (this.aliveActivities == 0) {
            EventBus.getDefault().removeStickyEvent(InitFailedEvent::class.java)
            EventBus.getDefault().postSticky(NoActivitiesEvent())
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val activityName = activity.javaClass.canonicalName
        Log.d("Application", "Activity paused: $activityName")
        EventBus.getDefault().post(Title(activityName))
    }

    override fun onActivityResumed(activity: Activity) {
        val activityName = activity.javaClass.canonicalName
        Log.d("Application", "Activity resumed: $activityName")
        EventBus.getDefault().post(Subtitle(activityName))
        // The geofence data is revalidated on every activity resume.
        geofenceDataTrigger.get().validate()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        this.startedActivities++
        val activityName = activity.javaClass.canonicalName
        Log.d("Application", "Activity started: $activityName")
        EventBus.getDefault().post(Description(activityName))

        // Moving from activity A to B starts B before A stops, so the count goes 1, 2, 1 and never
        // reaches 0; the foreground path runs only after a real background phase.
        if (this.inBackground) {
            this.inBackground = false
            Log.d("Application", "app comes from background")
            this.onAppResumedFromBackground()
            EventBus.getDefault().post(AppForegroundEvent())
        }
    }

    override fun onActivityStopped(activity: Activity) {
        this.startedActivities--
        val activityName = activity.javaClass.canonicalName
        Log.d("Application", "Activity stopped: $activityName")
        EventBus.getDefault().post(ActivityStoppedEvent(activityName))

        // Only the last stop backgrounds the app; the noDialogsOnResume preference is reset to
        // false before the background hooks run.
        if (this.startedActivities == 0) {
            this.inBackground = true
            Log.d("Application", "app entered background")
            AppUtils.getPrefs().edit().putBoolean("noDialogsOnResume", false).apply()
            this.onAppEnteredBackground()
            EventBus.getDefault().post(AppBackgroundEvent())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the chosen language, which a configuration change could otherwise replace with
        // the system locale.
        LocaleManager.applyLanguage(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned again here after attachBaseContext, to the same instance.
        AppHolder.instance = this

        this.setupFragmentStrictMode()
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        try {
            this.initCoreServices()
            this.migrateData()
            // Topic days are regenerated only when some agenda access is configured.
            if (AppHolder.instance.appSettings.getAgendaAccess() != AppSettings.AgendaAccess.NONE) {
                this.syncPendingTopics()
            }


            BackendHelper.initialize()
            appSyncClientProvider.get().init()

            // The QR content is fetched in the background only when logged in and nothing is
            // stored yet; a null result stores nothing, so the next launch tries again.
            if (BackendHelper.checkLoggedIn() && KeystoreHelper.getValue("instant_connect_qr_content") == null) {
                AppHolder.scope.launch {
                    val deviceToken = BackendHelper.getInstantConnectQrCodeContent()
                    deviceToken?.let {
                        KeystoreHelper.setValue("instant_connect_qr_content", it)
                    }
                }
            }

        } catch (e: InitException) {
            // Initialization stops at the first failing step; the dialog shows the InitException
            // message, or an empty message when it has none.
            DialogActivity.Builder()
                .setAlert(true)
                .setTitle(this.resources.getString(R.string.init_failed_title))
                .setMessage2(e.message ?: "")
                .showUnlessBackgrounded(true)
            EventBus.getDefault().postSticky(InitFailedEvent())
        }
    }

    /**
     * Each loaded topic is made current in turn so its days can be generated, and the finally
     * block restores the previously resolved topic even if generation throws.
     */
    private fun syncPendingTopics() {
        val topicManager = AppHolder.database.topicManager
        val defaultTopic = topicManager.resolveSelectedTopic()

        try {
            topicManager.topicsById.values.stream()
                .filter(Topic::isLoaded)
                .forEach { topic ->
                    topicManager.switchTopic(topic, false)
                    TopicDayManager.generateTopicDays(topic)
                }
        } finally {
            topicManager.switchTopic(defaultTopic, false)
        }
    }

    /**
     * Tasks are scheduled before the ON_START ones are started, and only those run here.
     */
    private fun migrateData() {
        val dataMigrationManager = DataMigrationManager.getInstance()
        dataMigrationManager.scheduleTasks()
        dataMigrationManager.startTasksForMode(DataMigrationTask.DataMigrationMode.ON_START)
    }

    companion object
}
