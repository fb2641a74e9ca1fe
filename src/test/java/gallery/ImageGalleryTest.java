package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage;
import de.elmenex.messeapp.core.tools.TouchImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: the image gallery page opens and shows a cell per image; a tapped image opens the viewer at that image, which pages on. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {
    @Test
    public void galleryShowsItsImages() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        SampleContent.load();
        ArrayList<GalleryImage> images = new ArrayList<>();
        images.add(new GalleryImage("1", "file:///android_asset/a.png", "http://localhost:9/a.png", "Hall A"));
        images.add(new GalleryImage("2", "file:///android_asset/b.png", "http://localhost:9/b.png", "Hall B"));
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getImageGalleryOverviewPageBuilder()
                .setImages(images).setTitle("Gallery").build());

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
    }
}
