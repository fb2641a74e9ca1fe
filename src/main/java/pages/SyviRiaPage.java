/*
 * Page item for the ticket guard QR scanner: it reports QR scanner and ticket guard analytics
 * labels, creates the unlock scanner fragment, and names HomeAsUpActivity_ as its target activity.
 */
package pages;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import app.scanner.SyviRiaUnlockQRCodeScannerPageFragment;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;

import javax.inject.Inject;

public class SyviRiaPage extends PageItem {
    @Inject SyviRiaPage() {
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.QR_SCANNER.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return AnalyticsTracker.PageName.TICKET_GUARD.toString();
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
     * Overriding the target activity routes this page to HomeAsUpActivity_, while the other pages
     * here keep the parent class's default.
     */
    @Override
    @Nullable
    protected Class<? extends BaseDrawerActivity> getTargetActivity() {
        return HomeAsUpActivity_.class;
    }

    @Override
    protected Fragment createFragment() {
        return new SyviRiaUnlockQRCodeScannerPageFragment();
    }
}
