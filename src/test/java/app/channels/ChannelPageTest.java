package app.channels;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J17: the live channel page, opened as a live channel card opens it (page manager's channel page builder), shows the channel's current event date with its blocks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class, qualifiers = "h2000dp")
public class ChannelPageTest {
    @Test
    public void channelPageShowsItsCurrentEventDate() throws Exception {
        ContentServer cs = SampleContent.load(); // the opening talk d1 is streamed on channel ch1 "Main stage"
        MatchServer ms = MatchSession.startBehind(cs);
        MatchSession.logIn(ms, "carl@example.org");
        ms.addChannel("ch1", "Main stage", "http://video.example/main.mp4", "d1", "Opening talk", "PUBLIC");

        ChannelPage page = AppHolder.getDatabase().getPageManager().getChannelPageBuilder().setChannelId("ch1").setTitle("Main stage").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        // the channel's current event date (from the match server) with its blocks: date and event
        await(() -> SampleContent.shows(root, "Hall 1"));
        String shown = SampleContent.texts(root);
        assertTrue(shown, shown.contains("[Main stage]") && shown.contains("Dec 15, 2026") && shown.contains("[Opening talk][Hall 1]"));
    }
}
