/*
 * Actions dispatched to the calendar view model: initial load or forced refresh.
 */
package app.list.fragment

sealed class CalendarListEvent {
    object InitialLoadEvent : CalendarListEvent()
    object ForceRefreshEvent : CalendarListEvent()
}
