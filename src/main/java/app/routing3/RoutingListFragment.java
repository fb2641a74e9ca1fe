/*
 * Page item for the main routing screen. It holds an initial date and a RoutingListMode, and
 * createFragment passes both to StartModeFragment's builder. It reports the routing content type,
 * the routing page name, the basic classification, and neither a tracking page name nor a tracking
 * id.
 */
package app.routing3;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.AnalyticsTracker;

import app.routing.StartModeFragment;

import java.util.Date;

import javax.inject.Inject;

import app.action.PageItem;

public class RoutingListFragment extends PageItem {
    /**
     * Null means no initial date is passed to the fragment.
     */
    private Date date = null;
    /**
     * Starts as LAST_USED, so the fragment keeps this mode unless setMode is called.
     */
    private RoutingListMode mode = RoutingListMode.LAST_USED;

    public enum RoutingListMode {
        DESTINATIONS,
        ROUTE,
        LAST_USED
    }

    @Inject
    RoutingListFragment() {}

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.ROUTING.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return AnalyticsTracker.PageName.ROUTING.toString();
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMode(RoutingListMode routingListMode) {
        this.mode = routingListMode;
    }

    @Override
    protected Fragment createFragment() {
        // A new fragment is built on every call, using the values current at that moment, so
        // setters called afterwards do not affect fragments already created.
        return StartModeFragment.builder().withStartMode(this.mode).withInitialDate(this.date).build();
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
