/*
 * Runs a carousel's inner RecyclerView, with the creation, binding, view types and clicks of its
 * holders all handled by the owning CarouselAdapter section.
 */
package app.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionAdapter<T, CVH : CarouselItemViewHolder<T, CVH>>(
    private val section: CarouselAdapter<T, CVH>
) : RecyclerView.Adapter<CVH>() {

    var items = emptyList<T>()
        set(value) {
            field = value
            // Every new list redraws all rows, because no diff is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CVH {
        // Click handlers are set once here, when the holder is created, not on every bind.
        return section.createCarouselHolder(parent, viewType).apply {
            bind(section, this@SectionAdapter)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CVH, position: Int) {
        section.bindItem(holder, items[position])
    }

    override fun getItemViewType(position: Int): Int {
        return section.getItemViewType(position)
    }
}
