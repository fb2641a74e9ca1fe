/*
 * Holds one captured selfie in static fields, composes it with an overlay image and saves the
 * result as a JPEG in the public pictures gallery. A caller first loads either encoded JPEG bytes
 * with setJpegPicture or a preview plus file path with setRawPicture. processAsync then runs
 * PictureProcessTask, which decodes the overlay from sourceFile, renders through renderPicture,
 * publishes the preview and saves through savePicture. Results reach the stored PictureCallback,
 * and getSavedFile exposes the written file afterwards. All state is shared process-wide, so
 * clearState must follow each use.
 */
package de.elmenex.messeapp.core.selfiecam;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import util.BitmapLoader;

public class PictureStorage {
    private static final String TAG = "w";
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss");

    /**
     * Set only after a successful save; while it is non-null savePicture refuses to save again,
     * and the share screen reads it through getSavedFile.
     */
    private static File savedFile;
    /**
     * Image file decoded as the overlay; when it is null or cannot be decoded the picture renders
     * without an overlay.
     */
    private static File sourceFile;
    private static byte[] jpegData;
    /**
     * Selects the render path in renderPicture: true after setJpegPicture, false after
     * setRawPicture.
     */
    private static boolean hasJpegData;
    private static String picturePath;
    /**
     * Raw-path preview; renderRawPicture draws the overlay into it, so it must be a mutable
     * bitmap.
     */
    private static Bitmap previewBitmap;
    /**
     * Full-size rendered output that savePicture writes; recycled by clearState.
     */
    private static Bitmap resultBitmap;
    /**
     * Any positive value mirrors the JPEG picture horizontally; setRawPicture stores -1.
     */
    private static int frontCameraFlag;

    /**
     * Both methods are called from AsyncTask callbacks on the main thread: the preview first, then
     * the saved file, which is null when nothing was saved.
     */
    interface PictureCallback {
        void onPreviewReady(Bitmap bitmap);

        void onPictureSaved(File file);
    }

    private static PictureCallback callback;

    /**
     * Registers an already written file with the media provider by its absolute path so gallery
     * apps list it; used only by the pre-Android-10 file path.
     */
    private static void insertIntoGallery(File saveFile, Context context) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATA, saveFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Drops the picture data and recycles resultBitmap; hasJpegData and frontCameraFlag keep their
     * values until the next set call replaces them.
     */
    static void clearState() {
        jpegData = null;
        previewBitmap = null;
        picturePath = null;
        if (null != resultBitmap) resultBitmap.recycle();
        resultBitmap = null;
        callback = null;
        sourceFile = null;
        savedFile = null;
    }

    /**
     * Decodes jpegData, crops it to a square, applies the EXIF rotation and optional mirroring,
     * then draws the overlay stretched over the whole square.
     */
    private static Bitmap renderJpegPicture(@Nullable Bitmap overlay) {
        // Decode
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Canvas needs a mutable bitmap, because the decoded bitmap is drawn into directly when it
        // is already square and needs no transform.
        options.inMutable = true;
        // Read the orientation from the EXIF data
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(new ByteArrayInputStream(jpegData));
        } catch (IOException e) {
            // An unreadable EXIF block is only logged; orientation stays undefined, which means no
            // rotation.
            e.printStackTrace();
        }
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        if (null != ei) {
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        }
        Log.d(TAG, "Picture taken with orientation: " + orientation);
        Bitmap pic = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);

        // Crop
        Log.d(TAG, "Crop: " + pic.getWidth() + " " + pic.getHeight());
        // Square crop from the top-left corner: a 4000x3000 picture keeps the 3000x3000 region
        // starting at (0,0), dropping the right 1000 columns.
        int cropSize = pic.getWidth() >= pic.getHeight() ? pic.getHeight() : pic.getWidth();
        if (pic.getWidth() != pic.getHeight()) {
            pic = Bitmap.createBitmap(pic, 0, 0, cropSize, cropSize);
        }

        // Rotate
        Matrix matrix = new Matrix();
        matrix.setRotate(exifToRotation(orientation));

        // Mirror
        if (frontCameraFlag > 0) {
            // postScale applies the flip after the rotation, so the image is mirrored along its
            // already rotated horizontal axis.
            matrix.postScale(-1.0f, 1.0f);
        }

        // An identity matrix means neither rotation nor mirroring, so the copy is skipped.
        if (!matrix.isIdentity()) {
            pic = Bitmap.createBitmap(pic, 0, 0, pic.getWidth(), pic.getHeight(), matrix, false);
        }

        // The encoded bytes are released once decoded; with no raw path set, a later processAsync
        // then returns early.
        jpegData = null;
        Canvas canvas = new Canvas(pic);

        // Draw overlay
        if (null != overlay) canvas.drawBitmap(overlay, null, new Rect(0, 0, pic.getWidth(), pic.getHeight()), null);

        resultBitmap = pic;
        return pic;
    }

    /**
     * Decodes the full picture from picturePath and draws the overlay into both it and
     * previewBitmap; the full bitmap becomes resultBitmap for saving while the preview is returned
     * for display.
     */
    private static Bitmap renderRawPicture(@Nullable Bitmap overlay) {
        Bitmap pic = decodeRawBitmap();
        Canvas canvas = new Canvas(pic);
        Canvas previewCanvas = new Canvas(previewBitmap);

        if (null != overlay) {
            canvas.drawBitmap(overlay, null, new Rect(0, 0, pic.getWidth(), pic.getHeight()), null);
            previewCanvas.drawBitmap(overlay, null, new Rect(0, 0, previewBitmap.getWidth(), previewBitmap.getHeight()), null);
        }

        resultBitmap = pic;
        return previewBitmap;
    }

    /**
     * Chooses the path from hasJpegData plus the presence of that path's data; returns null when
     * the chosen path has none, e.g. hasJpegData is true but jpegData was already consumed.
     */
    private static Bitmap renderPicture(@Nullable Bitmap overlay) {
        if (hasJpegData && jpegData != null) return renderJpegPicture(overlay);
        if (!hasJpegData && picturePath != null) return renderRawPicture(overlay);

        // Neither JPEG data nor a picture path is set
        Log.e(TAG, "Error: No picture data set");
        return null;
    }

    static File getSavedFile() { return savedFile; }

    /**
     * Builds Pictures/<gallery folder>/IMG_yyyyMMdd_HHmmss.jpg on external storage, creating the
     * folder if needed; throws IOException when storage is not mounted or mkdirs fails. Two saves
     * within the same second get the same name.
     */
    private static File createOutputFile() throws IOException {
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) throw new IOException("Unable to access external storage.");

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppUtils.resString(StringIds.galleryFolder));
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) { throw new IOException("Failed to create directory: " + mediaStorageDir); }
        }
        String timeStamp = DATE_FORMAT.format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Maps EXIF orientation codes to rotation degrees; flipped or transposed orientations fall to
     * default and give 0.
     */
    private static int exifToRotation(int Orientation) {
        switch (Orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return 0;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                return 0;
        }
    }

    /**
     * Decodes the file as a mutable bitmap, then passes it with its path to
     * BitmapLoader.prepareBitmap, whose result is returned.
     */
    private static Bitmap decodeRawBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap mutableBitmap = BitmapFactory.decodeFile(picturePath, options);

        return BitmapLoader.prepareBitmap(mutableBitmap, picturePath);
    }

    /**
     * doInBackground runs on a worker thread; onProgressUpdate and onPostExecute run on the main
     * thread, so the callback may touch views.
     */
    private static class PictureProcessTask extends AsyncTask<Void, Bitmap, File> {
        @Override
        protected File doInBackground(Void... voids) {
            String sourcePath = null == sourceFile ? null : sourceFile.getAbsolutePath();
            Bitmap standeeLayer = BitmapFactory.decodeFile(sourcePath);
            // Publishing before the save lets the preview appear while the JPEG is still being
            // compressed and written.
            publishProgress(renderPicture(standeeLayer));

            // The application instance held by AppHolder serves as the context for the save.
            return savePicture(AppHolder.instance);
        }

        @Override
        protected void onPostExecute(File file) {
            if (null != callback) { callback.onPictureSaved(file); }
        }

        @Override
        protected void onProgressUpdate(Bitmap... values) {
            if (null != callback) { callback.onPreviewReady(values[0]); }
        }
    }

    /**
     * Stores the callback and starts background processing; when neither JPEG bytes nor a raw path
     * are set it returns without even replacing the callback.
     */
    static void processAsync(PictureCallback cb) {
        if (jpegData == null && picturePath == null) return; // nothing to process
        callback = cb;
        new PictureProcessTask().execute();
    }

    /**
     * Android 10+ path: inserts a MediaStore row under Pictures/<gallery folder>, streams
     * resultBitmap into it as JPEG at quality 100, and on success records savedFile as the
     * matching path below the public Pictures directory. A failed compress or an IOException is
     * only logged, leaving savedFile null.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveToMediaStore(Context context) {
        String photoName  = "IMG_" + DATE_FORMAT.format(new Date());
        String galery = AppUtils.resString(StringIds.galleryFolder);
        String mediaFolder = "Pictures" + File.separator + galery;
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues;
        Uri picUri;
        contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, photoName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, mediaFolder);
        picUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try (OutputStream stream = resolver.openOutputStream(picUri)) {
            // Saving the Bitmap to the OutputStream
            if (resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                Log.i(TAG, "Picture saved: " + picUri.getPath());
                File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                savedFile = new File(pictureDir, galery + File.separator + photoName + ".jpg");
            } else {
                Log.e(TAG, "Saving picture failed.");
            }
            stream.flush();
        } catch (IOException e) {
            Log.e(TAG, "Picture could not be saved.", e);
        }
    }

    /**
     * Returns null when nothing was rendered or this picture was already saved; otherwise picks
     * MediaStore or direct file writing by SDK level and returns savedFile, which stays null if
     * that save failed.
     */
    static File savePicture(Context context) {
        if (resultBitmap == null) { return null; }
        if (savedFile != null) { return null; } // Prevent duplicates
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { saveToMediaStore(context); }
        else { saveToFile(context); }
        return savedFile;
    }

    /**
     * Pre-Android-10 path: writes resultBitmap to a new timestamped file, registers it with the
     * gallery and clears resultBitmap. If the output file cannot be created it returns at once,
     * leaving resultBitmap and savedFile untouched.
     */
    static void saveToFile(Context context) {
        File pictureFile;

        try {
            pictureFile = createOutputFile();
        } catch (IOException e) {
            Log.d(TAG, "Error creating media file, check storage permissions: " + e.getMessage());
            return;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pictureFile);
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            savedFile = pictureFile;
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The reference is dropped without recycling, so clearState has nothing to recycle on this
        // path.
        resultBitmap = null;
        insertIntoGallery(pictureFile, context);
        Log.i(TAG, "Picture saved: " + pictureFile.getAbsolutePath());
    }

    /**
     * Selects the raw path: preview is what gets shown, path is decoded at full size during
     * processing, and any earlier JPEG bytes are discarded.
     */
    static void setRawPicture(Bitmap preview, String path, File sourceFile) {
        jpegData = null;
        picturePath = path;
        previewBitmap = preview;
        PictureStorage.sourceFile = sourceFile;
        frontCameraFlag = -1;
        hasJpegData = false;
    }

    /**
     * Selects the JPEG path and clears the raw path and preview, so renderPicture cannot mix the
     * two.
     */
    static void setJpegPicture(byte[] data, File sourceFile, int frontCameraFlag) {
        PictureStorage.jpegData = data;
        PictureStorage.sourceFile = sourceFile;
        picturePath = null;
        previewBitmap = null;
        PictureStorage.frontCameraFlag = frontCameraFlag;
        hasJpegData = true;
    }
}
