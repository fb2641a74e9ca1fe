/*
 * Declares a date-and-time editing section whose data holds three dates, each with its own change
 * callback, and renders them as one item.
 */
package app.calendar.edit

import app.sections.SectionBlock
import app.sections.SectionData
import java.util.Date

class DateTimeSection : SectionBlock.DataSectionBlock<DateTimeSection.Data>() {

    data class Data(
        val date: Date,
        val startTime: Date,
        val endTime: Date,
        val onDateChanged: (Date) -> Unit,
        val onStartTimeChanged: (Date) -> Unit,
        val onEndTimeChanged: (Date) -> Unit

    ) : SectionData

    /**
     * Always yields exactly one item, built from the whole data object.
     */
    override fun doCreateSections(data: Data): List<DateTimeSectionItem> {
        return listOf(DateTimeSectionItem(data = data))
    }
}
