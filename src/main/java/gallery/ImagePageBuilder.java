/*
 * Fluent builder for image pages: the setters record a resource id, url and background color, and
 * build checks them, obtains a page from the parent builder and writes all three into it.
 */
package gallery;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public class ImagePageBuilder extends PageItemBuilder<ImagePageBuilder, ImagePage> {
    private int imageResId;
    private String imageUrl;
    private int backgroundColor;

    @Inject
    ImagePageBuilder(Provider<ImagePage> provider) {
        super(provider);
    }

    @Override
    @NonNull
    public ImagePage build() {
        // Zero counts as an unset resource id, so a non-zero id or a non-null url is required; an
        // unset background color stays 0.
        if (imageResId == 0 && imageUrl == null) {
            throw new IllegalArgumentException("image res id or image url must be set");
        }
        ImagePage item = super.build();
        item.setImageResId(imageResId);
        item.setImageUrl(imageUrl);
        item.setBackgroundColor(backgroundColor);
        return item;
    }

    public ImagePageBuilder setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public ImagePageBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ImagePageBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
