/*
 * Describes a detail page for analytics and navigation, keyed by one "detailPageId" string held in
 * the page's arguments. That id doubles as the tracking id and as the page name when no custom
 * title exists. createFragment opens a new DynamicDetailPageFragment.
 */
package app.detail;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.fragments.DynamicDetailPageFragment;

import app.action.PageItem;
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType;
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification;

public class DetailPage extends PageItem {

    @Inject
    DetailPage() {
        // used for dependency injection
    }

    /**
     * Writes under the key "detailPageId", the same key getTrackingId and getPageName read, so the
     * key must change in all three places together.
     */
    void setDetailPageId(String detailPageId) {
        getArguments().putString("detailPageId", detailPageId);
    }

    @Override
    protected @Nullable String getTrackingId() {
        return getArguments().getString("detailPageId");
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return null;
    }

    @Override
    public @Nullable String getContentType() {
        return ContentType.CUSTOM_ENTITY.toString();
    }

    @Override
    public @Nullable String getPageName() {
        // A custom title wins over the id. With title "Hall plan" and id "42" the result is "Hall
        // plan"; with no title it is "42".
        if (getCustomTitle() != null) {
            return getCustomTitle();
        }

        return getArguments().getString("detailPageId");
    }

    @Override
    protected @Nullable String getItemClassification() {
        return ItemClassification.DETAILS.toString();
    }

    @Override
    protected Fragment createFragment() {
        return new DynamicDetailPageFragment();
    }
}
