package de.elmenex.stuttgart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.Topic;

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
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            assertEquals(3, new Topic("fair2027", "2027-03-27 09:00", "2027-03-29 18:00", 0).getDays().size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
