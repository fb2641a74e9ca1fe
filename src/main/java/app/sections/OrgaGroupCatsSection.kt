/*
 * Shows a titled card whose inner list displays the organizations from sectionData through an
 * ExhibitorAdapter. The list is attached to a ScrollStateRestorer each time the holder is bound.
 * Scroll state passes through Bundles via saveBundle and getBundle. The title, content check and
 * elevation all come from sectionData or fixed fields.
 */
package app.sections

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.adapter.ExhibitorAdapter
import app.catalog.Category
import app.data.model.MatchEntity
import app.section.ScrollStateRestorer
import app.section.SectionHeaderAdapter
import app.ui.binding.CardRecyclerBinding
import de.elmenex.messeapp.core.LayoutIds

/**
 * Section block that displays organization group categories (section title + list of bravano).
 */
@StabilityInferred(parameters = 0)
class OrgaGroupCatsSection(
    identifier: String? = null,
    private val sectionData: OrganizationsByCategorySection.Data,
) : SectionHeaderAdapter<OrgaGroupCatsSection.ViewHolder>(identifier),
    ScrollStateRestorer.ScrollStateDelegate {

    /**
     * Constant true, so isElevated always reports this section as elevated.
     */
    private val expandable: Boolean = true
    private val layoutRes: Int = LayoutIds.groupCats
    /**
     * The section title is reused as the value getTitle returns.
     */
    private val trackingName: String = sectionData.sectionTitle

    companion object

    /**
     * Binds the header first, then attaches a new ExhibitorAdapter on every bind. Any exception
     * from attach is logged with its stack trace and not rethrown, so binding still completes.
     */
    protected override fun bindViewHolder(holder: ViewHolder) {
        super.bindViewHolder(holder)
        try {
            bravanoFlow.attach(
                holder.binding.firstList,
                ExhibitorAdapter(),
                sectionData.organizations
            )
        } catch (e: Exception){
            Log.e("OrgaGroupCatsSection", "init failed: ${e.localizedMessage}", e)
        }
    }

    private val bravanoFlow = ScrollStateRestorer<Pair<Category, List<MatchEntity>>>(this)

    /**
     * Passes the given bundle to restoreState.
     */
    override fun saveBundle(bundle: Bundle) {
        restoreState(bundle)
    }

    override fun getBundle(): Bundle? {
        // Returns the result of saveState only when it is a Bundle; otherwise it returns null.
        return saveState() as? Bundle
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun getViewType(): Int = layoutRes

    override fun hasContent(): Boolean {
        // With no organizations the section reports no content.
        return sectionData.organizations.isNotEmpty()
    }

    override fun getTitle(): String {
        return trackingName
    }

    override fun isElevated(): Boolean {
        return expandable
    }

    /**
     * ViewHolder for OrgaGroupCatsSection.
     * Holds a view binding for the group category layout.
     */
    class ViewHolder(view: View) : SectionHeaderAdapter.SectionViewHolder(view) {
        /**
         * The bound layout must contain the firstList view that bindViewHolder attaches to.
         */
        val binding: CardRecyclerBinding = CardRecyclerBinding.bind(view)

    }
}
