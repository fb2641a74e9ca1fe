/*
 * Shows the hosting page's sections in a vertical RecyclerView and keeps them in step with the
 * page. onViewCreated attaches the adapter and initialises the page's blocks when needed. It then
 * observes the page's section list and its one-shot scroll requests, and both feed scrollTo, which
 * smooth-scrolls a position to the top and runs an optional callback once scrolling settles.
 * onDestroy drops the page's sections unless shouldClearOnDestroy says otherwise; by default they
 * are kept across configuration changes.
 */
package app.section

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.action.PageItem
import app.channels.SectionedPage
import de.elmenex.messeapp.core.R

open class SectionListFragment : HiltSupportFragment() {
    private lateinit var recyclerView: RecyclerView

    /**
     * Created on first access with requireContext, so it must not be read before the fragment is
     * attached.
     */
    protected val adapter: SectionItemAdapter by lazy { SectionItemAdapter(requireContext()) }

    /**
     * The inflated layout must contain a RecyclerView with id recycler, which onViewCreated looks
     * up.
     */
    open val layoutRes: Int = R.layout.fragment_section_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        getPage<SectionedPage>()
            ?.takeIf { shouldClearOnDestroy(it) }
            ?.clearSections()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recycler)

        recyclerView.run {
            adapter = this@SectionListFragment.adapter
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
        }

        getPage<SectionedPage>()?.run {
            if(needsInit()) {
                initBlocks()
            }

            sectionsLiveData.observe(viewLifecycleOwner) {
                if (it == null) {
                    showEmptyState()
                    return@observe
                }

                val lm = recyclerView.layoutManager as? LinearLayoutManager
                // Read before the diff is applied: if the first item was fully visible, a scroll
                // to position 0 follows the commit, so sections inserted above stay in view.
                val firstItem = lm?.findFirstCompletelyVisibleItemPosition()

                adapter.submitList(it) {
                    firstItem?.takeIf { it == 0 }?.let { scrollTo(firstItem) }
                }
            }
            scrollRequests.observe(viewLifecycleOwner) { event ->
                @Suppress("UNCHECKED_CAST")
                val request = event.getContentIfNotHandled() as Pair<Number, (() -> Unit)?>?
                request?.let { this@SectionListFragment.scrollTo(it.first.toInt(), it.second) }
            }
        } ?: showEmptyState()
    }

    private var scrollListener: RecyclerView.OnScrollListener? = null

    protected open fun scrollTo(position: Int, onScrollDone: (() -> Unit)? = null) {
        // Returns when no context is attached, since the smooth scroller is built from one.
        if (this.context == null) {
            return
        }

        // Only the latest request's callback stays registered; a pending earlier callback is
        // dropped.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        ScrollDoneListener(onScrollDone).apply {
            recyclerView.addOnScrollListener(this)
            scrollListener = this
        }

        val scroller = TopSmoothScroller(context).apply {
            targetPosition = position
        }

        val lm = recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            lm.startSmoothScroll(scroller)
        }
    }

    internal class ScrollDoneListener(private val callback: (() -> Unit)?) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Removes itself at the first idle state, so the callback runs at most once per
            // request.
            if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this)
                callback?.invoke()
            }
        }
    }

    internal class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * Aligns the target item with the top edge of the list instead of the nearest edge.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /** Whether the page's sections are dropped with this fragment; not on a configuration change. */
    protected open fun shouldClearOnDestroy(page: SectionedPage): Boolean = !requireActivity().isChangingConfigurations

    /** Called when the page has no sections to show. */
    protected open fun showEmptyState() {
    }

    /** The page's own subtitle, or null. */
    protected open fun customSubtitle(): CharSequence? = getPage<PageItem>()?.subtitle

    /** String resource of the subtitle shown when the page has none; 0 for no subtitle. */
    protected open fun defaultSubtitleRes(): Int = 0

    companion object
}
