package app.promotion;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: the promotion list, as the page manager builds it, shows the sample promotion. */
@RunWith(RobolectricTestRunner.class)
public class PromotionListTest {
    @Test
    public void promotionListShowsTheSamplePromotion() throws Exception {
        SampleContent.load();

        PromotionListFragment page = AppHolder.getDatabase().getPageManager().getPromotionListFragmentBuilder().build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "Trade fair discount"));

        // a page given its own title and a search text shows that title and the promotions matching the text
        CoreMainActivity_ titled = SampleContent.show(AppHolder.getDatabase().getPageManager().getPromotionListFragmentBuilder()
                .title("Fair offers").withSearchText("discount").build());
        View titledRoot = titled.getWindow().getDecorView();
        assertTrue(SampleContent.texts(titledRoot), SampleContent.shows(titledRoot, "Fair offers"));
        assertTrue(SampleContent.texts(titledRoot), SampleContent.shows(titledRoot, "Trade fair discount"));
    }
}
