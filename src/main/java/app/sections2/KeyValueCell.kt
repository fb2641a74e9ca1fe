/*
 * Lists key/value pairs as rows under a section header. On every bind the card's container is
 * cleared and one row layout is inflated for each entry. A cell with no entries reports no
 * content.
 */
package app.sections2

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.section.SectionHeaderAdapter
import app.section.SectionHeaderAdapter.SectionViewHolder
import app.sections.KeyValueSection
import app.text.layoutInflater
import app.ui.binding.CardRowBinding
import app.ui.binding.LinearRowBinding
import de.elmenex.messeapp.core.R

@StabilityInferred(parameters = 0)
class KeyValueCell(sectionId: String? = null,
                   private val data: KeyValueSection.Data) : SectionHeaderAdapter<KeyValueCell.KeyValueHolder>(sectionId) {

    private val layoutId = R.layout.card_row
    override fun getTitle() = data.sectionTitle

    override fun bindViewHolder(holder: KeyValueHolder) {
        super.bindSectionHeader(holder)

        val inflater = holder.binding.root.layoutInflater
        // The holder can be bound again, so earlier rows must be removed; without this, each
        // rebind would append another full set of rows.
        holder.binding.defaultLayout.removeAllViews()
        data.entries.forEach { (first, second) ->
            val rowBinding = LinearRowBinding.inflate(inflater, holder.binding.defaultLayout, true)
            rowBinding.firstText.text = first
            rowBinding.secondText.text = second
        }
    }

    override fun createViewHolder(view: View): KeyValueHolder {
        val binding = CardRowBinding.bind(view)
        return KeyValueHolder(binding)
    }

    override fun getViewType() = layoutId

    override fun hasContent() = data.entries.isNotEmpty()

    class KeyValueHolder(val binding: CardRowBinding) : SectionViewHolder(binding.root)
}
