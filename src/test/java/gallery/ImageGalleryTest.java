package gallery;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: the image gallery page opens and shows a cell per image. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {
    @Test
    public void galleryShowsItsImages() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        SampleContent.load();
        ArrayList<GalleryImage> images = new ArrayList<>();
        images.add(new GalleryImage("1", "file:///android_asset/a.png", "file:///android_asset/a.png", "Hall A"));
        images.add(new GalleryImage("2", "file:///android_asset/b.png", "file:///android_asset/b.png", "Hall B"));
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getImageGalleryOverviewPageBuilder()
                .setImages(images).setTitle("Gallery").build());

        RecyclerView grid = activity.findViewById(ViewIds.galleryRecycler);
        assertEquals(2, grid.getChildCount());
    }
}
