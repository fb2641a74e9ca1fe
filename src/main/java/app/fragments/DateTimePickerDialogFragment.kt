/*
 * Chains two platform dialogs: the date dialog's callback opens a time dialog, and the time
 * dialog's callback posts the combined moment through the parent fragment manager. One Calendar is
 * captured by both callbacks and carries the chosen date from the first step into the second.
 */
package app.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks a date and then a time, starting from the "selectedDateTimeMillis" argument (now when
 * absent), and hands the chosen moment back as the fragment result "dateTimePicker" under the
 * same key.
 */
class DateTimePickerDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        // A missing arguments bundle and a missing key both fall back to now, so the dialogs then
        // open on the current date and time.
        calendar.timeInMillis = arguments?.getLong("selectedDateTimeMillis", now) ?: now
        // Captured while the dialog is created, so the callbacks that run later use this manager
        // rather than calling parentFragmentManager themselves.
        val fragmentManager = parentFragmentManager
        val context = requireContext()
        return DatePickerDialog(
            context,
            { _, year, month, day ->
                calendar.set(year, month, day)
                // calendar.set(year, month, day) keeps the earlier hour and minute, and these
                // preselect the time dialog. Month is zero-based on both sides, so it is passed
                // through unchanged.
                TimePickerDialog(
                    context,
                    { _, hour, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        // Seconds and milliseconds stay from the starting value. For example, a
                        // start of 10:15:42.500 and a pick of 14:30 give 14:30:42.500, not a whole
                        // minute.
                        val result = bundleOf("selectedDateTimeMillis" to calendar.timeInMillis)
                        fragmentManager.setFragmentResult("dateTimePicker", result)
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(context)
                ).show()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
