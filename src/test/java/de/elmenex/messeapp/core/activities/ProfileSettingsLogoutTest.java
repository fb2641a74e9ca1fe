package de.elmenex.messeapp.core.activities;

import static de.elmenex.stuttgart.MatchSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.match.backend.BackendHelper;
import de.elmenex.messeapp.core.AppSettings;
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

/** J26: the profile settings of a logged-in user: the privacy settings row opens its page; the logout dialog offers its checkbox with
 * matchmaking on and asks in its info text with matchmaking off; logout clears the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class ProfileSettingsLogoutTest {
    @Test
    public void logoutClearsTheLogin() throws Exception {
        MatchServer ms = MatchSession.start();

        // the app device as the app start registers it, then logged in as the activation screens do it:
        // privacy docs, registration, token
        ms.addProfile("ben@example.org", "Ben", "Kurz", "Kurz OHG"); // an active match profile: the logout dialog offers its checkbox
        MatchSession.logIn(ms, "ben@example.org");

        ProfileSettingsActivity_ activity = Robolectric.buildActivity(ProfileSettingsActivity_.class).setup().get();
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        // the sections under their headers
        assertTrue(SampleTopic.showsText(activity.findViewById(R.id.scrollView), "Networking"));
        // the privacy settings row shows; its page switches the analytics consent
        assertTrue(activity.findViewById(R.id.footerLayout).isShown());
        activity.findViewById(R.id.footerLayout).performClick();
        CoreMainActivity_ privacy = Robolectric.buildActivity(CoreMainActivity_.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        boolean analytics = AppSettings.Companion.isAnalyticsAllowed();
        await(() -> privacy.findViewById(R.id.j0) != null);
        privacy.findViewById(R.id.j0).performClick();
        assertNotEquals(analytics, AppSettings.Companion.isAnalyticsAllowed());

        activity.findViewById(R.id.summaryView).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // matchmaking on: the dialog's "Don't show my profile" checkbox reads
        CheckBox hide = dialog.findViewById(R.id.deactivateMatchCheckbox);
        await(() -> hide.isShown() && hide.getHeight() > 0);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // matchmaking switched off: the dialog asks in its info text instead of the checkbox
        activity.findViewById(R.id.innerLayout).performClick();
        await(() -> !BackendHelper.INSTANCE.getProfileStore().readProfile().getMatchActivated());
        activity.findViewById(R.id.summaryView).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView info = dialog.findViewById(R.id.logoutInfo);
        await(() -> info.isShown() && info.getHeight() > 0);
        assertFalse(dialog.findViewById(R.id.deactivateMatchCheckbox).isShown());
        assertEquals("Do you really want to log out?", info.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);

        assertFalse(BackendHelper.INSTANCE.checkLoggedIn());
        assertNull(BackendHelper.INSTANCE.getProfileStore().readProfile().getEmail());
    }
}
