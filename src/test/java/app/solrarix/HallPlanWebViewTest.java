package app.solrarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.content.UserContentType;
import app.model2.Event;
import app.update.SampleContent;
import solrarix.googlemaps.HallMapTest;
import de.elmenex.messeapp.core.AppHolder;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J21 hall plan web view: a stand link opens the hall plan page of the stand's hall with the stand
 * marked; it loads the local plan URL with the hall as target and the marked stand,
 * and sends the markings to the page. A stand tap on the plan shows the stand's name in the bottom sheet's peek
 * and, opened, the stand's exhibitor.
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
        // a stand link: the hall plan of the stand's hall, keyed by the hall's subtitle (its solrarix id)
        AppHolder.getDatabase().getActionBuilder().createLinkWithParam(null, null, LinkType.STAND_LINK, "S1");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity activity = next == null ? host : (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        HallFragment hall = null;
        for (int i = 0; i < 50 && (hall = find(activity.getSupportFragmentManager())) == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(hall);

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
        HallMapTest.assertOpensToItsContent(hall.standSheet, hall.getChildFragmentManager(), "Kiosk Systems");
    }

    private static HallFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            HallFragment found = f instanceof HallFragment ? (HallFragment) f : find(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
