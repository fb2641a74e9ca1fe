/*
 * Loads the sample content, builds the stand list page through the page manager, shows it in a
 * main activity, and checks that the window displays the stand number 1A10.
 */
package app.stand;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: the stand list, as the page manager builds it, shows the sample stand. */
@RunWith(RobolectricTestRunner.class)
public class StandListTest {
    @Test
    public void standListShowsTheSampleStand() throws Exception {
        SampleContent.load();

        StandListController page = AppHolder.getDatabase().getPageManager().getStandListBuilder().build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        // The failure message lists every text in the window, showing what appeared instead.
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "1A10"));
    }
}
