package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import app.drawer.DrawerItem;
import app.update.UpdateManager;
import app.update.UpdateStatusSet;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.BrandingDashboardActivity_;
import events.UpdateFinishedEvent;
import standin.keystore.AndroidKeyStoreProvider;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** J3: after a full update the main screen's drawer holds the topic's navigation items, and a menu item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    public static class Finished {
        volatile UpdateStatusSet result;

        @Subscribe
        public void onFinished(UpdateFinishedEvent event) {
            result = event.getResult();
        }
    }

    @Test
    public void drawerShowsTheNavigationConfigAndOpensAPage() throws Exception {
        AndroidKeyStoreProvider.install();
        ContentServer cs = ContentServer.start(0, ContentServer.defaultDataDir());
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        Robolectric.setupContentProvider(InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), true);
        ShadowStatFs.registerStats(new java.io.File(AppUtils.getFilesPath()).getParentFile(), 100_000, 100_000, 100_000);

        Finished finished = new Finished();
        EventBus.getDefault().register(finished);
        UpdateManager updates = AppHolder.getDatabase().getUpdateManager();
        assertTrue(updates.startFullUpdate());
        for (int i = 0; i < 600 && finished.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertNotNull("update finished", finished.result);
        assertTrue("update succeeded", finished.result.isSuccess());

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
