/*
 * Models a navigation entry that launches a separate activity instead of showing a fragment.
 * Opening goes through performOpen, which checks awaitConnection and then calls startActivity.
 * startActivity builds the Intent from a preset intent or from activityClass, adds the extras and
 * the page id, and uses requestCode to choose a for-result or a plain launch. The fields are
 * filled before opening by ActivityPageItemBuilder or by a subclass constructor. Subclasses cannot
 * turn the item into a fragment or change the open flow, because createFragment and performOpen
 * are final.
 */
package app.pageitems;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.action.PageItem;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import javax.inject.Inject;

/**
 * PageItem to represent a Activity
 * -> a Instance of this PageItem will start a specific activity when it is opened
 */

public class ActivityPageItem extends PageItem {
    protected Class<? extends BaseDrawerActivity> activityClass;
    protected Bundle extras;
    protected ActivityOptionsCompat options;
    /**
     * Zero or a negative value starts the activity without a result; only a positive value uses
     * startActivityForResult.
     */
    protected int requestCode;
    /**
     * When set, this is used in place of the Intent that would otherwise be built from
     * activityClass.
     */
    protected Intent intent;

    @Inject
    protected ActivityPageItem() {

    }

    @Override
    protected final void performOpen(Class<? extends BaseDrawerActivity> clazz) {
        // The class argument is ignored, because the target comes from this item's own fields.
        // Nothing is launched when awaitConnection(null) returns false.
        if (awaitConnection(null)) startActivity();
    }

    @Override
    protected void openWith(Class<? extends BaseDrawerActivity> clazz) {
        // The caller's class is dropped and null is handed to the base openWith; performOpen here
        // ignores its class argument anyway.
        super.openWith(null);
    }

    @Override
    protected final Fragment createFragment() {
        throw new UnsupportedOperationException("activity page items cannot be fragments");
    }

    protected final void setActivityClass(Class<? extends BaseDrawerActivity> activityClass) {
        this.activityClass = activityClass;
        // Keeps the base class's target activity in step with the class that startActivity will
        // launch.
        setTargetActivity(activityClass);
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setOptions(ActivityOptionsCompat options) {
        this.options = options;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    protected void startActivity() {
        // A preset intent wins over activityClass. That same Intent object receives the extras
        // below, so they stay on it across repeated opens.
        Intent intent = this.intent != null ? this.intent : new Intent(getActivity(), activityClass);
        if (extras != null) intent.putExtras(extras);
        // Written after the extras, so the page id overrides any key of the same name in them.
        intent.putExtra("PageItem.pageId", getPageId());
        Bundle bundle = options == null ? null : options.toBundle();
        // Example: requestCode 0, the default, takes the ContextCompat path, and no result comes
        // back to the calling activity.
        if (requestCode > 0) ActivityCompat.startActivityForResult(getActivity(), intent, requestCode, bundle);
        else ContextCompat.startActivity(getActivity(), intent, bundle);
    }

    /**
     * A plain activity item reports no tracking id or page name; its content type and
     * classification are both BASIC.
     */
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
        return null;
    }

    @Override
    protected @Nullable String getItemClassification() {
        return AnalyticsTracker.ItemClassification.BASIC.toString();
    }
}
