package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage;
import de.elmenex.messeapp.core.tools.TouchImageView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J16: the image gallery page opens and shows a cell per image; a tapped image opens the viewer at that image, which pages on.
 * An organisation's gallery section shows the images' thumbnails, and its "Show all" opens the gallery page with every thumbnail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ImageGalleryTest {
    @Test
    public void galleryShowsItsImages() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        // the sample organisations and one of the test's own with five images (more than the section's grid holds), each with its thumbnail
        StringBuilder images = new StringBuilder();
        for (int i = 1; i <= 5; i++) images.append("<image url=\"${base}files/banner2.png?n=").append(i).append("\" thumbnailUrl=\"${base}files/icon1.png?n=").append(i).append("\"/>");
        String organizations = new String(Files.readAllBytes(ContentServer.defaultDataDir().toPath().resolve("xml/bravano.xml")), StandardCharsets.UTF_8)
                .replace("</organizations>", "<organization id=\"o7\" name=\"Nordpump AB\" city=\"Malmo\" country=\"SE\" orderkey=\"nordpump\"><images>" + images + "</images></organization></organizations>");
        SampleContent.load(SampleContent.ownData("xml/bravano.xml", organizations));
        ArrayList<GalleryImage> own = new ArrayList<>();
        own.add(new GalleryImage("1", "Hall A", "http://localhost:9/a.png", "file:///android_asset/a.png"));
        own.add(new GalleryImage("2", "Hall B", "http://localhost:9/b.png", "file:///android_asset/b.png"));
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getImageGalleryOverviewPageBuilder()
                .setImages(own).setTitle("Gallery").build());

        RecyclerView grid = activity.findViewById(ViewIds.galleryRecycler);
        assertEquals(2, grid.getChildCount());

        // a tap on the first image opens the viewer at it; a swipe pages on to the second
        grid.getChildAt(0).performClick();
        SampleContent.settle();
        ViewPager2 viewer = activity.findViewById(ViewIds.viewpager);
        assertEquals(0, viewer.getCurrentItem());
        viewer.setCurrentItem(1, false);
        SampleContent.settle();
        assertEquals(1, viewer.getCurrentItem());
        View page = ((RecyclerView) viewer.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        assertTrue(page.findViewById(ViewIds.touchImage) instanceof TouchImageView);

        // the organisation's page: its gallery section shows the thumbnails of as many images as it holds (four), each cell whole within the grid
        CoreMainActivity_ organization = SampleContent.show(AppHolder.getDatabase().getPageManager().getOrganizationBuilder().setOrganizationId("o7").build());
        GridView section = organization.findViewById(ViewIds.galleryContainer);
        assertNotNull(section);
        awaitImages(section, 4);
        for (int i = 0; i < section.getChildCount(); i++) {
            assertTrue("cell " + i, section.getChildAt(i).getHeight() > 0 && section.getChildAt(i).getBottom() <= section.getHeight());
        }

        // its "Show all" opens the gallery page, which shows the thumbnails of all five
        TextView showAll = organization.findViewById(ViewIds.sectionHeaderShowAll);
        assertTrue(showAll.isShown());
        showAll.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("Show all opens the gallery page", open);
        CoreMainActivity_ all = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        SampleContent.settle();
        awaitImages(all.findViewById(ViewIds.galleryRecycler), 5);
    }

    /** waits until the group shows at least min cells, each with a loaded image (a bitmap, not the placeholder shape) */
    private static void awaitImages(ViewGroup cells, int min) throws Exception {
        for (int i = 0; i < 20 && (cells.getChildCount() < min || loaded(cells) < cells.getChildCount()); i++) SampleContent.settle();
        assertTrue(cells.getChildCount() + " cells", cells.getChildCount() >= min);
        assertEquals("cells with their loaded thumbnail", cells.getChildCount(), loaded(cells));
    }

    private static int loaded(ViewGroup cells) {
        int loaded = 0;
        for (int i = 0; i < cells.getChildCount(); i++) {
            // a cell of the section's grid or of the gallery page
            ImageView image = cells.getChildAt(i).findViewById(ViewIds.galleryImage);
            if (image == null) image = cells.getChildAt(i).findViewById(ViewIds.galleryItemImage);
            if (image.getDrawable() instanceof BitmapDrawable) loaded++;
        }
        return loaded;
    }
}
