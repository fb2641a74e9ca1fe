/*
 * Holds one immutable snapshot of a participation list screen: the loading flag, the time filter
 * and token where paging resumes, the sorted participations, and the queue of pending UI messages.
 */
package app.list.fragment

import app.message.MessageQueueHolder
import app.message.UiMessage
import app.message.UniqueTreeSet
import app.util2.Queues
import appointments.interactor.LoadCalendarEntriesInteractor.CalendarEntryTimeFilter
import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import java.util.Queue

data class CalendarEntryListState(
    val isLoading: Boolean = false,
    val timeFilter: CalendarEntryTimeFilter? = CalendarEntryTimeFilter.NOW,
    val nextToken: String? = null,
    val calendarEntryParticipations: UniqueTreeSet<UserCalendarEntryParticipation> = UniqueTreeSet(),
    override val queue: Queue<UiMessage> = Queues.newQueue()
) : MessageQueueHolder
