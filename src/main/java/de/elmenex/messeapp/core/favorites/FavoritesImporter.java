/*
 * Downloads a JSON object that maps favorite kinds to arrays of ids, and writes those ids as
 * favorites into the user-content Realm. startImport runs an ImportTask (an AsyncTask) that works
 * in four steps. onPreExecute keeps the screen on and shows a progress dialog. doInBackground
 * resolves the import topic and switches to it, then fetches the data with fetchFavorites. It
 * writes the entries inside one transaction through importFavorites and finally switches back to
 * the previous topic. onPostExecute replaces the progress dialog with a result dialog whose OK
 * button runs the caller's callback; the ImportResult object carries the status, count and name
 * from the background step to the UI step.
 */
package de.elmenex.messeapp.core.favorites;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.content.RealmUtils;
import app.content.UserContentType;

import app.model2.Event;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.StreamLoader;

import favorites.FavoriteChange;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import topic.switcher.TopicEntry;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FavoritesImporter {
    private static final String TAG = "FavoritesImporter";

    /**
     * Written only by doInBackground and read by onPostExecute. entityName is set only when the
     * topic came from a TopicEntry. importedCount counts only entries that were not already
     * upcoming.
     */
    private static class ImportResult {
        public ImportStatus status;
        String entityName;
        int importedCount;
    }

    /**
     * An IOException maps to CONNECTION_TIMEOUT. A JSONException or a null url maps to
     * INTERNAL_ERROR. A topic that cannot be resolved still yields OK, with a count of 0.
     */
    public enum ImportStatus {
        OK,
        CONNECTION_TIMEOUT,
        INTERNAL_ERROR
    }

    /**
     * Deletes every Event whose realmId starts with "/", an id without its content type, before
     * favorites are written; the stored "TYPE/id" entries stay.
     */
    private static void ensureRootEntry(Realm realm) {
        realm.where(Event.class)
                .beginsWith("realmId", "/").findAll().deleteAllFromRealm();
    }

    /**
     * Maps the JSON keys of the download to content types, for example "organizations" to
     * EXHIBITOR. Any other key yields null, and importFavorites then logs that group and skips it.
     */
    private static UserContentType kindFromName(String name) {
        switch (name) {
            case "products": return UserContentType.PRODUCT;
            case "organizations": return UserContentType.EXHIBITOR;
            case "persons": return UserContentType.PERSON;
            case "eventdates": return UserContentType.EVENT_DATE;
            case "events": return UserContentType.EVENT;
            case "news": return UserContentType.NEWS_ITEM;
            case "trademarks": return UserContentType.TRADEMARK;
            case "promotions": return UserContentType.PROMOTION;
            case "joboffers": return UserContentType.JOB_OFFER;
        }
        return null;
    }

    /**
     * Must run inside a Realm write transaction, which doInBackground provides through
     * executeTransaction. For each known kind and id, it looks up the Event whose category equals
     * the kind's enum name and whose title equals the id, creating one with
     * RealmUtils.createEntity when none exists. Example: {"products":["a","b"]}, where "a" is
     * already upcoming, marks only "b" and returns 1.
     */
    private static int importFavorites(Realm realm, Map<String, Set<String>> favorites) {

        ensureRootEntry(realm);

        // One timestamp is shared by every FavoriteChange written in this import.
        final long now = new Date().getTime();
        int importedCount = 0;
        for(Map.Entry<String, Set<String>> entry : favorites.entrySet()) {
            final String kindName = entry.getKey();
            final UserContentType kind = kindFromName(kindName);
            if (kind == null) {
                Log.w(TAG, "unknown favorite kind: " + kindName);
                continue;
            }
            final Set<String> realmIds = entry.getValue();
            for(String realmId : realmIds) {
                Event fav = realm.where(Event.class)
                        .equalTo("category", kind.name())
                        .equalTo("title", realmId)
                        .findFirst();
                if (fav == null) {
                    fav = RealmUtils.createEntity(realm, kind, realmId);
                }
                // Entries already upcoming are neither changed nor counted. Because the ids come
                // in a Set, each id is handled at most once per kind.
                if (!fav.isUpcoming()) {
                    fav.setTimeSlot(new FavoriteChange(now, false));
                    importedCount++;
                }
            }
        }
        return importedCount;
    }

    /**
     * Imports the favorites listed at the given url in the background and shows the result in a dialog.
     */
    public static void startImport(Activity activity, String url, String realmId, Runnable runnable) {
        // AsyncTask.execute has to be called on the UI thread, and the task's constructor also
        // builds a ProgressDialog from the activity there.
        final ImportTask task = new ImportTask(activity, url, realmId, runnable);
        task.execute();
    }

    /**
     * The dialog cannot be cancelled, so the OK button is the only way to close it, and it always
     * runs the runnable. The runnable must therefore be non-null.
     */
    private static void showResultDialog(Activity activity, String title, String message,
        Runnable runnable)
    {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(android.R.string.ok, (dialog1, which) -> runnable.run())
            .setIconAttribute(android.R.attr.dialogIcon)
            .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static class ImportTask extends AsyncTask<Void, Void, ImportResult> {

        /**
         * A weak reference lets a finished activity be collected while the download runs. Each UI
         * step returns early when the activity is gone.
         */
        final WeakReference<Activity> activityRef;
        final ProgressDialog progressDialog;
        private final String url;
        private final String realmId;
        private final Runnable callback;

        ImportTask(
            Activity activity, String url, String realmId, Runnable callback)
        {
            activityRef = new WeakReference<>(activity);
            progressDialog = new ProgressDialog(activity);
            this.url = url;
            this.realmId = realmId;
            this.callback = callback;
        }

        @Override protected void onPreExecute() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            final String message = AppUtils.resString(StringIds.importProgressMessage);

            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        /**
         * Runs on a worker thread. Every path returns a result with a status set, which
         * onPostExecute needs for its switch.
         */
        @Override protected ImportResult doInBackground(Void... voids) {

            ImportResult result = new ImportResult();

            // A null url fails here, before any topic switch. A url that AppUtils.isEmpty reports
            // as empty passes this check, and fetchFavorites then returns an empty map, so the
            // import ends with OK and a count of 0.
            if (url == null) {
                result.status = ImportStatus.INTERNAL_ERROR;
                return result;
            }

            final TopicManager topicManager = AppHolder.getDatabase().getTopicManager();
            Topic importTopic = topicManager.findTopic(realmId, false);
            final Topic oldTopic = topicManager.getSelectedTopic();

            if (importTopic == null) {
                // unknown topic: fall back to a topic entry with this id
                try (Realm topicRealm = AppHolder.getDatabase().getAppRealm()) {

                    final TopicEntry topicEntry = topicRealm.where(TopicEntry.class)
                        .equalTo("topicId", realmId).findFirst();
                    if (topicEntry != null) {
                        // The entry's image url becomes the name shown in the success message.
                        result.entityName = topicEntry.getImageUrl();
                        importTopic = new Topic(realmId);
                    }
                }
            }
            // When neither the topic manager nor a TopicEntry knows the id, nothing is fetched or
            // written, and the result is OK with no name and a count of 0.
            if (importTopic == null) {
                result.status = ImportStatus.OK;
                return result;
            }

            // the import runs in the import topic; the previous topic is restored afterwards
            topicManager.switchTopic(importTopic, false);

            try (Realm realm = AppHolder.getDatabase().getUserContentRealm()) {

                // The download happens before the transaction starts, so a network or parse
                // failure leaves the Realm untouched.
                final Map<String, Set<String>> favorites = fetchFavorites(url);

                // Realm's executeTransaction commits when the lambda returns and cancels the
                // transaction if it throws. A runtime exception here is not caught, but the
                // finally block still restores the previous topic.
                realm.executeTransaction(realm2 -> storeFavorites(result, favorites, realm2));

                result.status = ImportStatus.OK;
            } catch(IOException e) {
                Log.e(TAG, "favorite import failed", e);
                result.status = ImportStatus.CONNECTION_TIMEOUT;
            } catch(JSONException e) {
                Log.e(TAG, "favorite import failed", e);
                result.status = ImportStatus.INTERNAL_ERROR;
            } finally {
                topicManager.switchTopic(oldTopic, false);
            }

            return result;
        }

        private static void storeFavorites(
            ImportResult result, Map<String, Set<String>> favorites, Realm realm)
        {
            result.importedCount = importFavorites(realm, favorites);
        }

        /**
         * The progress dialog is dismissed even when the activity is gone. In that case, however,
         * the result dialog and the clearing of the screen-on flag are skipped.
         */
        @Override protected void onPostExecute(ImportResult result) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (result.status) {
                case CONNECTION_TIMEOUT:
                    showResultDialog(activity,
                        AppUtils.resString(StringIds.connectionTimeoutTitle),
                        AppUtils.resString(StringIds.errorMessage),
                        callback);
                    break;
                case INTERNAL_ERROR:
                    showResultDialog(activity,
                        AppUtils.resString(StringIds.internalErrorTitle),
                        AppUtils.resString(StringIds.errorMessage),
                        callback);
                    break;
                // With a name, the message is formatted with the count and the name. Without one,
                // it is formatted with the count alone; for example, a count of 3 and a null
                // entityName gives importSuccessMessage formatted with 3.
                case OK:
                    showResultDialog(activity,
                        AppUtils.resString(StringIds.importSuccessTitle),
                        result.entityName != null
                            ? String.format(
                            AppUtils.resString(StringIds.importSuccessWithNameMessage), result.importedCount, result.entityName)
                            : String.format(
                            AppUtils.resString(StringIds.importSuccessMessage), result.importedCount),
                        callback);
                    break;
            }

            // Undoes the screen-on flag that onPreExecute set.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Sends a blocking GET request with 20-second connect, read and write timeouts and returns a
     * map from kind name to a set of id strings. A missing body gives an empty map. Otherwise
     * every value in the JSON object must be an array, or getJSONArray throws a JSONException.
     */
    private static Map<String, Set<String>> fetchFavorites(String url)
    throws IOException, JSONException {
        // A new client is built on every call, so no connection pool is shared between imports.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();

        if (AppUtils.isEmpty(url)) {
            return Collections.emptyMap();
        }
        final Request.Builder b = new Request.Builder().url(url);
        b.get();
        final Request request = b.build();

        final Call call = client.newCall(request);

        // Blocks the worker thread. Connection failures and timeouts surface as IOException, which
        // doInBackground turns into CONNECTION_TIMEOUT.
        final Response response = call.execute();
        final ResponseBody body = response.body();
        if (body == null) {
           return Collections.emptyMap();
        }
        InputStream is = body.byteStream();

        is = StreamLoader.decodeStream(is);
        final BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        final StringBuilder responseText = new StringBuilder();
        String line;
        // Lines are joined without separators; between JSON tokens, a dropped line break is only
        // whitespace.
        while((line = reader.readLine()) != null) {
            responseText.append(line);
        }
        is.close();
        reader.close();
        body.close();

        final JSONObject json = new JSONObject(responseText.toString());

        final Map<String, Set<String>> map = new HashMap<>();

        final Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            final JSONArray values = json.getJSONArray(key);
            Set<String> valueSet = map.get(key);
            if (valueSet == null) {
                valueSet = new HashSet<>();
                map.put(key, valueSet);
            }
            for(int i = 0; i < values.length(); i++) {
                // Each array element is turned into a string, so a number 42 becomes "42", and
                // repeated ids collapse into one set entry.
                valueSet.add(values.get(i).toString());
            }
        }
        return map;
    }
}
