/*
 * Schedules a ReportConversionWorker through WorkManager for geofence ENTER transitions only,
 * after the delay given by AppSettings. Each call cancels the previously launched delay coroutine,
 * so only the latest call can still enqueue work.
 */
package app.geofencing

import android.app.Application
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.notification.GeoFencingData
import app.notification.TransitionType
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.ReportConversionWorker
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class ReportConversionWorkerHandler @Inject constructor(
    private val application: Application,
    private val appSettings: AppSettings,
) : CoroutineScope {
    /**
     * Delegates to the logging scope, so launch in handle runs there; the getter reads scope only
     * when accessed, after construction.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    private val scope = LoggingScopes.newScope("conversion")
    private var workJob: Job? = null

    fun handle(geoFencingData: GeoFencingData) {
        // This runs before the transition check, so a non-ENTER event also drops a report still
        // waiting out its delay; ENTER then EXIT within the interval enqueues nothing.
        workJob?.cancel()

        if (geoFencingData.geoFenceTransition != TransitionType.ENTER) return

        val ids =
            geoFencingData.triggeredGeoFences.map { geoFenceID -> geoFenceID.id }.toTypedArray()
        val workManager = WorkManager.getInstance(application)
        val workData: Data = Data.Builder().putStringArray(
            "reportConversionGeofenceIdsKey", ids
        ).build()
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        workJob = launch {
            delay(appSettings.getRefreshInterval())

            val onetimeWorkRequest = OneTimeWorkRequest.Builder(ReportConversionWorker::class.java)
                .setInputData(workData)
                .setConstraints(constraints)
                .build()

            // APPEND_OR_REPLACE adds this request after existing ReportConversion work, or starts
            // a new chain if that work failed or was cancelled.
            workManager
                .beginUniqueWork(
                    "ReportConversion",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    onetimeWorkRequest
                )
                .enqueue()
        }
    }
}
