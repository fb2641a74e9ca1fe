package app.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.data.model.MatchEntity;
import app.exhibition.Hall;
import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.model2.Booking;
import app.model2.Event;
import app.route.OutputNodeResolver;
import app.routing.edge.Node;
import app.routing2.RoutingUpdater;
import app.routing3.RoutingGatePickerIntent;
import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J23 day planner: an exhibitor is scheduled for a topic day in the day selection page
 * (TopicDayManager.addUserContents), and the day's exit gate is chosen in the gate page; both are
 * stored in the user content realm and read back (the exhibitor's bookings, the exit resolver). The gate
 * picker activity shows the gate type's tab of the day's gates, a gate's subgates listed under it. The route planner's day
 * planner tab shows its round button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class DayPlannerTest {
    @Test
    public void scheduledDayAndChosenExitGateAreStored() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        File data = Files.createTempDirectory("routing").toFile();
        new File(data, "json").mkdirs();
        Files.write(new File(data, "json/routing.json").toPath(), ("{\"nodes\":["
                + node("GA", "inout", edge("H1", 50)) + "," + node("GB", "inout", edge("H1", 80)).replace("\"edges\"", "\"pois\":["
                + poi("wc", "Building West", "Level 1") + "," + poi("info", "Building East", "Level 2") + "],\"edges\"")
                + "," + node("H1", "hall", edge("GA", 50) + "," + edge("GB", 80))
                + "]}").getBytes(StandardCharsets.UTF_8));
        ContentServer cs = ContentServer.start(0, data);
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findDefaultTopic(), false);  // as the topic picker does
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertTrue(new RoutingUpdater(realm).updateRouting(true));
            realm.executeTransaction(r -> {
                MatchEntity exhibitor = new MatchEntity();
                exhibitor.realmId = "E1";
                exhibitor.setName("Exhibitor 1");
                Hall hall = new Hall();
                hall.realmId = "H1";
                Stand stand = new Stand();
                stand.realmId = "S1";
                stand.hall = hall;
                StandBinding binding = new StandBinding();
                binding.setRealmId("B1");
                binding.stand = stand;
                binding.exhibitor = exhibitor;
                r.insertOrUpdate(binding);
            });
        }
        // a day of the fair: the day selection page offers the fair's days (TopicDayManager.generateTopicDays), the planner lists them
        Date day = topics.getCurrentOrDefault().getDays().get(0);
        Booking booking = new Booking();
        booking.realmId = String.valueOf(day.getTime());
        booking.date = day;
        try (Realm ucRealm = AppHolder.getDatabase().getUserContentRealm()) {
            ucRealm.executeTransaction(r -> r.insertOrUpdate(booking));
        }

        // the day selection page for the exhibitor, as a list cell's schedule option opens it
        // (ListCellManager.openSchedule, from the main activity: shown as a dialog)
        FragmentActivity host = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getExhibitorSelectionDialogBuilder()
                .withExhibitorIds(Collections.singleton("E1")).withFullscreen(true)
                .withCompletionCallback(() -> { }).build().open(CoreMainActivity_.class);
        idle();
        FragmentActivity page = host;
        View row = findRow(page.getWindow().getDecorView(), R.id.detailcell_cb_scheduled);
        assertNotNull(row);
        row.performClick();
        idle();
        assertTrue(((CheckBox) row.findViewById(R.id.detailcell_cb_scheduled)).isChecked());
        try (Realm ucRealm = AppHolder.getDatabase().getUserContentRealm()) {
            assertEquals(Collections.singletonList(day),
                    RealmUtils.getScheduledDates(ucRealm, UserContentType.EXHIBITOR));
        }

        // the route planner's day planner tab lists the scheduled exhibitor; its round button, which opens the exhibitor list, shows its icon
        CoreMainActivity_ planner = SampleContent.show(AppHolder.getDatabase().getPageManager().getRoutingListFragmentBuilder().build());
        idle();
        assertTrue(SampleContent.texts(planner.getWindow().getDecorView()), SampleContent.shows(planner.getWindow().getDecorView(), "Exhibitor 1"));
        FloatingActionButton fab = planner.findViewById(R.id.fab);
        assertTrue(fab.isShown() && fab.getDrawable() != null && fab.getDrawable().getIntrinsicWidth() > 0);
        // the exhibitor changes (a content update) while the planner lists it: the list is built again, with its new name
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            realm.executeTransaction(r -> r.where(MatchEntity.class).equalTo("realmId", "E1").findFirst().setName("Exhibitor One"));
        }
        idle();
        assertTrue(SampleContent.texts(planner.getWindow().getDecorView()), SampleContent.shows(planner.getWindow().getDecorView(), "Exhibitor One"));

        // the gate picker for the day's exit, as the route planner opens it (its exit tab): choose gate GB
        AppHolder.getDatabase().getPageManager().getRoutingGatePickerIntentBuilder()
                .setGateType(RoutingGatePickerIntent.GateType.EXIT).setTopicDate(day).build().open();
        FragmentActivity gates = startNext();
        View gateRow = findGateRow(gates.getWindow().getDecorView(), "GB");
        assertNotNull(gateRow);
        // the tab's pager below the toolbar lists the gate rows on screen, one below the other
        Rect a = new Rect(), b = new Rect();
        assertTrue(findGateRow(gates.getWindow().getDecorView(), "GA").getGlobalVisibleRect(a) && gateRow.getGlobalVisibleRect(b));
        assertTrue(a + " " + b, a.height() > 0 && b.height() > 0 && !Rect.intersects(a, b));
        // GB's two subgates (its POIs) lie one below the other, each with its building and level; the row keeps its one radio button
        ViewGroup subgates = gateRow.findViewById(R.id.subgates_layout);
        assertEquals(2, subgates.getChildCount());
        View west = subgates.getChildAt(0), east = subgates.getChildAt(1);
        assertTrue(SampleContent.texts(subgates), SampleContent.shows(west, "Building West") && SampleContent.shows(west, "Level 1")
                && SampleContent.shows(east, "Building East") && SampleContent.shows(east, "Level 2"));
        assertTrue(west.getBottom() + " " + east.getTop(), west.getHeight() > 0 && west.getBottom() <= east.getTop());
        assertEquals(1, radios(gateRow));
        gateRow.performClick();
        idle();
        Node exit = OutputNodeResolver.INSTANCE.findNodeByDate(day);
        assertEquals("GB", exit.getId());
        cs.stop();
    }

    private static FragmentActivity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        FragmentActivity a;
        try {
            a = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return a;
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static View findRow(View v, int childId) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (g.getId() == R.id.topicday_container) {
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (g.getChildAt(i).findViewById(childId) != null) return g.getChildAt(i);
                }
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findRow(g.getChildAt(i), childId);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View findGateRow(View v, String label) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            TextView tv = g.findViewById(R.id.gate_label);
            if (g.getId() != R.id.gate_content_layout && tv != null && g == tv.getParent() && label.contentEquals(tv.getText())) return g;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findGateRow(g.getChildAt(i), label);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static int radios(View v) {
        int n = v instanceof RadioButton ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += radios(((ViewGroup) v).getChildAt(i));
        return n;
    }

    private static String node(String id, String type, String edges) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"localized\":{\"default\":{\"name\":\"" + id + "\",\"opening\":\"9-18\",\"info\":\"\"}},\"edges\":[" + edges + "]}";
    }

    private static String poi(String icon, String sub1, String sub2) {
        return "{\"icon\":\"" + icon + "\",\"localized\":{\"default\":{\"sub1\":\"" + sub1 + "\",\"sub2\":\"" + sub2 + "\"}}}";
    }

    private static String edge(String target, double weight) {
        return "{\"type\":\"door\",\"target\":\"" + target + "\",\"weight\":" + weight + "}";
    }
}
