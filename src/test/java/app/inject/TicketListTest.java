package app.inject;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.channels.TicketPage;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * J9: the ticket list, as the page manager builds it, loads the visitor's tickets from the match server and lists them;
 * a QR code ticket's card shows its name, and a tap opens its ticket page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class TicketListTest {
    @Test
    public void ticketListShowsTheVisitorsTicket() throws Exception {
        MatchServer ms = MatchSession.start();
        ms.addProfile("ida@example.org", "Ida", "Wolf", "Wolf KG");
        ms.addTicket("T-731", "Trade visitor pass", "QR-7731-WOLF", null);
        MatchSession.logIn(ms, "ida@example.org");

        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getTicketListFragmentBuilder().build());
        View root = activity.getWindow().getDecorView();
        MatchSession.await(() -> SampleContent.shows(root, "Trade visitor pass"));
        assertEquals("Trade visitor pass", ((TextView) root.findViewById(ViewIds.ticket_name)).getText().toString());
        assertEquals("valid", ((TextView) root.findViewById(ViewIds.ticket_status)).getText().toString());

        ((View) root.findViewById(ViewIds.ticket_card).getParent()).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        TicketPage page = (TicketPage) AppHolder.getDatabase().getPageManager().findListener(opened.getStringExtra("PageItem.targetPageId"));
        assertEquals("T-731", page.getEntityId());
    }
}
