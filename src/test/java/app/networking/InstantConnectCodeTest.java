/*
 * Logs a visitor into a started match server session and opens the QR page the way navigation
 * does. open() starts a new activity rather than showing the page in place, so the test takes the
 * started intent from the main activity and builds a host activity from it. It then polls the
 * host's fragments for the QR fragment, waits for its QR image, and checks the shown user name and
 * the stored code against the server.
 */
package app.networking;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.matchlists.MatchQrCodeFragment;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import keystore.KeystoreHelper;
import matchserver.MatchServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J30: the QR page of a logged-in visitor shows their instant-connect code, fetched from the match server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class InstantConnectCodeTest {
    @Test
    public void myInstantConnectCodeIsShown() throws Exception {
        MatchServer ms = MatchSession.start();
        // Keeps the profile id the server returns, to ask the server for this visitor's code at
        // the end.
        String me = ms.addProfile("fritz@example.org", "Fritz", "Kohl", "Kohl KG");
        MatchSession.logIn(ms, "fritz@example.org");

        // the QR page as the navigation opens it, in the main activity
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class).setup().get();
        // The page is opened in its own activity, so the intent is caught on the main activity's
        // shadow.
        AppHolder.getDatabase().getPageManager().getQrScannerPageItemBuilder().build().open();
        Intent started = shadowOf(main).getNextStartedActivity();
        CoreMainActivity_ host = Robolectric.buildActivity(CoreMainActivity_.class, started).setup().get();
        AtomicReference<Fragment> page = new AtomicReference<>();
        // Polls because the fragment is added after setup; only a fragment with a created view is
        // taken.
        await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof MatchQrCodeFragment && f.getView() != null) {
                    page.set(f);
                }
            }
            return page.get() != null;
        });
        // A BitmapDrawable in the image means the code was fetched and rendered as a QR code.
        await(() -> ((ImageView) page.get().requireView().findViewById(R.id.qrCodeImage)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Fritz Kohl", ((TextView) page.get().requireView().findViewById(R.id.userName)).getText().toString());
        // The code the server issued for this profile must equal the value stored in the keystore
        // under the QR content key.
        assertEquals(ms.instantConnectCode(me), KeystoreHelper.INSTANCE.getValue("instant_connect_qr_content"));
    }
}
