/*
 * Page item for a single image: it reports image and media analytics labels and creates an image
 * fragment, while the builder writes the image resource id, url and background color into its
 * arguments.
 */
package gallery;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.fragments.ImageFragment;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;

public class ImagePage extends PageItem {
    @Inject
    ImagePage() {
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.IMAGE.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        // The tracked page name is the stored image url, including any files-path prefix added by
        // setImageUrl.
        return getArguments().getString("imageUrl");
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
        return new ImageFragment();
    }

    // non-public

    void setImageResId(int imageResId) {
        getArguments().putInt("imageResId", imageResId);
    }

    void setImageUrl(String imageUrl) {
        // Valid urls are stored unchanged; other values are treated as file names and prefixed
        // with the files path, so "a.png" becomes the files path followed by "a.png".
        if (AppUtils.isValidUrl(imageUrl)) {
            getArguments().putString("imageUrl", imageUrl);
        } else {
            getArguments().putString("imageUrl", AppUtils.getFilesPath() + imageUrl);
        }
    }

    void setBackgroundColor(int backgroundColor) {
        getArguments().putInt("backgroundColor", backgroundColor);
    }
}
