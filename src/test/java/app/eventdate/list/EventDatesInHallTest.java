package app.eventdate.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8/J10: the event date list for a hall (as the global search's hall choice builds it) shows the dates held at a stand of that hall. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EventDatesInHallTest {
    @Test
    public void eventDatesOfTheHallsStandsAreListed() throws Exception {
        SampleContent.load();

        EventDateListFragment page = AppHolder.getDatabase().getPageManager().getEventDateListBuilder().withValues("h1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        String texts = SampleContent.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("[Opening talk]"));
        assertFalse(texts, texts.contains("[Tool workshop]"));
    }
}
