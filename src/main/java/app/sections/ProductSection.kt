/*
 * Builds the product block of a sectioned screen, optionally narrowed to configured categories.
 * The view style, taken from the constructor or else from stored settings, sets the default item
 * limit and picks between a list cell and a carousel block. With category ids set, the products
 * are filtered, deduplicated, sorted and retitled before being passed on with a matching category
 * filter for the list model builder.
 */
package app.sections

import androidx.compose.runtime.internal.StabilityInferred
import app.product.Product
import app.product.list.ProductListModelBuilder
import app.section.SectionItem
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings.ViewStyle
import de.elmenex.messeapp.core.tools.AppUtils

@StabilityInferred(0)
class ProductSection(
    viewStyle: ViewStyle? = null, itemCount: Int? = null,
    private val circular: Boolean = false, private val categoryIds: List<String> = emptyList(),
    private val titleResId: Int? = null) : SectionBlock.DataSectionBlock<ProductSection.ProductSectionData>() {

    data class ProductSectionData(
        val sectionTitle: String,
        val products: List<Product>,
        val contextName: String? = null,
        val productsListEntityTypeFilter: (ProductListModelBuilder) -> Unit = {},
        val productsCategoryFilter: (ProductListModelBuilder) -> Unit = {},
        val trackingName: String? = null,
    ) : SectionData

    private val entityType by lazy { viewStyle ?: AppHolder.database.settings.getViewStyle() }
    private val itemCountLazy: Lazy<Int> = lazy {
        // An explicit itemCount wins; otherwise LIST gives 3 and CAROUSEL gives 20, so a carousel
        // built without a count shows up to 20 products.
        itemCount ?: when (entityType) {
            ViewStyle.LIST -> 3
            ViewStyle.CAROUSEL -> 20
        }
    }
    val itemCount by itemCountLazy

    override fun doCreateSections(data: ProductSectionData): List<SectionItem> {
        var finalData = data
        if (categoryIds.isNotEmpty()) {
            // keep only products bound to one of the configured categories
            val filteredProducts = mutableListOf<Product>()
            for (product in data.products) {
                for (link in product.categoryBindings) {
                    if (link.category.id in categoryIds) {
                        filteredProducts.add(product)
                    }
                }
            }
            // A product with two bindings to configured categories was added twice above, and
            // distinct drops the repeat. The list is then ordered by logo, the title resource
            // replaces the given title when set, and the builder filter limits to the same
            // categories.
            finalData = data.copy(
                products = filteredProducts.distinct().sortedWith { a, b -> compareValues(a.logo, b.logo) },
                sectionTitle = titleResId?.let { AppUtils.resString(it) } ?: data.sectionTitle,
                productsCategoryFilter = { pm ->
                    pm.categories(*categoryIds.toTypedArray())
                })
        }
        return when (entityType) {
            ViewStyle.LIST -> listOf(ProductListCell(limit = itemCount, data = finalData))
            ViewStyle.CAROUSEL -> listOf(ProductSectionBlock(limit = itemCount, isElevated = circular, data = finalData))
        }
    }
}
