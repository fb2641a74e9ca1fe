package app.sections

import app.sections2.AppointmentItem
import app.sections2.AppointmentSectionItem

class AppointmentSections(
    private val count: Int = 3
) :
    SectionBlock.DataSectionBlock<AppointmentSections.Data>() {

    /**
     * Always yields a single item that wraps the whole data set; count, default 3, becomes its
     * background item count.
     */
    override fun doCreateSections(data: Data): List<AppointmentSectionItem> {
        return listOf(
            AppointmentSectionItem(
                backgroundItemCount = count,
                sectionData = data
            )
        )
    }

    data class Data(
        val sectionTitle: String,
        val appointments: List<AppointmentItem>
    ) : app.sections.SectionData
}
