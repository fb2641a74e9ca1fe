/*
 * Base class for list data managers. It answers most ListDataManager and click-callback members
 * with no-ops or fixed defaults: searchable, refreshable, view type 0, no tab bars, no hidden
 * features. Subclasses must supply fillListInfo and onItemClick. The interface methods
 * setClickListener and onItemPress simply forward to these two. bindHeader forwards to
 * bindEmptyState, so headers and empty states share one ImageTextsBinding layout.
 */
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
import app.listengine.ListInfo

abstract class BaseListAdapter<T> : ListDataManager<T>, ItemTouchListener.ItemClickCallback<T> {

    override fun init() {}
    override fun close() {}
    override fun fetchNextPage(callback: ListDataManager.FetchCallback<T>?, token: String?) {
        // Lists without pagination need not override this, but any call to it throws
        // NotImplementedError.
        throw NotImplementedError("fetchNextPage must be implemented for paginated lists")
    }

    /**
     * Zero means the default section header layout.
     */
    open fun getPageCount() = 0
    /**
     * Returns getPageCount, so a subclass that overrides getPageCount also changes the empty
     * resource. The default for both is 0.
     */
    override fun getEmptyResource() = getPageCount()

    override fun isSearchable() = true
    override fun getToolbarState() = null
    override fun getFooterState() = null
    override fun bindItemView(view: View, title: String, position: Int) {}
    override fun onItemSelected(position: Int, item: T?, callback: SectionedListAdapter.ItemChangeCallback?) {}
    override fun getItemViewType(registry: ViewTypeRegistry?, item: T?) = 0
    override fun getEmptyState(itemClass: Class<out T>): ListLayoutHolder = ListLayoutHolder.getDefault()
    /**
     * This is not an override and ignores itemClass. It always returns the shared default column
     * count.
     */
    fun getColumnCount(itemClass: Class<out T>?) = ResourceIdsMany.defaultColumnCount
    override fun getItemBackground(itemClass: Class<out T>?) = 0
    override fun getHiddenFeatures() = setOf<Int>()

    abstract fun fillListInfo(listInfo: ListInfo)
    /**
     * Subclasses configure list info only in fillListInfo, because this is its only caller here.
     */
    override fun setClickListener(listInfo: ListInfo) = fillListInfo(listInfo)
    abstract fun onItemClick(view: View, item: T)
    override fun onItemPress(view: View, entity: T) = onItemClick(view, entity)
    /**
     * A header gets the same title, subtitle and image treatment as an empty state, chosen by
     * whether text is blank.
     */
    override fun bindHeader(itemView: View, text: String?) = bindEmptyState(itemView, text)
    /**
     * A null or blank message sets only the empty-list subtitle, passing null for title and image.
     * Any other message selects the generic empty-message title, subtitle and icon. In both cases
     * the message text itself is never shown.
     */
    open fun bindEmptyState(view: View, message: String?) {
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

            titleText.setTextOrHide(autoTitle)
            subtitleText.setTextOrHide(autoSubtitle)
            image.setImageOrHide(autoImage)
        }
    }

    override fun getPageTabBar() = null
    override fun getSponsorTabBar() = null
    override fun getTopTabBar() = null
    override fun isRefreshable() = true
    override fun onSectionClick(view: View, label: String, position: Int) {}
}
