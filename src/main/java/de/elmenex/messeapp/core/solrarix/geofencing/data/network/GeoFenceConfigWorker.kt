/*
 * Runs updateNotificationTemplates as a background WorkManager job, mapping Failure to retry and
 * Success to success.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.elmenex.messeapp.core.AppHolder
import notification.UpdateNotificationTemplates
import javax.inject.Inject

class GeoFenceConfigWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    @Inject
    lateinit var updateNotificationTemplates: UpdateNotificationTemplates

    init {
        AppHolder.database.inject(this)
    }

    /**
     * With no else branch, this when compiles only because Failure and Success cover every case of
     * the app's Result type.
     */
    override suspend fun doWork(): Result =
        when (updateNotificationTemplates()) {
            is app.notification.Result.Failure -> {
                Result.retry()
            }
            is app.notification.Result.Success -> {
                Result.success()
            }
        }
}
