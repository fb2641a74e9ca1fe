/*
 * Turns one Data value into a one-item section list holding a DescriptionItem, copying each field
 * into DescriptionCell.DescriptionData and passing count as maxLines, so a default provider caps
 * the text at 20 lines.
 */
package app.sections

import app.sections2.DescriptionItem

class DescriptionSectionProvider(private val count: Int = 20) : SectionBlock.DataSectionBlock<DescriptionSectionProvider.Data>() {

    override fun doCreateSections(data: Data) = listOf(
        DescriptionItem(maxLines = count, data = DescriptionCell.DescriptionData(
            descriptionText = data.descriptionText,
            descriptionTitle = data.descriptionTitle,
            sectionTitle = data.sectionTitle,
            contextName = data.contextName,
            webRepresentationUrl = data.webRepresentationUrl
        ))
    )

    /**
     * sectionTitle and contextName have no defaults, so callers must pass them even when they are
     * null.
     */
    data class Data(
        val descriptionText: String? = null,
        val descriptionTitle: String? = null,
        val sectionTitle: String?,
        val contextName: String?,
        val webRepresentationUrl: String? = null,
    ) : SectionData

}
