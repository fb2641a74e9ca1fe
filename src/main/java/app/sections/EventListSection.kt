/*
 * Wraps EventListData in one EventsSection that shows at most itemLimit entries, three unless the
 * caller gives another value.
 */
package app.sections

import app.section.SectionItem
import app.sections2.EventsSection
import event.Event

class EventListSection(
        private val itemLimit: Int = 3
) : SectionBlock.DataSectionBlock<EventListSection.EventListData>() {

    data class EventListData(
            val sectionTitle: String,
            val events: List<Event>,
            val contextName: String? = null,
            val trackingName: String? = null
            ) : SectionData

    /**
     * The data is handed on as config without being copied or checked.
     */
    override fun doCreateSections(data: EventListData): List<SectionItem> {
        return listOf(EventsSection(maxVisible = itemLimit, config = data))
    }
}
