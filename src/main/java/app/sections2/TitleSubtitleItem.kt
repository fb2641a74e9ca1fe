/*
 * Binds a section-header item that shows the section title, a body text and an optional subtext
 * line from TypedInfoItem.Data. The parent's bindSectionHeader runs first. Then the optional
 * single-line title setting, the body text, the subtext and the click listener are applied through
 * the view binding.
 */
package app.sections2

import android.view.View
import app.section.SectionHeaderAdapter
import app.sections.TypedInfoItem
import app.text.hideView
import app.text.TextHelper.isNotBlank
import app.text.showView
import app.ui.binding.SectionItemTitleSubtitleBinding
import de.elmenex.messeapp.core.R

class TitleSubtitleItem
constructor(tag: String? = null, private val data: TypedInfoItem.Data) : SectionHeaderAdapter<TitleSubtitleItem.ItemViewHolder>(tag) {

    private val layoutId: Int = R.layout.section_item_title_subtitle
    private val label: String? = data.sectionTitle

    override fun getViewType(): Int  = layoutId
    // Content counts only when both the section title and the text are non-blank; for example, a
    // title with empty text reports no content.
    override fun hasContent(): Boolean = isNotBlank(data.sectionTitle) && isNotBlank(data.text)
    override fun getTitle(): String? = label

    override fun bind(holder: ItemViewHolder) {
        super.bindSectionHeader(holder)
        val binding = holder.binding
        // Applied only when set; a null leaves the view's current single-line setting in place.
        data.singleLineTitle?.let { binding.titleText.setSingleLine(it) }
        binding.subtitleText.text = data.text
        // Hiding on null and showing otherwise covers both cases, so a recycled view from an item
        // that had subtext does not keep it visible.
        if (data.subtext == null) binding.includedItem.textView.hideView()
        data.subtext?.let {
            binding.includedItem.textView.showView()
            binding.includedItem.textView.text = it
        }
        data.onClick?.let { binding.headerLayout.setOnClickListener(it) }
    }

    override fun createViewHolder(view: View): ItemViewHolder = ItemViewHolder(SectionItemTitleSubtitleBinding.bind(view))

    class ItemViewHolder(val binding: SectionItemTitleSubtitleBinding) : SectionHeaderAdapter.SectionViewHolder(binding.root)

    companion object
}
