package de.elmenex.messeapp.core.activities;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** J26: deleting the account from the profile settings of a logged-in user deletes the profile on the server and clears the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ProfileSettingsDeleteAccountTest {
    @Test
    public void deleteAccountRemovesTheProfile() throws Exception {
        MatchServer ms = MatchSession.start();

        // the app device as the app start registers it, then logged in as the activation screens do it:
        // privacy docs, registration, token
        MatchSession.logIn(ms, "ben@example.org");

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
}
