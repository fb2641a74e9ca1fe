package de.elmenex.messeapp.core.activities;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.match.backend.BackendHelper;
import de.elmenex.messeapp.core.R;
import de.elmenex.stuttgart.MatchSession;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J26: logout from the profile settings of a logged-in user clears the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ProfileSettingsLogoutTest {
    @Test
    public void logoutClearsTheLogin() throws Exception {
        MatchServer ms = MatchSession.start();

        // the app device as the app start registers it, then logged in as the activation screens do it:
        // privacy docs, registration, token
        MatchSession.logIn(ms, "ben@example.org");

        ProfileSettingsActivity_ activity = Robolectric.buildActivity(ProfileSettingsActivity_.class).setup().get();
        activity.findViewById(R.id.summaryView).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);

        assertFalse(BackendHelper.INSTANCE.checkLoggedIn());
        assertNull(BackendHelper.INSTANCE.getProfileStore().readProfile().getEmail());
    }
}
