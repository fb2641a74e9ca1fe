/*
 * Turns one ScheduleData, a channel with its start and end time, into a single ChannelItem section
 * that receives the whole data object.
 */
package app.sections

import app.section.SectionItem
import app.sections2.ChannelItem
import java.util.Date

class ScheduleSectionBlock : SectionBlock.DataSectionBlock<ScheduleSectionBlock.ScheduleData>() {

    data class ScheduleData(
            val sectionTitle: String?,
            val channelId: String?,
            val channelName: String?,
            val startDateTime: Date,
            val endDateTime: Date
    ) : SectionData

    override fun doCreateSections(data: ScheduleData): List<SectionItem> {
        return listOf(
                ChannelItem(channelData = data)
        )
    }
}
