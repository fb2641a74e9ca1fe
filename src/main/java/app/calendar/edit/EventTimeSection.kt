/*
 * Declares the event time block of the calendar edit screen: each Data value becomes exactly one
 * EventTimeItem, which reads its times, title and note.
 */
package app.calendar.edit

import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntryParticipationStatus
import app.sections.SectionBlock
import app.sections.SectionData
import java.util.Date

class EventTimeSection : SectionBlock.DataSectionBlock<EventTimeSection.Data>() {
    override fun doCreateSections(data: Data) = listOf(EventTimeItem(data = data))

    data class Data(
        val startTime: Date,
        val endTime: Date,
        val status: CalendarEntryParticipationStatus?,
        val title: String?,
        val note: String?
    ) : SectionData
}
