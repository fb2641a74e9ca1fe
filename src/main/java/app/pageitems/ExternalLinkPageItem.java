/*
 * Page item that opens a URL through an ACTION_VIEW intent rather than a fragment. setUrl keeps
 * the raw URL for opening and writes a normalized form into the item's arguments, which the
 * tracking id is built from. performOpen logs an analytics action and then passes the intent to
 * AppUtils.startIntent along with the openInExternal flag. ExternalLinkPageItemBuilder calls both
 * setters right after building.
 */
package app.pageitems;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;

public class ExternalLinkPageItem extends PageItem {
    private String url;
    /**
     * Passed unchanged to AppUtils.startIntent.
     */
    private boolean openInExternal;

    @Inject
    ExternalLinkPageItem() {
    }

    void setOpenInExternal(boolean externally) {
        this.openInExternal = externally;
    }

    void setUrl(String url) {
        this.url = url;
        // Only the argument holds the normalized form; the url field keeps the raw value that
        // performOpen opens.
        getArguments().putString("url", normalizeUrl(url));
    }

    /**
     * Empty input gives null. URLs that begin with "http" (which also covers https), or with the
     * app's asset or data directory, are kept as they are. Anything else is treated as relative
     * and prefixed with AppUtils.getFilesUri(). Example: "docs/plan.html" becomes getFilesUri() +
     * "docs/plan.html".
     */
    private String normalizeUrl(String url) {
        if (AppUtils.isEmpty(url)) {
            return null;
        }

        final boolean isUrlAbsoluteInsideApp = url.startsWith("file:///android_asset/") || url.startsWith("file:///data/data/");

        if (url.startsWith("http") || isUrlAbsoluteInsideApp) {
            return url;
        } else {
            return AppUtils.getFilesUri() + url;
        }
    }

    @Override
    protected @Nullable String getTrackingId() {
        // Built from the normalized argument, not from the raw url field.
        return AppUtils.sanitizeFileName(getArguments().getString("url"));
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return AnalyticsTracker.PageName.INFOPAGE.toString();
    }

    @Override
    public @Nullable String getContentType() {
        return AnalyticsTracker.ContentType.EXTERNAL_LINK.toString();
    }

    @Override
    public @Nullable String getPageName() {
        return AnalyticsTracker.PageName.INFOPAGE.toString();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.EXTERNAL_LINK.toString();
    }

    @Override
    protected Fragment createFragment() {
        // No fragment is created; the item acts only through performOpen.
        return null;
    }

    @Override
    protected void openWith(Class<? extends BaseDrawerActivity> clazz) {
        super.openWith(null);
    }

    @Override
    protected void performOpen(Class<? extends BaseDrawerActivity> clazz) {
        // A null url stops here with a warning, before any analytics event or intent.
        if (url == null) {
            Log.w("ExternalLinkPageItem", "tried to open null url");
            return;
        }

        // Logs the raw url as a URL-type action classified as an external link, before the intent
        // is started.
        AnalyticsTracker.getInstance().logActionEvent(url,
                AnalyticsTracker.ContentType.URL.toString(),
                AnalyticsTracker.ItemClassification.EXTERNAL_LINK.toString());
        Intent i;
        i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        AppUtils.startIntent(i, openInExternal);
    }
}
