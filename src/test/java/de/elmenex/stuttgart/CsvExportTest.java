/*
 * Exports one noted favourite through the favourites list's menu and reads the written file back.
 * An exhibitor with quotes in its name goes into the activity's realm, and a favourite pointing at
 * it, with a note, goes into the topic realm. The view model factory then handles the export menu
 * item. The test expects a header plus one semicolon-separated row in the files folder, and a
 * chooser started from the activity.
 */
package de.elmenex.stuttgart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import app.content.UserContentType;
import app.data.model.MatchEntity;
import app.listpage.FavoritesListViewModelFactory;
import app.model2.Event;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import favorites.FavoriteChange;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Favourites CSV export: the favourites page's export item writes favourites and notes with
 * CsvExporter and offers the file for sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class CsvExportTest {
    @Test
    public void favoritesAreExportedAsCsvAndShared() throws Exception {
        // what the work-runtime startup provider does at process start (Robolectric installs no providers)
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        HomeAsUpActivity_ activity = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();

        activity.getRealm().executeTransaction(r -> {
            MatchEntity exhibitor = r.createObject(MatchEntity.class, "E42");
            exhibitor.setName("Bosch \"Mobility\"");
        });
        activity.getTopicRealm().executeTransaction(r -> {
            Event favorite = new Event();
            // The realm id pairs the exhibitor category with the exhibitor's id. The exported row
            // must show the exhibitor's name, so this id has to lead to the entity created above.
            favorite.setRealmId(UserContentType.EXHIBITOR + "/E42");
            favorite.setCategoryEnum(UserContentType.EXHIBITOR);
            favorite.setTitle("E42");
            favorite.setTimeSlot(new FavoriteChange(1700000000000L, false));
            favorite.setNote("stand 4-B12");
            r.insertOrUpdate(favorite);
        });

        // Handling the export item must report it as consumed.
        assertTrue(FavoritesListViewModelFactory.newInstance(AppHolder.getDatabase().getFavoritesService())
                .onMenuItemSelected(new RoboMenuItem(ViewIds.EXPORT_ITEM)));

        File csv = new File(activity.getFilesDir(), "csvExport/favoritesAndNotes.csv");
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        // Every field is quoted and separated by semicolons, and the quotes in the name come out
        // doubled. The first field may be any non-empty text and the fifth any text, while the
        // last is empty.
        assertTrue(lines.get(1), lines.get(1).matches("\"[^\"]+\";\"Bosch \"\"Mobility\"\"\";\"stand 4-B12\";\"X\";\"[^\"]*\";\"\""));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }
}
