/*
 * Downloads a batch of files on a background thread, up to eight at a time, and records each
 * successful file's version inside one Realm transaction. start stores the callback and a resolver
 * that picks the files from Realm, then runs the task. onPreExecute reports the start, subscribes
 * to the event bus and copies a bundled script asset. doInBackground runs one batch and, if any
 * file failed, a second batch with only the failed files; onPostExecute or onCancelled then
 * unsubscribe and report the outcome. Worker threads report finished files through the
 * DownloadListener methods, which move progress updates onto the UI thread.
 */
package app.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.arch.core.util.Function;

import app.errors.NotEnoughSpaceException;

import app.update.UpdateManager;

import app.exceptions.DownloadCancelledException;

import app.events.RealmUpdateEvent;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Provider;

import files.LocalFile;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;

import text.TextUtils2;

/**
 * utility class for downloading multiple files at one time
 */
public class DownloadFilesTask extends AsyncTask<Void, Void, Boolean> implements DialogInterface.OnCancelListener, FileDownloader.DownloadListener<Void>
{
    /**
     * Set by start and queried only for the first batch, since a retry batch reuses the failed
     * entries of pendingFiles.
     */
    private Function<Realm, List<LocalFile>> urlResolver;
    private Provider<Realm> realmProvider;

    // download result handling
    private Map<String, LocalFile> pendingFiles;
    /**
     * Counts finished downloads for the progress text; changed only on the UI thread by
     * updateProgress, and reset to zero before the retry batch.
     */
    private int completedCount;
    /**
     * Size of the current batch after filtering, used as the denominator of the progress text,
     * e.g. 3 when a retry holds three failed files.
     */
    private int totalCount;
    /**
     * Passed to onFailure; set only when a download failed for lack of disk space.
     */
    private boolean reauthRequired;
    private okhttp3.OkHttpClient httpClient;
    private boolean silent;
    /**
     * Becomes true on the first RealmUpdateEvent received; until then updateProgress counts files
     * but posts nothing.
     */
    private boolean realmUpdating;

    /**
     * Outcome hooks called on the UI thread: onStart before the work, then onSuccess or onFailure
     * after a finished run, or onDismissed after a cancel.
     */
    public interface DownloadFilesCallback
    {
        void onStart();
        void onSuccess();
        void onFailure(boolean authostream);
        void onDismissed();
    }

    private DownloadFilesCallback callback;

    /**
     * Injected constructor; the pending map starts empty, which makes the first downloadBatch ask
     * the resolver for files.
     */
    @Inject
    DownloadFilesTask(Provider<Realm> realmProvider, okhttp3.OkHttpClient httpClient)
    {
        this.realmProvider = realmProvider;
        this.httpClient = httpClient;
        pendingFiles = new HashMap<>();
    }

    /**
     * Runs one batch and returns true when no file is left pending. Files whose versions already
     * match are dropped, the rest are submitted together, and each future is then checked in
     * submission order; cancellation or lack of space ends the batch with an exception.
     */
    private boolean downloadBatch(Realm realm) throws DownloadCancelledException, InterruptedException, NotEnoughSpaceException
    {
        // A fresh pool per batch, shut down in finally so no worker threads outlive the batch.
        ExecutorService executor = Executors.newFixedThreadPool(8);
        try
        {
            List<LocalFile> files = new ArrayList<>();
            if (pendingFiles.isEmpty())
            {
                files.addAll(urlResolver.apply(realm));
            }
            else
            {
                // retry failed files
                files.addAll(pendingFiles.values());
            }

            // Keeps only files for which needsDownload is true, so a file stored at version 3
            // whose current version is also 3 is skipped.
            files = Observable.fromIterable(files)
                    .filter(DownloadFilesTask::needsDownload)
                    .toList()
                    .blockingGet();

            // Set before any task starts so progress messages made during this batch show the
            // right total.
            totalCount = files.size();

            List<Future<DownloadResult<Void>>> futures = submitDownloads(files, executor);

            // invokeAll has already waited for every task and returns futures in the same order as
            // the files, so index i pairs each future with its file.
            for (int i = 0; i < futures.size(); i++)
            {
                handleFuture(futures.get(i), files.get(i));
            }

            // Successful results remove their entry in handleFuture, so an empty map means every
            // file of this batch arrived.
            return pendingFiles.isEmpty();
        }
        finally
        {
            executor.shutdown();
        }
    }

    private void unregisterFromBus()
    {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies one finished download: a success drops the file from pendingFiles and marks its
     * downloaded version as current, changing the Realm object inside the open transaction; any
     * other outcome only logs and leaves the file pending for the retry.
     */
    private void handleFuture(Future<DownloadResult<Void>> future,
                              LocalFile localFile)
        throws DownloadCancelledException, NotEnoughSpaceException
    {
        // Checked before each future, so a cancel stops result processing between files.
        if (isCancelled())
        {
            throw new DownloadCancelledException();
        }

        try
        {
            DownloadResult<Void> result = future.get();
            if (result.success)
            {
                // result.url is the escaped URL the task was given, the same string used as the
                // pending key in submitDownloads.
                pendingFiles.remove(result.url);
                localFile.setDownloadedVersion(localFile.getVersion());
            }
            else
            {
                Log.e("DownloadFiles", "failed to download file " + localFile.getUrl());
            }
        }
        catch (ExecutionException e)
        {
            // FileDownloader throws NotEnoughSpaceException from its disk check; rethrowing it
            // ends the whole run, while any other failure is only logged.
            if (e.getCause() instanceof NotEnoughSpaceException)
            {
                reauthRequired = true;
                throw ((NotEnoughSpaceException)e.getCause());
            }

            Log.e("DownloadFiles", "failed to download file " + localFile.getUrl(), e);
        }
        catch (Exception e)
        {
            Log.e("DownloadFiles", "failed to download file " + localFile.getUrl(), e);
        }
    }

    /**
     * Builds one FileDownloader per file, registers each as pending under its request URL, then
     * starts them all and blocks until all have finished.
     */
    private List<Future<DownloadResult<Void>>> submitDownloads(List<LocalFile> localFiles, ExecutorService executor)
            throws DownloadCancelledException, InterruptedException
    {
        List<FileDownloader<Void>> tasks = new ArrayList<>();
        for (LocalFile localFile : localFiles)
        {
            if (isCancelled())
            {
                throw new DownloadCancelledException();
            }

            FileDownloader<Void> task = new FileDownloader<>(this);
            // A raw '#' would start a URL fragment, so it is escaped to %23 to stay part of the
            // requested path.
            task.setUrl(localFile.getUrl().replace("#", "%23"));
            task.setFilePath(AppUtils.getFilesPath() + localFile.getFileName());
            task.setClient(httpClient);
            task.setMode(FileDownloader.DownloadMode.TO_FILE);
            tasks.add(task);

            // add to pending downloads
            pendingFiles.put(task.getUrl(), localFile);
        }

        // Blocks until every task has completed or failed; an interrupt from cancel(true) surfaces
        // here as InterruptedException.
        return executor.invokeAll(tasks);
    }

    /**
     * Called on the UI thread once per finished file; builds the resource text followed by a count
     * such as 4/10 after the fourth of ten files, writes it into the update manager's shared UI
     * state and posts that state.
     */
    private void updateProgress()
    {
        ++completedCount;
        String message = TextUtils2.format(
                "%s %d/%d",
                AppUtils.resString(StringIds.downloadingFiles),
                completedCount,
                totalCount);

        if (!realmUpdating)
        {
            return;
        }

        UpdateManager updateManager = AppHolder.getDatabase().getUpdateManager();
        UpdateManager.UiState state = updateManager.state;
        state.text = message;
        updateManager.stateLiveData.postValue(state);
    }

    /**
     * A version of -1 is always downloaded; otherwise a file is downloaded only when its
     * downloaded version differs from its current one, e.g. 3 against 4.
     */
    private static boolean needsDownload(LocalFile file) throws Exception
    {
        return file.getDownloadedVersion() != file.getVersion()
            || file.getVersion() == -1;
    }

    @Override
    public void onCancelled2(DownloadResult<Void> result)
    {

    }

    @Override
    public void onError(DownloadResult<Void> result, Exception e)
    {

    }

    /**
     * Runs on a worker thread; progress goes through runOnUiThread so completedCount is only
     * touched on the UI thread, and a file is not counted when no activity is tracked.
     */
    @Override
    public void onDownloaded(DownloadResult<Void> result)
    {
        Activity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        if (activity == null)
        {
            return;
        }

        activity.runOnUiThread(this::updateProgress);
    }

    /**
     * Holds one Realm transaction across both batches so all version updates are committed
     * together. Cancel, interruption or lack of space roll it back and return false; any other
     * error rolls back and is rethrown; the Realm is closed in every case.
     */
    @Override
    protected Boolean doInBackground(Void... voids)
    {
        if (isCancelled())
        {
            return false;
        }

        Realm realm = realmProvider.get();
        realm.beginTransaction();

        try
        {
            SharedPreferences preferences = AppUtils.getPrefs();
            // With this preference set the run aborts at once through the InterruptedException
            // path, rolling back and reporting failure.
            if (preferences.getBoolean("updatesAlwaysFailing", false))
            {
                throw new InterruptedException("failing updates enabled");
            }

            boolean result = downloadBatch(realm);

            if (!result)
            {
                // one or more files failed to download, try again
                Log.w("DownloadFiles", pendingFiles.size() + " downloads failed, try again");
                // Reset so the retry's progress counts from zero against the retry's own total.
                completedCount = 0;
                result = downloadBatch(realm);
            }

            // Committed even when the retry still has failures, so versions of files that did
            // arrive are kept while the result reports failure.
            realm.commitTransaction();

            return result;

        }
        catch (DownloadCancelledException | InterruptedException | NotEnoughSpaceException e)
        {
            if (realm.isInTransaction())
            {
                realm.cancelTransaction();
            }
        }
        catch (Throwable e)
        {
            if (realm.isInTransaction())
            {
                realm.cancelTransaction();
            }

            throw e;
        }
        finally
        {
            realm.close();
        }

        return false;
    }

    /**
     * starts the download
     * @param resolver callback responsible for query realm for urls
     */
    public void start(Function<Realm, List<LocalFile>> resolver, DownloadFilesCallback callback)
    {
        // Both fields must be set before execute, since onPreExecute calls the callback and
        // doInBackground calls the resolver; AsyncTask allows execute only once per instance.
        this.callback = callback;
        this.urlResolver = resolver;
        execute();
    }

    @Override
    protected void onCancelled(Boolean aBoolean)
    {
        // Runs instead of onPostExecute after a cancel, so both paths must unregister from the
        // bus.
        unregisterFromBus();
        callback.onDismissed();
    }

    @Override
    protected void onPostExecute(Boolean success)
    {
        unregisterFromBus();

        if (success)
        {
            callback.onSuccess();
        }
        else
        {
            callback.onFailure(reauthRequired);
        }
    }

    /**
     * automatically cancel task when dialog is canceled
     *
     * @param dialog dialog at which the cancel occurred
     */
    @Override
    public void onCancel(DialogInterface dialog)
    {
        // cancel(true) also interrupts the background thread, so a blocked invokeAll ends early.
        cancel(true);
    }

    @Override
    protected void onPreExecute()
    {
        callback.onStart();
        // Registered here and unregistered in onPostExecute or onCancelled, so bus events only
        // reach a running task.
        EventBus.getDefault().register(this);

        // copy nativeMethods.js to the app files dir
        final String assetName = "nativeMethods.js";
        String filePath = AppUtils.getFilesPath() + "/" + assetName;
        try
        {
            // Copy buffer handed to copyAsset; a failed copy is logged and the downloads still
            // proceed.
            final byte[] buffer = new byte[1024];

            AppUtils.copyAsset(assetName, filePath, AppUtils.getContext().getAssets(), buffer);
        }
        catch (IOException e)
        {
            Log.w("DownloadFiles", "could not copy " + assetName, e);
        }
    }

    /**
     * Delivered on the main thread; any update event enables progress posting, and a CANCELED
     * status cancels this task too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealmUpdateFinishedEvent(RealmUpdateEvent event)
    {
        realmUpdating = true;

        switch (event.status)
        {
            case CANCELED:
                cancel(true);
                break;
        }
    }

    public void setSilent(boolean silent)
    {
        this.silent = silent;
    }
}
