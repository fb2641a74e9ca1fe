/*
 * Opens the events list from its drawer intent on a 2000 dp high screen, taps an event's cell to
 * open its page, and waits until that page shows a tap area for the event's date. It checks that
 * the area has a height and that clicking it starts another activity.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J8/J11: an event's page lists its dates; a tap on a date's cell opens the date's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EventDateCellTest {
    @Test
    public void eventDateCellOpensItsPage() throws Exception {
        SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-events");
        View screen = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get().getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Opening talk"));

        View event = SampleTopic.openTappedCell(screen, "Opening talk");
        // The tap area is not found until the event's page has laid out its dates, so it is polled
        // for before use.
        SampleTopic.idleUntil(() -> SampleTopic.tapArea(event, "Opening talk") != null);
        View cell = SampleTopic.tapArea(event, "Opening talk");
        assertNotNull("the event's page lists its date", cell);
        // A zero height would leave nothing to tap; the message reports the measured height.
        assertTrue("the cell's tap area is " + cell.getHeight() + " px high", cell.getHeight() > 0);
        cell.performClick();
        // Read from the application's shadow, so the assertion holds whichever context starts the
        // date's page.
        assertNotNull("the tap opens the date's page", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
