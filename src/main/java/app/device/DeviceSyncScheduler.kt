/*
 * Queues a one-time background run of ManageAppDeviceWorker that waits until the device has a
 * network connection. schedule is the only public way to trigger it.
 */
package app.device

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.context.ContextProvider
import de.elmenex.messeapp.core.backend.ManageAppDeviceWorker
import javax.inject.Inject

class DeviceSyncScheduler @Inject constructor(private val contextProvider: ContextProvider) {

    private fun enqueueManageAppDevice() {
        val workManager = WorkManager.getInstance(contextProvider.context)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequestBuilder<ManageAppDeviceWorker>()
            .setConstraints(constraints)
            .build()
        // A fixed unique name with REPLACE means a new schedule call cancels any pending or
        // running request under that name and queues the fresh one, so repeated calls do not stack
        // up.
        workManager.enqueueUniqueWork(
            "ManageAppDevice",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    fun schedule() {
        enqueueManageAppDevice()
    }

    companion object
}
