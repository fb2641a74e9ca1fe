/*
 * Fallback page item that shows a PlaceholderFragment. Its analytics report PAGE_NOT_AVAILABLE as
 * the page name, with BASIC content and classification. It holds no state, and its builder
 * supplies the default title.
 */
package app.pageitems;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.fragments.PlaceholderFragment;
import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

public class PageNotAvailablePageItem extends PageItem {

    @Inject
    PageNotAvailablePageItem() {
    }

    @Override
    protected @Nullable String getTrackingId() {
        return null;
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return null;
    }

    @Override
    public @Nullable String getContentType() {
        return AnalyticsTracker.ContentType.BASIC.toString();
    }

    @Override
    public @Nullable String getPageName() {
        return AnalyticsTracker.PageName.PAGE_NOT_AVAILABLE.toString();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }


    @Override
    protected Fragment createFragment() {
        // Returns a new placeholder instance on each call.
        return new PlaceholderFragment();
    }
}
