package chat

import android.content.Context
import app.message.Event
import app.message.MessageQueueHolder
import app.message.Resource
import app.message.UiMessage
import app.util2.Queues
import de.elmenex.messeapp.core.business.domain.model.appsync.Message
import java.util.Queue
import java.util.SortedSet
import java.util.TreeSet

/**
 * The chat page: messages newest first, the paging token, the sending flag and the one-time event
 * that puts an unsent message back into the input (true when sending failed).
 */
data class ChatViewState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val nextToken: String? = null,
    val messages: SortedSet<Message> = TreeSet(reverseOrder()),
    val event: Event<Boolean>? = null,
    val pendingContent: String? = null,
    override val queue: Queue<UiMessage> = Queues.newQueue(),
) : MessageQueueHolder {
    private var context: Context? = null

    /** Queues an error of a request as a toast; shown at once when a view is attached. */
    fun updateStatus(dataItem: Resource.DataItem?) {
        handleDataStateToast(dataItem)
        context?.let { flushMessages(it) }
    }

    /** The view that shows this state; queued messages are shown on it. */
    fun attachContext(context: Context) {
        this.context = context
        flushMessages(context)
    }

    /** No input while a message is being sent. */
    fun isInputDisabled(): Boolean = isRefreshing

    fun restoreMessageEvent(): Event<Boolean>? = event

    fun pendingMessage(): String? = pendingContent

    /** Marks the restore event handled, so a later state does not replay it. */
    fun clearEvent() {
        event?.getContentIfNotHandled()
    }
}
