/*
 * Writes a minimal hall plan (a level, a hall and a venue, all on one square polygon) into the
 * app's files folder, grants both location permissions and enables the GPS provider, and only then
 * opens the hall map page for hall H4 the way the app opens pages. The test polls the fragment
 * tree until the hall map fragment exists and has a level job. It then feeds a GPS fix through
 * Robolectric's location shadow and waits for the positioning controller's LiveData to carry it.
 * The helpers write the GeoJSON files, search nested fragment managers and poll the main looper.
 */
package solrarix.positioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.geo3.GeoLocationData;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;
import solrarix.googlemaps.ZalteLorFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * J24: the hall map (ZalteLorFragment), opened with the location permissions held, requests the
 * user's position from PositioningController; a GPS fix (Robolectric's location shadow) reaches
 * the position the controller hands to the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class PositioningTest {
    /**
     * The ring ends on its first corner, so it has five points, in GeoJSON's
     * longitude-then-latitude order; the fix below (48.695, 9.195) lies at the square's centre.
     */
    private static final String POLY = "{\"type\":\"Polygon\",\"coordinates\":[[[9.19,48.69],[9.2,48.69],[9.2,48.7],[9.19,48.7],[9.19,48.69]]]}";

    @Test
    public void hallMapReceivesTheGpsPosition() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        write("level.geojson", feature("L0", POLY, "{\"ordinal\":0,\"short_name\":\"EG\"}"));
        write("hall.geojson", feature("H4", POLY, "{\"name\":\"Halle 4\",\"level_id\":\"L0\"}"));
        write("venue.geojson", feature("V", POLY, "{}"));
        // Permissions and the enabled provider are set before the page opens, so they are already
        // held when the hall map requests the position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager location = shadowOf(lm);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        FragmentActivity activity = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getZalteLorPageItemBuilder().withHallId("H4").build().open();
        // Robolectric records a started activity instead of launching it, so when open() starts
        // one the test builds and sets it up itself; otherwise the map is looked for in the host.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            activity = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        ZalteLorFragment[] map = new ZalteLorFragment[1];
        // The array lets the lambda hand out the fragment it found; the wait also needs a level
        // job, so the fix is only simulated once the map has got that far.
        await(() -> (map[0] = find(fm.getFragments())) != null && map[0].getSetLevelJob() != null);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.695);
        fix.setLongitude(9.195);
        fix.setAccuracy(4f);
        fix.setTime(System.currentTimeMillis());
        // The shadow delivers the fix to the listeners registered for the GPS provider.
        location.simulateLocation(fix);
        // The position arrives asynchronously, so the test polls the LiveData instead of reading
        // it at once.
        await(() -> map[0].getPositioningController().getPosition().getValue() != null);
        GeoLocationData position = map[0].getPositioningController().getPosition().getValue();
        assertEquals(48.695, position.getLatitude(), 1e-9);
        assertEquals(9.195, position.getLongitude(), 1e-9);
        assertEquals("GPS", position.getSource());
    }

    /**
     * Depth-first: each fragment is checked, then the fragments of its child manager, and the
     * first hall map found is returned; null when there is none, which keeps await polling.
     */
    private static ZalteLorFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            ZalteLorFragment found = f instanceof ZalteLorFragment ? (ZalteLorFragment) f : find(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String feature(String id, String geometry, String properties) {
        return "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"id\":\"" + id + "\",\"geometry\":" + geometry
                + ",\"properties\":" + properties + "}]}";
    }

    /**
     * Parent folders are created first; an existing file of the same name is overwritten.
     */
    private static void write(String name, String json) throws Exception {
        File file = new File(AppUtils.getFilesPath(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Up to 200 rounds, each sleeping 50 ms for background work and then running main-looper tasks
     * due within 100 ms, about 10 s of wall time; the last assert fails the test if the condition
     * never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
