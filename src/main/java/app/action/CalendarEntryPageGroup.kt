package app.action

import javax.inject.Inject
import javax.inject.Provider

/**
 * Page group for calendar entry pages
 */
class CalendarEntryPageGroup @Inject constructor(pageItemProvider: Provider<CalendarEntryPage>)
   : PageItemBuilder<CalendarEntryPageGroup, CalendarEntryPage>(pageItemProvider)
