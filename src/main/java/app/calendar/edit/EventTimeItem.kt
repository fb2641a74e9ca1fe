/*
 * Shows one event's time summary in a section list: an optional title, the start date and the time
 * range on separate lines, the device's default time zone, and an optional note. The item is built
 * from EventTimeSection.Data and binds it into a SummaryBinding-backed holder. Once a note is laid
 * out, a posted check drops the note icon's top margin when the note fits on one line.
 */
package app.calendar.edit

import android.view.View
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SummaryBinding
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import app.section.SectionItemViewHolder
import app.section.BindableSectionItem
import app.text.TimeZoneFormatter
import app.text.hideView
import app.text.setTextOrHide
import app.text.showView
import java.util.Date
import java.util.TimeZone

class EventTimeItem(
    uniqueId: String? = null,
    private val data: EventTimeSection.Data
) : BindableSectionItem<EventTimeItem.ViewHolder>(uniqueId) {

    private val layoutId = LayoutIds.eventTimeItem

    /**
     * Empty parts are dropped before joining, so an event whose formatted date is empty shows only
     * the time range, with no leading line break.
     */
    private fun buildDateRange(start: Date, end: Date): String {
        val datePart = DateUtils.formatDate(start, false)
        val timePart = AppUtils.formatDateRange(start, end)
        return AppUtils.join(
            "\n",
            listOfNotNull(
                datePart.takeIf { it.isNotEmpty() },
                timePart.takeIf { it.isNotEmpty() }
            )
        )
    }

    /**
     * Acts only on a single-line note; for longer notes the icon keeps its margin.
     */
    private fun hideTopMarginIfSingleLine(binding: SummaryBinding) {
        if (binding.textNote.lineCount == 1) {
            val icon = binding.iconNote
            icon.layoutParams = (icon.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = 0
            }
        }
    }

    // MARK: - SectionItem

    override fun getViewType() = layoutId
    override fun hasContent() = true

    @CallSuper
    override fun bindViewHolder(holder: ViewHolder) {
        val b = holder.binding

        b.textTitle.setTextOrHide(data.title)
        b.textDate.text = buildDateRange(data.startTime, data.endTime)
        b.textTimeZone.text = TimeZoneFormatter.format(TimeZone.getDefault())

        val note = data.note
        if (note.isNullOrEmpty()) {
            b.groupNote.hideView()
        } else {
            b.groupNote.showView()
            b.textNote.text = note
            // lineCount depends on the laid-out text, so the margin check is posted to the view's
            // queue instead of running during binding.
            b.textNote.post { hideTopMarginIfSingleLine(b) }
        }
    }

    override fun createViewHolder(itemView: View) = ViewHolder(SummaryBinding.bind(itemView))

    class ViewHolder(val binding: SummaryBinding) : SectionItemViewHolder(binding.root)

    companion object
}
