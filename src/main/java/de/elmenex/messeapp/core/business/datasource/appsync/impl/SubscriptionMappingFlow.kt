/*
 * Wraps a flow of GraphQL subscription responses so that each collection hands every upstream
 * value to a DoGraphQLSubscriptionMapCollector built around the downstream collector and the
 * client. Each collect call creates its own mapping collector and collects upstream anew.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.GraphQLResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps the received values through [SubscriptionMappingCollector].
 */
class SubscriptionMappingFlow(
    private val upstream: Flow<GraphQLResponse<Any>>,
    private val client: AmplifyClient
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val mappingCollector = DoGraphQLSubscriptionMapCollector(collector, client)
        upstream.collect(mappingCollector)
    }
}
