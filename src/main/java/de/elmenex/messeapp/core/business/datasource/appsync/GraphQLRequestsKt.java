/*
 * Prefixes a name with '$', so variable("input") yields $input for the GraphQL text.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

public final class GraphQLRequestsKt {
    static final String variable(String name) {
        return '$' + name;
    }
}
