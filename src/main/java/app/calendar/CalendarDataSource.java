/*
 * Reads calendar events through a ContentResolver taken from the injected context. One query
 * fetches an event's title by id into an EventInfo, and another fetches the largest event id. Each
 * method closes its cursor before it returns, and a null cursor gives null or 0.
 */
package app.calendar;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import app.context.ContextProvider;

import javax.inject.Inject;

public class CalendarDataSource {
  private ContentResolver resolver;
  private static final Uri CALENDARS_URI = Uri.parse("content://com.android.calendar/calendars");
  private static final Uri EVENTS_URI = Uri.parse("content://com.android.calendar/events");


  private static final String[] CALENDAR_PROJECTION = new String[]{
    CalendarContract.Calendars._ID,              // 0
    CalendarContract.Calendars.NAME,             // 1
    CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,   // 2
    CalendarContract.Calendars.VISIBLE  // 3
  };

  @Inject CalendarDataSource(ContextProvider contextProvider) {
    resolver = contextProvider.getContext().getContentResolver();
  }

  /**
   * Returns null when the provider gives no cursor and also when no row matches eventId. The id is
   * passed as a string selection argument bound to the placeholder.
   */
  public EventInfo getEventInfo(long eventId) {
    Cursor cursor = resolver
      .query(CalendarDataSource.EVENTS_URI, new String[]{CalendarContract.Events.TITLE},
        CalendarContract.Events._ID + " = ?",
        new String[]{eventId + ""}, CalendarContract.Events._ID);
    if (cursor == null) {
      return null;
    }
    if (cursor.moveToFirst()) {
      EventInfo eventInfo = new EventInfo();
      eventInfo.title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
      cursor.close();
      return eventInfo;
    }
    cursor.close();
    return null;
  }

  /**
   * The projection computes MAX(_ID) under the alias max_id, so a single row is read by that
   * alias; a null cursor gives 0.
   */
  public long getMaxEventId() {
    Cursor cursor = resolver
      .query(CalendarDataSource.EVENTS_URI, new String[]{"MAX(" + CalendarContract.Events._ID + ") as max_id"},
        null, null, CalendarContract.Events._ID);
    if (cursor == null) {
      return 0;
    }
    cursor.moveToFirst();
    long maxId = cursor.getLong(cursor.getColumnIndex("max_id"));
    cursor.close();
    return maxId;
  }

}
