/*
 * Always returns a controller, never null. A missing connectivity service or a missing permission
 * gives the no-op controller after a warning. An exception while the observer is being built gives
 * the no-op controller after an error, so callers then see isOnline() as true.
 */
package app.network2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log
import app.imaging.Logger

/**
 * Builds the connectivity watcher: a [ConnectivityObserver] when the connectivity service is there
 * and the network-state permission is held, otherwise a [NoOpCacheController].
 */
object CacheControllerFactory {
    private const val TAG = "CacheController"

    @JvmStatic
    fun create(context: Context, listener: CacheController.OutboundFilter, logger: Logger?): CacheController {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val permitted = context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
        if (connectivityManager == null || !permitted) {
            // A null logger, or one whose level is above WARN, skips the message.
            if (logger != null && logger.level <= Log.WARN) {
                logger.log(TAG, Log.WARN, "Unable to register network observer.", null)
            }
            return NoOpCacheController()
        }
        return try {
            ConnectivityObserver(connectivityManager, listener)
        } catch (e: Exception) {
            if (logger != null && logger.level <= Log.ERROR) {
                // The message argument stays null because the text and the original exception
                // travel together in the wrapping RuntimeException.
                logger.log(TAG, Log.ERROR, null, RuntimeException("Failed to register network observer.", e))
            }
            NoOpCacheController()
        }
    }
}
