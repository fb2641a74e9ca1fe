/*
 * Runs account activation end to end against a local match server used as the HTTP proxy. The
 * activity starts from the login screen state, register leads to the e-mail fragment, the entered
 * address leads to the token fragment, and the token the server issued for that address finishes
 * the activity. The helpers share the activity field: one finds the screen inside the nested
 * navigation host, one looks up views in that screen, and one polls with the main looper idled
 * between tries. The test ends by checking the login and the stored profile against the server.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.match.backend.BackendHelper;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.fragments.user.AccountEmailActivationFragment;
import de.elmenex.messeapp.core.fragments.user.AccountTokenFragment;
import de.elmenex.messeapp.core.match.data.UserProfile;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import matchserver.MatchServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J25: the account activation opened for a new user (info screen), registration with the e-mail
 * address, then the activation token the server sent: ends logged in with the profile stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class AccountActivationTest {
    /**
     * Assigned before any helper runs; the helpers read it and would throw on null if called
     * earlier.
     */
    private AccountActivationActivity_ activity;

    @Test
    public void emailActivationWithTokenLogsIn() throws Exception {
        // the manifest's androidx.startup provider (WorkManager), which Robolectric doesn't create by itself
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        // the topic picker's choice for a single topic (GarteToActivity.launchMainActivity)
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);

        // as AccountActivationPageItem starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountActivationActivity_.class)
                .putExtra("activationState", BackendHelper.INSTANCE.getLoginScreenState());
        activity = Robolectric.buildActivity(AccountActivationActivity_.class, intent).setup().get();

        activity.findViewById(R.id.btnRegister).performClick();
        // Waits for both the fragment switch and the field becoming enabled, so the text is not
        // typed into an earlier screen or an inactive field.
        await(() -> shown() instanceof AccountEmailActivationFragment && view(R.id.nameInput).isEnabled());
        ((TextView) view(R.id.nameInput)).setText("anna@example.org");
        // Clicking the title text after typing moves the flow on with the entered value, as the
        // wait below confirms.
        view(R.id.titleText).performClick();

        await(() -> shown() instanceof AccountTokenFragment);
        // the activation page opened again now starts the activity with the registered e-mail
        AppHolder.getDatabase().getPageManager().getAccountActivationPageItemBuilder().build().open();
        // The started intent is only inspected, not built, so the same activity goes on to the
        // token step.
        assertEquals("anna@example.org", shadowOf(activity).getNextStartedActivity().getStringExtra("accountEmail"));
        ((TextView) view(R.id.nameInput)).setText(ms.activationToken("anna@example.org"));
        // Submits the token the server recorded for the address, which is only there if
        // registration reached the server.
        view(R.id.titleText).performClick();
        await(activity::isFinishing);

        assertTrue(BackendHelper.INSTANCE.checkLoggedIn());
        UserProfile profile = BackendHelper.INSTANCE.getProfileStore().readProfile();
        assertNotNull(profile);
        assertEquals("anna@example.org", profile.getEmail());
        // The id kept locally must name a profile the server actually created.
        assertTrue(ms.hasProfile(profile.getId()));
    }

    /** The fragment the activity's navigation host shows. */
    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The outer manager's primary navigation fragment is the nav host and its child manager's
        // primary fragment is the shown screen; null before the host exists, which makes the
        // instanceof checks in the waits false instead of throwing.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        // requireView throws while the fragment has no view, so callers use it only after a wait
        // has confirmed the fragment.
        return shown().requireView().findViewById(id);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 tries of 50 ms, about 10 seconds; sleeping lets work on other threads
        // progress and idling runs what it posted to the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The condition is evaluated once more, so a timeout fails here.
        assertTrue(done.getAsBoolean());
    }
}
