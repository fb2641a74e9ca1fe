/*
 * Wraps booking data in one PlannerSectionBlock showing up to limit entries, ten by default. Data
 * holds the bookings and a per-day count keyed by Date.
 */
package app.sections

import app.model2.Booking
import java.util.Date

class PlannerBlock(
    private val limit: Int = 10
) : SectionBlock.DataSectionBlock<PlannerBlock.Data>() {

    override fun doCreateSections(data: Data): List<PlannerSectionBlock> {
        return listOf(PlannerSectionBlock(maxVisible = limit, data = data))
    }

    data class Data(
        val relatedEntityId: String,
        val scheduledDays: List<Booking>,
        val scheduleCountPerDay: Map<Date, Long>
    ) : SectionData
}
