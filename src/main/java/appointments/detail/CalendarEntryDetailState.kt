package appointments.detail

import app.message.MessageQueueHolder
import app.message.Resource
import app.message.UiMessage
import app.util2.Queues
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import java.util.Queue

/**
 * UI state for the calendar entry screen; participation is null until an entry is
 * available, and each state gets its own message queue by default.
 */
data class CalendarEntryDetailState(
    val isLoading: Boolean = false,
    val participation: UserCalendarEntryParticipation?,
    val message: Resource.DataItem? = null,
    override val queue: Queue<UiMessage> = Queues.newQueue(),
) : MessageQueueHolder
