/*
 * Converts each incoming event's nested created-message payload with toMessage and emits the
 * result downstream, one to one and in upstream order.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import kotlinx.coroutines.flow.FlowCollector

internal class AmplifyClientSubscribeOnMessageCreatedMapCollector(private val downstream: FlowCollector<Message>) :
    FlowCollector<OnMessageCreated> {
    override suspend fun emit(value: OnMessageCreated) {
        return downstream.emit(value.onMessageCreated.toMessage())
    }
}
