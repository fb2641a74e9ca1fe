/*
 * Robolectric test that sets up the startup and calendar content providers and grants calendar
 * read and write permissions. It then stores one event date in Realm and opens its page through
 * the page builder. After selecting the calendar menu item, it checks that the next started
 * activity is a calendar insert intent with the title and times of that event date.
 */
package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.stuttgart.DeviceCalendarTest;
import event.EventDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/** J41: an event date's detail page adds the event to the device calendar through the calendar's insert screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = de.elmenex.stuttgart.StandInBrandingApplication.class)
public class AddToCalendarTest {
    /**
     * Local time on one fixed day; clear() zeroes the seconds and milliseconds, so dates built
     * here compare exactly with the intent extras.
     */
    private static java.util.Date day(int hour, int minute) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(2026, java.util.Calendar.SEPTEMBER, 14, hour, minute);
        return c.getTime();
    }

    @Test
    public void eventDatePageOffersTheCalendarInsert() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        // A fake calendar provider under the calendar authority, so calendar queries during the
        // test reach it.
        Robolectric.setupContentProvider(DeviceCalendarTest.DeviceCalendar.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        home.getRealm().executeTransaction(r -> {
            EventDate talk = new EventDate();
            talk.setEventDateId("ed7");
            talk.setName("Opening talk");
            talk.setOrderKey("opening talk");
            talk.setWebsite("http://fair.example/opening");
            // day, start and end time as the event XML gives them
            talk.setStartDate(day(0, 0));
            talk.setEndDate(day(10, 30));
            talk.setCheckInDate(day(11, 15));
            // Insert or replace by primary key, so the row with id ed7 holds exactly these values.
            r.copyToRealmOrUpdate(talk);
        });

        EventDatePage page = AppHolder.getDatabase().getPageManager().getEventDatePageBuilder().setEventDateId("ed7").build();
        page.open();
        Intent pageIntent = shadowOf(home).getNextStartedActivity();
        // If the page started its own activity, that activity is built from the intent and hosts
        // the page; otherwise home does. The insert intent is then read from the host.
        android.app.Activity host = pageIntent == null ? home
                : Robolectric.buildActivity((Class<? extends android.app.Activity>) Class.forName(pageIntent.getComponent().getClassName()).asSubclass(android.app.Activity.class), pageIntent).setup().get();
        // Runs pending main-thread work so the page is ready before the menu item is selected.
        ShadowLooper.idleMainLooper();

        // true means the page handled the calendar item.
        assertTrue(page.onMenuItemSelected(new RoboMenuItem(ViewIds.menuCalendar)));
        ShadowLooper.idleMainLooper();
        Intent insert = shadowOf(host).getNextStartedActivity();
        assertNotNull(insert);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Opening talk", insert.getStringExtra("title"));
        // beginTime must equal the value set with setEndDate (10:30) and endTime the value set
        // with setCheckInDate (11:15), not the midnight start date.
        assertEquals(day(10, 30).getTime(), insert.getLongExtra("beginTime", 0));
        assertEquals(day(11, 15).getTime(), insert.getLongExtra("endTime", 0));
    }
}
