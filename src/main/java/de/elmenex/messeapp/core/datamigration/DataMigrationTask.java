package de.elmenex.messeapp.core.datamigration;

import android.os.AsyncTask;

import de.elmenex.messeapp.core.CoreApplication;

/**
 * Abstract base class for all data migration tasks.
 * The fully qualified class names of all tasks depending on this class are listed, one per line, in the app's
 * raw data migration resource. These tasks will be scheduled automatically by the DataMigrationManager.
 */
public abstract class DataMigrationTask extends AsyncTask<Void, Void, Void> {
    /**
     * ON_START has no fallback; the other modes either run at their own trigger or are pulled into
     * AFTER_FULL_UPDATE.
     */
    public enum DataMigrationMode {
        ON_START,
        /** Data migration task will run after full update */
        AFTER_FULL_UPDATE,
        /** Data migration task will run after YouTube update else after full update */
        AFTER_YOUTUBE_UPDATE,
        /** Data migration task will run after RSS news update else after full update */
        AFTER_RSS_NEWS_UPDATE
    }

    /**
     * Subclasses need this exact single-argument public constructor, because the manager creates
     * them by reflection.
     */
    public DataMigrationTask(CoreApplication application) {
        this.application = application;
    }

    /** Return DataMigrationMode corresponding to the task */
    public abstract DataMigrationMode getDataMigrationMode();

    /** Return target appcore version for this migration task */
    public abstract String getTargetAppcoreVersion();

    @Override
    protected abstract Void doInBackground(Void... params);

    /** Override this method if you have to run stuff after task is finished, e.g updating global singleton states */
    protected void onTaskFinished() {};

    protected CoreApplication application;

    /**
     * Final so the task always reports completion to the manager after its own hook runs; skipping
     * that would keep the appcore version from being updated.
     */
    @Override
    protected final void onPostExecute(Void aVoid) {
        onTaskFinished();
        DataMigrationManager.getInstance().taskFinished(this);
    }
}
