package app.video;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import de.elmenex.messeapp.core.activities.FullscreenActivity_;
import matchserver.MatchServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J17: an event date's video link opens the video page, which checks the user's access at the match server and sends an access request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class, qualifiers = "h2000dp")
public class VideoAccessTest {
    @Test
    public void videoPageChecksAndRequestsEventDateAccess() throws Exception {
        ContentServer cs = SampleContent.load();
        MatchServer ms = MatchSession.startBehind(cs);
        // a logged-in user, as the activation screens leave it
        MatchSession.logIn(ms, "ben@example.org");

        // the workshop d2 has a recording, open to back-office approved users only; its event date page (as the timeline's tap opens it) links it
        CoreMainActivity_ page = SampleContent.show(AppHolder.getDatabase().getPageManager().getEventDatePageBuilder().setEventDateId("d2").build());
        ArrayList<View> links = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(links, page.getString(R.string.section_link_text_vod), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(SampleContent.texts(page.getWindow().getDecorView()), 1, links.size());
        assertTrue(links.get(0).isShown());
        links.get(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullscreenActivity_.class.getName(), open.getComponent().getClassName());
        FullscreenActivity_ video = Robolectric.buildActivity(FullscreenActivity_.class, open).setup().get();

        // no access yet: the page offers the request
        TextView request = video.findViewById(ViewIds.playerTitle);
        await(() -> request.isShown() && request.getText().toString().equals(video.getString(R.string.request_access)));
        // below the player, as high as its text: the user can read and tap it
        assertTrue(request.getHeight() > 0 && request.getTop() >= video.findViewById(ViewIds.playerView).getBottom());
        assertTrue(request.isEnabled());
        request.performClick();
        // requested: shown as asked for, the button disabled
        await(() -> request.getText().toString().equals(video.getString(R.string.access_requested)));
        assertFalse(request.isEnabled());
    }
}
