/*
 * Creates a ProductDetailFragment for one product. Callers must call withProductId before build,
 * which passes the id to the fragment returned by super.build().
 */
package app.channels

import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

open class ProductDetailBuilder
    @Inject
    constructor(provider: Provider<ProductDetailFragment>?) :
    PageItemBuilder<ProductDetailBuilder, ProductDetailFragment>(provider) {
        private var productId: String? = null

        fun withProductId(productId: String): ProductDetailBuilder {
            this.productId = productId
            return this
        }

        override fun build(): ProductDetailFragment {
            // This check throws IllegalArgumentException before any fragment is obtained if
            // withProductId was never called.
            val id = requireNotNull(productId) { "productId must be set" }
            val item = super.build()
            item.setProductId(id)
            return item
        }
    }
