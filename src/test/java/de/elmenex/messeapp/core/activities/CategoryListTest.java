/*
 * Updates the sample topic, opens the main activity with the intent of the categories drawer
 * entry, and waits until both top-level categories are on screen. It then taps one category and
 * checks that the opened list shows its name.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.update.SampleContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9: the exhibitor category list opened from the main menu shows the sample top-level categories; a tapped category opens its list titled with its name. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    @Test
    public void categoryListShowsTheSampleCategories() throws Exception {
        SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-categories");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleContent.shows(screen, "Software"));
        // The message is the list of texts on screen, so a failure reports what was displayed
        // instead.
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Software"));
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Machines"));

        View list = SampleTopic.openTappedCell(screen, "Software");
        // Searching the opened list's view means the match comes from the new screen, not from the
        // cell tapped earlier.
        SampleTopic.idleUntil(() -> SampleContent.shows(list, "Software"));
        assertTrue(SampleContent.texts(list), SampleContent.shows(list, "Software"));
    }
}
