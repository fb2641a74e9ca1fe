/*
 * Turns the current title and its change callback into one TitleEditItem for the edit screen.
 */
package app.calendar.edit

import app.sections.SectionBlock
import app.sections.SectionData

class TitleSection : SectionBlock.DataSectionBlock<TitleSection.Data>() {
    override fun doCreateSections(data: Data) = listOf(TitleEditItem(data = data))

    data class Data(val title: String?, val onTitleChanged: (String) -> Unit) : SectionData
}
