/*
 * Page item that opens a Twitter account or hashtag, in the Twitter app when it is installed and
 * in the browser otherwise. setHashOrAccount sorts the configured text into either an account or a
 * hashtag and keeps the raw text in the arguments. performOpen builds a view intent from whichever
 * one is set and starts it through AppUtils.startActivityOnUi.
 */
package app.pageitems;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;

public class TwitterPageItem extends PageItem {
    /**
     * Exactly one of hashtag and account is non-null after setHashOrAccount.
     */
    private String hashtag;
    private String account;

    @Inject
    TwitterPageItem() {
    }

    void setHashOrAccount(String text) {
        if (text.startsWith("@")) {
            account = text.substring(1);
            hashtag = null;
        } else {
            hashtag = text.substring(1);
            account = null;
        }

        getArguments().putString("hash_or_account", text);
    }

    @Override
    protected @Nullable String getTrackingId() {
        // Hashtag items have no tracking id, because account is null for them.
        return account;
    }

    @Override
    protected @Nullable String getTrackingPageName() {
        return AnalyticsTracker.PageName.TWITTER_ACCOUNT.toString();
    }

    @Override
    public @Nullable String getContentType() {
        return AnalyticsTracker.ContentType.TWITTER.toString();
    }

    @Override
    public @Nullable String getPageName() {
        return AnalyticsTracker.PageName.TWITTER_ACCOUNT.toString();
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.SOCIAL_MEDIA_LINK.toString();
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
    protected void performOpen(Class<? extends BaseDrawerActivity> clazz) {
        Intent i;
        try {
            Context context = AppUtils.getContext();
            // Throws if the Twitter app package is missing, which sends control to the web
            // fallback below.
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            if (account != null) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + account));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // %23 is the URL-encoded "#", so the app searches for the hashtag.
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://search?query=%23" + hashtag));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } catch (Exception e) {
            if (account != null) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/intent/user?screen_name=" + account));
            } else {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/hashtag/" + hashtag));
            }
        }

        AppUtils.startActivityOnUi(i);
    }
}
