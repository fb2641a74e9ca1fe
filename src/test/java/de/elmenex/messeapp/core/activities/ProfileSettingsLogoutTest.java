package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.match.backend.BackendHelper;
import app.match.backend.LoginResult;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J26: logout from the profile settings of a logged-in user clears the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ProfileSettingsLogoutTest {
    @Test
    public void logoutClearsTheLogin() throws Exception {
        // the manifest's androidx.startup provider (WorkManager), which Robolectric doesn't create by itself
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);

        // the app device as the app start registers it, then logged in as the activation screens do it:
        // privacy docs, registration, token
        BackendHelper.INSTANCE.initialize();
        await(() -> BackendHelper.INSTANCE.getMatchApi().getAppDeviceData() != null);
        AtomicReference<Object> result = new AtomicReference<>();
        BackendHelper.INSTANCE.fetchDataPrivacyDocCallback(doc -> { result.set(doc); return null; });
        await(() -> result.get() != null);
        result.set(null);
        BackendHelper.INSTANCE.registerMatchProfile("ben@example.org", null, data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        result.set(null);
        BackendHelper.INSTANCE.connectMatchProfile(ms.activationToken("ben@example.org"), data -> { result.set(data.getState()); return null; });
        await(() -> result.get() == LoginResult.OK);
        assertTrue(BackendHelper.INSTANCE.checkLoggedIn());

        ProfileSettingsActivity_ activity = Robolectric.buildActivity(ProfileSettingsActivity_.class).setup().get();
        activity.findViewById(R.id.summaryView).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);

        assertFalse(BackendHelper.INSTANCE.checkLoggedIn());
        assertNull(BackendHelper.INSTANCE.getProfileStore().readProfile().getEmail());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
