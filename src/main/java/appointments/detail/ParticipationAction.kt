package appointments.detail

import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus

/** What the calendar entry detail screen asks its view model to do. */
sealed class ParticipationAction {
    object DeleteCalendarEntry : ParticipationAction()

    data class UpdateParticipationStatus(val status: CalendarEntryParticipationStatus) : ParticipationAction()

    data class UpdateCalendarEntry(val calendarEntry: CalendarEntry) : ParticipationAction()
}
