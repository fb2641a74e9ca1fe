/*
 * Wraps link data in one LinkListCell showing at most limit rows, three by default. Data carries
 * the rows, title, entity type, id and tracking name the cell reads.
 */
package app.sections

import app.list3.EntityListPage
import app.realm.LinkRecord

class LinkSectionBlock(private val limit: Int = 3) : SectionBlock.DataSectionBlock<LinkSectionBlock.Data>() {
    override fun doCreateSections(data: Data) = listOf(LinkListCell(limit = limit, data = data))

    data class Data(
        val sectionTitle: String,
        val links: List<LinkRecord>,
        val contextName: String?,
        val entityType: EntityListPage.EntityType,
        val relatedEntityId: String,
        val trackingName: String?
    ) : SectionData
}
