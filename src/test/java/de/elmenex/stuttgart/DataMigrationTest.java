/*
 * Writes two rows into an old SQLite user content table, starts the migration tasks for the
 * after-full-update mode and checks what reaches the topic's user content Realm. The test knows
 * the run is done when the OrmLite task's name appears in the finished set in the shared prefs. It
 * polls for that while idling the main looper, so work posted to the main thread runs. Only then
 * does it switch the topic and read the favorites or noted entries.
 */
package de.elmenex.stuttgart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.model2.Event;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.datamigration.DataMigrationManager;
import de.elmenex.messeapp.core.datamigration.DataMigrationTask;
import de.elmenex.messeapp.core.tools.AppUtils;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J42: favourites and notes in the old OrmLite database are moved into the topic's user content
 * realm by the migration task that the raw task list names, when the full update ends.
 */
@RunWith(RobolectricTestRunner.class)
public class DataMigrationTest {
    @Test
    public void oldFavoritesAndNotesReachTheUserContentRealm() throws Exception {
        BrandingApplication app = (BrandingApplication) RuntimeEnvironment.getApplication();
        File old = app.getDatabasePath("messeORMLite.db");
        // getDatabasePath only builds the path, and the databases folder may not exist yet in a
        // fresh test app, hence mkdirs before opening the file.
        old.getParentFile().mkdirs();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(old, null)) {
            db.execSQL("CREATE TABLE ExhibitorUserContent (topic TEXT, exhibitorId TEXT, favoriteTimestamp INTEGER,"
                    + " favoriteDeleted INTEGER, notes TEXT, contactLookupKey TEXT, calendarLookupKey INTEGER)");
            // This row is a favorite with a timestamp, not deleted and with a note; exhibitorId
            // joins topic and id with "##", and the title read back later is E42, the part after
            // it.
            db.execSQL("INSERT INTO ExhibitorUserContent VALUES ('fair2026', 'fair2026##E42', 1700000000000, 0, 'visit on day 2', NULL, 0)");
            // Timestamp 0 and no note make this row neither a favorite nor noted, so only the
            // first row is found below.
            db.execSQL("INSERT INTO ExhibitorUserContent VALUES ('fair2026', 'fair2026##E43', 0, 0, NULL, NULL, 0)");
        }

        // as UpdateManager does when a full update has finished
        DataMigrationManager.getInstance().startTasksForMode(DataMigrationTask.DataMigrationMode.AFTER_FULL_UPDATE);
        // At most 100 rounds of 50 ms, about 5 s; the empty default covers a key that has not been
        // written yet.
        for (int i = 0; i < 100 && !AppUtils.getPrefs().getStringSet("finishedMigrationTasks", java.util.Collections.emptySet())
                .contains("de.elmenex.messeapp.core.datamigration.OrmLiteUserContentMigrationTask"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The default 0 covers a missing key, so this holds only once a positive version has been
        // written.
        assertTrue(AppUtils.getPrefs().getInt("appcoreVersion", 0) > 0);

        TopicManager topics = AppHolder.getDatabase().getTopicManager();
        topics.switchTopic(topics.findTopic("fair2026", false), false);
        try (Realm realm = AppHolder.getDatabase().getUserContentRealm()) {
            RealmResults<Event> favorites = RealmUtils.getFavoritesOrWithNotes(realm, UserContentType.EXHIBITOR);
            assertEquals(1, favorites.size());
            assertEquals("E42", favorites.get(0).getTitle());
            assertEquals("visit on day 2", favorites.get(0).getNote());
        }
    }
}
