/*
 * Page item that shows a web page in a ShareInfoFragment. The URL and the auto-rotate flag are
 * stored in the fragment arguments under url and auto_rotate. The page name reported for analytics
 * is the item's title.
 */
package app.web;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;

import app.fragments.ShareInfoFragment;

import app.action.PageItem;

public class WebPageFragment extends PageItem {
    @Inject
    WebPageFragment() {}

    // Relative paths are resolved against the app's files location; absolute and asset URLs stay untouched.
    private String resolveUrl(String url) {
        if (!url.startsWith("http") && !url.startsWith("file:///android_asset/") && !url.startsWith("file:///data/data/")) {
            return AppUtils.getFilesUri() + url;
        }
        return url;
    }

    void setAutoRotate(boolean autoRotate) {
        getArguments().putBoolean("auto_rotate", autoRotate);
    }

    void setUrl(String url) {
        // The URL is resolved before it is stored, so the arguments always hold the final form.
        getArguments().putString("url", resolveUrl(url));
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.BASIC.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return getTitle();
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    protected Fragment createFragment() {
        // A new share-info fragment on every call; the page content reaches it through the
        // arguments set above.
        return new ShareInfoFragment();
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }
}
