/*
 * Produces a single OrgaGroupCatsSection per call, taking its organizations from the optional
 * provider when one is given and otherwise passing the incoming data through unchanged.
 */
package app.sections

import app.catalog.Category
import app.data.model.MatchEntity
import app.section.SectionItem

class OrganizationsByCategorySection(
    private val organizationsProvider: (() -> List<Pair<Category, List<MatchEntity>>>)? = null,
    val titles: List<String>? = null,
    private val maxItems: Int = 20
) : SectionBlock.DataSectionBlock<OrganizationsByCategorySection.Data>() {
    override fun doCreateSections(data: Data): List<SectionItem> {
        return listOf(
            OrgaGroupCatsSection(
                sectionData = organizationsProvider?.let {
                    // copy keeps sectionTitle and replaces only organizations, and the provider is
                    // called again each time sections are created.
                    data.copy(organizations = it())
                } ?: data
            )
        )
    }

    data class Data(
        val sectionTitle: String,
        val organizations: List<Pair<Category, List<MatchEntity>>>,
    ) : SectionData
}
