package app.channels;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import app.action.PageManager;
import app.sections.MenuItemProvider;
import app.sections.StyledSection;
import app.sections.TitleCellSection;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.LazyKt;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: the discover page, as the page manager's discover page builder makes it (no navigation type or cell opens it), shows its styled section's title and hint, and a button block's and a title cell block's titles, whose taps run their actions. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPageTest {
    @Test
    public void discoverPageShowsItsSections() throws Exception {
        SampleContent.start();

        DiscoverPageFactory builder = ((PageManager) AppHolder.getDatabase().getPageManager()).getDiscoverPageFactoryProvider().get();
        // a button block below it, with its title and its action
        boolean[] tapped = {false, false};
        builder.sectionBlocks = Arrays.asList(new StyledSection("Explore the fair", "Halls, talks and exhibitors", null, null, null),
                new MenuItemProvider("All halls", () -> { tapped[0] = true; return Unit.INSTANCE; }),
                // a title cell block below that, with its title, colors and action
                new TitleCellSection("Plan your visit", TitleCellSection.Style.SIMPLE, LazyKt.lazyOf(Color.BLACK), LazyKt.lazyOf(Color.WHITE),
                        null, null, null, () -> { tapped[1] = true; return Unit.INSTANCE; }));
        CoreMainActivity_ activity = SampleContent.show(builder.build());

        View root = activity.getWindow().getDecorView();
        String shown = SampleContent.texts(root);
        assertTrue(shown, shown.contains("[Explore the fair]") && shown.contains("[Halls, talks and exhibitors]"));
        assertTrue(shown, shown.contains("[All halls]"));
        RecyclerView sections = root.findViewById(de.elmenex.messeapp.core.ViewIds.recycler);
        sections.getChildAt(1).performClick();
        assertTrue("the button runs its action", tapped[0]);
        assertTrue(shown, shown.contains("[Plan your visit]"));
        sections.getChildAt(2).performClick();
        assertTrue("the title cell runs its action", tapped[1]);
    }
}
