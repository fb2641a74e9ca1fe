/*
 * Provides an editable event title with a live length counter and reports every edit back through
 * the callback in TitleSection.Data. Each bind fills the field, refreshes the counter and attaches
 * a fresh TextWatcher. The watcher is kept on the holder so the next bind can detach it first.
 */
package app.calendar.edit

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.CallSuper
import app.ui.binding.TitleEditItemBinding
import de.elmenex.messeapp.core.LayoutIds
import app.section.SectionItemViewHolder
import app.section.BindableSectionItem

class TitleEditItem(
    uniqueId: String? = null,
    val data: TitleSection.Data
) : BindableSectionItem<TitleEditItem.ViewHolder>(uniqueId) {

    private val layoutId = LayoutIds.titleEditItem

    // MARK: - Character Counter

    private fun countMaxLength(text: EditText): Int =
        text.filters.firstNotNullOfOrNull { (it as? InputFilter.LengthFilter)?.max } ?: -1

    /**
     * The counter is the text length over the first LengthFilter's max, or -1 when the field has
     * no such filter. For example, "Team" with a 50 limit shows "4 / 50".
     */
    private fun updateCounter(counterView: TextView, text: EditText) {
        counterView.text = "%d / %d".format(text.length(), countMaxLength(text))
    }

    private fun TitleEditItemBinding.refreshCounter() = updateCounter(textInputTitleLength, inputTitle)

    // MARK: - SectionItem

    override fun getViewType() = layoutId
    override fun hasContent() = true

    @CallSuper
    override fun bindViewHolder(holder: ViewHolder) {
        val b = holder.binding
        holder.titleWatcher?.let { b.inputTitle.removeTextChangedListener(it) }
        // The text is set while no watcher is attached, so filling the field does not call
        // onTitleChanged.
        b.inputTitle.setText(data.title)
        b.refreshCounter()
        // The watcher from the previous bind is removed above, so a recycled view reports edits
        // only to this item's callback.
        holder.titleWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                b.refreshCounter()
                data.onTitleChanged(b.inputTitle.text.toString())
            }
        }.also { b.inputTitle.addTextChangedListener(it) }
    }

    override fun createViewHolder(itemView: View) = ViewHolder(TitleEditItemBinding.bind(itemView))

    class ViewHolder(val binding: TitleEditItemBinding) : SectionItemViewHolder(binding.root) {
        // Held per holder so the watcher added in one bind can be removed at the start of the
        // next.
        var titleWatcher: TextWatcher? = null
    }

    companion object
}
