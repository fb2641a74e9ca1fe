/*
 * Presents products from ProductSectionData as an EntitySection, with a header showing the product
 * count and a product tab icon, and one captioned image per item. Tapping an item logs a
 * select-content analytics event and then opens the product detail page for the item's realm id.
 * The show-all action builds the same filtered product list page as ProductListCell. The elevation
 * flag passed in is returned unchanged.
 */
package app.sections

import app.sections.ProductSection.ProductSectionData
import android.view.View
import app.globalsearch.ListPageFragment
import app.product.Product
import app.section.EntitySection
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.DrawableIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils

class ProductSectionBlock(
    title: String? = null,
    limit: Int,
    private val isElevated: Boolean = false,
    private val data: ProductSectionData
) : EntitySection<Product>(title, limit, data) {

    private val contextName = data.sectionTitle
    private val products = data.products

    override fun getItems() = products

    override fun bindHeader(viewHolder: EntityHeaderViewHolder) = with(viewHolder.binding) {
        // The count covers every product in the data, not just those shown within limit.
        text.text = AppUtils.resFormat(StringIds.entityCount, getItems().size)
        icon.setImageResource(DrawableIds.tabProductSmall)
    }

    override fun bindItem(viewHolder: EntityItemViewHolder, entity: Product) = with(viewHolder.binding) {
        caption.text = entity.name
        // Products without an image URL get the product tab icon instead of a Picasso load.
        if (entity.imageUrl == null) {
            image.setImageResource(DrawableIds.tabProductSmall)
        } else {
            Picasso.get().load(entity.imageUrl).into(image)
        }
    }

    override fun onItemClicked(view: View, entity: Product) {
        val section = "${data.trackingName}_sectionAllProducts"
        val item = "${entity.website}_${entity.id}"
        val kind = AnalyticsTracker.ContentType.PRODUCT.toString()
        AnalyticsTracker.getInstance().logSelectContent(section, item, kind)
        pageManager.productDetailBuilder
            .withProductId(entity.realmId)
            .build()
            .open()
    }

    override fun getShowAllAction(): ListPageFragment<*> = pageManager.productListModelBuilder.apply {
        data.productsListEntityTypeFilter(this)
        data.productsCategoryFilter(this)
    }.setTitle(getTitle(), data.contextName).build()

    override fun getTitle() = contextName

    override fun isElevated() = isElevated
}
