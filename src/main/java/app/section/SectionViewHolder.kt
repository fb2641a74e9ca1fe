/*
 * Holds a carousel cell and sends its clicks and long clicks to the owning section, together with
 * the item under the cell and its view type.
 */
package app.section

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class CarouselItemViewHolder<T, CVH : CarouselItemViewHolder<T, CVH>>(
    val view: View,
) : RecyclerView.ViewHolder(view) {

    fun bind(section: CarouselAdapter<T, CVH>, adapter: SectionAdapter<T, CVH>) {
        view.setOnClickListener {
            // The position is read at click time, so a recycled holder reports the item it
            // currently shows.
            section.handleClick(it, adapter.items[bindingAdapterPosition], itemViewType)
        }
        view.setOnLongClickListener {
            section.handleLongClick(it, adapter.items[bindingAdapterPosition], itemViewType)
        }
        section.getExtraItemIds().forEach { id ->
            (view.findViewById<View>(id))?.setOnClickListener {
                section.handleClick(it, adapter.items[bindingAdapterPosition], itemViewType)
            }
        }
    }
}
