/*
 * Page item that opens a PDF in a viewer rather than a fragment. The builder stores the source
 * path. When the item is opened, the file is copied into the external cache directory under the
 * item's title, and PdfHelper opens that copy. The path also serves as the analytics page name.
 */
package app.pageitems;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.PdfHelper;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class PdfPageItem extends PageItem {
    private String pdfPath;

    @Inject
    PdfPageItem() {
    }

    void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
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
        return AnalyticsTracker.ContentType.PDF.toString();
    }

    @Override
    public @Nullable String getPageName() {
        // Reports the raw source path, so the page name is null until setPdfPath is called.
        return pdfPath;
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.MEDIA.toString();
    }

    @Override
    protected Fragment createFragment() {
        return null;
    }

    @Override
    protected void openWith(Class<? extends BaseDrawerActivity> clazz) {
        super.openWith(null);
    }

    @Override
    public void performOpen(Class<? extends BaseDrawerActivity> clazz) {
        try {
            // Example: the title "Hall plan" gives "Hall plan.pdf" in the external cache
            // directory. Items with the same title share one file name.
            File externalFile = new File(AppUtils.getContext().getExternalCacheDir(), getTitle() + ".pdf");
            // The viewer gets the copy, not the file at pdfPath itself.
            AppUtils.copyFile(new File(pdfPath), externalFile);
            PdfHelper.getInstance().openPdfFromPath(getActivity(), externalFile.getAbsolutePath());
        } catch (IOException e) {
            Log.e("PdfPageItem", "Konnte PDF " + getPageId() + " nicht bereitstellen");
            e.printStackTrace();
        }
    }
}
