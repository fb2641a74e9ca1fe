package app.channels;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.action.PageManager;
import app.sections.StyledSection;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: the discover page, as the page manager's discover page builder makes it (no navigation type or cell opens it), shows its styled section's title and hint. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPageTest {
    @Test
    public void discoverPageShowsItsSections() throws Exception {
        SampleContent.start();

        DiscoverPageFactory builder = ((PageManager) AppHolder.getDatabase().getPageManager()).getDiscoverPageFactoryProvider().get();
        builder.sectionBlocks = Collections.singletonList(new StyledSection("Explore the fair", "Halls, talks and exhibitors", null, null, null));
        CoreMainActivity_ activity = SampleContent.show(builder.build());

        View root = activity.getWindow().getDecorView();
        String shown = SampleContent.texts(root);
        assertTrue(shown, shown.contains("[Explore the fair]") && shown.contains("[Halls, talks and exhibitors]"));
    }
}
