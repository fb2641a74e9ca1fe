/*
 * Adapts an InterestsSection data object into a limited list of categories. Title and items come
 * straight from the data, each cell shows only the category name, and show all builds a categories
 * list page of MATCH type.
 */
package app.sections2

import android.view.View
import android.widget.TextView
import app.catalog.Category
import app.catalog.CategoryEntityType
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import app.action.PageItem
import app.section.LimitedSection

/**
 * A section showing a list of categories.
 */
class CategoriesSection(
    key: String? = null, maxVisible: Int,
    private val data: app.sections.InterestsSection.Data
) : LimitedSection<Category>(key, maxVisible) {
    private val sectionKey = data.sectionTitle
    private val entities = data.items

    override fun getItems(): List<Category> {
        return entities
    }

    override fun getTitle(): String {
        return sectionKey
    }

    override fun getShowAllAction(): PageItem {
        val builder = navigator.categoriesListBuilder
            .setCategoryType(CategoryEntityType.MATCH)
        // The data's filter callback gets the builder after the MATCH type is set and before the
        // title, so whatever restriction it adds is part of the built page.
        data.interestsListEntityTypeFilter(builder)
        return builder.setTitle(data.sectionTitle)
            .build()
    }

    override fun bindCell(cellView: View, category: Category) {
        val name = cellView.findViewById<TextView>(ViewIds.cellTitle)
        val description = cellView.findViewById<TextView>(ViewIds.cellSubtitle)
        name.text = category.name
        // The subtitle is hidden on every bind, so a reused cell never shows one.
        description.visibility = View.GONE
    }

    override fun onCellClick(v: View, category: Category) {}
    override fun cellLayoutFor(item: Category): Int {
        return LayoutIds.categoryCell
    }

    companion object
}
