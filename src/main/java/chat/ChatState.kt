/*
 * Immutable chat screen state. Messages are kept ordered by Message's own comparison, and the
 * private queue is exposed through MessageQueueHolder.
 */
package chat

import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import app.message.Event
import app.message.MessageQueueHolder
import app.message.UiMessage
import app.util2.Queues.newQueue
import java.util.Queue
import java.util.SortedSet

data class ChatState(
    val isLoading: Boolean = false,
    val isSendingMessage: Boolean = false,
    val isFailedSendingMessage: Event<Boolean>? = null,
    val nextToken: String? = null,
    val messages: SortedSet<Message> = sortedSetOf(),
    val lastTriedMessageContent: String? = null,
    private val stateMessageQueue: Queue<UiMessage> = newQueue(),
) : MessageQueueHolder {

    override val queue
        get() = stateMessageQueue
}
