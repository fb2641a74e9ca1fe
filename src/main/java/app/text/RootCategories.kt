package app.text

import app.catalog.Category
import app.catalog.CategoryEntityType
import de.elmenex.messeapp.core.AppHolder
import io.realm.Realm

/**
 * The top-level categories of the given type, in orderKey order; synthetic categories only when
 * the settings show them.
 */
fun Realm.findRootCategories(type: CategoryEntityType): List<Category> {
    val query = where(Category::class.java)
        .equalTo("categoryTypeName", type.name)
        .isNull("parentCategory")
    if (!AppHolder.database.settings.showSyntheticCategories()) {
        query.equalTo("synthetic", false)
    }
    return query.sort("orderKey").findAll()
}
