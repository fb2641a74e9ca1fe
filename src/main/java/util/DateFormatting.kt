package util

import de.elmenex.messeapp.core.tools.DateUtils
import java.util.Date

/** The date in the app's date format. */
fun Date.formatDate(): String = DateUtils.formatDate(this)
