package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.drawer.DrawerItem;
import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.stuttgart.BrandingDashboardActivity_;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J3: after a full update the main screen's drawer holds the topic's navigation items, and a menu item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void drawerShowsTheNavigationConfigAndOpensAPage() throws Exception {
        ContentServer cs = SampleContent.load();

        BaseDrawerActivity activity = Robolectric.buildActivity(BrandingDashboardActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        int exhibitors = -1;
        List<IDrawerItem> items = activity.pageTreeAdapter.getDrawerItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DrawerItem && "n-exhibitors".equals(items.get(i).getTag())) exhibitors = i;
            if (items.get(i) instanceof DrawerItem) titles.add(String.valueOf(((DrawerItem) items.get(i)).getName().getText()));
        }
        assertTrue(titles.toString(), titles.containsAll(java.util.Arrays.asList("Exhibitors", "Events", "News", "Favourites")));
        assertTrue("exhibitors in the drawer", exhibitors >= 0);
        // the page the navigation config names for the entry, with the config's title
        assertEquals("Exhibitors", AppHolder.getDatabase().getAppComponent().findListener("n-exhibitors").getTitle());

        // a tap on the drawer entry, as the drawer hands it to its click listener
        activity.pageTreeAdapter.getOnDrawerItemClickListener().onItemClick(null, exhibitors, items.get(exhibitors));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("menu item starts the page's activity", next);
        assertEquals("n-exhibitors", next.getStringExtra("PageItem.targetPageId"));
        cs.stop();
    }
}
