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

/** J10: the search opened from the main menu shows its results under the heading of their kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchHeadingsTest {
    @Test
    public void searchShowsResultsUnderKindHeadings() throws Exception {
        SampleTopic.update();
        Intent open = SampleTopic.tapDrawerEntry("n-search");
        CoreMainActivity_ activity = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        ((MaterialSearchView) activity.findViewById(ViewIds.searchViewId)).setQuery("Tool", false);
        View screen = activity.getWindow().getDecorView();
        String exhibitors = "[" + AppUtils.resString(StringIds.section_bravano) + "]";
        String eventDates = "[" + AppUtils.resString(StringIds.section_event_dates) + "]";
        SampleTopic.idleUntil(() -> SampleContent.texts(screen).contains(eventDates));

        String texts = SampleContent.texts(screen);
        int h1 = texts.indexOf(exhibitors), acme = texts.indexOf("[Acme Tools GmbH]");
        int h2 = texts.indexOf(eventDates), workshop = texts.indexOf("[Tool workshop]");
        assertTrue(texts, h1 >= 0 && h1 < acme && acme < h2 && h2 < workshop);
    }
}
