/*
 * Checks that scanning another visitor's instant-connect code connects the two on the match
 * server. Two profiles are added and one is logged in, then the scanner page is opened through the
 * page manager. That only records a started intent on the first activity, so a second activity is
 * built from the intent to host the scanner fragment. The fragment is taken out of the fragment
 * manager once its view exists and is handed a decoded QR result carrying the other profile's
 * code. The connection status is then checked in both directions.
 */
package app.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.scanner.ActionHandlerQrScannerFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J30: scanning another visitor's instant-connect QR code in the action scanner connects the two on the match server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class InstantConnectScanTest {
    @Test
    public void scannedInstantConnectCodeConnects() throws Exception {
        MatchServer ms = MatchSession.start();
        // addProfile returns the id string that later identifies this profile to
        // instantConnectCode and connectionStatus.
        String me = ms.addProfile("greta@example.org", "Greta", "Lang", "Lang GmbH");
        String other = ms.addProfile("hans@example.org", "Hans", "Roth", "Roth AG");
        // Logging in makes this profile the scanning side; the other profile only owns the code
        // being scanned.
        MatchSession.logIn(ms, "greta@example.org");

        // the action scanner page as the navigation opens it, in the main activity
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getScannerPageBuilder().build().open();
        // Opening the page from the first activity starts another activity, and Robolectric hands
        // back the intent it recorded.
        Intent started = shadowOf(main).getNextStartedActivity();
        CoreMainActivity_ host = Robolectric.buildActivity(CoreMainActivity_.class, started).setup().get();
        // A Java lambda can only capture effectively final locals, so the found fragment is passed
        // out through an AtomicReference.
        AtomicReference<ActionHandlerQrScannerFragment> scanner = new AtomicReference<>();
        MatchSession.await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                // A fragment that has not created its view yet is skipped, since requireView below
                // would throw for it.
                if (f instanceof ActionHandlerQrScannerFragment && f.getView() != null) {
                    scanner.set((ActionHandlerQrScannerFragment) f);
                }
            }
            // Returns true once a scanner with a view is found; if several match, the last one in
            // the list is kept.
            return scanner.get() != null;
        });

        // no camera permission: the settings button reads, the hidden info's button stays hidden with it
        View page = scanner.get().requireView();
        assertEquals("Settings", ((TextView) page.findViewById(R.id.settings_button)).getText().toString());
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(page.findViewById(R.id.permission_button).isShown());

        // the camera decodes Hans' instant-connect code
        scanner.get().handleResult(new Result(ms.instantConnectCode(other), null, null, BarcodeFormat.QR_CODE));
        // Waits until the scanning side reports CONNECTED, because the result is not assumed to be
        // applied at once.
        MatchSession.await(() -> "CONNECTED".equals(ms.connectionStatus(me, other)));
        // Checked once, after the wait, from the other profile's side, so the connection must hold
        // in both directions.
        assertEquals("CONNECTED", ms.connectionStatus(other, me));
    }
}
