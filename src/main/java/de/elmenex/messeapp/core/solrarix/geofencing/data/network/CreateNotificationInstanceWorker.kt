/*
 * Runs as a WorkManager job that reads four strings from its input data and hands them to
 * NotificationTopicRegistrar.registerTopic. A missing input ends the work as a failure, while a
 * Failure from the registrar asks WorkManager to retry. The registrar field is filled in init, so
 * it is ready before doWork runs.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.elmenex.messeapp.core.AppHolder
import notification2.NotificationTopicRegistrar
import app.notification.Result.Failure
import app.notification.Result.Success
import javax.inject.Inject

class CreateNotificationInstanceWorker(
    context: Context,
    private val params: WorkerParameters
) : CoroutineWorker(context, params) {
    @Inject
    lateinit var createNotificationInstance: NotificationTopicRegistrar

    init {
        AppHolder.database.inject(this)
    }

    override suspend fun doWork(): Result {
        // Each key must be present; a missing one returns failure rather than retry, since a rerun
        // would read the same input data again.
        val templateId =
            params.inputData.getString("createInstanceTemplateIdKey")
                ?: return Result.failure()
        val notificationClientId =
            params.inputData.getString("createInstanceNotificationClientIdKey")
                ?: return Result.failure()
        val templateText =
            params.inputData.getString("createInstanceTemplateTextKey")
                ?: return Result.failure()
        val templateCreatedAt =
            params.inputData.getString("createInstanceTemplateCreatedAtKey")
                ?: return Result.failure()
        return when (
            createNotificationInstance.registerTopic(
                templateId,
                notificationClientId,
                templateText,
                templateCreatedAt,
            )
        ) {
            is Success -> {
                Result.success()
            }
            is Failure -> {
                // Retry makes WorkManager rerun the whole doWork later, under its backoff policy,
                // with the same four inputs.
                Result.retry()
            }
        }
    }
}
