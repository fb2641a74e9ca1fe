/*
 * Shows an event's date, start time and end time, plus the device's current time zone, and opens
 * the platform date or time picker when one of them is tapped. A picked value is never written
 * back into data or the views here; it goes to the matching callback in DateTimeSection.Data, so
 * the text changes only when the item is bound again with new data.
 */
package app.calendar.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.View
import app.section.SectionHeaderAdapter
import app.text.TimeZoneFormatter
import app.ui.binding.DateTimeBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.StyleIds
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateTimeSectionItem(
	uniqueId: String? = null,
	val data: DateTimeSection.Data,
) : SectionHeaderAdapter<DateTimeSectionItem.ViewHolder>(uniqueId) {
	class ViewHolder(val binding: DateTimeBinding) : SectionHeaderAdapter.SectionViewHolder(binding.root)

	override fun getViewType() = LayoutIds.dateTimeSection

	private val title: String = AppUtils.resString(StringIds.dateTimeSectionTitle)

	override fun getTitle() = title

	/**
	 * Runs on every bind. The 24-hour setting is read once here and captured by the time
	 * listeners, so a later change to that setting applies only after the next bind. Setting the
	 * listeners again replaces the ones left on a recycled holder.
	 */
	override fun bindHolder(holder: ViewHolder) {
		super.bindSectionHeader(holder)

		val binding = holder.binding
		// The zone label shows whatever default zone is in effect at bind time, not a zone taken
		// from data.
		val timeZone = TimeZone.getDefault()
		binding.zone.text = TimeZoneFormatter.format(timeZone)
		val use24 = DateFormat.is24HourFormat(holder.itemView.context)
		binding.date.text = DateUtils.formatDateDefault(data.date)
		binding.start.text = DateUtils.formatTime(data.startTime)
		binding.end.text = DateUtils.formatTime(data.endTime)
		binding.date.setOnClickListener { onDateClicked(binding, it) }
		binding.start.setOnClickListener { onStartTimeClicked(binding, use24, it) }
		binding.end.setOnClickListener { onEndTimeClicked(binding, use24, it) }
	}

	override fun createViewHolder(view: View) = ViewHolder(DateTimeBinding.bind(view))

	override fun hasContent() = true

	private fun onDateClicked(binding: DateTimeBinding, view: View) {
		showDatePicker(binding)
	}

	private fun onStartTimeClicked(binding: DateTimeBinding, use24: Boolean, view: View) {
		showTimePicker(binding, data.startTime, use24, data.onStartTimeChanged)
	}

	private fun onEndTimeClicked(binding: DateTimeBinding, use24: Boolean, view: View) {
		showTimePicker(binding, data.endTime, use24, data.onEndTimeChanged)
	}

	/**
	 * Seeds a Calendar with data.date so the picker opens on the current value. Confirming
	 * replaces only year, month and day, so the time of day is kept: 14:30 on the old day stays
	 * 14:30 on the picked day. Calendar and the picker both count months from zero, so no offset
	 * is needed.
	 */
	private fun showDatePicker(binding: DateTimeBinding) {
		val c = Calendar.getInstance()
		c.time = data.date
		val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
			c.set(year, month, day)
			data.onDateChanged(c.time)
		}
		val picker = DatePickerDialog(
			binding.root.context,
			StyleIds.stringTitle,
			dateListener,
			c.get(Calendar.YEAR),
			c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
		)
		picker.show()
	}

	/**
	 * Serves both start and end time; the caller picks the seed Date and the callback. Only hour
	 * and minute are replaced, so picking 9:05 on 14:30:20 gives 09:05:20 on the same day.
	 */
	private fun showTimePicker(binding: DateTimeBinding, date: Date, use24: Boolean, handler: (date: Date) -> Unit) {
		val c = Calendar.getInstance()
		c.time = date
		val timeListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
			c.set(Calendar.HOUR_OF_DAY, hour)
			c.set(Calendar.MINUTE, minute)
			handler(c.time)
		}
		val picker = TimePickerDialog(
			binding.root.context,
			StyleIds.stringTitle,
			timeListener,
			c.get(Calendar.HOUR_OF_DAY),
			c.get(Calendar.MINUTE),
			use24,
		)
		picker.show()
	}

	private val config: TopicManager = AppHolder.database.getTopicManager()
}
