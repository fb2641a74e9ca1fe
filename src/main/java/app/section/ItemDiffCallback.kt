/*
 * Matches items by uniqueId, but treats contents as equal only for the same instance, so a new
 * object with the same id is rebound.
 */
package app.section

import androidx.recyclerview.widget.DiffUtil

open class ItemDiffCallback<SP : SectionItem> : DiffUtil.ItemCallback<SP>() {

    override fun areContentsTheSame(oldItem: SP, newItem: SP): Boolean = oldItem === newItem

    override fun areItemsTheSame(oldItem: SP, newItem: SP): Boolean {
        return oldItem.uniqueId == newItem.uniqueId
    }
}
