package app.timeline;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.update.SampleContent;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import de.elmenex.messeapp.core.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J8: a day tapped in the event days list (navigation item "daylistitem") opens that day's timeline, with its time axis and events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TimelineTest {
    @Test
    public void dayOpensItsTimeline() throws Exception {
        SampleContent.load();
        // the main screen registers the navigation items' pages; the event days page opens as the menus open it
        BrandingDashboardActivity_ main = Robolectric.buildActivity(BrandingDashboardActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().findListener("n-days").open();
        CoreMainActivity_ days = Robolectric.buildActivity(CoreMainActivity_.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SampleContent.settle();
        RecyclerView rows = days.findViewById(ViewIds.recyclerListView);
        assertTrue(SampleContent.texts(rows), SampleContent.shows(rows.getChildAt(0), "Dec 15, 2026"));
        rows.getChildAt(0).performClick();
        SampleContent.settle();

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the day opens its timeline", open);
        CoreMainActivity_ timeline = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        SampleContent.settle();
        View root = timeline.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertTrue(texts, texts.contains("[10:00][10:15][10:30][10:45]") && !texts.contains("[11:00]"));
        // a row per location, the day's event placed in its row
        assertTrue(texts, SampleContent.shows(root.findViewById(ViewIds.LAYOUT_TIME_HEADER), "Hall 1"));
        assertTrue(texts, SampleContent.shows(root.findViewById(ViewIds.LAYOUT_TIMELINE_CONTENT), "Opening talk"));
        assertTrue(texts, !texts.contains("Tool workshop"));
    }
}
