package app.eventdate.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8: the event date list, as the page manager builds it, shows the sample event dates grouped by day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EventDatesByDayTest {
    @Test
    public void eventDatesAreListedByDay() throws Exception {
        SampleContent.load();

        EventDateListFragment page = AppHolder.getDatabase().getPageManager().getEventDateListBuilder().build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // one section per day, each with its date
        int day1 = texts.indexOf("[Dec 15, 2026]"), talk = texts.indexOf("[Opening talk]");
        int day2 = texts.indexOf("[Dec 16, 2026]"), workshop = texts.indexOf("[Tool workshop]");
        assertTrue(texts, day1 >= 0 && day1 < talk && talk < day2 && day2 < workshop);
    }
}
