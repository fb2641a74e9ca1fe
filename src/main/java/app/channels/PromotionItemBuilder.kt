/*
 * Creates a PromotionDetailFragment through a provider that may be null. setPromotionId must be
 * called first, and build passes the id to the fragment returned by the base builder.
 */
package app.channels

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class PromotionItemBuilder @Inject
constructor(promotionDetailFragmentProvider: Provider<PromotionDetailFragment>?) : PageItemBuilder<PromotionItemBuilder
, PromotionDetailFragment> (promotionDetailFragmentProvider) {

    private var promotionId: String? = null

    fun setPromotionId(promotionId: String): PromotionItemBuilder {
        this.promotionId = promotionId
        return this
    }

    public override fun build(): PromotionDetailFragment {
        // With no id set, build throws IllegalArgumentException before super.build is called.
        if (promotionId == null) {
            throw IllegalArgumentException("promotionId must be set")
        }
        val itemFragment = super.build()
        itemFragment.setPromotionId(promotionId!!)
        return itemFragment
    }
}
