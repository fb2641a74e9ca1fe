/*
 * Page item that shows a news entry in a NewsDetailsFragment. Its setters write the entry id, a
 * URL and the share-button flag into the item's arguments bundle. The analytics getters report
 * NEWS content and use the item's title as the page name.
 */
package app.pageitems;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.fragments.NewsDetailsFragment;
import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

public class NewsPageItem extends PageItem {
    @Inject
    NewsPageItem() {
    }

    void setNewsItemId(String newsItemId) {
        // Stored under "newsItemId"; the other setters use the keys "showShareButton" and "url".
        getArguments().putString("newsItemId", newsItemId);
    }

    @Override
    protected @Nullable String getTrackingId() {
        return null;
    }

    void setShowShareButton(boolean show) {
        getArguments().putBoolean("showShareButton", show);
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return null;
    }

    void setUrl(String url) {
        getArguments().putString("url", url);
    }

    @Override
    public @Nullable String getContentType() {
        return (AnalyticsTracker.ContentType.NEWS.toString());
    }

    @Override
    public @Nullable String getPageName() {
        return getTitle();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.WEB_PAGE.toString();
    }

    @Override
    protected Fragment createFragment() {
        // Returns a new fragment instance on each call.
        return new NewsDetailsFragment();
    }
}
