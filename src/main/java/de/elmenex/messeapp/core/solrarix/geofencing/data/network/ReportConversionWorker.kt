/*
 * Reports potential conversions for the geofence ids passed in as worker input, running the call
 * on an injected coroutine dispatcher. A reporting Failure ends the work as failure, so
 * WorkManager does not rerun it.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.consent.service.ReportPotentialConversions
import de.elmenex.messeapp.core.AppHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ReportConversionWorker(
    context: Context,
    val params: WorkerParameters
) : CoroutineWorker(context, params) {
    @Inject
    lateinit var reportPotentialConversions: ReportPotentialConversions

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    init {
        AppHolder.database.inject(this)
    }

    /**
     * return@withContext leaves only the lambda, and its value becomes the worker's result.
     */
    override suspend fun doWork(): Result =
        withContext(dispatcher) {
            val geofenceIds =
                params.inputData.getStringArray("reportConversionGeofenceIdsKey")
                    ?: return@withContext Result.failure()

            // The string array is passed on as a list; an empty array still goes to
            // reportConversions as an empty list.
            return@withContext when (reportPotentialConversions.reportConversions(geofenceIds.toList())) {
                is app.notification.Result.Failure -> Result.failure()
                is app.notification.Result.Success -> Result.success()
            }
        }
}
