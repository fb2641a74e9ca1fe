/*
 * Wraps TicketData in exactly one TicketCardItem, and a null ticket document is passed on
 * unchanged.
 */
package app.sections

import app.section.SectionItem
import document.Document

class TicketSection : SectionBlock.DataSectionBlock<TicketSection.TicketData>() {

    data class TicketData(
            val ticket: Document?
    ) : SectionData

    override fun doCreateSections(data: TicketData): List<SectionItem> {
        return listOf(TicketCardItem(data = data))
    }
}
