package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J11: a product's detail page with its sticky header lays the shared toolbar flat while it shows, and gives the toolbar its own elevation back when the page is left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProductDetailToolbarTest {
    @Test
    public void productDetailPageGivesTheToolbarItsElevationBack() throws Exception {
        SampleContent.load();

        ProductDetailFragment page = AppHolder.getDatabase().getPageManager().getProductDetailBuilder().withProductId("p1").build();
        page.open();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoreMainActivity_.class)
                .putExtra("PageItem.targetPageId", page.getPageId());
        ActivityController<CoreMainActivity_> controller = Robolectric.buildActivity(CoreMainActivity_.class, intent).create();
        // the toolbar's own elevation, before the page is shown
        Toolbar toolbar = controller.get().getToolbar();
        toolbar.setElevation(8f);
        controller.start().postCreate(null).resume().visible();
        SampleContent.settle();

        View root = controller.get().getWindow().getDecorView();
        assertTrue(SampleContent.texts(root), SampleContent.shows(root, "A wrench."));
        assertEquals(0f, toolbar.getElevation(), 0f);

        controller.pause().stop().destroy();
        assertEquals(8f, toolbar.getElevation(), 0f);
    }
}
