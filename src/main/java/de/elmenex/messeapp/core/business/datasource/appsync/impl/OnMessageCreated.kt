/*
 * Holds one AmplifyMessage under the property onMessageCreated, with no behavior.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

internal data class OnMessageCreated(
    val onMessageCreated: AmplifyMessage
)
