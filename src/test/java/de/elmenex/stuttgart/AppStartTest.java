/*
 * Starts the manifest's application under Robolectric and checks that AppHolder holds that same
 * instance and a database with a topic manager. It then checks that a fair spanning the clock
 * change keeps three days. Generating topic days must write one booking per day into the user
 * content realm, and these, sorted by date, must equal the fair's own day list.
 */
package de.elmenex.stuttgart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.model2.Booking;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.tools.TopicDayManager;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsWithItsComponent() {
        BrandingApplication app = (BrandingApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.INSTANCE.application());
        assertNotNull(AppHolder.getDatabase().getTopicManager());

        // a fair over the start of summer time (28 March 2027) keeps its last day
        TimeZone zone = TimeZone.getDefault();
        // The default zone is pinned so the clock change falls inside the fair, and it is restored
        // in finally so other tests keep their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            assertEquals(3, new Topic("fair2027", "2027-03-27 09:00", "2027-03-29 18:00", 0).getDays().size());
            // and the start makes one topic day for each of its days, the last one too
            Topic fair = new Topic("fair2027", "2027-03-27 09:00", "2027-03-29 18:00", 0);
            TopicDayManager.INSTANCE.generateTopicDays(fair);
            // try-with-resources closes the realm instance that this query opens.
            try (Realm userContent = AppHolder.getDatabase().getUserContentRealm()) {
                List<Date> days = new ArrayList<>();
                for (Booking day : userContent.where(Booking.class).sort("date").findAll()) {
                    days.add(day.date);
                }
                assertEquals(fair.getDays(), days);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
