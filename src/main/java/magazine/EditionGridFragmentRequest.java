/*
 * Page item for the edition grid that supplies a fragment rather than an activity class, and
 * reports the edition content type, edition-grid page name and grid classification for analytics
 * while having no tracking id or tracking page name.
 */
package magazine;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.hilt.base.GeneratedEditionsGridFragment;

import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

public class EditionGridFragmentRequest extends PageItem {

    @Inject
    EditionGridFragmentRequest() {
        super();
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return null;
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.EDITION.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        return AnalyticsTracker.PageName.EDITION_GRID.toString();
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.GRID.toString();
    }

    @Override
    protected Fragment createFragment() {
        // Builds a new fragment on every call through the generated builder, with no arguments
        // set.
        return GeneratedEditionsGridFragment.builder().build();
    }
}
