/*
 * Loads images from URLs into ImageViews, keeping decoded bitmaps in a static map of soft
 * references keyed by URL. loadImage serves a cached bitmap directly or starts a
 * BitmapDownloadTask, which fetches the bytes with OkHttp, optionally downsamples them, stores the
 * result and sets it on the view. A pending view holds a transparent DownloadPlaceholder pointing
 * to its task; this is how a later request for the same view finds and cancels a download for a
 * different URL, and how a finished task checks that it is still wanted. Each loadImage call
 * restarts a five-minute timer that clears the whole cache.
 */
package de.elmenex.messeapp.core.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import de.elmenex.messeapp.core.AppHolder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WebImageCache {
  private class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * Weak so a pending download does not keep a discarded view alive.
     */
    private final WeakReference<ImageView> imageViewRef;
    /**
     * Set in doInBackground with spaces encoded and used as the cache key; it stays null until
     * then, which cancelStaleDownload treats as a different URL.
     */
    private String url;

    public BitmapDownloadTask(final ImageView imageView) {
      imageViewRef = new WeakReference<>(imageView);
    }

    private void showBitmap(final ImageView imageView, final Bitmap bitmap) {
      imageView.setImageBitmap(isCancelled() ? null : bitmap);
    }

    /**
     * Picks a power of two that keeps both halved dimensions above the limits; e.g. 4000x3000 with
     * limits 500x500: halves 2000x1500 give 2, then 4, and at 4 the width half 500 is not above
     * 500, so 4 is returned and decodes to 1000x750. An image within both limits keeps 1.
     */
    public int calculateInSampleSize(final BitmapFactory.Options options, final int maxWidth, final int maxHeight) {
      final int height = options.outHeight;
      final int width = options.outWidth;
      int res = 1;
      if (height > maxHeight || width > maxWidth) {
        final int halfWidth = width / 2;
        final int halfHeight = height / 2;

        while ((halfWidth / res) > maxWidth && (halfHeight / res) > maxHeight) {
          res *= 2;
        }
      }
      return res;
    }

    public void copyStream(final InputStream in, final OutputStream out) throws IOException {
      final byte[] b = new byte[4096];
      for (int read; (read = in.read(b)) != -1; )
        out.write(b, 0, read);
    }

    @Override
    protected Bitmap doInBackground(final String... urls) {
      try {
        final OkHttpClient httpClient = new OkHttpClient.Builder().build();
        // Spaces are percent-encoded before the URL is parsed.
        url = urls[0].replaceAll(" ", "%20");
        final Request.Builder requestBuilder = new Request.Builder().url(url);
        // The second argument is an optional cookie header value; null sends no cookie.
        String cookie = urls[1];
        if (cookie != null)
          requestBuilder.addHeader("cookie", cookie);
        final Response response = httpClient.newCall(requestBuilder.build()).execute();
        if (!response.isSuccessful()) {
          Log.w("ImageDownloader", "Error " + response.code() + " while retrieving bitmap from " + url);
          return null;
        }

        final ResponseBody responseBody = response.body();
        if (responseBody == null) {
          return null;
        }

        InputStream inputStream = null;
        OutputStream out = null;
        try {
          inputStream = responseBody.byteStream();
          // The whole body is buffered in memory because the bytes are decoded twice when size
          // limits are given.
          final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
          out = new BufferedOutputStream(byteStream, 4096);
          copyStream(inputStream, out);
          out.flush();
          final byte[] imageData = byteStream.toByteArray();
          BitmapFactory.Options opts = new BitmapFactory.Options();
          // Size limits arrive as strings in the third and fourth arguments; the first decode only
          // reads the dimensions so inSampleSize can be chosen before the real decode.
          if (urls.length >= 4) {
            int maxWidth = Integer.parseInt(urls[2]);
            int maxHeight = Integer.parseInt(urls[3]);
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);
            opts.inSampleSize = calculateInSampleSize(opts, maxWidth, maxHeight);
          }
          opts.inJustDecodeBounds = false;
          return BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);
        } finally {
          if (inputStream != null) {
            inputStream.close();
          }
          if (out != null) {
            out.close();
          }
        }
      } catch (final IOException e) {
        Log.w("WebImageCache", "I/O error while retrieving bitmap from " + url, e);
      } catch (final IllegalStateException e) {
        Log.w("WebImageCache", "Incorrect URL: " + url);
      } catch (final Exception e) {
        Log.w("WebImageCache", "Error while retrieving bitmap from " + url, e);
      }
      return null;
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
      // A cancelled task does not cache its result; a failed download caches a soft reference to
      // null, which getCachedBitmap later drops.
      if (!isCancelled()) {
        synchronized (bitmapCache) {
          bitmapCache.put(url, new SoftReference<>(bitmap));
        }
      }

      final ImageView imageView = imageViewRef.get();
      if (imageView != null) {
        final BitmapDownloadTask bitmapDownloadTask = getDownloadTask(imageView);
        // Only the task still referenced by the view's placeholder may set the image, so a view
        // reused for another URL keeps its newer request.
        if (this == bitmapDownloadTask) {
          if (Looper.myLooper() == Looper.getMainLooper()) {
            imageView.setImageBitmap(isCancelled() ? null : bitmap);
          } else {
            Activity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
            if (activity == null) {
              return;
            }
            activity.runOnUiThread(() -> showBitmap(imageView, bitmap));
          }
        }
      }
    }
  }

  /**
   * Transparent drawable set on an ImageView while its download runs; its weak task reference lets
   * getDownloadTask find the pending task.
   */
  static class DownloadPlaceholder extends ColorDrawable {
    private final WeakReference<BitmapDownloadTask> taskRef;

    public DownloadPlaceholder(final BitmapDownloadTask downloadTask) {
      super(Color.TRANSPARENT);
      taskRef = new WeakReference<>(downloadTask);
    }

    public BitmapDownloadTask getTask() {
      return taskRef.get();
    }
  }

  private static final ConcurrentHashMap<String, SoftReference<Bitmap>> bitmapCache = new ConcurrentHashMap<>(20);
  private static WebImageCache instance;

  /**
   * Returns true when a new download is needed: no pending task, or one for a different URL, which
   * gets cancelled. Returns false when the view is already downloading this URL.
   */
  private static boolean cancelStaleDownload(String url, final ImageView imageView) {
    final BitmapDownloadTask downloadTask = getDownloadTask(imageView);
    if (downloadTask != null) {
      final String bitmapUrl = downloadTask.url;
      if ((bitmapUrl == null) || (!bitmapUrl.equals(url))) {
        downloadTask.cancel(true);
      } else {
        return false;
      }
    }
    return true;
  }

  private static BitmapDownloadTask getDownloadTask(final ImageView imageView) {
    if (imageView != null) {
      final Drawable drawable = imageView.getDrawable();
      if (drawable instanceof DownloadPlaceholder) {
        final DownloadPlaceholder downloadedDrawable = (DownloadPlaceholder) drawable;
        return downloadedDrawable.getTask();
      }
    }
    return null;
  }

  private void startDownload(String url, ImageView imageView, String cookie, int maxWidth, int maxHeight) {
    if (url == null) {
      imageView.setImageDrawable(null);
      return;
    }

    if (cancelStaleDownload(url, imageView)) {
      final BitmapDownloadTask downloadTask = new BitmapDownloadTask(imageView);
      final DownloadPlaceholder downloadPlaceholder = new DownloadPlaceholder(downloadTask);
      imageView.setImageDrawable(downloadPlaceholder);
      // -1 for both dimensions means no limit, so only two arguments are passed and doInBackground
      // skips downsampling.
      if (!(maxWidth == -1 && maxHeight == -1))
        downloadTask.execute(url, cookie, maxWidth + "", maxHeight + "");
      else
        downloadTask.execute(url, cookie);
    }
  }

  private Bitmap getCachedBitmap(String url) {
    Bitmap bitmap = null;
    SoftReference<Bitmap> softRef = bitmapCache.get(url);
    if (softRef != null) {
      bitmap = softRef.get();
      if (bitmap == null) {
        // Soft reference has been Garbage Collected
        bitmapCache.remove(url);
      }
    }
    return bitmap;
  }

  /**
   * Created on the thread that first calls getInstance, so the expiry timer runs on that thread's
   * looper.
   */
  private final Handler handler = new Handler();
  private final Runnable clearCacheTask = new Runnable() {
    @Override
    public void run() {
      clearCache();
    }
  };

  public static synchronized WebImageCache getInstance() {
    return instance == null ? (instance = new WebImageCache()) : instance;
  }

  private WebImageCache() {
  }

  private void resetExpiryTimer() {
    /*
     * Drop any pending clear so the timer starts over.
     */
    handler.removeCallbacks(clearCacheTask);

    /*
     * Kick off a new timer to fire in 5 minutes
     */
    handler.postDelayed(clearCacheTask, 5 * 60 * 1000);
  }

  public void clearCache() {
    bitmapCache.clear();
  }

  public void loadImage(final String url, final ImageView imageView, String cookie, int maxWidth, int maxHeight, boolean reload) {
    if (url == null)
      return;
    if(imageView == null)
      return;

    /*
     * Set the expiry timer
     */
    resetExpiryTimer();

    final Bitmap bitmap = getCachedBitmap(url);
    // With reload set, a cached bitmap is ignored and the image is fetched again.
    if (bitmap != null && !reload) {
      // Cancels a pending download for another URL so it stops and its result is not cached.
      cancelStaleDownload(url, imageView);
      imageView.setImageBitmap(bitmap);
    } else {
      startDownload(url, imageView, cookie, maxWidth, maxHeight);
    }
  }

  public void loadImageAutoSize(final String url, final ImageView imageView, boolean reload) {
      // Passes -1 for both limits and no cookie, so the image is decoded at full size.
      loadImage(url, imageView, null, -1, -1, reload);
  }
}
