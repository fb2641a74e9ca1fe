/*
 * Page item for the options entry; it shows a new PrivacySettingsFragment each time a fragment is
 * created. It reports no tracking id or tracking page name, BASIC content and classification, and
 * OPTIONS as the page name. It needs no configuration of its own.
 */
package app.pageitems;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.fragments.PrivacySettingsFragment;
import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

public class OptionsPageItem extends PageItem {
    @Inject
    OptionsPageItem() {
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
        return AnalyticsTracker.PageName.OPTIONS.toString();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }

    @Override
    protected Fragment createFragment() {
        return new PrivacySettingsFragment();
    }
}
