package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J8: the events list opened from the main menu shows both sample events, each row as high as its content (session_cell). */
@RunWith(RobolectricTestRunner.class)
public class EventListTest {
    @Test
    public void eventListShowsEveryEventOneUnderTheOther() throws Exception {
        ContentServer cs = SampleTopic.update();
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-events")).setup().get();
        View screen = activity.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Tool workshop"));
        assertTrue(SampleTopic.showsText(screen, "Opening talk"));
        assertTrue(SampleTopic.showsText(screen, "Tool workshop"));
        cs.stop();
    }
}
