package solrarix.googlemaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.channels.PoiDetailFragment;
import app.compose.ChipData;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.solrarix.geojson.MapMarkerTag;
import app.solrarix.geojson.PlaceType;
import app.update.SampleContent;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.view.BottomSheet;
import de.elmenex.messeapp.core.view.SolraRixBottomSheet;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J20: the hall map page of a hall (ZalteLorFragment, on the GoogleMap stand-in of
 * stubs/com/google/android/gms/maps), opened as the app opens pages, draws the hall's and stand's polygons
 * and the markers of the hall, the stand of a favourite exhibitor and the POI; a marker tap opens its page in
 * the bottom sheet (a POI's under its name with its text under Info, the sheet's header in the peek; a hall's lists the hall's
 * exhibitors), which is hidden before a tap; the options menu's POI category opens the category sheet, which filters by category (the
 * filter bubble counts the selection) and hides on its close action.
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
                "{\"level\":\"L0\",\"name\":" + name("Café Halle 4", "Cafe hall 4") + ",\"text\":" + name("Kaffee am Eingang", "Coffee by the entrance") + ",\"group\":{\"id\":\"g1\",\"name\":" + name("Gastro", "Food")
                        + ",\"categories\":[" + food + "," + cafe + "],\"iconName\":\"cafe\",\"tintColor\":\"#ff0000\",\"prio\":\"1\"}}"));
        write("venue.geojson", feature("V", POLY, "{}"));
        write("stand.geojson", feature("S4", POLY, "{\"name\":\"4A10\",\"priority\":1,\"hall_id\":\"H4\","
                + "\"display_point\":{\"type\":\"Point\",\"coordinates\":[9.192,48.692]}}"));
        // exhibitor E4 on stand S4 of hall H4 (solrarix id: the hall's subtitle), a favourite of the user
        SampleContent.exhibitorOnStand("E4", "Exhibitor 4", "H4", "S4");
        try (Realm userContent = AppHolder.getDatabase().getUserContentRealm()) {
            userContent.executeTransaction(r -> RealmUtils.findEntity(r, UserContentType.EXHIBITOR, "E4", true).setStartTime(1));
        }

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

        GoogleMap googleMap = fragment.getGoogleMap();
        await(() -> marker(googleMap, "S4", PlaceType.STAND) != null && marker(googleMap, "H4", PlaceType.HALL) != null
                && marker(googleMap, "P1", PlaceType.POI) != null);
        assertTrue(googleMap.getPolygons().stream().anyMatch(p -> "S4".equals(p.getTag())));

        // no sheet shows before a tap
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, fragment.getViewBinding().bottomSheet.getState());
        // a tap on the stand's marker opens the stand's exhibitors in the bottom sheet, a tap on the POI's its details
        assertTrue(googleMap.tap(marker(googleMap, "S4", PlaceType.STAND)));
        await(() -> SampleContent.shows(fragment.getViewBinding().bottomSheet, "Exhibitor 4"));
        assertTrue(googleMap.tap(marker(googleMap, "P1", PlaceType.POI)));
        SolraRixBottomSheet poiSheet = fragment.getViewBinding().bottomSheet;
        assertTrue(poiSheet.getPageItem() instanceof PoiDetailFragment);
        // the sheet's header (the POI's name) shows in the peek, its content below at full width, the name and not the id
        await(() -> SampleContent.shows(poiSheet, "Cafe hall 4") && !SampleContent.shows(poiSheet, "P1"));
        assertHeaderInPeekAndContentBelow(poiSheet, fragment.getChildFragmentManager(), "Cafe hall 4");
        assertOpensToItsContent(poiSheet, fragment.getChildFragmentManager(), "Coffee by the entrance");
        // a tap on the hall's marker lists the exhibitors of the hall whose solrarix id is the marker's (realm id h4)
        assertTrue(googleMap.tap(marker(googleMap, "H4", PlaceType.HALL)));
        await(() -> SampleContent.shows(poiSheet, "Exhibitor 4"));

        // the options menu's POI root category opens the category sheet with its child categories
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(fragment.getViewBinding().composeContent);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        await(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        List<ChipData> chips = fragment.getViewModel().getPoiCategorySheetChips().getValue();
        assertEquals(1, chips.size());
        assertEquals("cafe", chips.get(0).getId());
        assertTrue(click(fragment.getViewBinding().composeContent, "Cafe"));
        await(() -> "1".contentEquals(fragment.getViewBinding().filterBubble.getText()));
        assertTrue(click(fragment.getViewBinding().composeContent, activity.getString(R.string.closeSheetLabel)));
        await(() -> sheet.getState() == BottomSheetBehavior.STATE_HIDDEN);
    }

    /** The sheet's header (its title) lies in the peek; the page container starts below it, as wide as the sheet. */
    public static void assertHeaderInPeekAndContentBelow(BottomSheet sheet, FragmentManager pages, String title) {
        View header = sheet.findViewById(R.id.sheet_header);
        TextView titleView = header.findViewById(R.id.text_title);
        View content = pageContainer(sheet, pages);
        assertEquals(title, titleView.getText().toString());
        int peek = BottomSheetBehavior.from(sheet).getPeekHeight();
        assertTrue("peek " + peek + ", header " + header.getBottom(), titleView.getHeight() > 0 && header.getBottom() <= peek);
        assertTrue("content at " + content.getTop(), content.getTop() >= header.getBottom());
        assertEquals(sheet.getWidth(), content.getWidth());
        assertTrue(content.getHeight() > 0);
    }

    /** Taps on the sheet's header open it; then its page container shows the text on screen. */
    public static void assertOpensToItsContent(BottomSheet sheet, FragmentManager pages, String text) throws Exception {
        SampleContent.settle();
        View header = sheet.findViewById(R.id.sheet_header);
        for (int i = 0; i < 3 && sheet.getState() != BottomSheetBehavior.STATE_EXPANDED; i++) {
            header.performClick();
            await(() -> sheet.getState() != BottomSheetBehavior.STATE_SETTLING);
        }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        View content = pageContainer(sheet, pages);
        Rect shown = new Rect();
        assertTrue(content.getGlobalVisibleRect(shown) && shown.height() > header.getHeight());
        assertTrue(SampleContent.texts(content), SampleContent.shows(content, text));
    }

    /** The sheet's page container: the parent of the page fragment's view shown in the sheet. */
    private static View pageContainer(BottomSheet sheet, FragmentManager pages) {
        for (Fragment f : pages.getFragments()) {
            for (View v = f.getView(); v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() == sheet) {
                    return (View) f.getView().getParent();
                }
            }
        }
        return null;
    }

    private static Marker marker(GoogleMap map, String id, PlaceType type) {
        return map.getMarkers().stream().filter(m -> new MapMarkerTag(id, type).equals(m.getTag())).findFirst().orElse(null);
    }

    /** Clicks the Compose node in the view that shows the text (or holds a node that shows it); false if there is none. */
    private static boolean click(View view, String text) {
        if (view instanceof ViewRootForTest && view.isAttachedToWindow()) {
            return click(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) {
                return true;
            }
        }
        AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (onClick != null && shows(node, text)) {
            onClick.getAction().invoke();
            return true;
        }
        return false;
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return texts != null && texts.stream().anyMatch(t -> t.getText().equals(text)) || node.getChildren().stream().anyMatch(c -> shows(c, text));
    }

    /** The hall map fragment shown under the fragment manager (null while there is none). */
    public static ZalteLorFragment find(FragmentManager fm) {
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
