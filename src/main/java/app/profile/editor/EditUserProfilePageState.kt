package app.profile.editor

import app.message.MessageQueueHolder
import app.message.UiMessage
import app.util2.Queues
import de.elmenex.messeapp.core.match.data.UserProfile
import java.util.Queue

/**
 * Complete UI state for the edit profile page.
 *
 * This container combines both the data state (user profile fields) and message queue.
 */
data class EditUserProfilePageState(
    val isLoading: Boolean = false,
    val showInvalidInput: Boolean = false,
    val fieldStatus: Map<StateMessage, MutableList<EditUserProfileFieldUI>>,
    val savePressed: Boolean = false,
    val userProfile: UserProfile,
    override val stateMessageQueue: Queue<UiMessage> = Queues.newQueue()
) : MessageQueueHolder
