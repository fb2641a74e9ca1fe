/*
 * Supplies a CarouselAdapter with organization matches from OrganizationSectionData: items, title,
 * view holders and binding. createCarouselHolder picks a holder class by view type, and bindItem
 * dispatches on that class to fill either a card with avatar and name or the show-all entry with
 * the total count. Tapping a card logs a select-content event and opens that organization's page.
 * buildListFragment builds the full list with the data's filter applied.
 */
package app.sections

import android.view.LayoutInflater
import android.view.View
import app.data.model.MatchEntity
import app.navigation.showPage
import app.section.CarouselAdapter
import app.section.CarouselItemViewHolder
import app.text.hideView
import app.ui.binding.CardItemBinding2
import app.ui.binding.ImageTextBinding
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils

class OrganizationCarouselSection(
            tag: String? = null,
            itemCount: Int,
            data: OrganizationSection.OrganizationSectionData
) : CarouselAdapter<MatchEntity, OrganizationCarouselSection.BaseViewHolder>(
        tag,
        itemCount,
        data
) {
    /**
     * The constructor parameter is not a property, so the same data object given to the superclass
     * is kept here for later reads.
     */
    private val config = data

    override fun getItems() = config.organizations

    override fun isElevated() = true

    override fun getTitle() = config.sectionTitle

    /**
     * There is no else branch, so a holder of any other BaseViewHolder subclass is left unbound.
     */
    override fun bindItem(holder: BaseViewHolder, entity: MatchEntity) {
        when (holder) {
            is ExhibitorViewHolder -> bindExhibitor(holder, entity)
            is ExhibitorShowAllItemViewHolder -> bindShowAll(holder)
        }
    }

    private fun bindExhibitor(holder: BaseViewHolder, entity: MatchEntity) {
        val binding = (holder as ExhibitorViewHolder).binding
        binding.subtitle.text = entity.name
        hideView(binding.textSubtitle)
        // Cancelling first stops a pending load from a recycled view's earlier item, which would
        // otherwise overwrite the placeholder.
        if (entity.avatarUrl == null) {
            Picasso.get().cancelRequest(binding.image)
            binding.image.setImageResource(ResourceIdsMany.placeholderImage)
        } else {
            Picasso.get().load(entity.avatarUrl).into(binding.image)
        }
    }

    private fun bindShowAll(holder: BaseViewHolder) {
        (holder as ExhibitorShowAllItemViewHolder).binding.apply {
            // The count is the size of all organizations in config, not the number of cards shown.
            textLabel.text = AppUtils.resFormat(StringIds.showAllCount, getItems().size)
            icon.setImageResource(ResourceIdsMany.placeholderImage)
        }
    }

    override fun onItemClicked(view: View, entity: MatchEntity) {
        // With no trackingName the prefix reads "null_sectionAllBravano", because string
        // templates print null literally.
        val analyticsprefix = "${config.trackingName}_sectionAllBravano"
        // Name and id are joined with an underscore, so name "Foo" with id 7 gives "Foo_7".
        val analyticItemId = entity.name + "_" + entity.id
        val contentType = AnalyticsTracker.ContentType.ORGANIZATION.toString()
        AnalyticsTracker.getInstance().logSelectContent(analyticsprefix, analyticItemId, contentType)

        // Navigation uses realmId, while analytics uses id.
        pageManager.organizationBuilder.setOrganizationId(entity.realmId).build().showPage()
    }

    /**
     * Any view type other than 1 or 1337 throws IllegalStateException through error().
     */
    override fun createCarouselHolder(view: View, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(view.context)
        // 1 is an exhibitor card, 1337 the trailing "show all" entry
        val holder = when (viewType) {
            1337 -> ExhibitorShowAllItemViewHolder(ImageTextBinding.inflate(inflater))
            1 -> ExhibitorViewHolder(CardItemBinding2.inflate(inflater))
            else -> error("Invalid viewType: $viewType")
        }

        return holder
    }

    /**
     * The holders are inner classes, so each one holds a reference to this adapter instance.
     */
    abstract inner class BaseViewHolder(view: View) : CarouselItemViewHolder<MatchEntity, BaseViewHolder>(view)

    inner class ExhibitorViewHolder(val binding: CardItemBinding2) : BaseViewHolder(binding.root)

    inner class ExhibitorShowAllItemViewHolder(val binding: ImageTextBinding) : BaseViewHolder(binding.root)

    /**
     * The filter lambda runs on the factory after the title is set and before build, so it can
     * narrow the list.
     */
    override fun buildListFragment() = pageManager.organizationListFactory
            .setTitle(getTitle(), config.contextName)
            .also { config.organizationsListEntityTypeFilter.invoke(it) }
            .build()
}
