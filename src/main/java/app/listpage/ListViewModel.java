package app.listpage;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

/**
 * A ListViewModel represents a list page whose navigation items are displayed by a cell manager.
 *
 * List pages may provide navigation items besides other properties.
 *
 * @see ListViewModelBuilder
 */
public class ListViewModel extends BaseListViewModel {

    @Inject
    ListViewModel() { }

    /**
     * A plain list page has no subtitle, description or icon and reports the BASIC analytics
     * content type and classification.
     */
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
}
