/*
 * Runs a suspending call and wraps its outcome in a Result. A value becomes success, and errors
 * become a failure that carries an ErrorMessage or Shared.INSTANCE.
 */
package data.mapper

import app.notification.ErrorMessage
import app.notification.Result
import app.notification.Shared
import app.notification.failure
import app.notification.success
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

suspend fun <T> safeApiCall(call: suspend () -> T): Result<Any, T> {
    return try {
        val data = call.invoke()
        success(data)
    } catch (e: Throwable) {
        // Cancellation is rethrown so coroutine cancellation propagates. I/O and HTTP errors keep
        // their message, and any other throwable becomes Shared.INSTANCE.
        when (e) {
            is CancellationException -> throw e
            is IOException -> toErrorResult(e)
            is HttpException -> toErrorResult(e)
            else -> failure(Shared.INSTANCE)
        }
    }
}

/**
 * A null exception message falls back to Shared.INSTANCE.
 */
private fun toErrorResult(e: Throwable): Result.Failure<Any> {
    return failure(e.message?.let { ErrorMessage(it) } ?: Shared.INSTANCE)
}
