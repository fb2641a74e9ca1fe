package app.solrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.content.UserContentType;
import app.model2.Event;
import app.update.SampleContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import solrarix.googlemaps.HallMapTest;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.LinkType;
import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import de.elmenex.stuttgart.StandInBrandingApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J21 hall plan web view: a stand link opens the hall plan page of the stand's hall with the stand
 * marked; it loads the local plan URL with the hall as target and the marked stand,
 * and sends the markings to the page. A stand tap on the plan shows the stand's name in the bottom sheet's peek
 * under its exhibitor count, half open with its exhibitor's row, and, opened, the stand's exhibitor; a tap beside the
 * stands hides it, as it is hidden on a plan opened with no stand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class HallPlanWebViewTest {
    @Test
    public void hallPlanLoadsWithMarkedStands() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        File files = new File(AppUtils.getFilesPath());
        files.mkdirs();
        Files.write(new File(AppUtils.getFilesPath() + "H1.svg").toPath(), "<svg/>".getBytes());
        SampleContent.exhibitorOnStand("E1", "Exhibitor 1", "H1", "S1");
        SampleContent.exhibitorOnStand("E7", "Kiosk Systems", "H1", "S7");
        try (Realm ucRealm = AppHolder.getDatabase().getUserContentRealm()) {
            ucRealm.executeTransaction(r -> {
                Event favorite = new Event();
                favorite.setRealmId(UserContentType.EXHIBITOR + "/E1");
                favorite.setCategoryEnum(UserContentType.EXHIBITOR);
                favorite.setTitle("E1");
                favorite.setStartTime(System.currentTimeMillis());
                r.insertOrUpdate(favorite);
            });
        }

        HomeAsUpActivity_ host = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
        // a hall link: the plan with no stand chosen hides the stand sheet (no empty header strip)
        HallFragment plain = open(host, LinkType.HALL_LINK, "H1");
        SampleContent.settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, plain.standSheet.getState());
        assertFalse(plain.standSheet.findViewById(R.id.sheet_header).getGlobalVisibleRect(new Rect()));

        // a stand link: the hall plan of the stand's hall, keyed by the hall's subtitle (its solrarix id)
        HallFragment hall = open(host, LinkType.STAND_LINK, "S1");

        String planUrl = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HallFragment")) {
            if (item.type == Log.DEBUG && item.msg.startsWith("http")) planUrl = item.msg;
        }
        assertTrue(planUrl, planUrl.startsWith("http://localhost/solrarix.html?compMode=false&bridge=android&target=H1&markedstands=["));
        assertTrue(planUrl, planUrl.contains("{\"stands\":\"H1,S1\",\"markType\":\"selected\"}"));
        String js = shadowOf(hall.planWebView).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:"));
        assertTrue(js, js.contains("par1.markType='selected'; par1.stands='H1,S1'"));

        // a tap on another stand of the plan (the page calls the bridge): its sheet shows the stand's name in the
        // peek and, opened, the stand's exhibitor
        Object bridge = shadowOf(hall.planWebView).getJavascriptInterface("android");
        Method standClicked = bridge.getClass().getMethod("standClicked", String.class, String.class);
        standClicked.setAccessible(true);
        standClicked.invoke(bridge, "S7", "7B20");
        SampleContent.settle();
        HallMapTest.assertHeaderInPeekAndContentBelow(hall.standSheet, hall.getChildFragmentManager(), "Stand 7B20");
        // under the name, the stand's exhibitor count; half open, the sheet shows the header and the
        // exhibitor's row whole, and ends below that row
        TextView subtitle = hall.standSheet.findViewById(R.id.text_subtitle);
        assertTrue(subtitle.isShown());
        assertEquals("1 exhibitor", subtitle.getText().toString());
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, hall.standSheet.getState());
        View row = rowShowing(hall.standSheet, "Kiosk Systems");
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        Rect plan = new Rect();
        ((View) hall.standSheet.getParent()).getGlobalVisibleRect(plan);
        assertTrue(shown + " in " + plan, plan.bottom - shown.bottom < row.getHeight());
        // the header opens the sheet, and it stays open when the plan page then finishes loading
        hall.standSheet.findViewById(R.id.sheet_header).performClick();
        SampleContent.settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, hall.standSheet.getState());
        shadowOf(hall.planWebView).getWebViewClient().onPageFinished(hall.planWebView, planUrl);
        SampleContent.settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, hall.standSheet.getState());
        HallMapTest.assertOpensToItsContent(hall.standSheet, hall.getChildFragmentManager(), "Kiosk Systems");

        // a tap on the plan beside the stands hides the sheet
        Method canvasClicked = bridge.getClass().getMethod("canvasClicked");
        canvasClicked.setAccessible(true);
        canvasClicked.invoke(bridge);
        SampleContent.settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, hall.standSheet.getState());
        assertFalse(hall.standSheet.findViewById(R.id.sheet_header).getGlobalVisibleRect(new Rect()));

        // the page reports a target the plan lacks, on the web view's bridge thread: a dialog tells the user
        Method targetNotExist = bridge.getClass().getMethod("targetNotExist", String.class);
        targetNotExist.setAccessible(true);
        Thread bridgeThread = new Thread(() -> {
            try { targetNotExist.invoke(bridge, "H9"); } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
        });
        bridgeThread.start();
        bridgeThread.join();
        SampleContent.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the link as the app does and returns the hall plan it shows. */
    private static HallFragment open(FragmentActivity host, LinkType type, String param) throws Exception {
        AppHolder.getDatabase().getActionBuilder().createLinkWithParam(null, null, type, param);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity activity = next == null ? host : (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        HallFragment hall = null;
        for (int i = 0; i < 50 && (hall = find(activity.getSupportFragmentManager())) == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(hall);
        return hall;
    }

    /** The list row (a child of the sheet's list) that shows the text. */
    private static View rowShowing(View sheet, String text) {
        ViewGroup list = sheet.findViewById(R.id.recyclerListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SampleContent.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError(SampleContent.texts(sheet));
    }

    private static HallFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            HallFragment found = f instanceof HallFragment ? (HallFragment) f : find(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
