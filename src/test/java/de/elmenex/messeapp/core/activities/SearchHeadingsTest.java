/*
 * Loads the sample content with the two persons added by PersonListTest.persons and opens the
 * search through the drawer's n-search entry. It then sets three queries in turn on the search
 * view. After each query it runs the looper until an expected text shows, and compares positions
 * in the screen's bracketed texts, so a heading must come before the results listed under it.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;
import de.elmenex.messeapp.core.tools.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10: the search opened from the main menu shows its results under the heading of their kind; it finds persons by function and company, listed by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchHeadingsTest {
    @Test
    public void searchShowsResultsUnderKindHeadings() throws Exception {
        SampleContent.load(SampleContent.ownData("xml/persons.xml", PersonListTest.persons()));
        Intent open = SampleTopic.tapDrawerEntry("n-search");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        ((MaterialSearchView) activity.findViewById(ViewIds.searchViewId)).setQuery("Tool", false);
        View screen = activity.getWindow().getDecorView();
        String exhibitors = "[" + AppUtils.resString(StringIds.section_bravano) + "]";
        String eventDates = "[" + AppUtils.resString(StringIds.section_event_dates) + "]";
        // Waits on the later of the two headings that the check below expects.
        SampleTopic.idleUntil(() -> SampleContent.texts(screen).contains(eventDates));

        String texts = SampleContent.texts(screen);
        int h1 = texts.indexOf(exhibitors), acme = texts.indexOf("[Acme Tools GmbH]");
        int h2 = texts.indexOf(eventDates), workshop = texts.indexOf("[Tool workshop]");
        // indexOf gives -1 for a missing text, so h1 >= 0 together with the strict chain proves
        // that all four texts are shown; for example, a missing Acme row gives acme = -1, which is
        // below h1.
        assertTrue(texts, h1 >= 0 && h1 < acme && acme < h2 && h2 < workshop);

        // the test's own persons, by function and by company
        String persons = "[" + AppUtils.resString(StringIds.section_persons) + "]";
        ((MaterialSearchView) activity.findViewById(ViewIds.searchViewId)).setQuery("pump engineer", false);
        // The query is in lower case but must find the function "Pump engineer", so the search is
        // expected to ignore case.
        SampleTopic.idleUntil(() -> SampleContent.texts(screen).contains("[Greta Lindqvist]"));
        texts = SampleContent.texts(screen);
        int h3 = texts.indexOf(persons), greta = texts.indexOf("[Greta Lindqvist][Pump engineer, Nordpump AB]");
        assertTrue(texts, h3 >= 0 && h3 < greta);
        ((MaterialSearchView) activity.findViewById(ViewIds.searchViewId)).setQuery("kessel", false);
        SampleTopic.idleUntil(() -> SampleContent.texts(screen).contains("[Jonas Weber]"));
        texts = SampleContent.texts(screen);
        // The new query must replace the Greta row that the last query showed, so the text Greta
        // must no longer appear.
        assertTrue(texts, texts.contains("[Jonas Weber][Kessel KG]") && !texts.contains("Greta"));
    }
}
