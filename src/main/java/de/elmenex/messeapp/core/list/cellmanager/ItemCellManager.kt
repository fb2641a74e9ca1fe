/*
 * Binds appointment items into list cells: text, colours, a start–end time block, an optional sash
 * taken from the first speaker of type S, and a live countdown line. With countdown enabled, each
 * bound time view gets its own TimerTask on one shared Timer, which fires at once and then every
 * second. The task map keeps at most one task per view, so rebinding a recycled cell cancels that
 * view's old countdown first. resetTimer cancels the whole Timer, dropping every scheduled task at
 * once.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.catalog.ContentItem
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.sections2.AppointmentItem
import app.text.formatDateText
import app.text.hideView
import app.text.showView
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.view.BadgesLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ItemCellManager : CellManager<AppointmentItem> {

    override fun getLayoutId() = LayoutIds.list_cell_appointment

    private val eventBus = EventDispatcher.getDefault()

    var countdownEnabled = true

    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH.mm'h'", Locale.getDefault())

    /**
     * Kept as a var because a cancelled java.util.Timer rejects new tasks, so resetTimer must swap
     * in a fresh instance before later binds can schedule.
     */
    private var timer = Timer()

    private val countdownTasks = mutableMapOf<TextView, TimerTask>()

    override fun bind(view: View, item: AppointmentItem) {
        view.findViewById<TextView>(ViewIds.text_title)?.apply {
            text = item.title
        }

        view.findViewById<TextView>(ViewIds.text_location)?.apply {
            text = item.location
        }

        view.findViewById<CardView>(ViewIds.card_view)?.apply {
            setCardBackgroundColor(item.sortOrder)
        }

        view.findViewById<TextView>(ViewIds.time_remaining)?.apply {
            if (countdownEnabled) {
                showView(this)
                startCountdown(this, item.startTime, item.endTime)
            } else {
                hideView(this)
            }
        }

        view.findViewById<TextView>(ViewIds.text_time)?.apply {
            // A null end time is dropped, so only the start is shown; with both times, they appear
            // on three lines with a dash line between them.
            text = listOfNotNull(item.startTime, item.endTime)
                .joinToString(separator = "\n–\n", transform = SimpleTimeFormatter)

            setTextColor(item.slotCount)
        }

        view.findViewById<TextView>(ViewIds.text_sash)?.apply {
            // If speakers is null or none has type S, the sash view is hidden instead.
            item.speakers?.firstOrNull { it.type == ContentItem.ItemType.S }?.also {
                showView(this)
                text = it.imageUrl
                setTextColor(it.version)
                setBackgroundColor(it.count)
            } ?: hideView(this)
        }

        item.speakers?.also { bindBadges(view, item, it) }
    }

    fun resetTimer() {
        timer.cancel()
        timer = Timer()
    }

    fun resetTimers() {
        resetTimer()
    }

    fun runItemCallback(view: View, item: AppointmentItem) {
        item.onClick?.invoke(view, item)
    }

    private fun startCountdown(view: TextView, start: Date, end: Date?) {
        // purge and cancel any existing tasks already associated with the view
        countdownTasks.remove(view)?.apply {
            cancel()
            // Purging drops cancelled tasks from the timer queue, so frequent rebinding does not
            // keep growing it.
            timer.purge()
        }

        // create and schedule a new task...
        val newTask = CountdownTask(view, start, end)
        countdownTasks[view] = newTask
        timer.schedule(newTask, 0, 1_000)
    }

    // only clears the badge container, no badges are added
    private fun bindBadges(view: View, item: AppointmentItem, speakers: List<ContentItem>) {
        val badgesLayout: BadgesLayout = view.findViewById(ViewIds.badges_container)
        badgesLayout.removeAllViews()

        val colorDisabled = AppUtils.resColor(ColorRes2.badge_disabled)
    }

    private fun showRemainingTime(view: TextView, start: Date, end: Date?) {
        val now = Date()

        when {
            // Only a known end with now strictly between start and end counts as running. For
            // example, with 10:00–11:00, 10:30 shows now_running, while 11:30 or a null end falls
            // back to the formatted start.
            end != null && now.after(start) && now.before(end) -> view.setText(StringIds.now_running)
            else -> view.text = formatDateText(start)
        }
    }

    private inner class CountdownTask(
        private val view: TextView,
        private val start: Date,
        private val end: Date?
    ) : TimerTask() {
        override fun run() {
            // The task runs on the Timer's background thread, so the text update is posted to the
            // view's UI thread.
            view.post { showRemainingTime(view, start, end) }
        }
    }

    /**
     * Adapts the DateUtils formatter to the transform parameter that joinToString expects.
     */
    private object SimpleTimeFormatter : (Date) -> CharSequence {
        override fun invoke(s: Date): CharSequence = DateUtils.formatSimpleTimeString(s)
    }

}
