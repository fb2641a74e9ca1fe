/*
 * Renders a section of tappable category chips under a section header, with an optional show-all
 * link. On each bind, the header is bound and chips from the previous bind are removed. Then one
 * chip is inflated per category, up to maxVisibleChips, and each chip is added both to the
 * ConstraintLayout and to its Flow helper, which lays them out. Tapping a chip opens a list page
 * filtered by that category, chosen by the category's entity type. The show-all link opens the
 * full category list and is shown only when there are more categories than chips.
 */
package app.sections2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.AppComponent
import app.catalog.Category
import app.catalog.CategoryEntityType as EntityType
import app.section.SectionHeaderAdapter
import app.sections.CategorySection
import app.text.hideView
import app.text.showView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils

class CategoryChipsSection(
    tag: String? = null,
    title: String? = null,
    private val maxVisibleChips: Int,
    private val data: CategorySection.CategoryData
) : SectionHeaderAdapter< CategoryChipsSection.ChipsHolder>(tag) {

    // properties
    private val sectionTitle: String = title ?: AppUtils.resString(StringIds.sectionCategoryChipsTitle)
    override fun getTitle(): String = sectionTitle
    override fun getViewType(): Int = LayoutIds.chipsSection

    // attributes
    private val pageManager: AppComponent = AppHolder.database.appComponent

    // getters
    override fun hasContent(): Boolean = data.categories.isNotEmpty()

    // internal methods
    override fun createViewHolder(view: View) = ChipsHolder(view)

    override fun bindHolder(holder: ChipsHolder) {

        super.bindSectionHeader(holder)

        // Chips are inflated with the current activity's inflater, passing the container as parent
        // without attaching, so their layout params are resolved for the ConstraintLayout before
        // addView.
        val inflater = AppUtils.getLayoutInflater(AppHolder.database.activityHolder.current)

        // keep the first child (the flow helper) and drop the previously added chips
        holder.chipsContainer.removeViews(1, holder.chipsContainer.childCount - 1)

        // Only the first maxVisibleChips categories become chips, in data order; with 12
        // categories and a limit of 5, categories 0 to 4 are shown.
        data.categories.take(maxVisibleChips)
            .forEach { category ->
                val chip = inflater.inflate(LayoutIds.chipLayout, holder.chipsContainer, false)
                // Flow references the views it arranges by id, so each inflated chip gets its own
                // generated id instead of the one from the layout file.
                chip.id = View.generateViewId()

                chip.findViewById<TextView>(ViewIds.chipText).apply {
                    text = category.name
                    setOnClickListener { openCategory(category) }
                }

                holder.chipsContainer.addView(chip)
                // Adding the chip to the container makes it a child, and adding it to the flow
                // registers its id so the Flow helper positions it.
                holder.flow.addView(chip)
            }

        // The show-all state is set from the full category count, not from the number of chips
        // shown.
        holder.showAllView.bindHolder()
    }

    private fun TextView.bindHolder() {
        // Check if we exceed the maximum visible chips
		if (data.categories.size > maxVisibleChips) {
			// The format string receives the total size: with 12 categories and a limit of 5 the
			// text is built from 12, while with exactly 5 categories the else branch hides the
			// view.
			text = String.format(
                AppUtils.resString(StringIds.detailBlockShow),
                data.categories.size
            )
            setOnClickListener {
                pageManager.categoriesListBuilder
                    .setCategoryType(data.categoryType)
                    .setEntityId(data.relatedEntityId)
                    .setTitle(getTitle(), data.contextName)
                    .build()
                    .open()
            }
            showView()
        } else {
            // Hiding it explicitly stops a holder reused from a larger category set from keeping a
            // stale link.
            hideView()
        }
    }

    private fun openCategory(category: Category) {
        // Each entity type maps to its own list builder, filtered to this one category id and
        // titled with its name; other types reach the empty else branch, so the tap does nothing.
        when (category.entityTypeEnum) {
            EntityType.EXHIBITOR -> {
                val page = pageManager.organizationListFactory
                    .setTitle(category.name)
                    .filterByCategories(category.categoryId)
                    .build()
                page.open()
            }
            // Stand bindings open the exhibitor list builder, while EXHIBITOR categories above use
            // the organization list factory.
            EntityType.STAND_BINDING -> {
                val page = pageManager.exhibitorListBuilder
                    .setTitle(category.name)
                    .filterByCategories(category.categoryId)
                    .build()
                page.open()
            }
            EntityType.EVENT -> {
                val page = pageManager.eventListBuilder
                    .setTitle(category.name)
                    .withCategories(category.categoryId)
                    .build()
                page.open()
            }
            EntityType.EVENTDATE -> {
                val page = pageManager.eventDateListBuilder
                    .setTitle(category.name)
                    .withCategoryIds(category.categoryId)
                    .build()
                page.open()
            }
            EntityType.PRODUCT -> {
                val page = pageManager.productListModelBuilder
                    .setTitle(category.name)
                    .categories(category.categoryId)
                    .build()
                page.open()
            }
            EntityType.TRADEMARK -> {
                val page = pageManager.trademarkListBuilder
                    .setTitle(category.name)
                    .withCategoryIds(category.categoryId)
                    .build()
                page.open()
            }
            EntityType.NEWS -> {
                val page = pageManager.newsListFragmentBuilder
                    .setTitle(category.name)
                    .categoryIds(category.categoryId)
                    .build()
                page.open()
            }
            EntityType.CUSTOM_ENTITY -> {
                val page = pageManager.entityListBuilder
                    .setTitle(category.name)
                    .withCategoryIds(category.categoryId)
                    .build()
                page.open()
            }
            else -> {}
        }
    }

    /**
     * Looks up the chip container, whose first child is the Flow helper, the flow itself and the
     * header's show-all text once per created view.
     */
    class ChipsHolder(view: View) : SectionHeaderAdapter.SectionViewHolder(view) {
        val chipsContainer: ConstraintLayout = view.findViewById(ViewIds.chipsContainer)
        val flow: Flow = view.findViewById(ViewIds.flow)
        val showAllView: TextView = view.findViewById(ViewIds.sectionHeaderShowAll)
    }

    companion object
}
