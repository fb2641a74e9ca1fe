/*
 * Lists promotions in a section drawn on the section data's sash color, with a header that counts
 * them and one row per promotion. Each row shows a title, a description and an image loaded from
 * the notes field, and it can be recolored from the section data. A click logs the selection and
 * opens that promotion's detail page. The full list reuses the section's filter, titles and detail
 * setting.
 */
package app.sections

import android.view.View
import app.globalsearch.ListPageFragment
import app.section.BackgroundEntitySection
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils
import promotion2.EntityItem

class PromotionSection(
    id: String? = null,
    position: Int,
    private val collapsible: Boolean = false,
    private val sectionData: PromotionsSection.SectionData
) : BackgroundEntitySection<EntityItem>(id, position, sectionData.sashColor, sectionData) {
    private val contextName = sectionData.sectionTitle
    private val items = sectionData.promotions

    override fun getItems() = items

    override fun getTitle(): String = contextName

    /**
     * Elevation follows the collapsible flag, which defaults to false.
     */
    override fun isElevated(): Boolean = collapsible

    override fun bindItem(viewHolder: BackgroundEntitySection<EntityItem>.BackgroundItemViewHolder, entity: EntityItem) {
        val binding = viewHolder.binding
        // The subtitle view holds the title, and the title view holds the description.
        binding.subtitle.text = entity.requireTitle()
        binding.title.text = entity.description
        // The colors are stored as numbers and converted with toInt, and when one is null the view
        // keeps the color it already had.
        sectionData.textColor?.let { binding.subtitle.setTextColor(it.toInt()) }
        sectionData.subtitleColor?.let { binding.title.setTextColor(it.toInt()) }
        // A null notes value means there is no image URL, so the promotion icon is shown instead.
        if(entity.notes == null) {
            binding.image.setImageResource(ResourceIdsMany.promotionIcon)
        } else {
            Picasso.get().load(entity.notes).into(binding.image)
        }
    }

    override fun bindHeader(viewHolder: BackgroundEntitySection<EntityItem>.BackgroundHeaderViewHolder) {
        val binding = viewHolder.binding
        binding.text.text = AppUtils.resFormat(StringIds.promotionCount, items.size)
        binding.icon.setImageResource(ResourceIdsMany.promotionIcon)
    }

    override fun onItemClicked(view: View, entity: EntityItem) {
        AnalyticsTracker.getInstance().logSelectContent("${sectionData.trackingName}_sectionAllPromotions", "${entity.requireTitle()}_${entity.id}", AnalyticsTracker.ContentType.PROMOTION.toString())
        // The detail page is addressed by the promotion's realm id rather than by the id used in
        // the log entry.
        pageManager.promotionItemBuilder.setPromotionId(entity.requireRealmId()).build().open()
    }

    override fun buildListFragment(): ListPageFragment<*> {
        return pageManager.promotionListFragmentBuilder
                .also { sectionData.promotionsListEntityTypeFilter(it) }
                .setTitle(getTitle(), sectionData.contextName)
                .showDetails(sectionData.useExhibitorInSubtitle)
                .build()
    }
}
