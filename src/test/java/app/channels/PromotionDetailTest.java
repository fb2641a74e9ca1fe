package app.channels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: a promotion's detail page, as the page manager builds it for the promotion list's tap, shows the promotion's description and exhibitor. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailTest {
    @Test
    public void promotionDetailPageShowsThePromotion() throws Exception {
        SampleContent.load();

        PromotionDetailFragment page = AppHolder.getDatabase().getPageManager().getPromotionItemBuilder().setPromotionId("pr1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // pr1 in the sample promotions: its description and its exhibitor o1
        assertTrue(texts, SampleContent.shows(root, "All cordless drills are 10% off during the fair."));
        assertTrue(texts, SampleContent.shows(root, "Acme Tools GmbH"));
    }
}
