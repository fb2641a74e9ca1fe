/*
 * Runs one-off data migrations through a single shared instance. scheduleTasks reads class names
 * from the raw datamigration resource, builds each task not yet finished by reflection and files
 * it under its DataMigrationMode. Callers then start a mode with startTasksForMode, and each task
 * reports back through taskFinished from its onPostExecute. Once no scheduled task is left,
 * finishIfIdle updates the stored appcore version. Completed task names are kept in shared
 * preferences, so they are skipped on later runs.
 */
package de.elmenex.messeapp.core.datamigration;

import android.os.AsyncTask;
import android.util.Log;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.CoreApplication;
import de.elmenex.messeapp.core.R;
import de.elmenex.messeapp.core.datamigration.DataMigrationTask.DataMigrationMode;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Schedules all data migration tasks listed in a raw resource
 * and executes them due specified execution mode
 */
public final class DataMigrationManager {
    private CoreApplication application;
    /**
     * Copied into a new set because the set SharedPreferences returns must not be modified; the
     * whole set is written back on each completion.
     */
    private Set<String> finishedTaskNames;
    /**
     * Pending tasks per mode; finishIfIdle removes a mode once its set is empty.
     */
    private Map<DataMigrationMode, Set<DataMigrationTask>> tasksByMode;

    /**
     * Null until initialize runs; tasks reach the manager through getInstance when they finish, so
     * initialize must come first.
     */
    private static DataMigrationManager instance;

    private DataMigrationManager(CoreApplication application) {
        this.application = application;
        tasksByMode = new HashMap<>();
        finishedTaskNames = Collections.synchronizedSet(new HashSet<>(AppUtils.getPrefs().getStringSet("finishedMigrationTasks", new HashSet<String>())));
    }

    /**
     * Removes modes whose sets have emptied and updates the appcore version only when no mode is
     * left. For example, an empty ON_START set beside an AFTER_FULL_UPDATE set with one task
     * leaves one entry and no update.
     */
    private void finishIfIdle() {
        // "compress" and check tasks hashmap
        Iterator<Map.Entry<DataMigrationMode, Set<DataMigrationTask>>> iterator = tasksByMode.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<DataMigrationMode, Set<DataMigrationTask>> entry = iterator.next();
            if (entry.getValue().isEmpty()) {
                iterator.remove();
            }
        }

        if (tasksByMode.isEmpty()) {
            application.updateAppcoreVersion();
        }
    }

    public static DataMigrationManager getInstance() {
        return instance;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their argument.
     */
    public static DataMigrationManager initialize(CoreApplication application) {
        if (instance == null)
            instance = new DataMigrationManager(application);
        return instance;
    }

    public void scheduleTasks() {
        try {
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(application.getResources().openRawResource(R.raw.datamigration)));
            // Each line must be the fully qualified name of a DataMigrationTask subclass with a
            // public constructor taking CoreApplication.
            String currentTaskName = br.readLine();
            Class<DataMigrationTask> dataMigrationTaskClass;
            DataMigrationTask dataMigrationTask;

            while (currentTaskName != null) {
                Log.i("DataMigrationManager", "data migration task found " + currentTaskName);

                if (finishedTaskNames.contains(currentTaskName)) {
                    Log.i("DataMigrationManager", "data migration task " + currentTaskName
                            + " already finished");
                    currentTaskName = br.readLine();
                    continue;
                }

                // A bad line, such as an unknown class, a blank line or a missing constructor,
                // throws into the outer catch and stops reading. Tasks filed before that line stay
                // scheduled, and the version is not updated on that path.
                dataMigrationTaskClass = (Class<DataMigrationTask>) Class.forName(currentTaskName);
                dataMigrationTask = dataMigrationTaskClass.getConstructor(CoreApplication.class).newInstance(application);

                // check app version
                if (application.getVersionCodeGenerator().parseVersionCode(dataMigrationTask.getTargetAppcoreVersion()) <= application.getAppcoreVersion()) {
                    // Reached when the parsed target is at or below the current appcore version;
                    // the task is not marked finished, so it is checked again on the next
                    // scheduling.
                    Log.i("DataMigrationManager", "skip data migration task "
                            + currentTaskName + ", target version: "
                            + dataMigrationTask.getTargetAppcoreVersion()
                            + ", current version: " + application.getAppcoreVersion());

                    currentTaskName = br.readLine();
                    continue;
                }

                if (!tasksByMode.containsKey(dataMigrationTask.getDataMigrationMode())) {
                    tasksByMode.put(dataMigrationTask.getDataMigrationMode(), new HashSet<DataMigrationTask>());
                }

                tasksByMode.get(dataMigrationTask.getDataMigrationMode()).add(dataMigrationTask);

                Log.i("DataMigrationManager", "data migration task " + currentTaskName
                        + " scheduled, target version: "
                        + dataMigrationTask.getTargetAppcoreVersion()
                        + ", current version: " + application.getAppcoreVersion());


                currentTaskName = br.readLine();
            }

            // With nothing scheduled, no task will ever call taskFinished, so the version update
            // that finishIfIdle would make happens here instead.
            if (tasksByMode.isEmpty()) {
                Log.i("DataMigrationManager", "no data migration tasks to schedule");
                application.updateAppcoreVersion();
            }
        } catch (Exception e) {
            Log.e("DataMigrationManager", "initialization of data migration tasks failed!", e);
        }
    }

    /**
     * Simply notifies the DataMigrationManager that a certain DataMigrationTask has finished his job
     * You should not call this method for yourself!
     *
     * @param task task that has finished its job
     */
    void taskFinished(DataMigrationTask task) {
        String taskName = task.getClass().getName();
        finishedTaskNames.add(taskName);
        // apply writes the set asynchronously without blocking the caller; the class name stored
        // is the string scheduleTasks compares resource lines against.
        AppUtils.getPrefs().edit().putStringSet("finishedMigrationTasks", finishedTaskNames).apply();

        Log.i("DataMigrationManager", "data migration task " + taskName + " finished");
        // Fallback tasks started with the full update are removed from their own mode's set.
        tasksByMode.get(task.getDataMigrationMode()).remove(task);

        finishIfIdle();
    }

    /**
     * Starts all tasks depending on specified DataMigrationModes
     *
     * @param mode DataMigrationMode to be started
     */
    public void startTasksForMode(DataMigrationMode mode) {
        Set<DataMigrationTask> tasks = tasksByMode.get(mode);

        // add all fallback tasks to current task set
        if (mode == DataMigrationMode.AFTER_FULL_UPDATE) {
            Set<DataMigrationTask> tasksAfterRSSUpdate = tasksByMode.get(DataMigrationMode.AFTER_RSS_NEWS_UPDATE);
            Set<DataMigrationTask> tasksAfterYouTubeUpdate = tasksByMode.get(DataMigrationMode.AFTER_YOUTUBE_UPDATE);

            // Copying keeps the RSS and YouTube tasks out of the stored AFTER_FULL_UPDATE set. For
            // example, one full-update task and two RSS tasks start three tasks, while the stored
            // sets keep one and two.
            tasks = (tasks == null) ? new HashSet<>() : new HashSet<>(tasks);

            if (tasksAfterRSSUpdate != null) {
                tasks.addAll(tasksAfterRSSUpdate);
            }

            if (tasksAfterYouTubeUpdate != null) {
                tasks.addAll(tasksAfterYouTubeUpdate);
            }
        }

        if (tasks == null || tasks.isEmpty()) {
            Log.i("DataMigrationManager", "no data migration tasks found for mode " + mode);
        } else {
            for (DataMigrationTask t : tasks) {
                // Tasks share the thread pool and run in parallel with no set order. An AsyncTask
                // runs only once, so executeOnExecutor throws IllegalStateException for a task
                // that was already started.
                t.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                Log.i("DataMigrationManager", "data migration task " + t.getClass().getName() + " started");
            }
        }
    }
}
