/*
 * Fills a container with at most maxVisibility inflated cells, with a divider between each pair.
 * If there are more items, it shows a "show all" link with the full count. One click listener
 * serves both the cells and the link and tells them apart by view id. Subclasses supply the items,
 * a layout per cell, the cell binding, the cell click and the show-all target.
 */
package app.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.action.AppComponent
import app.action.PageItem
import app.text.hideView
import app.text.showView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * Shows at most [maxVisibility] cells and offers a "show all" link for the rest.
 */
abstract class LimitedSection<T>(
    title: String?,
    val maxVisibility: Int
) : SectionHeaderAdapter<LimitedSection.SectionHolder>(title),
    View.OnClickListener {

    companion object {
        private val TAG = LimitedSection::class.java.simpleName
    }

    /**
     * This layout id is what getViewType returns, so it serves as the section's view type.
     */
    private val maxColumns: Int = LayoutIds.limited_section
    open val cellLayoutId = LayoutIds.list_divider

    protected val navigator: AppComponent = AppHolder.database.appComponent

    /** The navigator under the name the list sections use. */
    protected val pageManager: AppComponent get() = navigator

    /**
     * When false, onClick ignores both cell clicks and the show-all link.
     */
    open val isClickable = true

    protected open fun getItems(): List<T> = getList()

    /** The items under the name some sections override. */
    protected open fun getList(): List<T> = emptyList()

    protected abstract fun getShowAllAction(): PageItem

    override fun bindHolder(holder: SectionHolder) {
        super.bindSectionHeader(holder)
        val inflater = LayoutInflater.from(holder.itemView.context)

        // The container is cleared first because a reused holder still holds the cells of its last
        // bind.
        holder.listContainer.removeAllViews()
        getItems().take(maxVisibility).forEachIndexed { index, cell ->
            if (index > 0) {
                // A divider is inflated before every cell but the first, so three cells get two
                // dividers.
                val spacer = inflater.inflate(cellLayoutId, holder.listContainer, false)
                holder.listContainer.addView(spacer)
            }
            val cellView = inflater.inflate(cellLayoutFor(cell), holder.listContainer, false)
            bindCell(cellView, cell)
            val clickView = cellView.findViewById<View>(ViewIds.cell_click_area)
            clickView.setOnClickListener(this@LimitedSection)
            // The tag holds the cell's position in getItems(), which onClick uses to look up the
            // item again.
            clickView.tag = index

            holder.listContainer.addView(cellView)
        }
        bindShowAll(holder.showAllText)
    }

    protected open fun cellLayoutFor(cell: T): Int = getCellLayout(cell)

    /** The cell layout under the name some sections override. */
    protected open fun getCellLayout(cell: T): Int = throw UnsupportedOperationException("No cell layout")

    /**
     * Example: with 7 items and maxVisibility 3, the link shows the format filled in with 7 and is
     * made visible. With 3 or fewer items it is hidden.
     */
    protected open fun bindShowAll(showAllTextView: TextView) =
        if (getItems().size > maxVisibility) {
            val showAllFormat = AppUtils.resString(StringIds.detail_block_show)
            showAllTextView.text = String.format(showAllFormat, getItems().size)
            showAllTextView.setOnClickListener(this)
            showAllTextView.showView()
        } else {
            showAllTextView.hideView()
        }

    protected abstract fun bindCell(cell: View, item: T)

    override fun createViewHolder(itemView: View): SectionHolder = SectionHolder(itemView)

    override fun getViewType(): Int = maxColumns

    /**
     * The section counts as having content only when getItems() returns at least one item.
     */
    override fun hasContent(): Boolean = !getItems().isNullOrEmpty()

    override fun onClick(view: View) {
        if (!isClickable) return
        when (view.id) {
            ViewIds.cell_click_area -> {
                val index = view.tag as Int
                onCellClick(view, getItems()[index])
            }

            // The link's id is section_header_show_all, so its click lands here.
            ViewIds.section_header_show_all -> getShowAllAction().open()
        }
    }

    protected abstract fun onCellClick(v: View, item: T)

    class SectionHolder(view: View) : SectionHeaderAdapter.SectionViewHolder(view) {
        val listContainer: ViewGroup = view.findViewById(ViewIds.list_container) as ViewGroup
        val showAllText: TextView = view.findViewById(ViewIds.section_header_show_all) as TextView
    }
}
