package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.ViewIds;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J9: the person list opened from the main menu shows the persons in the order of their last names, each name once with its function and company below it, and no empty row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PersonListTest {
    /** the sample persons, and two of the test's own: one with function and company, one with a company only */
    public static String persons() throws Exception {
        return new String(Files.readAllBytes(ContentServer.defaultDataDir().toPath().resolve("xml/persons.xml")), StandardCharsets.UTF_8)
                .replace("</persons>", "  <person id=\"pe7\" firstname=\"Greta\" lastname=\"Lindqvist\" function=\"Pump engineer\" company=\"Nordpump AB\"/>\n"
                        + "  <person id=\"pe8\" firstname=\"Jonas\" lastname=\"Weber\" company=\"Kessel KG\"/>\n</persons>");
    }

    @Test
    public void personListShowsTheSamplePersons() throws Exception {
        SampleContent.load(SampleContent.ownData("xml/persons.xml", persons()));
        Intent open = SampleTopic.tapDrawerEntry("n-persons");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleContent.shows(screen, "Weber"));
        String texts = SampleContent.texts(screen);
        assertTrue(texts, SampleContent.shows(screen, "Berg"));
        assertTrue(texts, SampleContent.shows(screen, "Kraus"));
        // the name as the title, function and company (or the company alone) as the subtitle; the name not read twice
        assertTrue(texts, texts.contains("[Greta Lindqvist][Pump engineer, Nordpump AB]"));
        assertTrue(texts, texts.contains("[Jonas Weber][Kessel KG]"));
        assertFalse(texts, texts.contains("Lindqvist Nordpump") || texts.contains("Weber Kessel"));
        // in the order of their last names, not of function or company
        assertTrue(texts, texts.indexOf("Anna Berg") < texts.indexOf("Ben Kraus") && texts.indexOf("Ben Kraus") < texts.indexOf("Greta Lindqvist")
                && texts.indexOf("Greta Lindqvist") < texts.indexOf("Jonas Weber"));
        // no empty row: the list right below the toolbar, and every row of it with a text (the sponsor slot, with no sponsor, takes no room)
        RecyclerView list = activity.findViewById(ViewIds.recyclerListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue("row " + i + ", " + row.getHeight() + " px high: " + SampleContent.texts(row), row.getHeight() == 0 || !SampleContent.texts(row).replace("[]", "").isEmpty());
        }
        View toolbar = activity.findViewById(ViewIds.toolbar);
        int[] bar = new int[2], top = new int[2];
        toolbar.getLocationInWindow(bar);
        list.getLocationInWindow(top);
        assertEquals("list top", bar[1] + toolbar.getHeight(), top[1]);
    }
}
