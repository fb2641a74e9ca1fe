/*
 * Adapts a flow of GraphQL subscription responses into a flow of their data, checking each
 * response with client.validate.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.api.graphql.GraphQLResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Validates each subscription response and emits its data downstream.
 */
internal class DoGraphQLSubscriptionMapCollector<T>(
    private val downstream: FlowCollector<T>,
    private val client: AmplifyClient,
) : FlowCollector<GraphQLResponse<T>> {

    override suspend fun emit(value: GraphQLResponse<T>) {
        // Validation comes before emit, so downstream never receives data from a response whose
        // validate call threw.
        client.validate(value)
        downstream.emit(value.data)
    }
}
