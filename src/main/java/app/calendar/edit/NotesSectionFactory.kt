/*
 * Bundles the notes text and its change callback into Data and builds a single NotesSectionItem
 * from it.
 */
package app.calendar.edit

import app.sections.SectionBlock
import app.sections.SectionData

class NotesSectionFactory : SectionBlock.DataSectionBlock<NotesSectionFactory.Data>() {
	data class Data(
		val notes: String?,
		val onNotesChanged: (notes: String?) -> Unit
	) : SectionData

	override fun doCreateSections(data: Data) = listOf(NotesSectionItem(data = data))
}
