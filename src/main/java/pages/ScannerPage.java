/*
 * Page item for the QR code scanner: it reports basic analytics labels and no tracking id or
 * tracking page name, and it creates the action-handling scanner fragment as its content.
 */
package pages;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.scanner.ActionHandlerQrScannerFragment;

import de.elmenex.messeapp.core.AnalyticsTracker;

import javax.inject.Inject;

public class ScannerPage extends PageItem {
    @Inject ScannerPage() {
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.BASIC.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return AnalyticsTracker.PageName.QR_CODE_SCANNER.toString();
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    /**
     * Each call returns a new fragment instance.
     */
    @Override
    protected Fragment createFragment() {
        return new ActionHandlerQrScannerFragment();
    }
}
