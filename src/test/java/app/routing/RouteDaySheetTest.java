package app.routing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.text.DateExtensionsKt;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.view.AnchorSheetBehavior;
import de.elmenex.messeapp.core.view.bottomsheet.RoutingBottomSheet;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J22/J23: the route page (the routing page's route tab) shows the day sheet (RoutingBottomSheet) with the fair's first day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RouteDaySheetTest {
    @Test
    public void routeTabShowsTheDaySheet() throws Exception {
        SampleContent.load();

        // the routing page's route tab (RoutingTabsFragment offers it with AgendaAccess.FULL; this variant's settings keep NONE)
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getDatedPageItemBuilder().build());

        View root = activity.getWindow().getDecorView();
        RoutingBottomSheet sheet = find(root);
        assertNotNull(SampleContent.texts(root), sheet);
        String texts = SampleContent.texts(sheet);
        // the fair's first day, 2026-12-15: the pager names today, tomorrow and yesterday, so it gives them the date as "Dec 15", other days as "12/15"
        Date first = new GregorianCalendar(2026, Calendar.DECEMBER, 15).getTime();
        boolean named = DateExtensionsKt.isToday(first) || DateExtensionsKt.isTomorrow(first) || DateExtensionsKt.isYesterday(first);
        assertTrue(texts, texts.contains(named ? "Dec 15" : "12/15"));

        // a sheet set up while its page is already resumed (e.g. after data loaded late) shows the same day
        CoordinatorLayout host = new CoordinatorLayout(activity);
        RoutingBottomSheet late = new RoutingBottomSheet(activity, null);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
        params.setBehavior(new AnchorSheetBehavior<>());
        host.addView(late, params);
        activity.addContentView(host, new ViewGroup.LayoutParams(-1, -1));
        late.showRoutingDay(activity, AppHolder.getDatabase().getUserContentRealm(), activity.getSupportFragmentManager(), null, null, View.generateViewId());
        SampleContent.settle();
        assertTrue(SampleContent.texts(late), SampleContent.texts(late).contains(named ? "Dec 15" : "12/15"));
    }

    private static RoutingBottomSheet find(View view) {
        if (view instanceof RoutingBottomSheet) return (RoutingBottomSheet) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RoutingBottomSheet found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
