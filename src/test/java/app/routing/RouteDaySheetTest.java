package app.routing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.view.bottomsheet.RoutingBottomSheet;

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
        assertTrue(texts, texts.contains("Dec 15"));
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
