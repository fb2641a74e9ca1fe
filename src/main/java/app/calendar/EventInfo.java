/*
 * Carries an event's title as filled in by CalendarDataSource.getEventInfo.
 */
package app.calendar;

public class EventInfo {
  public String title;
}
