/*
 * Opens the events list and then the exhibitors list through the drawer, and taps the Opening talk
 * and Acme Tools GmbH cells to open their detail pages. Each page goes to assertMapAtStand along
 * with the row to tap. That helper scrolls the page until the row shows, taps it and sets up the
 * activity the tap starts. It then polls that activity's fragment manager until the map fragment
 * has a level job, and checks the stand id, the selected level and a polygon tagged s1.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import solrarix.googlemaps.HallMapTest;
import solrarix.googlemaps.ZalteLorFragment;

/**
 * J20/J11: the event's location row (a stand link) and the exhibitor page's stand row open the hall map
 * at that stand (sample stand s1 of hall H1: its level shown, its polygon drawn).
 */
@RunWith(RobolectricTestRunner.class)
public class StandOnMapTest {
    @Test
    public void locationAndStandRowsOpenTheMapAtTheStand() throws Exception {
        ContentServer cs = SampleTopic.update();
        Activity events = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-events")).setup().get();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(events.getWindow().getDecorView(), "Opening talk"));
        assertMapAtStand(SampleTopic.openTappedCell(events.getWindow().getDecorView(), "Opening talk"), R.id.headerLayout, "Hall 1");

        Activity exhibitors = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-exhibitors")).setup().get();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(exhibitors.getWindow().getDecorView(), "Acme Tools GmbH"));
        // With rowId 0, the exhibitor page's stand row is found as any clickable view that shows
        // the text.
        assertMapAtStand(SampleTopic.openTappedCell(exhibitors.getWindow().getDecorView(), "Acme Tools GmbH"), 0, "Stand 1A10");
        cs.stop();
    }

    /** Taps the row (the view of that id, else the clickable one) that shows the text; the map it opens shows stand s1. */
    private static void assertMapAtStand(View page, int rowId, String text) throws Exception {
        // the page's list shows its rows as it scrolls down to them
        SampleTopic.idleUntil(() -> row(page, rowId, text) != null || scrollDown(page));
        View row = row(page, rowId, text);
        assertNotNull(app.update.SampleContent.texts(page), row);
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the row opens the map", next);
        FragmentActivity host = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A one-element array lets the lambda below store the fragment it finds, for the checks
        // that follow.
        ZalteLorFragment[] map = new ZalteLorFragment[1];
        // Waits for both the fragment and its level job, since the selected level is read below.
        SampleTopic.idleUntil(() -> (map[0] = HallMapTest.find(host.getSupportFragmentManager())) != null && map[0].getSetLevelJob() != null);
        assertEquals("s1", map[0].getStandId());
        SampleTopic.idleUntil(() -> map[0].getGoogleMap().getPolygons().stream().anyMatch(p -> "s1".equals(p.getTag())));
        assertEquals("L0", map[0].getSelectedLevel().getId());
        assertTrue(map[0].getGoogleMap().getPolygons().stream().anyMatch(p -> "s1".equals(p.getTag())));
    }

    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView) {
            // Only the RecyclerView itself scrolls, and its rows are not searched further. A list
            // whose height is 0 does not move.
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }

    private static View row(View view, int rowId, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), rowId, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Children are searched before the view itself, so the deepest matching view wins: with
        // rowId 0, a clickable inner view that shows the text is returned before its clickable
        // parent.
        boolean isRow = rowId == 0 ? view.isClickable() : view.getId() == rowId;
        return isRow && view.isShown() && SampleTopic.showsText(view, text) ? view : null;
    }
}
