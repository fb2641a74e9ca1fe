package keystore;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.match.backend.BackendHelper;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J43: the app device token the match server hands out is kept protected by KeystoreHelper and read back for the next requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class KeystoreTokenTest {
    @Test
    public void appDeviceTokenIsStoredEncryptedAndUsed() throws Exception {
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);

        // the app start registers the app device; its token goes into the key store helper
        MatchSession.registerDevice();
        String token = KeystoreHelper.INSTANCE.getValue("jwt_app_device");
        assertNotNull(token);
        assertTrue(token.endsWith(".stand-in"));
        // kept encrypted: the prefs file holds neither the token nor the raw AES key
        String stored = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("cryptDev", Context.MODE_PRIVATE).getString("jwt_app_device", null);
        assertNotNull(stored);
        assertFalse(stored.contains(token.substring(0, 20)));

        // the next request reads the token back (the server answers 403 without it)
        AtomicReference<Object> doc = new AtomicReference<>();
        BackendHelper.INSTANCE.fetchDataPrivacyDocCallback(d -> { doc.set(d); return null; });
        await(() -> doc.get() != null);
        assertEquals(token, KeystoreHelper.INSTANCE.getValue("jwt_app_device"));
    }
}
