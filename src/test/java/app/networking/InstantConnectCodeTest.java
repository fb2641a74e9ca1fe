package app.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.match.backend.BackendHelper;
import app.match.backend.LoginResult;
import app.matchlists.MatchQrCodeFragment;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import keystore.KeystoreHelper;
import matchserver.MatchServer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J30: the QR page of a logged-in visitor shows their instant-connect code, fetched from the match server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class InstantConnectCodeTest {
    @Test
    public void myInstantConnectCodeIsShown() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);
        String me = ms.addProfile("fritz@example.org", "Fritz", "Kohl", "Kohl KG");
        logIn(ms, "fritz@example.org");

        // the QR page as the navigation opens it, in the main activity
        CoreMainActivity_ main = Robolectric.buildActivity(CoreMainActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getQrScannerPageItemBuilder().build().open();
        Intent started = shadowOf(main).getNextStartedActivity();
        CoreMainActivity_ host = Robolectric.buildActivity(CoreMainActivity_.class, started).setup().get();
        AtomicReference<Fragment> page = new AtomicReference<>();
        await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof MatchQrCodeFragment && f.getView() != null) {
                    page.set(f);
                }
            }
            return page.get() != null;
        });
        await(() -> ((ImageView) page.get().requireView().findViewById(R.id.qrCodeImage)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Fritz Kohl", ((TextView) page.get().requireView().findViewById(R.id.userName)).getText().toString());
        assertEquals(ms.instantConnectCode(me), KeystoreHelper.INSTANCE.getValue("instant_connect_qr_content"));
    }

    static void logIn(MatchServer ms, String email) throws Exception {
        BackendHelper.INSTANCE.initialize();
        await(() -> BackendHelper.INSTANCE.getMatchApi().getAppDeviceData() != null);
        AtomicReference<Object> result = new AtomicReference<>();
        BackendHelper.INSTANCE.fetchDataPrivacyDocCallback(doc -> { result.set(doc); return null; });
        await(() -> result.get() != null);
        result.set(null);
        BackendHelper.INSTANCE.registerMatchProfile(email, null, data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        result.set(null);
        BackendHelper.INSTANCE.connectMatchProfile(ms.activationToken(email), data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        assertTrue(BackendHelper.INSTANCE.checkLoggedIn());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
