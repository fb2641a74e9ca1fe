/*
 * Immutable state for the location picker: loading flag, chosen location and listed results, with
 * its message queue exposed through MessageQueueHolder.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import de.elmenex.messeapp.core.business.domain.model.appsync.Location
import app.message.MessageQueueHolder
import app.message.UiMessage
import app.util2.Queues
import java.util.Queue

data class PickLocationListState(
    val isLoading: Boolean = false,
    val pickedLocation: Location? = null,
    val queriedLocations: List<QueriedLocation> = emptyList(),
    private val stateMessageQueue: Queue<UiMessage> = Queues.newQueue()
) : MessageQueueHolder {
    override val queue: Queue<UiMessage>
        get() = stateMessageQueue
}
