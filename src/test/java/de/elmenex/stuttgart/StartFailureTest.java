/*
 * Puts a plain file named fair2026 into the app's files folder before the base onCreate runs. The
 * test then checks that the start opens DialogActivity and that this activity shows an alert with
 * the init-failed title and message.
 */
package de.elmenex.stuttgart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.startup.InitializationProvider;

import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.DialogActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Config makes Robolectric build TakenDataFolderApplication as the application, so the file
 * exists before the test method starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartFailureTest.TakenDataFolderApplication.class)
public class StartFailureTest {
    /** The app on a device where a plain file takes the place of its topic's data folder, so Realm can't keep its data there. */
    public static class TakenDataFolderApplication extends BrandingApplication {
        @Override
        public void onCreate() {
            try {
                // Must come before super.onCreate; createNewFile returns false without error if
                // the file already exists.
                new File(getFilesDir(), "fair2026").createNewFile();
            } catch (IOException e) {
                // onCreate cannot throw a checked IOException, so it is wrapped in an unchecked
                // one.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void startFailureShowsItsDialog() {
        // the manifest's providers start with the process on a device (androidx.startup starts WorkManager); Robolectric leaves them to the test
        Robolectric.setupContentProvider(InitializationProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        // The next activity the application started, taken from Robolectric's record of started
        // intents.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), started.getComponent().getClassName());
        // setup takes the activity through create, start and resume so its dialog is shown.
        Robolectric.buildActivity(DialogActivity.class, started).setup();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.init_failed_title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(app.getString(R.string.init_failed_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
