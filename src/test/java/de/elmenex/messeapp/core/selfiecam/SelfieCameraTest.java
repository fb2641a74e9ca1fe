package de.elmenex.messeapp.core.selfiecam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.widget.ImageView;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

/** J39: the selfie camera takes a picture with the downloaded overlay frame, previews and shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInBrandingApplication.class, shadows = SelfieCameraTest.BlueCamera.class)
public class SelfieCameraTest {
    /** The camera's sensor: Robolectric's camera hands out an empty picture; this one a blue 8x8 JPEG. */
    @Implements(Camera.class)
    public static class BlueCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLUE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    @Test
    public void pictureWithOverlayIsPreviewedAndShared() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "de.elmenex.messeapp.core.androidx-startup");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // public picture folders lie in the shared storage, as on a device
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // the downloaded overlay frame (a red top row) and its preview
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 8; x++) {
            frame.setPixel(x, 0, Color.RED);
        }
        png(frame, "fair_overlay.png");
        png(frame, "fair_overlayPreview.png");

        CameraActivity_ camera = Robolectric.buildActivity(CameraActivity_.class).setup().get();
        camera.findViewById(ViewIds.captureButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent preview = shadowOf(camera).getNextStartedActivity();
        assertEquals(PreviewActivity_.class.getName(), preview.getComponent().getClassName());

        PreviewActivity_ share = Robolectric.buildActivity(PreviewActivity_.class, preview).setup().get();
        await(() -> share.findViewById(ViewIds.shareButton).isEnabled());
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(ViewIds.pictureView)).getDrawable()).getBitmap();
        assertTrue(Color.red(shown.getPixel(4, 0)) > 200 && Color.blue(shown.getPixel(4, 0)) < 60);
        assertTrue(Color.blue(shown.getPixel(4, 5)) > 200 && Color.red(shown.getPixel(4, 5)) < 60);

        share.findViewById(ViewIds.shareButton).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
    }

    private static void png(Bitmap bitmap, String name) throws Exception {
        File file = new File(AppUtils.getFilesPath(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
