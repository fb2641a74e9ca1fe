package app.timeline;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import de.elmenex.messeapp.core.AppHolder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** J8: a day tapped in the event days list (navigation item "daylistitem") opens that day's timeline, with its time axis, its labelled toggle and its events, those off the first screen bound as the strip scrolls to them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TimelineTest {
    @Test
    public void dayOpensItsTimeline() throws Exception {
        // content of its own: the first day also holds a 09:00 tour in Hall 3 and a 16:00 panel in Hall 1
        Path data = Files.createTempDirectory("content");
        try (Stream<Path> files = Files.walk(ContentServer.defaultDataDir().toPath())) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(ContentServer.defaultDataDir().toPath().relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to);
            }
        }
        Path events = data.resolve("xml/events.xml");
        Files.write(events, new String(Files.readAllBytes(events), StandardCharsets.UTF_8).replace("</events>",
                "<event id=\"e3\" name=\"Morning tour\" orderKey=\"003\" location=\"Hall 3\" start=\"2026-12-15\" end=\"2026-12-15\"><dates>"
                + "<date id=\"d3\" name=\"Morning tour\" date=\"2026-12-15\" start=\"09:00\" end=\"09:30\" startdatetime=\"2026-12-15 09:00\" enddatetime=\"2026-12-15 09:30\"/></dates></event>"
                + "<event id=\"e4\" name=\"Closing panel\" orderKey=\"004\" location=\"Hall 1\" locationActionType=\"standlink\" locationActionParams=\"s1\" start=\"2026-12-15\" end=\"2026-12-15\"><dates>"
                + "<date id=\"d4\" name=\"Closing panel\" date=\"2026-12-15\" start=\"16:00\" end=\"17:00\" startdatetime=\"2026-12-15 16:00\" enddatetime=\"2026-12-15 17:00\"/></dates></event></events>")
                .getBytes(StandardCharsets.UTF_8));
        SampleContent.start(data.toFile());
        assertTrue(SampleContent.fullUpdate().isSuccess());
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
        assertTrue(texts, texts.contains("[09:00][09:15][09:30]") && texts.contains("[16:45]") && !texts.contains("[17:00]"));
        // the toggle of the time scaling says what it does
        Button toggle = root.findViewById(ViewIds.TOGGLE_BUTTON);
        assertTrue(texts, toggle.isShown() && toggle.getText().toString().trim().length() > 0);
        // a row per location, the day's events placed in their rows, each bound once the strip scrolls to it
        View header = root.findViewById(ViewIds.LAYOUT_TIME_HEADER);
        assertTrue(texts, SampleContent.shows(header, "Hall 1") && SampleContent.shows(header, "Hall 3"));
        View content = root.findViewById(ViewIds.LAYOUT_TIMELINE_CONTENT);
        assertTrue(texts, SampleContent.shows(content, "Morning tour"));
        HorizontalScrollView strip = root.findViewById(ViewIds.SCROLL_CONTENT_TIMELINE_TIMES);
        // swiped a screen at a time from its start to its end, the strip shows each event as it comes into view
        strip.scrollTo(0, 0);
        SampleContent.settle();
        StringBuilder seen = new StringBuilder();
        do {
            strip.scrollBy(strip.getWidth(), 0);
            // a device's next frame hands the scroll to the window's scroll listeners (ViewRootImpl.draw); Robolectric's
            // windows have no surface to draw on, so no frame does: the test hands it on
            ReflectionHelpers.callInstanceMethod(strip.getViewTreeObserver(), "dispatchOnScrollChanged");
            SampleContent.settle();
            seen.append(SampleContent.texts(content));
        } while (strip.canScrollHorizontally(1));
        assertTrue(seen.toString(), seen.indexOf("Opening talk") >= 0 && seen.indexOf("Closing panel") >= 0);
        assertTrue(texts, !texts.contains("Tool workshop"));
        // a date toggled on the day's timetable becomes a favourite, and toggled again is one no more
        EventTimetable model = null;
        for (Fragment f : timeline.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimelineFragment) model = ReflectionHelpers.getField(f, "model");
        }
        EventTimetable.Slot tour = null;
        for (EventTimetable.LocationColumn column : model.getColumns()) {
            Map<Integer, EventTimetable.Slot> slots = ReflectionHelpers.getField(column, "slotsByMinute");
            for (EventTimetable.Slot slot : slots.values()) if ("Morning tour".equals(slot.getName())) tour = slot;
        }
        assertTrue(!tour.isFavorite() && !model.hasFavorites());
        model.toggleFavorite(tour.getEventKey());
        assertTrue("the toggled date is a favourite", tour.isFavorite() && model.hasFavorites());
        model.toggleFavorite(tour.getEventKey());
        assertTrue("toggled again, it is no favourite", !tour.isFavorite() && !model.hasFavorites());
    }
}
