/*
 * Page item that launches NavHostActivity on the local notification debug graph, whose id travels
 * in the extras. To analytics it reports only a basic content type and classification, with no
 * tracking id or page name.
 */
package app.debugmenu;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.pageitems.ActivityPageItem;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.NavigationIds;
import de.elmenex.messeapp.core.activities.NavHostActivity_;

import javax.inject.Inject;

/**
 * Opens the local notification debug navigation graph in NavHostActivity.
 */
public class DebugOptionsPageItem extends ActivityPageItem {

    @Inject
    public DebugOptionsPageItem() {
        setActivityClass(NavHostActivity_.class);
        Bundle extras = new Bundle();
        // The host activity reads the graph resource id from this extra.
        extras.putInt("NavHostActivity.NavGraphResId", NavigationIds.nav_debug_local_notification);
        setExtras(extras);
    }

    @Override
    protected @Nullable String getTrackingId() {
        return null;
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return null;
    }

    /**
     * Content type and item classification both report the string form of AnalyticsTracker's BASIC
     * value.
     */
    @Override
    public @Nullable String getContentType() {
        return AnalyticsTracker.ContentType.BASIC.toString();
    }

    @Override
    public @Nullable String getPageName() {
        return null;
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }
}
