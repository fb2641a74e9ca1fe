package app.sections2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import app.sections.HighlightSection.HighlightItem
import app.sections.HighlightSection.Data as HighlightSectionData
import app.text.DimenUtils
import app.text.layoutInflater
import app.ui.binding.FrameBinding2
import app.ui.binding.ImageStripBinding
import app.ui.binding.OverlayLayoutBinding
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import kotlin.jvm.internal.Ref

/**
 *
 * adapter to show a list of large images, it has the following features:
 *
 * 1. Rotating items in interval
 * 2. Page indicator is also rotating
 * 3. Pause on 'user action' (i.e. scroll)
 * 4. Indicator items are clickable
 *
 * */
class ItemListAdapter(
    name: String? = null,
    private val intervalSeconds: Int,
    private val resumeDelaySeconds: Int,
    private val unselectedColor: Int,
    private val selectedColor: Int,
    private val largeLayoutThreshold: Int,
    private val heightRatio: Double = 1.0,
    private val content: HighlightSectionData
) : BindableSectionItem<ItemListAdapter.ListItemHolder>(name) {
    /**
     * A single item gets no padding, no auto-scroll and no wrap-around.
     */
    private val hasMultipleItems = content.items.size >= 2

    private val layoutId = LayoutIds.section_large_highlights
    /**
     * With two or more items the list is padded at both ends. For items A,B,C it becomes
     * [C,A,B,C,A] (size 5), so real item i sits at recycler position i+1.
     */
    private val items = if (hasMultipleItems) {
        //to make the circle view work, the list has to have a 'fake' first element (last real one)
        //and additional a 'fake' last element (first real one). this enables the circle list view
        val firstItem = content.items.first()
        val lastItem = content.items.last()
        mutableListOf<HighlightItem>().also {
            it.add(lastItem)
            it.addAll(content.items)
            it.add(firstItem)
        }
    } else content.items
    /**
     * Main-looper handler: every scroll callback touches views on the UI thread. onPause, onDetach
     * and unbindHolder remove all its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /** The bound slider's auto-scroll, started again when the page resumes after a pause stopped it. */
    private var boundAutoScroll: Runnable? = null

    override fun getLayoutId() = layoutId
    override fun hasContent() = content.items.isNotEmpty()
    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
    }
    override fun onResume() {
        boundAutoScroll?.let {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(it, intervalSeconds * 1000L)
        }
    }
    override fun onDetach() {
        super.onDetach()
        handler.removeCallbacksAndMessages(null)
    }
    override fun bindHolder(holder: ListItemHolder) {
        val scrollerRef = Ref.ObjectRef<RecyclerView.SmoothScroller>()
        //start swiping to next item
        val autoScroll = object : Runnable {
            override fun run() {
                val scroller = SnapScroller(holder.recycler.context)
                //the target position is for the recyclerview, which also contains a cyclic list -> enumerate +1 -> move right
                scroller.targetPosition = (findFirstVisiblePosition(holder.recycler) + 1) % items.size
                scrollerRef.element = scroller
                val layout = holder.recycler.layoutManager as LinearLayoutManager
                layout.startSmoothScroll(scrollerRef.element)
                // Reposts itself, so it keeps running every intervalSeconds until the handler's
                // callbacks are removed.
                handler.postDelayed(this, intervalSeconds * 1000L)
            }
        }
        // Drops every pending callback, including the repeating autoScroll, then restarts it after
        // resumeDelaySeconds. Returns the postDelayed result, which matches scrollToPage's () ->
        // Boolean parameter.
        val resumeAutoScroll = {
            //cancel current auto-scroll and retrigger in seconds
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(autoScroll, resumeDelaySeconds * 1000L)
        }

        // recyclerHeight is lazy and captured on first read, so repeated binds scale from the same
        // base height instead of compounding heightRatio.
        holder.recycler.layoutParams.height = (heightRatio * holder.recyclerHeight).toInt()
        // Clears indicators from a previous bind so they are not duplicated.
        holder.indicatorContainer.removeAllViews()
        val inflater = LayoutInflater.from(holder.view.context)
        // At or above largeLayoutThreshold items, the simpler FrameBinding2 indicators are used,
        // otherwise OverlayLayoutBinding.
        val showSimpleHeuristics = content.items.size >= largeLayoutThreshold
        val indicatorBindings = content.items.map {
            if(showSimpleHeuristics) {
                FrameBinding2.inflate(inflater, holder.indicatorContainer, false)
            } else {
                OverlayLayoutBinding.inflate(inflater, holder.indicatorContainer, false)
            }
        }
        indicatorBindings.forEachIndexed { i, binding ->
            binding.root.setOnClickListener { view -> scrollToPage(scrollerRef, holder, resumeAutoScroll, this, i, view) }
            holder.indicatorContainer.addView(binding.root)
        }
        //scrolling will call this. Important: position is in items (not in recyclerview)
        val highlight = fun(i: Int) {
            // i must be a real item index in 0 until content.items.size, not a recycler position.
            val pages = indicatorBindings.mapNotNull {
                when(it) {
                    is OverlayLayoutBinding -> it.overlay
                    is FrameBinding2 -> it.contentView
                    else -> null
                }
            }
            pages.forEach { it.setBackgroundColor(unselectedColor) }
            pages[i].setBackgroundColor(selectedColor)
        }

        holder.recycler.adapter = IndicatorAdapter()

        val layoutManager = LinearLayoutManager(holder.view.context, LinearLayoutManager.HORIZONTAL, false)
        holder.recycler.layoutManager = layoutManager
        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so a
        // rebind must clear the previous helper's listener first.
        holder.recycler.onFlingListener = null
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(holder.recycler)

        // Removes listeners from earlier binds so the handlers below do not stack.
        holder.recycler.clearOnScrollListeners()
        holder.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, state: Int) {
                when (state) {
                    // A user drag pauses auto-scroll and restarts it after the resume delay.
                    RecyclerView.SCROLL_STATE_DRAGGING -> resumeAutoScroll()
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //cycling logic:
                        //if on first of the cyclic list => jump to last
                        //if on last of the cyclic list => jump to first
                        val current = findFirstVisiblePosition(holder.recycler)
                        // Wrap-around step. With 3 items, settling on position 0 (the padded C)
                        // jumps without animation to 3 (real C), and settling on 4 (the padded A)
                        // jumps to 1 (real A).
                        if(current <= 0) {
                            holder.recycler.scrollToPosition(toIndicatorPosition(content.items.size - 1))
                        } else if(current >= items.size - 1) {
                            //the last item is a 'fake last item': jump to first regular item
                            holder.recycler.scrollToPosition(toIndicatorPosition(0))
                        }
                        //save current position in cyclic list
                        saveIndex(current)
                        val itemPosition = toItemPosition(current)
                        highlight(itemPosition)
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        //highlight the target page of the running smooth scroll
                        if (scrollerRef.element != null && scrollerRef.element.targetPosition >= 0) {
                            val itemPosition: Int = toItemPosition(scrollerRef.element!!.targetPosition)
                            highlight(itemPosition)
                        }
                    }
                }
            }
        })
        // restoreIndex is a recycler position. It defaults to 1, the first real item.
        if(hasMultipleItems) {
            //the recyclerIndex is the index in the cyclic list
            holder.recycler.scrollToPosition(restoreIndex())
            //from index to item position
            highlight(toItemPosition(restoreIndex()))
            // Cleared before posting so only one auto-scroll chain is pending.
            handler.removeCallbacksAndMessages(null)
            //start slider
            handler.postDelayed(autoScroll, intervalSeconds * 1000L)
            boundAutoScroll = autoScroll
        }
    }

    override fun createViewHolder(view: View) = ListItemHolder(view)
    override fun unbindHolder(holder: ListItemHolder) { handler.removeCallbacksAndMessages(null); boundAutoScroll = null }



    private fun scrollToPage(currentScroller: Ref.ObjectRef<RecyclerView.SmoothScroller>, holder: ListItemHolder, onUserScroll: () -> Boolean, adapter: ItemListAdapter, position: Int, view: View) {
        val scroller = SnapScroller(holder.recycler.context)
        scroller.targetPosition = adapter.toIndicatorPosition(position)
        currentScroller.element = scroller
        val layout = holder.recycler.layoutManager as LinearLayoutManager
        layout.startSmoothScroll(currentScroller.element)
        onUserScroll()
    }

    //get first visible x position as is in recycler
    fun findFirstVisiblePosition(view: RecyclerView): Int {
        val layout = view.layoutManager as LinearLayoutManager
        return layout.findFirstVisibleItemPosition()
    }

    /**
     * Without saved state this returns 1, the first real item in the padded list.
     */
    fun restoreIndex(): Int {
        val bundle = getSavedState() as Bundle?
        return bundle?.getInt("recyclerIndex") ?: 1
    }

    fun saveIndex(index: Int) {
        val bundle = Bundle()
        bundle.putInt("recyclerIndex", index)
        setSavedState(bundle)
    }

    fun toIndicatorPosition(position: Int): Int {
        return position + 1
    }

    /**
     * Inverse of toIndicatorPosition, with the padding ends folded back. With 3 items (padded size
     * 5): 0 -> 2, 1 -> 0, 3 -> 2, 4 -> 0.
     */
    fun toItemPosition(position: Int): Int {
        //the list is shifted by one, since there is an extra element at the beginning and end
        //that's why we have to treat some positions separately (eleminating the extra element)
        val id = if(position <= 0) content.items.size else {
            if(position >= items.size - 1) {
                return 0
            } else position
        }
        //vis a versa of toindexposition
        return id - 1
    }

    inner class IndicatorAdapter: RecyclerView.Adapter<IndicatorHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorHolder {
            val binding = ImageStripBinding.inflate(parent.layoutInflater, parent, false)
            return IndicatorHolder(binding)
        }

        override fun onBindViewHolder(holder: IndicatorHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            binding.spacer.layoutParams.height = (holder.itemHeight * heightRatio).toInt()
            binding.iconRight.layoutParams.height = (holder.imageHeight * heightRatio).toInt()
            binding.label.textSize = (holder.textSize * heightRatio).toFloat()
            binding.label.text = item.title
            item.textColor?.let { binding.label.setTextColor(it) }
            Picasso.get().load(item.backgroundImageUrl).into(binding.iconCenter)
            item.iconResId?.let { binding.iconRight.setImageResource(it) }
            binding.root.setOnClickListener(null)
            item.actionType?.let { actionType ->
                binding.root.setOnClickListener {
                    AppHolder.database.actionBuilder.createKind(
                        content.trackingName, "sectionLargeHighlights", actionType, item.actionParam
                    )
                }
            }
        }
        override fun getItemCount() = items.size
    }

    class IndicatorHolder(val binding: ImageStripBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Base sizes are captured lazily once per holder, so rescaling by heightRatio on a
         * recycled holder starts from the first values read.
         */
        val itemHeight by lazy { binding.spacer.layoutParams.height }
        val textSize by lazy { DimenUtils.pixelsToDp(binding.label.textSize) }
        val imageHeight by lazy { binding.iconRight.layoutParams.height }
    }

    private class SnapScroller constructor(context: Context) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            //an offset of 0 would mean that the top is on top...
            return SNAP_TO_START
        }
    }

    class ListItemHolder(view: View): SectionItemViewHolder(view) {
        val recycler: RecyclerView = view.findViewById(ViewIds.recycler)
        val indicatorContainer: ViewGroup = view.findViewById(ViewIds.container_page_indicator)
        val recyclerHeight by lazy { recycler.layoutParams.height }
        init {
            //use 75% of the screen height minus two action bar heights for the images
            val actionBarHeight = 2 * AppUtils.getActionBarHeight(recycler.context)
            // For a 2000px screen with a 100px action bar: (2000 - 200) * 0.75 = 1350px.
            recycler.layoutParams.height = ((AppUtils.getScreenHeight() - actionBarHeight) * 0.75).toInt()
        }
    }

    companion object {
        /** A click on an indicator scrolls to its page; written from ItemClickListener's call. */
        fun handleItemClick(ref: Ref.ObjectRef<RecyclerView.SmoothScroller>, item: ListItemHolder, callback: () -> Unit, adapter: ItemListAdapter, index: Int, view: View?) =
            adapter.scrollToPage(ref, item, { callback(); true }, adapter, index, view!!)
    }
}
