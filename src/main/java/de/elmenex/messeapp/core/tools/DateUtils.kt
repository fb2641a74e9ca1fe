package de.elmenex.messeapp.core.tools

import de.elmenex.messeapp.core.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date arithmetic and the app's date and time formats.
 *
 * Times of day (event start and end times, check-in times) are stored as dates on the epoch day
 * 1970-01-01 in the device time zone; toEpochDate moves a date there for comparisons.
 * Formatting a null date gives an empty string.
 */
object DateUtils {

    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun pattern(skeleton: String): String =
        android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)

    private fun timeSkeleton(use24HourClock: Boolean) = if (use24HourClock) "HHmm" else "hmma"

    /** The date moved by the given number of minutes (negative goes back). */
    @JvmStatic
    fun addMinutes(date: Date, minutes: Int): Date = calendar(date).apply { add(Calendar.MINUTE, minutes) }.time

    /** Midnight at the start of the date's day. */
    @JvmStatic
    fun truncateToDay(date: Date): Date = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** The start of the date's hour; 10:40 gives 10:00. */
    @JvmStatic
    fun truncateToHour(date: Date): Date = calendar(date).apply {
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** Start of the current day. */
    @JvmStatic
    fun today(): Date = truncateToDay(Date())

    /** The date's time of day on the epoch day 1970-01-01, the form in which times are stored. */
    @JvmStatic
    fun toEpochDate(date: Date): Date {
        val source = calendar(date)
        return Calendar.getInstance().apply {
            clear()
            set(1970, Calendar.JANUARY, 1,
                source.get(Calendar.HOUR_OF_DAY), source.get(Calendar.MINUTE), source.get(Calendar.SECOND))
        }.time
    }

    /** Time pattern for the clock style, e.g. "HH:mm" or "h:mm a", with seconds if asked. */
    @JvmStatic
    fun timePattern(use24HourClock: Boolean, withSeconds: Boolean): String =
        if (use24HourClock) {
            if (withSeconds) "HH:mm:ss" else "HH:mm"
        } else {
            if (withSeconds) "h:mm:ss a" else "h:mm a"
        }

    /** Formats with a pattern; with localize set the pattern is taken as a skeleton for the locale. */
    @JvmStatic
    fun format(date: Date?, pattern: String, localize: Boolean): String {
        if (date == null) return ""
        val used = if (localize) pattern(pattern.filter { it.isLetter() }) else pattern
        return SimpleDateFormat(used, Locale.getDefault()).format(date)
    }

    /** The date in the medium style, e.g. "Mar 12, 2024". */
    @JvmStatic
    fun formatDate(date: Date?): String = formatDate(date, false)

    /** The date in the medium style, followed by the short time when withTime is set. */
    @JvmStatic
    fun formatDate(date: Date?, withTime: Boolean): String =
        formatDateInTimeZone(date, withTime, false, TimeZone.getDefault())

    /** The date in the medium style (short style if short is set), with or without the time. */
    @JvmStatic
    fun formatDateInTimeZone(date: Date?, withTime: Boolean, short: Boolean, timeZone: TimeZone): String {
        if (date == null) return ""
        val dateStyle = if (short) DateFormat.SHORT else DateFormat.MEDIUM
        val format = if (withTime) DateFormat.getDateTimeInstance(dateStyle, DateFormat.SHORT)
        else DateFormat.getDateInstance(dateStyle)
        format.timeZone = timeZone
        return format.format(date)
    }

    /** The date in the default style. */
    @JvmStatic
    fun formatDateDefault(date: Date?): String =
        if (date == null) "" else DateFormat.getDateInstance(DateFormat.DEFAULT).format(date)

    /** The date in the medium style. */
    @JvmStatic
    fun formatMediumDate(date: Date?): String =
        if (date == null) "" else DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

    /** The date in the short style, e.g. "3/12/24". */
    @JvmStatic
    fun formatShortDate(date: Date?): String =
        if (date == null) "" else DateFormat.getDateInstance(DateFormat.SHORT).format(date)

    /** Month and year, e.g. "March 2024"; used to group by month. */
    @JvmStatic
    fun formatRawDate(date: Date?): String =
        if (date == null) "" else SimpleDateFormat(pattern("MMMMyyyy"), Locale.getDefault()).format(date)

    /** Day and month (and year if asked), with the weekday in front if asked, e.g. "Tue, 12 Mar". */
    @JvmStatic
    fun formatDateParts(date: Date?, withYear: Boolean, withWeekday: Boolean): String {
        if (date == null) return ""
        val skeleton = (if (withWeekday) "EEE" else "") + "dMMM" + (if (withYear) "yyyy" else "")
        return SimpleDateFormat(pattern(skeleton), Locale.getDefault()).format(date)
    }

    /** Numeric day and month, e.g. "12.03.", with the year unless dayAndMonthOnly is set. */
    @JvmStatic
    fun formatDateShort(date: Date?, dayAndMonthOnly: Boolean): String {
        if (date == null) return ""
        val skeleton = if (dayAndMonthOnly) "ddMM" else "ddMMyyyy"
        return SimpleDateFormat(pattern(skeleton), Locale.getDefault()).format(date)
    }

    /** The time in the short style of the locale. */
    @JvmStatic
    fun formatTime(date: Date?): String =
        if (date == null) "" else DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

    /** The time as hours and minutes, "HH:mm". */
    @JvmStatic
    fun formatSimpleTimeString(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

    /**
     * Date and time, each in the style given by its detail level (the level codes are the
     * DateFormat styles); a part with DetailLevel.NONE is left out.
     */
    @JvmStatic
    fun formatDateTime(date: Date?, dateLevel: DetailLevel, timeLevel: DetailLevel): String {
        if (date == null) return ""
        val format = when {
            dateLevel == DetailLevel.NONE && timeLevel == DetailLevel.NONE -> return ""
            dateLevel == DetailLevel.NONE -> DateFormat.getTimeInstance(timeLevel.code)
            timeLevel == DetailLevel.NONE -> DateFormat.getDateInstance(dateLevel.code)
            else -> DateFormat.getDateTimeInstance(dateLevel.code, timeLevel.code)
        }
        return format.format(date)
    }

    @JvmStatic
    fun getLongLocalDateFormat(): DateFormat = DateFormat.getDateInstance(DateFormat.LONG)

    /** The date in the long style of the locale. */
    @JvmStatic
    fun formatLongLocalDateString(date: Date?): String =
        if (date == null) "" else getLongLocalDateFormat().format(date)

    /** The date in the full style (with the weekday), followed by the short time when withTime is set. */
    @JvmStatic
    fun formatFullLocalDateString(date: Date?, withTime: Boolean): String {
        if (date == null) return ""
        val format = if (withTime) DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT)
        else DateFormat.getDateInstance(DateFormat.FULL)
        return format.format(date)
    }

    /** Weekday, day, month and year with the time, e.g. "Tuesday, 12 March 2024 14:30". */
    @JvmStatic
    fun getFullDateFormat(use24HourClock: Boolean): DateFormat =
        SimpleDateFormat(pattern("EEEEdMMMMyyyy" + timeSkeleton(use24HourClock)), Locale.getDefault())

    /** Day, abbreviated month and year with the time. */
    @JvmStatic
    fun getMediumDateFormat(use24HourClock: Boolean): DateFormat =
        SimpleDateFormat(pattern("dMMMyyyy" + timeSkeleton(use24HourClock)), Locale.getDefault())

    /** Day, month and year, with the time if withTime is set. */
    @JvmStatic
    fun createLongDateFormat(use24HourClock: Boolean, withTime: Boolean): DateFormat =
        SimpleDateFormat(pattern("dMMMMyyyy" + if (withTime) timeSkeleton(use24HourClock) else ""), Locale.getDefault())

    /** Numeric date with the time. */
    @JvmStatic
    fun getShortDateFormat(use24HourClock: Boolean): DateFormat =
        SimpleDateFormat(pattern("ddMMyyyy" + timeSkeleton(use24HourClock)), Locale.getDefault())

    /**
     * With relative set, today, tomorrow and yesterday are named as such; any other date (and
     * every date without relative) is formatted with the given format.
     */
    @JvmStatic
    fun formatRelativeDateWith(date: Date?, format: DateFormat, relative: Boolean): String {
        if (date == null) return ""
        if (relative) {
            val days = ((truncateToDay(date).time - today().time).toDouble() / android.text.format.DateUtils.DAY_IN_MILLIS)
                .let { Math.round(it) }
            if (days == 0L) return AppUtils.resString(R.string.today)
            if (days == 1L || days == -1L) {
                return android.text.format.DateUtils.getRelativeTimeSpanString(
                    date.time, System.currentTimeMillis(), android.text.format.DateUtils.DAY_IN_MILLIS
                ).toString()
            }
        }
        return format.format(date)
    }

    /** Today, tomorrow, yesterday, or else the long date. */
    @JvmStatic
    fun formatRelativeDate(date: Date?): String = formatRelativeDateWith(date, getLongLocalDateFormat(), true)

    /**
     * The text for an event date: its day, then "active" for an event running all day or else
     * its time range. The parameters follow EventDate's fields: the day, the start time, the end
     * time (the check-in time field) and the active flag.
     */
    @JvmStatic
    fun buildDateDescription(day: Date?, startTime: Date?, endTime: Date?, active: Boolean): String {
        val timeText = if (active) AppUtils.resString(R.string.event_active) else AppUtils.formatDateRange(startTime, endTime)
        return listOf(formatDate(day), timeText).filter { it.isNotBlank() }.joinToString("\n")
    }
}
