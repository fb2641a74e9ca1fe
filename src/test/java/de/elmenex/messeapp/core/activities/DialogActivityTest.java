/*
 * Builds an alert through DialogActivity's builder with a title, a message and a button listener,
 * and shows it, which starts DialogActivity from the application. The test builds that activity
 * from the recorded intent, checks the message text and clicks the neutral button. It then checks
 * that the activity finishes and that the listener received the neutral result.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.startup.InitializationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {
    @Test
    public void initFailureDialogShowsAndReportsItsButton() {
        // the manifest's providers start with the process on a device (androidx.startup starts WorkManager); Robolectric leaves them to the test
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Results are collected here so they can be checked after the activity has gone through
        // pause and stop.
        List<DialogActivity.ButtonResult> clicked = new ArrayList<>();
        // the dialog CoreApplication builds when its initialisation fails, shown as a started app shows it
        new DialogActivity.Builder()
                .setAlert(true)
                .setTitle("Start failed")
                .setMessage2("no data")
                .setButtonListener(result -> { clicked.add(result); return kotlin.Unit.INSTANCE; })
                .showUnlessBackgrounded(true);
        Application app = RuntimeEnvironment.getApplication();
        // The start is recorded on the application's shadow rather than on an activity, so the
        // intent is taken from there.
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<DialogActivity> controller = Robolectric.buildActivity(DialogActivity.class, started).setup();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("no data", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        // The result is checked only after pause and stop with the looper idled, so a result
        // delivered during teardown still counts.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) throws when no result was reported, so a missing callback fails here too.
        assertEquals(DialogActivity.ButtonResult.NEUTRAL, clicked.get(0));
    }
}
