package app.sections

/**
 * Section, die die übergebenen Notiz-Daten in einer einzelnen Zelle anzeigt.
 */
class NotesCell : SectionBlock.DataSectionBlock<NotesCell.NotesData>() {
    override fun doCreateSections(data: NotesData): List<NotesSection> {
        return listOf(NotesSection(data = data))
    }

    /**
     * notes is a var so the value can be changed in place. onNotesChanged receives the new text
     * when it changes.
     */
    data class NotesData(
            val entityId: String? = null,
            var notes: String? = null,
            val trackingName: String? = null,
            val onNotesChanged: ((String?) -> Unit)? = null
    ): SectionData
}
