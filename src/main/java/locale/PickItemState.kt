package locale

import android.content.Context
import app.message.MessageQueueHolder
import app.message.Resource
import app.message.UiMessage
import app.util2.Queues
import de.elmenex.messeapp.core.presentation.itempicker.model.PickableItem
import java.util.Queue

/**
 * Screen state of the item picker. [error] is the error of the last load; it is set on the
 * current object and carried over by copy, which also keeps the same message queue.
 */
data class PickItemState(
    val isLoading: Boolean = false,
    val items: MutableList<PickableItem> = mutableListOf(),
    val selectedItemIds: List<String> = emptyList(),
    var error: Resource.DataItem? = null,
    private val stateMessageQueue: Queue<UiMessage> = Queues.newQueue(),
) : MessageQueueHolder {
    override val queue: Queue<UiMessage>
        get() = stateMessageQueue

    /** The selection under the name the list fragment reads it by. */
    val selectedIds: List<String> get() = selectedItemIds

    /** Queues a toast for an error not shown yet and shows the queued messages. */
    fun prepare(context: Context) {
        handleDataStateToast(error?.takeUnless { it.consumed }?.also { it.consume() })
        flushMessages(context)
    }
}
