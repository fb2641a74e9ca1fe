package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.update.SampleContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9: the person list opened from the main menu shows the sample persons. */
@RunWith(RobolectricTestRunner.class)
public class PersonListTest {
    @Test
    public void personListShowsTheSamplePersons() throws Exception {
        SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-persons");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleContent.shows(screen, "Berg"));
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Berg"));
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Kraus"));
    }
}
