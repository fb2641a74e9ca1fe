/*
 * Page item that launches EditionDetailActivity_ and describes it for analytics as an edition
 * details page.
 */
package magazine;

import androidx.annotation.Nullable;

import app.pageitems.ActivityPageItem;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.magazine.activity.EditionDetailActivity_;

import javax.inject.Inject;

public class EditionDetailActivityRequest extends ActivityPageItem {

    @Inject
    EditionDetailActivityRequest() {
        super();
        setActivityClass(EditionDetailActivity_.class);
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        // Returns the key name itself, not the id; the id is read by getTrackingId.
        return "editionId";
    }

    @Nullable
    @Override
    public String getContentType() {
        return AnalyticsTracker.ContentType.EDITION.toString();
    }

    @Nullable
    @Override
    public String getPageName() {
        return "editionId";
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.DETAILS.toString();
    }

    @Nullable
    @Override
    protected String getTrackingId() {
        // Reads the value stored under the same editionId key that
        // EditionDetailActivityBuilder.withEditionId writes; null when that key is absent.
        return extras.getString("editionId");
    }
}
