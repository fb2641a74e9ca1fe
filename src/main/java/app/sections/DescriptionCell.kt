package app.sections

import app.sections2.DescriptionItem

/**
 * Section, die eine Beschreibung in einer einzelnen Zelle anzeigt; maxItems wird an die Zelle weitergegeben.
 */
class DescriptionCell(private val maxItems: Int = 20) : SectionBlock.DataSectionBlock<DescriptionCell.DescriptionData>() {
    override fun doCreateSections(data: DescriptionData): List<DescriptionItem> {
        // maxItems is passed on as maxLines, so it limits the description's line count, not an
        // item count. It defaults to 20.
        return listOf(DescriptionItem(maxLines = maxItems, data = data))
    }

    data class DescriptionData(
            val descriptionTitle: String? = null,
            val descriptionText: String? = null,
            val sectionTitle: String?,
            val contextName: String?,
            val webRepresentationUrl: String? = null
    ): SectionData
}
