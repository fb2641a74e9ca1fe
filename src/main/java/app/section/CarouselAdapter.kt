/*
 * Binds a section row made of a titled header and a horizontal carousel that snaps to the start,
 * shown through one inner SectionAdapter. Each bind sets the header, caps the inner list at
 * maxVisibleCount plus one show-all slot, and restores the scroll position into a new
 * LinearLayoutManager. The position is saved again whenever scrolling stops. Subclasses supply the
 * items, their binding, their holders and their click handling, and handleClick routes clicks by
 * the type from getItemViewType.
 */
package app.section

import app.action.PageItem
import app.action.AppComponent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import app.sections.SectionData
import app.snap.StartSnapHelper
import app.text.hideView
import app.text.showView

/**
 * T is the carousel item type and CVH the inner item holder; only carouselData decides equality
 * and the hash code.
 */
abstract class CarouselAdapter<T, CVH : CarouselItemViewHolder<T, CVH>>(
    title: String?,
    private val maxVisibleCount: Int,
    private val carouselData: SectionData
) : SectionHeaderAdapter<CarouselAdapter<T, CVH>.CarouselViewHolder>(title) {

    companion object {
        private val TAG: String = CarouselAdapter::class.java.simpleName
    }

    private val viewType = LayoutIds.carouselSection

    protected val colorScheme = AppHolder.database.pageManager

    /** The page builders the carousels open their pages with. */
    protected val pageManager: AppComponent = AppHolder.database.pageManager
    protected abstract fun getItems(): List<T>

    /**
     * Defaults to buildListFragment, which throws. A section with show-all allowed and more items
     * than maxVisibleCount must override one of them, or clicking show-all throws
     * UnsupportedOperationException.
     */
    protected open fun getShowAllAction(): PageItem = buildListFragment()

    /** The show-all page under the name some sections override. */
    protected open fun buildListFragment(): PageItem = throw UnsupportedOperationException("No show-all page")
    protected fun showAllPage(): PageItem = getShowAllAction()
    protected abstract fun onItemClicked(view: View, item: T)
    abstract fun bindItem(holder: CVH, item: T)

    abstract fun createCarouselHolder(view: View, viewType: Int): CVH

    final override fun createViewHolder(v: View) = CarouselViewHolder(v)

    /**
     * Created on first use and kept for every later bind, so a recycled row gets the same inner
     * adapter with its items replaced.
     */
    protected val adapter: SectionAdapter<T, CVH> by lazy {
        SectionAdapter(this)
    }

    inner class CarouselViewHolder(view: View) : SectionHeaderAdapter.SectionViewHolder(view) {
        val recycler: RecyclerView = view.findViewById(ViewIds.recycler)
        val showAllText: TextView = view.findViewById(ViewIds.sectionHeaderShowAll)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    saveScrollState(recyclerView)
                }
            }
        }
    }

    /**
     * The cast holds only after onBindViewHolder has set a LinearLayoutManager; a null saved state
     * returns without calling saveState.
     */
    private fun saveScrollState(recyclerView: RecyclerView) {
        saveState(
            (recyclerView.layoutManager as LinearLayoutManager)
                .onSaveInstanceState() ?: return
        )
    }

    override fun onBindViewHolder(holder: CarouselViewHolder) {
        super.bindSectionHeader(holder)
        try {
            holder.recycler.adapter = adapter
            holder.recycler.layoutManager =
                LinearLayoutManager(
                    holder.view.context,
                    RecyclerView.HORIZONTAL,
                    false
                ).apply {
                    // Restore any saved state
                    savedState()?.let { onRestoreInstanceState(it) }
                }

            // Snap items to the start
            // attachToRecyclerView throws if an OnFlingListener is already set, so a row bound
            // before (recycled from another carousel) must drop its previous helper's listener first.
            holder.recycler.onFlingListener = null
            StartSnapHelper(Gravity.START).attachToRecyclerView(holder.recycler)
            // Automatic restoration is blocked, so the position comes only from savedState()
            // applied to the layout manager above.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT

            // Update data; one extra item for the "Show all" entry
            adapter.items = getItems().take(maxVisibleCount + 1)

            // Set up scroll listener
            holder.recycler.addOnScrollListener(scrollListener)

            // Set up show all button
            bindShowAllButton(holder.showAllText, getItems().size)

        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the steps that ran before it, such as the
            // header, stay applied.
            Log.e(TAG, "init failed: ${e.localizedMessage}", e)
        }
    }

    /** Whether the section may offer its "Show all" button at all. */
    protected open fun allowShowAllEnabled(): Boolean = true

    /**
     * The button shows only when allowed and there are more items than maxVisibleCount; the text
     * is formatted with the full count, not the capped one.
     */
    protected open fun bindShowAllButton(showAllTextView: TextView, size: Int) {
        if (allowShowAllEnabled() && maxVisibleCount < size) {
            showAllTextView.text = String.format(AppUtils.resString(StringIds.detailBlockShow), size)
            showAllTextView.setOnClickListener { showAllPage().open() }
            showAllTextView.showView()
        } else {
            showAllTextView.hideView()
        }
    }

    /**
     * Clears every scroll listener, so the shared scrollListener stops saving this section's state
     * once the row is reused.
     */
    override fun onUnbind(holder: CarouselViewHolder) {
        holder.recycler.clearOnScrollListeners()
    }

    /**
     * With maxVisibleCount 5 and eight items, take(6) leaves positions 0 to 4 as type 1 and
     * position 5 as the show-all type 1337. With five items there is no position 5, and the header
     * button is hidden because 5 < 5 is false.
     */
    open fun getItemViewType(position: Int): Int {
        return if (position == maxVisibleCount) {
            1337 // "Show all" item
        } else {
            1 // Regular carousel item
        }
    }

    /**
     * Always reports the click as handled; view types other than 1 and 1337 do nothing.
     */
    fun handleClick(v: View, item: T, viewType: Int): Boolean {
        when (viewType) {
            1 -> onItemClicked(v, item)
            1337 -> showAllPage().open()
        }
        return true
    }

    fun handleLongClick(v: View, item: T, viewType: Int): Boolean {
        return false
    }

    override fun getViewType(): Int {
        return viewType
    }

    override fun hasContent() = getItems().isNotEmpty()
    open fun getExtraItemIds(): List<Int> = emptyList()

    override fun hashCode(): Int {
        return carouselData.hashCode()
    }

    override fun equals(other: Any?) =
        (other as? CarouselAdapter<*, *>)?.carouselData == carouselData
}
