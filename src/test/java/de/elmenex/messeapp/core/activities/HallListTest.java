package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.update.SampleContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9: the hall list opened from the main menu shows the sample halls by their display names. */
@RunWith(RobolectricTestRunner.class)
public class HallListTest {
    @Test
    public void hallListShowsTheSampleHalls() throws Exception {
        SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-halls");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        // names, not codes (1, C2)
        SampleTopic.idleUntil(() -> SampleContent.shows(screen, "Hall C2"));
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Hall C2"));
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Hall 1"));
    }
}
