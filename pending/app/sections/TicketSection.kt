package app.sections

import app.section.SectionItem
import document.Document

/**
 * One card per section, even when the ticket is null; the card has to handle the missing document
 * itself.
 */
class TicketSection : SectionBlock.DataSectionBlock<TicketSection.Data>() {

    data class Data(
            val ticket: Document?
    ) : SectionData

    override fun doCreateSections(data: Data): List<SectionItem> {
        return listOf(TicketCardItem(data = data))
    }
}
