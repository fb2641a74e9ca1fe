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

/** J3/J4: a changed navigation config of the content server reaches the open main screen's drawer through the drawer's Update (loading screen), web items and favourites menus included. */
@RunWith(RobolectricTestRunner.class)
public class NavigationUpdateTest {
    @Test
    public void changedNavigationUpdatesTheDrawer() throws Exception {
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("content");
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(ContentServer.defaultDataDir().toPath())) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path to = data.resolve(ContentServer.defaultDataDir().toPath().relativize(f).toString());
                if (java.nio.file.Files.isDirectory(f)) java.nio.file.Files.createDirectories(to);
                else java.nio.file.Files.copy(f, to);
            }
        }
        ContentServer cs = SampleContent.start(data.toFile());
        assertTrue(SampleContent.fullUpdate().isSuccess());
        BaseDrawerActivity activity = Robolectric.buildActivity(BrandingDashboardActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the content server's navigation gains a web item and a favourites menu with a group, each in the drawer before the halls
        java.nio.file.Path nav = data.resolve("json/navigation.json");
        String json = new String(java.nio.file.Files.readAllBytes(nav), java.nio.charset.StandardCharsets.UTF_8)
                .replace("{\"title\": \"Halls\", \"target\": \"n-halls\"}",
                        "{\"title\": \"Website\", \"target\": \"n-web\"}, {\"title\": \"My fair\", \"target\": \"n-myfair\"}, {\"title\": \"Halls\", \"target\": \"n-halls\"}")
                .replace("\"navigationitems\": [",
                        "\"navigationitems\": [{\"id\": \"n-web\", \"type\": \"webitem\", \"title\": \"Website\", \"url\": \"https://fair.example/\"}, "
                        + "{\"id\": \"n-myfair\", \"type\": \"favoritemenuitem\", \"title\": \"My fair\", \"menugroups\": [{\"items\": [\"n-exhibitors\", \"n-events\"]}]},");
        java.nio.file.Files.write(nav, json.getBytes(java.nio.charset.StandardCharsets.UTF_8));

        // the drawer's Update, run on the loading screen
        List<IDrawerItem> items = activity.pageTreeAdapter.getDrawerItems();
        IDrawerItem update = null;
        for (IDrawerItem item : items) if ("update".equals(item.getTag())) update = item;
        IDrawerItem tapped = update;
        assertTrue(SampleContent.update(() -> activity.pageTreeAdapter.getOnDrawerItemClickListener().onItemClick(null, items.indexOf(tapped), tapped)).isSuccess());
        org.robolectric.shadows.ShadowActivity.IntentForResult loading = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoadingScreenActivity_.class.getName(), loading.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(loading.intent, android.app.Activity.RESULT_OK, null);
        // waits for the drawer to show the new navigation (on a busy machine its rebuild came after the first idle)
        List<String> tags = new ArrayList<>();
        SampleTopic.idleUntil(() -> {
            tags.clear();
            for (IDrawerItem item : activity.pageTreeAdapter.getDrawerItems()) tags.add(String.valueOf(item.getTag()));
            return tags.contains("n-myfair");
        });
        assertTrue(tags.toString(), tags.containsAll(java.util.Arrays.asList("n-web", "n-myfair", "n-halls", "n-jobs")));
        // the favourites menu lists its group's items
        assertEquals("n-exhibitors", AppHolder.getDatabase().getAppComponent().findListener("n-myfair").getArguments().getString("naviItem0"));
        cs.stop();
    }
}
