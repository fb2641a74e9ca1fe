package app.sections

import app.catalog.Category
import app.data.model.MatchEntity
import event.EventDate
import feature.interests.InterestsSection as InterestsCell

class EventAndExhibitorSection : SectionBlock.DataSectionBlock<EventAndExhibitorSection.Data>() {
    data class Data(
        val sectionTitle: String,
        val eventDateData: List<Pair<Category, List<EventDate>>>,
        val exhibitorData: List<Pair<Category, List<MatchEntity>>>
    ) : SectionData

    override fun doCreateSections(data: Data): List<InterestsCell> {
        // Event dates and bravano go into one InterestsCell, keeping both category groupings
        // together.
        return listOf(InterestsCell(data = data))
    }
}
