package app.match.backend

import kotlinx.coroutines.sync.withLock

/**
 * Suspend implementation of [BackendHelper.manageAppDevice].
 *
 * If [BackendHelper.isLoggedIn] is already set, the [callback] is only queued in
 * [BackendHelper.cachedCallbacks]. Otherwise the app device bridge is updated while holding
 * [BackendHelper.profileMutexStatic], and the pending viewed requests are executed afterwards.
 *
 * @param callback invoked with the [ActionResult] of the bridge update.
 */
internal suspend fun manageAppDeviceCoroutine(callback: ((ActionResult?) -> Unit)?) {
    // The login check and the enqueue happen under one lock, so a caller that sees the flag set is
    // queued rather than starting a second bridge update.
    BackendHelper.appDeviceMutex.withLock {
        if (BackendHelper.isLoggedIn) {
            BackendHelper.cachedCallbacks.add(callback)
            return
        }
    }

    BackendHelper.profileMutexStatic.withLock {
        // Set before the bridge update so callers arriving meanwhile are queued instead of
        // updating again.
        BackendHelper.isLoggedIn = true

        // the bridge update runs even when no callback was given
        val result = BackendHelper.awaitUpdateAppDeviceBridge()
        callback?.invoke(result)

        BackendHelper.executePendingViewedRequests()
    }
}
