/*
 * Shows an editable notes field with a character counter and reports each edit through
 * onNotesChanged. The holder remembers its current TextWatcher so that a rebind can remove it
 * before new text is set. The counter shows the field's length against the limit of its first
 * LengthFilter.
 */
package app.calendar.edit

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.section.SectionHeaderAdapter
import app.ui.binding.EditTextBinding
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils

class NotesSectionItem(
	uniqueId: String? = null,
	val data: NotesSectionFactory.Data,
) : SectionHeaderAdapter<NotesSectionItem.ViewHolder>(uniqueId) {
	class ViewHolder(val binding: EditTextBinding) : SectionHeaderAdapter.SectionViewHolder(binding.root) {
		/**
		 * This holds the watcher added by the last bind, or null before the first bind.
		 */
		var notesWatcher: TextWatcher? = null
	}

	private val title: String = AppUtils.resString(StringIds.noteSectionTitle)

	override fun getTitle() = title

	override fun getViewType() = LayoutIds.noteSection

	override fun bindHolder(holder: ViewHolder) {
		super.bindSectionHeader(holder)

		val binding = holder.binding
		// This must run before setText; otherwise the previous watcher would report the stored
		// text as an edit and send it to the wrong item's callback.
		holder.notesWatcher?.let { binding.editText.removeTextChangedListener(it) }
		binding.editText.setText(data.notes)
		updateCounter(binding)
		val watcher = object : TextWatcher {
			// This sends the whole text as a String after each change, so an empty field gives an
			// empty string, not null.
			override fun afterTextChanged(s: Editable?) {
				updateCounter(binding)
				data.onNotesChanged(binding.editText.text.toString())
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
		}
		holder.notesWatcher = watcher
		binding.editText.addTextChangedListener(watcher)
	}

	override fun createViewHolder(view: View) = ViewHolder(EditTextBinding.bind(view))

	override fun hasContent() = true

	/**
	 * Returns the max of the first InputFilter.LengthFilter among the field's filters, or -1 if
	 * there is none; for example, filters [other, LengthFilter(500)] give 500.
	 */
	private fun findMaxLength(text: EditText): Int {
		for (i in text.filters) {
			return if (i is InputFilter.LengthFilter) {
				i.max
			} else continue
		}

		return -1
	}

	private fun displayCount(view: TextView, text: EditText) {
		// For example, 12 characters against a 500 limit shows "12 / 500".
		view.text = String.format("%d / %d", text.length(), findMaxLength(text))
	}

	private fun updateCounter(binding: EditTextBinding) {
		displayCount(binding.hintView, binding.editText)
	}
}
