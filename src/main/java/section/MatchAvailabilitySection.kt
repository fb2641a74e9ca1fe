package section

import android.view.View
import android.widget.CheckBox
import app.action.PageItem
import app.section.LimitedSection
import app.section.SectionItem
import app.sections.SectionBlock
import app.sections.SectionData
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.view.TimeAwareDateTextView
import io.realm.RealmList
import java.util.Date

/**
 * Lists every day of the current topic with a checkbox, so the user can mark the days on which
 * they are available for match meetings with the organization.
 */
class MatchAvailabilitySection : SectionBlock.DataSectionBlock<MatchAvailabilitySection.Data>() {

    /**
     * [onDatesChanged] receives the full new selection, sorted by date, after every tap.
     */
    data class Data(
        val entityId: String,
        val selectedDates: List<Date>,
        val trackingName: String? = null,
        val onDatesChanged: (RealmList<Date>) -> Unit
    ) : SectionData

    override fun doCreateSections(data: Data): List<SectionItem> {
        val days = AppHolder.database.topicManager.resolveSelectedTopic().days
        return listOf(AvailableDaysSection(days, data))
    }

    /**
     * Shows all days at once, so the "show all" link stays hidden.
     */
    private class AvailableDaysSection(
        private val days: List<Date>,
        private val data: Data
    ) : LimitedSection<Date>(null, days.size) {

        private val selected: MutableSet<Date> = data.selectedDates.toMutableSet()

        override fun getTitle(): String = AppUtils.resString(R.string.detail_block_match_availability)

        override fun getItems(): List<Date> = days

        override fun cellLayoutFor(cell: Date): Int = R.layout.match_availability_cell

        override fun bindCell(cell: View, item: Date) {
            cell.findViewById<TimeAwareDateTextView>(ViewIds.text_topicday_date).setDate(item)
            cell.findViewById<CheckBox>(ViewIds.detailcell_cb_scheduled).isChecked = item in selected
        }

        override fun onCellClick(v: View, item: Date) {
            val isSelected = if (item in selected) {
                selected.remove(item)
                false
            } else {
                selected.add(item)
                true
            }
            v.findViewById<CheckBox>(ViewIds.detailcell_cb_scheduled).isChecked = isSelected
            AnalyticsTracker.getInstance().logActionEvent(
                "${data.trackingName}_sectionMatchAvailability",
                "${data.trackingName}_${data.entityId}",
                AnalyticsTracker.ContentType.NETWORKING.toString()
            )
            data.onDatesChanged(RealmList<Date>().apply { addAll(selected.sorted()) })
        }

        /**
         * The appointments on the selected days.
         */
        override fun getShowAllAction(): PageItem = navigator.appointmentsListPageItemBuilder
            .withDays(*selected.sorted().toTypedArray())
            .build()
    }
}
