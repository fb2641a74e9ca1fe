/*
 * Shows a news-style info card under a section header, with an image loaded through Picasso, a
 * title and a description. The cell reports content only when both the section title and the image
 * URL are non-blank.
 */
package app.sections2

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.section.SectionHeaderAdapter
import app.section.SectionHeaderAdapter.SectionViewHolder
import app.sections.NewsSectionAdapter
import app.text.TextHelper
import app.text.setTextOrHide
import app.ui.binding.CardInfoBinding
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.R

@StabilityInferred(parameters = 0)
class InfoCardCell(sectionId: String? = null,
                   private val data: NewsSectionAdapter.NewsItemData) : SectionHeaderAdapter<InfoCardCell.InfoCardHolder>(sectionId) {
    private val layoutId = R.layout.card_info

    override fun getTitle() = data.sectionTitle

    override fun bindViewHolder(holder: InfoCardHolder) {
        // The header from the base class is bound first, then the card body is filled in from
        // data.
        super.bindSectionHeader(holder)

        val binding = holder.viewBinding
        Picasso.get().load(data.imageUrl).into(binding.imageView)
        binding.titleView.setTextOrHide(data.title)
        binding.detailView.setTextOrHide(data.description)

        // A listener is attached only when data carries one; otherwise setOnClickListener is not
        // called for this bind.
        data.onClick?.let { clickListener ->
            binding.contentLayout.setOnClickListener(clickListener)
        }
    }

    override fun createViewHolder(view: View): InfoCardHolder {
        val binding = CardInfoBinding.bind(view)
        return InfoCardHolder(binding)
    }

    override fun getViewType() = layoutId

    /**
     * For example, a card with a title but a blank imageUrl reports no content, as does one with
     * an image but no section title.
     */
    override fun hasContent() = TextHelper.isNotBlank(data.sectionTitle) && TextHelper.isNotBlank(data.imageUrl)

    class InfoCardHolder(val viewBinding: CardInfoBinding) : SectionViewHolder(viewBinding.root)
}
