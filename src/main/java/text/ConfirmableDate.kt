package text

import de.elmenex.messeapp.core.tools.DateUtils
import java.util.Date

/** Whether a change to the plan of this day asks for confirmation: the day is today or later. */
fun isConfirmableDate(date: Date?): Boolean = date != null && !DateUtils.truncateToDay(date).before(DateUtils.today())
