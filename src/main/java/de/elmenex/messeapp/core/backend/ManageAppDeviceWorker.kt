/*
 * Runs as a WorkManager job that asks the backend to create an app device. FORBIDDEN ends the
 * work, and FAILED asks WorkManager to run it again.
 */
package de.elmenex.messeapp.core.backend

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.match.backend.ActionResult
import app.match.backend.BackendHelper

class ManageAppDeviceWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return when (BackendHelper.createAppDevice()) {
            ActionResult.OK -> Result.success()
            ActionResult.FORBIDDEN ->
                // failure() ends the work without a retry
                Result.failure()
            // WorkManager reschedules the work according to the request's backoff policy.
            ActionResult.FAILED ->
                Result.retry()
        }
    }

}
