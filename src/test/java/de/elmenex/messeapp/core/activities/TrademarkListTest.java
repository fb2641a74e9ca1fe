/*
 * Runs the sample topic's update, builds the main activity from the intent that tapping the
 * drawer's trademark entry yields, then waits until the window shows the sample trademark's name.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.update.SampleContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9: the trademark list opened from the main menu shows the sample trademark. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkListTest {
    @Test
    public void trademarkListShowsTheSampleTrademark() throws Exception {
        SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-trademarks");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleContent.shows(screen, "AcmeDrill"));
        // The failure message is every text on screen, so a failed run shows what the page
        // displayed instead.
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "AcmeDrill"));
    }
}
