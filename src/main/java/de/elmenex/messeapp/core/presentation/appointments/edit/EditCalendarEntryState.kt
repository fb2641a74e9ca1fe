/*
 * Immutable edit view state: a loading flag, the edited entry and a UI message queue. Each
 * construction gets a new queue, while `copy()` keeps the existing one.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit

import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import java.util.Queue
import app.message.MessageQueueHolder
import app.message.UiMessage
import app.util2.Queues

data class EditCalendarEntryViewState(
    val isLoading: Boolean = false,
    val calendarEntry: EditableCalendarEntry,
    override val queue: Queue<UiMessage> = Queues.newQueue()
) : MessageQueueHolder {

    enum class StateError {
        MISSING_INPUT
    }
}
