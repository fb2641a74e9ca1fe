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

/** J11: an event's detail page, as the page manager builds it, opens and shows the event's location, category and dates. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {
    @Test
    public void eventDetailPageShowsTheEvent() throws Exception {
        SampleContent.load();

        EventDetailViewModel page = AppHolder.getDatabase().getPageManager().getChannelEventPageBuilder().withEventId("e1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // e1 in the sample events: location Hall 1, category ec1, one date d1 at 10:00
        assertTrue(texts, SampleContent.shows(root, "Hall 1"));
        assertTrue(texts, SampleContent.shows(root, "Talks"));
        assertTrue(texts, SampleContent.shows(root, "Opening talk"));
    }
}
