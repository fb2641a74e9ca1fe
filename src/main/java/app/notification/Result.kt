/*
 * Models an outcome as either a Failure holding an error or a Success holding a value, with
 * Nothing filling the unused side. map transforms only a Success value, through a suspending
 * function.
 */
package app.notification

sealed class Result<out E, out V> {

    data class Success<V>(val value: V) : Result<Nothing, V>()
    data class Failure<E>(val error: E) : Result<E, Nothing>()
}

@Suppress("FunctionName")
fun <E> failure(error: E) = Result.Failure(error)
@Suppress("FunctionName")
fun <T> success(value: T) = Result.Success(value)

suspend fun <E, T, V> Result<E, T>.map(transform: suspend (T) -> V): Result<E, V> = when (this) {
    is Result.Success -> success(transform(this.value))
    is Result.Failure -> this
}

/**
 * Returns the Failure's error, or the given default when this is a Success.
 */
fun <E, V> Result<E, V>.getOrElse(default: E): E = when (this) {
    is Result.Failure -> this.error
    is Result.Success -> default
}

val <V> Result<*, V>.isSuccess get() = this is Result.Success

/**
 * This value as the error of a Failure.
 */
fun <E> E.buildFailure(): Result<E, Nothing> = failure(this)

/**
 * This value as the value of a Success.
 */
fun <V> V.success(): Result<Nothing, V> = success(this)
