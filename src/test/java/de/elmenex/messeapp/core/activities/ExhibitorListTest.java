/*
 * Opens the exhibitor list from its drawer intent and waits until both exhibitors are shown. It
 * then submits two searches straight to the list fragment: one keeps only the second exhibitor,
 * the other matches none and must show the no-results text. Each wait polls for an exhibitor to
 * disappear because the filtered list is shown after the call returns.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J7: the exhibitor list opened from the main menu shows the sample exhibitors, a search narrows them, and one that matches none says so. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorListTest {
    @Test
    public void exhibitorListShowsAndSearchesTheSampleExhibitors() throws Exception {
        ContentServer cs = SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-exhibitors");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Bitworks AG"));
        assertTrue(SampleTopic.showsText(screen, "Acme Tools GmbH"));
        assertTrue(SampleTopic.showsText(screen, "Bitworks AG"));

        // The list fragment sits in the content frame; calling onQueryTextSubmit on it skips
        // typing into a search view.
        RecyclerListFragment<?> list = (RecyclerListFragment<?>) activity.getSupportFragmentManager().findFragmentById(ViewIds.content_frame);
        list.onQueryTextSubmit("Bitworks");
        SampleTopic.idleUntil(() -> !SampleTopic.showsText(screen, "Acme Tools GmbH"));
        assertFalse(SampleTopic.showsText(screen, "Acme Tools GmbH"));
        assertTrue(SampleTopic.showsText(screen, "Bitworks AG"));

        list.onQueryTextSubmit("Zeppelin");
        SampleTopic.idleUntil(() -> !SampleTopic.showsText(screen, "Bitworks AG"));
        // The screen's texts are the failure message, so a wrong empty-state text shows up in the
        // report.
        assertTrue(SampleContent.texts(screen), SampleTopic.showsText(screen, "No entries match your search."));
        cs.stop();
    }
}
