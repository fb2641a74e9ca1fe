/*
 * Shows the list built for stand s1 from the sample content and checks that an exhibitor and an
 * event both appear. It then types a query into the search view and checks that only the matching
 * event stays visible.
 */
package app.globalsearch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The list of a stand's exhibitors, events and promotions keeps, for a word typed into its search view, only the entries that match it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StandEntitySearchTest {
    @Test
    public void searchKeepsOnlyTheMatchingEntries() throws Exception {
        SampleContent.load();
        // setIds("s1") limits the built list to the entries of that one stand.
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getStringListBuilder().setIds("s1").build());
        View root = activity.getWindow().getDecorView();
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "Acme Tools GmbH"));
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "Opening talk"));

        ((MaterialSearchView) activity.findViewById(ViewIds.searchViewId)).setQuery("Opening", false);
        // Lets the filtering and relayout run before the assertions; the text dump serves as the
        // failure message.
        SampleContent.settle();
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "Opening talk"));
        assertFalse(SampleContent.texts(root), SampleContent.shows(root, "Acme Tools GmbH"));
    }
}
