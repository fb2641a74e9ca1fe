/*
 * Immutable UI state for the user picker: loading and paging flags, the chosen users, the
 * displayed selectable results and a queue of pending UI messages.
 */
package de.elmenex.messeapp.core.presentation.userpicker

import app.message.MessageQueueHolder
import app.message.UiMessage
import app.util2.Queues
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import java.util.Queue

data class PickUserListState(
    val isLoading: Boolean = false,
    val hasMoreData: Boolean = false,
    val selectedUsers: List<User> = emptyList(),
    val queriedUsers: List<SelectableUser> = emptyList(),
    override val queue: Queue<UiMessage> = Queues.newQueue(),
) : MessageQueueHolder
