/*
 * Stores two routes in turn for one booking through TopicDayStore and checks which one a later
 * query returns. The first route runs G, H1, G and the second G, H2, G; getting G, H2, G back
 * shows the second store replaced the first instead of being ignored or merged with it.
 */
package app.routing3;

import static org.junit.Assert.assertEquals;

import app.model2.Booking;
import app.route.TopicDayStore;
import app.routing.edge.Node;
import app.routing.edge.Route;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J22: a day's route computed anew (its entrance or exit changed) is stored over the route stored for the day before, as RouteComputeTask stores each result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class RouteStoredAnewTest {
    @Test
    public void routeComputedAnewReplacesTheDaysStoredRoute() {
        Booking booking = new Booking();
        booking.realmId = "day-1";
        // Both routes are stored for the same booking object, one after the other, so only the
        // later one may remain.
        for (String[] stops : new String[][] {{"G", "H1", "G"}, {"G", "H2", "G"}}) {
            Route route = new Route();
            for (String id : stops) {
                Node node = new Node();
                node.setKey(id);
                route.getNodes().add(node);
            }
            TopicDayStore.INSTANCE.storeTopicDay(booking, route);
        }

        List<String> nodes = new ArrayList<>();
        // The assertion relies on getId returning the key set by setKey.
        for (Node node : TopicDayStore.INSTANCE.queryTopicDay(booking, false).getNodes()) {
            nodes.add(node.getId());
        }
        assertEquals(List.of("G", "H2", "G"), nodes);
    }
}
