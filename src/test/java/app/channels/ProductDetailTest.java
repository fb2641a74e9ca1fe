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
import org.robolectric.annotation.Config;

/** J11: a product's detail page, as the page manager builds it, opens and shows the product's sections (its description and category). */
@RunWith(RobolectricTestRunner.class)
// the sample product's exhibitor block comes first; its category is below the default screen
@Config(qualifiers = "h2000dp")
public class ProductDetailTest {
    @Test
    public void productDetailPageShowsTheProduct() throws Exception {
        SampleContent.load();

        ProductDetailFragment page = AppHolder.getDatabase().getPageManager().getProductDetailBuilder().withProductId("p1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);
        assertFalse(activity.isFinishing());
        // the product's category, pc1 in the sample products
        assertTrue(texts, SampleContent.shows(root, "Hand tools"));
        assertTrue(texts, SampleContent.shows(root, "A wrench."));
    }
}
