/*
 * Runs the selfie camera flow in Robolectric with native graphics, so bitmaps, drawables and views
 * really draw pixels. Two overlay frames and their previews are written as PNG files into the
 * app's files path. A back camera is registered, and the shadow camera is replaced by one whose
 * picture is solid blue. The test then checks the frame strip and the buttons on screen, captures
 * a picture, follows the started intent into the preview activity, inspects the composed picture
 * and shares it. A local await polls the main looper until a condition holds.
 */
package de.elmenex.messeapp.core.selfiecam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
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

/** J39: the selfie camera shows its frame choices and buttons a user tells apart, takes a picture with the downloaded overlay frame, previews and shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInBrandingApplication.class, shadows = SelfieCameraTest.BlueCamera.class)
public class SelfieCameraTest {
    /** The camera's sensor: Robolectric's camera hands out an empty picture; this one a blue 8x8 JPEG. */
    @Implements(Camera.class)
    public static class BlueCamera extends ShadowCamera {
        /**
         * Replaces the camera's picture call. It encodes an 8x8 solid blue bitmap as a JPEG at
         * quality 100 and passes the bytes to the jpeg callback at once, on the calling thread.
         * The shutter and raw callbacks are not called.
         */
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
        // Gives the activity a granted camera permission, the camera feature and one back-facing
        // camera at index 0.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // public picture folders lie in the shared storage, as on a device
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // the downloaded overlay frame (a red top row) and its preview
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap starts fully transparent, so only the red top row is opaque.
        for (int x = 0; x < 8; x++) {
            frame.setPixel(x, 0, Color.RED);
        }
        // The same bitmap serves as the frame file and as its preview file.
        png(frame, "fair_overlay.png");
        png(frame, "fair_overlayPreview.png");
        // a second frame (a green left column)
        Bitmap gala = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 8; y++) {
            gala.setPixel(0, y, Color.GREEN);
        }
        png(gala, "gala_overlay.png");
        png(gala, "gala_overlayPreview.png");

        CameraActivity_ camera = Robolectric.buildActivity(CameraActivity_.class).setup().get();
        // the frame choices lie whole on screen, in the strip below the camera
        ViewGroup frames = camera.findViewById(ViewIds.overlayGallery);
        List<View> choices = new ArrayList<>();
        for (int i = 0; i < frames.getChildCount(); i++) {
            // Only image buttons count as frame choices; two are expected, one for each frame
            // written above.
            if (frames.getChildAt(i) instanceof ImageButton) choices.add(frames.getChildAt(i));
        }
        assertEquals(2, choices.size());
        await(() -> {
            for (View choice : choices) {
                Rect onScreen = new Rect();
                // A choice fails while it has no visible part, is clipped so that its visible
                // width differs from its own width, or has not been laid out yet (width 0).
                if (!choice.getGlobalVisibleRect(onScreen) || onScreen.width() != choice.getWidth() || choice.getWidth() == 0) return false;
            }
            return true;
        });
        // the camera's buttons on screen each show a shape of their own
        List<ImageButton> buttons = new ArrayList<>();
        // Collects the shown image buttons of both control bars; hidden ones are left out of the
        // comparison.
        for (int bar : new int[] {ViewIds.cameraControls, ViewIds.galleryImageControls}) {
            ViewGroup controls = camera.findViewById(bar);
            for (int i = 0; i < controls.getChildCount(); i++) {
                if (controls.getChildAt(i) instanceof ImageButton && controls.getChildAt(i).isShown()) buttons.add((ImageButton) controls.getChildAt(i));
            }
        }
        for (int id : new int[] {ViewIds.captureButton, ViewIds.switchCameraButton, ViewIds.flashButton, ViewIds.galleryButton1}) {
            assertTrue(buttons.contains(camera.findViewById(id)));
        }
        // Compares every pair once, so four buttons give six comparisons. When two buttons share a
        // shape, the message names both resource entries.
        for (int i = 0; i < buttons.size(); i++) {
            for (int j = i + 1; j < buttons.size(); j++) {
                assertFalse(camera.getResources().getResourceEntryName(buttons.get(i).getId()) + " looks like " + camera.getResources().getResourceEntryName(buttons.get(j).getId()),
                        shape(buttons.get(i).getDrawable()).sameAs(shape(buttons.get(j).getDrawable())));
            }
        }
        camera.findViewById(ViewIds.captureButton).performClick();
        // Runs what the click posted, so the started preview intent can be read.
        ShadowLooper.idleMainLooper();
        Intent preview = shadowOf(camera).getNextStartedActivity();
        assertEquals(PreviewActivity_.class.getName(), preview.getComponent().getClassName());

        // Starting the preview with the captured intent hands over whatever extras the camera put
        // in it.
        PreviewActivity_ share = Robolectric.buildActivity(PreviewActivity_.class, preview).setup().get();
        await(() -> share.findViewById(ViewIds.shareButton).isEnabled());
        // the picture fades in and shows: drawn, its middle is the camera's blue
        ImageView pictureView = share.findViewById(ViewIds.pictureView);
        // Advances the main looper by one second so the fade-in completes and alpha reaches 1.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1f, pictureView.getAlpha(), 0.01f);
        Bitmap drawn = Bitmap.createBitmap(pictureView.getWidth(), pictureView.getHeight(), Bitmap.Config.ARGB_8888);
        pictureView.draw(new Canvas(drawn));
        // Draws the view into a bitmap of its own size and samples the centre pixel. The loose
        // bounds allow for JPEG and scaling drift away from pure blue.
        int middle = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), Color.alpha(middle) == 255 && Color.blue(middle) > 200 && Color.red(middle) < 60);
        Bitmap shown = ((BitmapDrawable) pictureView.getDrawable()).getBitmap();
        // The drawable's bitmap must carry the overlay's red in its top row and the camera's blue
        // lower down, which shows that the frame was composed onto the picture.
        assertTrue(Color.red(shown.getPixel(4, 0)) > 200 && Color.blue(shown.getPixel(4, 0)) < 60);
        assertTrue(Color.blue(shown.getPixel(4, 5)) > 200 && Color.red(shown.getPixel(4, 5)) < 60);

        share.findViewById(ViewIds.shareButton).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // Sharing goes through a chooser that wraps a send intent carrying the picture as a stream
        // URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
    }

    private static void png(Bitmap bitmap, String name) throws Exception {
        // Writes a lossless PNG into the app's files path, creating missing folders first.
        File file = new File(AppUtils.getFilesPath(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** the drawable's shape: where it covers a 48x48 square */
    private static Bitmap shape(Drawable drawable) {
        Bitmap drawn = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // Draws a fresh instance made from the drawable's constant state and mutated so its state
        // is its own, which leaves the button's drawable and its bounds untouched.
        Drawable copy = drawable.getConstantState().newDrawable().mutate();
        copy.setBounds(0, 0, 48, 48);
        copy.draw(new Canvas(drawn));
        // Keeps only the alpha channel, so sameAs compares coverage and ignores colour. Two icons
        // tinted differently but with the same outline still count as the same shape.
        return drawn.extractAlpha();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks up to 100 times, sleeping 50 ms and idling the main looper each round, for about
        // five seconds in all. The final assertion fails if the condition still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
