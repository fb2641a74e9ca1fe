package de.elmenex.messeapp.core.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.update.UpdateManager
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the content server whether it has data the app has not loaded yet (the update size and the
 * version hash of UpdateManager.calculateUpdateSize) and starts a background data update when it
 * has. A hash already acted on is not acted on again.
 */
class NewDataCheckWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    @Inject
    lateinit var updateManager: UpdateManager

    init {
        // Injection runs in init so the lateinit field is set before doWork.
        AppHolder.database.inject(this)
    }

    override suspend fun doWork(): Result {
        val result = updateManager.calculateUpdateSize()
        val prefs = AppUtils.getPrefs()
        if (result.bytesToLoad > 0 && result.checksum != prefs.getString(KEY_CHECKSUM, null)) {
            Log.i(TAG, "new data available: ${result.bytesToLoad} bytes")
            prefs.edit().putString(KEY_CHECKSUM, result.checksum).apply()
            withContext(Dispatchers.Main) {
                updateManager.startBackgroundFullUpdate()
            }
        }
        return Result.success()
    }

    companion object {
        private const val TAG = "NewDataCheckWorker"
        private const val KEY_CHECKSUM = "newDataChecksum"
    }
}
