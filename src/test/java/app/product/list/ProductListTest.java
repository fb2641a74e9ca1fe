/*
 * Loads the sample content, builds the product list page through the page manager and shows it in
 * an activity, then searches the window's decor view for two sample product names. The h2000dp
 * qualifier gives the screen a 2000dp height, leaving room for several rows to be laid out.
 */
package app.product.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J9: the product list, as the page manager builds it, shows the sample products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProductListTest {
    @Test
    public void productListShowsTheSampleProducts() throws Exception {
        SampleContent.load();

        ProductListModel page = AppHolder.getDatabase().getPageManager().getProductListModelBuilder().build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        // The collected texts serve as the assertion message, so a failure shows what the page
        // displayed.
        String texts = SampleContent.texts(root);
        // The activity must still be running after showing the page.
        assertFalse(activity.isFinishing());
        assertTrue(texts, SampleContent.shows(root, "Torque wrench T1"));
        assertTrue(texts, SampleContent.shows(root, "Line monitor"));
    }
}
