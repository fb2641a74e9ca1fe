package app.channels;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import event.EventDate;

import java.util.Date;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J17: an event date on the air shows its live channel card, whose tap opens the channel page; the page shows the channel's current event date with its blocks and, without access to it, a button that requests access. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class, qualifiers = "h2000dp")
public class ChannelPageTest {
    @Test
    public void channelPageShowsItsCurrentEventDate() throws Exception {
        ContentServer cs = SampleContent.load(); // the opening talk d1 is streamed on channel ch1 "Main stage"
        MatchServer ms = MatchSession.startBehind(cs);
        MatchSession.logIn(ms, "carl@example.org");
        ms.addChannel("ch1", "Main stage", "http://video.example/main.mp4", "d1", "Opening talk", "BACKOFFICE");

        // the talk is on the air now
        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        home.getRealm().executeTransaction(r -> {
            EventDate talk = r.where(EventDate.class).equalTo("realmId", "d1").findFirst();
            talk.setStartDateTime(new Date(System.currentTimeMillis() - 600_000));
            talk.setEndDateTime(new Date(System.currentTimeMillis() + 3_000_000));
        });

        // the event date page (as the timeline's tap opens it) shows the live channel card, whose tap opens the channel page
        CoreMainActivity_ datePage = SampleContent.show(AppHolder.getDatabase().getPageManager().getEventDatePageBuilder().setEventDateId("d1").build());
        View card = datePage.findViewById(ViewIds.bodySection);
        assertTrue(SampleContent.texts(datePage.getWindow().getDecorView()), card != null && card.isShown() && SampleContent.shows(card, "Main stage"));
        card.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the card opens the channel page", open);
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        SampleContent.settle();

        View root = activity.getWindow().getDecorView();
        // the channel's current event date (from the match server) with its blocks: date and event
        await(() -> SampleContent.shows(root, "Hall 1"));
        String shown = SampleContent.texts(root);
        assertTrue(shown, shown.contains("[Main stage]") && shown.contains("Dec 15, 2026") && shown.contains("[Opening talk][Hall 1]"));
        // the talk is open to back-office approved users: the button says that it requests access, and once tapped, that access was requested
        Button access = activity.findViewById(ViewIds.actionButtonId);
        await(() -> access.isShown() && access.isEnabled());
        assertEquals("Request access", access.getText().toString());
        access.performClick();
        await(() -> !access.isEnabled());
        assertEquals("Access requested", access.getText().toString());
    }
}
