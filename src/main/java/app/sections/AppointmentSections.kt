package app.sections

import app.sections2.AppointmentItem
import app.sections2.CardListSection as AppointmentSectionItem

class AppointmentSections(
    private val count: Int = 3
) :
    SectionBlock.DataSectionBlock<AppointmentSections.SectionData>() {

    /**
     * Always yields a single item that wraps the whole data set; count, default 3, becomes its
     * visible item limit.
     */
    override fun doCreateSections(data: SectionData): List<AppointmentSectionItem> {
        return listOf(
            AppointmentSectionItem(
                maxVisible = count,
                dataSource = data
            )
        )
    }

    fun getCount() = count

    data class SectionData(
        val sectionTitle: String,
        val appointments: List<AppointmentItem>
    ) : app.sections.SectionData
}
