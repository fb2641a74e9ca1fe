// Stand-in for com.amplifyframework:core-kotlin (not served): the suspending GraphQL calls of the
// Kotlin API facade, done by the served Java category com.amplifyframework.core.Amplify.API.
package com.amplifyframework.kotlin.api

import com.amplifyframework.api.ApiCategory
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Amplify
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class KotlinApiFacade(private val delegate: ApiCategory = Amplify.API) {

    suspend fun <R> query(request: GraphQLRequest<R>, apiName: String? = null): GraphQLResponse<R> =
        suspendCancellableCoroutine { continuation ->
            val operation = if (apiName == null) {
                delegate.query(request, { continuation.resume(it) }, { continuation.resumeWithException(it) })
            } else {
                delegate.query(apiName, request, { continuation.resume(it) }, { continuation.resumeWithException(it) })
            }
            continuation.invokeOnCancellation { operation?.cancel() }
        }

    suspend fun <R> mutate(request: GraphQLRequest<R>, apiName: String? = null): GraphQLResponse<R> =
        suspendCancellableCoroutine { continuation ->
            val operation = if (apiName == null) {
                delegate.mutate(request, { continuation.resume(it) }, { continuation.resumeWithException(it) })
            } else {
                delegate.mutate(apiName, request, { continuation.resume(it) }, { continuation.resumeWithException(it) })
            }
            continuation.invokeOnCancellation { operation?.cancel() }
        }

    /** Each collection opens its own subscription and cancels it when the collector stops. */
    @Suppress("RedundantSuspendModifier")
    suspend fun <T> subscribe(request: GraphQLRequest<T>, apiName: String? = null): Flow<GraphQLResponse<T>> =
        callbackFlow {
            val onNext = { response: GraphQLResponse<T> -> trySend(response); Unit }
            val operation = if (apiName == null) {
                // The start callback is ignored, and the flow subscribes only once it is
                // collected, so this subscribe returns at once. The Amplify Kotlin facade's
                // subscribe instead suspends until the subscription has started, and throws if it
                // fails to start.
                delegate.subscribe(request, {}, onNext, { close(it) }, { close() })
            } else {
                delegate.subscribe(apiName, request, {}, onNext, { close(it) }, { close() })
            }
            awaitClose { operation?.cancel() }
        }
}
