/*
 * Shows trademarks in a carousel adapter. Each trademark becomes a card with its name and either
 * its logo or a placeholder, and a separate show-all item states the total count.
 * createCarouselHolder picks the holder class from the view type, and bindItem dispatches on that
 * class, so the two must stay in step. A click logs an analytics event and opens the detail page,
 * but only when trademark details are enabled in settings. buildListFragment builds the full list
 * page, titled with the section title and filtered by the data.
 */
package app.sections

import android.view.LayoutInflater
import android.view.View
import app.section.CarouselAdapter
import app.section.CarouselItemViewHolder
import app.text.hideView
import app.trademark2.TrademarkListPresenter
import app.ui.binding.CardItemBinding2
import app.ui.binding.ImageTextBinding
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import trademark.Trademark
import app.sections.TrademarkSectionProvider.Data as TrademarkSectionData

class TrademarkCarouselSection(
    tag: String? = null,
    maxVisibleCount: Int,
    private val allowShowAll: Boolean = false,
    private val trademarkData: TrademarkSectionData
) : CarouselAdapter<Trademark, TrademarkCarouselSection.TrademarkBaseViewHolder>(tag, maxVisibleCount, trademarkData) {

    private val trademarks: List<Trademark> = trademarkData.trademarks
    /**
     * This holds the section title and is used as the key and title. Analytics uses
     * trademarkData.trackingName instead.
     */
    private val trackingName: String = trademarkData.sectionTitle

    override fun getItems(): List<Trademark> = trademarks

    /**
     * The show-all entry is enabled only when the constructor argument is true, and the default is
     * false.
     */
    override fun allowShowAllEnabled() = allowShowAll

    val sectionKey: String get() = trackingName

    override fun getTitle() = sectionKey

    override fun buildListFragment(): TrademarkListPresenter = pageManager.trademarkListBuilder
            .setTitle(sectionKey, trademarkData.contextName)
            .also { trademarkData.trademarksListEntityTypeFilter(it) }
            .build()

    override fun bindItem(viewHolder: TrademarkBaseViewHolder, entity: Trademark) {
        // The show-all holder ignores the entity and binds only the count and icon.
        when (viewHolder) {
            is TrademarkViewHolder -> bindTrademarkItem(viewHolder, entity)
            is TrademarkShowAllItemViewHolder -> bindShowAllItem(viewHolder)
        }
    }

    private fun bindShowAllItem(viewHolder: TrademarkBaseViewHolder) {
        // The cast holds because bindItem routes only show-all holders here. The count covers the
        // full list, so 25 trademarks show 25.
        val cardBinding: ImageTextBinding = (viewHolder as TrademarkShowAllItemViewHolder).binding
        cardBinding.textLabel.text = AppUtils.resFormat(R.string.trademarks_show_all_count, getItems().size)
        cardBinding.icon.setImageResource(R.drawable.trademark_placeholder)
    }

    private fun bindTrademarkItem(viewHolder: TrademarkBaseViewHolder, trademark: Trademark) {
        val cardBinding: CardItemBinding2 = (viewHolder as TrademarkViewHolder).binding
        cardBinding.subtitle.text = trademark.name

        // The secondary text view is always hidden for trademark cards, so only the name is
        // visible.
        hideView(cardBinding.textSubtitle)

        // A null logo URL gives the placeholder drawable, and any other URL is loaded by Picasso.
        if (trademark.getLogoUrl() == null) {
            cardBinding.image.setImageResource(R.drawable.trademark_placeholder)
        } else {
            Picasso.get().load(trademark.getLogoUrl()).into(cardBinding.image)
        }
    }

    override fun onItemClicked(view: View, entity: Trademark) {
        if (AppHolder.database.settings.isTrademarkDetailsEnabled) {
            // For example, trackingName "fair" gives "fair_sectionAllTrademarks", and a trademark
            // "Brand" with id 7 gives "Brand_7".
            val sectionTitle = "${trademarkData.trackingName}_sectionAllTrademarks"
            val contentName = "${entity.name}_${entity.id}"
            val contentType = AnalyticsTracker.ContentType.TRADEMARK.toString()

            AnalyticsTracker.getInstance().logSelectContent(sectionTitle, contentName, contentType)

            pageManager.trademarkDetailPageBuilder
                    .setTrademarkId(entity.realmId)
                    .build()
                    .open()
        }
    }

    /**
     * Each holder gets a fresh binding inflated without a parent. Any view type other than the two
     * handled throws IllegalStateException.
     */
    override fun createCarouselHolder(view: View, viewType: Int): TrademarkBaseViewHolder {
        val inflater = LayoutInflater.from(view.context)
        // 1: trademark card, 1337: show-all item
        return when (viewType) {
            1 -> {
                val cardBinding: CardItemBinding2 = CardItemBinding2.inflate(inflater)
                TrademarkViewHolder(cardBinding)
            }
            1337 -> {
                val showAllItemBinding: ImageTextBinding = ImageTextBinding.inflate(inflater)
                TrademarkShowAllItemViewHolder(showAllItemBinding)
            }
            else -> throw IllegalStateException("Invalid viewType: $viewType")
        }
    }

    /**
     * As inner classes, every holder keeps a reference to the adapter instance that created it.
     */
    abstract inner class TrademarkBaseViewHolder(view: View) : CarouselItemViewHolder<Trademark, TrademarkBaseViewHolder>(view)

    inner class TrademarkViewHolder(val binding: CardItemBinding2) : TrademarkBaseViewHolder(binding.root)

    inner class TrademarkShowAllItemViewHolder(val binding: ImageTextBinding) : TrademarkBaseViewHolder(binding.root)
}
