/*
 * Shows a limited list of products from ProductSectionData, delegating layout, binding and click
 * handling to a ProductCellManager with badges on and descriptions hidden. The cell manager and
 * the product repository it reads from are created lazily on first use, from the realms of the
 * current tracked activity. Each click is logged to analytics before the manager handles it. The
 * show-all action builds a product list page filtered through the data's entity-type and category
 * filters.
 */
package app.sections

import app.sections.ProductSection.ProductSectionData
import android.view.View
import app.product.Product
import app.product.ProductRepository
import app.section.LimitedSection
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.list.cellmanager.ProductCellManager

class ProductListCell(
    title: String? = null,
    limit: Int,
    private val data: ProductSectionData
) : LimitedSection<Product>(title, limit) {

    private val contextName = data.sectionTitle

    // Opened against the realms of the current activity, if there is one
    private val repository by lazy {
        // With no current activity, both realms passed to the builder are null.
        val activity = AppHolder.database.activityTracker.current
        ProductRepository.builder().setRealm(activity?.realm).setSecondaryRealm(activity?.topicRealm).build()
    }
    private val cellManager by lazy {
        ProductCellManager(pageManager, repository).apply {
            badgesEnabled = true
            hideDescription = true
        }
    }
    private val products = data.products

    override fun getItems() = products

    /**
     * The data object applies its own filters to the builder before the title is set.
     */
    override fun getShowAllAction() = pageManager.productListModelBuilder
        .apply {
            data.productsListEntityTypeFilter(this)
            data.productsCategoryFilter(this)
        }
        .setTitle(getTitle(), data.contextName)
        .build()

    override fun bindCell(cellView: View, entity: Product) {
        cellManager.bindItem(cellView, entity)
    }

    override fun onCellClick(view: View, entity: Product) {
        val section = "${data.trackingName}_sectionAllProducts"
        val item = "${entity.website}_${entity.id}"
        val kind = AnalyticsTracker.ContentType.PRODUCT.toString()
        AnalyticsTracker.getInstance().logSelectContent(section, item, kind)
        cellManager.onItemClick(view, entity)
    }

    override fun cellLayoutFor(entity: Product) = cellManager.layoutId
    override fun getTitle() = contextName

    override fun onLoad() {
        repository.close()
    }
}
