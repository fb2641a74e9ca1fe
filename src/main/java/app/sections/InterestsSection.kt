/*
 * Turns one Data of categories into a single CategoriesSection. The section gets spanCount as its
 * maxVisible limit and the whole data, including the callback that configures a
 * CategoriesListBuilder.
 */
package app.sections

import app.catalog.Category
import app.catalog.CategoryEntityType as CategoryType
import app.category.CategoriesListBuilder
import app.sections2.CategoriesSection

class InterestsSection(
    private val spanCount: Int = 3
) : SectionBlock.DataSectionBlock<InterestsSection.Data>() {
    data class Data(
        val sectionTitle: String,
        val items: List<Category>,
        val interestsListEntityTypeFilter: (CategoriesListBuilder) -> Unit
    ) : SectionData

    override fun doCreateSections(data: Data): List<CategoriesSection> {
        return listOf(
            CategoriesSection(
                maxVisible = spanCount,
                data = data
            )
        )
    }
}
