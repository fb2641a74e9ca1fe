/*
 * Collects launch settings and produces a configured ActivityPageItem. It checks that there is
 * something to launch, then copies every setting onto the item.
 */
package app.pageitems;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;

import app.action.PageItemBuilder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import javax.inject.Inject;
import javax.inject.Provider;

public class ActivityPageItemBuilder extends PageItemBuilder<ActivityPageItemBuilder, ActivityPageItem> {

    private Class<? extends BaseDrawerActivity> activityClass;
    private Bundle extras;
    private ActivityOptionsCompat options;
    private int requestCode;
    private Intent intent;

    @Inject
    ActivityPageItemBuilder(Provider<ActivityPageItem> pageItemProvider) {
        super(pageItemProvider);
    }

    @Override
    public @NonNull ActivityPageItem build() {
        // At least one of activityClass or intent must be set. This check runs before
        // super.build(), so no item is obtained when it fails.
        if (activityClass == null && intent == null) throw new IllegalArgumentException("base activity class or intent must be set");
        ActivityPageItem activityPageItem = super.build();
        // All five fields are copied, nulls included, so unset values reach the item as null and
        // requestCode reaches it as 0.
        activityPageItem.setActivityClass(activityClass);
        activityPageItem.setExtras(extras);
        activityPageItem.setOptions(options);
        activityPageItem.setRequestCode(requestCode);
        activityPageItem.setIntent(intent);
        return activityPageItem;
    }

    public ActivityPageItemBuilder setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    /**
     * A positive value makes the built item start its activity for a result.
     */
    public ActivityPageItemBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
