package app.video;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import event.EventDate;
import de.elmenex.messeapp.core.activities.FullscreenActivity_;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J17: the video page of a back-office event date checks the user's access at the match server and sends an access request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class VideoAccessTest {
    @Test
    public void videoPageChecksAndRequestsEventDateAccess() throws Exception {
        MatchServer ms = MatchSession.start();
        // a logged-in user, as the activation screens leave it
        MatchSession.logIn(ms, "ben@example.org");

        // the keynote's live stream, open to back-office approved users only
        EventDate keynote = new EventDate();
        keynote.setEventDateId("ed42");
        keynote.setLocation("Keynote");
        keynote.setVisibility("BACKOFFICE");
        keynote.setOrganizerName("http://video.example/keynote.mp4");

        HomeAsUpActivity_ home = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getVideoPageItemBuilder().withEventDate(keynote).build().open();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(FullscreenActivity_.class.getName(), page.getComponent().getClassName());
        FullscreenActivity_ video = Robolectric.buildActivity(FullscreenActivity_.class, page).setup().get();

        // no access yet: the page offers the request
        TextView request = video.findViewById(ViewIds.playerTitle);
        await(() -> request.getVisibility() == View.VISIBLE && request.getText().toString().equals(video.getString(R.string.request_access)));
        assertTrue(request.isEnabled());
        request.performClick();
        // requested: shown as asked for, the button disabled
        await(() -> request.getText().toString().equals(video.getString(R.string.access_requested)));
        assertFalse(request.isEnabled());
    }
}
