/*
 * Pairs a list of items with a nullable next-page token.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

data class PaginatedResult<T> (val items: List<T>, val nextToken: String?)
