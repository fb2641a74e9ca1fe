/*
 * Runs a full update, builds the settings page item from the database's page manager and opens it,
 * then sets up whichever activity the started intent names. It looks up the Debug mode row's
 * switch with toggle and checks that it starts off. It then clicks the switch and expects the main
 * screen's drawer to hold an entry tagged debug.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.switchmaterial.SwitchMaterial;

import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J38: the Settings page (as the environment dialog's Settings button opens it) shows its rows; its "Debug mode" switch puts the debug menu into the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDebugModeTest {
    @Test
    public void debugModeSwitchShowsTheDebugMenu() throws Exception {
        ContentServer cs = SampleTopic.update();
        Robolectric.buildActivity(CoreMainActivity_.class).setup();
        AppHolder.getDatabase().getPageManager().getSettingsPageItemBuilder().build().open();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("Settings opens", open);
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Activity settings = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        View page = settings.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> toggle(page, "Debug mode") != null);
        assertTrue(SampleTopic.showsText(page, "Density Bucket"));
        SwitchMaterial debugMode = toggle(page, "Debug mode");
        assertNotNull("the debug mode switch", debugMode);
        // The switch must start off, so the click below turns debug mode on.
        assertFalse(debugMode.isChecked());

        debugMode.performClick();
        // tapDrawerEntry builds a fresh main screen and throws AssertionError when no drawer entry
        // has the tag debug.
        assertNotNull("the drawer's debug menu opens the debug page", SampleTopic.tapDrawerEntry("debug"));
        cs.stop();
    }

    /** The switch of the row whose title is the text. */
    private static SwitchMaterial toggle(View view, String title) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // findViewById also searches the group's descendants, so any ancestor of a row would
            // find some switch. Requiring exactly two children, a shown group and the title inside
            // it narrows the match to a row of title and switch. The group is tested before its
            // children, so the outermost group that passes wins.
            SwitchMaterial toggle = group.findViewById(de.elmenex.messeapp.core.R.id.toggle);
            if (toggle != null && group.getChildCount() == 2 && SampleTopic.showsText(group, title) && group.isShown()) {
                return toggle;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                SwitchMaterial found = toggle(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
