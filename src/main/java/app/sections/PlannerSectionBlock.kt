/*
 * Shows planner entries as a capped list of cells, each with a date, a subtitle and a badge
 * counting the day's other events. With no entries, bindHolder saves the item view's margins and
 * height and sets them to zero, and onBindHolder restores the saved values before every later
 * bind. The block registers with EventBus on unload and unregisters on load, and each Timestamp
 * event received in between calls notifyChanged. A cell click opens a fullscreen exhibitor
 * selection for the related entity id, and the show-all link is always hidden.
 */
package app.sections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.match.event.Timestamp
import app.model2.PlannerEntity
import app.routing3.RoutingListFragment
import app.section.LimitedSection
import app.text.hideView
import app.text.setTextOrHide
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.Plurals
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.view.BadgesLayout
import de.elmenex.messeapp.core.view.TimeAwareDateTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PlannerSectionBlock(uniqueId: String? = null, maxVisible: Int, private val data: PlannerData) : LimitedSection<PlannerEntity>(uniqueId, maxVisible) {

    private val title: String = AppUtils.resString(StringIds.detail_block_planner)
    private val items = data.entries
    /**
     * Taken once at construction, so the past or upcoming coloring in bindCell compares against
     * the day the block was built.
     */
    private val today = DateUtils.today()

    private var savedTopMargin = 0
    private  var savedBottomMargin = 0
    /**
     * A saved height of 0 means nothing was saved, and restoreMargins then leaves the params
     * untouched.
     */
    private var savedHeight = 0

    private fun bindBadges(itemView: View, booking: PlannerEntity, visible: Boolean, color: Int) {
        val bl = itemView.findViewById<BadgesLayout>(ViewIds.cell_badge_container)
        // Cleared first so that badges from an earlier bind of this view do not stay next to the
        // new one.
        bl.removeAllViews()

        // The entity itself is not counted when it is part of the entries
        val eventsInDay = data.countsByDate[booking.date]
        // For example, a count of 3 for the date with the entity visible gives a badge for 2
        // events, while a count of 1 gives 0 and no badge.
        if (eventsInDay != null && eventsInDay - (if (visible) 1 else 0) > 0) bl.addColoredTextBadge(AppUtils.resQuantityString(Plurals.events_count, (eventsInDay - (if (visible) 1 else 0)).toInt()), color, color, 0)
    }

    private fun restoreMargins(holder: SectionHolder) {
        if (savedHeight != 0) {
            val params = holder.itemView?.layoutParams as RecyclerView.LayoutParams

            params.topMargin = savedTopMargin
            params.bottomMargin = savedBottomMargin
            params.height = savedHeight
        }
    }

    override fun getTitle(): String {
        return title
    }

    override fun getItems(): List<PlannerEntity> {
        return items
    }

    override fun onLoad() {
        EventBus.getDefault().unregister(this)
    }

    override fun onUnload() {
        super.onUnload()
        EventBus.getDefault().register(this)
    }

    override fun onBindHolder(holder: SectionHolder) {
        // Runs before super so a collapse from an earlier bind is undone using the saved values when
        // the block is bound again.
        restoreMargins(holder)
        super.onBindHolder(holder)
    }

    override fun hasContent(): Boolean {
        return true
    }

    override fun bindHolder(holder: SectionHolder) {
        if (data.entries.isEmpty()) {
            // Collapse the block while there is nothing to show
            val params = holder.itemView?.layoutParams as RecyclerView.LayoutParams
            // Saved before zeroing. Because onBindHolder restores first, a repeated empty bind
            // saves the original values again rather than zeros.
            savedTopMargin = params.topMargin
            savedBottomMargin = params.bottomMargin
            savedHeight = params.height

            params.topMargin = 0
            params.bottomMargin = 0
            params.height = 0
        } else {
            super.bindHolder(holder)
        }
    }

    override fun createViewHolder(view: View): SectionHolder {
        return SectionHolder(view)
    }

    override fun bindShowAll(showAllTextView: TextView) {
        hideView(showAllTextView)
    }

    override fun bindCell(cellView: View, entity: PlannerEntity) {
        val tv_date = cellView.findViewById<TimeAwareDateTextView>(ViewIds.text_topicday_date)
        val subtitleTv = cellView.findViewById<TextView>(ViewIds.text_subtitle)
        val checkBox = cellView.findViewById<View>(ViewIds.check_box)
        hideView(checkBox)

        // Decides whether bindBadges subtracts this entity from its day's count.
        val isSelected = data.entries.contains(entity)
        val color: Int
        val secondaryColor: Int

        setTextOrHide(subtitleTv, entity.subtitle)
        // Entries dated before today are drawn entirely in the inactive color. Today and later use
        // primary for the date and secondary for the subtitle and badge.
        if (entity.date < today) {
            color = AppUtils.resColor(ColorRes2.text_inactive)
            secondaryColor = AppUtils.resColor(ColorRes2.text_inactive)
        } else {
            color = AppUtils.resColor(ColorRes2.text_primary)
            secondaryColor = AppUtils.resColor(ColorRes2.text_secondary)
        }

        tv_date.setTextColor(color)
        tv_date.setDate(entity.date)
        subtitleTv.setTextColor(secondaryColor)

        bindBadges(cellView, entity, isSelected, secondaryColor)
    }

    /**
     * The clicked entity is not used, and the dialog always targets the block's related entity id.
     */
    override fun onCellClick(view: View, entity: PlannerEntity) {
        navigator.exhibitorSelectionDialogBuilder
                .withFullscreen(true)
                .withExhibitorIds(setOf(data.id))
                .build()
                .open()
    }

    override fun cellLayoutFor(entity: PlannerEntity): Int {
        return LayoutIds.planner_cell
    }

    override fun getShowAllAction(): RoutingListFragment {
        return navigator.routingListFragmentBuilder
                .setMode(RoutingListFragment.RoutingListMode.ROUTE)
                .build()
    }

    /**
     * The event's value is ignored. Any Timestamp posted while the block is registered rebinds the
     * section through notifyChanged.
     */
    @Subscribe
    fun onScheduledStatusChangedEvent(e: Timestamp?) {
        notifyChanged()
    }
}

/** The planner section shows the schedule data of PlannerBlock under these names. */
typealias PlannerData = PlannerBlock.Data

/**
 * entries, countsByDate and id are private names for the schedule fields that the block reads.
 */
private val PlannerData.entries get() = scheduledDays

private val PlannerData.countsByDate get() = scheduleCountPerDay

private val PlannerData.id get() = relatedEntityId
