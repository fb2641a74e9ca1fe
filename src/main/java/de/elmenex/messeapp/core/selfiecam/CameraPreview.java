/*
 * Camera preview surface built on android.hardware.Camera that owns at most one open camera at a
 * time. startCamera picks the camera id, which is stored in preferences, registers this view for
 * surface callbacks and opens the camera. openCamera caches the supported sizes and flash modes.
 * onMeasure then chooses previewSize from the view width, and configureCamera uses that size to
 * choose a picture size and bind the surface. So measuring has to happen before configuring.
 * showPreview and surfaceChanged configure the camera and start the preview. takePicture and
 * resumePreview share the capturing flag so that only one capture runs at a time.
 */
package de.elmenex.messeapp.core.selfiecam;

import io.reactivex.Observable;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.ArrayList;
import java.util.List;

class CameraPreview
    extends SurfaceView
    implements SurfaceHolder.Callback
{

    private static final String TAG = "b0";

    /**
     * Preference key for the last camera id. startCamera reads it, and switchCamera and the
     * fallback in openCamera write it.
     */
    private static final String PREF_LAST_USED_CAMERA = "SelfieTime.LastUsedCameraId";

    /**
     * Null while no camera is open. releaseCamera sets it back to null so that showPreview and
     * surfaceCreated open a camera again.
     */
    private Camera camera;
    private int cameraId;
    private List<String> flashModes;
    /**
     * True from takePicture until resumePreview; while it is true, further capture requests are
     * ignored.
     */
    private boolean capturing;

    private SurfaceHolder holder;

    private List<Size> previewSizes;
    private List<Size> pictureSizes;
    /**
     * Set in onMeasure and required by findPictureSize and configureCamera.
     */
    private Size previewSize;

    private CameraActivity activity;

    public CameraPreview(CameraActivity context)
    {
        super(context);
        this.activity = context;
    }

    /*
     * Open the camera and read its supported sizes and flash modes
     */
    private void openCamera() throws IllegalStateException
    {
        // Opening is skipped when a camera is already held, which also skips reading the
        // parameters again. A RuntimeException from Camera.open propagates to the caller;
        // startCamera turns it into a false result.
        Log.i(TAG, "Opening camera with id: " + cameraId);
        if (camera == null) {
            camera = Camera.open(cameraId);
            if (camera == null) {
                // On a null result the code falls back to camera 0 and stores that id, so the next
                // startCamera begins there.
                cameraId = 0;
                AppUtils.getPrefs().edit().putInt(PREF_LAST_USED_CAMERA, cameraId).apply();
                camera = Camera.open(cameraId);
                if (camera == null) {
                    activity.showNoCameraDialog();
                }
            }
        }
        else {
            return;
        }
        previewSizes = camera.getParameters().getSupportedPreviewSizes();
        pictureSizes = camera.getParameters().getSupportedPictureSizes();
        flashModes = camera.getParameters().getSupportedFlashModes();
        if (flashModes != null) {
            // The two modes are removed in place from the parameters list, so getFlashModes never
            // offers red-eye or torch.
            flashModes.remove("red-eye");
            flashModes.remove("torch");
        }

        // fromIterable emits synchronously on the calling thread without a scheduler, so every
        // size is logged before dispose runs.
        Observable.fromIterable(previewSizes).subscribe((Size s) -> logPreviewSize(s)).dispose();
        Observable.fromIterable(pictureSizes).subscribe((Size s) -> logPictureSize(s)).dispose();
        if (flashModes == null) {
            Log.i(TAG, "No supported flash modes.");
        }
        else {
            Observable.fromIterable(flashModes).subscribe((String s) -> logFlashMode(s)).dispose();
        }
    }

    /*
     * Find appropriate picture size
     */
    private Size findPictureSize(List<Size> sizes, int optimalHeight)
    {
        // Picks the size whose width/height ratio is within 0.1 of previewSize and whose height is
        // closest to optimalHeight. If no size fits the ratio, it picks the closest height
        // overall; on ties the earlier size is kept. Example: preview 1920x1080 (ratio 1.78) and
        // target 3000. 4000x3000 (ratio 1.33) is rejected, 3840x2160 differs by 840 and 1920x1080
        // by 1920, so 3840x2160 is chosen.
        if (sizes == null) {
            return null;
        }
        final double ASPECT_TOLERANCE = 0.1;
        double optimalRatio = ((double)previewSize.width / (double)previewSize.height);
        double optimalAspectHeightDiff = Double.MAX_VALUE;
        double optimalHeightDiff = Double.MAX_VALUE;

        Size optimalSize = null;

        for (Size size : sizes) {
            double aspectRatio = ((double)size.width / (double)size.height);
            if (Math.abs(aspectRatio - optimalRatio) > ASPECT_TOLERANCE) {
                continue;
            }

            if (Math.abs(size.height - optimalHeight) < optimalAspectHeightDiff) {
                optimalAspectHeightDiff = Math.abs(size.height - optimalHeight);
                optimalSize = size;
            }
        }
        if (optimalSize == null) {
            for (Size size : sizes) {
                if (Math.abs(size.height - optimalHeight) < optimalHeightDiff) {
                    optimalHeightDiff = Math.abs(size.height - optimalHeight);
                    optimalSize = size;
                }
            }
        }
        Log.i(TAG, "Optimal picture size: " + optimalSize.width + " " + optimalSize.height + " -> " + ((double)optimalSize.width / (double)optimalSize.height));

        return optimalSize;
    }

    /*
     * Find appropriate preview size
     */
    private Size findPreviewSize(List<Size> sizes, int w)
    {
        if (sizes == null) {
            return null;
        }
        // Integer division gives a width tolerance in pixels, not a ratio; for example w=1080
        // gives 540.
        final double ASPECT_TOLERANCE = w / 2;
        double optimalAspectDiff = Double.MAX_VALUE;
        double optimalHeightDiff = Double.MAX_VALUE;

        Size optimalSize = null;

        // First pass: among sizes whose width is within tolerance of w, keep only the ones closest
        // to square, including ties. Second pass: take the height nearest w. Example with w=1080:
        // 1920x1080 is out (width off by 840). 1280x960 and 1440x1080 are both 1.33 and tied, and
        // their heights are off by 120 and 0, so 1440x1080 wins.
        List<Size> suitable = new ArrayList<>();
        for (Size size : sizes) {
            if (Math.abs(size.width - w) <= ASPECT_TOLERANCE) {
                double aspectDiff = Math.abs(((double)size.width / (double)size.height) - 1D);
                if (aspectDiff < optimalAspectDiff) {
                    suitable.clear();
                    suitable.add(size);
                    optimalAspectDiff = aspectDiff;
                }
                else if (aspectDiff == optimalAspectDiff) {
                    suitable.add(size);
                }
            }
        }
        for (Size size : suitable) {
            if (Math.abs(size.height - w) < optimalHeightDiff) {
                optimalHeightDiff = Math.abs(size.height - w);
                optimalSize = size;
            }
        }
        // optimalSize is only still null when no size passed the width check. optimalHeightDiff is
        // then still at its maximum, so the fallback takes the height nearest w from all sizes.
        if (optimalSize == null) {
            for (Size size : sizes) {
                if (Math.abs(size.height - w) < optimalHeightDiff) {
                    optimalHeightDiff = Math.abs(size.height - w);
                    optimalSize = size;
                }
            }
        }
        if (optimalSize != null) {
            Log.i(TAG, "Optimal preview size: " + optimalSize.width + " " + optimalSize.height + " -> " + ((double)optimalSize.width / (double)optimalSize.height));
        }
        return optimalSize;
    }

    private static void logPreviewSize(Size size) throws Exception
    {
        Log.i(TAG, "Supported preview size: " + size.width + "/" + size.height + " ratio: " + ((double)size.width / (double)size.height));
    }

    private static void logPictureSize(Size size) throws Exception
    {
        Log.i(TAG, "Supported picture size: " + size.width + "/" + size.height + " ratio: " + ((double)size.width / (double)size.height));
    }

    private static void logFlashMode(String flashModeName) throws Exception
    {
        Log.i(TAG, "Supported flash mode: " + flashModeName);
    }

    private void notifyPictureTaken(PictureCallback callback, byte[] data, Camera camera)
    {
        // Stopping the preview first keeps the last frame on screen. capturing stays true until
        // resumePreview.
        this.camera.stopPreview();
        callback.onPictureTaken(data, camera);
    }

    private void configureCamera()
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        // The JPEG rotation comes from sensor orientation minus display rotation, kept in 0..359.
        // Example: a sensor at 270 with rotation 0 gives 270, and a sensor at 90 with rotation 90
        // gives 0. The on-screen orientation is set to 90 whatever result is.
        int result = (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(90);

        Camera.Parameters parameters = camera.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);

        Size size = previewSize;
        parameters.setPreviewSize(size.width, size.height);

        // After a gc hint, free heap is estimated as max minus total plus free. Below 50,000,000
        // bytes the target picture height drops from 3000 to 1500, so lower-memory devices get
        // smaller captures.
        Runtime.getRuntime().gc();
        final long mem_free = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory();
        Log.i(TAG, "Memory available: " + mem_free);

        int optimal_height = 3000;
        if (mem_free < 50000000L) {
            optimal_height = 1500;
        }
        size = findPictureSize(pictureSizes, optimal_height);
        parameters.setPictureSize(size.width, size.height);
        Log.i(TAG, "Setup Camera with rotation: " + result);
        parameters.setRotation(result);
        // Continuous-picture focus is only set when the camera lists it. Otherwise the camera's
        // default focus mode stays.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            Log.i(TAG, "Auto focus set");
        }
        camera.setParameters(parameters);

        // A failure to bind the surface is only logged. The callers still go on to start the
        // preview.
        try {
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    public int getCameraCount()
    {
        return Camera.getNumberOfCameras();
    }

    public int getCameraId()
    {
        return cameraId;
    }

    public List<String> getFlashModes()
    {
        return flashModes;
    }

    public boolean startCamera()
    {
        // Without any camera the method returns false before any state is touched. When no id is
        // stored, the last camera is used, so two cameras give id 1.
        int cameraCount = Camera.getNumberOfCameras();
        if (cameraCount <= 0) {
            return false;
        }
        cameraId = AppUtils.getPrefs().getInt(PREF_LAST_USED_CAMERA, cameraCount -1);
        holder = getHolder();
        // This registration is what routes surfaceCreated, surfaceChanged and surfaceDestroyed to
        // this view.
        holder.addCallback(this);

        try {
            openCamera();
        }
        catch (RuntimeException e) {
            return false;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        Log.i(TAG, "onMeasure");
        // The view height is the width times the long-over-short side ratio of the preview size,
        // because sizes are reported in landscape while the view is portrait. Example: width 1080
        // with 1440x1080 gives ratio 1.333 and height 1440.
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        if (previewSizes != null) {
            previewSize = findPreviewSize(previewSizes, width);
        }

        if (previewSize != null) {
            float ratio;
            if (previewSize.height >= previewSize.width)
                ratio = (float) previewSize.height / (float) previewSize.width;
            else
                ratio = (float) previewSize.width / (float) previewSize.height;
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }

    public void showPreview()
    {
        // Does nothing while a camera is open, so switchCamera has to release the camera first.
        if (camera != null) {
            return;
        }
        openCamera();
        // requestLayout makes onMeasure choose previewSize again for the newly opened camera.
        // Configuration is delayed to the next global layout, and the listener removes itself so
        // that it runs once.
        requestLayout();
        final ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //setup the camera only when layouting is done
                observer.removeOnGlobalLayoutListener(this);
                configureCamera();
                // Starts the preview once the deferred configureCamera has run.
                camera.startPreview();
            }
        });
    }

    /*
     * Release active camera instance
     */
    void releaseCamera(boolean resetSurface)
    {
        Log.i(TAG, "releaseCamera");
        // resetSurface true also detaches this view from holder callbacks, which means startCamera
        // has to have set holder. switchCamera passes false so that surface events keep arriving.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (resetSurface) {
            holder.removeCallback(this);
        }
    }

    public void resumePreview()
    {
        Log.i(TAG, "resumePreview");
        if (camera != null) {
            // Restarts the preview after a capture and clears capturing, so takePicture works
            // again.
            camera.startPreview();
            capturing = false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
    {
        Log.e(TAG, "surfaceChanged => w=" + w + ", h=" + h);
        // The field holder is checked rather than the parameter. Errors from stopPreview are
        // ignored because the preview may not be running yet. The camera is then configured again
        // for the new surface size.
        if (this.holder.getSurface() == null) {
            return;
        }

        try {
            camera.stopPreview();
        }
        catch (Exception e){
        }

        configureCamera();

        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        Log.i(TAG, "surfaceCreated");
        // A new surface reopens a camera that surfaceDestroyed released earlier.
        if (camera == null) {
            openCamera();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        Log.i(TAG, "surfaceDestroyed");
        // Releasing here also unregisters this view, so holder callbacks stop until startCamera
        // runs again.
        releaseCamera(true);
    }

    public void setFlashMode(String flashMode)
    {
        // Flash requests are ignored while no camera is open. The mode string is expected to be
        // one of the entries from getFlashModes.
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        params.setFlashMode(flashMode);
        camera.setParameters(params);
    }

    public void switchCamera()
    {
        releaseCamera(false);
        // The id cycles through all cameras, so with 2 cameras id 1 becomes 2 and wraps to 0. The
        // id is stored so that the next startCamera resumes on it.
        cameraId++;
        if (cameraId >= getCameraCount()) {
            cameraId = 0;
        }
        AppUtils.getPrefs().edit().putInt(PREF_LAST_USED_CAMERA, cameraId).apply();
        showPreview();
    }

    public void takePicture(PictureCallback callback)
    {
        // The flag ignores repeated taps while a capture is pending. It is only cleared by
        // resumePreview, after the callback has received the JPEG data.
        if (!capturing) {
            capturing = true;
            camera.takePicture(null, null, (data, camera) -> {
                notifyPictureTaken(callback, data, camera);
            });
        }
    }
}
