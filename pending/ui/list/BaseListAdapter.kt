package ui.list

import android.view.View
import app.scroll.ListLayoutHolder
import app.text.setImageOrHide
import app.text.setTextOrHide
import app.ui.binding.ImageTextsBinding
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.listengine.recycler.ItemTouchListener
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import app.listengine.ListDataManager

abstract class BaseListAdapter<T> : ListDataManager<T>, ItemTouchListener.ItemClickCallback<T> {

    override fun init() {}
    override fun close() {}
    override fun fetchNextPage(callback: ListDataManager.FetchCallback<T>?, token: String?) {
        // Paginated subclasses must override this; calling it on a non-paginated list throws.
        throw NotImplementedError("fetchNextPage must be implemented for paginated lists")
    }

    /**
     * Zero pages marks the list as not paginated.
     */
    override fun getPageCount() = 0

    override fun isEnabled() = true
    override fun getHeaderView() = null
    override fun getFooterView() = null
    override fun bindItemView(view: View, title: String, position: Int) {}
    override fun onItemBound(position: Int, item: T?, callback: SectionedListAdapter.ItemChangeCallback?) {}
    override fun getItemViewType(registry: ViewTypeRegistry?, item: T?) = 0
    override fun getDefaultConfig(itemClass: Class<out T>): ListLayoutHolder = ListLayoutHolder.getDefault()
    override fun getColumnCount(itemClass: Class<out T>?) = ResourceIdsMany.defaultColumnCount
    /**
     * Empty set: no item ids are excluded by default.
     */
    override fun getIgnoredIds() = setOf<Int>()

    override fun bindEmptyState(view: View, message: String?) {
        ImageTextsBinding.bind(view).apply {
            val autoTitle: String?
            val autoSubtitle: String?
            val autoImage: Int?

            if (message.isNullOrBlank()) {
                autoSubtitle = AppUtils.resString(StringIds.emptyListSubtitle)
                autoTitle = null
                autoImage = null
            } else {
                autoTitle = AppUtils.resString(StringIds.emptyMessageTitle)
                autoSubtitle = AppUtils.resString(StringIds.emptyMessageSubtitle)
                autoImage = ResourceIdsMany.emptyMessageIcon
            }

            // Each view hides itself when given null, so exactly the fields set above are visible.
            emptyIndicatorTitle.setTextOrHide(autoTitle)
            emptyIndicatorSubtitle.setTextOrHide(autoSubtitle)
            emptyIndicatorIcon.setImageOrHide(autoImage)
        }
    }

    /**
     * Null means no custom view; the list falls back to its own default handling.
     */
    override fun getEmptyView() = null
    override fun getLoadingView() = null
    override fun getErrorView() = null
}
