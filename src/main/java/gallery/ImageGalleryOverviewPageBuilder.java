/*
 * Fluent builder for the image gallery page: setImages records a list, then build obtains a page
 * from the parent builder and copies the list into it.
 */
package gallery;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

public class ImageGalleryOverviewPageBuilder extends PageItemBuilder<ImageGalleryOverviewPageBuilder, ImageGalleryOverviewPage> {
    private ArrayList<GalleryImage> images;

    @Inject
    ImageGalleryOverviewPageBuilder(Provider<ImageGalleryOverviewPage> provider) {
        super(provider);
    }

    @Override
    @NonNull
    public ImageGalleryOverviewPage build() {
        // A missing list fails here before any page is obtained; an empty list is accepted.
        if (images == null) {
            throw new IllegalArgumentException("images must be set");
        }
        ImageGalleryOverviewPage item = super.build();
        item.setImages(images);
        return item;
    }

    public ImageGalleryOverviewPageBuilder setImages(ArrayList<GalleryImage> images) {
        this.images = images;
        return this;
    }
}
