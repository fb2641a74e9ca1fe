package de.elmenex.messeapp.core.tools;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.MenuRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import com.google.zxing.common.BitMatrix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONTokener;

import com.google.zxing.qrcode.QRCodeWriter;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This class provides static utility methods.
 */
public class AppUtils
{
    private static SharedPreferences prefs = null;

    public static final String lineSeparator = System.getProperty("line.separator");
    public static final String fileSeparator = System.getProperty("file.separator");

    /**
     * Log tag used by the logging tools
     */
    public static String logTag = "CORUS";

    private static SimpleDateFormat dateFormat;
    private static SimpleDateFormat dateTimeFormat;
    private static SimpleDateFormat dateTimeSecondsFormat;
    private static SimpleDateFormat dateTimeMillisFormat;
    private static SimpleDateFormat timeFormat;
    /**
     * System medium date format
     */
    public static DateFormat mediumDateFormat = null;

    /**
     * String identifier of this device.
     */
    public static String deviceId = "???";

    private static NumberFormat numberFormat = null;

    private static boolean isEmulator = false;

    private static int mode;
    private static Context context = null;
    private static boolean initialized = false;

    private static String versionName = "0.0.0.0";
    private static int versionCode = 0;
    private static String filesPath = "/data/data/com.company.appname/files/";
    private static String filesUri = "file://" + filesPath;

    private static DisplayMetrics displayMetrics;
    private static Handler handler;

    private static AtomicInteger idCounter = new AtomicInteger(1);


    public static void setMode( int y ) {
        mode = y;
    }


    /**
     * Convert pixels to scalable pixels.
     * @param pxVal Pixels value
     * @return Scalable pixels
     */
    public static int pxToSp( float pxVal )
    {
        // Uses scaledDensity, so the result follows the user's font size setting as well as screen
        // density.
        float scaledDen = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxVal / scaledDen);
    }

    /**
     * Helper method to string join stuff. Join stuff in a collection with the provided
     * <code>glue</code> value separating them. <code>null</code> entries are skipped.
     * @param glue separator value for the join operation.
     * @param e collection of objects to be joined
     * @return joined string.
     */
    public static String join(String glue, Collection<?> e)
    {
        StringBuilder sb = new StringBuilder();
        boolean empty = true;
        // Null elements are skipped without adding a separator, so join(",", [a, null, b]) gives
        // "a,b" and an all-null collection gives "".
        for( Object v : e ) {
            if( v == null )
                continue;

            if( !empty ) {
                sb.append(glue);
            }
            sb.append(v);
            empty = false;
        }
        return sb.toString();
    }

    /**
     * Joins the given values like {@link #join(String, Collection)}, skipping <code>null</code> values.
     */
    public static String join(String glue, Object... e)
    {
        return join(glue, Arrays.asList(e));
    }

    /**
     * Copy an asset to local storage on the device.
     * @param assetPath path of the asset
     * @param filePath path of the target file
     */
    public static void copyAsset( String assetPath, String filePath, AssetManager assets, byte[] buffer ) throws IOException
    {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try
        {
            inputStream = assets.open(assetPath);
            outputStream = new FileOutputStream(filePath);

            int size = 0;
            // Copies until read() returns -1. The buffer comes from the caller, and its size sets
            // the chunk size.
            while( (size = inputStream.read(buffer)) > 0 )
            {
                outputStream.write( buffer, 0, size );
            }

            // The streams are closed here and again in finally; closing a file stream a second
            // time has no effect.
            inputStream.close();
            outputStream.close();

            Log.d(logTag, "copyAssetFile " + assetPath + " copied to " + filePath );
        }
        finally
        {
            if( inputStream != null )
                inputStream.close();
            if( outputStream != null )
                outputStream.close();
        }
    }

    /**
     * Helper method to string join stuff from an array. Join stuff in a collection with the provided
     * <code>glue</code> value separating them. <code>null</code> entries are skipped.
     * @param glue separator value for the join operation.
     * @param v objects to be joined
     * @param <T> type of the objects to be joined
     * @return joined string.
     * @see #join(String, Collection)
     */
    public static String joinArray(String glue, String... v)
    {
        return join(glue, Arrays.asList(v));
    }

    /**
     * Copy a file to another destination.
     * @param src source file or directory
     * @param dst destination file of directory
     * @throws IOException
     */
    public static void copyFile( File src, File dst) throws IOException
    {
        // An existing target is deleted first, so a shorter source does not leave old bytes
        // behind.
        if( dst.exists() )
            dst.delete();

        FileInputStream inStream = new FileInputStream( src );
        FileOutputStream outStream = new FileOutputStream( dst);
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        // Copies from the file start at channel level, without a buffer in the Java heap.
        inChannel.transferTo(0, inChannel.size(), outChannel);
        inStream.close();
        outStream.close();
    }

    /**
     * Keeps the screen turned on during app runtime
     */
    public static void setKeepScreenOn(boolean value) {
        // Acts on the current activity's window only; nothing happens when there is none.
        Activity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        if (activity == null)
            return;

        if (value) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Copy a file to another destination.
     * @param sourcePath source file path
     * @param destPath destination file path
     * @param buffer buffer used for file copy (provide for better efficiency)
     * @throws IOException
     */
    @Deprecated
    public static void copyFileByPath( String sourcePath, String destPath, byte[] buffer ) throws IOException
    {
        final String fileName = getContext().getFilesDir().getAbsolutePath()+File.separator+sourcePath;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try
        {
            inputStream = new FileInputStream( sourcePath );
            outputStream = new FileOutputStream( destPath );

            int size = 0;
            while( (size = inputStream.read(buffer)) > 0 )
            {
                outputStream.write( buffer, 0, size );
            }

            inputStream.close();
            outputStream.close();

            Log.d(logTag, "copyAssetFile " + sourcePath  + " copied to " + destPath );
        }
        finally
        {
            if( inputStream != null )
                inputStream.close();
            if( outputStream != null )
                outputStream.close();
        }
    }

    /**
     * Predicate that returns true if the request of a queued http call matches the given value.
     * @param url value to be compared with the request of the call
     * @param call call to be checked
     * @return <code>true</code> if the value matches the request of the call
     */
    private static boolean matchesListUrl( String url, Call call ) throws Exception
    {
        return url.equals(call.request().tag());
    }

    /**
     * Copies text to the clipboard and shows a toast message.
     * @param label label for clipboard item
     * @param text text to be added to the clipboard
     */
    public static void copyToClipboard( String label, String text )
    {
        ClipboardManager clipboardManager = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
        // A toast is shown only after the clip was set; without a clipboard service nothing
        // happens.
        AppUtils.showToast(StringIds.copiedToClipboard);
    }

    /**
     * Predicate that returns true if the request of a running http call matches the given value.
     * @param url value to be compared with the request of the call
     * @param call call to be checked
     * @return <code>true</code> if the value matches the request of the call
     */
    private static boolean matchesDetailUrl( String url, Call call ) throws Exception
    {
        return url.equals(call.request().tag());
    }

    /**
     * Creates a bitmap QR code from a string. This uses a maximum amount of pixel and preserves the aspect ratio.
     * @param url url that should be included in the QR code
     * @param width maximum width of created QR code image
     * @param height maximum height of created QR code image
     * @return bitmap instance; <code>null</code> if code can't be generated
     */
    public static Bitmap createQrBitmap(String url, int width, int height)
    {
        return createQrBitmapWithMargin(url, width, height, 4);
    }

    /**
     * Creates a bitmap QR code from a string. This uses a maximum amount of pixel and preserves the aspect ratio.
     * @param url url that should be included in the QR code
     * @param width maximum width of created QR code image
     * @param height maximum height of created QR code image
     * @param margin margin around QR representation (quiet zone)
     * @return bitmap instance; <code>null</code> if code can't be generated
     */
    public static Bitmap createQrBitmapWithMargin(String url, int width, int height, int margin)
    {
        try
        {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 and error correction level M are set explicitly; the margin sets the quiet
            // zone in modules (4 by default).
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, margin);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            // The requested width and height are only a minimum; the matrix size decides the
            // bitmap size, and one pixel is drawn per module.
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);

            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            // RGB_565 is enough because only black and white are written, and it uses half the
            // memory of ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.RGB_565);

            for( int x = 0; x < matrixWidth; x++ )
            {
                for( int y = 0; y < matrixHeight; y++ )
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE );
            }

            return bitmap;
        }
        catch(Exception e)
        {
            return null;
        }
    }

    /**
     * Dial number.
     * @param phoneNumber phone number to be dialed
     */
    public static void dialPhone( String phoneNumber ) {
        dialPhoneNumber(phoneNumber, true);
    }

    /**
     * Decode a bitmap from a file to save memory.
     * @param mediaPath path of the file with media to be decoded
     * @param maxPixels maximum number of pixels
     * @param reCalc whether image should be checked if rotated
     * @return resulting bitmap
     */
    public static Bitmap decodeSampledBitmap( Uri mediaPath, int maxPixels, boolean reCalc )
    {
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only reads the image size into options.outWidth and outHeight; no
            // pixel memory is allocated.
            options.inJustDecodeBounds = true;

            InputStream in = context.getContentResolver().openInputStream(mediaPath);
            Bitmap b = BitmapFactory.decodeStream(in, null, options);
            int factor = 1;
            in.close();

            // A file that cannot be decoded gives 0 dimensions here, so the loop never runs and
            // the factor stays 1.
            double oSize = options.outWidth * options.outHeight;
            // Finds the smallest whole sampling factor whose pixel count fits the budget. Example:
            // 4000x3000 (12,000,000 px) with maxPixels 2,000,000 needs 12,000,000 / 9 = 1,333,333
            // px, so the factor becomes 3.
            while( oSize * (1.0 / Math.pow( factor, 2 )) > maxPixels )
                factor++;

            // The second pass decodes the real pixels with the chosen factor, so the stream has to
            // be opened again because the first one was consumed.
            options.inJustDecodeBounds = false;
            options.inSampleSize = factor;

            in = context.getContentResolver().openInputStream(mediaPath);
            b = BitmapFactory.decodeStream(in, null, options);
            // Rotation is applied after sampling, so only the smaller bitmap is copied.
            if( reCalc )
                b = rotateBitmapByUri(b, mediaPath);
            in.close();
            return b;
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Dial number.
     * @param phoneNumber phone number to be dialed
     * @param callImmediately whether to call immediately (default)
     */
    public static void dialPhoneNumber(String phoneNumber, boolean callImmediately )
    {
        // callImmediately is forwarded as the uiThread flag of dialOrSms: true goes through the
        // confirmation dialog on the UI thread, false starts the dialer directly.
        dialOrSms(phoneNumber, null, false, callImmediately);
    }

    /**
     * Decode a bitmap from a file to save memory.
     * @param mediaPath path of the file with media to be decoded
     * @param maxPixels maximum number of pixels
     * @param reCalc whether image should be checked if rotated
     * @return resulting bitmap
     */
    public static Bitmap decodeSampledBitmap( String mediaPath, int maxPixels, boolean reCalc )
    {
        return decodeSampledBitmap(Uri.parse(mediaPath), maxPixels, reCalc);
    }

    /**
     * Rotates an image by EXIF information.
     * @param image image to process
     * @param imagePath path of image in local storage
     * @return matrix augmentation of image (if necessary)
     * @throws IOException
     */
    private static Bitmap rotateByExif( Bitmap image, String imagePath ) throws IOException
    {
        ExifInterface ei = new ExifInterface(imagePath);
        // A missing orientation tag counts as normal, so the image is returned unchanged.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation)
        {
            case ExifInterface.ORIENTATION_ROTATE_90:
                image = rotateBitmap(image, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                image = rotateBitmap(image, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                image = rotateBitmap(image, 270);
                break;

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                image = flipBitmap(image, true, false);
                break;

            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                image = flipBitmap(image, false, true);
                break;
        }
        return image;
    }

    /**
     * Expands a view container.
     * @param view the view container
     */
    public static void expandView(final View view)
    {
        // Measures with MATCH_PARENT and WRAP_CONTENT passed as raw measure specs to find the
        // content height before any layout happens.
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int height = view.getMeasuredHeight();
        // The view starts 1 px high, not 0, before it becomes visible; the animation then grows it
        // toward the measured height.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation)
            {
                // At the end the height goes back to WRAP_CONTENT instead of the measured pixel
                // value, so the view can still resize when its content changes later.
                view.getLayoutParams().height = (interpolatedTime == 1.0f)
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (height * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds()
            {
                return true;
            }
        };

        // The duration is one millisecond per dp of height. Example: 300 px at density 2.0 gives
        // 150 ms.
        animation.setDuration( (int) (height / view.getContext().getResources().getDisplayMetrics().density));

        view.startAnimation(animation);
    }

    /**
     * Open a URL in a web browser if possible.
     * @param url URL to be opened
     */
    public static void openUrl( String url )
    {
        openUrl(url, true, true);
    }

    /**
     * Takes a path or filename and removes/fixes invalid characters of its last segment.
     * @param filename path or filename string
     * @return the fixed file string
     */
    public static String sanitizeFileName( String filename )
    {
        int len = filename.length();
        int idx = filename.lastIndexOf( '/' );;
        // When the path ends with '/' (idx == len-1), no file name is left and "x" is returned. A
        // string with no '/' has idx -1 and is used whole.
        if( idx < len-1 )
        {
            if (idx >= 0)
                filename = filename.substring(idx + 1, len);
            // Only the start of the name is replaced: one optional leading dot or invalid
            // character, followed by any run of invalid characters, becomes a single "x". Example:
            // "..a" becomes "x.a" and "::b" becomes "xb". Invalid characters later in the name
            // stay as they are.
            return filename.replaceAll("^[.\\\\/:*?\"<>|]?[\\\\/:*?\"<>|]*", "x");
        }
        return "x";
    }

    /**
     * Open a URL in a web browser if possible.
     * @param url URL to be opened
     * @param track whether the opening is logged as analytics event
     */
    public static void openUrl( String url, boolean track )
    {
        openUrl(url, true, track);
    }

    /**
     * Filters all null entries from a list and returns the result.
     * @param l list that might contain nulls
     * @param <T> type of list entries
     * @return list without any null entry.
     */
    public static <T extends R, R> List<R> nonNullList( List<T> l )
    {
        // A null list gives null, not an empty list; a list that is not null always gives a new
        // list.
        if (l == null)
            return null;
        List<R> r = new ArrayList<>();
        for( T e : l )
        {
            if( e != null )
                r.add(e);
        }

        return r;
    }

    /**
     * Open a URL in a web browser if possible. A missing http-prefix is added.
     * @param url URL to be opened
     * @param uiThread start the intent via the UI thread
     * @param track whether the opening is logged as analytics event
     */
    public static void openUrl( String url, boolean uiThread, boolean track )
    {
        if( !url.startsWith("http://") && !url.startsWith("https://") )
        {
            url = "http://" + url;
        }

        // track if necessary
        if( track )
        {
            String action = AnalyticsTracker.ItemClassification.WEB_PAGE.toString();
            String category = AnalyticsTracker.ContentType.EXTERNAL_URL.toString();
            // The URL logged is the one after the prefix has been added.
            AnalyticsTracker.getInstance().logActionEvent(action, url, category);
        }

        startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), uiThread);
    }

    /**
     * Filters all null entries from an array and returns the result in the same type.
     * @param componentType type information for generating a new array with returned items.
     * @param e array that might contain nulls
     * @param <T> type of array entries
     * @return array without any null entry.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] nonNullArray( Class<T> componentType, T[] e )
    {
        if( e == null )
            return null;

        List<T> l = new ArrayList<>();
        for( T i : e )
        {
            if( i != null )
                l.add(i);
        }

        // The array is built through reflection from componentType, so the result has the exact
        // requested element type instead of Object[].
        return l.toArray((T[]) Array.newInstance(componentType, l.size()));
    }

    /**
     * Tries to parse a color string and returns the default color in case of error.
     * @param value string with the color to parse
     * @param defaultColor color to be returned if parsing fails
     * @return the parsed color or the provided default color.
     */
    public static @ColorInt int parseColor( String value, @ColorInt int defaultColor )
    {
        if( value == null )
            return defaultColor;

        try
        {
            return Color.parseColor(value);
        }
        catch(Exception e)
        {
            return defaultColor;
        }
    }

    // Flip a Bitmap based on horizontal or vertical flipping
    // Return a new, flipped bitmap
    private static Bitmap flipBitmap( Bitmap source, boolean horizontal, boolean vertical )
    {
        Matrix transformMatrix = new Matrix();
        // A scale of -1 on an axis mirrors the image on that axis; both flags true turn the image
        // by 180 degrees.
        transformMatrix.preScale( horizontal ? -1f : 1f, vertical ? -1f : 1f );
        return Bitmap.createBitmap( source, 0, 0, source.getWidth(), source.getHeight(), transformMatrix, true );
    }

    /**
     * Get a boolean from resources.
     * @param resID resource identifier
     * @return value of resource or false; might be reasons for crash.
     */
    public static boolean resBoolean( int resID )
    {
        // Without an initialized context this logs an error and returns false instead of throwing.
        if( context != null )
            return context.getResources().getBoolean( resID );

        Log.e(logTag, "resString("+resID+") failed.");
        return false;
    }

    /**
     * Format line structure of an address.
     * @param name1 name of person or company
     * @param name2 name of street and, optionally, number
     * @param zip zipcode
     * @param city name of city (location)
     * @param country name of country (nation)
     * @return address well formatted in a blank-neglecting way with street addresses and prefixed zipcodes.
     */
    public static String joinNonEmptyLines( String name1, String name2, String zip, String city, String country )
    {
        List<String> one = new ArrayList<>();
        if( zip != null )
            one.add(zip);
        if( city != null )
            one.add(city);
        // zip and city go on one line separated by a space. The next checks drop blank parts,
        // including the literal text "null".
        String zipCity = join(" ", one);

        List<String> l = new ArrayList<>();
        if( !isBlank( name1 ) )
            l.add(name1);
        if( !isBlank( name2 ) )
            l.add(name2);
        if( !isBlank( zipCity ) )
            l.add(zipCity);
        if( !isBlank( country ) )
            l.add(country);
        return join( "\n", l );
    }

    /**
     * Get a color from resources.
     * @param resID resource identifier
     * @return value of resource or black color; might be reasons for crash.
     */
    public static @ColorInt int resColor( int resID )
    {
        // Without an initialized context, black is returned.
        if( context != null )
            return context.getResources().getColor( resID );

        return Color.BLACK;
    }

    /**
     * Unescape text shown in web views.
     * @param text string with escaped symbols
     * @return valid text with symbols in place.
     */
    public static String unescapeText( String text )
    {
        text = text.replace("\\n", "\n" );
        // Only "\n" escapes and "&amp;" are decoded, and leading and trailing whitespace is
        // removed.
        text = text.replace("&amp;", "&" );
        return text.trim();
    }

    public static int resDimensionPx( int resID )
    {
        if( context != null )
        {
            Resources resources = context.getResources();
            if( resources != null )
                return resources.getDimensionPixelSize(resID);
            else
                Log.wtf( logTag, "resources is null" );
        }

        // Without a context or resources, 0 px is returned.
        Log.e(logTag, "resDimensPx("+resID+") failed.");
        return 0;
    }

    public static String randomHex( int length )
    {
        final Random random = new Random();
        final StringBuffer hex = new StringBuffer();

        // Each random int adds up to 8 hex digits (fewer when it has leading zeros), so the result
        // is cut to exactly the requested length.
        while( hex.length() < length )
            hex.append( Integer.toHexString( random.nextInt() ));

        return hex.toString().substring(0, length);
    }

    public static Drawable resDrawable( int resID )
    {
        if( context != null )
            return ContextCompat.getDrawable( context, resID );
        return null;
    }

    /**
     * Returns a next ID.
     * @return A next ID
     */
    public static int nextId() {

        // Lock-free loop: each pass reads the current value, computes its successor and tries to
        // publish it. The value returned is the one read, so the first call returns 1.
        for (;;) {
            int result = idCounter.get();
            // generate new value
            int newValue = result + 1;
            // IDs stay between 1 and 0x00FFFFFF (16777215); once the counter would pass that bound
            // it wraps back to 1, so zero and negative values are never handed out.
            if (newValue > 0x00FFFFFF) newValue = 1; // clip the value
            // The compare-and-set retries until no other thread changed the counter in between, so
            // two concurrent callers never receive the same ID within one cycle.
            if (idCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static String resFormat( int resID, Object... args )
    {
        return String.format( resString(resID), args );
    }

    public static int getVersionCode()
    {
        return versionCode;
    }

    public static String resQuantityString( int resID, int quant )
    {
        if( context != null )
            return context.getResources().getQuantityString( resID, quant, quant );

        Log.e(logTag, "resQuantityString("+resID+") failed.");
        return "???";
    }

    public static String getVersionName()
    {
        return versionName;
    }

    private static final Pattern stringRefPattern = Pattern.compile("\\{@string/\\w*\\}");
    private static final Pattern stringNamePattern = Pattern.compile("(?!\\{@string)\\w*(?=\\})");
    public static String resStringWithRefs(int resID) {
        String resultString = resString(resID);
        Matcher matcher = stringRefPattern.matcher(resultString);
        boolean found = false;
        while (matcher.find()) {
            String ref = matcher.group();
            Matcher nameMatcher = stringNamePattern.matcher(ref);
            if (nameMatcher.find()) {
                ref = nameMatcher.group();
                // Every occurrence of the same placeholder is replaced in one step. An unknown
                // name gets the result of resString for ID 0.
                resultString = resultString.replace(matcher.group(), resStringByName(ref));
                found = true;
            }
        }

        // Only a warning is logged when there is no reference; the string is returned unchanged.
        if (!found) {
            Log.w(logTag, "resReplacementString("+resID+") didn't find any string reference: "+ resultString);
        }

        return resultString;
    }

    /**
     * Draws a vector drawable into a new bitmap of its intrinsic size.
     * @param drawable drawable to be rendered
     * @return bitmap containing the drawable
     */
    public static Bitmap vectorToBitmap( VectorDrawable drawable )
    {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Loads a string referenced with reference ID.
     * @param resID resource for string to be loaded
     * @return string found in resource
     */
    public static String resString( int resID )
    {
        // Without a context, the placeholder "???" is returned and an error is logged; resFormat
        // then formats that placeholder.
        if (context != null)
            return context.getString(resID);

        Log.e(logTag, "resString(" + resID + ") failed.");
        return "???";
    }

    public static String getLanguageName()
    {
        return AppHolder.getDatabase().getAppConfig().getLanguageDisplayName(getLanguage2());
    }

    /**
     * Get a string array from resources.
     * @param resID resource identifier
     * @return value of resource or empty array; might be reasons for crash.
     */
    public static String[] resStringArray( int resID )
    {
        if( context != null )
            return context.getResources().getStringArray( resID );

        Log.e(logTag, "resString("+resID+") failed.");
        return new String[0];
    }

    /**
     * Returns language used by app for localization.
     * @return String containing language code
     */
    public static String getLanguage2()
    {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Loads a string referenced with reference name from resources.
     * @param name resource identifier string
     * @return value of resource; might be reasons for crash.
     */
    public static String resStringByName( String name )
    {
        // A name that is not found gives ID 0.
        int qualID = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return resString(qualID);
    }

    /**
     * Returns screen height
     * @return Screen height in pixels
     */
    public static int getScreenHeight()
    {
        return displayMetrics.heightPixels;
    }

    public static Bitmap scaleBitmap( Bitmap origImage, int longSide, int shortSide )
    {
        int width = origImage.getWidth();
        int height = origImage.getHeight();

        // Scaling happens only when both limits are positive and the image is wider than longSide
        // or taller than shortSide. Otherwise the original bitmap is returned unchanged.
        if (shortSide > 0 && longSide > 0 && (width > longSide || height > shortSide))
        {
            // width and height are treated as the long and short sides as they stand, so a
            // portrait image is fitted with its width against longSide.
            float ratio = (float)width/height;
            // The limit box is shrunk on one side so the aspect ratio is kept. Example: 4000x2000
            // (ratio 2.0) into 1000x800: the box ratio 1.25 is less than 2.0, so shortSide becomes
            // 1000 / 2.0 = 500 and the result is 1000x500.
            if (longSide/(float)shortSide > ratio) {
                longSide = (int) (shortSide * ratio);
            } else {
                shortSide = (int) (longSide / ratio);
            }
            //create a new image with new resolution
            origImage = Bitmap.createScaledBitmap(origImage, longSide, shortSide, true);
        }
        return origImage;
    }

    /**
     * Returns screen width
     * @return Screen width in pixels
     */
    public static int getScreenWidth()
    {
        return displayMetrics.widthPixels;
    }

    // Rotate a Bitmap based on the desired rotation value (in degrees)
    // Return a new, rotated bitmap
    private static Bitmap rotateBitmap( Bitmap source, float angle )
    {
        Matrix transformMatrix = new Matrix();
        transformMatrix.postRotate( angle );
        return Bitmap.createBitmap( source, 0, 0, source.getWidth(), source.getHeight(), transformMatrix, true );
    }

    /**
     * Returns app environment
     * @return Symbolic name for current environment
     */
    public static String getEnvironment()
    {
        // Development devices default to "integration" and others to "live"; a stored
        // "environment" preference overrides both defaults.
        String defaultValue = "live";

        if (AppHolder.instance.isDevelopmentDevice()) {
            defaultValue = "integration";
        }

        return getPrefs().getString("environment", defaultValue);
    }
    public static File saveScaledImageToTemp(String path, int longSide, int shortSide) throws IOException {

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        bitmap = AppUtils.rotateByExif(bitmap, path);
        bitmap = AppUtils.scaleBitmap(bitmap, longSide, shortSide);

        File imageFile = File.createTempFile(
                "scaledMatchImage_",  /* prefix */
                ".jpg",         /* suffix */
                AppHolder.instance.getApplicationContext().getCacheDir()      /* directory */
        );

        try (OutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 75, out);
        }

        return imageFile;
    }

    /**
     * Returns app environment suffix
     * @return Symbolic suffix for current environment
     */
    public static String getEnvironmentSuffix()
    {
        String environment = AppUtils.getEnvironment();

        // Any other environment, including "live", gives an empty suffix.
        if (environment.equals("dev")) {
            return "-dev";
        }
        else if (environment.equals("integration")) {
            return "-int";
        }
        else if (environment.equals("staging")) {
            return "-stage";
        }

        return "";
    }


    // Rotate a Bitmap based on the orientation stored for the image at the given URI
    // Return a new, correctly rotated bitmap
    private static Bitmap rotateBitmapByUri( Bitmap source, Uri imageUri )
    {
        // Orientation is read from the media provider, not from EXIF data; only content URIs that
        // expose this column give a value.
        int orientation = getImageOrientation( imageUri );
        // no rotation needed or orientation unknown (-1)
        if( orientation <= 0 )
            return source;
        Matrix transformMatrix = new Matrix();
        transformMatrix.postRotate( orientation );
        return Bitmap.createBitmap( source, 0, 0, source.getWidth(), source.getHeight(), transformMatrix, true );
    }

    /**
     * Get the files path for the app.
     * @return files path for the app
     */
    public static String getFilesPath()
    {
        return filesPath;
    }

    /**
     * Create an intent for sending a new email.
     * @param subject email subject
     * @param text email body text
     * @param receiver receiver's email address or null
     */
    public static void sendEmail( String subject, String text, String receiver )
    {
        sendEmail( subject, text, receiver, true );
    }

    /**
     * Get the files URI string for the app.
     * @return files URI string for the app
     */
    public static String getFilesUri()
    {
        return filesUri;
    }

    /**
     * Create an intent for sending a new email.
     * @param subject email subject
     * @param text email body text
     * @param receiver receiver's email address or null
     * @param uiThread start the intent via the UI thread
     */
    public static void sendEmail( String subject, String text, String receiver, boolean uiThread )
    {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));

        intent.putExtra( Intent.EXTRA_SUBJECT, subject );
        intent.putExtra( Intent.EXTRA_TEXT, text );
        if( receiver != null )
            intent.putExtra( Intent.EXTRA_EMAIL, new String[]{ receiver });

        startIntent(intent, uiThread);
    }

    /**
     * Returns application's context.
     * @return application context
     */
    public static Context getContext()
    {
        return context;
    }

    /**
     * Returns UI handler
     * @return UI handler
     */
    public static Handler getHandler()
    {
        return handler;
    }

    /**
     * Opens the messaging app for a number without text.
     * @param phoneNumber phone number to be used
     */
    public static void callPhone( String phoneNumber )
    {
        // Passes isSms = true with uiThread = true, so this opens the messaging app and not the
        // dialer.
        dialOrSms(phoneNumber, null, true, true);
    }

    /**
     * Returns application preferences.
     * @return application preferences
     */
    public static SharedPreferences getPrefs()
    {
        return prefs;
    }

    /**
     * Returns app date format
     * @return app date format
     */
    public static SimpleDateFormat getDateFormat()
    {
        return dateFormat;
    }

    /**
     * Compose an SMS.
     * @param phoneNumber phoneNumber
     * @param text text string or null
     */
    public static void sendSms(String phoneNumber, String text)
    {
        // Here the fourth argument is uiThread = false, so the intent starts directly on the
        // current activity without the confirmation dialog.
        dialOrSms( phoneNumber, text, true, false );
    }

    /**
     * Apply a gradient alpha to a color int.
     * @param color color
     * @param alpha alpha float from 0 to 1 where 0 is transparent and 1 is opaque
     * @return a new color as a color int
     */
    public static int withAlpha( @ColorInt int color, float alpha )
    {
        // The new alpha scales the existing alpha instead of replacing it: a color with alpha 200
        // and factor 0.5 gets 100.
        return Color.argb(Math.round(
                alpha * Color.alpha(color)),
                Color.red(color),
                Color.green(color),
                Color.blue(color));
    }

    /**
     * Returns app date/time format
     * @return app date/time format
     */
    public static SimpleDateFormat getDateTimeFormat()
    {
        return dateTimeFormat;
    }

    /**
     * Return a date formatted in ISO format: "yyyy-MM-dd'T'HH:mm:ss'Z'"
     * @param date date to format
     * @return formatted ISO date
     */
    public static String formatIsoDate( Date date )
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        // The pattern writes a literal 'Z', so the time zone has to be UTC for the value to be
        // correct.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Set web view parameters.
     * @param view web view instance to be configured
     * @param encoding default for web view content.
     */
    public static void configureWebView( WebView view, String encoding )
    {
        if( view == null )
            return;

        WebSettings settings = view.getSettings();
        // JavaScript and file access are turned on here for every web view configured through this
        // method; encoding stays the web view default when null is passed.
        settings.setUseWideViewPort( true );
        settings.setJavaScriptEnabled( true );
        settings.setAllowFileAccess( true );
        if( encoding != null )
            settings.setDefaultTextEncodingName( encoding );

        settings.setLayoutAlgorithm( WebSettings.LayoutAlgorithm.NORMAL );

        view.setBackgroundColor(Color.WHITE);
        view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    public static void updateFilesPaths()
    {
        TopicManager topicManager = AppHolder.getDatabase().getTopicManager();
        Topic topic = null;
        if( AppHolder.getDatabase().getAppConfig().hasCurrentTopic() )
            topic = topicManager.resolveSelectedTopic();
        else
            topic = topicManager.findDefaultTopic();

        // With no current or default topic, the shared folder "app" is used. mkdir creates only
        // this one level below the files directory.
        File filesDir = new File(context.getFilesDir(), topic != null ? topic.getTopicId() : "app" );
        if( !filesDir.exists() )
            filesDir.mkdir();
        // The path always ends with "/" so callers can append file names directly; filesUri is
        // kept in step with it.
        filesPath = filesDir.getAbsolutePath() + "/";
        filesUri = "file://" + filesPath;
    }

    public static String readRequestBody( Request request )
    {
        try
        {
            // The body is written out from a copy built from the request, and any failure returns
            // the placeholder text instead of throwing.
            Request copyOfRequest = request.newBuilder().build();
            okio.Buffer buffer = new okio.Buffer();
            copyOfRequest.body().writeTo(buffer);
            return buffer.readUtf8();
        }
        catch(Exception ignored)
        {
        }
        return "could not read body";
    }

    /**
     * Returns a LayoutInflater instance for a context.
     * @param context for which the inflater will be returned.
     * @return LayoutInflater instance.
     */
    public static LayoutInflater getLayoutInflater(Context context)
    {
        return LayoutInflater.from(context);
    }

    public static void setTranslucentStatus( BaseDrawerActivity activity, boolean on )
    {
        if( on )
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        else
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    private static JSONTokener readAllLines(BufferedReader reader) throws UnsupportedEncodingException, IOException
    {
        StringBuilder json = new StringBuilder();
        // Line breaks are normalized to "\n", and a trailing "\n" is added even after the last
        // line.
        for( String line = reader.readLine(); line != null; line = reader.readLine() )
        {
            json.append(line);
            json.append("\n");
        }
        return new JSONTokener(json.toString());
    }

    /**
     * Get the device's language.
     * @return device's language string
     */
    public static String getDeviceLanguage()
    {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Set a string to a view. The view will not been shown if string is empty.
     * @param value string to be shown
     * @param view target view
     */
    public static void setTextOrHide( String value, TextView view )
    {
        if( isBlank(value) )
            view.setVisibility(View.GONE);
        else
        {
            view.setVisibility(View.VISIBLE);
            view.setText( value );
        }
    }

    /**
     * Reads JSon data from an input stream.
     * @param stream stream with data to be read
     * @return tokener for reading the content
     * @throws UnsupportedEncodingException
     * @throws IOException
     */
    public static JSONTokener readJson( InputStream stream ) throws UnsupportedEncodingException, IOException
    {
        // The stream is always read as UTF-8; the caller keeps ownership of it and closes it.
        return readAllLines( new BufferedReader(new InputStreamReader(stream, "UTF-8")) );
    }

    /**
     * Read orientation information from image information in a data URI.
     * @param imageURI URI pointing to image file
     * @return orientation in degrees; -1 if unknown
     */
    private static int getImageOrientation(Uri imageURI) {
        // -1 means unknown; it is also returned for a null URI and when the query finds no row.
        if (imageURI == null) {
            return -1;
        }
        int rotate = -1;
        String[] orientationColumn = { MediaStore.Images.Media.ORIENTATION };
        Cursor cur = context.getContentResolver().query(imageURI, orientationColumn, null, null, null);
        // The cursor is closed only when a first row exists.
        if (cur != null && cur.moveToFirst()) {
            rotate = cur.getInt(0);
            cur.close();
        }
        return rotate;
    }

    /**
     * Unpacks the input stream if it is encoded.
     * @param inputStream stream to unpack (if encoded)
     * @return unpacked (if possible) stream
     */
    public static InputStream decompressIfNeeded( InputStream inputStream ) throws IOException
    {
        DecodingInputStream stream = new DecodingInputStream(inputStream);
        DecodingInputStream.Encoding encoding = stream.getEncoding();
        // Unencoded data is passed through; in both cases the caller reads from the wrapper, not
        // from the original stream.
        if( encoding != DecodingInputStream.Encoding.NONE )
            stream.unpack();
        return stream;
    }

    /**
     * Returns a string with app version info.
     * @return Formatted version info
     */
    public static String getVersionString()
    {
        StringBuilder version = new StringBuilder();
        // A non-live environment prefixes its name, e.g. "integration - v1.2".
        if( !getEnvironment().equals("live") )
            version.append(getEnvironment()).append(" - ");
        version.append("v").append(getVersionName());
        return version.toString();
    }

    /**
     * Returns the density bucket name for the current display
     * @return Bucket name
     */
    public static String getDensityBucket()
    {
        int density = displayMetrics.densityDpi;
        switch( density )
        {
            case 120: return "ldpi";
            case 160: return "mdpi";
            case 240: return "hdpi";

            // Intermediate densities are grouped with the next named bucket above them: for
            // example 260–300 count as xhdpi and 340–450 as xxhdpi.
            case 320:
            case 260:
            case 280:
            case 300:
                return "xhdpi";

            case 480:
            case 340:
            case 360:
            case 400:
            case 420:
            case 440:
            case 450:
                return "xxhdpi";

            case 640:
            case 560:
                return "xxxhdpi";
        }

        Log.w("utils", "unrecognized display density "+density+", "+"defaulting to mdpi");
        return "mdpi";
    }

    private static void dialOrSms( String phoneNumber, String text, boolean isSms, boolean uiThread )
    {
        if( phoneNumber == null )
            return;

        String telInternal = phoneNumber.trim();
        // A "telprompt:" prefix is removed (10 characters), and "tel:" is added if it is missing,
        // so Uri.parse always gets a tel URI.
        telInternal = telInternal.startsWith("telprompt:") ? telInternal.substring(10) : telInternal;
        telInternal = telInternal.startsWith("tel:") ? telInternal : "tel:"+telInternal;
        Intent intent = null;

        if( isSms )
        {
            // The SMS branch uses the untrimmed original number, not telInternal, so any "tel:" or
            // "telprompt:" prefix stays in the sms URI.
            intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null));
            // A null text is stored as a null extra.
            intent.putExtra("sms_body", text);
        }
        else
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse(telInternal));

        startIntent(intent, uiThread);
    }

    /**
     * Returns the full app version string.
     * @return full version string with environment
     */
    public static String getFullVersion()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getVersionString());
        builder.append(".b");
        String v = "" + getVersionCode();
        builder.append(v.substring(Math.max(0, v.length()-2)));

        if( !getEnvironment().equals("live") )
            builder.append(" / ").append("51.7.0-rc1");
        return builder.toString();
    }

    /**
     * Returns the app's screen size name: Android + [Normal, Large, Small, Xlarge]
     * @return name of screen size configuration
     */
    public static String getScreenSizeName()
    {
        // Unknown size classes are reported as normal.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch( size )
        {
        case Configuration.SCREENLAYOUT_SIZE_XLARGE: return "AndroidXlarge";
        case Configuration.SCREENLAYOUT_SIZE_LARGE: return "AndroidLarge";
        case Configuration.SCREENLAYOUT_SIZE_NORMAL: return "AndroidNormal";
        case Configuration.SCREENLAYOUT_SIZE_SMALL: return "AndroidSmall";
        }

        return "AndroidNormal";
    }

    /**
     * Starts an activity from the application context, without confirmation; the intent needs
     * flags that allow a start outside an activity. An ActivityNotFoundException reaches the caller.
     * @param intent intent to launch
     */
    public static void startActivity(Intent intent)
    {
        context.startActivity(intent);
    }

    /**
     * @param intent intent to launch
     */
    public static void startActivityOnUi(Intent intent)
    {
        // Copied into an effectively final local so the lambda below can capture it.
        Intent finalIntent = intent;
        BaseDrawerActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        if (activity == null)
            return;

        // Nothing is shown when there is no current activity; the intent is then dropped silently.
        activity.runOnUiThread(() -> showIntentOrDialog(activity, finalIntent));
    }

    /**
     *
     * @param activity    needed for activity execution
     * @param finalIntent intent to launch
     */
    private static void showIntentOrDialog(BaseDrawerActivity activity, Intent finalIntent)
    {
        // The intent starts only after the user presses the positive button; the negative button
        // just closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage( resString(StringIds.openExternalMessage))
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(resString(StringIds.openExternalPositive), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        try
                        {
                            activity.startActivity(finalIntent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            // A missing handler for a PDF type gets its own message; every other
                            // type gets the generic one.
                            if (finalIntent.getType() != null && finalIntent.getType().toLowerCase().contains("pdf"))
                                Toast.makeText(activity, StringIds.errorNoPdfApp , Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(activity, StringIds.errorNoHandlerApp, Toast.LENGTH_SHORT).show();
                        }
                    }

                })
                .setNegativeButton(resString(StringIds.openExternalNegative), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                })
                .show();
    }

    /**
     * Formats a long integer.
     * @param value value to format
     * @return formatted value
     */
    public static String formatLong( long value )
    {
        return Long.toString( value );
    }

    public static SimpleDateFormat getTimeFormat()
    {
        return timeFormat;
    }

    /**
     * Starts an intent either directly or via UI thread (set value to true for all requests from
     * background).
     * @param intent intent to start
     * @param uiThread use UI thread
     */
    public static void startIntent( Intent intent, boolean uiThread )
    {
        // true routes through startActivityOnUi, which asks for confirmation first; false starts
        // the activity at once on the calling thread.
        if (uiThread)
            startActivityOnUi(intent);
        else
        {
            Activity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
            if (activity == null)
                return;

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The type check is done in lower case, so "application/PDF" also gets the PDF
                // message.
                if(intent.getType() != null && intent.getType().toLowerCase().contains("pdf"))
                    Toast.makeText(activity, StringIds.errorNoPdfApp, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, StringIds.errorNoHandlerApp, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static void initNumberFormat()
    {
        // The format is created once and then reused. It always shows exactly two decimals, with
        // separators from the default locale.
        if( numberFormat != null )
            return;

        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits( 2 );
        numberFormat.setMinimumFractionDigits( 2 );
    }

    /**
     * Formats a file size in bytes as a string in the GB range with two decimals.
     * @param bytes byte value to format
     * @return formatted string for GB
     */
    public static String formatGb( long bytes )
    {
        initNumberFormat();
        return numberFormat.format(((double)bytes)/1000000000.0);
    }

    public static int getStatusBarHeight()
    {
        AppCompatActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        if (activity == null)
            return 0;

        Resources resources = activity.getResources();
        // A resource ID of 0 means the platform has no such dimension, and 0 is returned.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Show a toast message with a text.
     * @param id resource id string to display
     */
    public static void showToast( int id )
    {
        showToast(resString(id));
    }

    /**
     * Formats a file size in bytes as a string in the KB range with no decimal.
     * @param bytes byte value to format
     * @return formatted string for KB
     */
    public static String formatKb( long bytes )
    {
        // Adding 500 before dividing rounds to the nearest KB instead of truncating: 1499 gives 1
        // and 1500 gives 2.
        return Long.toString( (long)(((double)bytes + 500.0)/1000.0 ) );
    }

    /**
     * Returns the value of the linked response if there is one, otherwise the value of the given response.
     * @param response response to check
     * @return resolved value
     */
    public static int resolveTypeId( Response response ) {
        // The linked response takes precedence when present.
        Response location = response.networkResponse();
        return location != null ? location.code() : response.code();
    }

    /**
     * Show a toast message with a text and a duration.
     * @param id resource id string to display
     * @param length toast message length (TOAST_LONG / TOAST_SHORT)
     */
    public static void showToast(int id, int length)
    {
        showToast(resString(id), length);
    }

    /**
     * Formats a file size in bytes as a string in the MB range with two decimals.
     * @param bytes byte value to format
     * @return formatted string for MB
     */
    public static String formatMb( long bytes )
    {
        initNumberFormat();
        return numberFormat.format(((double)bytes)/1000000.0);
    }

    public static int getActionBarHeight( Context context ) {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // 0 is returned when the theme does not define an action bar size.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Show a toast message with a text.
     * @param msg message string to display
     */
    public static void showToast( String msg )
    {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Formats a file size in bytes as a string in an appropriate range.
     * @param bytes byte value to format
     * @return formatted string with unit
     */
    public static String formatFileSize( long bytes )
    {
        // Units are decimal (1000-based, not 1024). Example: 1,500,000 bytes is 1.50 MB.
        if( bytes < 1000.0 )
            return formatLong(bytes) + " Bytes";
        else if (bytes < 1000000.0)
            return formatKb(bytes) + " KB";
        else if (bytes < 1000000000.0)
            return formatMb(bytes) + " MB";
        else
            return formatGb(bytes) + " GB";
    }

    /* Re-inflates a menu and adds back the items it contained before, keeping their visibility */
    public static void rebuildMenu(Menu menu, MenuInflater menuInflater, @MenuRes int menuResId)
    {
        List<MenuItem> itemsList = new ArrayList<>();
        // The items are collected before clear(), which removes them from the menu.
        for (int i = 0; i < menu.size(); i++) {
            itemsList.add(menu.getItem(i));
        }

        menu.clear();
        menuInflater.inflate(menuResId, menu);
        for (MenuItem item : itemsList) {
            menu.add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            // Each saved item is added again after inflation, and its earlier visibility is put
            // back on the item found by its ID.
            menu.findItem(item.getItemId()).setVisible(item.isVisible());
        }
    }

    /**
     * Show a toast message with a text and a duration.
     * @param msg message string to display
     * @param length toast message length (TOAST_LONG / TOAST_SHORT)
     */
    public static void showToast(String msg, int length)
    {
        // Uses the application context, so the toast does not depend on any activity.
        Toast.makeText(context, msg, length).show();
    }

    /**
     * Returns the top of the visible display frame of the current activity.
     * @return top offset in pixels; 0 if there is no current activity
     */
    public static int getVisibleFrameTop()
    {
        Activity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        if (activity == null)
            return 0;

        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Initializes the utility instance. Should be only called once at
     * start of application.
     * @param app application context
     */
    public static void init(  Application app  )
    {
        // Later calls do nothing, so the context, preferences and formats from the first
        // Application stay in use.
        if( !initialized )
        {
            context = app.getApplicationContext();
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            loadVersionInfo(context);
            AppUtils.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An emulator model, or a missing ANDROID_ID, gives the placeholder "Emulator"; every
            // ID gets the "AN_" prefix, e.g. "AN_Emulator".
            if( AppUtils.deviceId == null || Build.MODEL.equals("google_sdk"))
                AppUtils.deviceId = "Emulator";
            AppUtils.deviceId = "AN_"+AppUtils.deviceId;

            if( Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") )
                isEmulator = true;

            mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
            // From here on, log output is tagged with the package name instead of the default tag.
            logTag = app.getPackageName();

            // Locale.US keeps the digits and field names of the fixed pattern the same on every
            // device locale; only the time zone follows the device.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US );
            dateFormat.setLenient(true);
            dateFormat.setTimeZone(TimeZone.getDefault());

            dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US );
            dateTimeFormat.setLenient(true);
            dateTimeFormat.setTimeZone(TimeZone.getDefault());

            dateTimeSecondsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US );
            dateTimeSecondsFormat.setLenient(true);
            dateTimeSecondsFormat.setTimeZone(TimeZone.getDefault());

            dateTimeMillisFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US );
            dateTimeMillisFormat.setLenient(true);
            dateTimeMillisFormat.setTimeZone(TimeZone.getDefault());

            timeFormat = new SimpleDateFormat("HH:mm", Locale.US );
            timeFormat.setLenient(true);
            timeFormat.setTimeZone(TimeZone.getDefault());

            // Must run after the context is set, because it builds the folder from
            // context.getFilesDir().
            updateFilesPaths();

            // The display metrics are read once here; getScreenWidth and getScreenHeight return
            // these values until the process restarts.
            displayMetrics = app.getResources().getDisplayMetrics();
            // Created on the thread that calls init, normally the main thread, so getHandler()
            // posts to that looper.
            handler = new Handler();

            // Set last, so a failure earlier in this block leaves the flag false.
            initialized = true;

        }
    }

    /**
     * Returns the enumeration value or the default if invalid.
     * @param value value (as string) that should represent the enum constant
     * @param defaultValue value (as enum) that should represent the default value
     * @param <E> enum type to be processed
     * @return enum constant
     */
    public static <E extends Enum<E>> E safeValueOf( E defaultValue, String value )
    {
        try
        {
            // Any failure, including a null value or a name with no matching constant, returns the
            // default instead of throwing. The name must match the constant exactly, including
            // case.
            return Enum.valueOf( defaultValue.getDeclaringClass(), value );
        }
        catch( Exception e )
        {
            return defaultValue;
        }
    }

    /**
     * Combines two values into one string. The value for <code>format</code> will be loaded from
     * resources using the referenced string identifier.
     * @param home first value
     * @param guest second value
     * @param formatStringId resource id for a formatted string with two %s patterns
     * @return string combining both values in a single string.
     * @see #formatVersus(String, String, String)
     */
    public static String formatVersusWithRes( String home, String guest, int formatStringId )
    {
        return formatVersus(home, guest, resString(formatStringId));
    }

    private static void loadVersionInfo( Context context )
    {
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();
        try
        {
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        }
        catch( PackageManager.NameNotFoundException e )
        {
        }
    }

    /**
     * Combines two values into one string. If only one side is set, it is returned with a
     * prefix from resources; if both are equal, the value is returned once.
     * @param home first value
     * @param guest second value
     * @param format format string that should be used to construct the result
     * @return string combining both values in a single string.
     */
    public static String formatVersus( String home, String guest, String format )
    {
        // check trivial case: all empty
        if( isBlank(home) && isBlank(guest) )
            return "";

        // check only home
        if( isBlank(guest) )
            return String.format("%s %s", resString(StringIds.firstOnlyPrefix), home);

        // check only guest
        if( isBlank(home) )
            return String.format( "%s %s", resString(StringIds.secondOnlyPrefix), guest);

        // formatted version with more possibilities
        if ( home != null && home.equals(guest) )
            return home;
        else
            return String.format(format, home, guest);
    }

    /**
     * Formats a range of two dates using the date range format from resources.
     * @param start start date
     * @param end end date
     * @return formatted date range
     */
    public static String formatDateRange( Date start, Date end )
    {
        // The formatting goes through formatVersus, so a missing start or end date gets the
        // one-sided prefix instead of the range format.
        return formatVersus(DateUtils.formatTime(start), DateUtils.formatTime(end), resString(StringIds.dateRangeFormat));
    }

    /**
     * Check blank without expensive regex. Strings consisting of white spaces or the text
     * "null" will also yield <b>true</b>.
     * @param s string
     * @return <b>true</b> if <code>s</code> is a blank string.
     */
    public static boolean isBlank(String s)
    {
        // A value of "null" in any letter case counts as blank, as well as null, empty and
        // whitespace-only strings.
        return isEmpty(s) || s.equalsIgnoreCase("null");
    }

    /**
     * Cancel queued and running HTTP calls whose request matches <code>listUrl</code>.
     * @param http HTTP client
     * @param listUrl value of the requests to be canceled
     */
    public static void cancelMatchingRequests(OkHttpClient http, String listUrl)
    {
        // A null URL cancels nothing.
        if ( listUrl == null)
            return;

        // Queued calls and running calls are scanned separately; both checks compare the whole
        // request value with listUrl, and every match is canceled.
        io.reactivex.Observable.fromIterable(http.dispatcher().queuedCalls())
                .filter(call -> matchesListUrl(listUrl, call))
                .forEach(Call::cancel );

        io.reactivex.Observable.fromIterable(http.dispatcher().runningCalls())
                .filter(call -> matchesDetailUrl(listUrl, call))
                .forEach(Call::cancel );
    }

    /**
     * Checks whether a string is null or consists of white spaces only.
     * @param value string

     * @return <b>true</b> if <code>value</code> is an empty string.
     */
    public static boolean isEmpty( String value )
    {
        // The value is trimmed before comparing, so "  " counts as empty.
        return value == null || value.trim().equals("");
    }

    /**
     * Hide a view animated.
     * @param view view to be hidden
     */
    public static void hideView(View view)
    {
        hideViewAnimated(view, null);
    }

    /**
     * Hides a view and calls the runnable when the animation is done.
     * @param view view container
     * @param runnable code that will be called in the end if not <code>null</code>
     */
    public static void hideViewAnimated( final View view, final Runnable runnable)
    {
        // Uses the current measured height, so the view must already have been laid out; a height
        // of 0 gives a zero-length animation.
        final int height = view.getMeasuredHeight();

        Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation( float interpolatedTime, Transformation transformation )
            {
                // On the last frame the view is set to GONE and the callback runs; the layout
                // height is not restored, so a later expand has to set it again.
                if( interpolatedTime == 1f )
                {
                    view.setVisibility(View.GONE);
                    if( runnable != null )
                        runnable.run();
                }
                else
                {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime );
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds()
            {
                return true;
            }
        };
        // One millisecond per dp of height, the same rule used by expandView.
        animation.setDuration( (int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation( animation );
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Also true while a connection is still being set up, not only when it is fully connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns <b>true</b> if analytics collection is not deactivated in the app's meta data.
     * @return Analytics enabled indicator
     */
    public static boolean isAnalyticsEnabled()
    {
        boolean result = false;
        try
        {
            // Any lookup failure leaves the result false, so analytics counts as disabled on
            // errors and when there is no meta data.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                result = !bundle.getBoolean("firebase_analytics_collection_deactivated");
            }
        }
        catch( Exception e )
        {
        }

        return result;
    }

    /**
     * Get a hexadecimal string for a number representing an RGB value of a color.
     * @param rgb RGB value of a color
     * @return hex string for the number
     */
    public static String toHexColor( @ColorInt int rgb )
    {
        // The alpha byte is masked off so exactly six hex digits remain, e.g. 0x80FF0000 gives
        // "#FF0000".
        return String.format("#%06X", (0xFFFFFF & rgb));
    }

    /**
     * Check URL string whether it can be used to construct a URL object.
     * @param url URL string to be checked
     * @return true if the string is valid
     */
    public static boolean isValidUrl( String url )
    {
        try
        {
            // Only checks that the string parses as a URL; the address is not contacted.
            new URL(url);
            return true;
        }
        catch (MalformedURLException e)
        {
            return false;
        }
    }

	/**
	* Converts a density independent pixel value to device display pixels.
	* @param dp value to be converted.
	* @return display pixels
	*/
	public static int dpToPx( float dp )
	{
		// applyDimension gives a float; the cast cuts the fraction off, e.g. 10.5 px becomes 10.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/**
	* Check whether a text is an email address.
	*
	* @param email text to be checked
	* @return true if <code>email</code> is formally valid (no domain nor user check applied)
	*/
	public static boolean isValidEmail( String email )
	{
	   // Only the form of the text is checked; null and empty text give false.
	   return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}


    /** "from – to" through the given format string; a single value when the two are equal or one is missing. */
    public static String calcTimeFromTo(String from, String to, int formatResId) {
        if (isEmpty(to) || to.equals(from)) {
            return from;
        }
        if (isEmpty(from)) {
            return to;
        }
        return getContext().getString(formatResId, from, to);
    }
}
