package app.routing3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.content.UserContentType;
import app.data.model.MatchEntity;
import app.exhibition.Hall;
import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.model2.Booking;
import app.model2.Event;
import app.route.TopicDayStore;
import app.routing.edge.Node;
import app.routing.edge.Route;
import app.routing2.RoutingUpdater;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J22: the routing list of a day with two scheduled exhibitors (stands in halls H1 and H2) computes
 * the route from the entrance gate through both halls to the exit (RouteComputeTask) and stores it
 * for the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class RouteComputeTest {
    @Test
    public void routeRunsFromTheEntranceThroughBothHallsToTheExit() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // the routing graph of the content server: gate G - H1 - H2 - G, H1 and H2 also by a longer way
        File data = Files.createTempDirectory("routing").toFile();
        new File(data, "json").mkdirs();
        Files.write(new File(data, "json/routing.json").toPath(), ("{\"nodes\":["
                + node("G", "inout", edge("H1", 50) + "," + edge("H2", 400))
                + "," + node("H1", "hall", edge("G", 50) + "," + edge("H2", 100))
                + "," + node("H2", "hall", edge("H1", 100) + "," + edge("G", 400))
                + "]}").getBytes(StandardCharsets.UTF_8));
        ContentServer cs = ContentServer.start(0, data);
        cs.useAsHttpProxy();
        AppUtils.getPrefs().edit().putString("environment", "dev").apply();
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertTrue(new RoutingUpdater(realm).updateRouting(true));
        }

        // two exhibitors with stands in halls H1 and H2, both scheduled for the day
        Date day = new Date(1767225600000L);
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            realm.executeTransaction(r -> {
                for (int i = 1; i <= 2; i++) {
                    MatchEntity exhibitor = new MatchEntity();
                    exhibitor.realmId = "E" + i;
                    exhibitor.setName("Exhibitor " + i);
                    Hall hall = new Hall();
                    hall.realmId = "H" + i;
                    // its hall plan id, which the halls XML always gives and the route list shows
                    hall.setSubtitle("H" + i);
                    Stand stand = new Stand();
                    stand.realmId = "S" + i;
                    stand.hall = hall;
                    StandBinding binding = new StandBinding();
                    binding.setRealmId("B" + i);
                    binding.stand = stand;
                    binding.exhibitor = exhibitor;
                    r.insertOrUpdate(binding);
                }
            });
        }
        Booking booking = new Booking();
        booking.realmId = "day-1";
        booking.date = day;
        try (Realm topicRealm = AppHolder.getDatabase().getUserContentRealm()) {
            topicRealm.executeTransaction(r -> {
                r.insertOrUpdate(booking);
                for (int i = 1; i <= 2; i++) {
                    Event favorite = new Event();
                    favorite.setRealmId(UserContentType.EXHIBITOR + "/E" + i);
                    favorite.setCategoryEnum(UserContentType.EXHIBITOR);
                    favorite.setTitle("E" + i);
                    favorite.setBookings(new RealmList<>(booking));
                    r.insertOrUpdate(favorite);
                }
            });
        }

        HomeAsUpActivity_ host = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getRoutingDateBuilder().setDate(day).build().open();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }

        Route[] route = new Route[1];
        await(() -> (route[0] = TopicDayStore.INSTANCE.queryTopicDay(booking, false)) != null);
        List<String> nodes = new ArrayList<>();
        for (Node node : route[0].getNodes()) {
            nodes.add(node.getId());
        }
        // the two halls lie at the same cost from the gate: either order is a shortest round trip
        assertTrue(nodes.toString(), nodes.equals(List.of("G", "H1", "H2", "G")) || nodes.equals(List.of("G", "H2", "H1", "G")));

        // a routing file with a node of a kind the app can't read fails, and so does the next plain update: it is not taken as read
        Files.write(new File(data, "json/routing.json").toPath(), ("{\"nodes\":[" + node("L", "lift", "") + "]}").getBytes(StandardCharsets.UTF_8));
        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            assertFalse(new RoutingUpdater(realm).updateRouting(false));
            assertFalse(new RoutingUpdater(realm).updateRouting(false));
        }
        cs.stop();
    }

    private static String node(String id, String type, String edges) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"localized\":{\"default\":{\"name\":\"" + id + "\",\"opening\":\"9-18\",\"info\":\"\"}},\"edges\":[" + edges + "]}";
    }

    private static String edge(String target, double weight) {
        return "{\"type\":\"door\",\"target\":\"" + target + "\",\"weight\":" + weight + "}";
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
