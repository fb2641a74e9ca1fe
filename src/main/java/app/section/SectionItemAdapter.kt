/*
 * Feeds a list of sections into a RecyclerView, where each section serves as its own view type,
 * layout and holder factory. getItemViewType takes the section's view type. onCreateViewHolder
 * inflates that value as a layout resource and lets the first section with that type create the
 * holder. Binding and recycling go to the section at the holder's position.
 */
package app.section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SectionItemAdapter(context: Context) : ListAdapter<SectionItem, SectionItemViewHolder>(ItemDiffCallback()) {
    private val inflater = LayoutInflater.from(context)

    private fun sectionAt(position: Int): BindableSectionItem<SectionItemViewHolder> =
        getItem(position) as BindableSectionItem<SectionItemViewHolder>

    override fun onBindViewHolder(holder: SectionItemViewHolder, position: Int) {
        sectionAt(position).bind2(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionItemViewHolder {
        // Any section with this view type serves as the factory, so sections that share a view
        // type must create compatible holders.
        val section = currentList.firstOrNull { it.getViewType() == viewType }
            ?: throw IllegalStateException("No section found for viewType $viewType")

        val view = inflater.inflate(section.getViewType(), parent, false)

        // Every SectionItem is expected to be bindable; the unchecked cast assumes its holder type
        // is SectionItemViewHolder.
        return when(section) {
            is BindableSectionItem<*> -> (section as BindableSectionItem<SectionItemViewHolder>).createViewHolder(view)
        }
    }

    override fun onViewRecycled(holder: SectionItemViewHolder) {
        // A holder whose item has been removed reports NO_POSITION and is recycled without unbind.
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
            sectionAt(position).unbind(holder)
        }
    }

    override fun getItemViewType(position: Int): Int = sectionAt(position).getViewType()
}
