/*
 * Immutable state for the conversation list: a loading flag, a paging token, conversations kept in
 * a UniqueTreeSet by natural order, and a UiMessage queue for MessageQueueHolder.
 */
package app.conversations

import app.message.MessageQueueHolder
import app.message.UiMessage
import app.message.UniqueTreeSet
import app.util2.Queues
import de.elmenex.messeapp.core.business.domain.model.appsync.Conversation
import java.util.Queue

data class ConversationListState(
    val isLoading: Boolean = false,
    val nextToken: String? = null,
    val conversations: UniqueTreeSet<Conversation> = UniqueTreeSet(naturalOrder()),
    override val queue: Queue<UiMessage> = Queues.newQueue()
) : MessageQueueHolder
