/*
 * Checks that the ticket wallet imports a visitor's ticket from the match server and shows it. One
 * profile and one ticket are added, then the wallet page is opened through the page manager and
 * hosted in a second activity built from the intent the first one started. The wallet fragment's
 * view is captured once it exists, then measured and laid out by the test on each poll until the
 * ticket's title shows. The stored document is finally read from Realm to check the QR content
 * taken from the ticket.
 */
package app.networking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.syviria.TicketWalletFragment;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import document.Document;
import io.realm.Realm;
import matchserver.MatchServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J30: the ticket wallet imports the visitor's tickets from the match server (TicketParser) and lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class TicketWalletTest {
    @Test
    public void walletShowsImportedTicket() throws Exception {
        MatchServer ms = MatchSession.start();
        ms.addProfile("ida@example.org", "Ida", "Wolf", "Wolf KG");
        // "T-100" is expected back as the document's realmId and "TICKET-100" as its QR code
        // content, while "Day pass" is the text looked for on screen.
        ms.addTicket("T-100", "Day pass", "TICKET-100", null);
        MatchSession.logIn(ms, "ida@example.org");

        // the ticket wallet as the navigation opens it, in the main activity
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getWalletFragmentBuilder().build().open();
        Intent started = shadowOf(main).getNextStartedActivity();
        CoreMainActivity_ host = Robolectric.buildActivity(CoreMainActivity_.class, started).setup().get();
        // The lambda cannot assign a local, so the wallet's view is handed out through an
        // AtomicReference.
        AtomicReference<View> wallet = new AtomicReference<>();
        MatchSession.await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // Fragments without a view yet are skipped; the wait ends only when the wallet's
                // view exists.
                if (f instanceof TicketWalletFragment && f.getView() != null) {
                    wallet.set(f.getView());
                }
            }
            return wallet.get() != null;
        });
        MatchSession.await(() -> {
            // EXACTLY specs give the view a fixed 480 by 800 size whatever its content, and
            // redoing this on each poll lays out rows added after the import.
            wallet.get().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            wallet.get().layout(0, 0, 480, 800);
            return SampleContent.shows(wallet.get(), "Day pass");
        });
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            // findFirst returns null when no document has realmId T-100, so a missing import ends
            // in a NullPointerException.
            assertEquals("TICKET-100", realm.where(Document.class).equalTo("realmId", "T-100").findFirst().getQrCodeContent());
        }
    }
}
