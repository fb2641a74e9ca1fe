/*
 * Loads the sample content, opens the page that PageItemBuilder builds from PageItem::new, and
 * checks that the frame title shows the current short time and that the list container is shown
 * with children. It then binds one transport cell twice to an item with one bus stop line and
 * expects one child in the cell's transport types container.
 */
package ui.stopevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.pages.PageItem;
import app.pages.PageItemBuilder;
import app.pages.StopLineInfo;
import app.update.SampleContent;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.list.cellmanager.TransportCellManager;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8: the stop events page, built by its own page builder (no menu type or page manager getter opens it), shows the departure time and embeds the stop event list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StopEventsTest {
    @Test
    public void stopEventsShowTheDepartureTime() throws Exception {
        SampleContent.load();
        // The short local time is read before and after the page opens, because a minute may pass
        // in between: if showing starts at 9:59 and ends at 10:00, the title may hold either time,
        // so both are accepted.
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String before = time.format(new Date());
        CoreMainActivity_ activity = SampleContent.show(new PageItemBuilder(PageItem::new).build());
        String after = time.format(new Date());

        View root = activity.getWindow().getDecorView();
        // All texts under the decor view, used only as the failure message of the asserts below.
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        View title = root.findViewById(ViewIds.frameTitle);
        assertTrue(texts, SampleContent.shows(title, before) || SampleContent.shows(title, after));
        View list = root.findViewById(ViewIds.list_container);
        assertTrue(texts, list.isShown() && ((android.view.ViewGroup) list).getChildCount() > 0);

        // a transport cell bound again (recycled while scrolling) shows each stop line once
        PageItem stop = new PageItem();
        stop.setAttributeGroups(Collections.singletonMap("bus", Collections.singletonList(new StopLineInfo("bus", "Line 42"))));
        TransportCellManager cells = new TransportCellManager();
        View cell = View.inflate(activity, cells.getLayoutId(), null);
        cells.bind(cell, stop);
        // A second bind on the same view stands for a recycled cell. A rebind that appended rows
        // would leave 2 children here instead of 1.
        cells.bind(cell, stop);
        assertEquals(1, ((android.view.ViewGroup) cell.findViewById(ViewIds.transport_types_container)).getChildCount());
    }
}
