package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes bitmaps from uris (file://, android.resource://, content://), scales them down to a
 * size limit and turns camera pictures upright.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /** Returns the whole image at the uri, or null when it can't be read. */
    public static Bitmap loadBitmap(Context context, String uri, boolean mutable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = mutable;
        return decode(context, uri, options);
    }

    /** Decodes the image at the uri subsampled so that it is no larger than maxWidth x maxHeight. */
    public static Bitmap decodeScaled(Context context, String uri, int maxWidth, int maxHeight, boolean mutable) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, uri, bounds);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = mutable;
        int sampleSize = 1;
        while (bounds.outWidth / sampleSize > maxWidth || bounds.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(context, uri, options);
        return bitmap == null ? null : scaleToMax(bitmap, maxWidth, maxHeight);
    }

    /** Scales the bitmap down, keeping its aspect ratio, to fit maxWidth x maxHeight; a bitmap that fits is returned as it is. */
    public static Bitmap scaleToMax(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }

    /**
     * Rotates the bitmap decoded from the picture file at path as that file's EXIF orientation
     * says; without a rotation the same bitmap is returned.
     */
    public static Bitmap prepareBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return bitmap;
        }
        int degrees;
        try {
            degrees = new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            Log.w("BitmapLoader", "cannot read orientation of " + path, e);
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Bitmap decode(Context context, String uri, BitmapFactory.Options options) {
        if (uri == null) {
            return null;
        }
        Uri parsed = Uri.parse(uri);
        // Plain paths and file:// uris are read directly; other schemes go through the resolver.
        String scheme = parsed.getScheme();
        boolean isFile = scheme == null || "file".equals(scheme);
        try (InputStream stream = isFile ? new FileInputStream(scheme != null ? parsed.getPath() : uri)
                : context.getContentResolver().openInputStream(parsed)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException | SecurityException e) {
            Log.w("BitmapLoader", "cannot load " + uri, e);
            return null;
        }
    }
}
