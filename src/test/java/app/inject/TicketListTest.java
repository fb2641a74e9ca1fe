/*
 * Starts a match server session, adds a profile with one ticket and logs that visitor in. It shows
 * the ticket list, waits for the ticket to load and checks its card. A tap on the card yields an
 * intent whose page id resolves, through the page manager, to the ticket page. That intent is
 * started as a new activity, and the QR bitmap shown there is decoded back to text with ZXing.
 */
package app.inject;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.channels.TicketPage;
import app.qrcode.QrCodeReader;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * J9: the ticket list, as the page manager builds it, loads the visitor's tickets from the match server and lists them;
 * a QR code ticket's card shows its name, and a tap opens its ticket page (J11), whose card shows the name and a QR code
 * that reads back as the ticket's content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class TicketListTest {
    @Test
    public void ticketListShowsTheVisitorsTicket() throws Exception {
        MatchServer ms = MatchSession.start();
        ms.addProfile("ida@example.org", "Ida", "Wolf", "Wolf KG");
        // Ticket id, name and QR content; the content string is what the decoded image must read
        // back as.
        ms.addTicket("T-731", "Trade visitor pass", "QR-7731-WOLF", null);
        MatchSession.logIn(ms, "ida@example.org");

        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getTicketListFragmentBuilder().build());
        View root = activity.getWindow().getDecorView();
        // Polls until the asynchronously loaded ticket name appears in the view tree.
        MatchSession.await(() -> SampleContent.shows(root, "Trade visitor pass"));
        assertEquals("Trade visitor pass", ((TextView) root.findViewById(ViewIds.ticket_name)).getText().toString());
        assertEquals("valid", ((TextView) root.findViewById(ViewIds.ticket_status)).getText().toString());

        ((View) root.findViewById(ViewIds.ticket_card).getParent()).performClick();
        // The click starts an activity; its intent carries the page id under which the page
        // manager holds the ticket page.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        TicketPage page = (TicketPage) AppHolder.getDatabase().getPageManager().findListener(opened.getStringExtra("PageItem.targetPageId"));
        assertEquals("T-731", page.getEntityId());

        // Builds the activity from that intent, as the system would start it.
        View detail = Robolectric.buildActivity(CoreMainActivity_.class, opened).setup().get().getWindow().getDecorView();
        MatchSession.await(() -> detail.findViewById(ViewIds.text_ticket_name) != null);
        assertEquals("Trade visitor pass", ((TextView) detail.findViewById(ViewIds.text_ticket_name)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(ViewIds.img_qrcode)).getDrawable()).getBitmap();
        // One int per pixel. With stride equal to the width, getPixels fills the array row by row
        // in ARGB, the layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white before decoding; the text must
        // equal the content given to the ticket.
        assertEquals("QR-7731-WOLF", new QrCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }
}
