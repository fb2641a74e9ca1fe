package app.channels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J11: an event's detail page, as the page manager builds it, opens and shows the event's location, category and dates; its dates block's "show all" opens the list of that event's dates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EventDetailTest {
    @Test
    public void eventDetailPageShowsTheEvent() throws Exception {
        // the sample content, with e1 holding ten dates more than its one date d1 (more than the dates block shows)
        StringBuilder moreDates = new StringBuilder();
        for (int i = 2; i <= 11; i++) {
            moreDates.append("<date id=\"d1-").append(i).append("\" name=\"Opening talk, part ").append(i)
                    .append("\" date=\"2026-12-15\" start=\"11:00\" end=\"12:00\" startdatetime=\"2026-12-15 11:00\" enddatetime=\"2026-12-15 12:00\" accessProvider=\"PUBLIC\"/>");
        }
        String events = new String(Files.readAllBytes(ContentServer.defaultDataDir().toPath().resolve("xml/events.xml")), StandardCharsets.UTF_8);
        SampleContent.load(SampleContent.ownData("xml/events.xml", events.replaceFirst("</dates>", moreDates + "</dates>")));

        EventDetailViewModel page = AppHolder.getDatabase().getPageManager().getChannelEventPageBuilder().withEventId("e1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // e1 in the sample events: location Hall 1, category ec1, its first date d1 at 10:00
        assertTrue(texts, SampleContent.shows(root, "Hall 1"));
        assertTrue(texts, SampleContent.shows(root, "Talks"));
        assertTrue(texts, SampleContent.shows(root, "Opening talk"));

        // the dates block's "show all" opens the list of e1's dates, without the dates of other events (e2's Tool workshop)
        TextView showAll = shownText(root, "Show all (11)");
        assertNotNull(texts, showAll);
        showAll.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        CoreMainActivity_ list = Robolectric.buildActivity(CoreMainActivity_.class, opened).setup().get();
        SampleContent.settle();
        View listRoot = list.getWindow().getDecorView();
        String listTexts = SampleContent.texts(listRoot);
        assertTrue(listTexts, SampleContent.shows(listRoot, "Opening talk, part 2"));
        assertFalse(listTexts, SampleContent.shows(listRoot, "Tool workshop"));
    }

    /** the shown text view whose text is text, or null */
    private static TextView shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
