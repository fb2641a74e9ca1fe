package app.inject;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J9: the ticket list, as the page manager builds it, loads the visitor's tickets from the match server and lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class TicketListTest {
    @Test
    public void ticketListShowsTheVisitorsTicket() throws Exception {
        MatchServer ms = MatchSession.start();
        ms.addProfile("ida@example.org", "Ida", "Wolf", "Wolf KG");
        ms.addTicket("T-100", "Day pass", "TICKET-100", null);
        MatchSession.logIn(ms, "ida@example.org");

        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getTicketListFragmentBuilder().build());
        View root = activity.getWindow().getDecorView();
        MatchSession.await(() -> SampleContent.shows(root, "Day pass"));
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "Day pass"));
    }
}
