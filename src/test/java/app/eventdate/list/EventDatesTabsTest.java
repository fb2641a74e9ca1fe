package app.eventdate.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J8: the tabbed event dates page, as the page manager builds it, shows a tab per day, each with that day's events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EventDatesTabsTest {
    @Test
    public void eventDatesHaveATabPerDay() throws Exception {
        SampleContent.load();

        EventPage page = AppHolder.getDatabase().getPageManager().getEventDatesViewPagerBuilder().build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        // The pager opens on today's tab while the fair runs, so the first day is chosen.
        ((ViewPager2) root.findViewById(ViewIds.viewpager)).setCurrentItem(0, false);
        SampleContent.settle();
        String day1 = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        assertTrue(day1, day1.contains("[Tue 15. Dec][Wed 16. Dec]") && day1.contains("[Opening talk]") && !day1.contains("[Tool workshop]"));

        ((ViewPager2) root.findViewById(ViewIds.viewpager)).setCurrentItem(1, false);
        SampleContent.settle();
        String day2 = SampleContent.texts(root);
        assertTrue(day2, day2.contains("[Tool workshop]") && !day2.contains("[Opening talk]"));

        // A page that carries no filter params still gets its day tabs.
        CoreMainActivity_ bare = SampleContent.show(new EventPage());
        String days = SampleContent.texts(bare.getWindow().getDecorView());
        assertTrue(days, days.contains("[Tue 15. Dec][Wed 16. Dec]"));
    }
}
