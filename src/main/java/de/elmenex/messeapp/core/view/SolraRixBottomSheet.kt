/*
 * A bottom sheet whose peek and anchor follow the embedded page's content. For list pages it
 * measures up to the first two rows, or shows an empty message. For POI detail pages it uses a
 * fixed height when the page has any content. It listens on EventBus only between ON_START and
 * ON_STOP, which relies on `init` having added it as a lifecycle observer. A list-loaded event for
 * its own fragment tag, or any POI sectioned event, makes it re-measure after the next layout and
 * move to half-expanded.
 */
package de.elmenex.messeapp.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.channels.PoiDetailFragment
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListView
import event.PoiSectionedPageItemEvent
import app.globalsearch.ListPageFragment
import app.model.Summary
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.text.DimenUtils.dp
import app.text.hideView
import app.text.makeInvisible
import app.text.showView

open class SolraRixBottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BottomSheet(context, attrs, defStyleAttr) {

    // Height of the content shown below the header, or null for other page item types
    private fun computeContentHeight(): Int? {
        val isListPage = pageItem is ListPageFragment<*>
        val isPoiPage = pageItem is PoiDetailFragment
        if (!isListPage && !isPoiPage) return null

        val recycler = pageItemContainer.findViewById<RecyclerListView>(R.id.recyclerListView)
        val emptyTv = findViewById<TextView>(R.id.bottomsheet_empty_text)
        var height = 0

        if (recycler != null && isListPage) {
            // A list counts as empty only when it has no rows and sits two levels inside a
            // RelativeLayout. The container is then made invisible rather than hidden, and 50dp is
            // reserved for the empty text.
            val isEmpty = recycler.childCount == 0 && recycler.parent.parent is RelativeLayout
            if (isEmpty) {
                makeInvisible(pageItemContainer)
                emptyTv?.let {
                    it.text = (pageItem as? ListPageFragment<*>)?.emptyTitle
                    showView(it)
                }
                height += dp(50)
            } else {
                showView(pageItemContainer)
                emptyTv?.let { hideView(it) }
                // Covers two rows plus a 25dp glimpse of a third. For example, rows of 60 and 70
                // px with a third row present give 130 px plus 25dp.
                if (recycler.childCount > 0) height += recycler.getChildAt(0).height
                if (recycler.childCount > 1) height += recycler.getChildAt(1).height
                if (recycler.childCount > 2) height += dp(25)
            }
        } else if (isPoiPage) {
            showView(pageItemContainer)
            emptyTv?.let { hideView(it) }
            val poiPage = pageItem as? PoiDetailFragment
            // A non-null `poiId` counts as content even when every id list is empty.
            val hasContent = poiPage?.poiId?.let { true } == true ||
                    poiPage?.exhibitorIds?.isNotEmpty() == true ||
                    poiPage?.eventIds?.isNotEmpty() == true ||
                    poiPage?.eventDateIds?.isNotEmpty() == true ||
                    poiPage?.linkedItems?.isNotEmpty() == true
            height = if (hasContent) dp(170) else dp(0)
        }

        return height
    }

    private fun setPeekAndAnchorHeight(contentHeight: Int) {
        val topMargin = (layoutParams as CoordinatorLayout.LayoutParams).topMargin
        // `init` zeroes the top margin, so this is normally the full parent height.
        val screenHeight = (parent as CoordinatorLayout).height - topMargin
        val top = pageItemContainer.y.toInt()
        // For example, with the container at y=120, 8dp = 24 px and content of 300 px, the bottom
        // is 444. In an 1800 px parent the anchor becomes 1356, and the peek of 120 shows only the
        // header.
        val bottom = top + dp(8) + contentHeight
        behavior.peekHeight = top
        // The anchor is measured from the top, leaving header plus content visible below it.
        behavior.anchorPoint = (screenHeight - bottom)
    }

    /**
     * Notified only after a list-loaded event that matched this sheet's fragment tag.
     */
    var onStandListLoadedListener: StandListLoadedListener? = null

    /**
     * For other page types the base peek is posted to the next frame, while the requested state is
     * applied right away.
     */
    private fun applyState(state: Int) {
        val contentHeight = computeContentHeight()
        if (contentHeight == null) {
            super.postPeekHeight()
        } else {
            setPeekAndAnchorHeight(contentHeight)
        }
        // 3 expanded, 4 collapsed, 6 half expanded, anything else hides the sheet
        when (state) {
            3 -> expand()
            4 -> collapse()
            6 -> halfExpand()
            else -> hide()
        }
    }

    private fun awaitLayoutThenAnchor(notifyListener: Boolean) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback, so each call reacts to exactly one layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyState(6)
                if (notifyListener) onStandListLoadedListener?.onStandListLoaded()
            }
        })
        // Applied immediately as well as after the next layout (requested here, so a later one
        // does not undo the user's own state), since child heights may only be known after layout.
        applyState(6)
        requestLayout()
    }

    override fun postPeekHeight() {
        // `init` calls this, so the sheet re-measures on the next frame and ends hidden, because
        // state 5 falls into the `else` branch.
        post { applyState(5) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListLoadedEvent(event: Summary) {
        // The tag check ties the event to this sheet's own embedded page. Events that arrive while
        // the owner is below STARTED are ignored.
        if (event.value == fragmentTag && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            awaitLayoutThenAnchor(notifyListener = true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoiSectionedPageItemEvent(event: PoiSectionedPageItemEvent) {
        // No tag check here, so every registered sheet re-anchors on any POI sectioned event.
        awaitLayoutThenAnchor(notifyListener = false)
    }

    public interface StandListLoadedListener {
        fun onStandListLoaded()
    }

}
