/*
 * Shows chat rows in a vertical list laid out from the bottom up, taking its data from a
 * MessageListFragment rather than loading it itself. fetchNextPage and observeItems find that
 * fragment as a child of the fragment tagged parentChatFragmentTag and register a callback on it.
 * The callback stores whether more pages exist and how many rows arrived, then hands the rows to
 * the list engine. setClickListener later copies those two stored values into ListInfo. bindItem
 * fills each row by its subtype, in the layout that getLayoutId picks for that subtype.
 */
package app.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.AppComponent
import app.globalsearch.ListPageFragment
import app.listengine.ListDataManager
import app.listengine.ListInfo
import app.scroll.ActionPair
import app.scroll.ListLayoutHolder
import cyrivex.CyriVexProvider
import app.text.hideView
import app.text.makeInvisible
import app.text.showView
import chat.ChatAction
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.tools.DetailLevel
import javax.inject.Inject

class ChatListController @Inject constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider,
) :
    ListPageFragment<ChatItem>(pageManager, bannerHandler), RecyclerListFragment.LayoutManagerFactory {

    companion object

    /**
     * Size of the most recently delivered row list, including date headers; 0 until the first
     * delivery.
     */
    private var itemCount = 0
    /**
     * True when the last delivered state still had a next-page token.
     */
    private var hasMore = false
    private var trackingTitle: String? = null
    private var trackingSubtitle: String? = null
    /**
     * Analytics names are resolved once here and returned unchanged by the getters below.
     */
    private val chatListTypeName = AnalyticsTracker.PageName.CHAT_LIST.toString()
    private val listTypeName = AnalyticsTracker.ItemClassification.LIST.toString()
    private val chatTypeName = AnalyticsTracker.ContentType.CHAT.toString()

    /**
     * Must be assigned before fetchNextPage or observeItems runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentChatFragmentTag: String

    /**
     * Two-step lookup: the parent comes from the activity's fragment manager by
     * parentChatFragmentTag, then the child comes from the parent's child manager by this page's
     * fragmentTag. Any missing link gives null, and callers then do nothing.
     */
    private fun findMessageListFragment(): MessageListFragment? {
        val parent = hostActivity?.supportFragmentManager?.findFragmentByTag(parentChatFragmentTag)
        val target = parent?.childFragmentManager?.findFragmentByTag(fragmentTag)
        return target as? MessageListFragment
    }

    /**
     * With reverseLayout true, index 0 sits at the bottom and the last row at the top, where
     * MessageListFragment puts its final date header.
     */
    override fun createLayoutManager(context: Context?): RecyclerView.LayoutManager {
        // build scrolling bottom-to-top layout
        return LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, true)
    }

    /**
     * The view must carry the ids of the layout that getLayoutId chose for the same subtype.
     */
    override fun bindItem(view: View, data: ChatItem) {

        when (data) {
            is OtherMessageItem -> {
                view.findViewById<TextView>(ViewIds.text).text = data.text
                view.findViewById<TextView>(ViewIds.time).text = DateUtils.formatDateTime(data.createdAt, DetailLevel.NONE, DetailLevel.SHORT)
            }
            is OwnMessageItem -> {
                val timeTv = view.findViewById<TextView>(ViewIds.time)
                val statusIcon = view.findViewById<ImageView>(ViewIds.statusIcon)
                // Status has three cases: true or false shows the matching icon and makes the time
                // invisible, and null shows the time and hides the icon.
                when (data.status) {
                    true -> {
                        timeTv.makeInvisible()
                        statusIcon.showView()
                        statusIcon.setImageResource(CoreIds.statusTrueIcon)
                    }
                    false -> {
                        timeTv.makeInvisible()
                        statusIcon.showView()
                        statusIcon.setImageResource(CoreIds.statusFalseIcon)
                    }
                    else -> {
                        timeTv.showView()
                        statusIcon.hideView()
                    }
                }
                view.findViewById<TextView>(ViewIds.text).text = data.text
                // The time text is set for every status, including when the time view is not
                // shown.
                timeTv.text = DateUtils.formatDateTime(data.createdAt, DetailLevel.NONE, DetailLevel.SHORT)
            }
            is DateHeaderItem -> {
                view.findViewById<TextView>(ViewIds.text).text = data.title
            }
        }
    }

    override fun getListController() = null

    override fun getTrackingPageName(): String? {
        return trackingTitle
    }

    /**
     * No empty-state layout is offered for any item class.
     */
    override fun getEmptyState(itemClass: Class<out ChatItem>): ListLayoutHolder? = null

    override fun getTrackingId(): String? {
        return trackingSubtitle
    }

    override fun getContentType(): String {
        return chatTypeName
    }

    override fun getPageName(): String {
        return chatListTypeName
    }

    override fun getItemClassification(): String {
        return listTypeName
    }

    /**
     * Builds the message list fragment with buildArguments() and also stores it in listFragment
     * before returning it.
     */
    override fun createFragment(): Fragment {
        return MessageListFragment_.builder().arg(buildArguments()).build().also { listFragment = it } as Fragment
    }

    override fun getItemBackground(itemClass: Class<out ChatItem>?) = 0

    /**
     * Subtypes are checked in order: own, other, then header; any other class throws
     * IllegalArgumentException.
     */
    override fun getLayoutId(itemClass: Class<out ChatItem>?): Int {
        return when {
            OwnMessageItem::class.java.isAssignableFrom(itemClass) -> LayoutIds.itemOwnMessage
            OtherMessageItem::class.java.isAssignableFrom(itemClass) -> LayoutIds.itemOtherMessage
            DateHeaderItem::class.java.isAssignableFrom(itemClass) -> LayoutIds.itemDateHeader
            else -> throw IllegalArgumentException("unsupported item class: $itemClass")
        }
    }

    override fun createHeaderInfo(): ActionPair {
        return ActionPair(null, null)
    }

    override fun getHiddenFeatures(): Set<Int> {
        return setOf(ViewIds.hiddenFeature)
    }

    override fun onItemPress(view: View, chatMessageItem: ChatItem) {
        // not used
    }

    /**
     * nextSyncToken is ignored. Rows arrive later through the registered callback, after
     * ChatAction.Empty is sent to the view model. If the message fragment cannot be found, the
     * listener is never called.
     */
    override fun fetchNextPage(listener: ListDataManager.FetchCallback<ChatItem>, nextSyncToken: String?) {

        // ask message list fragment for the next page and deliver the items
        findMessageListFragment()?.let {
            it.setMessageListener { chatItems, moreItems ->
                hasMore = moreItems
                itemCount = chatItems.size
                listener.onItemsLoaded(chatItems)
            }

            // request messages
            it.sendEvent(ChatAction.Empty)
        }
    }

    override fun init() {
        // not used
    }

    /**
     * Before any delivery, this copies 0 and false.
     */
    override fun setClickListener(listInfo: ListInfo) {
        listInfo.hasMore = hasMore
        listInfo.itemCount = itemCount
    }

    /**
     * Same callback as fetchNextPage, but no event is sent, so rows arrive only when the view
     * model state changes.
     */
    override fun observeItems(listener: ListDataManager.FetchCallback<ChatItem>, nextSyncToken: String?) {

        // observe message items
        findMessageListFragment()?.let {
            it.setMessageListener { chatItems, moreItems ->
                hasMore = moreItems
                itemCount = chatItems.size
                listener.onItemsLoaded(chatItems)
            }
        }
    }

    override fun close() {
        // not used
    }
}
