/*
 * Opens the search page on a 2000 dp high screen, enters a query and steps through the pager's
 * tabs until the custom entity's title appears. The tab holding custom entities is found by trying
 * positions in order rather than by a fixed index.
 */
package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J7/J11: the search page's custom entity tab, swiped to, lists the sample's custom entity by its title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomEntityListTest {
    @Test
    public void customEntityTabListsEntityByTitle() throws Exception {
        SampleTopic.update();
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getSearchPageItemBuilder().build());

        ((MaterialSearchView) activity.findViewById(ViewIds.searchViewId)).setQuery("Shuttle", false);
        SampleContent.settle();
        View screen = activity.getWindow().getDecorView();
        ViewPager2 pager = activity.findViewById(ViewIds.pager);
        // Stops at the first tab showing the title or after the last tab; settling after each
        // switch lets the tab's list fill before the next check, and if no tab shows it the
        // assertion below fails with the screen's texts.
        for (int i = 0; i < pager.getAdapter().getItemCount() && !SampleContent.shows(screen, "Shuttle bus"); i++) {
            pager.setCurrentItem(i, false);
            SampleContent.settle();
        }
        assertTrue(SampleContent.texts(screen), SampleContent.shows(screen, "Shuttle bus"));
    }
}
