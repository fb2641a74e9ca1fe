package app.text

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Display text for a time zone: its long name at the current moment (daylight saving time
 * considered) with its offset, e.g. "Central European Summer Time (GMT+02:00)".
 */
object TimeZoneFormatter {
    fun format(timeZone: TimeZone): String {
        val now = Date()
        val daylight = timeZone.inDaylightTime(now)
        val name = timeZone.getDisplayName(daylight, TimeZone.LONG, Locale.getDefault())
        val offsetMinutes = timeZone.getOffset(now.time) / 60_000
        val sign = if (offsetMinutes < 0) "-" else "+"
        val abs = Math.abs(offsetMinutes)
        return String.format(Locale.ROOT, "%s (GMT%s%02d:%02d)", name, sign, abs / 60, abs % 60)
    }
}
