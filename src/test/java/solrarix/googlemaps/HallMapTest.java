package solrarix.googlemaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.compose.ChipData;
import app.solrarix.geojson.IconMarkerOptions;
import app.solrarix.geojson.MarkerItem;
import app.solrarix.geojson.TextMapMarker;
import app.zaltelor.PoiCategoryEvent;
import com.google.android.gms.maps.model.Polygon;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
 * J20: the hall map page of a hall (ZalteLorFragment, on the GoogleMap stand-in of
 * stubs/com/google/android/gms/maps), opened as the app opens pages, draws the hall's polygon, builds
 * the POI's markers, and the POI category sheet filters by category (the filter bubble counts the selection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class HallMapTest {
    private static final String POLY = "{\"type\":\"Polygon\",\"coordinates\":[[[9.19,48.69],[9.2,48.69],[9.2,48.7],[9.19,48.7],[9.19,48.69]]]}";
    private static final String NAME = "{\"de\":\"%s\",\"en\":\"%s\"}";

    @Test
    public void hallMapShowsTheHallAndFiltersPoiCategories() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // the hall plan files of the data update (sample content)
        write("level.geojson", feature("L0", POLY, "{\"ordinal\":0,\"short_name\":\"EG\"}"));
        write("hall.geojson", feature("H4", POLY, "{\"name\":\"Halle 4\",\"level_id\":\"L0\",\"fill\":\"#ffffff\",\"fill_opacity\":1,"
                + "\"display_point\":{\"type\":\"Point\",\"coordinates\":[9.195,48.695]}}"));
        String food = "{\"id\":\"food\",\"name\":" + name("Essen", "Food") + ",\"orderKey\":" + name("1", "1") + "}";
        String cafe = "{\"id\":\"cafe\",\"name\":" + name("Café", "Cafe") + ",\"orderKey\":" + name("2", "2") + ",\"parent\":" + food + "}";
        write("poi.geojson", feature("P1", "{\"type\":\"Point\",\"coordinates\":[9.196,48.696]}",
                "{\"level\":\"L0\",\"name\":" + name("Café Halle 4", "Cafe hall 4") + ",\"group\":{\"id\":\"g1\",\"name\":" + name("Gastro", "Food")
                        + ",\"categories\":[" + food + "," + cafe + "],\"iconName\":\"cafe\",\"tintColor\":\"#ff0000\",\"prio\":\"1\"}}"));
        write("venue.geojson", feature("V", POLY, "{}"));

        HomeAsUpActivity_ host = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        AppHolder.getDatabase().getPageManager().getZalteLorPageItemBuilder().withHallId("H4").build().open();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity activity = next == null ? host : (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        ZalteLorFragment[] map = new ZalteLorFragment[1];
        await(() -> (map[0] = find(activity.getSupportFragmentManager())) != null && map[0].getSetLevelJob() != null);
        ZalteLorFragment fragment = map[0];
        await(() -> fragment.getGoogleMap().getPolygons().stream().anyMatch(p -> "H4".equals(p.getTag())));
        Polygon hall = fragment.getGoogleMap().getPolygons().stream().filter(p -> "H4".equals(p.getTag())).findFirst().get();
        assertEquals(5, hall.getPoints().size());

        MarkerItem poi = (MarkerItem) ZalteLorFragmentKt.getSolraRixData(fragment).getPoiIdMap().get("P1");
        assertTrue(poi.getCategories().stream().anyMatch(m -> m instanceof IconMarkerOptions));
        assertTrue(poi.getCategories().stream().anyMatch(m -> m instanceof TextMapMarker));

        fragment.getViewModel().onEvent(new PoiCategoryEvent.SelectPoiRootCategory("food"));
        List<ChipData> chips = fragment.getViewModel().getPoiCategorySheetChips().getValue();
        assertEquals(1, chips.size());
        assertEquals("cafe", chips.get(0).getId());
        fragment.getViewModel().onEvent(new PoiCategoryEvent.SelectPoiChildCategory("cafe"));
        await(() -> "1".contentEquals(fragment.getViewBinding().filterBubble.getText()));
    }

    private static ZalteLorFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            ZalteLorFragment found = f instanceof ZalteLorFragment ? (ZalteLorFragment) f : find(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String name(String de, String en) {
        return String.format(NAME, de, en);
    }

    private static String feature(String id, String geometry, String properties) {
        return "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"id\":\"" + id + "\",\"geometry\":" + geometry
                + ",\"properties\":" + properties + "}]}";
    }

    private static void write(String name, String json) throws Exception {
        File file = new File(AppUtils.getFilesPath(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
