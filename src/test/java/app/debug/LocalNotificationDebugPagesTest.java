/*
 * Starts a local match server as HTTP proxy holding one notification template, switches to the dev
 * environment and the default topic, then runs GeoFenceConfigWorker once through WorkManager and
 * writes a one-feature geofences.geojson that GeofenceParser loads into Realm. It then opens the
 * debug options page, replays the Intent that opening started into a NavHostActivity, checks that
 * every tab label fits on one line, and moves the pager to the templates page and then the
 * geofences page. On each page it polls the Compose semantics text until the template title or
 * geofence id appears. The helpers walk fragment, view and semantics trees recursively, and await
 * alternates real sleeps with main looper idling because the work runs on background threads.
 */
package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;

import app.geofence.GeofenceParser;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.activities.NavHostActivity_;
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugRegionFragment;
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTemplateListFragment;
import de.elmenex.messeapp.core.solrarix.geofencing.data.network.GeoFenceConfigWorker;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import io.realm.Realm;
import matchserver.MatchServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * J38: the drawer's debug options open the local notification debug pages, their tab labels whole; the "Templates" page
 * lists the templates the template refresh stored, the "Geofences" page the geofences of the
 * downloaded geofences.geojson.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInBrandingApplication.class)
public class LocalNotificationDebugPagesTest {
    @Test
    public void debugPagesListTemplatesAndGeofences() throws Exception {
        // Robolectric does not create content providers by itself, so the androidx.startup
        // provider is set up by hand before WorkManager is used below.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Port 0 lets the system pick a free port, and the server then acts as HTTP proxy so the
        // app's requests reach it.
        MatchServer ms = MatchServer.start(0);
        ms.useAsHttpProxy();
        // The template's geofence id hall-4 matches the feature id in the geojson written below,
        // which links the template to that geofence.
        ms.addNotificationTemplate("tpl-now", "ORGANIZATION", "E42", "Visit Bosch in hall 4",
                "{\"geofences\":[{\"id\":\"hall-4\"}],\"credits\":1}");
        // The environment is stored before the topic switch so that the switch and later requests
        // use the dev setting.
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);

        // the template refresh (hourly worker) and the geofences file of the data update
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // A one-time request runs the worker now instead of waiting for an hourly schedule.
        OneTimeWorkRequest refresh = OneTimeWorkRequest.from(GeoFenceConfigWorker.class);
        workManager.enqueue(refresh);
        await(() -> state(workManager, refresh).isFinished());
        // Requiring SUCCEEDED here makes a failed or cancelled run fail at this point rather than
        // later as a missing template.
        assertEquals(WorkInfo.State.SUCCEEDED, state(workManager, refresh));
        File geojson = new File(AppUtils.getFilesPath(), "geofences.geojson");
        // The files directory may not exist yet in a fresh test sandbox.
        geojson.getParentFile().mkdirs();
        // The polygon ring has four points, and the last repeats the first, (9.19,48.69), so the
        // ring is closed.
        Files.write(geojson.toPath(), ("{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"id\":\"hall-4\","
                + "\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[[9.19,48.69],[9.2,48.69],[9.2,48.7],[9.19,48.69]]]}}]}")
                .getBytes(StandardCharsets.UTF_8));
        // try-with-resources closes this Realm instance once parsing is done.
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            new GeofenceParser(realm).loadGeofences();  // as UpdateManager.onSuccess does
        }

        HomeAsUpActivity_ host = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getDebugOptionsPageItemBuilder().build().open();
        // open() starts an activity instead of showing the page in place, so the started Intent is
        // read from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NavHostActivity_ debug = Robolectric.buildActivity(NavHostActivity_.class, intent).setup().get();
        // Idling lets the tabs and the pager attach and lay out before they are inspected.
        ShadowLooper.idleMainLooper();
        // each tab's label reads whole, on one line
        TabLayout tabs = find(debug.getWindow().getDecorView(), TabLayout.class).get(0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
            // getLayout() is set only after layout, and one line means the label did not wrap.
            assertEquals(label.getText().toString(), 1, label.getLayout().getLineCount());
        }

        ViewPager2 pager = find(debug.getWindow().getDecorView(), ViewPager2.class).get(0);
        // The enum ordinal is used as the page index, and smooth scrolling is off so the pager
        // jumps there directly.
        pager.setCurrentItem(LocalNotificationPagerAdapter.PageType.TEMPLATES.ordinal(), false);
        // page() returns null until the fragment is resumed, and texts(null) gives an empty list,
        // so polling simply goes on.
        await(() -> texts(page(debug.getSupportFragmentManager(), DebugTemplateListFragment.class)).contains("Visit Bosch in hall 4"));
        pager.setCurrentItem(LocalNotificationPagerAdapter.PageType.GEOFENCES.ordinal(), false);
        await(() -> texts(page(debug.getSupportFragmentManager(), DebugRegionFragment.class)).stream().anyMatch(t -> t.contains("hall-4")));
        ms.stop();
    }

    /**
     * get() blocks on the future, and its checked exceptions are wrapped so that state() can be
     * called inside a BooleanSupplier lambda.
     */
    private static WorkInfo.State state(WorkManager workManager, OneTimeWorkRequest request) {
        try {
            return workManager.getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of the shown page of that class (null while there is none). */
    private static View page(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            // Only a resumed instance counts, so pager pages that are created but off screen are
            // skipped; otherwise the search goes down into child fragment managers, where nested
            // pages live.
            View v = type.isInstance(f) && f.isResumed() ? f.getView() : page(f.getChildFragmentManager(), type);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Compose content keeps its text in the semantics tree, not in TextViews, so each attached
     * Compose root view's tree is read.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root == null) {
            return out;
        }
        for (View v : find(root, View.class)) {
            if (v instanceof ViewRootForTest && v.isAttachedToWindow()) {
                collect(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // getOrNull returns null for nodes without a Text property, and Text holds a list of
        // AnnotatedString.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> out.add(t.getText()));
        }
        // The unmerged tree is walked depth first, so each node's own text is added in order.
        node.getChildren().forEach(c -> collect(c, out));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, with queued main-thread work run after
        // each sleep.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The final check fails the test if the condition never held within the time limit.
        assertTrue(done.getAsBoolean());
    }
}
