/*
 * Checks what CalendarDataSource reads from a provider registered under the calendar authority.
 * The provider answers a query whose first projection column starts with "MAX(" with one row
 * holding the highest id. Any other query gets a title column, filled only for an "_id = ?"
 * selection with id 1 or 2.
 */
package de.elmenex.stuttgart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.calendar.CalendarDataSource;
import de.elmenex.messeapp.core.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J41: the app reads the device calendar (the newest event id before an insert, and whether a
 * linked event still exists) through the CalendarDataSource its component builds.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCalendarTest {
    /** Stand-in for the device's calendar provider: two events. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * The index is the event id; slot 0 is unused, so ids run from 1 to 2 and the highest id
         * is TITLES.length - 1 = 2.
         */
        private static final String[] TITLES = {null, "Opening", "Keynote hall 4"};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (projection[0].startsWith("MAX(")) {
                MatrixCursor c = new MatrixCursor(new String[]{"max_id"});
                c.addRow(new Object[]{TITLES.length - 1});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"title"});
            int id = Integer.parseInt(args[0]);
            // Ids outside 1..2, such as 7, give an empty cursor, which getEventInfo answers with
            // null.
            if (selection.equals("_id = ?") && id > 0 && id < TITLES.length) c.addRow(new Object[]{TITLES[id]});
            return c;
        }

        /**
         * Writes are not served: insert gives no URI, and delete and update report 0 rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void newestEventAndLinkedEventAreRead() {
        // a device without a calendar provider has no newest event
        assertEquals(0, AppHolder.getDatabase().getCalendarDataSource().getMaxEventId());
        // Registered only after the first check, which sees no provider for the authority and gets
        // 0.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        CalendarDataSource calendar = AppHolder.getDatabase().getCalendarDataSource();
        assertEquals(2, calendar.getMaxEventId());
        assertEquals("Keynote hall 4", calendar.getEventInfo(2).title);
        assertNull(calendar.getEventInfo(7));
    }
}
