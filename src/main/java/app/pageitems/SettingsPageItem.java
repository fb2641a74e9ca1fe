/*
 * Page item for the settings entry; it shows a SettingsEntryFragment and holds no state. Its
 * analytics report no tracking id or tracking page name, BASIC content and classification, and
 * SETTINGS as the page name.
 */
package app.pageitems;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.fragments.SettingsEntryFragment;
import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

public class SettingsPageItem extends PageItem {
    @Inject
    SettingsPageItem() {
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
        return AnalyticsTracker.PageName.SETTINGS.toString();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }

    @Override
    protected Fragment createFragment() {
        // Builds a new fragment from the fragment's own builder on every call, with no arguments
        // set on that builder.
        return SettingsEntryFragment.builder().build();
    }
}
