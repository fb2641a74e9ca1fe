/*
 * Copies per-topic user content from the SQLite file messeORMLite.db into Realm as Event objects
 * once the full update has run: favourites, notes, contact and calendar keys, and read flags.
 * doInBackground opens that file read-only and runs eight find methods, each querying one table.
 * Each turns its qualifying rows into Events through createUserContent and untopifyId, and groups
 * them by topic in one shared map through add. doInBackground then writes each topic's list while
 * that topic is selected and restores the previous selection afterwards. Failures inside the
 * migration are logged, not thrown.
 */
package de.elmenex.messeapp.core.datamigration;

import io.reactivex.Observable;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.content.UserContentType;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.CoreApplication;
import de.elmenex.messeapp.core.Topic;
import de.elmenex.messeapp.core.TopicManager;

import favorites.FavoriteChange;

import app.model2.Event;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrmLiteUserContentMigrationTask extends DataMigrationTask  {
    private static final String LOGTAG = "OrmLiteMigration";

    /**
     * Column names shared by the old per-type tables; every query reads topic and
     * favoriteTimestamp, and six of the eight also read favoriteDeleted.
     */
    private static final String TOPIC_FIELD = "topic";
    private static final String FAV_TIMESTAMP_FIELD = "favoriteTimestamp";
    private static final String FAV_DELETED_FIELD = "favoriteDeleted";
    private static final String NOTES_FIELD = "notes";
    private static final String CALENDAR_KEY_FIELD = "calendarLookupKey";
    private static final String CONTACT_KEY_FIELD = "contactLookupKey";
    private static final String IS_READ_FIELD = "isRead";

    @Override
    public DataMigrationMode getDataMigrationMode() {
        // Runs after the full update, and is scheduled only while the parsed "29.0.0" is above the
        // current appcore version.
        return DataMigrationMode.AFTER_FULL_UPDATE;
    }

    @Override
    public String getTargetAppcoreVersion() {
        return "29.0.0";
    }

    public OrmLiteUserContentMigrationTask(CoreApplication application) {
        super(application);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Resolved in the app's database directory; if no such file exists, the task returns at
        // once and the manager still records it as finished.
        File oldDb = application.getDatabasePath("messeORMLite.db");
        if (!oldDb.exists()) {
            Log.i(LOGTAG, "no ormlite db found, nothing to migrate");
            return null;
        }

        // Opened read-only, so the old file is left unchanged; try-with-resources closes it after
        // all queries and Realm writes, including on failure.
        try (
                SQLiteDatabase db = SQLiteDatabase.openDatabase(oldDb.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        ) {
            // Collects every migrated Event by topic across all eight find methods. Each method
            // catches its own errors, so a missing or failing table only drops that one type.
            Map<String,List<Event>> userContents = new HashMap<>();

            Log.i(LOGTAG,"migrating events ...");
            // Each find call only appends to the shared map, so the order of the calls only
            // affects the order within each topic's list.
            findEvents(userContents,db);

            Log.i(LOGTAG,"migrating event dates ...");
            findSubevents(userContents,db);

            Log.i(LOGTAG,"migrating bravano ...");
            findBravano(userContents,db);

            Log.i(LOGTAG,"migrating news items ...");
            findNewsItems(userContents,db);

            Log.i(LOGTAG,"migrating persons ...");
            findPersons(userContents,db);

            Log.i(LOGTAG,"migrating products ...");
            findProducts(userContents,db);

            Log.i(LOGTAG,"migrating trademarks ...");
            findTrademarks(userContents,db);

            Log.i(LOGTAG,"migrating custom entities ...");
            findSpecialFairItems(userContents,db);

            for (String topic : userContents.keySet()) {
                // A topic name that findTopic cannot resolve yields null, and the entries
                // collected for it are not written.
                TopicManager topicManager = AppHolder.getDatabase().getTopicManager();
                Topic t = topicManager.findTopic(topic, false);
                if (t == null) continue;

                // write the user contents while their topic is selected, then restore the previous topic
                Topic current = topicManager.resolveSelectedTopic();
                topicManager.switchTopic(t, false);
                try (
                        Realm realm = AppHolder.getDatabase().getUserContentRealm();
                ) {
                    // One transaction per topic writes its whole list. If it throws, nothing from
                    // that topic is committed, and the exception reaches the outer catch, ending
                    // the migration.
                    realm.executeTransaction(r -> r.insertOrUpdate(userContents.get(topic)));
                }
                finally {
                    // Runs even when opening Realm or the transaction fails, so the previously
                    // selected topic is restored before the exception propagates.
                    topicManager.switchTopic(current, false);
                }
            }

            // Sums the list sizes across topics; for example, lists of 3 and 2 log 5. The count
            // covers collected entries, including those skipped for an unresolved topic.
            Log.i(LOGTAG,"migration successful, "
                    + Observable.fromIterable(userContents.values()).reduce(0,(acc,t) -> acc + t.size()).blockingGet()
                    + " user content(s) migrated to realm");
        } catch (Exception e) {
            // Any failure is only logged, so doInBackground returns normally, onPostExecute runs,
            // and the manager records the task as finished without a retry.
            Log.w(LOGTAG,"migration failed",e);
        }

        return null;
    }


    /**
     * Groups by topic, creating the list when the first entry for that topic arrives.
     */
    private void add(Map<String,List<Event>> userContents, Event uc, String topic) {
        if (!userContents.containsKey(topic)) {
            userContents.put(topic, new ArrayList<>());
        }
        userContents.get(topic).add(uc);
    }

    /**
     * Every migrated entry is an Event whose Realm id is the type's string form, a slash and the
     * plain id; the type becomes its category and the id also becomes its title. For example, id
     * "42" of type PRODUCT gets a Realm id ending in "/42".
     */
    private Event createUserContent(UserContentType type, String id) {
        Event uc = new Event();
        uc.setRealmId(type + "/" + id);
        uc.setCategoryEnum(type);
        uc.setTitle(id);
        return uc;
    }

    private void findEvents(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            // Only favourited events are taken; rows whose favoriteTimestamp is 0 or below are
            // left behind.
            Cursor cursor = db.rawQuery("SELECT * FROM EventUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("eventId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));

                Event uc = createUserContent(UserContentType.EVENT,id);
                // No deleted column is read for this table, so the favourite is always stored as
                // not deleted.
                uc.setTimeSlot(new FavoriteChange(favTimestamp,false));
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate events",e);
        }
    }

    private void findBravano(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            // A row qualifies through any one of four values: a favourite, non-empty notes, a
            // non-empty contact key or a calendar key above 0. The other values on a given row may
            // therefore be empty or 0.
            Cursor cursor = db.rawQuery("SELECT * FROM ExhibitorUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0 OR "
                    + "(" + NOTES_FIELD + " IS NOT NULL AND " + NOTES_FIELD + " <> '') " +
                    "OR (" + CONTACT_KEY_FIELD + " IS NOT NULL" + " AND " + CONTACT_KEY_FIELD + " <> '') " +
                    "OR " + CALENDAR_KEY_FIELD + " > 0", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("exhibitorId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));
                boolean deleted = cursor.getInt(cursor.getColumnIndex(FAV_DELETED_FIELD)) != 0;
                String notes = cursor.getString(cursor.getColumnIndex(NOTES_FIELD));
                String contactKey = cursor.getString(cursor.getColumnIndex(CONTACT_KEY_FIELD));
                long calendarKey = cursor.getLong(cursor.getColumnIndex(CALENDAR_KEY_FIELD));

                // Old columns map onto Event fields: favourite to time slot, notes to note,
                // contact key to location and calendar key to end time. The other find methods use
                // the same mapping for the columns they read.
                Event uc = createUserContent(UserContentType.EXHIBITOR,id);
                uc.setTimeSlot(new FavoriteChange(favTimestamp, deleted));
                uc.setNote(notes);
                uc.setLocation(contactKey);
                uc.setEndTime(calendarKey);
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate bravano",e);
        }
    }

    private void findNewsItems(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            // A news row also qualifies when isRead is non-zero, and any non-zero value counts as
            // read.
            Cursor cursor = db.rawQuery("SELECT * FROM NewsItemUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0 OR "
                    + "(" + NOTES_FIELD + " IS NOT NULL AND " + NOTES_FIELD + " <> '') " +
                    "OR " + IS_READ_FIELD + " <> 0", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("newsItemId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));
                boolean deleted = cursor.getInt(cursor.getColumnIndex(FAV_DELETED_FIELD)) != 0;
                String notes = cursor.getString(cursor.getColumnIndex(NOTES_FIELD));
                boolean isRead = cursor.getInt(cursor.getColumnIndex(IS_READ_FIELD)) != 0;

                Event uc = createUserContent(UserContentType.NEWS_ITEM,id);
                uc.setTimeSlot(new FavoriteChange(favTimestamp, deleted));
                uc.setNote(notes);
                // The read flag is carried in the archived field.
                uc.setArchived(isRead);
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate news items",e);
        }
    }

    private void findPersons(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            // Persons qualify by favourite or by a non-empty contact key; notes are not read for
            // them.
            Cursor cursor = db.rawQuery("SELECT * FROM PersonUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0 OR "
                    + "(" + CONTACT_KEY_FIELD + " IS NOT NULL AND " + CONTACT_KEY_FIELD + " <> '')", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("personId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));
                boolean deleted = cursor.getInt(cursor.getColumnIndex(FAV_DELETED_FIELD)) != 0;
                String contactKey = cursor.getString(cursor.getColumnIndex(CONTACT_KEY_FIELD));

                Event uc = createUserContent(UserContentType.PERSON,id);
                uc.setTimeSlot(new FavoriteChange(favTimestamp, deleted));
                uc.setLocation(contactKey);
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate persons",e);
        }
    }

    private void findProducts(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            // Same filter and mapping as trademarks: a favourite or non-empty notes, carrying
            // both.
            Cursor cursor = db.rawQuery("SELECT * FROM ProductUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0 OR "
                    + "(" + NOTES_FIELD + " IS NOT NULL AND " + NOTES_FIELD + " <> '')", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("productId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));
                boolean deleted = cursor.getInt(cursor.getColumnIndex(FAV_DELETED_FIELD)) != 0;
                String notes = cursor.getString(cursor.getColumnIndex(NOTES_FIELD));

                Event uc = createUserContent(UserContentType.PRODUCT,id);
                uc.setTimeSlot(new FavoriteChange(favTimestamp, deleted));
                uc.setNote(notes);
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate products",e);
        }
    }

    private void findSpecialFairItems(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            // Like events, only favourited rows are read, and deleted is always false; they are
            // stored under the CUSTOM_ENTITY type.
            Cursor cursor = db.rawQuery("SELECT * FROM SpecialFairItemUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("specialFairItemId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));

                Event uc = createUserContent(UserContentType.CUSTOM_ENTITY,id);
                uc.setTimeSlot(new FavoriteChange(favTimestamp,false));
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate custom entities",e);
        }
    }


    private void findSubevents(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            // Event dates add the calendar key filter to favourites and notes; contact keys are
            // not read for them.
            Cursor cursor = db.rawQuery("SELECT * FROM SubeventUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0 OR "
                    + "(" +  NOTES_FIELD + " IS NOT NULL AND " + NOTES_FIELD + " <> '') " +
                    "OR " + CALENDAR_KEY_FIELD + " > 0", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("subeventId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));
                boolean deleted = cursor.getInt(cursor.getColumnIndex(FAV_DELETED_FIELD)) != 0;
                String notes = cursor.getString(cursor.getColumnIndex(NOTES_FIELD));
                long calendarKey = cursor.getLong(cursor.getColumnIndex(CALENDAR_KEY_FIELD));

                Event uc = createUserContent(UserContentType.EVENT_DATE,id);
                uc.setTimeSlot(new FavoriteChange(favTimestamp, deleted));
                uc.setNote(notes);
                uc.setEndTime(calendarKey);
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate event dates",e);
        }
    }

    private void findTrademarks(Map<String,List<Event>> userContents, SQLiteDatabase db) {
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM TrademarkUserContent WHERE "
                    + FAV_TIMESTAMP_FIELD + " > 0 OR "
                    + "(" + NOTES_FIELD + " IS NOT NULL AND " + NOTES_FIELD + " <> '')", null);
            while (cursor.moveToNext()) {
                String topic = cursor.getString(cursor.getColumnIndex(TOPIC_FIELD));
                String id = untopifyId(cursor.getString(cursor.getColumnIndex("trademarkId")));
                long favTimestamp = cursor.getLong(cursor.getColumnIndex(FAV_TIMESTAMP_FIELD));
                boolean deleted = cursor.getInt(cursor.getColumnIndex(FAV_DELETED_FIELD)) != 0;
                String notes = cursor.getString(cursor.getColumnIndex(NOTES_FIELD));

                Event uc = createUserContent(UserContentType.TRADEMARK,id);
                uc.setTimeSlot(new FavoriteChange(favTimestamp, deleted));
                uc.setNote(notes);
                add(userContents, uc, topic);
            }
            cursor.close();
        }
        catch (Exception e) {
            Log.w(LOGTAG,"could not migrate trademarks",e);
        }
    }

    /**
     * Drops everything up to and including the first "##", so "abc##42" becomes "42", and an id
     * without "##" comes back unchanged. A null id throws here, which ends that table's migration
     * through its catch.
     */
    private String untopifyId(String id) {
        int tp = id.indexOf("##");
        if (tp >= 0) {
            id = id.substring(tp + 2);
        }
        return id;
    }
}
