/*
 * Turns category data into list or chip sections, resolving display style and visible count lazily
 * from constructor arguments or, when those are null, from stored settings.
 */
package app.sections

import app.catalog.Category
import app.catalog.CategoryEntityType
import app.section.SectionItem
import app.sections2.CategoryChipsSection
import app.sections2.CategoryListSection
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings

class CategorySection(
    private val relatedEntityId: String? = null,
    filterStyle: AppSettings.FilterStyle? = null,
    size: Int? = null,
    val trackingName: String? = null,
) : SectionBlock.DataSectionBlock<CategorySection.CategoryData>() {

    /**
     * Settings are read only on first access, and only when no style was passed in.
     */
    val type: AppSettings.FilterStyle by lazy {
        filterStyle ?: AppHolder.database.settings.getFilterStyle()
    }

    val size: Int by lazy {
        // Here size is the constructor argument; when it is null, CHIPS defaults to 20 and LIST to
        // 3.
        size ?: when (type) {
            AppSettings.FilterStyle.CHIPS -> 20
            AppSettings.FilterStyle.LIST -> 3
        }
    }

    data class CategoryData(
        val relatedEntityId: String,
        val rootCategories: List<Category>,
        val categoryType: CategoryEntityType,
        val categories: List<Category>,
        val contextName: String?,
        val trackingName: String?,
    ) : SectionData

    override fun doCreateSections(data: CategoryData): List<SectionItem> = when (type) {
        AppSettings.FilterStyle.LIST -> {
            val enableTutorial = AppHolder.database.settings.tutorialEnabled
            // With the tutorial on, each root category gets its own section over a copy of data
            // narrowed to that root; an empty root list yields no sections.
            if (enableTutorial) {
                // one list item per root category
                data.rootCategories.map {
                    CategoryListSection(
                        tag = relatedEntityId,
                        maxVisible = size,
                        data = data.copy(rootCategories = listOf(it))
                    )
                }
            } else {
                listOf(CategoryListSection(tag = relatedEntityId, maxVisible = size, data = data))
            }
        }
        // Chips ignore the tutorial setting and always produce exactly one section.
        AppSettings.FilterStyle.CHIPS -> listOf(CategoryChipsSection(tag = relatedEntityId, maxVisibleChips = size, data = data))
    }
}
