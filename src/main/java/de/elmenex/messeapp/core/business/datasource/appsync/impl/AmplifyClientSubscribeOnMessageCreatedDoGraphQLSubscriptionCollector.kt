/*
 * Validates each subscription response with the client, then emits only its data to the downstream
 * collector, so validation always happens before data is passed on.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.GraphQLResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AmplifyClientSubscribeOnMessageCreatedDoGraphQLSubscriptionCollector(
    private val downstream: FlowCollector<OnMessageCreated>,
    private val client: AmplifyClient,
) : FlowCollector<GraphQLResponse<OnMessageCreated>> {
    override suspend fun emit(value: GraphQLResponse<OnMessageCreated>) {
        client.validate(value)
        return downstream.emit(value.data)
    }
}
