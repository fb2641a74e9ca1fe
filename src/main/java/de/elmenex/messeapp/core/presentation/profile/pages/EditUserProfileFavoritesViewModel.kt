package de.elmenex.messeapp.core.presentation.profile.pages

import app.catalog.Category
import app.catalog.CategoryEntityType as EntityType
import de.elmenex.messeapp.core.AppHolder
import io.realm.Sort
import javax.inject.Inject
import app.data.model.MatchEntity
import query.inValues
import app.content.RealmUtils
import androidx.lifecycle.ViewModel

/**
 * Liest die zu den ausgewaehlten Interessen passenden Aussteller.
 */
class EditUserProfileFavoritesViewModel @Inject constructor() : ViewModel() {

    private fun queryBravano(categoryIds: Set<String>): List<MatchEntity> {
        // With no realm for the current activity, the result is empty instead of an error.
        val realm = AppHolder.database.activityTracker.activity?.realm ?: return emptyList()
        val fieldPath = RealmUtils.joinWithDots("categoryBindings", "category", "categoryId")

        return realm.where(MatchEntity::class.java)
            .inValues(fieldPath, categoryIds.toTypedArray())
            .sort(arrayOf("level", "orderKey"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
            .findAll()
    }

    private fun queryCategories(categoryIds: Set<String>): List<Category> {
        val realm = AppHolder.database.activityTracker.activity?.realm ?: return emptyList()
        return realm.where(Category::class.java)
            .equalTo("categoryTypeName", EntityType.MATCH.name)
            .equalTo("synthetic", false)
            .inValues("categoryId", categoryIds.toTypedArray())
            .sort("orderKey")
            .findAll()
    }

    /**
     * Ordnet passende Aussteller den Interessenkategorien zu.
     *
     * @param interests Ausgewaehlte Interessenkategorien
     * @return Map von Kategorie-ID auf Kategoriename und passende Aussteller, ohne Kategorien ohne Aussteller
     */
    fun groupByInterest(interests: Set<String>): Map<String, Pair<String, MutableList<MatchEntity>>> {
        // Only non-synthetic MATCH categories among the interests become keys, in orderKey order,
        // which toMap keeps; if a categoryId repeats, the last one wins.
        val categories = queryCategories(interests)
            .map { category -> category.categoryId to Pair(category.getName(), mutableListOf<MatchEntity>()) }
            .toMap()

        // An exhibitor bound to several selected categories is added to each of them, and bindings
        // to categories not in the map are ignored. Within a category, bravano keep the query
        // order: level descending, then orderKey ascending.
        queryBravano(interests).forEach { exhibitor ->
            exhibitor.categoryBindings.mapNotNull { binding -> binding.category.categoryId }.forEach { categoryId ->
                categories[categoryId]?.second?.add(exhibitor)
            }
        }

        // Categories that received no exhibitor are dropped, so an empty map means no selected
        // interest has a match.
        return categories.filterValues { it.second.isNotEmpty() }
    }

    companion object
}
