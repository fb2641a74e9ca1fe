package de.elmenex.messeapp.core.fragments.permission.helper

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.Optional
import permission.checks.PermissionHandler
import permission.checks.PermissionsGrantedHelper
import app.permission.PermissionCoordinator
import app.permission.PermissionStatusChecker
import permission.model.PermissionFragmentData
import permission.model.PermissionResult
import permission.ForegroundLocationPermissionChecker
import permission.PermissionListProvider
import permission.PermissionsGrantedChecker

class PermissionHelper(
    private val permissionsGrantedHelper: PermissionsGrantedHelper,
    private val permissionResultMapper: PermissionStatusChecker,
    private val shouldShowPermission: PermissionsGrantedChecker,
    private val getPermissions: PermissionListProvider,
    private val permissionFragmentTypeDataListMapper: PermissionCoordinator,
    private val permissionHandler: PermissionHandler,
    private val isForegroundLocationPermissionGranted: ForegroundLocationPermissionChecker,
    private var onResumeAction: (() -> Unit)? // Nullable function
) : DefaultLifecycleObserver {

    /**
     * Each state maps to a one-letter code; three codes concatenated form the snapshot compared
     * across calls, so codes must stay one character and distinct.
     */
    enum class TrackingState(val trackingValue: String) {
        DENIED("D"),    // Permission explicitly denied
        ALLOWED("A"),   // Permission granted
        ALLOWED_WHEN_IN_USE("U"),    // Permission granted only while the app is in use
        UNKNOWN("N"),    // State not known yet
    }

    fun isGranted(context: Context, permissionType: PermissionType): Boolean {
        return permissionsGrantedHelper.isGranted(context, permissionType)
    }

    fun mapToFragmentTypeData(
        context: Context,
        permissionTypes: List<PermissionCoordinatorItem>
    ): List<PermissionFragmentData> {
        return permissionFragmentTypeDataListMapper.buildPermissionStates(
            context,
            permissionTypes
        )
    }

    fun getPermissionLabels(
        context: Context,
        permissionType: PermissionType
    ): List<String> {
        return getPermissions.getRequiredPermissions(context, permissionType)
    }


    fun acceptPermissionAction(onAcceptAction: () -> Unit) {
        permissionHandler.requireCalendarPermission(onAcceptAction)
    }

    fun rejectPermissionAction(onAcceptAction: () -> Unit) {
        permissionHandler.requireContactPermission(onAcceptAction)
    }

    fun getGrantedStatus(context: Context): Boolean? {
        return permissionsGrantedHelper.isBluetoothDisabled(context)
    }

    fun hasAllPermissions(context: Context): Boolean {
        return permissionsGrantedHelper.isBluetoothEnabled(context)
    }

    fun getPermissionResult(
        activity: Activity,
        permissionType: PermissionType,
        showRationale: Boolean
    ): PermissionResult {
        return permissionResultMapper.checkPermissionStatus(
            activity,
            permissionType,
            showRationale
        )
    }

    fun shouldShowRationale(
        context: Context,
        requestPermissions: List<PermissionCoordinatorItem>
    ): Boolean {
        // Returns the result of areAllPermissionsGranted, not a rationale check.
        return shouldShowPermission.areAllPermissionsGranted(context, requestPermissions)
    }

    fun isPermanentlyDenied(activity: Activity, permissionType: PermissionType): Boolean {
        // Returns the checker's shouldShowRationale result under the name isPermanentlyDenied.
        return permissionResultMapper.shouldShowRationale(activity, permissionType)
    }

    /**
     * Tracks changes in the permission state and updates preferences and the default tracking
     * parameters.
     * @param permissionTypes List of permission types to track.
     * @param context Application context.
     * @param cleanNeverAskAgain Whether the stored value is reset to denied before updating.
     */
    fun trackPermissionChanges(
        permissionTypes: List<PermissionType>,
        context: Context,
        cleanNeverAskAgain: Boolean
    ) {
        // Taken before any writes so a change made by this call can be detected below.
        val oldTrackingState = buildTrackingSnapshot()

        for (permissionType in permissionTypes) {
            // Types without a preference key (camera, calendar, contacts, storage) are skipped
            // entirely.
            val key = prefKeyFor(permissionType) ?: continue

            val isPermissionGranted = isGranted(context, permissionType)

            // When cleanNeverAskAgain is true, the stored value is first reset to denied
            if (cleanNeverAskAgain)
                // Resetting to "D" means a denied permission then stays "D" rather than falling
                // back to "N", because the stored value is no longer null or "N".
                saveTrackingValue(key, TrackingState.DENIED.trackingValue)

            updateTrackingValue(
                permissionType,
                context,
                key,
                isPermissionGranted
            )
        }

        val newTrackingState = buildTrackingSnapshot()
        val hasTrackedOnce =
            AppUtils.getPrefs().getBoolean("permissionTrackingInitializedey", false)

        // Default event parameters are refreshed when any stored code changed, or once on the
        // first run even if nothing changed, e.g. snapshot "NNN" before and after.
        if (oldTrackingState != newTrackingState || !hasTrackedOnce) {
            AppUtils.getPrefs().edit().putBoolean(
                "permissionTrackingInitializedey",
                true
            ).apply()
            AnalyticsTracker.getInstance().setDefaultEventParameters()
        }
    }

    /**
     * Constructs a snapshot of the current permission states (location, bluetooth, notification).
     * This snapshot is used to compare the permission states and detect changes.
     *
     * @return A string representation of the current states of permissions.
     */
    private fun buildTrackingSnapshot(): String {
        // Order is location, bluetooth, notification; a missing key reads as "N", so a fresh
        // install gives "NNN".
        return Optional.ofNullable(AppUtils.getPrefs().getString("locationKey", null))
            .orElse(TrackingState.UNKNOWN.trackingValue) +
                Optional.ofNullable(AppUtils.getPrefs().getString("bluetoothKey", null))
                    .orElse(TrackingState.UNKNOWN.trackingValue) +
                Optional.ofNullable(AppUtils.getPrefs().getString("notificationKey", null))
                    .orElse(TrackingState.UNKNOWN.trackingValue)
    }

    /**
     * Maps the given permission type to its corresponding preference key. This helps to store the
     * permission state in the right place in SharedPreferences.
     *
     * @param permissionType The permission type (e.g., location, bluetooth).
     * @return The corresponding preference key for storing the permission state, or null if not
     * found.
     */
    private fun prefKeyFor(permissionType: PermissionType): String? {
        return when (permissionType) {
            // Both location types share one key, so whichever is processed last in the list
            // decides the stored location value.
            PermissionType.LOCATION_INDOOR,
            PermissionType.LOCATION_GPS -> "locationKey"

            PermissionType.BLUETOOTH -> "bluetoothKey"

            PermissionType.NOTIFICATION -> "notificationKey"
            else -> null
        }
    }

    /**
     * Updates the permission tracking value based on the current permission state or the fallback
     * value.
     *
     * @param permissionType The permission type (e.g., location, bluetooth).
     * @param context The application context to access permission status.
     * @param key The preference key to update.
     * @param isGranted The current state of the permission (granted or denied).
     */
    private fun updateTrackingValue(
        permissionType: PermissionType,
        context: Context,
        key: String,
        isGranted: Boolean
    ) {
        when {
            // Indoor location distinguishes full access from foreground-only access; background
            // location only counts when foreground location is also granted.
            permissionType == PermissionType.LOCATION_INDOOR -> {
                val trackingValue = when {
                    !permissionsGrantedHelper.needsBackgroundLocation(context) &&
                            isForegroundLocationPermissionGranted
                                .areLocationPermissionsGranted(context) -> {
                        TrackingState.ALLOWED.trackingValue
                    }

                    isForegroundLocationPermissionGranted
                        .areLocationPermissionsGranted(context) -> {
                        TrackingState.ALLOWED_WHEN_IN_USE.trackingValue
                    }

                    else -> {
                        // A denial only becomes "D" once some value other than "N" was stored; a
                        // never-tracked or unknown state stays "N".
                        val currentValue = AppUtils.getPrefs().getString(key, null)
                        when (currentValue) {
                            TrackingState.UNKNOWN.trackingValue -> TrackingState.UNKNOWN.trackingValue
                            null -> TrackingState.UNKNOWN.trackingValue
                            else -> TrackingState.DENIED.trackingValue
                        }
                    }
                }
                saveTrackingValue(key, trackingValue)
            }

            isGranted -> {
                saveTrackingValue(
                    key,
                    TrackingState.ALLOWED.trackingValue
                )
            }

            // A stored "A" or "U" turns into "D" here, so revoking a permission is recorded as a
            // denial.
            !isGranted -> {
                val currentValue = AppUtils.getPrefs().getString(key, null)
                val trackingValue = when (currentValue) {
                    TrackingState.UNKNOWN.trackingValue -> TrackingState.UNKNOWN.trackingValue
                    null -> TrackingState.UNKNOWN.trackingValue
                    else -> TrackingState.DENIED.trackingValue
                }
                saveTrackingValue(key, trackingValue)
            }
        }
    }

    /**
     * Saves the tracking value to SharedPreferences.
     *
     * @param key The preference key.
     * @param value The value to store (e.g., "D", "A").
     */
    private fun saveTrackingValue(key: String, value: String) {
        AppUtils.getPrefs().edit().putString(key, value).apply()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cleared so the lambda, which may hold the screen, is not kept alive after destroy.
        onResumeAction = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, typically to re-check permissions after the user returns from
        // system settings.
        onResumeAction?.invoke()
    }

    interface PermissionHelperFactory {
        /**
         * Defaults to no resume action, so onResume does nothing unless one is supplied.
         */
        fun create(onResumeAction: (() -> Unit)? = null): PermissionHelper
    }

    companion object
}
