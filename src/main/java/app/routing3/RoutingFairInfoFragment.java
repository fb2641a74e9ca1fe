/*
 * Page item for the routing fair-info screen. It reports the routing content type, the fair-info
 * page name, a fixed tracking page name, no tracking id and the details classification. Each
 * createFragment call builds a new fair-info fragment through FairInfoBuilder.
 */
package app.routing3;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.AnalyticsTracker;

import app.routing.FairInfoBuilder;

import javax.inject.Inject;

import app.action.PageItem;

public class RoutingFairInfoFragment extends PageItem {
    @Inject
    RoutingFairInfoFragment() {}

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.ROUTING.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return AnalyticsTracker.PageName.ROUTING_FAIR_INFO.toString();
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return "RoutingFairInfoPage";
    }

    @Override
    protected Fragment createFragment() {
        return FairInfoBuilder.builder().build();
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        // No tracking id, because this page shows no single tracked item.
        return null;
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.DETAILS.toString();
    }
}
