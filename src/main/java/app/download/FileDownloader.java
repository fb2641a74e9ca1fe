/*
 * Performs one HTTP request as a Callable, either saving the body to a file, reading it into
 * memory, or sending only a HEAD request, and returns a DownloadResult. Before writing a file it
 * refuses to start when under 20 MB are free, throwing NotEnoughSpaceException. The listener hears
 * of success, error or cancellation. When a download id is set, the tracker is registered with
 * ProgressInterceptor for the duration of the call.
 */
package app.download;

import android.os.StatFs;
import android.util.Log;

import app.errors.NotEnoughSpaceException;

import app.network.ProgressInterceptor;
import app.network.ProgressListener;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class FileDownloader<ID> implements Callable<DownloadResult<ID>>
{
    private static final String TAG = "b";

    private DownloadListener<ID> listener;
    private ProgressListener<ID> tracker;

    private String url;
    private String filePath;
    private okhttp3.OkHttpClient client;

    private ID downloadId;
    private DownloadMode mode;

    public FileDownloader(DownloadListener<ID> listener)
    {
        this(listener, null);
    }

    public FileDownloader(DownloadListener<ID> listener, ProgressListener<ID> tracker)
    {
        this.listener = listener;
        this.tracker = tracker;
    }

    /**
     * Leaves listener and mode unset; with no mode, call sends a GET and neither stores nor reads
     * the body.
     */
    public FileDownloader()
    {
    }

    /**
     * checks for space in mb of available disk space
     *
     * @param path directory to check
     * @return true if free space is less then 20mb
     */
    private boolean hasLowDiskSpace(String path)
    {
        StatFs stat = new StatFs(path);
        // Both factors are widened to long before multiplying so large volumes do not overflow
        // int. Example: 4096-byte blocks times 5000 free blocks is 20,480,000 bytes, about 19.5
        // MB, which counts as low.
        long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        float megAvailable = bytesAvailable / 1048576f;

        return megAvailable < 20;
    }

    /**
     * The notify helpers swallow listener exceptions and return false instead; in notifyDownloaded
     * that false becomes result.success, so a throwing listener marks the download failed.
     */
    private boolean notifyCancelled(DownloadResult<ID> result)
    {
        if (listener != null)
        {
            try
            {
                listener.onCancelled2(result);
            }
            catch (Exception e)
            {
                Log.e(TAG, "error in onFileDownloadCancelled", e);
                return false;
            }
        }

        return true;
    }

    private boolean notifyError(DownloadResult<ID> result, Exception e)
    {
        if (listener != null)
        {
            try
            {
                listener.onError(result, e);
            }
            catch (Exception ex)
            {
                Log.e(TAG, "error in onFileDownloadError", ex);
                return false;
            }
        }

        return true;
    }

    private boolean notifyDownloaded(DownloadResult<ID> result)
    {
        if (listener != null)
        {
            try
            {
                listener.onDownloaded(result);
            }
            catch (Exception e)
            {
                Log.e(TAG, "error in onFileDownloaded", e);
                return false;
            }
        }

        return true;
    }

    @Override
    public DownloadResult<ID> call() throws Exception
    {
        DownloadResult<ID> result = new DownloadResult<>(downloadId, url);

        // Parent directories are created first so that both the free-space check and the
        // FileOutputStream find an existing directory.
        if (mode == DownloadMode.TO_FILE) new java.io.File(filePath).getParentFile().mkdirs();
        // The check runs on the directory part of filePath, everything before the last '/'.
        if (mode == DownloadMode.TO_FILE && hasLowDiskSpace(filePath.substring(0, filePath.lastIndexOf("/"))))
        {
            NotEnoughSpaceException exception = new NotEnoughSpaceException();
            notifyError(result, exception);
            // Thrown before any request is made; when run by an executor it reaches the caller
            // wrapped in ExecutionException.
            throw exception;
        }

        okhttp3.Response response = null;
        okhttp3.Call call = null;

        InputStream input = null;
        OutputStream output = null;

        try
        {
            if (client == null)
            {
                client = AppHolder.getDatabase().getHttpClient();
            }

            if (mode == DownloadMode.TO_FILE)
            {
                result.filePath = filePath;
            }

            // Registered only when an id is set, and unregistered in finally, so the tracker never
            // outlives this call.
            if (downloadId != null)
            {
                ProgressInterceptor.register(downloadId, tracker);
            }

            okhttp3.Request.Builder request =
                    new okhttp3.Request.Builder()
                            .tag(downloadId)
                            .url(url);

            if (mode == DownloadMode.HEAD_REQUEST)
            {
                Log.i(TAG, "head request: " + url);
                request.head();
            }
            else
            {
                Log.i(TAG, "downloading: " + url);
                request.get();
            }

            call = client.newCall(request.build());

            response = call.execute();

            // statusCode comes from AppUtils.resolveTypeId; success does not depend on it.
            result.statusCode = AppUtils.resolveTypeId(response);
            result.response = response;

            if (mode == DownloadMode.HEAD_REQUEST)
            {
                result.success = notifyDownloaded(result);
            }
            else
            {
                okhttp3.ResponseBody body = response.body();
                // A null body reports an error and returns with success still false, without
                // throwing.
                if (body == null)
                {
                    notifyError(result, new RuntimeException("body is null"));
                    return result;
                }

                if (mode == DownloadMode.TO_FILE)
                {
                    input = new BufferedInputStream(body.byteStream());
                    output = new FileOutputStream(filePath);

                    byte data[] = new byte[4096];
                    int count;

                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    while ((count = input.read(data)) != -1)
                    {
                        output.write(data, 0, count);
                    }

                    output.flush();
                }
                else if (mode == DownloadMode.TO_MEMORY)
                {
                    result.body = body.string();
                }

                // success is true only when the listener callback returned normally.
                result.success = notifyDownloaded(result);
            }
        }
        catch (Exception e)
        {
            // A call cancelled through OkHttp reports cancellation rather than an error; either
            // way the exception is rethrown.
            if (call != null && call.isCanceled())
            {
                notifyCancelled(result);
            }
            else
            {
                notifyError(result, e);
            }

            throw e;
        }
        finally
        {
            // Cleanup runs on every path: progress registration removed, response body closed,
            // file stream closed.
            if (downloadId != null)
            {
                ProgressInterceptor.unregister(downloadId);
            }

            if (response != null)
            {
                okhttp3.ResponseBody body = response.body();
                if (body != null)
                {
                    body.close();
                }
            }

            if (output != null)
            {
                output.close();
            }
        }

        return result;
    }

    public String getUrl()
    {
        return url;
    }

    public void setFilePath(String path)
    {
        filePath = path;
    }

    public void setMode(DownloadMode mode)
    {
        this.mode = mode;
    }

    public void setDownloadId(ID downloadId)
    {
        this.downloadId = downloadId;
    }

    public void setClient(okhttp3.OkHttpClient client)
    {
        this.client = client;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public enum DownloadMode
    {
        TO_FILE,
        TO_MEMORY,
        HEAD_REQUEST
    }

    public interface DownloadListener<ID>
    {
        void onCancelled2(DownloadResult<ID> result);
        void onError(DownloadResult<ID> result, Exception e);
        void onDownloaded(DownloadResult<ID> result);
    }
}
