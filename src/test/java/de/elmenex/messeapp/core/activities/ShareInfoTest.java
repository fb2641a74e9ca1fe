/*
 * Runs a full update, opens the drawer's n-about page and checks that its web view loaded
 * fairinfo.html. It then taps the share menu item and reads the subject and text of the send
 * intent that the tap starts.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J14: the main menu's info page (an infoitem with a share context) shows its file and recommends the app through the share menu item. */
@RunWith(RobolectricTestRunner.class)
public class ShareInfoTest {
    @Test
    public void infoPageSharesItsText() throws Exception {
        ContentServer cs = SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-about");
        CoreMainActivity_ page = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        SampleTopic.idleUntil(() -> page.findViewById(ViewIds.web_view) != null);
        // pageWebView asserts the web view's layout before the shadow's last loaded URL is read.
        assertTrue(shadowOf(SampleTopic.pageWebView(page.getWindow().getDecorView())).getLastLoadedUrl().endsWith("fairinfo.html"));

        assertTrue(shadowOf(page).clickMenuItem(ViewIds.menu_share));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // The share goes through a chooser, and the send intent itself sits in the chooser's
        // EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Sample Fair app", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Visit the Sample Fair 2026 with its app", share.getStringExtra(Intent.EXTRA_TEXT));
        cs.stop();
    }
}
