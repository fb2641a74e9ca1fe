/*
 * A page item that stores a layout resource id in its arguments and creates a NaviFragment. It
 * reports no tracking page name, tracking id or page name, and gives BASIC as its content type and
 * item classification.
 */
package app.listpage;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

import app.action.PageItem;
import app.fragments.NaviFragment;

/**
 * Page item that passes a fixed layout resource id on to its fragment.
 */
@Deprecated
public class LegacyListFragment extends PageItem {

    @Inject
    LegacyListFragment() { }

    void setLayoutResId(int layoutResId) {
        // Stored under "layoutResId" in the argument bundle. LegacyListFragmentBuilder.build calls
        // this after its nonzero check.
        getArguments().putInt("layoutResId", layoutResId);
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.BASIC.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        return null;
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }

    @Override
    protected Fragment createFragment() {
        return new NaviFragment();
    }
}
