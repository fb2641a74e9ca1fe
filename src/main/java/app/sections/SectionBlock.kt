/*
 * Base for blocks that turn input data into section items. Each createSections passes its data
 * through createAndTrackSections, which runs the subclass's doCreateSections and then stores every
 * returned section's uniqueId so getSectionTitle can read them by index.
 */
package app.sections

import app.section.SectionItem

sealed class SectionBlock {

    var sectionIndex = 0

    private var sectionTitles: List<String?> = emptyList()

    abstract class DataSectionBlock<in SD : SectionData?> : SectionBlock() {
        fun createSections(data: SD) = createAndTrackSections(data, ::doCreateSections)

        protected abstract fun doCreateSections(data: SD): List<SectionItem>
    }

    abstract class ValueSectionBlock : SectionBlock() {

        data class Data(val value: Any) : SectionData

        fun createSections(data: Data?) = createAndTrackSections(data, ::doCreateSections)
        protected abstract fun doCreateSections(data: Data?): List<SectionItem>
    }

    // Builds the sections and remembers their ids for later lookup by index
    protected fun <T> createAndTrackSections(o: T, sectionCreator: (T) -> List<SectionItem>): List<SectionItem> {
        val sections = sectionCreator.invoke(o)
        sectionTitles = sections.map { it.uniqueId }
        return sections
    }

    /**
     * Returns null for an index past the stored ids, such as 1 when one section was created, or
     * any index before the first call.
     */
    protected fun getSectionTitle(i: Int) = sectionTitles.getOrNull(i)

}
