package app.globalsearch2;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10: the global search page finds the sample exhibitor and event by a word typed into its search view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GlobalSearchTest {
    @Test
    public void searchFindsExhibitorAndEvent() throws Exception {
        SampleContent.load();
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getSearchPageItemBuilder().build());

        MaterialSearchView search = activity.findViewById(ViewIds.searchViewId);
        search.setQuery("Tool", false);
        SampleContent.settle();

        // the results are on the search page's tabs (one list per kind): the texts of every tab
        View root = activity.getWindow().getDecorView();
        ViewPager2 pager = activity.findViewById(ViewIds.pager);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getItemCount() && !(texts.indexOf("Acme Tools GmbH") >= 0 && texts.indexOf("Tool workshop") >= 0); i++) {
            pager.setCurrentItem(i, false);
            SampleContent.settle();
            texts.append(SampleContent.texts(root));
        }
        assertTrue(texts.toString(), texts.indexOf("Acme Tools GmbH") >= 0);
        assertTrue(texts.toString(), texts.indexOf("Tool workshop") >= 0);
    }
}
