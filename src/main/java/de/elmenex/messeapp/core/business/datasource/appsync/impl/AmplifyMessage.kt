/*
 * Raw AppSync message payload; createdAt stays a string until toMessage parses it.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

internal data class AmplifyMessage(
    val id: String,
    val authorId: String,
    val content: String,
    val createdAt: String
)
