/*
 * Loads the sample topic, makes its days, opens the exhibitor o1's page from the exhibitor list
 * and selects the schedule menu item. The day selection may open as its own activity or inside the
 * detail screen, so the test handles both, takes the first row under the day container, ticks it
 * and waits for its checkbox. It then reads the user content and checks that exactly one exhibitor
 * date is scheduled and that it equals the first booking on o1's record.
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
import android.widget.CheckBox;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.model2.Booking;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.TopicDayManager;
import io.realm.Realm;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: a day ticked in the exhibitor page's schedule (its day selection) is booked on the exhibitor's record, the one the day planner lists. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorScheduleTest {
    @Test
    public void dayTickedOnTheExhibitorPageIsTheDayPlannersDay() throws Exception {
        ContentServer cs = SampleTopic.update();
        // the topic days, as the app's start makes them for the loaded topic
        TopicDayManager.INSTANCE.generateTopicDays(AppHolder.getDatabase().getTopicManager().getCurrentOrDefault());
        CoreMainActivity_ list = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-exhibitors")).setup().get();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(list.getWindow().getDecorView(), "Acme Tools GmbH"));
        View page = SampleTopic.openTappedCell(list.getWindow().getDecorView(), "Acme Tools GmbH");
        SampleTopic.idleUntil(() -> SampleTopic.showsText(page, "Makers of precision tools."));
        // The tapped cell opened a new activity; the tracker returns the current one, whose menu
        // holds the schedule item.
        CoreMainActivity_ detail = (CoreMainActivity_) AppHolder.getDatabase().getActivityTracker().getActivity();

        assertTrue(shadowOf(detail).clickMenuItem(ViewIds.menuSchedule));
        Intent selection = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no started intent the selection is inside the detail activity, so its window is
        // searched; otherwise the named class is loaded by reflection and built from the intent.
        View days = selection == null ? detail.getWindow().getDecorView() : Robolectric.buildActivity(
                Class.forName(selection.getComponent().getClassName()).asSubclass(Activity.class), selection).setup().get().getWindow().getDecorView();
        SampleTopic.idleUntil(() -> firstDay(days) != null);
        View day = firstDay(days);
        assertNotNull("the day selection shows the topic days", day);
        day.performClick();
        // The checkbox is polled so the user content is read only after the tap has been handled.
        SampleTopic.idleUntil(() -> ((CheckBox) day.findViewById(R.id.detailcell_cb_scheduled)).isChecked());

        try (Realm userContent = AppHolder.getDatabase().getUserContentRealm()) {
            List<Date> scheduled = RealmUtils.getScheduledDates(userContent, UserContentType.EXHIBITOR);
            assertEquals(1, scheduled.size());
            // Comparing with the booking on o1's record ties the scheduled-dates query to the
            // exhibitor itself.
            Booking booked = RealmUtils.findEntity(userContent, UserContentType.EXHIBITOR, "o1", false).getBookings().first();
            assertEquals(scheduled.get(0), booked.date);
        }
        cs.stop();
    }

    /** The first row of the day selection. */
    private static View firstDay(View view) {
        // Depth-first in child order: a day container with children returns its first child, an
        // empty one or a view that is not a group yields null, and other groups are searched child
        // by child.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getId() == R.id.topicday_container && group.getChildCount() > 0) {
                return group.getChildAt(0);
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstDay(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
