package app.profile.editor

import app.message.MessageQueueHolder
import app.message.Resource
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
    val fieldStatus: Map<StateMessage, List<EditUserProfileFieldUI>>,
    val savePressed: Boolean = false,
    val userProfile: UserProfile,
    /** The error of the last emission; copy() carries it over. */
    var error: Resource.DataItem? = null,
    override val queue: Queue<UiMessage> = Queues.newQueue()
) : MessageQueueHolder
