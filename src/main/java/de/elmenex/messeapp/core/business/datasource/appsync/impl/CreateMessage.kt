/*
 * Holds one AmplifyMessage under the property createMessage, with no other behavior.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

internal data class CreateMessage(
    val createMessage: AmplifyMessage
)
