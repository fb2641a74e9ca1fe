package de.elmenex.messeapp.core.activities;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J29: the drawer's networking entry, logged out, opens the account activation first; once logged in,
 * the match lists show the visitors by name, and a contact's page accepts its request on the match server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class NetworkingEntryTest {
    @Test
    public void networkingEntryLeadsThroughActivationToTheContactsPage() throws Exception {
        ContentServer cs = SampleTopic.update();
        MatchServer ms = MatchSession.startBehind(cs);
        String emil = ms.addProfile("emil@example.org", "Emil", "Berg", "Berg AG");
        ms.addProfile("fritz@example.org", "Fritz", "Lang", "Lang KG");
        ms.addProfile("dora@example.org", "Dora", "Fink", "Fink GmbH");

        // logged out: the entry's page asks for the activation first
        CoreMainActivity_ host = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-networking")).setup().get();
        SampleTopic.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent activation = shadowOf(host).getNextStartedActivity();
        assertEquals(AccountActivationActivity_.class.getName(), activation.getComponent().getClassName());

        // the activation ends with Dora's match profile logged in (as its screens do it), with a request
        // from Emil; the lists then open
        String dora = MatchSession.logIn(ms, "dora@example.org");
        ms.connectionAction(emil, dora, "request");
        shadowOf(host).receiveResult(activation, Activity.RESULT_OK, null);
        View screen = host.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(screen, "Fritz Lang"));
        assertTrue(SampleTopic.showsText(screen, "Fritz Lang"));

        // the requests tab, Emil's cell tapped: his page accepts the request
        TabLayout tabs = screen.findViewById(ViewIds.match_lists_menu);
        tabs.getTabAt(1).select();
        RecyclerView pages = (RecyclerView) ((ViewPager2) screen.findViewById(ViewIds.match_lists_title)).getChildAt(0);
        SampleTopic.idleUntil(() -> pages.getLayoutManager().findViewByPosition(1) != null
                && SampleTopic.showsText(pages.getLayoutManager().findViewByPosition(1), "Emil Berg"));
        View page = SampleTopic.openTappedCell(pages.getLayoutManager().findViewByPosition(1), "Emil Berg");
        // laid out (the groups hide their buttons then) and rebuilt with the profile the page fetched
        SampleTopic.idleUntil(() -> page.findViewById(ViewIds.acceptButton) != null && page.findViewById(ViewIds.acceptButton).isShown() && !page.findViewById(ViewIds.requestButton).isShown());
        assertTrue("Accept/Ignore in place of the request button", page.findViewById(ViewIds.acceptButton).isShown() && !page.findViewById(ViewIds.requestButton).isShown());
        assertTrue(SampleTopic.showsText(page, "Accept") && SampleTopic.showsText(page, "Ignore"));
        // the header reads the name, then the position under it
        assertTrue(page.findViewById(ViewIds.title).getY() < page.findViewById(ViewIds.subtitle).getY());
        page.findViewById(ViewIds.acceptButton).performClick();
        // the hint on the data shared with the contact: proceed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "CONNECTED".equals(ms.connectionStatus(dora, emil)));
        // connected: the status with its Cancel button, the info text under it (the section is rebuilt then)
        SampleTopic.idleUntil(() -> page.findViewById(ViewIds.cancelButton).isShown() && SampleTopic.showsText(page.findViewById(ViewIds.infoText), "Contacts can chat")
                && page.findViewById(ViewIds.infoText).getTop() >= page.findViewById(ViewIds.cancelButton).getBottom());
        View cancel = page.findViewById(ViewIds.cancelButton), info = page.findViewById(ViewIds.infoText);
        assertTrue("info text at " + info.getTop() + ", Cancel to " + cancel.getBottom(), cancel.isShown() && info.getTop() >= cancel.getBottom());
        cs.stop();
    }
}
