/*
 * Collects a category type and a categorized item id through chained setters, then copies them
 * onto a page that the base builder provides. build rejects a page where either value is missing.
 */
package app.category

import app.catalog.CategoryEntityType
import app.globalsearch.BaseListBuilder
import javax.inject.Inject
import javax.inject.Provider

class CategoryListPageBuilder
@Inject constructor(pageItemProvider: Provider<CategoryListPage>) :
        BaseListBuilder<CategoryListPageBuilder, CategoryListPage>(pageItemProvider) {
    private var categoryType: CategoryEntityType? = null
    private var categorizedItemId: String? = null
    // The page is created by super.build first. If categoryType or categorizedItemId was never
    // set, IllegalArgumentException is thrown, and categoryType is checked first.
    override fun build(): CategoryListPage {
        val categoryListPage: CategoryListPage = super.build()
        categoryListPage.categoryType = categoryType ?: throw IllegalArgumentException(
                "category type must be set")
        categoryListPage.categorizedItemId = categorizedItemId ?: throw IllegalArgumentException(
                "categorizedItemId must be set")
        return categoryListPage
    }

    // Returns this so calls can chain, for example
    // withCategoryType(...).withCategorizedItemId(...).build().
    fun withCategorizedItemId(categorizedItemId: String): CategoryListPageBuilder {
        this.categorizedItemId = categorizedItemId
        return this
    }

    fun withCategoryType(categoryType: CategoryEntityType): CategoryListPageBuilder {
        this.categoryType = categoryType
        return this
    }
}
