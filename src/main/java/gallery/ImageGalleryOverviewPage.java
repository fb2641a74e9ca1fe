/*
 * Describes the image gallery page item: it reports fixed image and media analytics labels,
 * creates an image gallery fragment for display, and holds the image list its builder passes in
 * through its arguments.
 */
package gallery;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.fragments.ImageGalleryFragment;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage;

import java.util.ArrayList;

import javax.inject.Inject;

public class ImageGalleryOverviewPage extends PageItem {
    @Inject
    ImageGalleryOverviewPage() {
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.IMAGE.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return AnalyticsTracker.PageName.IMAGE_GALLERY.toString();
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.MEDIA.toString();
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    protected Fragment createFragment() {
        return new ImageGalleryFragment();
    }

    // non-public

    void setImages(ArrayList<GalleryImage> images) {
        // The list goes under this fixed key; the builder calls this right after obtaining the
        // page, with a list it has already checked is non-null.
        getArguments().putParcelableArrayList("ImageGalleryOverviewPageItem.images", images);
    }
}
