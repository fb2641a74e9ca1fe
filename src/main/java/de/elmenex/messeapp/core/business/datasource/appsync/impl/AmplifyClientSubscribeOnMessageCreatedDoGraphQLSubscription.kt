/*
 * Wraps a flow of raw GraphQL subscription responses so that collecting it yields only the payload
 * of each response. Each collect call collects the upstream again through a new collector that
 * validates every response.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.GraphQLResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AmplifyClientSubscribeOnMessageCreatedDoGraphQLSubscription(
    private val upstream: Flow<GraphQLResponse<OnMessageCreated>>,
    private val client: AmplifyClient,
) : Flow<OnMessageCreated> {
    override suspend fun collect(collector: FlowCollector<OnMessageCreated>) {
        return upstream.collect(
            AmplifyClientSubscribeOnMessageCreatedDoGraphQLSubscriptionCollector(
                collector,
                client
            )
        )
    }
}
