/*
 * Shows a single editable note under a section header and writes changes back into the shared
 * NotesData. Binding puts the stored note into the field and installs a focus listener, which is
 * the only place where edits are picked up. When the field loses focus, the text is trimmed and
 * normalized. A changed value is reported through the callback, stored, and followed by a
 * favorites sync.
 */
package app.sections

import android.view.View
import android.widget.EditText
import app.section.SectionHeaderAdapter
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import app.sections.NotesSection.NotesViewHolder

/**
 * Section allowing the user to create and edit a note text.
 *
 * @param data Contains the initial note and callback when the note content was modified by the
 * user.
 */
class NotesSection(
        uniqueId: String? = null,
        private val data: NotesCell.NotesData
) : SectionHeaderAdapter<NotesViewHolder>(uniqueId) {

    companion object

    @get:JvmName("viewLayoutId")
    private val layoutId: Int = R.layout.notesLayout
    private val title: String = AppUtils.resString(R.string.detail_block_notes)

    private fun onNotesFocusChanged(
            notesSection: NotesSection,
            editText: EditText,
            v: View?,
            hasFocus: Boolean
    ) {
        // Edits are committed only when focus is lost, so typing alone triggers nothing.
        if (hasFocus) {
            return
        }
        val newText = notesSection.normalizeNotes(editText.text.toString())
        // Normalizing first keeps whitespace-only edits from counting as changes: "  hi " against
        // a stored "hi" does nothing, and clearing an empty note compares null with null.
        if (newText != notesSection.data.notes) {
            // The callback runs before data.notes is updated, so inside it data.notes still holds
            // the previous value.
            notesSection.data.onNotesChanged?.invoke(newText)
            notesSection.data.notes = newText
            AppHolder.database.favoritesService.scheduleSync()
        }
    }

    private fun normalizeNotes(text: String): String? {
        val trimmed = text.trim()
        // Blank input maps to null, for example "   " becomes null, so an emptied field is stored
        // as no note at all.
        return if (trimmed.isBlank()) {
            null
        } else {
            trimmed
        }
    }

    override fun bindViewHolder(viewHolder: NotesViewHolder) {
        super.bindSectionHeader(viewHolder)
        val editText = viewHolder.editText
        editText.setText(data.notes)
        // The listener is replaced on every bind and holds this section's data, so a recycled
        // holder commits to the section it was most recently bound to.
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onNotesFocusChanged(this@NotesSection, editText, v, hasFocus)
        }
    }

    override fun createViewHolder(view: View): NotesViewHolder {
        return NotesViewHolder(view)
    }

    /**
     * The layout resource id is also used as the view type.
     */
    override fun getViewType(): Int {
        return layoutId
    }

    override fun hasContent(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return title
    }

    class NotesViewHolder(view: View) : SectionViewHolder(view) {
        val editText: EditText = view.findViewById(R.id.editTextNotes)
    }

}
