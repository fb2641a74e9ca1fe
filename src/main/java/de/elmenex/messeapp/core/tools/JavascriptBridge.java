/*
 * Exposes navigation actions to JavaScript running in a WebView. Each annotated method takes
 * string arguments from the page and posts work to the handler from AppUtils.getHandler(). There,
 * the app database's action builder creates a link of one LinkType from the arguments, always with
 * a null first argument and the tag "infoPage". Posting matters because WebView calls these
 * methods on its own bridge thread rather than the UI thread. The private open* helpers hold the
 * link calls shared by the product and trademark methods. openLocalPdf checks the file name with
 * isInsidePdfFolder and hasParentSegment before handing an asset URL to PdfHelper.
 */
package de.elmenex.messeapp.core.tools;

import android.util.Log;
import android.webkit.JavascriptInterface;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;

public class JavascriptBridge {
    public static final String JAVASCRIPT_BRIDGE_NAME = "android";

    @JavascriptInterface
    public void openExternURL(final String title, final String url, String target) {
        openExternURL(title, target);
    }

    /**
     * Defers the link creation to the handler; the list passes the title before the url, the
     * opposite order from executeURL.
     */
    @JavascriptInterface
    public void openExternURL(final String title, final String url) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.URL, Arrays.asList(title, url));
            }
        });
    }

    /**
     * Shared by navigateToProduct; it builds a PRODUCT_LINK from the id and subtitle, and callers
     * post it to the handler rather than call it on the bridge thread.
     */
    private static void openProduct(String productId, String subtitle) {
        AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.PRODUCT_LINK, Arrays.asList(productId, subtitle));
    }

    private static void openProductCategory(String categoryId, String subtitle) {
        AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.PRODUCT_CATEGORY_LINK, Arrays.asList(categoryId, subtitle));
    }

    private static void openTrademark(String trademarkId, String subtitle) {
        AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.TRADEMARK_LINK, Arrays.asList(trademarkId, subtitle));
    }

    /**
     * Accepts a file name only if neither the raw string nor its URL-decoded form has a '..' path
     * segment, and rejects null. Checking both forms matters: 'a/%2e%2e/b.pdf' has no '..' segment
     * as written but decodes to 'a/../b.pdf', so it returns false.
     */
    private static boolean isInsidePdfFolder(String filename) {
        if (filename == null || hasParentSegment(filename)) return false;
        try {
            return !hasParentSegment(URLDecoder.decode(filename, "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return true;
        }
    }

    /**
     * Splits on both forward and back slashes and trims each piece, so 'docs\ .. \x.pdf' counts as
     * having a parent segment. 'a..b.pdf' does not, since '..' must be a whole segment.
     */
    private static boolean hasParentSegment(String path) {
        for (String part : path.split("[/\\\\]")) {
            if (part.trim().equals("..")) return true;
        }
        return false;
    }

    private static void openTrademarkCategory(String trademarkCategoryId, String subtitle) {
        AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.TRADEMARK_CATEGORY_LINK, Arrays.asList(trademarkCategoryId, subtitle));
    }

    /**
     * Same link type as openExternURL, but the list carries the URL first and the subtitle second.
     */
    @JavascriptInterface
    public void executeURL(final String url, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.URL, Arrays.asList(url, subtitle));
            }
        });
    }

    /**
     * The debug log is written on the calling bridge thread, before the link creation is posted.
     */
    @JavascriptInterface
    public void navigateTo(final String pageId, final String subtitle) {
        Log.d("JavascriptBridge", "navigateTo empfangen! pageId: " + pageId);
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.PAGE_LINK, Arrays.asList(pageId, subtitle));
            }
        });
    }

    @JavascriptInterface
    public void navigateToCustomEntity(final String entityId, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.CUSTOMENTITY_LINK, Arrays.asList(entityId, subtitle));
            }
        });
    }

    /**
     * Category variants keep the same two-entry order, category id then subtitle.
     */
    @JavascriptInterface
    public void navigateToCustomEntityCategory(final String categoryId, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.CUSTOMENTITY_CATEGORY_LINK, Arrays.asList(categoryId, subtitle));
            }
        });
    }

    @JavascriptInterface
    public void navigateToEvent(final String eventId, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.EVENT_LINK, Arrays.asList(eventId, subtitle));
            }
        });
    }

    @JavascriptInterface
    public void navigateToEventCategory(final String categoryId, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.EVENT_CATEGORY_LINK, Arrays.asList(categoryId, subtitle));
            }
        });
    }

    /**
     * Exhibitor links carry a title rather than a subtitle as the second list element, with the
     * organization id first.
     */
    @JavascriptInterface
    public void navigateToExhibitor(final String organizationId, final String title) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.ORGANIZATION_LINK, Arrays.asList(organizationId, title));
            }
        });
    }

    @JavascriptInterface
    public void navigateToExhibitorCategory(final String categoryId, final String title) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.ORGANIZATION_CATEGORY_LINK, Arrays.asList(categoryId, title));
            }
        });
    }

    @JavascriptInterface
    public void navigateToSolrarix(final String hallId, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.HALL_LINK, Arrays.asList(hallId, subtitle));
            }
        });
    }

    /**
     * Unlike the other navigate methods, the list has three entries: hall id, stand id and stand
     * caption, in that order, under STAND_LINK.
     */
    @JavascriptInterface
    public void navigateToSolrarixAndMarkStand(final String hallId, final String standId, final String standCaption) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.STAND_LINK, Arrays.asList(hallId, standId, standCaption));
            }
        });
    }

    /**
     * Uses a lambda around the private helper instead of an inline Runnable; the sequence is the
     * same, post and then create the link.
     */
    @JavascriptInterface
    public void navigateToProduct(final String productId, final String subtitle) {
        AppUtils.getHandler().post(() -> openProduct(productId, subtitle));
    }

    @JavascriptInterface
    public void navigateToProductkCategory(final String categoryId, final String subtitle) {
        AppUtils.getHandler().post(() -> openProductCategory(categoryId, subtitle));
    }

    /**
     * Subevents map to EVENTDATE_LINK, not EVENT_LINK.
     */
    @JavascriptInterface
    public void navigateToSubevent(final String subeventId, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.EVENTDATE_LINK, Arrays.asList(subeventId, subtitle));
            }
        });
    }

    @JavascriptInterface
    public void navigateToSubeventCategory(final String categoryId, final String subtitle) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.EVENTDATE_CATEGORY_LINK, Arrays.asList(categoryId, subtitle));
            }
        });
    }

    @JavascriptInterface
    public void navigateToTrademark(final String trademarkId, final String subtitle) {
        AppUtils.getHandler().post(() -> openTrademark(trademarkId, subtitle));
    }

    @JavascriptInterface
    public void navigateToTrademarkCategory(final String categoryId, final String subtitle) {
        AppUtils.getHandler().post(() -> openTrademarkCategory(categoryId, subtitle));
    }

    /**
     * All five strings go into one list in parameter order (title, subtitle, attachment,
     * addresses, contents) for a SEND_MAIL link.
     */
    @JavascriptInterface
    public void openEmailTemplate(final String title, final String subtitle, final String attachment, final String addresses, final String contents) {
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppHolder.getDatabase().getActionBuilder().createLink(null, "infoPage", LinkType.SEND_MAIL,
                        Arrays.asList(title, subtitle, attachment, addresses, contents));
            }
        });
    }

    /**
     * Validates the name, records a PDF screen view with the analytics tracker, then passes an
     * android_asset URL under pdfs/ to PdfHelper along with the current activity. A rejected name
     * and an IOException both end in the same 'File not found' toast.
     */
    @JavascriptInterface
    public void openLocalPdf(final String filename, final String subtitle) {
        Log.d("JavascriptBridge", "openLocalPdf empfangen! filename: " + filename);
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Log.d("JavascriptBridge", "openLocalPdf(" + filename + ")");
                // The check runs inside the posted task, so a rejected name produces its toast
                // from there and skips the analytics call.
                if (!isInsidePdfFolder(filename)) {
                    AppUtils.showToast("File not found: " + filename);
                    return;
                }
                // Analytics is logged before the activity lookup, so the view is counted even when
                // no activity is tracked and the PDF is not opened.
                AnalyticsTracker.getInstance().logScreenView(filename,
                        AnalyticsTracker.ItemClassification.BASIC.toString(),
                        AnalyticsTracker.ContentType.PDF.toString(),
                        null, null);
                String url = "file:///android_asset/pdfs/" + filename;
                try {
                    BaseDrawerActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
                    // With no tracked activity the task ends with no toast.
                    if (activity == null) return;
                    PdfHelper.getInstance().downloadPdf(activity, url);
                } catch (IOException e) {
                    Log.e("JavascriptBridge", "Failed to opnen Pdf per Javascript-Link:" + filename + " :" + e.getLocalizedMessage());
                    AppUtils.showToast("File not found: " + filename);
                }
            }
        });
    }
}
