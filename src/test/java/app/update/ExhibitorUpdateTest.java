/*
 * Runs two full content updates against one served data folder. After the first, the sample
 * exhibitors o1 and o2 are found through the exhibitor repository. The stand categories file and
 * the exhibitors file are then rewritten in place, and a second update must still succeed.
 * Afterwards exhibitor o1 keeps only its entries with numeric ranks, both in its own category list
 * and in its stand's category list.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.catalog.CategoryBinding;
import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: a full data update of the sample topic fills the content realm from the content server. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorUpdateTest {
    @Test
    public void fullUpdateStoresTheSampleExhibitors() throws Exception {
        // A temporary copy of the sample data is used, so the files rewritten below never touch
        // the shared sample folder.
        File data = SampleContent.ownData();
        // The server keeps serving this folder, so the second update later reads the rewritten
        // files.
        SampleContent.load(data);

        // The repository is closed by try-with-resources before the data is changed and updated
        // again.
        try (ExhibitorRepository exhibitors = ExhibitorRepository.builder().build()) {
            MatchEntity acme = exhibitors.findByRealmId("o1");
            assertNotNull(acme);
            assertEquals("Acme Tools GmbH", acme.getName());
            assertNotNull(exhibitors.findByRealmId("o2"));
        }

        // the next update's files: stand categories, and an exhibitor whose second category entry and second
        // stand category entry have a rank that is not a number; the update goes through without those two entries
        Files.write(new File(data, "xml/stand_binding_categories.xml").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<categories><cats><cat id=\"sc1\" name=\"Corner stand\" orderkey=\"001\"/><cat id=\"sc2\" name=\"Island stand\" orderkey=\"002\"/></cats></categories>\n")
                .getBytes(StandardCharsets.UTF_8));
        // The organization file now holds only o1, linked to stand s1 with categories sc1 and sc2.
        Files.write(new File(data, "xml/bravano.xml").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<organizations webrepBaseUrl=\"${base}web/\">\n"
                + "  <organization id=\"o1\" name=\"Acme Tools GmbH\" city=\"Stuttgart\" country=\"DE\" orderkey=\"acme\">\n"
                + "    <cats><cat idref=\"c11\" totl=\"2\"/><cat idref=\"c2\" totl=\"high\"/></cats>\n"
                + "    <stands><stand standrefid=\"s1\"><cats><cat idref=\"sc1\" totl=\"1\"/><cat idref=\"sc2\" totl=\"first\"/></cats></stand></stands>\n"
                + "  </organization>\n"
                + "</organizations>\n").getBytes(StandardCharsets.UTF_8));
        // fullUpdate waits for the update's finished event and fails if none arrives.
        assertTrue("update with a non-numeric rank succeeded", SampleContent.fullUpdate().isSuccess());
        try (ExhibitorRepository exhibitors = ExhibitorRepository.builder().build()) {
            MatchEntity acme = exhibitors.findByRealmId("o1");
            List<String> categories = new ArrayList<>();
            // Each category binding is reduced to its category id, so the list comparison below
            // checks the order and the count of the entries as well as their ids.
            for (CategoryBinding binding : acme.getMessageRecords()) categories.add(binding.getCategory().getCategoryId());
            assertEquals(List.of("c11"), categories);
            List<String> standCategories = new ArrayList<>();
            // first() is the stand record of s1, the only stand the rewritten file gives o1.
            for (CategoryBinding binding : acme.getMeetingRecords().first().getContacts()) standCategories.add(binding.getCategory().getCategoryId());
            assertEquals(List.of("sc1"), standCategories);
        }
    }
}
