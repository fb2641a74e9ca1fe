package utils

import java.util.Calendar
import java.util.Date

/** The date shifted by the given number of calendar days. */
fun Date.addDays(days: Int): Date = Calendar.getInstance().apply {
    time = this@addDays
    add(Calendar.DAY_OF_MONTH, days)
}.time
