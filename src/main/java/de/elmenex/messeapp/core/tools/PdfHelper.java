/*
 * Opens a PDF in an external viewer, first copying it into the app's external cache when no
 * readable copy is there yet. downloadPdf builds the cache path from the sanitized URL; on a cache
 * hit it opens the file directly, otherwise it shows a cancelable progress dialog and starts a
 * PdfDownloadTask. The single shared instance holds the dialog, the activity and the current task,
 * which the task's callbacks read on completion and the dialog's cancel listener uses to stop the
 * task. Asset and app-data URLs are copied locally, and all other URLs are fetched over HTTP.
 */
package de.elmenex.messeapp.core.tools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.FileProvider;

import de.elmenex.messeapp.core.StringIds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfHelper {
  ProgressDialog progressDialog; // progress dialog
  Activity activity; // activity for dialog
  /**
   * The most recent task; onPostExecute compares itself with this field to decide whether it still
   * owns the dialog and activity.
   */
  PdfDownloadTask downloadTask;
  private static PdfHelper instance;

  private PdfHelper() {
  }

  /**
   * Logs rather than propagates the IOException raised when the external cache is unavailable.
   */
  public static void downloadEmbeddedPdf(final Activity activity, final String url) {
    try {
      getInstance().downloadPdf(activity, url);
    } catch (final IOException e) {
      Log.e("PdfHelper", "Error downloading embedded PDF (" + url + "):" + e.getLocalizedMessage());
    }
  }

  public static synchronized PdfHelper getInstance() {
    if (instance == null) {
      instance = new PdfHelper();
    }
    return instance;
  }

  /**
   * Dismisses any earlier dialog first, so only one dialog is tied to the shared fields; the new
   * dialog is shown later in the task's onPreExecute.
   */
  private void showProgressDialog(final Activity activity) {
    dismissProgressDialog();
    this.activity = activity;
    progressDialog = new ProgressDialog(activity);
    progressDialog.setMessage(AppUtils.resString(StringIds.downloadingPdf));
    progressDialog.setIndeterminate(false);
    progressDialog.setMax(100);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    progressDialog.setCancelable(true);
    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(final DialogInterface dialog) {
        if (downloadTask != null) {
          // Cancelling with interrupt lets the read loop in doInBackground see isCancelled, stop
          // and delete the partial file.
          downloadTask.cancel(true);
        }
      }
    });
  }

  private void dismissProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    progressDialog = null;
  }

  public void downloadPdf(final Activity activity, String url) throws IOException {
    // Trimming before sanitizing gives the same cache name for URLs that differ only in
    // surrounding whitespace.
    url = url.trim();
    final String filename = AppUtils.sanitizeFileName(url);
    final File cache = activity.getExternalCacheDir();
    if (cache == null) {
      throw new IOException(AppUtils.resString(StringIds.noExternalCache));
    }

    String toPath = cache.getAbsolutePath();
    if (!toPath.endsWith("/")) {
      toPath += "/";
    }

    toPath += filename;

    final File toFile = new File(toPath);
    // A readable file from an earlier download counts as a cache hit, so a later call with the
    // same URL skips the download while that file remains.
    if (toFile.canRead()) {
      openPdfFromPath(activity, toPath);
      return;
    }

    // Order matters: the dialog must exist before execute, because onPreExecute calls show on it.
    showProgressDialog(activity);
    downloadTask = new PdfDownloadTask();
    downloadTask.execute(url, toPath);
  }

  public void openPdfFile(final Activity activity, final File toFile) {
    if (!toFile.exists()) {
      AppUtils.showToast(AppUtils.resString(StringIds.fileNotAvailable) + toFile.getAbsolutePath());
      return;
    }

    final Uri uri = androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + "." + activity.getPackageName() + ".provider", toFile);
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, "application/pdf");
    // Read permission on the content URI lets the external viewer open a file that lives in the
    // app's cache.
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_CLEAR_TOP);

    // The loop body runs once: success clears the flag and ends the loop, and a missing viewer
    // breaks out with the flag still set, which leads to the toast below.
    boolean cannotStartActivity = true;
    do {
      try {
        AppUtils.startActivityOnUi(intent);
        cannotStartActivity = false;
      } catch (ActivityNotFoundException e) {
        break;
      }
    } while (cannotStartActivity);

    if (cannotStartActivity) {
      AppUtils.showToast(AppUtils.resString(StringIds.noPdfViewer));
    }
  }

  public void openPdfFromPath(final Activity activity, final String frompath) {
    openPdfFile(activity, new File(frompath));
  }

  /**
   * Takes the source URL and the destination path; the String result is null on success or an
   * error message to show.
   */
  private class PdfDownloadTask extends AsyncTask<String, Integer, String> {
    String destPath;

    @Override
    protected String doInBackground(String... sUrl) {
      destPath = sUrl[1];
      String sourceUrl = sUrl[0];
      // Bundled assets and files under the app's data directory are copied rather than fetched;
      // the prefix is stripped to get the asset name or the absolute path.
      if (sourceUrl.startsWith("file:///android_asset/")) {
        try {
          sourceUrl = sourceUrl.replace("file:///android_asset/", "");
          AppUtils.copyAsset(sourceUrl, destPath, AppUtils.getContext().getAssets(), new byte[1024]);
          return null;
        } catch (final IOException e) {
          return e.getLocalizedMessage() + " :" + sourceUrl + " -> " + destPath;
        }
      } else if (sourceUrl.startsWith("file:///data/data/")) {
        try {
          sourceUrl = sourceUrl.replace("file://", "");
          AppUtils.copyFileByPath(sourceUrl, destPath, new byte[1024]);
          return null;
        } catch (final IOException e) {
          return e.getLocalizedMessage() + " :" + sourceUrl + " -> " + destPath;
        }
      }

      InputStream input = null;
      OutputStream output = null;
      HttpURLConnection connection = null;
      File destFile = null;

      try {
        final URL url = new URL(sourceUrl);
        connection = (HttpURLConnection) url.openConnection();
        connection.connect();
        final int statusCode = connection.getResponseCode();
        // Only status 100 to 399 counts as success; for example 404 or 500 raises an error naming
        // the URL and status.
        if (statusCode < 100 || statusCode >= 400) {
          throw new Exception(AppUtils.resString(StringIds.fileNotAvailable) + sourceUrl + " Status:" + statusCode);
        }

        final int fileLength = connection.getContentLength();
        // A zero content length is treated as a missing file, which also keeps the progress
        // division below from dividing by zero.
        if (fileLength == 0) {
          throw new Exception(AppUtils.resString(StringIds.fileNotAvailable) + sourceUrl);
        }

        input = new BufferedInputStream(url.openStream());
        destFile = new File(destPath);
        output = new FileOutputStream(destFile);

        final byte data[] = new byte[1024];
        long total = 0;
        int count;
        while ((count = input.read(data)) != -1) {
          if (isCancelled()) {
            throw new Exception(AppUtils.resString(StringIds.downloadCancelled));
          }

          total += count;
          // Percent done, for example 512 of 2048 bytes gives 25; total is a long, so total times
          // 100 is computed without int overflow before the cast.
          publishProgress((int) (total * 100 / fileLength));
          output.write(data, 0, count);
        }

        output.flush();
        output.close();
        input.close();
      } catch (final Exception e) {
        // Any failure, including cancellation, removes the partial file and clears destPath so
        // onPostExecute will not try to open it.
        if (destFile != null) {
          destFile.delete();
        }
        destPath = null;
        return e.getMessage();
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }

      return null;
    }

    @Override
    protected void onPostExecute(String result) {
      super.onPostExecute(result);
      // A newer download owns the shared dialog and activity.
      if (downloadTask != this) {
        return;
      }
      dismissProgressDialog();
      // Success opens the freshly written file; a failure shows its message as a toast.
      if (result == null && destPath != null) {
        openPdfFromPath(activity, destPath);
      } else if (result != null) {
        AppUtils.showToast(result);
      }
      // Releases the activity so the shared instance does not keep it after the download ends.
      activity = null;
    }

    @Override
    protected void onProgressUpdate(final Integer... progress) {
      super.onProgressUpdate(progress);
      // Progress arriving after the dialog was dismissed is ignored.
      if (progressDialog == null) {
        return;
      }
      if (progress == null) {
        progressDialog.setProgress(0);
        return;
      }
      progressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      progressDialog.show();
    }
  }
}
