package app.channels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: an event date's detail page, as the page manager builds it for the timeline's tap, shows the date's location and time. */
@RunWith(RobolectricTestRunner.class)
public class EventDatePageTest {
    @Test
    public void eventDatePageShowsTheDate() throws Exception {
        SampleContent.load();

        EventDatePage page = AppHolder.getDatabase().getPageManager().getEventDatePageBuilder().setEventDateId("d1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // d1 in the sample events: Dec 15, 2026, 10:00 to 11:00, in Hall 1
        assertTrue(texts, SampleContent.shows(root, "Hall 1"));
        assertTrue(texts, SampleContent.shows(root, "10:00 AM – 11:00 AM"));
    }
}
