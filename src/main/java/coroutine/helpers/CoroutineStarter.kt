/*
 * Starts suspend blocks on the calling thread instead of through a dispatcher. The three top-level
 * starters call the block's compiled form with the completion as its continuation. If the block
 * returns or throws without suspending, they resume the completion themselves; if it suspends, the
 * block resumes the completion later. The two ScopeCoroutine helpers instead complete the scope
 * through makeCompletingOnce and hand back either the value or COROUTINE_SUSPENDED. The file-level
 * suppression lets it reach internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.helpers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/*
 * Runs the block in the current thread with the completion's context installed
 * and resumes the completion directly unless the block suspends.
 */
fun <T> (suspend () -> T).runUndispatched(completion: Continuation<T>) {
    // probeCoroutineCreated lets installed debug probes wrap the completion; from here on, only
    // the returned continuation is used.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // Thread-context elements of the completion stay installed only while the synchronous part
        // runs; the finally restores the thread's previous values even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            // The cast works because a suspend lambda compiles to a function that takes an extra
            // trailing Continuation argument.
            @Suppress("UNCHECKED_CAST")
            (this as Function1<Continuation<T>, Any?>).invoke(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension goes to the completion rather than to
        // the caller; the return keeps it from being resumed a second time.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block kept the continuation and will resume it later, so
    // resuming here as well would resume twice.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Same steps as runUndispatched, but the receiver is passed as the first argument of the compiled
 * function.
 */
fun <R, T> (suspend R.() -> T).runUndispatchedWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Same as above, but without installing the completion's context.
fun <R, T> (suspend R.() -> T).runUninterceptedWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        @Suppress("UNCHECKED_CAST")
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// Runs the block in place and returns its result, or COROUTINE_SUSPENDED if it has to wait.
internal fun <T, R> ScopeCoroutine<T>.runUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A thrown exception is wrapped so it goes through the same completion path as a normal
        // result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // makeCompletingOnce also waits for the scope's children; while any are active, the result
    // comes later and the caller sees COROUTINE_SUSPENDED.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failed completion is rethrown straight to the caller instead of being returned as a state.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

// Like runUndispatchedOrReturn, but a timeout of this very coroutine yields the block's own result.
internal fun <T, R> ScopeCoroutine<T>.runUndispatchedOrReturnIgnoringTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    return if (state is CompletedExceptionally) {
        val exception = state.cause
        // Only a timeout raised for this very scope is absorbed; timeouts of other coroutines, and
        // all other exceptions, propagate.
        if (exception !is TimeoutCancellationException || exception.coroutine !== this) {
            throw exception
        }
        // When the block itself failed, its own exception wins over the timeout. Otherwise its raw
        // value is returned: a block that returned 5 as this scope timed out still yields 5.
        if (result is CompletedExceptionally) throw result.cause
        result
    } else {
        state.unboxState()
    }
}
