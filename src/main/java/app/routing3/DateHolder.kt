package app.routing3

import java.util.Date

// A class to store an optional date
class DateHolder(val date: Date? = null)
