package app.text

import java.util.Calendar
import java.util.Date

/*
 * Date helpers in the device's time zone.
 */

/** Midnight at the start of the day of [date]. */
fun startOfDay(date: Date): Date = Calendar.getInstance().run {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    time
}

fun addMinutes(date: Date, minutes: Int): Date = Date(date.time + minutes * 60_000L)

fun Date.isSameDay(other: Date): Boolean = startOfDay(this) == startOfDay(other)

@JvmName("isSameDayOf")
fun isSameDay(first: Date, second: Date): Boolean = first.isSameDay(second)

fun Date.isToday(): Boolean = isSameDay(Date())

fun Date.isTomorrow(): Boolean = startOfDay(this) == startOfDay(addMinutes(startOfDay(Date()), 36 * 60))

fun Date.isYesterday(): Boolean = startOfDay(this) == startOfDay(addMinutes(startOfDay(Date()), -12 * 60))

/** [date] as medium date and short time in the device's locale and time zone (e.g. an appointment's start). */
fun formatDateText(date: Date): CharSequence =
    java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(date)
