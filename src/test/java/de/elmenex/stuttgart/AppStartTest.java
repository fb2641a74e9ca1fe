package de.elmenex.stuttgart;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import de.elmenex.messeapp.core.AppHolder;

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
    }
}
