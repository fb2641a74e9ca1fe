/*
 * Shows an event's location as a header-style detail cell, adds a badge for virtual events, and
 * runs the configured link action when tapped. Data comes from LocationActionSection.Data.
 * hasContent reports no content when there is neither a location name nor a virtual flag.
 */
package app.calendar.edit

import android.view.View
import app.ui.binding.DetailCellBinding
import com.google.android.material.R
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import app.section.SectionHeaderAdapter
import app.text.ThemeColors
import app.text.hideView
import app.text.setTextOrHide

class LocationActionItem(
    uniqueId: String? = null,
    private val data: LocationActionSection.Data
) : SectionHeaderAdapter<LocationActionItem.ViewHolder>(uniqueId) {

    private val layoutId = LayoutIds.locationActionItem

    // MARK: - SectionHeaderAdapter

    override fun getViewType() = layoutId
    override fun getTitle(): String = AppUtils.resString(StringIds.calendarLocationSectionTitle)
    override fun hasContent() = data.locationName != null || data.isVirtual

    override fun bindViewHolder(holder: ViewHolder) {
        super.bindSectionHeader(holder)
        val b = holder.binding.badgesBinding

        b.titleText.setTextOrHide(data.locationName)
        b.titleText.maxLines = 4
        b.subtitleText.hideView()

        // Badges are cleared first because a recycled cell may still hold the badge of a previous
        // item.
        b.badges.removeAllViews()
        if (data.isVirtual) {
            val surface = ThemeColors.resolveColor(b.root.context, R.attr.colorSecondary)
            val onSurface = ThemeColors.resolveColor(b.root.context, R.attr.colorOnSecondary)
            b.badges.addColoredStringResBadge(StringIds.virtualBadge, onSurface, surface, surface)
        }

        b.container.setOnClickListener(::onActionClicked)
        // This is set after the listener, since setOnClickListener makes the view clickable. A
        // NONE action type leaves the cell not clickable.
        b.container.isClickable = data.actionType != LinkType.NONE
    }

    override fun createViewHolder(itemView: View): ViewHolder {
        return ViewHolder(DetailCellBinding.bind(itemView))
    }

    private fun onActionClicked(view: View) {
        // Both leading arguments are null. Only the action type and parameter from the data select
        // the link.
        AppHolder.database.getActionBuilder().createLinkWithParam(null, null, data.actionType, data.actionParam)
    }

    class ViewHolder(val binding: DetailCellBinding) : SectionHeaderAdapter.SectionViewHolder(binding.root)

    companion object
}
