package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.hilt.PermissionCoordinatorFragment;
import app.hilt2.PermissionFragment;
import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.fragments.permission.model.PermissionCoordinatorItem;
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.BrandingDashboardActivity_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * J33: the permission sheet (PermissionCoordinatorFragment, as the start page shows it with the
 * app's permission items, here followed by the scanner's camera item) asks on each page for the
 * permissions the code names; once granted, it moves to the next page and closes after the last.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionOnboardingTest {
    @Test
    public void pagesAskForTheirPermissionsAndMoveOnWhenGranted() throws Exception {
        ContentServer cs = SampleContent.start();

        // a fresh install on Android 13+: notifications are off until POST_NOTIFICATIONS is granted
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);

        ActivityController<BrandingDashboardActivity_> controller = Robolectric.buildActivity(BrandingDashboardActivity_.class).setup();
        BrandingDashboardActivity_ activity = controller.get();
        FragmentManager fm = activity.getSupportFragmentManager();
        List<PermissionCoordinatorItem> items = new ArrayList<>(AppHolder.getDatabase().getSettings().getPermissionItems());
        items.add(new PermissionCoordinatorItem(PermissionType.CAMERA_SCAN, true));
        PermissionCoordinatorFragment.show(fm, items);
        shadowOf(Looper.getMainLooper()).idle();

        allowOnCurrentPage(activity, fm, Manifest.permission.POST_NOTIFICATIONS);
        assertNotNull(fm.findFragmentByTag("PermissionCoordinatorFragment"));
        allowOnCurrentPage(activity, fm, Manifest.permission.CAMERA);

        assertNull(fm.findFragmentByTag("PermissionCoordinatorFragment"));
        assertEquals(true, AppUtils.getPrefs().getBoolean("startPagePermissionAlreadyConfigured", false));

        // the device turns while the sheet is shown: activity and sheet are created again from their saved state
        PermissionCoordinatorFragment.show(fm, Collections.singletonList(new PermissionCoordinatorItem(PermissionType.LOCATION_GPS, true)));
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no permission page in front", resumedPage(controller.get().getSupportFragmentManager()));
        cs.stop();
    }

    /** Taps the allow button of the page in front, checks what it asks for, grants it and hands back the result. */
    private static void allowOnCurrentPage(BrandingDashboardActivity_ activity, FragmentManager fm, String permission) {
        PermissionFragment page = resumedPage(fm);
        assertNotNull("no permission page in front", page);
        page.requireView().findViewById(de.elmenex.messeapp.core.ViewIds.detailNameText).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {permission}, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(permission);
        if (Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        }
        // as the system hands back the answer of its permission dialog
        ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED})));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PermissionFragment resumedPage(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof PermissionFragment && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return (PermissionFragment) f;
            }
            PermissionFragment inner = resumedPage(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
