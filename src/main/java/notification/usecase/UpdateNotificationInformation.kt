/*
 * Keeps per-notification bookkeeping in the key-value store and hands creation of the matching
 * instance to WorkManager. The work then runs later, once a network connection is available. Each
 * invocation writes the timestamp, bumps the counter and enqueues a new request, in that order.
 */
package notification.usecase

import android.app.Application
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.notification.NotificationTemplateData
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.CreateNotificationInstanceWorker
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore
import javax.inject.Inject

/***
 * - Stores the current time as the last sent notification timestamp.
 * - Increments the quantity of notifications sent in the current day.
 * - Prepares and enqueues a work request to create an instance of a notification with the given template and client ids.
 */
class UpdateNotificationInformation @Inject constructor(
    private val keyValueStorage: KeyedPreferenceStore,
    private val currentTimeProvider: () -> Long,
    private val application: Application,
    private val currentISOTime: () -> String,
) {

    suspend operator fun invoke(templateData: NotificationTemplateData, clientId: String) {
        saveLastSentTimestamp()
        incrementDayQuantity()
        // The created-at value is the ISO time at the moment of this call, not a field of the
        // template.
        enqueueCreateInstanceWork(
            templateId = templateData.id,
            clientId = clientId,
            templateText = templateData.text,
            templateCreatedAt = currentISOTime.invoke(),
        )
    }

    private fun enqueueCreateInstanceWork(
        templateId: String,
        clientId: String,
        templateText: String,
        templateCreatedAt: String,
    ) {
        // WorkManager is obtained from the application context, so the request does not depend on
        // any screen being alive.
        val workManager: WorkManager = WorkManager.getInstance(application)

        // The worker receives exactly these four string entries under these literal keys.
        val dataBuilder = Data.Builder()
            .putString("createInstanceTemplateIdKey", templateId)
            .putString("createInstanceNotificationClientIdKey", clientId)
            .putString("createInstanceTemplateTextKey", templateText)
            .putString("createInstanceTemplateCreatedAtKey", templateCreatedAt)

        val data = dataBuilder.build()

        // With the CONNECTED constraint, the work waits until some network is available before it
        // runs.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // This is a plain one-time request, not unique work, so every call adds another request
        // even for the same template.
        val workRequest = OneTimeWorkRequest.Builder(CreateNotificationInstanceWorker::class.java)
            .setInputData(data)
            .setConstraints(constraints)
            .build()

        // Enqueueing returns at once; whether the work later succeeds is not observed here.
        workManager.enqueue(workRequest)
    }

    private fun saveLastSentTimestamp() {
        // The value is whatever the injected time provider returns, stored as a Long.
        keyValueStorage.putValue(
            key = KeyedPreferenceStore.StoreKey.LAST_SENT_NOTIFICATION_TIMESTAMP,
            value = currentTimeProvider.invoke(),
        )
    }

    private fun incrementDayQuantity() {
        val key = KeyedPreferenceStore.StoreKey.LOCAL_NOTIFICATION_DAY_QUANTITY
        // A missing entry counts as 0, so the first call stores 1. Nothing in this class resets
        // the counter when the day changes.
        val previousValue = keyValueStorage.getValue(key = key, defaultValue = 0)

        keyValueStorage.putValue(
            key = key,
            value = previousValue + 1,
        )
    }
}
