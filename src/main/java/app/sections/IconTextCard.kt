/*
 * Renders a card with one link row from LinkSection.LinkSectionData. createViewHolder wraps the
 * card view in its binding, and bindSectionHeader fills in the icon and text. Clicks on the text
 * are sent to the data's onClick callback.
 */
package app.sections

import android.view.View
import app.section.SectionHeaderAdapter
import app.text.hideView
import app.ui.binding.CardListItemBinding
import de.elmenex.messeapp.core.LayoutIds

class IconTextCard(
    title: String? = null,
    private val data: LinkSection.LinkSectionData
) : SectionHeaderAdapter<IconTextCard.ViewHolder>(title) {

    override fun getViewType(): Int = LayoutIds.cardListItem
    override fun getTitle(): String = data.sectionTitle

    /**
     * Always reports content, whatever the data holds.
     */
    override fun hasContent(): Boolean = true

    class ViewHolder(val binding: CardListItemBinding) : SectionViewHolder(binding.root)

    override fun createViewHolder(itemView: View): ViewHolder {
        return ViewHolder(CardListItemBinding.bind(itemView))
    }

    override fun bindSectionHeader(holder: ViewHolder) {
        super.bindSectionHeader(holder)
        holder.binding.run {
            if (data.iconResId == null) {
                icon.hideView()
            } else {
                // Visibility is set explicitly because an earlier bind with no icon may have
                // hidden this same view.
                icon.visibility = View.VISIBLE
                icon.setImageResource(data.iconResId)
            }
            titleText.setText(data.linkText)
            titleText.setOnClickListener(this@IconTextCard::onItemClick)
        }
    }

    private fun onItemClick(view: View) {
        data.onClick()
    }
}
