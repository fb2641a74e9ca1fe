// Stand-in for the AWS AppSync endpoint behind Amplify's API category: an ApiPlugin that answers
// GraphQL requests from [AppSyncBackend] in memory instead of over the network. Each answer is
// parsed as a whole GraphQL response with Amplify's own response and temporal adapters, so a model
// response type gets the single top-level field unwrapped as the network plugin does.
// REST calls are not part of the app's use and fail.
package standin.appsync

import android.content.Context
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.ApiPlugin
import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.api.rest.RestOperation
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.api.rest.RestResponse
import com.amplifyframework.core.Action
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.api.graphql.GsonResponseAdapters
import com.amplifyframework.core.model.temporal.GsonTemporalAdapters
import com.amplifyframework.core.model.types.GsonJavaTypeAdapters
import com.amplifyframework.util.TypeMaker
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.json.JSONObject

class AppSyncStandInApiPlugin(val backend: AppSyncBackend) : ApiPlugin<AppSyncBackend>() {

    override fun getPluginKey() = "appSyncStandIn"

    /** Takes the API category over: the network plugin added next to it leaves the category. */
    override fun configure(pluginConfiguration: JSONObject?, context: Context) {
        // Unlike AWSApiPlugin, which reads its endpoints from pluginConfiguration, this ignores
        // the configuration and removes every other plugin of the API category, so no request
        // reaches a network.
        Amplify.API.plugins.filter { it !== this }.forEach { Amplify.API.removePlugin(it) }
    }

    override fun getEscapeHatch() = backend

    override fun getVersion() = "1.0"

    override fun <R> query(request: GraphQLRequest<R>, onResponse: Consumer<GraphQLResponse<R>>, onFailure: Consumer<ApiException>) =
        answer(request, onResponse, onFailure)

    /**
     * The apiName is ignored, so every named API is answered by the one in-memory backend.
     * AWSApiPlugin instead picks the endpoint configured under that name.
     */
    override fun <R> query(apiName: String, request: GraphQLRequest<R>, onResponse: Consumer<GraphQLResponse<R>>, onFailure: Consumer<ApiException>) =
        answer(request, onResponse, onFailure)

    override fun <T> mutate(request: GraphQLRequest<T>, onResponse: Consumer<GraphQLResponse<T>>, onFailure: Consumer<ApiException>) =
        answer(request, onResponse, onFailure)

    override fun <R> mutate(apiName: String, request: GraphQLRequest<R>, onResponse: Consumer<GraphQLResponse<R>>, onFailure: Consumer<ApiException>) =
        answer(request, onResponse, onFailure)

    override fun <R> subscribe(
        request: GraphQLRequest<R>,
        onStart: Consumer<String>,
        onNext: Consumer<GraphQLResponse<R>>,
        onFailure: Consumer<ApiException>,
        onComplete: Action,
    ): GraphQLOperation<R> {
        val operation = StandInOperation(request)
        try {
            val unsubscribe = backend.subscribe(request.query, request.variables) { data -> onNext.accept(wrap(request, data)) }
            operation.onCancel = { unsubscribe(); onComplete.call() }
            onStart.accept(operation.id)
        } catch (e: Exception) {
            onFailure.accept(ApiException("subscription failed", e, "check the document"))
        }
        return operation
    }

    override fun <R> subscribe(
        apiName: String,
        request: GraphQLRequest<R>,
        onStart: Consumer<String>,
        onNext: Consumer<GraphQLResponse<R>>,
        onFailure: Consumer<ApiException>,
        onComplete: Action,
    ) = subscribe(request, onStart, onNext, onFailure, onComplete)

    /**
     * The callbacks run on the calling thread before the operation is returned, so start() and
     * cancel() on it have nothing left to do. AWSApiPlugin sends the request and calls back later
     * from its network thread.
     */
    private fun <R> answer(request: GraphQLRequest<R>, onResponse: Consumer<GraphQLResponse<R>>, onFailure: Consumer<ApiException>): GraphQLOperation<R> {
        val response = try {
            wrap(request, backend.execute(request.query, request.variables))
        } catch (e: AppSyncBackend.GraphQLError) {
            GraphQLResponse<R>(null, listOf(GraphQLResponse.Error(e.message ?: "error", null, null, null)))
        } catch (e: Exception) {
            onFailure.accept(ApiException("stand-in request failed", e, "check the request"))
            return StandInOperation(request)
        }
        onResponse.accept(response)
        return StandInOperation(request)
    }

    private val gson = GsonBuilder().also {
        GsonTemporalAdapters.register(it)
        GsonJavaTypeAdapters.register(it)
        GsonResponseAdapters.register(it)
    }.create()

    private fun <R> wrap(request: GraphQLRequest<R>, data: JsonObject): GraphQLResponse<R> =
        gson.fromJson(
            JsonObject().apply { add("data", data) },
            TypeMaker.getParameterizedType(GraphQLResponse::class.java, request.responseType),
        )

    private class StandInOperation<R>(request: GraphQLRequest<R>) : GraphQLOperation<R>(request, NoFactory) {
        val id: String = java.util.UUID.randomUUID().toString()
        var onCancel: () -> Unit = {}
        override fun start() = Unit
        override fun cancel() = onCancel().also { onCancel = {} }
    }

    private object NoFactory : GraphQLResponse.Factory {
        override fun <R> buildResponse(request: GraphQLRequest<R>?, apiResponseJson: String?): GraphQLResponse<R> =
            throw UnsupportedOperationException("the stand-in builds its responses itself")
    }

    private fun unsupported(onFailure: Consumer<ApiException>): RestOperation? {
        onFailure.accept(ApiException("REST is not offered by the AppSync stand-in", "use GraphQL"))
        return null
    }

    override fun get(request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun get(apiName: String, request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun put(request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun put(apiName: String, request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun post(request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun post(apiName: String, request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun delete(request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun delete(apiName: String, request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun head(request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun head(apiName: String, request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun patch(request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
    override fun patch(apiName: String, request: RestOptions, onSuccess: Consumer<RestResponse>, onFailure: Consumer<ApiException>) = unsupported(onFailure)
}
