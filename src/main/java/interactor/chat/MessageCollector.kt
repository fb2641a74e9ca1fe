/*
 * Adapts a message flow to a resource collector by wrapping each message as a success resource
 * before forwarding it.
 */
package interactor.chat

import app.message.Resource

import de.elmenex.messeapp.core.business.domain.model.appsync.Message

import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(
        private val collector: FlowCollector<Resource<Message>>) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        collector.emit(Resource.success(value))
    }
}
