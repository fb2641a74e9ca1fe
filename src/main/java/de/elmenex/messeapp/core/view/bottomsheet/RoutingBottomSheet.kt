/*
 * Shows a bottom sheet in which the user pages through scheduled dates read from the user content
 * realm, with a page item for the chosen date embedded below the day pager. showRoutingDay must
 * run first: it binds the realm, fragment manager, container id and sheet behavior, loads the
 * dates and selects the starting day, and most other members read that state. Swipes, arrow taps
 * and refreshes all reach onDayChanged, which informs the listener and updates the lazily built
 * page item. Each shown day is stored by flagging the matching Booking records as synced, so a
 * later refresh returns to it. As a lifecycle observer it reloads the days on resume and, between
 * start and stop, on each Timestamp event.
 */
package de.elmenex.messeapp.core.view.bottomsheet

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.action.AppComponent
import app.content.RealmUtils
import app.content.UserContentType
import app.match.event.Timestamp
import app.model2.Booking
import app.text.isToday
import app.text.isTomorrow
import app.text.isYesterday
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.list.PageItemEmbedder
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.view.AnchorSheetBehavior
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoutingBottomSheet(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Page item embedded into the sheet's content container
    private lateinit var pageManager: AppComponent
    /**
     * Created in showRoutingDay from the lifecycle owner and fragment manager; the lazy page item
     * needs it before its first read.
     */
    private lateinit var embedder: PageItemEmbedder
    /**
     * Starts as the layout's container id; showRoutingDay replaces it and renames the container
     * view, so the embedder places the page in this sheet.
     */
    private var contentContainerId = R.id.bottomsheet_pageitem_container
    /**
     * Built on first read, which happens in selectDay during showRoutingDay, so pageManager,
     * embedder and scheduledDates must already be set. dayIndex is not reassigned in this class,
     * so the item is built with the date at index 0; setSelectedDate then writes the real selected
     * date into it.
     */
    private val pageItemLazy = lazy {
        pageManager.routingDateBuilder.setDate(getScheduledDate(dayIndex)).build().also { embedder.embedPage(it, contentContainerId) }
    }

    // Data:
    // Dates of scheduled items, user content realm, day selection callback
    private lateinit var scheduledDates: List<Date>
    /**
     * Used both to read scheduled dates and Booking records and to write the viewed-day flag.
     */
    private lateinit var userContentRealm: Realm
    /**
     * Called only from onDayChanged, so the date returned by showRoutingDay is not also sent here.
     */
    private var dateSelectedListener: ((Date) -> Unit)? = null

    // Anchor sheet behavior and index of the day the page item is first built for
    private lateinit var behavior: AnchorSheetBehavior<FrameLayout>
    private var dayIndex: Int = 0

    // Views:
    // Fragment manager, title area, spacer, the view pager with the selected day, navigation arrows and page item container.
    private var fragmentManager: FragmentManager? = null
    private val sheetHeader: View
    private val spacer: View
    private val dayViewPager: ViewPager
    private val prevDayButton: ImageView
    private val nextDayButton: ImageView
    private val pageItemContainer: FrameLayout
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * The sheet root neither consumes clicks nor takes focus; the header, arrows and day pages
     * carry their own listeners.
     */
    init {
        isClickable = false
        isFocusable = false

        View.inflate(context, R.layout.view_routing_bottom_sheet, this)

        sheetHeader = findViewById(R.id.sheet_header)
        spacer = findViewById(R.id.spacer)
        dayViewPager = findViewById(R.id.routing_day_viewpager)
        prevDayButton = findViewById(R.id.img_routing_day_prev)
        nextDayButton = findViewById(R.id.img_routing_day_next)
        // Looked up by the default id before showRoutingDay gives the container a new id.
        pageItemContainer = findViewById(contentContainerId)
    }

    /**
     * Cycles the states that the three setters below write: 3 goes to 4, 4 goes to 6 and 6 goes to
     * 3. Any other state, such as one reached while dragging, leaves the sheet unchanged.
     */
    private fun toggleSheetState() {
        when (behavior.state) {
            3 -> collapseSheet()
            4 -> anchorSheet()
            6 -> expandSheet()
        }
    }

    /**
     * Rewrites the synced flag on every Booking in one transaction, setting it true exactly when
     * its date equals the selected date; findScheduledDateIndex later reads the first flagged one
     * as the last viewed day.
     */
    private fun markDayViewed(index: Int) {
        val selectedDate = getScheduledDate(index)
        val topicDays = userContentRealm.where(Booking::class.java)
            .findAll()
        userContentRealm.executeTransaction { for (day2 in topicDays) day2.synced = day2.date == selectedDate }
    }

    /**
     * Enabled state follows the pager's current item, not the index argument; that argument only
     * chooses the day to mark. With three dates and item 0 the back arrow is tinted disabled and
     * the forward arrow enabled; with one date both are disabled.
     */
    private fun updateNavigationArrows(index: Int) {
        val canNavigateBack = dayViewPager.currentItem > 0
        val canNavigateForward = dayViewPager.currentItem < scheduledDates.size - 1
        val colorBack =
            if (canNavigateBack) R.color.routing_arrow_enabled else R.color.routing_arrow_disabled
        val colorForward =
            if (canNavigateForward) R.color.routing_arrow_enabled else R.color.routing_arrow_disabled
        prevDayButton.setColorFilter(ContextCompat.getColor(context, colorBack), PorterDuff.Mode.SRC_IN)
        nextDayButton.setColorFilter(ContextCompat.getColor(context, colorForward), PorterDuff.Mode.SRC_IN)
        prevDayButton.isEnabled = canNavigateBack
        nextDayButton.isEnabled = canNavigateForward

        markDayViewed(index)
    }

    /**
     * Peek is zeroed, then set after layout, once the container's y is known, so the collapsed
     * sheet shows everything above the page item; the anchor sits at half the parent's height.
     */
    private fun initPeekHeight() {
        behavior.peekHeight = 0
        post {
            behavior.peekHeight = pageItemContainer.y.toInt()
            behavior.setAnchorOffset((parent as ViewGroup).height / 2)
        }
    }

    /**
     * The listener hears of the change before the page item gets the new date.
     */
    private fun onDayChanged(index: Int) {
        val selectedDate = getScheduledDate(index)
        dateSelectedListener?.invoke(selectedDate)
        setSelectedDate(selectedDate)
    }

    /**
     * Reloads scheduledDates and returns to the last viewed day, or to index 0. A new adapter
     * leaves the pager at 0, so setting 0 fires no onPageSelected; the branch then updates arrows
     * and the day by hand. Any other index reaches them through the page listener.
     */
    fun refreshDays() {
        val selectedDate = getScheduledDate(dayViewPager.currentItem)
        val indexToSelect = findScheduledDateIndex(null)
        val dateToSelect = getScheduledDate(indexToSelect)
        dayViewPager.adapter = RoutingDayPagerAdapter()
        dayViewPager.currentItem = indexToSelect
        if (indexToSelect == 0) {
            updateNavigationArrows(indexToSelect)
            onDayChanged(0)
        }
    }

    /**
     * Throws for an index outside the list; the list never becomes empty, because
     * findScheduledDateIndex falls back to a configured day.
     */
    private fun getScheduledDate(index: Int): Date = scheduledDates[index]

    private fun setSelectedDate(date: Date) {
        pageItemLazy.value.date = date
        pageItemLazy.value.postCurrentRouteEvent()
    }

    private fun selectDay(index: Int) {
        setSelectedDate(getScheduledDate(index))
    }

    /**
     * Also replaces scheduledDates as a side effect. The date sought is the caller's date, then
     * the last viewed Booking's date, then the first date; one missing from the list yields 0. For
     * dates Mon, Tue, Wed, a null argument and last viewed Tue give 1, while a requested Thu gives
     * 0.
     */
    private fun findScheduledDateIndex(userSelectedDate: Date?): Int {
        val dates = RealmUtils.getScheduledDates(userContentRealm, UserContentType.EXHIBITOR).also { result ->
            // Fall back to the first configured event date when nothing is scheduled
            if (result.isEmpty()) result += AppHolder.database.topicManager.resolveSelectedTopic().days[0]
            scheduledDates = result
        }
        val lastViewed = userContentRealm.where(Booking::class.java)
            .equalTo("synced", true)
            .findFirst()
        val selectedDate = userSelectedDate ?: lastViewed?.date ?: dates[0]
        val dateIndex = dates.indexOf(selectedDate)
        return if (dateIndex >= 0) dateIndex else 0
    }

    fun collapseSheet() {
        behavior.setState(4)
    }

    /**
     * Reads the behavior, so it is only usable after showRoutingDay has set it.
     */
    val state: Int get() = behavior.state

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refreshDays()
    }

    /**
     * ON_START precedes ON_RESUME, so the subscription exists before the first refresh triggered
     * by the lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = EventBus.getDefault().register(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = EventBus.getDefault().unregister(this)

    /**
     * Delivered on the main thread because refreshDays touches views and the realm used by this
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduledStatusChangedEvent(event: Timestamp): Unit = refreshDays()

    fun anchorSheet() {
        behavior.setState(6)
    }

    fun expandSheet() {
        behavior.setState(3)
    }

    // Sets up the sheet and returns the initially selected date
    fun showRoutingDay(
        lifecycleOwner: LifecycleOwner,
        userContentRealm: Realm,
        fragmentManager: FragmentManager,
        userSelectedDate: Date?,
        dateSelectedListener: ((Date) -> Unit)?,
        contentContainerId: Int
    ): Date {
        this.lifecycleOwner = lifecycleOwner
        this.contentContainerId = contentContainerId
        pageItemContainer.id = contentContainerId
        this.userContentRealm = userContentRealm
        this.dateSelectedListener = dateSelectedListener
        this.fragmentManager = fragmentManager
        this.embedder = PageItemEmbedder(lifecycleOwner, fragmentManager)
        this.pageManager = AppHolder.database.pageManager
        // Requires this view to sit in a CoordinatorLayout whose params carry an
        // AnchorSheetBehavior; the cast below needs the same parent.
        behavior = AnchorSheetBehavior.from(this)
        behavior.isHideable = false
        initPeekHeight()
        val parentView = parent as CoordinatorLayout
        // After layout, the top margin is folded into the height: a parent of 2000 with margin 200
        // gives a height of 1800 and a margin of 0.
        parentView.post {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            params.height = parentView.height - params.topMargin
            params.topMargin = 0
        }

        val indexToSelect = findScheduledDateIndex(userSelectedDate)
        dayViewPager.adapter = RoutingDayPagerAdapter()
        dayViewPager.currentItem = indexToSelect
        // Added after the first current item is set, so the opening selection is handled by the
        // direct calls below, which skip the date listener.
        dayViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                onDayChanged(position)
                updateNavigationArrows(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        updateNavigationArrows(indexToSelect)
        selectDay(indexToSelect)

        sheetHeader.setOnClickListener { onHeaderClicked(it) }
        prevDayButton.setOnClickListener { onPrevDayClicked(it) }
        nextDayButton.setOnClickListener { onNextDayClicked(it) }

        // Observed once set up: an owner already resumed replays ON_RESUME (refreshDays) at once.
        lifecycleOwner.lifecycle.addObserver(this@RoutingBottomSheet)
        return getScheduledDate(indexToSelect)
    }

    /**
     * Each page is a plain view that serves as its own key object, which is why isViewFromObject
     * compares identity and destroyItem removes the view itself.
     */
    private inner class RoutingDayPagerAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as (View))
        }

        override fun getCount(): Int {
            return scheduledDates.size
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view === item
        }

        /**
         * Fills a day label: the weekday name via relative formatting and, below it, the date in
         * one of two formats depending on whether the day is today, tomorrow or yesterday.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return LayoutInflater.from(context).inflate(R.layout.item_routing_day, container, false).apply {
                val dayName: TextView = findViewById(R.id.routing_day_name)
                val date: TextView = findViewById(R.id.routing_day_date)

                setOnClickListener { onItemClicked(it) }
                val selectedDate = getScheduledDate(position)
                dayName.text = DateUtils.formatRelativeDateWith(
                    selectedDate,
                    SimpleDateFormat("EEEE", Locale.getDefault()),
                    true
                )
                date.text = if (selectedDate.isToday() || selectedDate.isTomorrow()
                    || selectedDate.isYesterday()) {
                    DateUtils.formatDateParts(selectedDate, false, true)
                } else {
                    DateUtils.formatDateShort(selectedDate, true)
                }

                container.addView(this)
            }
        }

        /**
         * Tapping a day page cycles the sheet state just like the header; day changes come only
         * from swipes and the arrows.
         */
        private fun onItemClicked(v: View) {
            toggleSheetState()
        }
    }

    private fun onHeaderClicked(view: View) = toggleSheetState()

    /**
     * The arrows are disabled at the ends, and ViewPager also clamps an out-of-range item; the
     * change reaches onDayChanged through onPageSelected.
     */
    private fun onPrevDayClicked(v: View) {
        dayViewPager.currentItem = dayViewPager.currentItem - 1
    }

    private fun onNextDayClicked(v: View) {
        dayViewPager.currentItem = dayViewPager.currentItem + 1
    }
}
