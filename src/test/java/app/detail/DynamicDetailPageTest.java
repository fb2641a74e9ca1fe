package app.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the custom entity's dynamic detail page, as the page manager builds it, shows the entity's page with its section and button. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailPageTest {
    @Test
    public void dynamicDetailPageShowsTheCustomEntity() throws Exception {
        SampleContent.load();

        DetailPage page = AppHolder.getDatabase().getPageManager().getDetailPageBuilder().setDetailPageId("ce1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // ce1 in the sample custom entities: page "Shuttle bus", section "Stops" with the button "Timetable"
        assertTrue(texts, SampleContent.shows(root, "Shuttle bus"));
        assertTrue(texts, SampleContent.shows(root, "Stops"));
        assertTrue(texts, SampleContent.shows(root, "Timetable"));
    }
}
