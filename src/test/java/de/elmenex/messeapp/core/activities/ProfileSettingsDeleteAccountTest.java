package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertFalse;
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

/** J26: deleting the account from the profile settings of a logged-in user deletes the profile on the server and clears the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ProfileSettingsDeleteAccountTest {
    @Test
    public void deleteAccountRemovesTheProfile() throws Exception {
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

        String id = BackendHelper.INSTANCE.getProfileStore().readProfile().getId();
        assertTrue(ms.hasProfile(id));

        ProfileSettingsActivity_ activity = Robolectric.buildActivity(ProfileSettingsActivity_.class).setup().get();
        activity.findViewById(R.id.subtitleView).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        // the success dialog: OK closes the settings
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        await(activity::isFinishing);

        assertFalse(ms.hasProfile(id));
        assertFalse(BackendHelper.INSTANCE.checkLoggedIn());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
