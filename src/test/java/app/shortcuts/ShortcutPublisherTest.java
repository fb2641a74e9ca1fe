package app.shortcuts;

import static org.junit.Assert.assertEquals;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import app.update.SampleContent;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: after the content update the app shortcuts of the navigation config are published as dynamic shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutPublisherTest {
    @Test
    public void updatePublishesAppShortcuts() throws Exception {
        SampleContent.load();
        // the main activity's start resets the page manager to the updated navigation, which publishes the shortcuts
        Robolectric.buildActivity(CoreMainActivity_.class).setup();
        SampleContent.idle();

        List<String> labels = new ArrayList<>();
        for (ShortcutInfo s : RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            labels.add(s.getShortLabel() + "->" + s.getIntent().getStringExtra("Extra.ActionParam"));
        }
        assertEquals("[Exhibitors->n-exhibitors, Events->n-events]", labels.toString());
    }
}
