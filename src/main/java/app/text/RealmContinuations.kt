package app.text

import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the first delivered value; later changes are ignored once it has
 * resumed.
 */
class ContinuationRealmListener<T>(
    private val continuation: CancellableContinuation<T>
) : RealmChangeListener<T> {
    override fun onChange(t: T) {
        if (continuation.isActive) continuation.resume(t)
    }
}

/**
 * Removes the listener from the results when the waiting coroutine is cancelled.
 */
class RealmCancellationHandler<T>(
    private val result: RealmResults<T>,
    private val listener: RealmChangeListener<RealmResults<T>>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        result.removeChangeListener(listener)
    }
}
