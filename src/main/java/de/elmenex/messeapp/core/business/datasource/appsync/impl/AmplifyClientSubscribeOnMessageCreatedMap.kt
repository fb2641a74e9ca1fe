/*
 * Maps a flow of message-created events to domain messages lazily: collecting it collects the
 * upstream through a collector that converts each event as it arrives.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AmplifyClientSubscribeOnMessageCreatedMap(private val upstream: Flow<OnMessageCreated>) :
    Flow<Message> {
    override suspend fun collect(collector: FlowCollector<Message>) {
        return upstream.collect(AmplifyClientSubscribeOnMessageCreatedMapCollector(collector))
    }
}
